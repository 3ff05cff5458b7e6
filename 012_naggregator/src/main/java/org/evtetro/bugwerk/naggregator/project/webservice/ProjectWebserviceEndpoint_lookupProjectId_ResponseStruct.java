/*
 * Holds the long value for lookupProjectId, read through getResult and set through setResult or
 * the one-argument constructor.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

/**
 * Holds the lookupProjectId result.
 */
public class ProjectWebserviceEndpoint_lookupProjectId_ResponseStruct{
    /**
     * Starts at 0 with the no-argument constructor, so a 0 here cannot be told apart from an unset
     * result.
     */
    protected long result;

    public ProjectWebserviceEndpoint_lookupProjectId_ResponseStruct(){
    }

    public ProjectWebserviceEndpoint_lookupProjectId_ResponseStruct(final long result){
        this.result = result;
    }

    public long getResult() {
        return result;
    }

    public void setResult(final long result) {
        this.result = result;
    }
}
