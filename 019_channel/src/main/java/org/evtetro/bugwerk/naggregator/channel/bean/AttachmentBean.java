/*
 * Carries one attachment's path, mimetype and content as a serializable bean, built either empty
 * for setters or from an AttachmentDTO. getPrimitive turns it back into a PrimitiveAttachmentBean
 * by taking the raw array out of the ByteArray wrapper.
 */
package org.evtetro.bugwerk.naggregator.channel.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.ticket.dto.AttachmentDTO;
import org.evtetro.bugwerk.naggregator.ticket.pojo.PrimitiveAttachmentBean;

/**
 * Transport bean for an attachment, holding its binary content
 * wrapped in a {@link ByteArray}.
 */
public class AttachmentBean implements Serializable {

	protected String path;
	
	protected String mimetype;

	protected ByteArray data;
	
	public AttachmentBean() {
	}
	
	/**
	 * Copies only path and data from the DTO, so mimetype stays null until setMimetype is called.
	 */
	public AttachmentBean(AttachmentDTO attachment) {
		this.path = attachment.getPath();
		this.data = new ByteArray(attachment.getData());
	}
	
	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
	
	public String getMimetype() {
		return mimetype;
	}

	public void setMimetype(String mimetype) {
		this.mimetype = mimetype;
	}

	public ByteArray getData() {
		return data;
	}

	public void setData(ByteArray data) {
		this.data = data;
	}
	
	/**
	 * A null wrapper gives null bytes rather than an exception, and mimetype and path are passed
	 * on unchanged.
	 */
	public PrimitiveAttachmentBean getPrimitive() {
		PrimitiveAttachmentBean result = new PrimitiveAttachmentBean();
		result.setData(data != null ? data.getArray() : null);
		result.setMimetype(this.mimetype);
		result.setPath(this.path);
		return result;
	}
	
	/**
	 * Reports only the presence and size of the content, never the bytes; a missing wrapper or
	 * array shows false and length -1.
	 */
	public String toString() {
		return new ToStringBuilder(this)
			.append("path", path)
			.append("data not null", data != null && data.getArray() != null)
			.append("data length", data != null && data.getArray() != null ? data.getArray().length : -1)
			.toString();
	}
}
