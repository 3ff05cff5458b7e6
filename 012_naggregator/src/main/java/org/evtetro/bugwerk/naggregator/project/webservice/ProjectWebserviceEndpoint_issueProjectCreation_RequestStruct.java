/*
 * Carries the single ProjectBean argument of the creation request. The literal serializer fills it
 * through setProjectBean_1 when reading and reads it through getProjectBean_1 when writing,
 * refusing a null bean both ways.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;

public class ProjectWebserviceEndpoint_issueProjectCreation_RequestStruct {
    protected ProjectBean ProjectBean_1;

    public ProjectWebserviceEndpoint_issueProjectCreation_RequestStruct() {
    }

    public ProjectWebserviceEndpoint_issueProjectCreation_RequestStruct(ProjectBean projectBean) {
        this.ProjectBean_1 = projectBean;
    }

    public ProjectBean getProjectBean_1() {
        return ProjectBean_1;
    }

    public void setProjectBean_1(ProjectBean projectBean) {
        this.ProjectBean_1 = projectBean;
    }
}
