package org.evtetro.bugwerk.naggregator.ticket;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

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
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.ticket.dto.AttachmentDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.IncidentDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.IncidentPropertyDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationIssueDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationRecordDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.TypeDTO;

/**
 * Access object for storing and retrieving ticket related classes.
 * It's all about creating, storing, loading, and deleting ticket
 * related classes.
 * <br/>
 * <b>Note: all these methods will NOT(!!!) commit the connection.</b>
 */
public class TicketDAO {

  private static final Log logger = LogFactory.getLog(TicketDAO.class);
  /**
   * This is the JNDI name of the Hibernate session factory provided by the container, and every
   * method gets its session through it. No method here commits or closes the session, so ending
   * the transaction is left to the caller.
   */
  private static final String HIBERNATE_SESSION_FACTORY = "java:comp/env/hibernate/SessionFactory";

  /**
   * Returns the number of tickets connected to the given project.
   * @param projectId
   * @return
   * @throws IllegalArgumentException if given project id is null
   * @throws DAOException
   */
  public int countTicketsForProject(Long projectId) throws IllegalArgumentException, DAOException {
    logger.debug(new ToStringBuilder(this)
      .append("-->countTicketsForProject")
      .append("projectId",projectId)
      .toString());

    int ticketCount = 0;
    try {
      // The check sits inside the try so that the first catch logs it at debug level and rethrows
      // it unwrapped. That catch must stay ahead of the generic one, or the argument error would
      // come out as a DAOException.
      if(projectId==null) {
        throw new IllegalArgumentException("Problem counting tickets for project, given project id is null!");
      }
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      String query = "SELECT COUNT(ticket_id) AS ticketCount FROM nag_ticket.ticket WHERE project_id=:projectId";
      SQLQuery sqlQuery = session.createSQLQuery(query);
      sqlQuery.setLong("projectId", projectId.longValue());
      sqlQuery.addScalar("ticketCount",Hibernate.INTEGER);
      Object result = sqlQuery.uniqueResult();
      // COUNT always yields exactly one row, so uniqueResult() is never null here. The cast to
      // Integer holds only because of the addScalar type declared above.
      ticketCount = ((Integer)result).intValue();
    }
    catch(IllegalArgumentException iae) {
      logger.debug(new ToStringBuilder(this).append("<--countTicketsForProject").append(iae).toString());
      throw iae;
    }
    catch(Exception e) {
      DAOException daoe = new DAOException("Unexpected exception counting tickets for project.",e);
      logger.error(new ToStringBuilder(this).append("<--countTicketsForProject").append(daoe).toString());
      throw new DAOException("Problem counting tickets for project.",e);
    }
    finally {
      // This runs on success and failure alike, so a failed call logs a count of 0.
      logger.debug(new ToStringBuilder(this)
        .append("<--countTicketsForProject").append(ticketCount).toString());
    }

    return ticketCount;
  }

  /**
   * Returns a list of tickets for the given project, according
   * to the given paging parameters.
   * @param pageIndex
   * if set to 0, the first page of tickets is returned, if set
   * to 1, the second page of tickets is returned and so on.
   * @param maxItems
   * Defines the maximum of items per page.
   * @param projectId
   * List results for this projects tickets.
   * @throws IllegalArgumentException
   * If pageIndex or maxItems are below zero.
   * @throws DAOException
   * @return
   * Returns a list of tickets for a project or an empty list if
   * nothing was found.
   */
  public TicketDTO[] findTicketsForProjectPaged(long projectId,
                                                int pageIndex, int maxItems) throws IllegalArgumentException, DAOException {
    logger.debug(new ToStringBuilder(this)
      .append("-->findTicketsForProject")
      .append("projectId",projectId)
      .append("pageIndex",pageIndex)
      .append("maxItems",maxItems)
      .toString());

    // This starts as an empty array, so the method never returns null, and the exit log shows an
    // empty array when the query fails.
    TicketDTO[] tickets = new TicketDTO[0];
    try {
      // Negative values are rejected before the query, so no negative offset or limit reaches
      // Hibernate. Zero passes both checks.
      if(pageIndex<0) {
        throw new IllegalArgumentException(
          new StringBuffer()
            .append("Problem finding tickets for project, given page index '").append(pageIndex)
            .append("' is below 0.")
            .toString()
        );
      }
      if(maxItems<0) {
        throw new IllegalArgumentException(
          new StringBuffer()
            .append("Problem finding tickets for project, given page item count '").append(maxItems)
            .append("' is below 0.")
            .toString()
        );
      }

      List ticketList = new ArrayList();

      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(TicketDTO.class)
        .add( Restrictions.eq("projectId", new Long(projectId)) );
      // A fixed descending order on ticketId keeps the pages consistent from call to call, with
      // the highest ids on page 0.
      criteria.addOrder(Order.desc("ticketId"));
      // The offset is the page index times the page size. For example, pageIndex 2 with maxItems
      // 25 skips 50 rows and returns rows 51 to 75 of the descending order.
      criteria.setFirstResult(maxItems*pageIndex);
      criteria.setMaxResults(maxItems);
      ticketList = criteria.list();
      tickets = (TicketDTO[])ticketList.toArray(new TicketDTO[0]);
    }
    catch(IllegalArgumentException iae) {
      logger.debug(
        new ToStringBuilder(this)
          .append("<--findTicketsForProject").append(iae)
          .toString()
      );
      throw iae;
    }
    catch(Exception e) {
      DAOException daoe =
        new DAOException(
          new StringBuffer()
            .append("Problem finding tickets for project '")
            .append(projectId)
            .append("'.")
            .toString()
          , e
        );
      logger.error(new ToStringBuilder(this).append("<--findTicketsForProject").append(daoe).toString());
      throw daoe;
    }
    finally {
      logger.debug(new ToStringBuilder(this).append("<--findTicketsForProject").append(tickets).toString());
    }

    return tickets;
  }

  /**
   * Finds a ticket by a given id.
   * @param ticketId
   * @return
   * Returns the ticket found or null if no ticket was found.
   * @throws DAOException
   */
  public TicketDTO findTicketById(long ticketId) throws DAOException {
    logger.debug(new ToStringBuilder(this).append("-->findTicketById").append("ticketId",ticketId).toString());

    TicketDTO ticket = null;
    try {
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      // get() returns null when no ticket has this id, so the caller sees a missing ticket as null
      // rather than as an error.
      ticket = (TicketDTO)session.get(TicketDTO.class,new Long(ticketId));
    }
    catch (Exception e) {
      DAOException daoe =
        new DAOException(
          new StringBuffer()
            .append("Problem finding ticket with id '")
            .append(ticketId)
            .append("'.")
            .toString()
          , e
        );
      logger.error(new ToStringBuilder(this).append("<--findTicketById").append(daoe).toString());
      throw daoe;
    }
    finally {
      logger.debug(new ToStringBuilder(this).append("<--findTicketById").append(ticket).toString());
    }

    return ticket;
  }

  /**
   * Finds an incident by a given id.
   * @param incidentId
   * @return
   * Returns the incident found or null in case no incident can be found.
   * @throws DAOException
   */
  public IncidentDTO findIncidentById(long incidentId) throws DAOException {
    logger.debug(new ToStringBuilder(this).append("-->findIncidentById").append("incidentId",incidentId).toString());

    IncidentDTO incident = null;
    Session session = null;
    try {
      session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      incident = (IncidentDTO)session.get(IncidentDTO.class,new Long(incidentId));
    }
    catch (Exception e) {
      DAOException daoe =
        new DAOException(
          new StringBuffer()
            .append("Problem finding incident with id '")
            .append(incidentId)
            .append("'.")
            .toString()
          , e
        );
      logger.error(new ToStringBuilder(this).append("<--findIncidentById").append(daoe).toString());
      throw daoe;
    }
    finally {
      logger.debug(new ToStringBuilder(this).append("<--findIncidentById").append(incident).toString());
    }

    return incident;
  }

  /**
   * Finds an attachment by a given id.
   * @param attachmentId
   * @return
   * Returns the attachment found or null in case no attachment can be found.
   * @throws DAOException
   */
  public AttachmentDTO findAttachmentById(long attachmentId) throws DAOException {
    logger.debug(new ToStringBuilder(this).append("-->findAttachmentById").append("attachmentId",attachmentId).toString());

    AttachmentDTO attachment = null;
    Session session = null;
    try {
      session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      attachment = (AttachmentDTO)session.get(AttachmentDTO.class,new Long(attachmentId));
    }
    catch (Exception e) {
      DAOException daoe =
        new DAOException(
          new StringBuffer()
            .append("Problem finding attachment with id '")
            .append(attachmentId)
            .append("'.")
            .toString()
          , e
        );
      logger.error(new ToStringBuilder(this).append("<--findAttachmentById").append(daoe).toString());
      throw daoe;
    }
    finally {
      logger.debug(new ToStringBuilder(this).append("<--findAttachmentById").append(attachment).toString());
    }

    return attachment;
  }

  /**
   * Fetches the most recent incident for the given ticket id.
   * @param ticketId
   * @return
   * @throws DAOException
   */
  public IncidentDTO findLatestByTicketId(long ticketId) throws DAOException {
    logger.debug(new ToStringBuilder(this).append("-->findLatestByTicketId").append("ticketId",ticketId).toString());

    IncidentDTO incident = null;
    try {
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(IncidentDTO.class)
        .add( Restrictions.eq("ticketId", new Long(ticketId)) );
      // The newest incident comes first and only one row is fetched, so uniqueResult() cannot fail
      // on tickets with several incidents. It returns null when the ticket has none. Incidents
      // sharing the latest reportedDate are not ordered further, so which one is returned is left
      // to the database.
      criteria.addOrder(Order.desc("reportedDate"));
      criteria.setMaxResults(1);
      incident = (IncidentDTO)criteria.uniqueResult();
    }
    catch (Exception e) {
      DAOException daoe =
        new DAOException(
          new StringBuffer()
            .append("Problem finding incidents for ticket id '")
            .append(ticketId)
            .append("'.")
            .toString()
          , e
        );
      logger.error(new ToStringBuilder(this).append("<--findLatestByTicketId").append(daoe).toString());
      throw daoe;
    }
    finally {
      logger.debug(new ToStringBuilder(this).append("<--findLatestByTicketId").append(incident).toString());
    }

    return incident;
  }

  /**
   * Searches the number of touched tickets of the given project since
   * the given date. Touched means an incident was reported for the ticket.
   * <p></p>
   * @param projectId
   * @param referenceDate
   * @return
   * Returns the number of touched tickets
   * @throws IllegalArgumentException
   * If given project id or reference date is null.
   * @throws DAOException
   */
  public int countTouchedTickets(Long projectId
    , Date referenceDate) throws IllegalArgumentException, DAOException {

    logger.debug(new ToStringBuilder(this)
      .append("-->countTouchedTickets")
      .append("projectId",projectId)
      .append("referenceDate",referenceDate)
      .toString());

    int touchedTicketCount = 0;
    try {

      if(projectId==null) {
        throw new IllegalArgumentException("Problem counting touched tickets, given project id is null!");
      }
      if(referenceDate==null) {
        throw new IllegalArgumentException("Problem counting touched tickets, given reference date is null.");
      }

      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      // The join yields one row per incident, so DISTINCT keeps each ticket counted once. A ticket
      // with three incidents since the reference date adds 1, not 3. The date comparison is
      // inclusive, and setTimestamp below keeps the time of day of the reference date.
      String query =
        "SELECT COUNT(DISTINCT t.ticket_id) AS ticketCount "
          +"FROM nag_ticket.ticket AS t "
          +"INNER JOIN nag_ticket.incident AS i "
          +"ON t.ticket_id = i.ticket_id "
          +"WHERE i.reported_date>=:date "
          +"AND t.project_id=:projectId";
      SQLQuery sqlQuery = session.createSQLQuery(query);
      sqlQuery.setTimestamp("date", referenceDate);
      sqlQuery.setLong("projectId", projectId.longValue());
      sqlQuery.addScalar("ticketCount", Hibernate.INTEGER);
      touchedTicketCount = ((Integer)sqlQuery.uniqueResult()).intValue();

    }
    catch(IllegalArgumentException iae) {
      logger.debug(new ToStringBuilder(this).append("<--countTouchedTicket").append(iae).toString());
      throw iae;
    }
    catch (Exception e) {

      DAOException daoe =
        new DAOException("Problem searching touched tickets.",e);
      logger.error(new ToStringBuilder(this).append("<--countTouchedTicket").append(daoe).toString());
      throw daoe;
    }
    finally {
      logger.debug(new ToStringBuilder(this).append("<--countTouchedTickets").append(touchedTicketCount).toString());
    }
    return touchedTicketCount;
  }

  /**
   * Searches signatures of tickets for a given project
   * which have touch dates younger or equal to the given reference date.
   * A touch date is defined as being the date an incident was reported
   * for the ticket.
   *
   * @param projectId
   * @param referenceDate
   * @return
   * Returns the signatures tickets or an empty array.
   * @throws IllegalArgumentException
   * If given reference date  is null or if given project id is null.
   * @throws DAOException
   */
  public String[] findTicketsModifiedSinceAsSignatures(Long projectId
    , Date referenceDate) throws IllegalArgumentException, DAOException {

    logger.debug(new ToStringBuilder(this)
      .append("-->findTicketsModifiedSinceAsSignatures")
      .append("projectId",projectId)
      .append("referenceDate",referenceDate)
      .toString());

    String[] signatures = new String[0];
    try {

      if(projectId==null) {
        throw new IllegalArgumentException(
          "Problem counting touched tickets, given project id is null!");
      }
      if(referenceDate==null) {
        throw new IllegalArgumentException(
          "Problem counting touched tickets, given reference date is null.");
      }

      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      // This uses the same join and inclusive date filter as countTouchedTickets. DISTINCT
      // collapses the one row per incident into a single signature per ticket, and equal
      // signatures from different tickets also collapse into one entry.
      String query =
        "SELECT DISTINCT t.signature "
          +"FROM nag_ticket.ticket AS t "
          +"INNER JOIN nag_ticket.incident AS i "
          +"ON t.ticket_id = i.ticket_id "
          +"WHERE i.reported_date>=:date "
          +"AND t.project_id=:projectId";
      SQLQuery sqlQuery = session.createSQLQuery(query);
      sqlQuery.setTimestamp("date", referenceDate);
      sqlQuery.setLong("projectId", projectId.longValue());
      sqlQuery.addScalar("signature", Hibernate.STRING);
      List resultSet = sqlQuery.list();
      // An empty result gives an empty array, never null.
      signatures = (String[])resultSet.toArray(new String[0]);
    }
    catch(IllegalArgumentException iae) {
      logger.debug(new ToStringBuilder(this).append("<--findTicketsModifiedSinceAsSignatures").append(iae).toString());
      throw iae;
    }
    catch (Exception e) {

      DAOException daoe =
        new DAOException("Problem searching tickets.",e);
      logger.error(new ToStringBuilder(this).append("<--findTicketsModifiedSinceAsSignatures").append(daoe).toString());
      throw daoe;
    }
    finally {
      logger.debug(new ToStringBuilder(this).append("<--findTicketsModifiedSinceAsSignatures").append(signatures).toString());
    }
    return signatures;
  }

  /**
   * Finds a ticket by its project id and signature.
   * @param projectId
   * @param signature
   * @return
   * Returns the ticket found or null if no ticket was found.
   * @throws IllegalArgumentException
   * If given project id is null or given signature is null or empty.
   * @throws DAOException
   */
  public TicketDTO findTicketByProjectAndSignature( Long projectId
    , String signature ) throws IllegalArgumentException, DAOException {

    logger.debug(new ToStringBuilder(this)
      .append("-->findTicketByProjectAndSignature")
      .append("projectId",projectId)
      .append("signature",signature)
      .toString());

    TicketDTO ticketDTO = null;
    try {
      if(projectId==null) {
        throw new IllegalArgumentException("Cannot search for ticket, given project id is null!");
      }
      // An empty signature is rejected as well as null, so the query never matches on an empty
      // value.
      if(signature==null || signature.length()==0) {
        throw new IllegalArgumentException("Cannot search for ticket, given signature is null or empty!");
      }

      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      Criteria criteria = session.createCriteria(TicketDTO.class)
        .add(Restrictions.eq("projectId", projectId))
        .add(Restrictions.eq("signature",signature));
      // uniqueResult() returns null when nothing matches and throws when more than one ticket
      // carries this project and signature. That error reaches the caller as a DAOException.
      ticketDTO = (TicketDTO)criteria.uniqueResult();

    }
    catch(IllegalArgumentException iae) {
      logger.debug(new ToStringBuilder(this).append("<--findTicketByProjectAndSignature").append(iae).toString());
      throw iae;
    }
    catch (Exception e) {
      DAOException daoe =
        new DAOException(
          new StringBuffer()
            .append("Problem finding ticket '")
            .append(projectId)
            .append("/")
            .append(signature)
            .append("'.")
            .toString()
          , e
        );
      logger.error(new ToStringBuilder(this).append("<--findTicketByProjectAndSignature").append(daoe).toString());
      throw daoe;
    }
    finally {
      logger.debug(new ToStringBuilder(this).append("<--findTicketByProjectAndSignature").append(ticketDTO).toString());
    }

    return ticketDTO;
  }

  /**
   * Finds a ticket type by a given name.
   * @param typeName
   * @return
   * Returns a ticket type with the given name
   * or null in case no ticket type was found.
   * @throws DAOException
   */
  public TypeDTO findTicketTypeByName(String typeName) throws DAOException {
    logger.debug(new ToStringBuilder(this).append("-->findTicketTypeByName").append("typeName",typeName).toString());

    TypeDTO type = null;
    try {

      Session session = null;
      session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      // The type name is used directly as the identifier of TypeDTO, so this is a lookup by
      // primary key and returns null for an unknown name.
      type = (TypeDTO)session.get(TypeDTO.class, typeName);

    }
    catch(IllegalArgumentException iae) {
      logger.debug(new ToStringBuilder(this).append("<--findTicketTypeByName").append(iae).toString());
      throw iae;
    }
    catch (Exception e) {
      DAOException daoe =
        new DAOException(
          new StringBuffer()
            .append("Problem finding a ticket type with name '")
            .append(typeName)
            .append("'.")
            .toString()
          , e );
      logger.error(new ToStringBuilder(this).append("<--findTicketTypeByName").append(daoe).toString());
      throw daoe;
    }
    finally {
      logger.debug(new ToStringBuilder(this).append("<--findTicketTypeByName").append(type).toString());
    }

    return type;
  }

  /**
   * Searches operation records belonging to the given incident.
   * @param projectDTO
   * @param ticketDTO
   * @param incidentDTO
   * @return
   * Returns an array of all operation records belonging to the given
   * incident or an empty array if none were found.
   * @throws IllegalArgumentException
   * If any of the members is null.
   * @throws DAOException
   */
  public OperationRecordDTO[] findOperationRecordsForIncident( ProjectDTO projectDTO
    , TicketDTO ticketDTO, IncidentDTO incidentDTO ) throws IllegalArgumentException, DAOException {

    logger.debug(new ToStringBuilder(this)
      .append("-->findOperationRecordsForIncident")
      .append("projectDTO",projectDTO)
      .append("ticketDTO",ticketDTO)
      .append("incidentDTO",incidentDTO)
      .toString());

    Session session = null;
    OperationRecordDTO[] operationRecords = new OperationRecordDTO[0];
    try {
      // All three DTOs are required because each one supplies one of the match values in the
      // criteria below.
      if(projectDTO==null) {
        throw new IllegalArgumentException(
          "Cannot search incident operation records, given project DTO is null!");
      }
      if(ticketDTO==null) {
        throw new IllegalArgumentException(
          "Cannot search incident operation records, given ticket DTO is null!");
      }
      if(incidentDTO==null) {
        throw new IllegalArgumentException(
          "Cannot search incident operation records, given incident DTO is null!");
      }
      session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      // Records are matched by project id, plus the ticket and incident ids, and all three must
      // match.
      Criteria criteria = session.createCriteria(OperationRecordDTO.class)
        .add( Restrictions.eq("affectedProjectId", projectDTO.getProjectId()) )
        .add( Restrictions.eq("affectedTicketId", ticketDTO.getTicketId()) )
        .add( Restrictions.eq("affectedIncidentId", incidentDTO.getIncidentId()) );
      List resultSetList = criteria.list();
      operationRecords = (OperationRecordDTO[])resultSetList.toArray(new OperationRecordDTO[0]);

    }
    catch(IllegalArgumentException iae) {
      logger.debug(new ToStringBuilder(this).append("<--findOperationRecordsForIncident").append(iae).toString());
      throw iae;
    }
    catch (Exception e) {

      DAOException daoe =
        new DAOException("Problem finding incident operation records.",e);
      logger.error(new ToStringBuilder(this).append("<--findOperationRecordsForIncident").append(daoe).toString());
      throw daoe;
    }
    finally {
      logger.debug(new ToStringBuilder(this).append("<--findOperationRecordsForIncident").append(operationRecords).toString());
    }
    return operationRecords;
  }

  /**
   * Searches operation records belonging to the given ticket.
   * <p></p>
   * <b>
   * This method must not be mistaken with the else available
   * findOperationRecordsForIncident() method. The latter one
   * returns everything connected with the given incident whereas
   * this one returns all the operation records for the given
   * ticket being created through various incidents.
   * </b>
   * <br/>
   * @param projectDTO
   * @param ticketDTO
   * @return
   * Returns an array of all operation records belonging to the given
   * ticket or an empty array if none were found.
   * @throws IllegalArgumentException
   * If any of the members is null.
   * @throws DAOException
   */
  public OperationRecordDTO[] findOperationRecordsForTicket( ProjectDTO projectDTO
    , TicketDTO ticketDTO ) throws IllegalArgumentException, DAOException {
    logger.debug(new ToStringBuilder(this).append("-->findOperationRecordsForTicket").append("projectDTO",projectDTO).append("ticketDTO",ticketDTO).toString());

    Session session = null;
    OperationRecordDTO[] operationRecords = new OperationRecordDTO[0];
    try {
      if(projectDTO==null) {
        throw new IllegalArgumentException(
          "Cannot search ticket operation records, given project DTO is null!");
      }
      if(ticketDTO==null) {
        throw new IllegalArgumentException(
          "Cannot search ticket operation records, given ticket DTO is null!");
      }
      session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      // Without the incident restriction, this returns the records created through every incident
      // of the ticket.
      Criteria criteria = session.createCriteria(OperationRecordDTO.class)
        .add( Restrictions.eq("affectedProjectId", projectDTO.getProjectId()) )
        .add( Restrictions.eq("affectedTicketId",ticketDTO.getTicketId() ) );
      List resultSetList = criteria.list();
      operationRecords = (OperationRecordDTO[])resultSetList.toArray(new OperationRecordDTO[0]);
    }
    catch(IllegalArgumentException iae) {
      logger.debug(new ToStringBuilder(this).append("<--findOperationRecordsForTicket").append(iae).toString());
      throw iae;
    }
    catch (Exception e) {
      DAOException daoe =
        new DAOException("Problem finding ticket operation records.",e);
      logger.error(new ToStringBuilder(this).append("<--findOperationRecordsForTicket").append(daoe).toString());
      throw daoe;
    }
    finally {
      logger.debug(new ToStringBuilder(this).append("<--findOperationRecordsForTicket").append(operationRecords).toString());
    }
    return operationRecords;
  }

  /**
   * Stores an operation record dto.
   *
   * <p>The record is first saved with an empty issue set, so that it
   * gets its generated id. Then each of its issues is linked to the
   * record and saved, and finally the issue set is put back and the
   * record is updated.</p>
   * @param operationRecordDTO
   * @throws DAOException
   */
  public void create(OperationRecordDTO operationRecordDTO) throws DAOException {
    logger.debug(new ToStringBuilder(this).append("-->create").append("operationRecordDTO",operationRecordDTO).toString());

    Session session = null;
    try {
      session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      // The original set is kept here because the record is given a fresh empty set below. If
      // getOperationIssues() returns null, the iterator call fails after the record has already
      // been saved, and that failure reaches the caller as a DAOException.
      Set issueSet = operationRecordDTO.getOperationIssues();
      // The issues are detached from the record before the first save, so the record is inserted
      // on its own and receives its generated id first. Each issue is then saved pointing at a
      // record that already has an id.
      operationRecordDTO.setOperationIssues(new HashSet());
      session.save(operationRecordDTO);

      Iterator issues = issueSet.iterator();
      while(issues.hasNext()) {
        OperationIssueDTO issue = (OperationIssueDTO)issues.next();
        // Each issue gets its back reference to the record before it is saved, so it is stored
        // linked to the record that was just persisted.
        issue.setOperationRecordDTO(operationRecordDTO);
        session.save(issue);
      }
      // The original set, with every issue now linked and saved, is put back and the record is
      // updated, so the in-memory record and the session hold the same issues again.
      operationRecordDTO.setOperationIssues(issueSet);
      session.update(operationRecordDTO);
    }
    catch (Exception e) {
      // Any failure here, including a null record, is logged and wrapped in a DAOException. No
      // IllegalArgumentException reaches the caller, and there is no exit log on success.
      logger.error(e);
      throw new DAOException("Problem creating operation journal!",e);
    }
  }

  /**
   * Stores the given ticket DTO
   * @param ticketDTO
   * @throws IllegalArgumentException
   * Given ticket DTO is null.
   * @throws DAOException
   */
  public void create(TicketDTO ticketDTO) throws DAOException {
    logger.debug(new ToStringBuilder(this).append("-->create").append("ticketDTO",ticketDTO).toString());

    try {
      // The null check is inside the try so the argument error is rethrown as it is. It is
      // unchecked, which is why the signature only declares DAOException.
      if(ticketDTO==null) {
        throw new IllegalArgumentException("Cannot store ticket, ticket is null!");
      }
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      // save() registers the ticket with the session. Nothing is committed here, so the caller's
      // transaction decides whether the row is kept.
      session.save(ticketDTO);
    }
    catch(IllegalArgumentException iae) {
      logger.debug(new ToStringBuilder(this).append("<--create").append(iae).toString());
      throw iae;
    }
    catch(Exception e) {
      DAOException daoe =
        new DAOException("Problem creating ticket.",e);
      logger.error(new ToStringBuilder(this).append("<--create").append(daoe).toString());
      throw daoe;
    }
    finally {
      logger.debug(new ToStringBuilder(this).append("<--create").toString());
    }
  }

  /**
   * Stores the given incident DTO.
   * @param incidentDTO
   * @throws IllegalArgumentException
   * Given incident DTO is null.
   * @throws DAOException
   */
  public void create(IncidentDTO incidentDTO) throws DAOException {
    logger.debug(new ToStringBuilder(this).append("-->create").append("incidentDTO",incidentDTO).toString());

    try {
      if(incidentDTO==null) {
        throw new IllegalArgumentException("Cannot store incident, incident is null!");
      }
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      session.save(incidentDTO);
    }
    catch(IllegalArgumentException iae) {
      logger.debug(new ToStringBuilder(this).append("<--create").append(iae).toString());
      throw iae;
    }
    catch(Exception e) {
      DAOException daoe =
        new DAOException("Problem creating incident.",e);
      logger.error(new ToStringBuilder(this).append("<--create").append(daoe).toString());
      throw daoe;
    }
    finally {
      logger.debug(new ToStringBuilder(this).append("<--create").toString());
    }

  }

  /**
   * Stores the given attachment DTO.
   * @param attachmentDTO
   * @throws IllegalArgumentException
   * Given attachment DTO is null.
   * @throws DAOException
   */
  public void create(AttachmentDTO attachmentDTO) throws DAOException {
    logger.debug(new ToStringBuilder(this).append("-->create").append("attachmentDTO",attachmentDTO).toString());

    try {
      if(attachmentDTO==null) {
        throw new IllegalArgumentException("Cannot store attachment, attachment is null!");
      }
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      session.save(attachmentDTO);
    }
    catch(IllegalArgumentException iae) {
      logger.debug(new ToStringBuilder(this).append("<--create").append(iae).toString());
      throw iae;
    }
    catch(Exception e) {
      DAOException daoe =
        new DAOException("Problem creating attachment.",e);
      logger.error(new ToStringBuilder(this).append("<--create").append(daoe).toString());
      throw daoe;
    }
    finally {
      logger.debug(new ToStringBuilder(this).append("<--create").toString());
    }
  }

  /**
   * Saves the given incident property DTO.
   * @param propertyDTO
   * @throws IllegalArgumentException
   * If given property DTO is null.
   * @throws DAOException
   */
  public void create(IncidentPropertyDTO propertyDTO) throws DAOException {
    logger.debug(new ToStringBuilder(this).append("-->create").append("propertyDTO",propertyDTO).toString());

    try {
      if(propertyDTO==null) {
        throw new IllegalArgumentException("Cannot store incident property, property is null!");
      }
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      session.save(propertyDTO);
    }
    catch(IllegalArgumentException iae) {
      logger.debug(new ToStringBuilder(this).append("<--create").append(iae).toString());
      throw iae;
    }
    catch(Exception e) {
      DAOException daoe =
        new DAOException("Problem creating incident property.",e);
      logger.error(new ToStringBuilder(this).append("<--create").append(daoe).toString());
      throw daoe;
    }
    finally {
      logger.debug(new ToStringBuilder(this).append("<--create").toString());
    }
  }

  /**
   * Deletes the given ticket DTO
   * @param ticketDTO
   * @throws IllegalArgumentException
   * Given ticket DTO is null.
   * @throws DAOException
   */
  public void delete(TicketDTO ticketDTO) throws DAOException {
    logger.debug(new ToStringBuilder(this).append("-->delete").append("ticketDTO",ticketDTO).toString());

    try {
      if(ticketDTO==null) {
        throw new IllegalArgumentException("Cannot delete ticket, ticket is null!");
      }
      Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
      // The deletion is not committed here, so the caller's transaction decides whether the row is
      // removed.
      session.delete(ticketDTO);
    }
    catch(IllegalArgumentException iae) {
      logger.debug(new ToStringBuilder(this).append("<--delete").append(iae).toString());
      throw iae;
    }
    catch(Exception e) {
      DAOException daoe =
        new DAOException("Problem deleting ticket.",e);
      logger.error(new ToStringBuilder(this).append("<--delete").append(daoe).toString());
      throw daoe;
    }
    finally {
      logger.debug(new ToStringBuilder(this).append("<--delete").toString());
    }
  }

}
