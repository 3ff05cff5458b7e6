/*
 * Serializable holder of an attachment array, printed through ToStringBuilder.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * A simple wrapper around an array of attachments.
 */
public class AttachmentBeanArray implements Serializable {

	/**
	 * Starts as an empty array, so an unset bean reads as zero attachments; the setter stores
	 * whatever it gets, null included.
	 */
	private AttachmentBean[] attachments = new AttachmentBean[0];

	public AttachmentBean[] getAttachments() {
		return attachments;
	}

	public void setAttachments(AttachmentBean[] attachments) {
		this.attachments = attachments;
	}
	
	public String toString() {
		return new ToStringBuilder(this)
			.append("attachments", attachments)
			.toString();
	}
}
