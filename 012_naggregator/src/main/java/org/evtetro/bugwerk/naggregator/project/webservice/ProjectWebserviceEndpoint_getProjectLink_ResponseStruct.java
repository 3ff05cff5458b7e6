/*
 * Carries the UserProjectLinkBean returned by getProjectLink. The no-argument constructor leaves
 * result null until setResult runs, and the literal serializer refuses to write a struct whose
 * result is still null.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

public class ProjectWebserviceEndpoint_getProjectLink_ResponseStruct {
  protected org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean result;
  
  public ProjectWebserviceEndpoint_getProjectLink_ResponseStruct() {
  }
  
  public ProjectWebserviceEndpoint_getProjectLink_ResponseStruct(org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean result) {
    this.result = result;
  }
  
  public org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean getResult() {
    return result;
  }
  
  public void setResult(org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean result) {
    this.result = result;
  }
}
