package org.evtetro.bugwerk.naggregator.system.util;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Base64;

/**
 * A utility class for various things.
 *
 */
public class Tools {
    
    /**
     * Takes a Throwable and converts its stacktrace to a String.
     * 
     * @param t The non null Throwable instance
     * @return The String representing the stacktrace of the given <code>Throwable</code>.
     */
    public static String getTrace( Throwable t ) {
        final CharArrayWriter STACKWR = new CharArrayWriter();
        final PrintWriter PRINTWRITER = new PrintWriter(STACKWR, true);

        STACKWR.reset();
        t.printStackTrace(PRINTWRITER);

        return STACKWR.toString();
    }
    
    /**
     * 
     * @param plainPassword The plain text password.
     * @return The MD5-based and Base-64 encoded String of the
     * given plain text password.
     */
    public static String scramblePassword( String plainPassword ) 
    throws NoSuchAlgorithmException, IOException {

        MessageDigest digest = MessageDigest.getInstance( "MD5" );
        byte[] hash = digest.digest( plainPassword.getBytes() );

        return new String( Base64.encodeBase64( hash ));
    }
    
}
