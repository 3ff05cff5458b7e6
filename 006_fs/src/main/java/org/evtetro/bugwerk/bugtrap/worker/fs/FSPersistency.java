/*
 * Saves a ticket queue as a directory tree and rebuilds a TicketQueue from that tree. Under the
 * queue root, each ticket gets a folder named after its signature. The folder holds
 * core.properties, one <incidentId>.properties per incident, an <incidentId>.attachments index
 * with id, path, name and mime entries, and an <incidentId> folder whose files are named
 * <name>.<id>. storeTicket writes this tree top-down through storeCoreTicket, storeIncident and
 * addAttachment, while deleteTicket, removeIncident and removeAttachment take it apart. buildQueue
 * reads it back into TicketImpl, IncidentImpl and AttachmentImpl objects.
 */
package org.evtetro.bugwerk.bugtrap.worker.fs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.blueprint.model.Attachment;
import org.evtetro.bugwerk.blueprint.model.BaseData;
import org.evtetro.bugwerk.blueprint.model.Incident;
import org.evtetro.bugwerk.blueprint.model.Ticket;
import org.evtetro.bugwerk.blueprint.model.TicketQueue;
import org.evtetro.bugwerk.bugtrap.base.queue.AttachmentImpl;
import org.evtetro.bugwerk.bugtrap.base.queue.IncidentImpl;
import org.evtetro.bugwerk.bugtrap.base.queue.TicketImpl;
import org.evtetro.bugwerk.bugtrap.base.util.BTInternalErrorException;
import org.evtetro.bugwerk.bugtrap.base.util.BTWorkerException;

public class FSPersistency {

	private static final Log logger = LogFactory.getLog(FSPersistency.class);

	/**
	 * Root of the tree: every path this class builds starts here, followed by a model object's
	 * signature.
	 */
	protected final File queueDirectory;

	/**
	 * Accepts an existing directory or one that mkdirs can create, and rejects null or a plain
	 * file. A folder that already exists is used as it is, with no check for existing content.
	 */
	protected FSPersistency(File folder) throws IllegalArgumentException {
		if ( folder == null ) {
			throw new IllegalArgumentException("Illegal ticket queue location: '" + folder + "'.");
		}
		if ( folder.exists() && folder.isDirectory() == false ) {
			throw new IllegalArgumentException("Illegal ticket queue location: '" + folder + "', exists but is not a directory.");
		}
		if ( folder.exists() == false && folder.mkdirs() == false ) {
			throw new IllegalArgumentException("Illegal ticket queue location: '" + folder + "', could not be created.");
		}
		
		this.queueDirectory = folder;
		
		logger.debug( "New queue sucessfully set up at '" + this.queueDirectory.getAbsolutePath() + "'." );
	}
	
	/**
	 * The data file is written before the index entry, so buildQueue never finds an index entry
	 * that was written before its file. IOException becomes BTWorkerException, and anything else,
	 * such as IllegalArgumentException from resolveInFolder, becomes BTInternalErrorException.
	 */
	protected File addAttachment( Incident anIncident, Attachment attachment ) throws BTWorkerException {
		FileOutputStream propertyOut = null;
		File attachmentFile = null;
		try {
			attachmentFile = this.saveAttachmentAsFile( anIncident, attachment );
			this.addAttachmentToIndex( anIncident, attachment );
			logger.debug( new StringBuffer().append( "Stored attachment '" ).append( attachment.getId() ).append( "' of incident '" ).append( anIncident.getIncidentSignature() ).append( "'." ).toString() );
		}
		catch ( IOException ioe ) {
			logger.error( "IOException adding attachment to ticketzip.", ioe );
			throw new BTWorkerException( "IOException adding attachment to ticketzip.", ioe );
		}
		catch ( Exception e ) {
			logger.error( "Unexpected Problem adding attachment to instance '" + anIncident.getIncidentSignature() + "'.", e );
			throw new BTInternalErrorException( "Unexpected Problem adding attachment to skeleton in ticket-instance '" + anIncident.getIncidentSignature() + "'.", e );
		}
		finally {
			if ( propertyOut != null ) {
				try { propertyOut.close(); } catch ( IOException ioe ) { throw new IllegalStateException( "Propertyout-stream could not be closed." ); }
			}
		}
		return attachmentFile;
	}

	/**
	 * Reads, modifies and writes the incident's index. Keys are prefixed with the attachment id,
	 * so an attachment with id 7 yields 7.id, 7.path, 7.name and 7.mime. Storing the same id again
	 * overwrites its four entries instead of duplicating them.
	 */
	protected void addAttachmentToIndex( Incident anIncident, Attachment attachment ) throws FileNotFoundException, IOException {
		File attachmentsIndexFile = this.getAttachmentIndexFile( anIncident );
		
		FileInputStream propertyIn = null;
		FileOutputStream propertyOut = null;
		try {
			Properties attachmentIndex = new Properties();
			// The first attachment of an incident finds no index file and starts from an empty
			// Properties.
			if ( attachmentsIndexFile.exists() ) {
				attachmentIndex.load( propertyIn = new FileInputStream(attachmentsIndexFile) );
				propertyIn.close();
			}
			attachmentIndex.setProperty( attachment.getId() + ".id", attachment.getId() );
			attachmentIndex.setProperty( attachment.getId() + ".path", attachment.getPath() );
			attachmentIndex.setProperty( attachment.getId() + ".name", attachment.getName() );
			attachmentIndex.setProperty( attachment.getId() + ".mime", attachment.getMime() );
			// The stream opens with append false, so the whole file is rewritten with the merged
			// map, headed by the incident signature as a comment.
			attachmentIndex.store( propertyOut = new FileOutputStream( attachmentsIndexFile, false ),  anIncident.getIncidentSignature() );
		}
		finally {
			if ( propertyOut != null ) {
				try { propertyOut.close(); } catch ( IOException ioe ) { throw new BTInternalErrorException( "Propertyout-stream could not be closed.", ioe ); }
			}
			if ( propertyIn != null ) {
				try { propertyIn.close(); } catch ( IOException ioe ) { throw new BTInternalErrorException( "Propertyout-stream could not be closed.", ioe ); }
			}
		}
	}
	
	/**
	 * Walks each ticket folder, then each incident file in it, then that incident's attachment
	 * index, and reads every attachment's bytes into memory. A missing core.properties never
	 * occurs here because the filter requires it. A missing attachment data file throws
	 * FileNotFoundException out of this method.
	 */
	protected void buildQueue( TicketQueue aQueue ) throws IOException {
		logger.debug( "Populating queue with tickets located in '" + this.queueDirectory.getAbsolutePath() + "'.");
		
		Properties properties = new Properties();
		// The listing order of listFiles is unspecified, so tickets are put into the queue in no
		// guaranteed order.
		List<File> ticketDirectories = Arrays.asList( this.queueDirectory.listFiles( new TicketDirectoryFilter() ) );
		for ( Iterator i = ticketDirectories.iterator(); i.hasNext(); ) {
			File ticketDir = (File)i.next();
			
			// One Properties object is reused for every file, so it is cleared before each load to
			// keep keys of the previous file from leaking into the next object.
			properties.clear();
			
			FileInputStream fileIn;
			fileIn = new FileInputStream( new File( ticketDir.getAbsolutePath() + File.separator + "core.properties" ) );
			try { properties.load( fileIn ); } finally { fileIn.close(); }
			
			TicketImpl ticketImpl = new TicketImpl( properties );
			
			List<File> instancePropertiesFiles = Arrays.asList( ticketDir.listFiles( new InstancePropertiesFileFilter() ) );
			for ( Iterator j = instancePropertiesFiles.iterator(); j.hasNext(); ) {
				properties.clear();
			
				fileIn = new FileInputStream( (File)j.next() );
				try { properties.load( fileIn ); } finally { fileIn.close(); }
				
				Incident incident = ticketImpl.putIncident( new IncidentImpl( ticketImpl, properties ) );
				
				// The index is found through the id returned by putIncident, matching the name
				// getAttachmentIndexFile uses when writing.
				File attachmentsIndex = new File( ticketDir.getAbsolutePath() + File.separator +  incident.getId() + ".attachments" );
				if ( attachmentsIndex.exists() ) {
					properties.clear();
					fileIn = new FileInputStream( attachmentsIndex );
					try { properties.load( fileIn ); } finally { fileIn.close(); }
					
					// Only .id keys start an attachment. The other keys are looked up through the
					// parsed id, so entries whose .id key was removed are skipped even if their
					// name or path remain.
					for ( Iterator k = properties.keySet().iterator(); k.hasNext(); ) {
						String key = null;
						if ( (key = k.next().toString()).endsWith( ".id" ) ) {
							// The value, not the key, supplies the id. A non-numeric value makes
							// parseLong throw NumberFormatException and aborts the whole rebuild.
							long attachmentId = Long.parseLong( properties.getProperty( key ) );
							String origName = properties.getProperty( attachmentId + ".name" );
							String origPath = properties.getProperty( attachmentId + ".path" );
							String mimeType = properties.getProperty( attachmentId + ".mime" );
							
							// Rebuilds the same <name>.<id> file name that getAttachmentFile uses
							// when saving. For name report.txt and id 3, the file is report.txt.3
							// inside the incident folder.
							File attachment = this.resolveInFolder( this.getIncidentAttachmentSkeletonFolder( incident ), origName + "." + attachmentId );
							
							incident.addAttachment( new AttachmentImpl( attachmentId, origPath, origName, mimeType, this.readAttachmentIntoByteArray( attachment ) ) );
						}
					}
				}
			}
			
			logger.debug( "Recreated ticket '" + ticketImpl.getSignature() + "', putting it into the queue." );
			aQueue.putTicket( ticketImpl );
		}
		logger.debug( "Finished queue population.");
	}

	/**
	 * Lets buildQueue treat only folders that contain core.properties as tickets, so stray folders
	 * under the root are ignored.
	 */
	static class TicketDirectoryFilter implements FilenameFilter {

		// Accepts only directories that contain a "core.properties" file
		public boolean accept(File dir, String name) {
			// FilenameFilter supplies the parent and the bare name separately, so the full path is
			// rebuilt to test it.
			File ticketCandidate = new File( dir.getAbsolutePath() + File.separator + name );
			return ticketCandidate.isDirectory() && new File( ticketCandidate.getAbsolutePath() + File.separator+ "core.properties" ).exists();
		}
	}

	static class InstancePropertiesFileFilter implements FilenameFilter {

		// A filter to retrieve only properties files for instances, ignoring e.g. the core-Ticket descriptor
		public boolean accept(File dir, String name) {
			// For example, 12.properties passes, while core.properties, the 12 folder and
			// 12.attachments fail, the last because it does not end in .properties.
			return new File( dir.getAbsolutePath() + File.separator + name ).isDirectory() == false && name.equals("core.properties") == false && name.endsWith( ".properties" ) && name.endsWith( "attachments.properties" ) == false;
		}
	}

	/**
	 * Deletion is best effort: the boolean results of delete are ignored. Because the listing puts
	 * a directory before its contents, a first pass cannot remove non-empty subdirectories.
	 */
	protected void deleteFolder( File aDir ) {
		List<File> files = new ArrayList<File>();
		this.getFilesInDirRecursivlyImpl( files, aDir );
		for ( Iterator i = files.iterator(); i.hasNext(); ) {
			((File)i.next()).delete();
		}
		
		// The second listing holds only what survived the first pass. For aDir/sub/file, pass one
		// deletes file, pass two deletes the now empty sub, and then aDir itself can go.
		files.clear();
		this.getFilesInDirRecursivlyImpl( files, aDir );
		for ( Iterator i = files.iterator(); i.hasNext(); ) {
			((File)i.next()).delete();
		}
		
		aDir.delete();
		logger.debug( "Deleted directory '" + aDir.getAbsolutePath() + "' recursivly." );
	};
	
	/**
	 * Deletes core.properties first, then every incident's files, then the folder. The folder
	 * delete succeeds only once the folder is empty, so any leftover file makes it fail with an
	 * IOException. The returned File names a folder that no longer exists.
	 */
	protected File deleteTicket( Ticket aTicket ) {
		File ticketSkeletonDir = this.getTicketSkeletonDir( aTicket );
		
		try {
			File coreTicketFile = new File( ticketSkeletonDir.getAbsolutePath() + File.separator + "core.properties" );
			if ( coreTicketFile.delete() == false ) {
				throw new IOException ( "Could not remove ticket file ('" + coreTicketFile.getAbsolutePath() + "') of ticket " + aTicket.getSignature() + "." );
			}
			
			// Errors from removeIncident arrive as BTInternalErrorException and reach the generic
			// catch below, which wraps them once more.
			if ( aTicket.getIncidentCount() > 0 ) {
				List<Incident> instances = Arrays.asList( aTicket.getIncidents() );
				for ( Iterator i = instances.iterator(); i.hasNext(); ) {
					this.removeIncident( (Incident)i.next() );
				}
			}
			
			if ( ticketSkeletonDir.delete() == false ) {
				logger.error( "Could not remove ticket folder of '" + aTicket.getSignature() + "'." );
				throw new IOException ( "Could not remove ticket folder of '" + aTicket.getSignature() + "'." );
			}
			logger.debug( "Deleted ticket '" + aTicket.getSignature() + "'." );
			
		}
		catch ( IOException ioe ) {
			logger.error( "IOException occured removing ticket '" + aTicket.getSignature() + "'.", ioe );
			throw new BTWorkerException( "IOException occured removing ticket '" + aTicket.getSignature() + "'.", ioe );
		}
		catch ( Exception e ) {
			logger.error( "Unexpected problem removing ticket '" + aTicket.getSignature() + "'.", e );
			throw new BTInternalErrorException( "Unexpected problem removing ticket " + aTicket.getSignature() + ".", e );
		}
		
		return ticketSkeletonDir;
	}
	
	/**
	 * The same name rule is used for saving, removing and reloading, so all three agree on the
	 * file for a given attachment.
	 */
	protected File getAttachmentFile( Incident anIncident, Attachment attachment ) {
		return this.resolveInFolder( this.getIncidentAttachmentSkeletonFolder( anIncident ), attachment.getName() + "." + attachment.getId() );
	}

	/**
	 * Accepts a name only if its canonical path lies strictly inside the folder. With folder
	 * /q/T/5, the name ../x.3 resolves to /q/T/x.3, which lacks the prefix /q/T/5/ and is
	 * rejected. The trailing separator also rejects a sibling such as /q/T/50/x.
	 */
	private File resolveInFolder( File folder, String fileName ) {
		File file = new File( folder.getAbsolutePath() + File.separator + fileName );
		try {
			// Canonical paths resolve .. segments and symbolic links, so the prefix test compares
			// real locations.
			String basePath = folder.getCanonicalPath() + File.separator;
			if ( file.getCanonicalPath().startsWith( basePath ) == false ) {
				throw new IllegalArgumentException( "Illegal attachment file name '" + fileName + "'." );
			}
		}
		catch ( IOException ioe ) {
			throw new IllegalArgumentException( "Could not resolve attachment file name '" + fileName + "'.", ioe );
		}
		return file;
	}

	/**
	 * The index sits beside the incident's .properties file in the ticket folder. It is found
	 * through the incident's own signature, so that signature must equal its ticket's signature.
	 */
	protected File getAttachmentIndexFile( Incident anIncident ) {
		return new File( this.getTicketSkeletonDir( anIncident ).getAbsolutePath() + File.separator + anIncident.getId() + ".attachments" );
	}

	/**
	 * Pre-order walk: each directory is added before its children, which is the order deleteFolder
	 * relies on. listFiles returns null for a missing directory, so dir must exist.
	 */
	protected void getFilesInDirRecursivlyImpl( List inHere, File dir ) {
		File[] files = dir.listFiles();
		for ( int i = 0; i < files.length; ++i ) {
			File current = files[i];
			inHere.add( current );
			if ( current.isDirectory() ) {
				this.getFilesInDirRecursivlyImpl( inHere, current );
			}
		}
	}

	/**
	 * Folder for attachment data: <queue>/<signature>/<incidentId>.
	 */
	protected File getIncidentAttachmentSkeletonFolder( Incident anIncident ) {
		return new File( this.getTicketSkeletonDir( anIncident ).getAbsolutePath() + File.separator + anIncident.getId() );
	}

	/**
	 * Accepts any BaseData, so tickets and incidents both map to the folder named by their
	 * getSignature().
	 */
	protected File getTicketSkeletonDir( BaseData baseData ) {
		return new File( this.queueDirectory.getAbsolutePath() + File.separator + baseData.getSignature() );
	}

	/**
	 * Copies the file in 1024-byte chunks until read returns -1. Closing the ByteArrayOutputStream
	 * has no effect, so toByteArray still works afterwards.
	 */
	protected byte[] readAttachmentIntoByteArray( File file ) throws IOException {
		FileInputStream fileIn = new FileInputStream( file );
		byte[] buf = new byte[1024];
		int count = 0;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			while ( (count = fileIn.read( buf )) >= 0 ) {
				baos.write( buf, 0, count );
			}
		}
		finally {
			fileIn.close();
		}
		baos.close();
		
		return baos.toByteArray();
	}
	
	/**
	 * Removes the incident's attachment folder with its contents and the index file. Neither step
	 * reports failure.
	 */
	protected void removeAllAttachments( Incident anIncident ) {
		this.deleteFolder( this.getIncidentAttachmentSkeletonFolder( anIncident ) );
		this.getAttachmentIndexFile( anIncident ).delete();
	}

	/**
	 * Expects the attachment to be already gone from the incident, because the folder is removed
	 * only when getAttachmentCount() reports zero. Every failure, including the BTWorkerException
	 * thrown here, reaches the caller wrapped as BTInternalErrorException.
	 */
	protected File removeAttachment( Incident anIncident, Attachment attachment ) {
		try {
			File attachmentFile = this.getAttachmentFile( anIncident, attachment );
			if ( attachmentFile.delete() == false ) {
				logger.error( "Could not remove attachment '" + attachmentFile.getName() + "' (was '" + attachment.getPath() + "') of '" + anIncident.getIncidentSignature() + "'." );
				throw new BTWorkerException( "Could not remove attachment '" + attachmentFile.getName() + "' (was '" + attachment.getPath() + "') of '" + anIncident.getIncidentSignature() + "'.", new Exception( "Could not remove attachment artifact." ) );
			}
			// The index is updated only after the data file is gone, so a failed delete leaves the
			// index unchanged.
			this.removeAttachmentFromIndex( anIncident, attachment );
			// The folder delete only succeeds if the folder is empty, and a failure is raised as
			// IllegalStateException before being wrapped.
			if ( anIncident.getAttachmentCount() == 0 ) {
				if ( this.getIncidentAttachmentSkeletonFolder( anIncident ).delete() == false ) {
					logger.error( "Could not remove the attachments folder of '" + anIncident.getIncidentSignature() + "'." );
					throw new IllegalStateException( "Could not remove the attachments folder of '" + anIncident.getIncidentSignature() + "'." );
				}
			}
			logger.debug( "Removed attachment '" + attachment.getId() + "' from incident '" + anIncident.getIncidentSignature() + "'." );
			return attachmentFile;
		}
		catch ( Exception e ) {
			logger.error( "Unexpected Problem removing attachment '" + attachment.getName() + "' from instance '" + anIncident.getIncidentSignature() + "'.", e );
			throw new BTInternalErrorException( "Unexpected Problem removing attachment '" + attachment.getName() + "' from instance '" + anIncident.getIncidentSignature() + "'.", e );
		}
	}

	/**
	 * The index file must already exist, otherwise loading it throws and the failure is wrapped as
	 * BTInternalErrorException. When the incident has no attachments left, the whole file is
	 * deleted instead of being rewritten.
	 */
	protected void removeAttachmentFromIndex( Incident anIncident, Attachment attachment ) {
		File attachmentsIndexFile = this.getAttachmentIndexFile( anIncident );

		FileInputStream propertyIn = null;
		FileOutputStream propertyOut = null;
		try {
			Properties attachmentIndex = new Properties();
			attachmentIndex.load( propertyIn = new FileInputStream(attachmentsIndexFile) );
			propertyIn.close();
			if ( anIncident.getAttachmentCount() == 0 ) {
				if ( attachmentsIndexFile.delete() == false ) {
					logger.error( "Could not remove the attachments index file of '" + anIncident.getIncidentSignature() + "'." );
					throw new BTInternalErrorException( "Could not remove the attachments index file of '" + anIncident.getIncidentSignature() + "'.", new Exception( "Could not remove attachment index." ) );
				}
			}
			else {
				// Once the .id key is gone, buildQueue no longer enumerates this attachment, even
				// though other keys for the same id may stay in the file.
				attachmentIndex.remove( attachment.getId() + ".id" );
				attachmentIndex.remove( attachment.getId() + ".path" );
				attachmentIndex.remove( attachment.getId() + ".name" );
				attachmentIndex.store( propertyOut = new FileOutputStream( attachmentsIndexFile, false ),  anIncident.getIncidentSignature() );
			}
		}
		catch ( Exception e ) {
			logger.error( "Unexpected problem updating attachmentindex of instance '" + anIncident.getIncidentSignature() + "'.", e );
			throw new BTInternalErrorException( "Unexpected problem updating attachmentindex of instance '" + anIncident.getIncidentSignature() + "'.", e );
		}
		finally {
			if ( propertyOut != null ) {
				try { propertyOut.close(); } catch ( IOException ioe ) { throw new BTInternalErrorException( "Propertyout-stream could not be closed.", ioe ); }
			}
			if ( propertyIn != null ) {
				try { propertyIn.close(); } catch ( IOException ioe ) { throw new BTInternalErrorException( "Propertyout-stream could not be closed.", ioe ); }
			}
		}
	}

	/**
	 * Deletes <id>.properties first, so a missing file aborts before any attachment data is
	 * touched. The returned File names the deleted file.
	 */
	protected File removeIncident( Incident anIncident ) {

		try {
			File instanceSkeletonFile = new File( this.getTicketSkeletonDir( anIncident ).getAbsolutePath() + File.separator + anIncident.getId() + ".properties" );
			if ( instanceSkeletonFile.delete() == false ) {
				throw new BTInternalErrorException( "Could not physically remove instance " + anIncident.getIncidentSignature() + ".", new Exception ( "Could not remove incident artifact." ) );
			}
			
			// Attachment cleanup is skipped when the incident reports none, so attachments removed
			// from the model earlier are not looked for on disk.
			if ( anIncident.getAttachmentCount() > 0 ) {
				this.removeAllAttachments( anIncident );
			}
			
			logger.debug( "Deleted incident '" + anIncident.getIncidentSignature() + "'." );
			
			return instanceSkeletonFile;
		}
		catch ( Exception e ) {
			logger.error( "Unexpected problem removing instance '" + anIncident.getIncidentSignature() + "'.", e );
			throw new BTInternalErrorException( "Unexpected problem removing instance " + anIncident.getIncidentSignature() + ".", e );
		}
	}

	/**
	 * Creates the incident folder with a single mkdir, so the ticket folder must already exist.
	 * The file is opened without append, so saving an attachment with the same name and id
	 * overwrites the earlier data. Data is copied in 2048-byte chunks.
	 */
	protected File saveAttachmentAsFile( Incident anIncident, Attachment attachment ) throws IOException {
		
		InputStream dataIn = null;
		FileOutputStream fileOut = null;
		File attachmentFile = this.getAttachmentFile( anIncident, attachment );
		try {
			byte[] data = new byte[2048];
			int count;
	
			File attachmentDir = this.getIncidentAttachmentSkeletonFolder( anIncident );
			if ( attachmentDir.exists() == false ) {
				attachmentDir.mkdir();
			}
			
			dataIn = attachment.getInputStream();
			fileOut = new FileOutputStream( attachmentFile );
			while ( (count = dataIn.read( data, 0, data.length )) != -1 ) {
				fileOut.write( data, 0, count );
			}
			
			logger.debug( "Stored attachment '" + attachment.getName() + "' as '" + attachmentFile.getAbsolutePath() + "'." );
		}
		finally {
			if ( dataIn != null ) {
				try { dataIn.close(); } catch ( IOException ioe ) { throw new IllegalStateException( "Propertyout-stream could not be closed." ); }
			}
			if ( fileOut != null ) {
				try { fileOut.close(); } catch ( IOException ioe ) { throw new IllegalStateException( "Propertyout-stream could not be closed." ); }
			}
		}
		
		return attachmentFile;
	}

	/**
	 * Rewrites core.properties from ticket.getAsMap(), replacing the file's previous content. If
	 * the ticket folder does not exist, opening the file fails with FileNotFoundException,
	 * reported as BTWorkerException.
	 */
	protected File storeCoreTicket( Ticket ticket ) {
		FileOutputStream propertyOut = null;
		File ticketSkeletonDir = null;
		try {
			ticketSkeletonDir = this.getTicketSkeletonDir( ticket );
			
			File ticketCoreFile = new File( ticketSkeletonDir.getAbsolutePath() + File.separator + "core.properties" );
			
			Properties coreTicketAsProperties = new Properties();
			coreTicketAsProperties.putAll( ticket.getAsMap() );
			coreTicketAsProperties.store( propertyOut = new FileOutputStream( ticketCoreFile, false ), ticket.getSignature() + "/*" );
		}
		catch ( IOException ioe ) {
			logger.error( "IO problem saving modified instance properties file '" + ticket.getSignature() + "' to repository.", ioe );
			throw new BTWorkerException( "Unexpected problem saving core ticket properties file '" + ticket.getSignature() + "' to repository.", ioe );
		}
		finally {
			if ( propertyOut != null ) {
				try { propertyOut.close(); } catch ( IOException ioe ) { throw new IllegalStateException( "Propertyout-stream could not be closed." ); }
			}
		}
		
		return ticketSkeletonDir;
	}

	/**
	 * Writes <id>.properties from getIncidentAsMap(), then saves every attachment through
	 * addAttachment. The properties stream stays open until all attachments are written and is
	 * closed in the finally block.
	 */
	protected File storeIncident( Incident incident ) throws BTWorkerException {
		File instanceSkeletonFile = null;
		FileOutputStream propertyOut = null;
		try {
			instanceSkeletonFile = new File( this.getTicketSkeletonDir( incident ).getAbsolutePath() + File.separator + incident.getId() + ".properties" );
			
			Properties entityAsProperties = new Properties();
			entityAsProperties.putAll( incident.getIncidentAsMap() );
			entityAsProperties.store( propertyOut = new FileOutputStream( instanceSkeletonFile, false ), incident.getSignature() + "/" + incident.getId() );
			
			List<Attachment> attachments = Arrays.asList( incident.getAttachments() );
			for ( Iterator i = attachments.iterator(); i.hasNext(); ) {
				this.addAttachment( incident, (Attachment)i.next() );
			}
			
			logger.debug( "Stored incident '" + incident.getIncidentSignature() + "'." );
		}
		catch ( BTWorkerException btwe ) {
			throw btwe;
		}
		catch ( Exception e ) {
			logger.error( "Unexpected problem saving modified instance properties file '" + ( instanceSkeletonFile != null ? instanceSkeletonFile.getPath() : incident.getIncidentSignature() ) + "' to repository.", e );
			throw new BTInternalErrorException( "Unexpected problem saving modified instance properties file '" + ( instanceSkeletonFile != null ? instanceSkeletonFile.getPath() : incident.getIncidentSignature() ) + "' to repository.", e );
		}
		finally {
			if ( propertyOut != null ) {
				try { propertyOut.close(); } catch ( IOException ioe ) { throw new IllegalStateException( "Propertyout-stream could not be closed." ); }
			}
		}
		
		return instanceSkeletonFile;
	}

	/**
	 * Writes the folder, core.properties and then each incident in that order.
	 */
	protected File storeTicket( Ticket ticket ) throws BTWorkerException {
		try {
			
			File ticketSkeletonDir = this.getTicketSkeletonDir( ticket );
			// mkdirs returns false when the folder already exists, so this method only stores
			// tickets that are not yet on disk.
			if ( ticketSkeletonDir.mkdirs() == false ) {
				throw new IOException ( "Could not create skeleton directory '" + ticketSkeletonDir.getAbsolutePath() + "' for ticket " + ticket.getSignature() + "." );
			}

			this.storeCoreTicket( ticket );
			
			List<Incident> incidents = Arrays.asList( ticket.getIncidents() );
			for ( Iterator j = incidents.iterator(); j.hasNext(); ) {
				this.storeIncident( (Incident)j.next() );
			}
			
			logger.debug( "Stored ticket '" + ticket.getSignature() + "'." );
			
			return ticketSkeletonDir;
		}
		catch ( BTWorkerException btwe ) {
			throw btwe;
		}
		catch ( BTInternalErrorException btiee ) {
			throw btiee;
		}
		catch ( Exception e ) {
			logger.error( "Unexpected problem saving core ticket properties file '" + ticket.getSignature() + "' to repository.", e );
			throw new BTInternalErrorException( "Unexpected problem saving core ticket properties file '" + ticket.getSignature() + "' to repository.", e );
		}
	}
}
