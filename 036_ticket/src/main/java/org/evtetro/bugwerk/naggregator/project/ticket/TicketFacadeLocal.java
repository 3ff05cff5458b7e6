package org.evtetro.bugwerk.naggregator.project.ticket;

import java.util.Date;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.OperationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.pojo.PrimitiveAttachmentBean;
import org.evtetro.bugwerk.naggregator.project.ticket.pojo.PrimitivePropertyBean;
import org.evtetro.bugwerk.naggregator.project.ticket.util.TicketConfigurationBean;
import org.evtetro.bugwerk.naggregator.project.util.ProjectAccessException;
import org.evtetro.bugwerk.naggregator.project.util.ResourceRegulationViolationException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;

/**
 * Local view of the ticket facade, created through TicketFacadeLocalHome.create(). Most methods
 * declare both InvalidCommandArgumentException and UnexpectedCommandExecutionException, so callers
 * handle bad arguments and unexpected failures separately.
 */
public interface TicketFacadeLocal extends EJBLocalObject {

  /**
   * Will return the profile of the given name.
   *
   * @param profileName
   *          The name of a profile
   * @return The DTO of that profile
   */
  QuotaProfileDTO getQuotaProfileByName(String profileName) throws UnexpectedCommandExecutionException;

  /**
   * Returns all quota profiles.
   */
  QuotaProfileDTO[] getQuotaProfiles() throws UnexpectedCommandExecutionException;

  /**
   * Requests to get a regulation mode granted.
   *
   * @param bean
   *          The "wish list" REGULATION bean.
   * @throws InvalidCommandArgumentException
   * @throws UnexpectedCommandExecutionException
   */
  void requestRegulation(QuotaRegulationRecordBean bean) throws InvalidCommandArgumentException,
                                                                 UnexpectedCommandExecutionException;

  /**
   * Creates a regulation record.
   *
   * @param bean
   *          The regulation record.
   */
  void createRegulationRecord(QuotaRegulationRecordBean bean) throws InvalidCommandArgumentException,
                                                                     UnexpectedCommandExecutionException;

  /**
   * Modifies a regulation record.
   *
   * @param bean
   *          The regulation record.
   */
  void modifyRegulationRecord(QuotaRegulationRecordBean bean) throws InvalidCommandArgumentException,
                                                                     UnexpectedCommandExecutionException;

  /**
   * Revalidates the regulation records of the given projects.
   *
   * @param projects
   *          The DTO of the projects to check for regulations.
   */
  void revalidateRegulationRecords(ProjectDTO[] projects) throws InvalidCommandArgumentException,
                                                                 UnexpectedCommandExecutionException;

  /**
   * Revalidates the regulation records of all projects.
   */
  void revalidateGlobalRegulationRecords() throws UnexpectedCommandExecutionException;

  /**
   * Fetch regulation records by project id.
   *
   * @param projectId
   *          The id of the project to fetch records for.
   */
  QuotaRegulationRecordDTO[] getRegulationRecords(Long projectId) throws InvalidCommandArgumentException,
                                                                         UnexpectedCommandExecutionException;

  /**
   * Returns the active regulation record of a project.
   *
   * @param projectId The project in question.
   */
  QuotaRegulationRecordDTO getActiveRegulationRecord(Long projectId) throws InvalidCommandArgumentException,
                                                                            UnexpectedCommandExecutionException;

  /**
   * Creates a new quota profile.
   *
   * @param profileBean The bean of the new quota profile.
   */
  void createQuotaProfile(QuotaProfileBean profileBean) throws InvalidCommandArgumentException,
                                                               UnexpectedCommandExecutionException;

  /**
   * Modifies an existing quota profile.
   */
  void modifyQuotaProfile(QuotaProfileBean profileBean) throws InvalidCommandArgumentException,
                                                               UnexpectedCommandExecutionException;

  /*
   * ################## write ################
   */

  /**
   * Issues the creation of a new ticket, maybe a passed one that is equal to
   * an existing one.
   *
   * @param ticketBean
   *          The ticket to queue for creation.
   */
  void issueTicketCreation(TicketBean ticketBean) throws ProjectAccessException,
                                                         InvalidCommandArgumentException,
                                                         ResourceRegulationViolationException,
                                                         UnexpectedCommandExecutionException;
  /**
   * Issues an action on the tickets of the given signature set.
   */
  void performTicketSetAction(Long projectId, String[] signatures,
                              String command) throws InvalidCommandArgumentException,
                                                     UnexpectedCommandExecutionException;
  /**
   * Takes a primitive project id, so a caller holding a Long must unbox it first; a null Long then
   * fails with NullPointerException before the call. The consumer bean treats a null result as no
   * ticket for that signature yet.
   */
  TicketDTO getTicket(long projectId,
                      String signature) throws InvalidCommandArgumentException,
                                               UnexpectedCommandExecutionException;

  Long[] getModifiedTicketIds(Long projectId,
                              Date date) throws InvalidCommandArgumentException,
                                                UnexpectedCommandExecutionException;
  TicketDTO getTicketForProjectAndSignature(Long projectId,
                                            String actionExecutionString) throws InvalidCommandArgumentException,
                                                                                 UnexpectedCommandExecutionException;
  /**
   * Returns a primitive int, so a null result is not possible.
   */
  int getTicketCount(Long projectId) throws InvalidCommandArgumentException,
                                            UnexpectedCommandExecutionException;
  /**
   * Overloaded with a one-argument form below; passing a null date still selects this two-argument
   * form.
   */
  int getTouchedTicketCount(Long projectId,
                            Date since) throws InvalidCommandArgumentException,
                                               UnexpectedCommandExecutionException;
  int getTouchedTicketCount(Long projectId) throws InvalidCommandArgumentException,
                                                   UnexpectedCommandExecutionException;
  /**
   * Page bounds are primitive ints and the result is an array of TicketDTO rather than a list.
   */
  TicketDTO[] getTicketPage(Long projectId, int pageNo,
                            int pageSize) throws InvalidCommandArgumentException,
                                                 UnexpectedCommandExecutionException;
  /**
   * Same name as getTicket(long, String) but one argument; overload resolution picks by arity, so
   * a lone id always reaches this form.
   */
  TicketDTO getTicket(long ticketId) throws InvalidCommandArgumentException,
                                            UnexpectedCommandExecutionException;
  /**
   * Only reports whether deletion is allowed; deleteProjectAspects below is a separate call and
   * this interface does not make it depend on this check.
   */
  boolean checkProjectDeletable(Long projectId) throws UnexpectedCommandExecutionException;
  void deleteProjectAspects(Long projectId) throws UnexpectedCommandExecutionException;

  /**
   * Unlike its setter, the getter declares no checked exceptions.
   */
  TicketConfigurationBean getCommonConfiguration();
  void setCommonConfiguration(TicketConfigurationBean configuration) throws InvalidCommandArgumentException,
                                                                            UnexpectedCommandExecutionException;

  /**
   * Looks up the ticket of the given signature within the given project; null if there is none.
   */
  TicketDTO getTicket(ProjectDTO projectDTO,
                      String signature) throws InvalidCommandArgumentException,
                                               UnexpectedCommandExecutionException;
  String[] getModifiedTicketSignatures(Long projectId,
                                       Date referenceDate) throws InvalidCommandArgumentException,
                                                                  UnexpectedCommandExecutionException;
  QuotaProfileDTO getTicketQuotaLoad(SessionRecordDTO sessionRecordDTO, ProjectDTO projectDTO,
                                     TicketDTO ticketDTO) throws UnexpectedCommandExecutionException;
  OperationRecordDTO logIncident(SessionRecordDTO currentSession, ProjectDTO projectDTO, QuotaProfileDTO quotaLoad,
                                 String signature, String component, String type, String projectVersion,
                                 String message, long occurrenceDate, PrimitivePropertyBean[] propertyArray,
                                 PrimitiveAttachmentBean[] attachmentArray) throws UnexpectedCommandExecutionException;
  OperationRecordDTO logIncident(SessionRecordDTO currentSession, ProjectDTO projectDTO, QuotaProfileDTO quotaLoad,
                                 TicketDTO ticketDTO, String projectVersion, String message, long occurrenceDate,
                                 PrimitivePropertyBean[] propertyArray,
                                 PrimitiveAttachmentBean[] attachmentArray) throws UnexpectedCommandExecutionException;
}
