/*
 * Holds the three request values String_1, String_2 and long_3, filled in by the paired serializer
 * through the no-argument constructor and the setters. Unset strings stay null, which the
 * serializer refuses to write.
 */
package org.evtetro.bugwerk.naggregator.channel2;

public class Channel2Endpoint_getTouchedTicketSignatures_RequestStruct {
    protected java.lang.String String_1;
    protected java.lang.String String_2;
    /**
     * Being primitive, it is 0 until set and can never be null; the serializer boxes it on write
     * and unboxes the Long it reads.
     */
    protected long long_3;

    public Channel2Endpoint_getTouchedTicketSignatures_RequestStruct() {
    }

    public Channel2Endpoint_getTouchedTicketSignatures_RequestStruct(java.lang.String String_1, java.lang.String String_2, long long_3) {
        this.String_1 = String_1;
        this.String_2 = String_2;
        this.long_3 = long_3;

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

    public long getLong_3() {
        return long_3;
    }

    public void setLong_3(long long_3) {
        this.long_3 = long_3;
    }

    
}
