/*
 * Holds a QuotaRegulationRecordBean array so the SOAP array serializer can treat it as one object.
 * The constructor, fromArray and setValue store the given array without copying it, and toArray
 * and getValue hand back that same reference.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean;

public class QuotaRegulationRecordBeanArray {
    private QuotaRegulationRecordBean[] _value;

    public QuotaRegulationRecordBeanArray() {
    }

    public QuotaRegulationRecordBeanArray(QuotaRegulationRecordBean[] value) {
        _value = value;
    }

    public void fromArray(QuotaRegulationRecordBean[] value) {
        _value = value;
    }

    public QuotaRegulationRecordBean[] toArray() {
        return _value;
    }

    public QuotaRegulationRecordBean[] getValue() {
        return _value;
    }

    public void setValue(QuotaRegulationRecordBean[] value) {
        _value = value;
    }
}
