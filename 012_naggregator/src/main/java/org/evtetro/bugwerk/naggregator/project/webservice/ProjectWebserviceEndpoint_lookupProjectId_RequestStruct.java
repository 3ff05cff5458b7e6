/*
 * Holds the two string arguments of the lookupProjectId request, String_1 and String_2. It has a
 * no-argument constructor and bean accessors, so the literal serializer can fill it one field at a
 * time.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

public class ProjectWebserviceEndpoint_lookupProjectId_RequestStruct {

    protected String String_1;
    protected String String_2;

    public ProjectWebserviceEndpoint_lookupProjectId_RequestStruct() {
    }

    public ProjectWebserviceEndpoint_lookupProjectId_RequestStruct(
        String String_1,
        String String_2) {
        this.String_1 = String_1;
        this.String_2 = String_2;
    }

    public String getString_1() {
        return String_1;
    }

    public void setString_1(String value) {
        this.String_1 = value;
    }

    public String getString_2() {
        return String_2;
    }

    public void setString_2(String value) {
        this.String_2 = value;
    }
}
