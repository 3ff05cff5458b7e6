/*
 * Reads and writes tickets, incidents with their annotations, attachments and properties, quota
 * profiles and quota regulation records through a Hibernate session, which each method fetches
 * from ServiceLocator under one JNDI name. Reads use Criteria queries, primary-key gets or native
 * SQL against the nag_ticket tables. Writes call save, saveOrUpdate, update or delete, and no
 * method here opens, commits or closes a transaction or session. Argument checks throw
 * IllegalArgumentException, and methods with a matching catch rethrow it unchanged; other
 * exceptions are wrapped in a DAOException that keeps the original as its cause. Ticket and
 * incident creation save the parent first, then save the detached children one by one, stamping
 * each child with the parent's id.
 */
package org.evtetro.bugwerk.naggregator.project.ticket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentAnnotationBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentPropertyBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketAnnotationBean;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.AttachmentDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.IncidentAnnotationDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.IncidentDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.IncidentPropertyDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketAnnotationDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TypeDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

/**
 * This class abstracts away where and how objects are
 * fetched.
 */
public class TicketDAO {

    /**
     * One logger for all instances. Each method logs '-->name' on entry and '<--name' with its
     * result or exception on exit, so the trace of a call can be followed in the debug log.
     */
    private static final Log logger = LogFactory.getLog( TicketDAO.class );
    
    /**
     * JNDI name of the Hibernate SessionFactory, under the java:comp/env naming context. Every
     * method passes it to ServiceLocator.getHibernateSession before doing any work.
     */
    private static final String HIBERNATE_SESSION_FACTORY = "java:comp/env/hibernate/SessionFactory";
    
    
    /**
     * Loads every quota profile, sorted ascending by profileName, and returns them as an array;
     * with no rows the array is empty, not null. Any failure, including a failed session lookup,
     * becomes a DAOException that is logged at fatal level before it is thrown.
     */
    public QuotaProfileDTO[] findAllQuotaProfiles()
    throws DAOException {
        
        logger.debug( new ToStringBuilder( this ).append("-->findAllQuotaProfiles").toString());
        QuotaProfileDTO[] quotaProfiles = new QuotaProfileDTO[0];
        
        try {
            List list = new ArrayList();
            Session session = null;
            
            // The session lookup sits inside the try, so a failing JNDI or session lookup is also
            // wrapped in a DAOException.
            session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );
            Criteria criteria = session.createCriteria(QuotaProfileDTO.class);
            // The sort is done in the query, so callers get alphabetical order; without it the
            // order would be whatever the database returns.
            criteria.addOrder(Order.asc("profileName"));
            list = criteria.list();
            
            // Passing a typed zero-length array makes toArray allocate a QuotaProfileDTO[] of the
            // right length, so the cast succeeds; a plain toArray() would return Object[] and the
            // cast would fail.
            quotaProfiles = (QuotaProfileDTO[])list.toArray( new QuotaProfileDTO[0] );
            
            logger.debug( new ToStringBuilder( this ).append("<--findAllQuotaProfiles").append(quotaProfiles).toString());
            
            return quotaProfiles;
        } catch (Exception e) {
            DAOException daoe = new DAOException("Problem finding all quota profiles in database.", e);
            logger.fatal( new ToStringBuilder( this ).append("<--findAllQuotaProfiles").append(daoe).toString());

            throw daoe;
        }
    }

    
    /**
     * Fetches one profile by primary key: the profile name itself is passed as the identifier to
     * session.get. Returns null when no profile has that name. A null or empty name is rejected
     * before any session is obtained.
     */
    public QuotaProfileDTO findQuotaProfileByName(String quotaProfileName) 
    throws IllegalArgumentException, DAOException{

        logger.debug( new ToStringBuilder( this ).append("-->findQuotaProfileByName").append("quotaProfileName", quotaProfileName ).toString());
        
        QuotaProfileDTO quotaProfile = null;
        
        try {
        
            // The check is inside the try so that the IllegalArgumentException reaches the
            // matching catch, which logs it at debug and rethrows it instead of wrapping it.
            if ( quotaProfileName==null || quotaProfileName.length()==0 ) {
                throw new IllegalArgumentException("Cannot search for quota profile, given profile name is null or empty!");
            }
    
            Session session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );
            // session.get returns null for a missing row rather than throwing, so a miss reaches
            // the caller as null.
            quotaProfile = (QuotaProfileDTO)session.get( QuotaProfileDTO.class, quotaProfileName );
    
        } catch (IllegalArgumentException iae) {
            logger.debug( new ToStringBuilder( this ).append("<--findQuotaProfileByName").append(iae).toString());
            throw iae;

        } catch (Exception e) {
            DAOException daoe = new DAOException("Problem searching quota profile.", e);
            logger.fatal( new ToStringBuilder( this ).append("<--findQuotaProfileByName").append(daoe).toString());
            
            throw daoe;
        }
        
        // Reached only when nothing was thrown; the result is logged even when it is null.
        logger.debug( new ToStringBuilder( this ).append("<--findQuotaProfileByName").append(quotaProfile).toString());
        return quotaProfile;
    }

        
    /**
     * Returns the regulation records whose projectId equals the argument, ordered by ascending
     * quotaRegulationRecordId, as an array that may be empty. deleteAssociations calls this to
     * collect the records it removes.
     */
    public QuotaRegulationRecordDTO[] findRegulationRecords( Long projectId ) 
    throws DAOException {
        
        logger.debug( new ToStringBuilder( this ).append("-->findRegulationRecords").append("projectId", projectId ).toString());
        QuotaRegulationRecordDTO[] records = new QuotaRegulationRecordDTO[0];
        
        try {
            List list = new ArrayList();
            Session session = null;
            
            session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );
            Criteria criteria = session.createCriteria( QuotaRegulationRecordDTO.class )
                                       .add( Restrictions.eq("projectId", projectId ));
            // Ordering by id makes repeated calls on the same data return the records in the same
            // sequence.
            criteria.addOrder( Order.asc("quotaRegulationRecordId") );
            list = criteria.list();
            
            records = (QuotaRegulationRecordDTO[])list.toArray( new QuotaRegulationRecordDTO[0] );
            
            logger.debug( new ToStringBuilder( this ).append("<--findRegulationRecords").append(records).toString());
            
            return records;
        } catch (Exception e) {
            DAOException daoe = new DAOException("Problem finding quota regulation records for a project.", e);
            logger.fatal( new ToStringBuilder( this ).append("<--findRegulationRecords").append(daoe).toString());

            throw daoe;
        }
    }


    /**
     * Finds one regulation record by matching quotaRegulationRecordId in a Criteria query.
     * uniqueResult returns null when nothing matches and throws when more than one row matches;
     * that exception is wrapped in a DAOException here.
     */
    public QuotaRegulationRecordDTO findRegulationRecord( Long quotaRegulationRecordId ) 
    throws DAOException {
        
        logger.debug( new ToStringBuilder( this ).append("-->findRegulationRecord").append("quotaRegulationRecordId", quotaRegulationRecordId ).toString());
        try {
            QuotaRegulationRecordDTO records;
            Session session = null;
            
            session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );
            Criteria criteria = session.createCriteria( QuotaRegulationRecordDTO.class )
                                       .add( Restrictions.eq("quotaRegulationRecordId", quotaRegulationRecordId ));
            // The cast is safe because the criteria was created for QuotaRegulationRecordDTO, so
            // any non-null result has that type.
            records = (QuotaRegulationRecordDTO)criteria.uniqueResult();
            
            logger.debug( new ToStringBuilder( this ).append("<--findRegulationRecord").append(records).toString());
            
            return records;
        } catch (Exception e) {
            DAOException daoe = new DAOException("Problem finding a quota regulation.", e);
            logger.fatal( new ToStringBuilder( this ).append("<--findRegulationRecord").append(daoe).toString());

            throw daoe;
        }
    }

    
    /**
     * Inserts a new record or updates an existing one through session.saveOrUpdate, which chooses
     * between the two from the entity's identifier state. A null record is rejected with
     * IllegalArgumentException. The log entries for this method use the label 'create'.
     */
    public void saveOrUpdate( QuotaRegulationRecordDTO quotaRegulationRecordDTO ) 
    throws IllegalArgumentException, DAOException {
        
        logger.debug( new ToStringBuilder( this ).append("-->create").append("quotaRegulationRecordDTO", quotaRegulationRecordDTO ).toString());
        
        try {
            if ( quotaRegulationRecordDTO==null ) {
                throw new IllegalArgumentException("The given quota regulation record is null!");
            }
    
            Session session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );
            // Nothing is flushed here, so constraint violations may only surface when the
            // surrounding session is flushed, outside this method.
            session.saveOrUpdate( quotaRegulationRecordDTO );
    
        } catch (IllegalArgumentException iae) {
            logger.debug( new ToStringBuilder( this ).append("<--create").append(iae).toString());
            throw iae;

        } catch (Exception e) {
            DAOException daoe = new DAOException("Problem creating a quota regulation record.", e);
            logger.fatal( new ToStringBuilder( this ).append("<--create").append(daoe).toString());
            
            throw daoe;
        }
        
        logger.debug( new ToStringBuilder( this ).append("<--create").toString());
    }


    /**
     * Calls session.update, not saveOrUpdate, so the record must already carry an identifier of a
     * stored row; this method never inserts. Its log entries use the label 'update', the same
     * label the two update overloads use.
     */
    public void saveOrupdate( QuotaRegulationRecordDTO quotaRegulationRecordDTO ) 
    throws IllegalArgumentException, DAOException {
        
        logger.debug( new ToStringBuilder( this ).append("-->update").append("quotaRegulationRecordDTO", quotaRegulationRecordDTO ).toString());
        
        try {
            if ( quotaRegulationRecordDTO==null ) {
                throw new IllegalArgumentException("The given quota regulation record is null!");
            }
    
            Session session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );
            session.update( quotaRegulationRecordDTO );
    
        } catch (IllegalArgumentException iae) {
            logger.debug( new ToStringBuilder( this ).append("<--update").append(iae).toString());
            throw iae;

        } catch (Exception e) {
            DAOException daoe = new DAOException("Problem updating a quota regulation record.", e);
            logger.fatal( new ToStringBuilder( this ).append("<--update").append(daoe).toString());
            
            throw daoe;
        }
        
        logger.debug( new ToStringBuilder( this ).append("<--update").toString());
    }

    
	/**
	 * Performs the same session.update as saveOrupdate. It differs only in its messages and in
	 * writing the success log line inside the try block.
	 */
	public void update( QuotaRegulationRecordDTO regulationRecord ) 
    throws IllegalArgumentException, DAOException {
		
		logger.debug( new ToStringBuilder( this ).append("-->update").append("regulationRecord", regulationRecord ).toString());
		
		try {
			if ( regulationRecord==null ) {
				throw new IllegalArgumentException("The given regulation record is null!");
			}

			Session session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );
			session.update( regulationRecord );
			
			logger.debug( new ToStringBuilder( this ).append("<--update").toString());

		} catch (IllegalArgumentException iae) {
			logger.debug( new ToStringBuilder( this ).append("<--update").append(iae).toString());
			throw iae;

		} catch (Exception e) {
			DAOException daoe = new DAOException("Problem updating a regulation record.", e);
			logger.fatal( new ToStringBuilder( this ).append("<--update").append(daoe).toString());
			
			throw daoe;
		}

	}
    
    
	/**
	 * Updates an existing quota profile through session.update. A null profile is rejected before
	 * a session is obtained; any other failure becomes a DAOException logged at fatal level.
	 */
	public void update( QuotaProfileDTO quotaProfileDTO ) 
	throws IllegalArgumentException, DAOException{
		
		logger.debug( new ToStringBuilder( this ).append("-->update").append("quotaProfileDTO", quotaProfileDTO ).toString());
		
		try {
			if ( quotaProfileDTO==null ) {
				throw new IllegalArgumentException("The given quota profile is null!");
			}

			Session session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );
			session.update( quotaProfileDTO );
            
			logger.debug( new ToStringBuilder( this ).append("<--update").toString());

        } catch (IllegalArgumentException iae) {
            logger.debug( new ToStringBuilder( this ).append("<--update").append(iae).toString());
            throw iae;

        } catch (Exception e) {
            DAOException daoe = new DAOException("Problem updating a quota profile.", e);
			logger.fatal( new ToStringBuilder( this ).append("<--update").append(daoe).toString());
            
			throw daoe;
		}

	}
    
    
    /**
     * Persists a new quota profile with session.save, which inserts. The profile name is the
     * identifier, as findQuotaProfileByName shows, so it must be set before this call.
     */
    public void create( QuotaProfileDTO profileDTO ) 
    throws IllegalArgumentException, DAOException {
        
        logger.debug( new ToStringBuilder( this ).append("-->create").append("profileDTO", profileDTO ).toString());
        
        try {
            if ( profileDTO==null ) {
                throw new IllegalArgumentException("Cannot create profile, given DTO is null!");
            }

            Session session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );
            // save, unlike saveOrUpdate, always treats the object as new.
            session.save( profileDTO );
    
            logger.debug( new ToStringBuilder( this ).append("<--create").toString());
            
        } catch (IllegalArgumentException iae) {
            logger.debug( new ToStringBuilder( this ).append("<--create").append(iae).toString());
            throw iae;

        } catch (Exception e) {
            DAOException daoe = new DAOException("Problem saving a quota profile!", e);
            logger.fatal( new ToStringBuilder( this ).append("<--create").append(daoe).toString());
            
            throw daoe;
        }
    }    

    
    /**
     * Counts a project's tickets with a native SQL COUNT on nag_ticket.ticket, so no ticket entity
     * is loaded. Returns the count as an int; a project with no tickets gives 0.
     */
    public int countTicketsForProject(Long projectId) 
    throws IllegalArgumentException, DAOException {

        logger.debug( new ToStringBuilder( this ).append("-->countTicketsForProject").append("projectId", projectId ).toString());
        int ticketCount = 0;
        
        try {
            if (projectId==null) {
                throw new IllegalArgumentException("Problem counting tickets for project, given project id is null!");
            }
            
            Session session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );
        
            // The named parameter :projectId is bound below, and the alias ticketCount is the name
            // addScalar refers to.
            String query = "SELECT COUNT(ticket_id) AS ticketCount FROM nag_ticket.ticket WHERE project_id=:projectId";
            SQLQuery sqlQuery = session.createSQLQuery(query);
            sqlQuery.setLong("projectId", projectId );
            // Declaring the scalar as Hibernate.INTEGER makes uniqueResult return an Integer,
            // which the cast below relies on. COUNT always yields exactly one row.
            sqlQuery.addScalar("ticketCount", Hibernate.INTEGER);
            
            Object result = sqlQuery.uniqueResult();
            
            // The result is unboxed directly; COUNT never returns NULL, so the unboxing has a
            // value to work on.
            ticketCount = ((Integer)result).intValue();

        } catch (IllegalArgumentException iae) {
            logger.debug( new ToStringBuilder( this ).append("<--countTicketsForProject").append(iae).toString());
            throw iae;

        } catch (Exception e) {
            DAOException daoe = new DAOException("Unexpected exception counting tickets for project.", e);
            logger.error( new ToStringBuilder( this ).append("<--countTicketsForProject").append(daoe).toString());
            
            // The DAOException thrown here is a separate object from the one logged above: it has
            // its own message but the same cause.
            throw new DAOException("Problem counting tickets for project.", e);

        } finally {
            // This runs on success and on failure alike, so a failed call also logs a count of 0.
            logger.debug( new ToStringBuilder( this ).append("<--countTicketsForProject").append(ticketCount).toString());
        }
        
        return ticketCount;
    }

    
    /**
     * Find all tickets for a project.
     */
    public TicketDTO[] findTicketsByProject(ProjectDTO projectDTO)
    throws IllegalArgumentException, DAOException {
        
        // projectDTO and its projectId must be non-null. A NullPointerException from either is not
        // an IllegalArgumentException, so the general catch wraps it in a DAOException.
        logger.debug( new ToStringBuilder( this ).append("-->findTicketsByProject").append("projectDTO", projectDTO ).toString());
        TicketDTO[] tickets = new TicketDTO[0];
        
        try {
            List ticketList = new ArrayList();
            Session session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );

            Criteria criteria = session.createCriteria( TicketDTO.class );
            // Copies the id into a new Long. No order is added, so the tickets come back in
            // whatever order the database returns.
            criteria.add( Restrictions.eq("projectId", new Long(projectDTO.getProjectId().longValue())) );
            ticketList = criteria.list();
            tickets = (TicketDTO[])ticketList.toArray( new TicketDTO[0] );
            
        } catch (IllegalArgumentException iae) {
            logger.debug( new ToStringBuilder( this ).append("<--findTicketsByProject").append(iae).toString());
            throw iae;

        } catch (Exception e) {
            DAOException daoe = new DAOException("Problem finding tickets for project.", e);
            logger.error( new ToStringBuilder( this ).append("<--findTicketsByProject").append(daoe).toString());
            
            throw daoe;
        } finally {
            // Runs on every exit; after a failure it logs the initial empty array.
            logger.debug( new ToStringBuilder( this ).append("<--findTicketsByProject").append(tickets).toString());
        }
        
        return tickets;
    }
 

    /**
     * Returns one page of a project's tickets, highest ticket id first. A negative page index or
     * page size is rejected. The offset is maxItems * pageIndex: for example, pageIndex 2 with
     * maxItems 25 skips 50 tickets and returns at most 25, the 51st to 75th highest ids.
     */
    public TicketDTO[] findTicketsForProjectPaged(long projectId, int pageIndex, int maxItems )
    throws IllegalArgumentException, DAOException {
        
        logger.debug( new ToStringBuilder( this ).append("-->findTicketsForProject").append("projectId", projectId ).append("pageIndex", pageIndex).append("maxItems", maxItems ).toString());
        TicketDTO[] tickets = new TicketDTO[0];
        
        try {
            if ( pageIndex<0 ) {
                throw new IllegalArgumentException("Problem finding tickets for project, given page index '"+pageIndex+"' is below 0.");
            }
            if ( maxItems<0 ) {
                throw new IllegalArgumentException("Problem finding tickets for project, given page item count '"+maxItems+"' is below 0.");
            }
            
            List ticketList = new ArrayList();
            Session session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );

            Criteria criteria = session.createCriteria( TicketDTO.class )
                                       .add( Restrictions.eq("projectId", new Long(projectId)) );
            // The descending ticketId order is fixed before paging, which keeps the page
            // boundaries stable between calls on unchanged data.
            criteria.addOrder( Order.desc("ticketId") );
            // Both arguments were checked to be non-negative above, so the offset is never
            // negative for values whose product fits in an int.
            criteria.setFirstResult( maxItems * pageIndex );
            criteria.setMaxResults( maxItems );
            
            ticketList = criteria.list();
            tickets = (TicketDTO[])ticketList.toArray( new TicketDTO[0] );
                        
        } catch (IllegalArgumentException iae) {
            logger.debug( new ToStringBuilder( this ).append("<--findTicketsForProject").append(iae).toString());
            throw iae;

        } catch (Exception e) {
            DAOException daoe = new DAOException("Problem finding tickets for project '"+projectId+"'.", e);
            logger.error( new ToStringBuilder( this ).append("<--findTicketsForProject").append(daoe).toString());
            
            throw daoe;
        } finally {
            logger.debug( new ToStringBuilder( this ).append("<--findTicketsForProject").append(tickets).toString());
        }
        
        return tickets;
    }


    /**
     * Loads a ticket by primary key and returns null when no ticket has that id. The primitive id
     * is boxed into a Long because session.get takes an object identifier.
     */
    public TicketDTO findTicketById( long ticketId ) 
    throws DAOException {
        
        logger.debug( new ToStringBuilder( this ).append("-->findTicketById").append("ticketId", ticketId ).toString());
        TicketDTO ticket = null;
        
        try {
            Session session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );
            // The identifier type passed must match the mapped id type of TicketDTO, which is why
            // a Long is built rather than an int or a long.
            ticket = (TicketDTO)session.get( TicketDTO.class, new Long(ticketId) );
        } catch (Exception e) {
            DAOException daoe = new DAOException("Problem finding ticket with id '"+ticketId+"'.", e);
            logger.error( new ToStringBuilder( this ).append("<--findTicketById").append(daoe).toString());
            
            throw daoe;
        } finally {
            logger.debug( new ToStringBuilder( this ).append("<--findTicketById").append(ticket).toString());
        }
        
        return ticket;
    }


	/**
	 * Loads an incident by primary key and returns null when none exists; failures are logged at
	 * error level and wrapped in a DAOException.
	 */
	public IncidentDTO findIncidentById( long incidentId ) 
	throws DAOException {
		
		logger.debug( new ToStringBuilder( this ).append("-->findIncidentById").append("incidentId", incidentId ).toString());
		IncidentDTO incident = null;
		
        Session session = null;
		try {
			session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );
			incident = (IncidentDTO)session.get( IncidentDTO.class, new Long(incidentId) );
		} catch (Exception e) {
			DAOException daoe = new DAOException("Problem finding incident with id '"+incidentId+"'.", e);
			logger.error( new ToStringBuilder( this ).append("<--findIncidentById").append(daoe).toString());
			
			throw daoe;
		} finally {
			logger.debug( new ToStringBuilder( this ).append("<--findIncidentById").append(incident).toString());
		}
		
		return incident;
	}
	
	
	/**
	 * Loads an attachment by primary key and returns null when none exists; it follows the same
	 * pattern as findIncidentById.
	 */
	public AttachmentDTO findAttachmentById( long attachmentId )
	throws DAOException {
		
		logger.debug( new ToStringBuilder( this ).append("-->findAttachmentById").append("attachmentId", attachmentId ).toString());
		AttachmentDTO attachment = null;
		
		Session session = null;
		try {
			session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );
			attachment = (AttachmentDTO)session.get( AttachmentDTO.class, new Long(attachmentId) );
		} catch (Exception e) {
			DAOException daoe = new DAOException("Problem finding attachment with id '"+attachmentId+"'.", e);
			logger.error( new ToStringBuilder( this ).append("<--findAttachmentById").append(daoe).toString());
			
			throw daoe;
		} finally {
			logger.debug( new ToStringBuilder( this ).append("<--findAttachmentById").append(attachment).toString());
		}
		
		return attachment;
	}
	
	
	/**
	 * Returns the ticket's incident with the latest reportedDate, or null when the ticket has no
	 * incidents. Sorting descending and limiting the query to one row lets uniqueResult succeed
	 * even when the ticket has many incidents. Among incidents with equal dates, the database
	 * decides which comes first.
	 */
	public IncidentDTO findLatestByTicketId( long ticketId )
	throws DAOException {
		
		logger.debug( new ToStringBuilder( this ).append("-->findLatestByTicketId").append("ticketId", ticketId ).toString());
		IncidentDTO incident = null;
		
		try {
			Session session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );
			Criteria criteria = session.createCriteria( IncidentDTO.class )
									   .add( Restrictions.eq( "ticketId", new Long(ticketId) ) );
			criteria.addOrder( Order.desc("reportedDate") );
			// Without this limit, uniqueResult would throw as soon as the ticket had two
			// incidents.
			criteria.setMaxResults( 1 );
			
			incident = (IncidentDTO)criteria.uniqueResult();
		} catch (Exception e) {
			DAOException daoe = new DAOException("Problem finding incidents for ticket id '"+ticketId+"'.", e);
			logger.error( new ToStringBuilder( this ).append("<--findLatestByTicketId").append(daoe).toString());
			
			throw daoe;
		} finally {
			logger.debug( new ToStringBuilder( this ).append("<--findLatestByTicketId").append(incident).toString());
		}
		
		return incident;
	}


	/**
	 * Counts the project's tickets that have at least one incident reported at or after
	 * referenceDate. The join yields one row per matching incident, so COUNT(DISTINCT ticket_id)
	 * is needed: a ticket with three recent incidents counts once, not three times.
	 */
	public int countTouchedTickets(Long projectId, Date referenceDate)
	throws IllegalArgumentException, DAOException {
		
		logger.debug( new ToStringBuilder( this ).append("-->countTouchedTickets").append("projectId", projectId ).append("referenceDate", referenceDate).toString());
		int touchedTicketCount = 0;
		
		try {

			if (projectId==null) {
				throw new IllegalArgumentException("Problem counting touched tickets, given project id is null!");
			}
			if (referenceDate==null) {
				throw new IllegalArgumentException("Problem counting touched tickets, given reference date is null.");
			}
            
			Session session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );
            
			// An inner join leaves out tickets that have no incidents at all, so such tickets are
			// never counted whatever their own dates.
			String query = "SELECT COUNT(DISTINCT t.ticket_id) AS ticketCount" +
					" FROM nag_ticket.ticket AS t" +
					" INNER JOIN nag_ticket.incident AS i" +
					" ON t.ticket_id = i.ticket_id" +
					" WHERE i.reported_date>=:date AND t.project_id=:projectId";
			
			SQLQuery sqlQuery = session.createSQLQuery( query );
            // Bound as a timestamp, so the time of day in referenceDate takes part in the >=
            // comparison, not only the calendar date.
            sqlQuery.setTimestamp("date", referenceDate);
            sqlQuery.setLong("projectId", projectId );
            sqlQuery.addScalar("ticketCount", Hibernate.INTEGER);
            
            // COUNT returns a single row, so uniqueResult gives an Integer, which is zero when
            // nothing matches.
            touchedTicketCount = ((Integer)sqlQuery.uniqueResult()).intValue();

        } catch (IllegalArgumentException iae) {
        	// The log label here lacks the trailing 's' used on entry and in the finally block, so
        	// searching the log for '<--countTouchedTickets' will not find the two exception
        	// lines.
        	logger.debug( new ToStringBuilder( this ).append("<--countTouchedTicket").append(iae).toString());
        	throw iae;

        } catch (Exception e) {
            DAOException daoe = new DAOException("Problem searching touched tickets.", e);
            logger.error( new ToStringBuilder( this ).append("<--countTouchedTicket").append(daoe).toString());
            
            throw daoe;
        } finally {
            logger.debug( new ToStringBuilder( this ).append("<--countTouchedTickets").append(touchedTicketCount).toString());
        }
        
        return touchedTicketCount;
	}


	/**
	 * Runs the same join and filter as countTouchedTickets but returns the distinct signature
	 * values instead of a count. DISTINCT applies to the signature, so two tickets with the same
	 * signature give one entry. There is no ORDER BY, so the order is up to the database.
	 */
	public String[] findTicketsModifiedSinceAsSignatures(Long projectId, Date referenceDate)
	throws IllegalArgumentException, DAOException {
		
		logger.debug( new ToStringBuilder( this ).append("-->findTicketsModifiedSinceAsSignatures").append("projectId", projectId ).append("referenceDate", referenceDate).toString());
		String[] signatures = new String[0];
		
		try {
			if (projectId==null) {
				throw new IllegalArgumentException("Problem counting touched tickets, given project id is null!");
			}
			if (referenceDate==null) {
				throw new IllegalArgumentException("Problem counting touched tickets, given reference date is null.");
			}
			
			Session session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );
			
			String query = "SELECT DISTINCT t.signature" +
					" FROM nag_ticket.ticket AS t" +
					" INNER JOIN nag_ticket.incident AS i" +
					" ON t.ticket_id = i.ticket_id" +
					" WHERE i.reported_date>=:date AND t.project_id=:projectId";
			
			SQLQuery sqlQuery = session.createSQLQuery( query );
			sqlQuery.setTimestamp("date", referenceDate);
			sqlQuery.setLong("projectId", projectId );
			// Typing the scalar as STRING makes every list element a String, so toArray into a
			// String[] succeeds.
			sqlQuery.addScalar("signature", Hibernate.STRING);

			signatures = (String[])sqlQuery.list().toArray( new String[0] );
			
		} catch (IllegalArgumentException iae) {
			logger.debug( new ToStringBuilder( this ).append("<--findTicketsModifiedSinceAsSignatures").append(iae).toString());
			throw iae;
			
		} catch (Exception e) {
			DAOException daoe = new DAOException("Problem searching tickets.", e);
			logger.error( new ToStringBuilder( this ).append("<--findTicketsModifiedSinceAsSignatures").append(daoe).toString());
			
			throw daoe;
		} finally {
			logger.debug( new ToStringBuilder( this ).append("<--findTicketsModifiedSinceAsSignatures").append(signatures).toString());
		}
		
		return signatures;
	}
	
	
    /**
     * Uses the same filter again and returns distinct ticket ids. Each id appears once, however
     * many of its incidents fall on or after referenceDate.
     */
    public Long[] findTicketsModifiedSinceAsTicketIds(Long projectId, Date referenceDate)
    throws IllegalArgumentException, DAOException {
        
        logger.debug( new ToStringBuilder( this ).append("-->findTicketsModifiedSinceAsTicketIds").append("projectId", projectId ).append("referenceDate", referenceDate).toString());
        Long[] ticketIds = new Long[0];
        
        try {
            if (projectId==null) {
                throw new IllegalArgumentException("Problem counting touched tickets, given project id is null!");
            }
            if (referenceDate==null) {
                throw new IllegalArgumentException("Problem counting touched tickets, given reference date is null.");
            }
            
            Session session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );
            
            String query = "SELECT DISTINCT t.ticket_id" +
                    " FROM nag_ticket.ticket AS t" +
                    " INNER JOIN nag_ticket.incident AS i" +
                    " ON t.ticket_id = i.ticket_id" +
                    " WHERE i.reported_date>=:date AND t.project_id=:projectId";
            
            SQLQuery sqlQuery = session.createSQLQuery( query );
            sqlQuery.setTimestamp("date", referenceDate);
            sqlQuery.setLong("projectId", projectId );
            // The scalar name must equal the selected column name ticket_id, because the query
            // gives that column no alias. LONG typing makes the list elements Long, matching the
            // Long[] cast below.
            sqlQuery.addScalar("ticket_id", Hibernate.LONG);

            ticketIds = (Long[])sqlQuery.list().toArray( new Long[0] );
            
        } catch (IllegalArgumentException iae) {
            logger.debug( new ToStringBuilder( this ).append("<--findTicketsModifiedSinceAsTicketIds").append(iae).toString());
            throw iae;
            
        } catch (Exception e) {
            DAOException daoe = new DAOException("Problem searching tickets.", e);
            logger.error( new ToStringBuilder( this ).append("<--findTicketsModifiedSinceAsTicketIds").append(daoe).toString());
            
            throw daoe;
        } finally {
            logger.debug( new ToStringBuilder( this ).append("<--findTicketsModifiedSinceAsTicketIds").append(ticketIds).toString());
        }
        
        return ticketIds;
    }


	/**
	 * Looks up the project's ticket with the given signature and returns null when none matches.
	 * If more than one ticket in the project has that signature, uniqueResult throws and the error
	 * is wrapped in a DAOException.
	 */
	public TicketDTO findTicketByProjectAndSignature(Long projectId, String signature)
	throws IllegalArgumentException, DAOException {
		
		logger.debug( new ToStringBuilder( this ).append("-->findTicketByProjectAndSignature").append("projectId", projectId ).append("signature", signature).toString());
        TicketDTO ticketDTO = null;
		
		try {
            if (projectId==null) {
                throw new IllegalArgumentException("Cannot search for ticket, given project id is null!");
            }
            if (signature==null || signature.length()==0) {
                throw new IllegalArgumentException("Cannot search for ticket, given signature is null or empty!");
            }
            
			Session session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );
			Criteria criteria = session.createCriteria( TicketDTO.class )
									   .add( Restrictions.eq("projectId", projectId) )
									   .add( Restrictions.eq("signature", signature) );
			// Both restrictions are ANDed, so a signature only identifies a ticket within a single
			// project.
			ticketDTO = (TicketDTO)criteria.uniqueResult();
		} catch (IllegalArgumentException iae) {
			logger.debug( new ToStringBuilder( this ).append("<--findTicketByProjectAndSignature").append(iae).toString());
			throw iae;

        } catch (Exception e) {
			DAOException daoe = new DAOException("Problem finding ticket '"+projectId+"/"+signature+"'.", e);
			logger.error( new ToStringBuilder( this ).append("<--findTicketByProjectAndSignature").append(daoe).toString());
			
			throw daoe;
		} finally {
			logger.debug( new ToStringBuilder( this ).append("<--findTicketByProjectAndSignature").append(ticketDTO).toString());
		}
		
		return ticketDTO;
	}


	/**
	 * Loads a ticket type by primary key, which is the type name, and returns null when no such
	 * type exists. Unlike the other name lookup here, it does not check typeName before querying.
	 */
	public TypeDTO findTicketTypeByName(String typeName) 
	throws DAOException {
		
		logger.debug( new ToStringBuilder( this ).append("-->findTicketTypeByName").append("typeName", typeName ).toString());
        TypeDTO type = null;
		
		try {
			
            Session session = null;
            session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );
            // The name itself is the identifier passed to session.get, just as in
            // findQuotaProfileByName.
            type = (TypeDTO)session.get( TypeDTO.class, typeName );
		} catch (IllegalArgumentException iae) {
			logger.debug( new ToStringBuilder( this ).append("<--findTicketTypeByName").append(iae).toString());
			throw iae;

        } catch (Exception e) {
			DAOException daoe = new DAOException("Problem finding a ticket type with name '"+typeName+"'.", e);
			logger.error( new ToStringBuilder( this ).append("<--findTicketTypeByName").append(daoe).toString());
			
			throw daoe;
		} finally {
			logger.debug( new ToStringBuilder( this ).append("<--findTicketTypeByName").append(type).toString());
		}
		
		return type;
	}


	/**
	 * Stores a ticket and then its annotations and incidents. The child arrays are read off the
	 * DTO and replaced by empty arrays before the ticket is saved, so that save writes only the
	 * ticket. Each child then gets the ticket's id, is added to the ticket's set and is saved.
	 * Every element must actually be a TicketAnnotationDTO or an IncidentDTO because each is cast;
	 * any other bean raises a ClassCastException, which becomes a DAOException.
	 */
	public void create( TicketDTO ticketDTO )
	throws DAOException {
		logger.debug( new ToStringBuilder( this ).append("-->create").append("ticketDTO", ticketDTO).toString());

        
		try {
			if ( ticketDTO==null ) {
				throw new IllegalArgumentException("Cannot store ticket, ticket is null!");
			}

			Session session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );
			
			TicketAnnotationBean[] ticketAnnotations = ticketDTO.getTicketAnnotations();
			// With the array emptied before saveOrUpdate, the ticket is saved without annotations;
			// the annotations are saved in the loop below, after the ticket's id can be read.
			ticketDTO.setTicketAnnotations( new TicketAnnotationDTO[0] );
			
			IncidentBean[] incidents = ticketDTO.getIncidents();
			ticketDTO.setIncidents( new IncidentDTO[0] );
			
			/* save the ticket */
			session.saveOrUpdate( ticketDTO );

			
			/* save the ticket annotations. */
			for ( Iterator annotationIterator = Arrays.asList(ticketAnnotations).iterator(); annotationIterator.hasNext(); ) {
				// The cast requires each annotation bean to be a TicketAnnotationDTO.
				TicketAnnotationDTO ticketAnnotation = (TicketAnnotationDTO)annotationIterator.next();
				
                // The id is read only after the ticket's saveOrUpdate, so each annotation gets the
                // value the ticket holds after saving.
                ticketAnnotation.setTicketId( ticketDTO.getTicketId() );

				// The annotation is added to the ticket's set as well as given its ticketId, so
				// the in-memory ticket matches what is stored.
				ticketDTO.getTicketAnnotationSet().add( ticketAnnotation );
				session.saveOrUpdate( ticketAnnotation );
			}
			
			
			
			/* save the incidents */
			for ( Iterator incidentIterator = Arrays.asList(incidents).iterator(); incidentIterator.hasNext(); ) {
				IncidentDTO incidentDTO =(IncidentDTO)incidentIterator.next();

                // Each incident is handed to the two-argument create, which saves it and its own
                // children. A DAOException from there is wrapped again by the catch below, while
                // an IllegalArgumentException for a null element passes through unchanged.
                create(ticketDTO, incidentDTO);
			}			

		} catch (IllegalArgumentException iae) {
			logger.debug( new ToStringBuilder( this ).append("<--create").append(iae).toString());
			throw iae;

        } catch (Exception e) {
			DAOException daoe = new DAOException("Problem creating ticket.", e);
			logger.error( new ToStringBuilder( this ).append("<--create").append(daoe).toString());
			
			throw daoe;
		} finally {
			logger.debug( new ToStringBuilder( this ).append("<--create").toString());
		}
	}
	
	
	/**
	 * Saves one incident for the given ticket, then its annotations, attachments and properties,
	 * in the same detach, save, relink order as the ticket create. The ticket must already hold
	 * its id, because that id is copied into the incident before the save. A null incident is
	 * rejected; a null ticket fails with a NullPointerException, which is wrapped in a
	 * DAOException.
	 */
	public void create( TicketDTO ticketDTO, IncidentDTO incidentDTO ) throws DAOException {
		logger.debug( new ToStringBuilder( this ).append("-->create").append("ticketDTO", ticketDTO).append("incidentDTO", incidentDTO).toString());
		
		try {
			if ( incidentDTO==null ) {
				throw new IllegalArgumentException("Cannot store incident, incident is null!");
			}
            
            Session session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );

            /* detach the child collections; they are saved one by one
             * once the incident has been saved. */
            IncidentAnnotationBean[] annotations = incidentDTO.getIncidentAnnotations();
            incidentDTO.setIncidentAnnotations( new IncidentAnnotationDTO[0] );
            
            AttachmentBean[] attachments = incidentDTO.getAttachments();
            incidentDTO.setAttachments( new AttachmentDTO[0] );
            
            IncidentPropertyBean[] properties = incidentDTO.getIncidentProperties();
            incidentDTO.setIncidentProperties( new IncidentPropertyDTO[0] );
            
            /* save the incident */
            incidentDTO.setTicketId( ticketDTO.getTicketId() );
            // The incident joins the ticket's in-memory set before it is saved, so the ticket
            // object reflects the new incident even if a later child save fails.
            ticketDTO.getIncidentSet().add( incidentDTO );
            session.saveOrUpdate( incidentDTO );

            /* save the annotations. */
            for ( Iterator annotationIterator = Arrays.asList(annotations).iterator(); annotationIterator.hasNext(); ) {
                IncidentAnnotationDTO incidentAnnotation = (IncidentAnnotationDTO)annotationIterator.next();
                
                // The incident id is read after the incident's saveOrUpdate above, so each
                // annotation is linked to the id the incident holds after saving.
                incidentAnnotation.setIncidentId( incidentDTO.getIncidentId() );
                incidentDTO.getIncidentAnnotationSet().add( incidentAnnotation );
                session.saveOrUpdate( incidentAnnotation );
            }

            /* save the attachments */
            for ( Iterator attachmentIterator = Arrays.asList(attachments).iterator(); attachmentIterator.hasNext(); ) {
                // Each attachment must be an AttachmentDTO for this cast; the annotation and
                // property loops require their matching DTO types in the same way.
                AttachmentDTO attachment = (AttachmentDTO)attachmentIterator.next();
                
                attachment.setIncidentId( incidentDTO.getIncidentId() );
                incidentDTO.getAttachmentSet().add( attachment );
                session.saveOrUpdate( attachment );
            }

            /* save the incident properties */
            for ( Iterator propertyIterator = Arrays.asList(properties).iterator(); propertyIterator.hasNext(); ) {
                IncidentPropertyDTO incidentProperty = (IncidentPropertyDTO)propertyIterator.next();
                
                // Properties follow the same rule as the other children: the incident id is
                // stamped on, then the property is added to the set and saved.
                incidentProperty.setIncidentId( incidentDTO.getIncidentId() );
                incidentDTO.getIncidentPropertySet().add( incidentProperty );
                session.saveOrUpdate( incidentProperty );
            }
			
		} catch (IllegalArgumentException iae) {
			logger.debug( new ToStringBuilder( this ).append("<--create").append(iae).toString());
			throw iae;
			
		} catch (Exception e) {
			DAOException daoe = new DAOException("Problem creating incident.", e);
			logger.error( new ToStringBuilder( this ).append("<--create").append(daoe).toString());
			
			throw daoe;
		} finally {
			logger.debug( new ToStringBuilder( this ).append("<--create").toString());
		}
	}
	
	
	/**
	 * Inserts a single attachment with session.save. Unlike the incident path, it sets no incident
	 * id and keeps whatever the caller put in the DTO.
	 */
	public void create( AttachmentDTO attachmentDTO )
	throws DAOException {
		logger.debug( new ToStringBuilder( this ).append("-->create").append("attachmentDTO", attachmentDTO).toString());
		
		try {
			if ( attachmentDTO==null ) {
				throw new IllegalArgumentException("Cannot store attachment, attachment is null!");
			}

			Session session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );
			session.save( attachmentDTO );			
			
		} catch (IllegalArgumentException iae) {
			logger.debug( new ToStringBuilder( this ).append("<--create").append(iae).toString());
			throw iae;
			
		} catch (Exception e) {
			DAOException daoe = new DAOException("Problem creating attachment.", e);
			logger.error( new ToStringBuilder( this ).append("<--create").append(daoe).toString());
			
			throw daoe;
		} finally {
			logger.debug( new ToStringBuilder( this ).append("<--create").toString());
		}
	}


	/**
	 * Inserts a single incident property with session.save, keeping the incident id the caller
	 * set; a null property is rejected before a session is obtained.
	 */
	public void create(IncidentPropertyDTO propertyDTO) 
	throws DAOException {
		logger.debug( new ToStringBuilder( this ).append("-->create").append("propertyDTO", propertyDTO).toString());
		
		try {
			if ( propertyDTO==null ) {
				throw new IllegalArgumentException("Cannot store incident property, property is null!");
			}
			
			Session session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );
			session.save( propertyDTO );
			
		} catch (IllegalArgumentException iae) {
			logger.debug( new ToStringBuilder( this ).append("<--create").append(iae).toString());
			throw iae;
			
		} catch (Exception e) {
			DAOException daoe = new DAOException("Problem creating incident property.", e);
			logger.error( new ToStringBuilder( this ).append("<--create").append(daoe).toString());
			
			throw daoe;
		} finally {
			logger.debug( new ToStringBuilder( this ).append("<--create").toString());
		}
	}


	/**
	 * Removes the given ticket through session.delete; a null ticket is rejected first with
	 * IllegalArgumentException.
	 */
	public void delete( TicketDTO ticketDTO ) 
	throws DAOException {
		
		logger.debug( new ToStringBuilder( this ).append("-->delete").append("ticketDTO", ticketDTO ).toString());
        
		try {
			if ( ticketDTO==null ) {
				throw new IllegalArgumentException("Cannot delete ticket, ticket is null!");
			}

			Session session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );
			session.delete( ticketDTO );

        } catch (IllegalArgumentException iae) {
            logger.debug( new ToStringBuilder( this ).append("<--delete").append(iae).toString());
            throw iae;
			
		} catch (Exception e) {
			DAOException daoe = new DAOException("Problem deleting ticket.", e);
			logger.error( new ToStringBuilder( this ).append("<--delete").append(daoe).toString());
			
			throw daoe;
		} finally {
			logger.debug( new ToStringBuilder( this ).append("<--delete").toString());
		}
	}
	
	
	/**
	 * Removes one regulation record through session.delete; a null record is rejected first.
	 */
	public void delete( QuotaRegulationRecordDTO record ) 
	throws DAOException {
		
		logger.debug( new ToStringBuilder( this ).append("-->delete").append("record", record ).toString());
		
		try {
			if ( record==null ) {
				throw new IllegalArgumentException("Cannot delete record, record is null!");
			}
            
			Session session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );
			session.delete( record );
			
        } catch (IllegalArgumentException iae) {
            logger.debug( new ToStringBuilder( this ).append("<--delete").append(iae).toString());
            throw iae;
			
        } catch (Exception e) {
			DAOException daoe = new DAOException("Problem deleting a regulation record.", e);
			logger.error( new ToStringBuilder( this ).append("<--delete").append(daoe).toString());
			
			throw daoe;
		} finally {
			logger.debug( new ToStringBuilder( this ).append("<--delete").toString());
		}
	}
    	

    /**
     * <p>Delete all associations of a project. These are all tickets and
     * regulation records currently attached to it.
     * </p>
     */
    public void deleteAssociations(ProjectDTO projectDTO) throws DAOException {
        // projectDTO must be non-null. The two finders obtain their own session from
        // ServiceLocator, and any DAOException they throw is wrapped once more by the general
        // catch here.
        logger.debug( new ToStringBuilder( this ).append("-->deleteAssociations").append("projectDTO", projectDTO ).toString());
        
        try {
            Session session = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );

            // Both result sets are loaded before any delete is issued, so the deletes cannot
            // change what the finders return.
            TicketDTO[] tickets = findTicketsByProject(projectDTO);
            QuotaRegulationRecordDTO[] regulationRecords = findRegulationRecords(projectDTO.getProjectId());

            // Tickets are deleted before regulation records. If a delete fails partway, the
            // deletes already issued in this call are not undone here.
            for ( Iterator ticketIterator = Arrays.asList(tickets).iterator(); ticketIterator.hasNext(); ) {
                TicketDTO ticket = (TicketDTO)ticketIterator.next();
                session.delete( ticket );
            }
            for ( Iterator recordIterator = Arrays.asList(regulationRecords).iterator(); recordIterator.hasNext(); ) {
                QuotaRegulationRecordDTO regulationRecord = (QuotaRegulationRecordDTO)recordIterator.next();
                session.delete( regulationRecord );
            }
            
        } catch (IllegalArgumentException iae) {
            logger.debug( new ToStringBuilder( this ).append("<--deleteAssociations").append(iae).toString());
            throw iae;

        } catch (Exception e) {
            DAOException daoe = new DAOException("Problem deleting project associations.", e);
            logger.fatal( new ToStringBuilder( this ).append("<--deleteAssociations").append(daoe).toString());
            
            throw daoe;
        }
        
        // Logged only when both loops finish without an exception.
        logger.debug( new ToStringBuilder( this ).append("<--deleteAssociations").toString());
    }
    
}
