/*
 * Empty request holder: the profile listing call carries no parameters to store.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_getSynchronizationProfiles_RequestStruct
{
	public SynchronizationWebserviceEndpoint_getSynchronizationProfiles_RequestStruct()
	{
	}
}
