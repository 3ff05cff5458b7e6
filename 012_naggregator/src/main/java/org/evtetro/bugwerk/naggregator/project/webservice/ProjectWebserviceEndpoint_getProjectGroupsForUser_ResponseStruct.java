/*
 * Plain holder for the getProjectGroupsForUser response. Its one field, result, is the
 * ProjectGroupIdentifierBeanArray, set either through the constructor or through setResult.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

public class ProjectWebserviceEndpoint_getProjectGroupsForUser_ResponseStruct{
    protected org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBeanArray result;

    public ProjectWebserviceEndpoint_getProjectGroupsForUser_ResponseStruct(){
    }

    public ProjectWebserviceEndpoint_getProjectGroupsForUser_ResponseStruct(final org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBeanArray result){
        // Stores the reference as given and accepts null here. The matching literal serializer
        // refuses to write a response whose result is null.
        this.result = result;
    }

    /**
     * @return Returns org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBeanArray
     */
    public org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBeanArray getResult() {
        return result;
    }

    public void setResult(final org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBeanArray result) {
        this.result = result;
    }
}
