/*
 * Plain mutable holder for the three request values of getTouchedTicketSignatures, in the same
 * types and order as that method's parameters; the literal serializer reads and writes it through
 * these accessors.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2;

public class Channel2Endpoint_getTouchedTicketSignatures_RequestStruct {
    protected java.lang.String String_1;
    protected java.lang.String String_2;
    /**
     * Primitive, so a struct made with the no-argument constructor holds 0 here until it is set.
     */
    protected long long_3;

    public Channel2Endpoint_getTouchedTicketSignatures_RequestStruct() {
    }

    public Channel2Endpoint_getTouchedTicketSignatures_RequestStruct(java.lang.String string1, java.lang.String string2, long long_3) {
        this.String_1 = string1;
        this.String_2 = string2;
        this.long_3 = long_3;
    }

    public java.lang.String getString_1() {
        return String_1;
    }

    public void setString_1(java.lang.String string_1) {
        this.String_1 = string_1;
    }

    public java.lang.String getString_2() {
        return String_2;
    }

    public void setString_2(java.lang.String string_2) {
        this.String_2 = string_2;
    }

    public long getLong_3() {
        return long_3;
    }

    public void setLong_3(long long_3) {
        this.long_3 = long_3;
    }
}
