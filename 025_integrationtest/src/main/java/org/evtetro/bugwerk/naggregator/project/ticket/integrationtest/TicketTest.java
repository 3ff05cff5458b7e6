package org.evtetro.bugwerk.naggregator.project.ticket.integrationtest;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Ticket integration tests against the running ticket webservices.
 */
public class TicketTest extends TicketReadyProjectTestSubject {

	/**
	 * Reads the whole file, e.g. for the data of an attachment.
	 */
	public static byte[] getBytesFromFile(File file) throws IOException {
		InputStream is = new FileInputStream(file);
		try {
			byte[] bytes = new byte[(int) file.length()];
			int offset = 0;
			int numRead = 0;
			while (offset < bytes.length
					&& (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
				offset += numRead;
			}
			if (offset < bytes.length) {
				throw new IOException("Could not completely read file " + file.getName());
			}
			return bytes;
		} finally {
			is.close();
		}
	}

}
