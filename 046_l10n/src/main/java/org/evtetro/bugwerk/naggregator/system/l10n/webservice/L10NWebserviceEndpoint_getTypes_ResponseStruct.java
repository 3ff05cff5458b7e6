/*
 * Carries the L10NTypeBeanArray returned by getTypes; its literal serializer creates it empty,
 * fills result through setResult, reads it through getResult, and treats a null result as an error
 * both ways.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.webservice;

import org.evtetro.bugwerk.naggregator.system.l10n.webservice._arrays.org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBeanArray;

public class L10NWebserviceEndpoint_getTypes_ResponseStruct {
    protected L10NTypeBeanArray result;

    public L10NWebserviceEndpoint_getTypes_ResponseStruct() {
    }

    public L10NWebserviceEndpoint_getTypes_ResponseStruct(L10NTypeBeanArray result) {
        this.result = result;
    }

    public L10NTypeBeanArray getResult() {
        return result;
    }

    public void setResult(L10NTypeBeanArray result) {
        this.result = result;
    }
}
