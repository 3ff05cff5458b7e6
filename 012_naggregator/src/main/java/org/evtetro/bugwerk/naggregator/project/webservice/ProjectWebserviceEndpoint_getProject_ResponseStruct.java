/*
 * Mutable holder for the ProjectBean returned by getProject. The no-argument constructor leaves
 * result null; the literal serializer creates the holder that way and fills it through setResult.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;

public class ProjectWebserviceEndpoint_getProject_ResponseStruct {
    protected ProjectBean result;

    public ProjectWebserviceEndpoint_getProject_ResponseStruct() {
    }

    public ProjectWebserviceEndpoint_getProject_ResponseStruct(ProjectBean result) {
        this.result = result;
    }

    public ProjectBean getResult() {
        return this.result;
    }

    public void setResult(ProjectBean result) {
        this.result = result;
    }
}
