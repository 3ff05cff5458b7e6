/*
 * Wraps an array of LocaleBean so the array can be registered and serialized as an XML type of its
 * own. The reference is kept exactly as passed, with no copy. fromArray and setValue assign the
 * one field, and toArray and getValue both return it.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.webservice._arrays.org.evtetro.bugwerk.naggregator.system.l10n.bean;

public class LocaleBeanArray {
    private org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean[] value;

    public LocaleBeanArray() {
    }

    public LocaleBeanArray(org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean[] value) {
        this.value = value;
    }

    public void fromArray(org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean[] value) {
        this.value = value;
    }
    public org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean[] toArray() {
        return value;
    }

    public org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean[] getValue() {
        return value;
    }

    public void setValue(org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean[] value) {
        this.value = value;
    }
}
