package org.evtetro.bugwerk.naggregator.channel.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * A simple wrapper around an array of bytes, so binary content travels
 * as a bean of its own.
 */
public class ByteArray implements Serializable {

	private byte[] array;

	public ByteArray() {
	}

	/**
	 * The given array is stored as it is, null included.
	 */
	public ByteArray(byte[] array) {
		this.array = array;
	}

	public byte[] getArray() {
		return array;
	}

	public void setArray(byte[] array) {
		this.array = array;
	}

	public String toString() {
		return new ToStringBuilder(this)
			.append("array length", array != null ? array.length : -1)
			.toString();
	}
}
