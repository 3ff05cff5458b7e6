/*
 * Carries no data: the confirmUserRetrieval response has no members.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

@SuppressWarnings("serial")
public class PublicUserWebserviceEndpoint_confirmUserRetrieval_ResponseStruct {

}
