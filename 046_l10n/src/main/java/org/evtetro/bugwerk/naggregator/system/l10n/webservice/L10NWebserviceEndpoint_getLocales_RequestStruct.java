/*
 * Empty request body for getLocales, which takes no parameters.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.webservice;

public class L10NWebserviceEndpoint_getLocales_RequestStruct {
	public L10NWebserviceEndpoint_getLocales_RequestStruct() {
	}
}
