/*
 * Read-only view of an attached file: its id, name, path, MIME type and content, given either as
 * bytes or as a stream.
 */
package org.evtetro.bugwerk.blueprint.model;

import java.io.InputStream;

public interface Attachment {

  public String getId();

  public String getName();

  public String getPath();

  public String getMime();

  public byte[] getBytes();

  public InputStream getInputStream();
}
