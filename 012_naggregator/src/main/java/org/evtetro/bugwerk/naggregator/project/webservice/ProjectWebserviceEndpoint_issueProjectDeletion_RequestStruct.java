/*
 * Carries the single Long argument of the deletion request, set through the constructor or
 * setLong_1; null is not checked here.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

public class ProjectWebserviceEndpoint_issueProjectDeletion_RequestStruct {
    protected Long Long_1;

    public ProjectWebserviceEndpoint_issueProjectDeletion_RequestStruct() {
    }

    public ProjectWebserviceEndpoint_issueProjectDeletion_RequestStruct(Long long_) {
        this.Long_1 = long_;
    }

    public Long getLong_1() {
        return Long_1;
    }

    public void setLong_1(Long long_) {
        this.Long_1 = long_;
    }
}
