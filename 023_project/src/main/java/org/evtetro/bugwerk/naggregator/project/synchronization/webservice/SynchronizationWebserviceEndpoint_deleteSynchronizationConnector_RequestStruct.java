/*
 * Holds the single Long argument of a deleteSynchronizationConnector request, accessed through
 * getLong_1 and setLong_1.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_RequestStruct
{
  /**
   * May be null here, but the literal serializer refuses to write or accept a null value.
   */
  protected Long Long_1;
  
  public SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_RequestStruct() {}
  
  public SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_RequestStruct(Long long_1)
  {
    this.Long_1 = long_1;
  }
  
  public Long getLong_1()
  {
    return this.Long_1;
  }
  
  public void setLong_1(Long long_1)
  {
    this.Long_1 = long_1;
  }
}
