/*
 * Holds the single long argument sent with a getProjectLink request; the literal serializer builds
 * it with the no-argument constructor, which leaves the value 0, and then calls setLong_1.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

public class ProjectWebserviceEndpoint_getProjectLink_RequestStruct {
  protected long long_1;
  
  public ProjectWebserviceEndpoint_getProjectLink_RequestStruct() {
  }
  
  public ProjectWebserviceEndpoint_getProjectLink_RequestStruct(long long_1) {
    this.long_1 = long_1;
  }
  
  public long getLong_1() {
    return long_1;
  }
  
  public void setLong_1(long long_1) {
    this.long_1 = long_1;
  }
}
