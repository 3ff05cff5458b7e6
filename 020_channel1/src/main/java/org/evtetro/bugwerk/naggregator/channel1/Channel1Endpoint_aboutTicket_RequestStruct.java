/*
 * Holds aboutTicket's three string arguments under positional names, for the request serializer to
 * read and write.
 */
package org.evtetro.bugwerk.naggregator.channel1;

public class Channel1Endpoint_aboutTicket_RequestStruct {
    /**
     * May hold null here, but the serializer refuses to write a null member.
     */
    protected String String_1;
    protected String String_2;
    protected String String_3;

    public Channel1Endpoint_aboutTicket_RequestStruct() {
    }

    public Channel1Endpoint_aboutTicket_RequestStruct(
        String string_1,
        String string_2,
        String string_3
    ) {
        String_1 = string_1;
        String_2 = string_2;
        String_3 = string_3;
    }

    public String getString_1() {
        return String_1;
    }

    public void setString_1(
        String string_1
    ) {
        String_1 = string_1;
    }

    public String getString_2() {
        return String_2;
    }

    public void setString_2(
        String string_2
    ) {
        String_2 = string_2;
    }

    public String getString_3() {
        return String_3;
    }

    public void setString_3(
        String string_3
    ) {
        String_3 = string_3;
    }
}
