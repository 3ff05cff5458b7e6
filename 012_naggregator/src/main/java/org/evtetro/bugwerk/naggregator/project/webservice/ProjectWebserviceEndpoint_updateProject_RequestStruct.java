/*
 * Holds the single ProjectBean argument of an updateProject call; the request literal serializer
 * fills it through the setter and reads it through the getter, and the no-argument constructor
 * leaves it null.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;

public class ProjectWebserviceEndpoint_updateProject_RequestStruct {

    protected ProjectBean ProjectBean_1;

    public ProjectWebserviceEndpoint_updateProject_RequestStruct() {
    }

    public ProjectWebserviceEndpoint_updateProject_RequestStruct(ProjectBean projectBean) {
        this.ProjectBean_1 = projectBean;
    }

    public ProjectBean getProjectBean_1() {
        return ProjectBean_1;
    }

    public void setProjectBean_1(ProjectBean projectBean) {
        this.ProjectBean_1 = projectBean;
    }
}
