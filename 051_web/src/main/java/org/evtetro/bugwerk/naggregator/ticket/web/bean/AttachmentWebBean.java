package org.evtetro.bugwerk.naggregator.ticket.web.bean;

import org.evtetro.bugwerk.naggregator.ticket.dto.AttachmentDTO;

/**
 * View of one attachment built from an AttachmentDTO, with its data for the
 * attachment download (TicketUserServlet).
 */
public class AttachmentWebBean {

	private Long attachmentId;
	private String path;
	private String mimetype;
	private int dataLength;
	private byte[] data;

	public AttachmentWebBean(AttachmentDTO attachmentDTO) {
		attachmentId = attachmentDTO.getAttachmentId();
		path = attachmentDTO.getPath();
		mimetype = attachmentDTO.getMimetype();
		dataLength = attachmentDTO.getDataLength();
		data = attachmentDTO.getData();
	}

	/**
	 * The same view of an attachment as the ticket facade of the project module stores it.
	 */
	public AttachmentWebBean(org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentBean attachmentBean) {
		attachmentId = attachmentBean.getAttachmentId();
		path = attachmentBean.getPath();
		mimetype = attachmentBean.getMimetype();
		dataLength = attachmentBean.getDataLength();
		data = attachmentBean.getData();
	}

	public Long getAttachmentId() {
		return attachmentId;
	}

	public String getPath() {
		return path;
	}

	public String getMimeType() {
		return mimetype;
	}

	public int getDataLength() {
		return dataLength;
	}

	public byte[] getData() {
		return data;
	}
}
