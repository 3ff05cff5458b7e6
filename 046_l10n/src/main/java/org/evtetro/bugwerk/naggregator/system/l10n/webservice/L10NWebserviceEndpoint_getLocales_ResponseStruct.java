/*
 * Carries the LocaleBeanArray returned by getLocales; its literal serializer builds it with the
 * no-argument constructor and setResult, reads it through getResult, and refuses a null result in
 * either direction.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.webservice;

import org.evtetro.bugwerk.naggregator.system.l10n.webservice._arrays.org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBeanArray;

public class L10NWebserviceEndpoint_getLocales_ResponseStruct {
    protected LocaleBeanArray result;

    public L10NWebserviceEndpoint_getLocales_ResponseStruct() {
    }

    public L10NWebserviceEndpoint_getLocales_ResponseStruct(LocaleBeanArray result) {
        this.result = result;
    }

    public LocaleBeanArray getResult() {
        return result;
    }

    public void setResult(LocaleBeanArray result) {
        this.result = result;
    }
}
