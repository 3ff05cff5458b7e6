/*
 * Can be created empty and filled later through setString_1, or built in one step with the
 * one-argument constructor.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

/**
 * Wrapper for the single string argument of getProjectGroupsForUser.
 */
public class ProjectWebserviceEndpoint_getProjectGroupsForUser_RequestStruct {
    /**
     * Null until set; neither the constructor nor the setter checks the value, so a null is stored
     * as given.
     */
    protected String String_1;

    public ProjectWebserviceEndpoint_getProjectGroupsForUser_RequestStruct() {
    }

    public ProjectWebserviceEndpoint_getProjectGroupsForUser_RequestStruct(
        String String_1) {
        this.String_1 = String_1;
    }

    public String getString_1() {
        return String_1;
    }

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }
}
