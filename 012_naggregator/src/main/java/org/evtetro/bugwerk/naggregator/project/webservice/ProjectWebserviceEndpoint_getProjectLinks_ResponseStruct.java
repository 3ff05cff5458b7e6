/*
 * Mutable bean wrapping the getProjectLinks result, a UserProjectLinkBeanArray. The no-argument
 * constructor leaves result null, and the response literal serializer refuses to write a null
 * result. The field is protected, so subclasses and same-package code can reach it directly.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

public class ProjectWebserviceEndpoint_getProjectLinks_ResponseStruct {
    protected org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBeanArray result;
    public ProjectWebserviceEndpoint_getProjectLinks_ResponseStruct() {
    }
    
    public ProjectWebserviceEndpoint_getProjectLinks_ResponseStruct(org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBeanArray result) {
        this.result = result;
    }
    
    public org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBeanArray getResult() {
        return result;
    }
    
    public void setResult(org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBeanArray result) {
        this.result = result;
    }
}
