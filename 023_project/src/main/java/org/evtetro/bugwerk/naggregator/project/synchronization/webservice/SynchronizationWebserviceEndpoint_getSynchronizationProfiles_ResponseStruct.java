/*
 * Response holder for the profile listing call, wrapping the single array of profile beans that
 * the literal serializer reads into and writes out as the result element.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationProfileBeanArray;

public class SynchronizationWebserviceEndpoint_getSynchronizationProfiles_ResponseStruct
{
	/**
	 * Can be null in this holder, but the serializer refuses to write a null result.
	 */
	protected SynchronizationProfileBeanArray result;
	
	public SynchronizationWebserviceEndpoint_getSynchronizationProfiles_ResponseStruct()
	{
	}
	public SynchronizationWebserviceEndpoint_getSynchronizationProfiles_ResponseStruct(SynchronizationProfileBeanArray result)
	{
		this.result = result;
	}
	public SynchronizationProfileBeanArray getResult()
	{
		return result;
	}
	public void setResult(SynchronizationProfileBeanArray result)
	{
		this.result = result;
	}
}
