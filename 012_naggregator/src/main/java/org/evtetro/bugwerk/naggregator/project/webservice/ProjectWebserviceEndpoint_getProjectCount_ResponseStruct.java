/*
 * Holds the int count for getProjectCount; the response literal serializer fills it through
 * setResult and reads it back through getResult.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

/**
 * Holds the getProjectCount result.
 */
public class ProjectWebserviceEndpoint_getProjectCount_ResponseStruct{
    /**
     * Stays 0 until setResult is called when the no-argument constructor is used.
     */
    protected int result;

    public ProjectWebserviceEndpoint_getProjectCount_ResponseStruct(){
    }

    public ProjectWebserviceEndpoint_getProjectCount_ResponseStruct(final int result){
        this.result = result;
    }

    public int getResult() {
        return result;
    }

    public void setResult(final int result) {
        this.result = result;
    }
}
