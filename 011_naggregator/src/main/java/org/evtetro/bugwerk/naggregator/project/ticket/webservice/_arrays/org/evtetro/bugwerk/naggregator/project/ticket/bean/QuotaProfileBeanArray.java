/*
 * Holds a QuotaProfileBean array so the SOAP array serializer can pass it as one object. The
 * constructor, fromArray and setValue all store the caller's array itself, and toArray and
 * getValue return that same reference, so changes made on either side are shared.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean;

public class QuotaProfileBeanArray {
    private QuotaProfileBean[] _value;

    public QuotaProfileBeanArray() {
    }

    public QuotaProfileBeanArray(QuotaProfileBean[] value) {
        _value = value;
    }

    public void fromArray(QuotaProfileBean[] value) {
        _value = value;
    }

    public QuotaProfileBean[] toArray() {
        return _value;
    }

    public QuotaProfileBean[] getValue() {
        return _value;
    }

    public void setValue(QuotaProfileBean[] value) {
        _value = value;
    }
}
