package org.evtetro.bugwerk.bugtrap.worker.smtp;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.blueprint.model.Ticket;
import org.evtetro.bugwerk.bugtrap.worker.fs.FSPersistency;

/**
 * This class writes a ticket as a skeleton directory inside a unique temporary queue folder.
 * A zip is generated from that skeleton and returned, either as a file or as a byte array.
 */
public class SimpleTicketWriter extends FSPersistency {

	private static final Log logger = LogFactory.getLog(SimpleTicketWriter.class);

	/**
	 * Creates this object using the default system tmp directory.
	 */
	public SimpleTicketWriter() {
		// The default constructor creates a fresh, randomly named subdirectory under
		// java.io.tmpdir. If it cannot be created, the constructor throws
		// IllegalArgumentException.
		super(getAndCreateUniqueTempPath(new File(System.getProperty("java.io.tmpdir"))));
	}

	/**
	 * Creates this object using the given base directory for temp files.
	 * @param tmpQueueDir base directory in which a unique temp queue directory is created
	 */
	public SimpleTicketWriter(File tmpQueueDir) {
		super(getAndCreateUniqueTempPath(tmpQueueDir));
	}

	/**
	 * Place the given ticket into the temp queue directory, in the form all of our queue dirs have.
	 * Zip this skeleton up, and return the zip's location.
	 * @param ticket the ticket to zip
	 * @return The zip file <signature>-<timestamp>.zip
	 * @throws IOException
	 */
	public File zipTicket(Ticket ticket) throws IOException {
		// The skeleton has to be on disk before it is zipped. It is removed only after the zip
		// file has been fully written.
		File ticketSkeletonDir = storeTicket(ticket);
		File zipFile = zipTicketSkeletonDir(ticket, ticketSkeletonDir);
		deleteFolder(ticketSkeletonDir);
		return zipFile;
	}

	public byte[] zipTicketToByteArray(Ticket ticket) throws IOException {
		// A previous call deletes the queue directory at the end, so it is recreated here to let
		// the same writer be used again.
		if (!queueDirectory.exists()) {
			if (!queueDirectory.mkdirs()) {
				throw new IOException("Problem creating temporary queue directory '" + queueDirectory.getAbsolutePath() + "'.");
			}
		}

		// our zipped ticket
		File zip = zipTicket(ticket);

		// this file needs to go into memory, then deleted.
		FileInputStream fileIn = new FileInputStream(zip);
		byte [] buf = new byte[1024];
		byte[] byteArray = null;
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			int count = 0;
			// read returns -1 only at end of stream; a read of zero bytes just appends nothing.
			while ((count = fileIn.read(buf)) >= 0) {
				baos.write(buf, 0, count);
			}
			fileIn.close();
			baos.close();
			byteArray = baos.toByteArray();
		} finally {
			fileIn.close();
		}

		// delete zipfile, emptied queuedir
		if (!zip.delete()) {
			logger.warn("Zipfile representation of ticket '" + ticket.getSignature() + "' coult not be deleted!");
		}
		// This delete only succeeds if the skeleton and the zip are both gone and the directory is
		// empty.
		if (!queueDirectory.delete()) {
			logger.warn("Temporary ticket queue dir '" + queueDirectory + "' could not be deleted!");
		}
		return byteArray;
	}

	/*
	 * Zip directory (including all sub directories) into zipfile.
	 * Returns that zipfile, a ticket.
	 */
	private File zipTicketSkeletonDir(Ticket ticket, File ticketSkeletonDir) throws IOException {

		final int BUFFER = 1024;
		ArrayList allFilesToZip = new ArrayList();
		getFilesInDirRecursivlyImpl(allFilesToZip, ticketSkeletonDir);

		// For signature "S1" this gives "S1-<millis>.zip". Two zips of one signature in the same
		// millisecond get the same name, which the check below rejects.
		String zipName = ticket.getSignature() + "-" + System.currentTimeMillis() + ".zip";
		// The zip is written next to the skeleton, in its parent directory, not inside it.
		String absoluteZipPath = ticketSkeletonDir.getParentFile().getAbsolutePath() + File.separator + zipName;
		if (new File(absoluteZipPath).exists()) {
			throw new IOException("Cannot zip ticket '" + ticket.getSignature() + "', zip already exists.");
		}

		logger.debug("Zipping ticket '" + ticket.getSignature() + "' in zipfile '" + absoluteZipPath + "'.");

		// initiating zip streams
		FileOutputStream dest = new FileOutputStream(absoluteZipPath);
		ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(dest));
		boolean written = false;
		try {
		byte data[] = new byte[BUFFER];
		BufferedInputStream origin = null;

		for (Iterator itr = allFilesToZip.iterator(); itr.hasNext(); ) {
			File current = (File) itr.next();

			logger.debug("Adding " + current.getName() + " to '" + absoluteZipPath  + "'.");

			// we are only zipping files
			if (current.isFile()) {
				origin = new BufferedInputStream(new FileInputStream(current), BUFFER);
				try {

				// inside the zipfile, its the absolute path, without the ticketSkeletonDir path
				String newEntryName = current.getAbsolutePath();
				// This strips the skeleton path and its separator, e.g. skeleton /q/t and file
				// /q/t/a/b.txt give the entry "a/b.txt".
				newEntryName = newEntryName.substring(ticketSkeletonDir.getAbsolutePath().length() + 1);
				out.putNextEntry(new ZipEntry(newEntryName));
				int count;

				// pump current file into zip
				while((count = origin.read(data, 0, BUFFER)) != -1) {
					out.write(data, 0, count);
				}
				} finally {
					origin.close();
				}
			}
		}
		// Closing writes the zip's central directory; until then the file is not a readable zip.
		out.close();
		written = true;
		} finally {
			if (!written) {
				try { out.close(); } catch (IOException e) { }
				try { dest.close(); } catch (IOException e) { }
				new File(absoluteZipPath).delete();
			}
		}

		logger.debug("Finished zipping '" + ticket.getSignature() + "'.");
		return new File(absoluteZipPath);
	}

	static private File getAndCreateUniqueTempPath(File basePath) throws IllegalArgumentException {
		Random randomizer = new Random();
		File tmpDir = null;
		do {
			// Random long names may be negative, e.g. "-42". The loop retries until the name is
			// not taken.
			tmpDir = new File(basePath.getAbsolutePath() + File.separator + randomizer.nextLong());
		} while (tmpDir.exists());

		if (!tmpDir.mkdirs()) {
			throw new IllegalArgumentException("Could not create temporary queue persistency directory: '" + tmpDir.getAbsolutePath() + "'.");
		} else {
			logger.debug("Successfully created temporary queue persistency directory at '" + tmpDir.getAbsolutePath() + "'.");
		}
		return tmpDir;
	}
}
