/*
 * Holds a TicketBean array so the SOAP array serializer can pass it as one object. All setters
 * store the given array by reference, and both getters return that same array.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean;

public class TicketBeanArray {
    private TicketBean[] _value;

    public TicketBeanArray() {
    }

    public TicketBeanArray(TicketBean[] value) {
        _value = value;
    }

    public void fromArray(TicketBean[] value) {
        _value = value;
    }

    public TicketBean[] toArray() {
        return _value;
    }

    public TicketBean[] getValue() {
        return _value;
    }

    public void setValue(TicketBean[] value) {
        _value = value;
    }
}
