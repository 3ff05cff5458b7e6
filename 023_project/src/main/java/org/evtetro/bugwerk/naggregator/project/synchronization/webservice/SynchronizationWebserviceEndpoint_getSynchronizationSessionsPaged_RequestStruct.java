/*
 * Request holder for the paged session query, with four positional parameters set through the
 * constructor or the setters.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import java.util.Date;

public class SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_RequestStruct
{
	/**
	 * The object-typed Long_1 and Date_2 can be null, while int_3 and int_4 default to 0 when the
	 * no-argument constructor is used.
	 */
	protected Long Long_1;
	protected Date Date_2;  // java.util.Date
	protected int int_3;  // int
	protected int int_4;  // int
	
	public SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_RequestStruct()
	{
	}
	public SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_RequestStruct(Long Long_1, Date Date_2, int int_3, int int_4)
	{
		this.Long_1 = Long_1;
		this.Date_2 = Date_2;
		this.int_3 = int_3;
		this.int_4 = int_4;
	}
	public Long getLong_1()
	{
		return Long_1;
	}
	public void setLong_1(Long Long_1)
	{
		this.Long_1 = Long_1;
	}
	public Date getDate_2()
	{
		return Date_2;
	}
	public void setDate_2(Date Date_2)
	{
		this.Date_2 = Date_2;
	}
	public int getInt_3()
	{
		return int_3;
	}
	public void setInt_3(int int_3)
	{
		this.int_3 = int_3;
	}
	public int getInt_4()
	{
		return int_4;
	}
	public void setInt_4(int int_4)
	{
		this.int_4 = int_4;
	}
}
