/*
 * Holds the single Long argument of the getProject request as a mutable bean. The value may be
 * null, and the no-argument constructor leaves it unset.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

public class ProjectWebserviceEndpoint_getProject_RequestStruct {
    protected Long Long_1;
    public ProjectWebserviceEndpoint_getProject_RequestStruct() {
    }
    
    public ProjectWebserviceEndpoint_getProject_RequestStruct(Long Long_1) {
        this.Long_1 = Long_1;
    }
    
    public Long getLong_1() {
        return Long_1;
    }
    
    public void setLong_1(Long Long_1) {
        this.Long_1 = Long_1;
    }
}
