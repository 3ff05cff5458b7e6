/*
 * Plain holder for the getProjectGroups response: one field, result, with a
 * ProjectGroupIdentifierBeanArray, set through the constructor or setResult.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

public class ProjectWebserviceEndpoint_getProjectGroups_ResponseStruct{
    protected org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBeanArray result;

    public ProjectWebserviceEndpoint_getProjectGroups_ResponseStruct(){
    }

    public ProjectWebserviceEndpoint_getProjectGroups_ResponseStruct(final org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBeanArray result){
        // Keeps the given reference and allows null, although the literal serializer rejects a
        // null result when writing.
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
