/*
 * Wraps an OrderRecordStateBean array so the literal serializer can treat the whole list as one
 * object; the getter, setter, fromArray and toArray all share the one field.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean;

import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean;

public class OrderRecordStateBeanArray {
    /**
     * No copy is made in or out, so callers and the holder share the same array.
     */
    private OrderRecordStateBean[] value;

    public OrderRecordStateBeanArray() {
    }

    public OrderRecordStateBeanArray(OrderRecordStateBean[] value) {
        this.value = value;
    }

    public void fromArray(OrderRecordStateBean[] array) {
        this.value = array;
    }

    public OrderRecordStateBean[] toArray() {
        return value;
    }

    public OrderRecordStateBean[] getValue() {
        return value;
    }

    public void setValue(OrderRecordStateBean[] value) {
        this.value = value;
    }
}
