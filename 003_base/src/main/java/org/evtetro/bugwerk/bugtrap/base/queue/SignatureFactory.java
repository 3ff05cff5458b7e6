package org.evtetro.bugwerk.bugtrap.base.queue;

import org.apache.commons.codec.digest.DigestUtils;
import org.evtetro.bugwerk.bugtrap.base.util.ToolBox;

/**
 * @see org.evtetro.bugwerk.blueprint.model.Incident.Signature
 */
public class SignatureFactory {

    /**
     * @param throwable
     *            the throwable
     * @return a valid checksum for this throwable
     * @throws IllegalArgumentException
     *             if the throwable is null
     */
    public static String createMD5Signature(Throwable throwable)
        throws IllegalArgumentException
    {
	// The signature is built from the full stack trace text. The same exception type and message
	// thrown from a different place gives a different signature.
	if (throwable == null)
	    throw new IllegalArgumentException(
	        "Cannot create signature, given throwable is null");
	return getMD5HexRepresentationOfString(ToolBox.getTrace(throwable));
    }

    /**
     * <p>
     * The signature used is a simple String prepared using several parameters.
     * Then its MD5 hash is calculated and returned as hex-string.
     * </p>
     */
    public static String createMD5Signature(String projectName, String message,
	    String component)
    {
	// Produces "message_component_projectName". For example, "boom", "db" and "p" give
	// "boom_db_p". A null part is written as "null".
	String text = new String(new StringBuffer().append(message).append("_")
	    .append(component).append("_").append(projectName).toString());
	return getMD5HexRepresentationOfString(text);
    }

    private static String getMD5HexRepresentationOfString(String s)
    {
	// md5Hex returns 32 lowercase hexadecimal characters.
	return DigestUtils.md5Hex(s);
    }

}
