package org.evtetro.bugwerk.naggregator.ticket.web.bean;

import org.evtetro.bugwerk.naggregator.ticket.dto.AttachmentDTO;

/**
 * View of one attachment built from an AttachmentDTO. The data itself is
 * not held, only what a page shows of it.
 */
public class AttachmentWebBean {

	private Long attachmentId;
	private String path;
	private String mimetype;
	private int dataLength;

	public AttachmentWebBean(AttachmentDTO attachmentDTO) {
		attachmentId = attachmentDTO.getAttachmentId();
		path = attachmentDTO.getPath();
		mimetype = attachmentDTO.getMimetype();
		dataLength = attachmentDTO.getDataLength();
	}

	public Long getAttachmentId() {
		return attachmentId;
	}

	public String getPath() {
		return path;
	}

	public String getMimetype() {
		return mimetype;
	}

	public int getDataLength() {
		return dataLength;
	}
}
