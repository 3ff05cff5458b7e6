/*
 * Wraps an array of L10NTypeBean so the array can be registered and serialized as an XML type of
 * its own. The array reference is stored and returned as given, without a copy. fromArray and
 * setValue write the same field, and toArray and getValue both return it.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.webservice._arrays.org.evtetro.bugwerk.naggregator.system.l10n.bean;

public class L10NTypeBeanArray {
    private org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBean[] value;

    public L10NTypeBeanArray() {
    }

    public L10NTypeBeanArray(org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBean[] value) {
        this.value = value;
    }

    public void fromArray(org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBean[] value) {
        this.value = value;
    }
    public org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBean[] toArray() {
        return value;
    }

    public org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBean[] getValue() {
        return value;
    }

    public void setValue(org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBean[] value) {
        this.value = value;
    }
}
