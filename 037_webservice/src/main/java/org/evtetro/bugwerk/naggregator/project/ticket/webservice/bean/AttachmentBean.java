/*
 * Holds an attachment's path, MIME type and bytes as a serializable bean for the web service. It
 * can be filled through its setters or copied from an AttachmentDTO. getPrimitive copies the three
 * values into a PrimitiveAttachmentBean and unwraps the ByteArray on the way, while toString
 * reports only whether data is present and how long it is, never the bytes.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.AttachmentDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.pojo.PrimitiveAttachmentBean;

/**
 * This is the wire-friendly wrapper of an attachment.
 */
public class AttachmentBean implements Serializable {

    protected String path;
    protected String mimetype;
    protected ByteArray data;

    public AttachmentBean() {
    }

    /**
     * Copies path, mime type and data from the DTO, the data into a ByteArray wrapper; a null dto
     * throws NullPointerException here.
     */
    public AttachmentBean(final AttachmentDTO dto) {
        path = dto.getPath();
        mimetype = dto.getMimetype();
        data = new ByteArray(dto.getData());
    }

    public String getPath() {
        return path;
    }

    public void setPath(final String path) {
        this.path = path;
    }

    public String getMimetype() {
        return mimetype;
    }

    public void setMimetype(final String mimetype) {
        this.mimetype = mimetype;
    }

    public ByteArray getData() {
        return data;
    }

    public void setData(final ByteArray data) {
        this.data = data;
    }

    public PrimitiveAttachmentBean getPrimitive() {
        PrimitiveAttachmentBean result = new PrimitiveAttachmentBean();
        // A null ByteArray wrapper passes null data on instead of throwing NullPointerException.
        result.setData(data != null ? data.getArray() : null);
        result.setMimetype(mimetype);
        result.setPath(path);
        return result;
    }

    @Override
    public String toString() {
        // The length is shown as -1 when either the wrapper or its inner array is null; the MIME
        // type is not included.
        return new ToStringBuilder(this)
            .append("path", path)
            .append("data not null", data != null && data.getArray() != null)
            .append("data length", (data != null && data.getArray() != null ? data.getArray().length : -1))
            .toString();
    }
}
