/*
 * Holds the three string arguments of getTicketForSignature. The literal serializer fills a no-arg
 * instance through the setters in order String_1, String_2, String_3, and the tie passes the
 * getters to the target in that same order.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2;

public class Channel2Endpoint_getTicketForSignature_RequestStruct {

    protected java.lang.String String_1;
    protected java.lang.String String_2;
    protected java.lang.String String_3;

    /**
     * Needed by the literal serializer, which builds an empty instance before reading any field.
     */
    public Channel2Endpoint_getTicketForSignature_RequestStruct() {
    }

    public Channel2Endpoint_getTicketForSignature_RequestStruct(java.lang.String String_1,java.lang.String String_2,java.lang.String String_3) {
        this.String_1 = String_1;
        this.String_2 = String_2;
        this.String_3 = String_3;
    }



    public java.lang.String getString_1() {
        return String_1;
    }

    public void setString_1(java.lang.String String_1) {
        this.String_1 = String_1;
    }

    public java.lang.String getString_2() {
        return String_2;
    }

    public void setString_2(java.lang.String String_2) {
        this.String_2 = String_2;
    }

    public java.lang.String getString_3() {
        return String_3;
    }

    public void setString_3(java.lang.String String_3) {
        this.String_3 = String_3;
    }

}
