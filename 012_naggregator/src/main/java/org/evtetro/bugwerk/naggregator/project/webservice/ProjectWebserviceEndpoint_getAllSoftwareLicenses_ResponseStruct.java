/*
 * Holds the getAllSoftwareLicenses response: a single SoftwareLicenseBeanArray result. The literal
 * serializer builds it with the no-argument constructor, fills it through setResult, and rejects a
 * null result both when reading and when writing.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBeanArray;

public class ProjectWebserviceEndpoint_getAllSoftwareLicenses_ResponseStruct {
    protected SoftwareLicenseBeanArray result;
    
    public ProjectWebserviceEndpoint_getAllSoftwareLicenses_ResponseStruct() {
    }
    
    public ProjectWebserviceEndpoint_getAllSoftwareLicenses_ResponseStruct(
        SoftwareLicenseBeanArray result) {
        this.result = result;
    }
    
    public SoftwareLicenseBeanArray getResult() {
        return result;
    }
    
    public void setResult(SoftwareLicenseBeanArray result) {
        this.result = result;
    }
}
