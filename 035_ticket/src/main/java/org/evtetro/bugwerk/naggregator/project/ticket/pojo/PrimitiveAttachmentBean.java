package org.evtetro.bugwerk.naggregator.project.ticket.pojo;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Plain attachment (path, mime type and raw data) as it is handed from
 * the channel web services to the ticket facade.
 */
public class PrimitiveAttachmentBean implements Serializable {

	private String path;

	private String mimetype;

	private byte[] data;

	public PrimitiveAttachmentBean() {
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

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	/**
	 * A length of -1 marks absent data.
	 */
	public String toString() {
		return new ToStringBuilder(this)
			.append("path", path)
			.append("mimetype", mimetype)
			.append("data length", data != null ? data.length : -1)
			.toString();
	}
}
