package org.evtetro.bugwerk.bugtrap.base.queue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import org.evtetro.bugwerk.blueprint.model.Attachment;

/**
 * @see org.evtetro.bugwerk.blueprint.model.Attachment
 */
public class AttachmentImpl implements Attachment {

    /**
     * Each instance has its own Random. The id is a random int written in decimal, so it may be
     * negative, e.g. "-1532".
     */
    private final Random randomizer = new Random();
    private String id;
    private String originalAbsolutePath;
    private String originalName;
    private String mimeType;

    private byte[] byteArray;

    /**
     * Constructor. Copies the file's contents to memory, so it can be deleted
     * if necessary.
     * 
     * @param file
     *            the original file
     * @param mime
     *            the mime type of the file
     * @throws IOException
     *             if the file could not be accessed
     * @throws IllegalArgumentException
     *             if the file is null, does not exist or cannot be read
     */
    public AttachmentImpl(File file, String mime) throws IOException,
	    IllegalArgumentException
    {
	// The checks run in this order so each failure reports its own reason before any reading
	// starts.
	if (file == null)
	    throw new IllegalArgumentException(
		    "File is null, attachment cannot be created.");
	if (!file.exists())
	    throw new IllegalArgumentException(
		    "File does not exist, attachment cannot be created.");
	if (!file.canRead())
	    throw new IllegalArgumentException(
		    "File cannot be read, attachment cannot be created.");
	this.id = this.randomizer.nextInt() + "";
	this.mimeType = mime;
	this.originalAbsolutePath = file.getAbsolutePath();
	this.originalName = file.getName();
	// The whole file is copied into memory, so the attachment no longer depends on the file
	// afterwards. A 2500-byte file is read as chunks of 1024, 1024 and 452. read returns -1 at end
	// of file, which ends the loop.
	FileInputStream fileIn = new FileInputStream(file);
	byte[] buf = new byte[1024];
	ByteArrayOutputStream baos = new ByteArrayOutputStream();
	int count = 0;
	while ((count = fileIn.read(buf)) >= 0)
	    baos.write(buf, 0, count);
	fileIn.close();
	baos.close();
	this.byteArray = baos.toByteArray();
    }

    /**
     * Constructor.
     * 
     * @throws IllegalArgumentException
     *             if the byte array is null
     */
    public AttachmentImpl(String _originalPath, String _originalName,
	    String _mime, byte[] _byteArray) throws IllegalArgumentException
    {
	if (_byteArray == null)
	    throw new IllegalArgumentException(
		    "Byte array is null, attachment cannot be created.");
	this.id = this.randomizer.nextInt() + "";
	this.mimeType = _mime;
	this.originalAbsolutePath = _originalPath;
	this.originalName = _originalName;
	// The array is stored as given, not copied. getBytes returns this same array, so a caller's
	// changes to it show up here.
	this.byteArray = _byteArray;
    }

    /**
     * Full blown constructor with an explicit id.
     */
    public AttachmentImpl(long _id, String _originalPath, String _originalName,
	    String _mime, byte[] _byteArray)
    {
	// The numeric id becomes its decimal string, e.g. 42 gives "42".
	this.id = _id + "";
	this.mimeType = _mime;
	this.originalAbsolutePath = _originalPath;
	this.originalName = _originalName;
	this.byteArray = _byteArray;
    }

    public String getId()
    {
	return this.id;
    }

    public String getName()
    {
	return this.originalName;
    }

    public String getPath()
    {
	return this.originalAbsolutePath;
    }

    public InputStream getInputStream()
    {
	// Each call returns a fresh stream over the same bytes, so the content can be read any number
	// of times.
	return new ByteArrayInputStream(this.byteArray);
    }

    public byte[] getBytes()
    {
	return this.byteArray;
    }

    public String getMime()
    {
	return this.mimeType;
    }

}
