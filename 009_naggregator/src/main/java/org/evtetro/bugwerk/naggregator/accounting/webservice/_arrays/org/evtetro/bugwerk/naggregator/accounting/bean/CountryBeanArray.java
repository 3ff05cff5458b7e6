/*
 * Holds a CountryBean array as one object for the literal serializer; fromArray and toArray are
 * aliases of setValue and getValue.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean;

import org.evtetro.bugwerk.naggregator.accounting.bean.CountryBean;

public class CountryBeanArray {
    /**
     * Stored by reference without copying, and null until a constructor or setter assigns it.
     */
    private CountryBean[] value;

    public CountryBeanArray() {
    }

    public CountryBeanArray(CountryBean[] value) {
        this.value = value;
    }

    public void fromArray(CountryBean[] array) {
        this.value = array;
    }

    public CountryBean[] toArray() {
        return value;
    }

    public CountryBean[] getValue() {
        return value;
    }

    public void setValue(CountryBean[] value) {
        this.value = value;
    }
}
