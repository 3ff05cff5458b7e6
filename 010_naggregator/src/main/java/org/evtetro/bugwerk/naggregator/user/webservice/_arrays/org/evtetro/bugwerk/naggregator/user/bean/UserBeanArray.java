/*
 * Wraps a UserBean array so it can travel as one object; the constructor, fromArray and setValue
 * store the given array reference, and toArray and getValue return that same reference.
 */
package org.evtetro.bugwerk.naggregator.user.webservice._arrays.org.evtetro.bugwerk.naggregator.user.bean;

public class UserBeanArray
{

	private org.evtetro.bugwerk.naggregator.user.bean.UserBean[] value;

	/**
	 * Leaves value null, which the serializer writes as no elements at all.
	 */
	public UserBeanArray() {}
	
	public UserBeanArray(org.evtetro.bugwerk.naggregator.user.bean.UserBean[] value) 
	{
		this.value = value;
	}
	
	public void fromArray(org.evtetro.bugwerk.naggregator.user.bean.UserBean value[]) {
		this.value = value;
	}
	public org.evtetro.bugwerk.naggregator.user.bean.UserBean[] toArray() {
		return value;
	}

	public org.evtetro.bugwerk.naggregator.user.bean.UserBean[] getValue() {
		return this.value;
	}
	public void setValue(org.evtetro.bugwerk.naggregator.user.bean.UserBean[] value) {
		this.value = value;
	}
}
