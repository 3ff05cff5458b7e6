/*
 * Carries reportIncident's arguments as one bean with a getter and setter per field, none of which
 * checks, converts or copies its value. Getters return exactly what was last stored, so any field
 * that no setter or constructor has touched comes back in its default state.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1;

import org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBeanArray;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.PropertyBeanArray;

/**
 * Holds reportIncident's ten arguments by position. String_1 to String_7 are signature, component,
 * projectGroup, projectName, type, projectVersion and message. long_8 is occurrenceDate, and the
 * two arrays are properties and attachments.
 */
public class Channel1Endpoint_reportIncident_RequestStruct {
    protected String String_1;
    protected String String_2;
    protected String String_3;
    protected String String_4;
    protected String String_5;
    protected String String_6;
    protected String String_7;
    /**
     * Primitive, so it defaults to 0 and can never be null, unlike the other fields, which start
     * as null.
     */
    protected long long_8;
    protected PropertyBeanArray PropertyBeanArray_9;
    protected AttachmentBeanArray AttachmentBeanArray_10;

    /**
     * Leaves every reference field null and long_8 at 0 until the setters fill them.
     */
    public Channel1Endpoint_reportIncident_RequestStruct() {
    }

    /**
     * Each parameter goes to the field with the same number; the seven String parameters share one
     * type, so passing two of them in swapped order compiles and silently swaps their fields.
     */
    public Channel1Endpoint_reportIncident_RequestStruct(
        String string_1,
        String string_2,
        String string_3,
        String string_4,
        String string_5,
        String string_6,
        String string_7,
        long long_8,
        PropertyBeanArray propertyBeanArray_9,
        AttachmentBeanArray attachmentBeanArray_10
    ) {
        String_1 = string_1;
        String_2 = string_2;
        String_3 = string_3;
        String_4 = string_4;
        String_5 = string_5;
        String_6 = string_6;
        String_7 = string_7;
        // Needs this. because the parameter and the field are both named long_8; the other
        // parameters differ from their fields only in the case of the first letter.
        this.long_8 = long_8;
        // The arrays are kept as references, so later changes to the passed PropertyBeanArray or
        // AttachmentBeanArray objects show through this bean.
        PropertyBeanArray_9 = propertyBeanArray_9;
        AttachmentBeanArray_10 = attachmentBeanArray_10;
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

    public String getString_4() {
        return String_4;
    }

    public void setString_4(
        String string_4
    ) {
        String_4 = string_4;
    }

    public String getString_5() {
        return String_5;
    }

    public void setString_5(
        String string_5
    ) {
        String_5 = string_5;
    }

    public String getString_6() {
        return String_6;
    }

    public void setString_6(
        String string_6
    ) {
        String_6 = string_6;
    }

    public String getString_7() {
        return String_7;
    }

    public void setString_7(
        String string_7
    ) {
        String_7 = string_7;
    }

    /**
     * A value of 0 may mean never set or set to 0; the two cannot be told apart.
     */
    public long getLong_8() {
        return long_8;
    }

    public void setLong_8(
        long long_8
    ) {
        this.long_8 = long_8;
    }

    /**
     * Can return null although PropertyBeanArray starts with an empty inner array, because this
     * field holds no instance until one is set.
     */
    public PropertyBeanArray getPropertyBeanArray_9() {
        return PropertyBeanArray_9;
    }

    public void setPropertyBeanArray_9(
        PropertyBeanArray propertyBeanArray_9
    ) {
        PropertyBeanArray_9 = propertyBeanArray_9;
    }

    /**
     * Likewise null until set, even though AttachmentBeanArray itself starts with an empty inner
     * array.
     */
    public AttachmentBeanArray getAttachmentBeanArray_10() {
        return AttachmentBeanArray_10;
    }

    public void setAttachmentBeanArray_10(
        AttachmentBeanArray attachmentBeanArray_10
    ) {
        AttachmentBeanArray_10 = attachmentBeanArray_10;
    }
}
