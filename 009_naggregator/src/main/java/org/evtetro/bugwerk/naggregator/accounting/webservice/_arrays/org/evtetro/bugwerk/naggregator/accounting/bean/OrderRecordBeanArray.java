/*
 * Carries an OrderRecordBean array as a single object to and from its literal serializer; the
 * constructor, fromArray and setValue all store the given reference as is.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean;

import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean;

public class OrderRecordBeanArray {
    private OrderRecordBean[] value;

    public OrderRecordBeanArray() {
    }

    public OrderRecordBeanArray(OrderRecordBean[] value) {
        this.value = value;
    }

    public void fromArray(OrderRecordBean[] array) {
        this.value = array;
    }

    /**
     * Returns the held array itself, which may be null.
     */
    public OrderRecordBean[] toArray() {
        return value;
    }

    public OrderRecordBean[] getValue() {
        return value;
    }

    public void setValue(OrderRecordBean[] value) {
        this.value = value;
    }
}
