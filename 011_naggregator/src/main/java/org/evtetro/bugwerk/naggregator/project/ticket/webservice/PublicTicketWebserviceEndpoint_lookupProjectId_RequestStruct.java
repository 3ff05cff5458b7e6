/*
 * Holds the two string values of a lookupProjectId request. It has a no-argument constructor plus
 * getters and setters, so the literal serializer can build it field by field, and nothing here
 * checks for null.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

public class PublicTicketWebserviceEndpoint_lookupProjectId_RequestStruct {
  protected String String_1;
  protected String String_2;

  public PublicTicketWebserviceEndpoint_lookupProjectId_RequestStruct() {
  }

  public PublicTicketWebserviceEndpoint_lookupProjectId_RequestStruct(String String_1,
      String String_2) {
    this.String_1 = String_1;
    this.String_2 = String_2;
  }

  public String getString_1() {
    return String_1;
  }

  public void setString_1(String String_1) {
    this.String_1 = String_1;
  }

  public String getString_2() {
    return String_2;
  }

  public void setString_2(String String_2) {
    this.String_2 = String_2;
  }
}
