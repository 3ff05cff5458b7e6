/*
 * Empty bean standing for a getTypes request, which carries no parameters.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.webservice;

public class L10NWebserviceEndpoint_getTypes_RequestStruct {
}
