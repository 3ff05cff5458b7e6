/*
 * Holds the three string parameters of an aboutTicket request as a bean whose no-argument
 * constructor and setters let it be filled property by property. The tie reads String_1, String_2
 * and String_3 as projectGroup, projectName and signature, in that order.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1;

public class Channel1Endpoint_aboutTicket_RequestStruct {

    public Channel1Endpoint_aboutTicket_RequestStruct() {
    }
    public Channel1Endpoint_aboutTicket_RequestStruct(java.lang.String string_1, java.lang.String string_2, java.lang.String string_3) {
        this.String_1 = string_1;
        this.String_2 = string_2;
        this.String_3 = string_3;
    }
    public java.lang.String getString_1() {
        return String_1;
    }
    public void setString_1(java.lang.String string_1) {
        this.String_1 = string_1;
    }
    protected java.lang.String String_1;
    public java.lang.String getString_2() {
        return String_2;
    }
    public void setString_2(java.lang.String string_2) {
        this.String_2 = string_2;
    }
    protected java.lang.String String_2;
    public java.lang.String getString_3() {
        return String_3;
    }
    public void setString_3(java.lang.String string_3) {
        this.String_3 = string_3;
    }
    protected java.lang.String String_3;
}
