/*
 * Pushes a project's tickets and their incidents to a Trac tracker as a commons-chain command.
 * execute reads the connector from the context, stores a shared authenticated Trac client in
 * tracClient and then hands control to startSynchronization from the base class. The protected
 * overrides supply the Trac-specific steps. submitNewTicket creates one remote ticket from the
 * first incident and appends each later incident to it. updateTicket appends only incidents not
 * yet recorded. Both return one session item per incident handled, and the ticket-writing methods
 * depend on tracClient having been set by execute first.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.trac.chain.connector.synchronize;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.mylyn.internal.trac.core.ITracClient;
import org.eclipse.mylyn.internal.trac.core.InvalidTicketException;
import org.eclipse.mylyn.internal.trac.core.TracClientFactory;
import org.eclipse.mylyn.internal.trac.core.TracException;
import org.eclipse.mylyn.internal.trac.core.model.TracTicket;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.AbstractSynchronizationHandler;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.PropertyMappingRuleBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.IndependentRemotePropertyDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.RemotePropertyValueDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationSessionItemDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.trac.util.TracInstanceMapper;
import org.evtetro.bugwerk.naggregator.project.synchronization.trac.util.TracSessionFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.SyncSessionCreationException;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.SyncSessionRuntimeException;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.AttachmentDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.IncidentDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class SynchronizeSubscriptionsCommand  extends AbstractSynchronizationHandler implements Command {

   private static final Log logger = LogFactory.getLog(SynchronizeSubscriptionsCommand.class);

   /**
    * Set by execute and then used by createTaskFromIncident, mergeIncidentIntoTask and
    * submitAttachments; it stays null until a client has been created.
    */
   private ITracClient tracClient;

   /**
    * Constructor.
    */
   public SynchronizeSubscriptionsCommand() {
      super();
   }

   /**
    * {@inheritDoc}
    */
   public boolean execute(Context context) throws Exception {

      /*
       * Priming...
       */
      SynchronizationConnectorDTO connectorDTO = (SynchronizationConnectorDTO) context.get(SynchronizeSubscriptionsContext.SYNCHRONIZATION_CONNECTOR_BEAN);
      logger.debug("Got sync request for connector #" + connectorDTO.getSynchronizationConnectorId() + ".");
      try {
         // If the session cannot be created, the failure is only logged at info level and no
         // synchronization runs for this connector.
         tracClient = new TracSessionFactory(connectorDTO).getOrCreateSharedAuthenticatedClient();
      }
      catch (SyncSessionCreationException ssce) {
         logger.info("Problem initializing sync session.", ssce);
         // In commons-chain, returning false lets the chain go on, so both this exit and the
         // normal one below leave later commands in the chain free to run.
         return false;
      }

      /*
       * Main sync loop.
       */
      startSynchronization(connectorDTO);

      return false;
   }

   /**
    * {@inheritDoc}
    */
   protected boolean updateMapping(SynchronizationConnectorDTO connectorDTO)
      throws SyncSessionCreationException, SyncSessionRuntimeException, UnexpectedCommandExecutionException {
      // Returns whatever TracInstanceMapper reports; the mapping work itself is done there.
      return new TracInstanceMapper(connectorDTO).createOrUpdateMapping();
   }

   /**
    * {@inheritDoc}
    */
   protected SynchronizationSessionItemDTO[] submitNewTicket(SynchronizationConnectorDTO connectorDTO, ProjectDTO projectDTO,
                                                             TicketDTO ticketDTO)
      throws SyncSessionRuntimeException, UnexpectedCommandExecutionException {
      ArrayList sessionItems = new ArrayList();
      SynchronizationSessionItemDTO sessionItem = null;

      // Works on a fresh array built from the incidents, which the loop below indexes by position.
      IncidentDTO[] incidents = Arrays.asList(ticketDTO.getIncidents()).toArray(new IncidentDTO[0]);
      String taskId = null;

      try {
      // With incidents [A, B, C], A creates remote ticket 42, and B and C are appended to 42 using
      // the id from the previous item; all three items carry remote id 42. The else branch reads
      // incidents[0], so at least one incident is required.
      if(ticketDTO.getIncidentCount() > 1) {
         for(int i = 0; i < incidents.length; i++) {
            if (i == 0) {
               sessionItem = createTaskFromIncident(connectorDTO, projectDTO, ticketDTO, incidents[i], new TracTicket());
            }
            else {
               sessionItem = mergeIncidentIntoTask(connectorDTO, projectDTO, ticketDTO, incidents[i], sessionItem.getRemoteTicketId());
            }

            sessionItems.add(sessionItem);
         }
      }
      else {
         // only one incident, no aggregation needed.
         sessionItem = createTaskFromIncident(connectorDTO, projectDTO, ticketDTO, incidents[0], new TracTicket());
         sessionItems.add(sessionItem);
      }
      }
      catch (SyncSessionRuntimeException ssre) {
         // Items finished before the failure are passed to keepReportedItems, and then the same
         // exception is rethrown to the caller.
         keepReportedItems(connectorDTO, sessionItems, ssre);
         throw ssre;
      }

      return (SynchronizationSessionItemDTO[]) sessionItems.toArray(new SynchronizationSessionItemDTO[0]);
   }

   /**
    * {@inheritDoc}
    */
   protected SynchronizationSessionItemDTO[] updateTicket(SynchronizationConnectorDTO connectorDTO,
                                                          ProjectDTO projectDTO, TicketDTO ticketDTO,
                                                          HashMap incidentSessionItemMap)
      throws SyncSessionRuntimeException, UnexpectedCommandExecutionException {

      // Takes the remote id from whichever map value comes first. HashMap order is arbitrary, so
      // this relies on every item of the ticket pointing at the same remote ticket and on the map
      // being non-empty.
      String remoteTaskId = ((SynchronizationSessionItemDTO) incidentSessionItemMap.values().toArray(new SynchronizationSessionItemDTO[0])[0]).getRemoteTicketId();
      ArrayList sessionItems = new ArrayList();
      SynchronizationSessionItemDTO sessionItem = null;
      IncidentDTO[] incidents = Arrays.asList(ticketDTO.getIncidents()).toArray(new IncidentDTO[0]);

      // Merge the incidents not yet contained in the map into the remote ticket.
      try {
      for(int i = 0; i < incidents.length; i++) {
         // The map is keyed by incident id, so incidents listed there were reported already and
         // are skipped.
         if (!incidentSessionItemMap.containsKey(incidents[i].getIncidentId())) {
            sessionItem = mergeIncidentIntoTask(connectorDTO, projectDTO, ticketDTO, incidents[i], remoteTaskId);
            sessionItems.add(sessionItem);
         }
      }
      }
      catch (SyncSessionRuntimeException ssre) {
         keepReportedItems(connectorDTO, sessionItems, ssre);
         throw ssre;
      }

      // Holds only the newly merged incidents; the array is empty when every incident was already
      // in the map.
      return (SynchronizationSessionItemDTO[]) sessionItems.toArray(new SynchronizationSessionItemDTO[0]);
   }

   /**
    * This implements the core part: take the incidents data and write a task from it.
    */
   private SynchronizationSessionItemDTO createTaskFromIncident(SynchronizationConnectorDTO connectorDTO,
                                                                ProjectDTO projectDTO, TicketDTO ticketDTO,
                                                                IncidentDTO incidentDTO, TracTicket newTicket)
      throws SyncSessionRuntimeException, UnexpectedCommandExecutionException {

      try {
         Map incidentData = getIncidentAsMap(projectDTO, ticketDTO, incidentDTO);
         // A message longer than 70 characters is cut to its first 69; for example, a
         // 100-character message yields 69 characters, while one of exactly 70 is kept whole.
         applyTaskAttribute(newTicket, TracTicket.Key.SUMMARY,
                            (incidentDTO.getMessage().length() > 70
                             ? incidentDTO.getMessage().substring(0, 69)
                             : incidentDTO.getMessage()));

         // component
         applyMatchingPropertyMapping(getRemoteProperty(connectorDTO, TracTicket.Key.COMPONENT.getKey()),
            incidentData, newTicket);

         // version
         applyMatchingPropertyMapping(getRemoteProperty(connectorDTO, TracTicket.Key.VERSION.getKey()),
            incidentData, newTicket);

         // description
         String webContextUrl = getApplicationConfiguration().getWebContextUrl();
         // Builds a link back to this incident's ticket view from the web context URL and the
         // incident, ticket and project ids, always opening page 0.
         String backLink = webContextUrl + "/project/ticket/viewTicket" +
            "?incidentId=" + incidentData.get("Incident Id") +
            "&ticketId=" + ticketDTO.getTicketId() +
            "&projectId=" + projectDTO.getProjectId() +
            "&page=0";
         applyTaskAttribute(newTicket, TracTicket.Key.DESCRIPTION,
                            "--- Naggregator trackback ---\n\n" + backLink +
                            "\n\n" +
                            getIncidentAsString(incidentDTO));

         // post
         int remoteId = tracClient.createTicket(newTicket);
         newTicket.setId(remoteId);

         // attachments
         submitAttachments(newTicket, incidentDTO);

         // Set up the record
         SynchronizationSessionItemDTO record = new SynchronizationSessionItemDTO();
         // The incident id is read back from the incident map under the "Incident Id" key and must
         // hold a Long for this cast.
         record.setIncidentId((Long) incidentData.get("Incident Id"));
         record.setRemoteTicketId(remoteId + "");
         // For remote id 42 the URL becomes the tracker URL followed by "/ticket/42".
         record.setRemoteTicketURL(connectorDTO.getTrackerURL() + "/ticket/" + remoteId);
         return record;
      }
      catch (TracException te) {
         // Trac failures are rethrown as SyncSessionRuntimeException, which is what
         // submitNewTicket and updateTicket catch to keep already reported items.
         throw new SyncSessionRuntimeException(te);
      }
   }

   /**
    * Appends one incident to an existing remote ticket. It fetches the current ticket, adds the
    * incident text to the end of its description and saves it with a comment naming the incident
    * id and its reported date. It then uploads any attachments and returns a record pointing at
    * the same remote ticket.
    */
   private SynchronizationSessionItemDTO mergeIncidentIntoTask(SynchronizationConnectorDTO connectorDTO,
                                                               ProjectDTO projectDTO, TicketDTO ticketDTO,
                                                               IncidentDTO incidentDTO, String remoteId)
      throws SyncSessionRuntimeException, UnexpectedCommandExecutionException {
      try {
         Map incidentDataMap = getIncidentAsMap(projectDTO, ticketDTO, incidentDTO);
         // remoteId must parse as an int; a NumberFormatException from parseInt is not caught
         // here.
         TracTicket ticket = tracClient.getTicket(Integer.parseInt(remoteId));
         ticket.putBuiltinValue(TracTicket.Key.DESCRIPTION,
                                ticket.getValue(TracTicket.Key.DESCRIPTION) + "\n\n" +
                                getIncidentAsString(incidentDTO));
         tracClient.updateTicket(ticket, "Incident #" + incidentDTO.getIncidentId() + ", received at [" +
                                incidentDTO.getReportedDate() + "].");
         // Attachments are uploaded only when the incident reports at least one. The create path
         // calls submitAttachments without this check.
         if (incidentDTO.getAttachmentCount() > 0) {
            submitAttachments(ticket, incidentDTO);
         }

         // Set up the record
         SynchronizationSessionItemDTO record = new SynchronizationSessionItemDTO();
         record.setIncidentId((Long) incidentDataMap.get("Incident Id"));
         record.setRemoteTicketId(remoteId + "");
         record.setRemoteTicketURL(connectorDTO.getTrackerURL() + "/ticket/" + remoteId);
         return record;
      }
      catch (TracException te) {
         throw new SyncSessionRuntimeException(te);
      }
   }

   /**
    * Goes through the remote values in order and applies the first one that has any rule matching
    * the incident data, then returns at once. If no rule matches, the value flagged as default is
    * applied. With values [X no match, Y default no match, Z match], Z is set; if Z did not match,
    * Y would be set.
    */
   private void applyMatchingPropertyMapping(IndependentRemotePropertyDTO remoteProperty, Map incidentDataMap,
                                             TracTicket newTicket)
      throws InvalidTicketException {

      RemotePropertyValueDTO remotePropertyValue = null;
      RemotePropertyValueDTO defaultRemotePropertyValue = null;
      Iterator values = Arrays.asList(remoteProperty.getRemotePropertyValues()).iterator();

      while (values.hasNext()) {
         remotePropertyValue = (RemotePropertyValueDTO) values.next();
         Iterator rules = Arrays.asList(remotePropertyValue.getPropertyMappingRules()).iterator();
         // match?
         while (rules.hasNext()) {
            if (checkRuleApplies((PropertyMappingRuleBean) rules.next(), incidentDataMap)) {
               applyTaskAttribute(newTicket,
                                  TracTicket.Key.fromKey(remoteProperty.getRemotePropertyKey()),
                                  remotePropertyValue.getRemotePropertyValue());
               return;
            }
         }

         // No, not yet...
         if (remotePropertyValue.isDefaultValue()) {
            // If several values are flagged as default, the last one seen wins.
            defaultRemotePropertyValue = remotePropertyValue;
         }

      }

      // We got here and didn't match. If one of the remotePropertyValues was the default,
      // we know it, otherwise defaultRemotePropertyValue is null.
      if (defaultRemotePropertyValue != null) {
         applyTaskAttribute(newTicket,
                            TracTicket.Key.fromKey(remoteProperty.getRemotePropertyKey()),
                            defaultRemotePropertyValue.getRemotePropertyValue());
      }
   }

   /**
    * Every ticket attribute set during creation goes through here, so each assignment is logged at
    * debug level before it is stored.
    */
   private void applyTaskAttribute(TracTicket ticket, TracTicket.Key key, String value)
      throws InvalidTicketException {
      logger.debug("setting " + key + "=" + value);
      ticket.putBuiltinValue(key, value);
   }

   /**
    * Each attachment with data is uploaded to the remote ticket with a description giving the
    * incident id, reported date and mime type. An attachment without data instead gets a note
    * appended to the ticket description, and that change is sent straight to Trac. The ticket must
    * already carry its remote id.
    */
   private void submitAttachments(TracTicket newTicket, IncidentDTO incidentDTO)
      throws SyncSessionRuntimeException {

      try {
         // attachments
         Iterator attachments = incidentDTO.getAttachmentSet().iterator();
         while (attachments.hasNext()) {
            AttachmentDTO attachmentDTO = (AttachmentDTO) attachments.next();
            // A length of 0 or -1 means no data is uploaded, and the attachment goes to the note
            // branch below.
            if (attachmentDTO.getDataLength() > 0) {
               ByteArrayInputStream dateStream = new ByteArrayInputStream(attachmentDTO.getData());
               tracClient.putAttachmentData(newTicket.getId(),
                                            attachmentDTO.getName(),
                                            "Attachment belonging to incident #" + incidentDTO.getIncidentId() +
                                            ", received at [" + incidentDTO.getReportedDate() + "]" +
                                            ", mime type ["+attachmentDTO.getMimetype()+"].",
                                            dateStream);
               dateStream.close();
            }
            else {
               // No data for this attachment; only its path is left, so note that in the description.
               StringBuffer comment = new StringBuffer();
               comment.append("Cannot post attachment belonging to incident #" + incidentDTO.getIncidentId() +
                              ", received at [" + incidentDTO.getReportedDate() + "]: ");
               comment.append("Path: [" + attachmentDTO.getPath() + "] ");
               // A length of -1 prints as "Size: [null]", and 0 prints as "Size: [0] bytes".
               comment.append("Size: [" +
                              (attachmentDTO.getDataLength() == -1 ?
                               "null]" :
                               attachmentDTO.getDataLength() + "] bytes"));
               // The note is appended to the existing description rather than replacing it, and
               // updateTicket then sends the whole changed ticket.
               newTicket.putBuiltinValue(TracTicket.Key.DESCRIPTION,
                                         newTicket.getValue(TracTicket.Key.DESCRIPTION) + "\n\n" +
                                         comment.toString());
               tracClient.updateTicket(newTicket, "Cannot post attachment belonging to incident #" +
                                       incidentDTO.getIncidentId() + ", received at [" +
                                       incidentDTO.getReportedDate() + "]: ");
            }
         }
      }
      catch (IOException ioe) {
         // I/O and Trac errors are both rethrown as SyncSessionRuntimeException, so a failure
         // stops the loop at that attachment.
         throw new SyncSessionRuntimeException(ioe);
      }
      catch (TracException te) {
         throw new SyncSessionRuntimeException(te);
      }
   }

   /**
    * A standalone manual run. It probes the server version, creates a client for it and posts a
    * ticket with built-in and custom values. It then uploads a local file as an attachment. A
    * failure in the upload is only printed, while any earlier failure is printed and exits with
    * status 1.
    */
   public static void main(String[] args) {
      try {
         ITracClient.Version version = TracClientFactory.probeClient("http://localhost:8000/project1",
                                                         "tracuser@mail.example", "PASSWORD", Proxy.NO_PROXY);
         ITracClient client = TracClientFactory.createClient("http://localhost:8000/project1",
                                                             version,
                                                             "tracuser@mail.example", "PASSWORD",
                                                             Proxy.NO_PROXY);
         System.out.println(version);
         TracTicket ticket = new TracTicket();
         ticket.putBuiltinValue(TracTicket.Key.DESCRIPTION, "hello world!!");
         ticket.putBuiltinValue(TracTicket.Key.PRIORITY, "mypriority");
         ticket.putBuiltinValue(TracTicket.Key.SUMMARY, "here i am");
         ticket.putBuiltinValue(TracTicket.Key.TYPE, "mytype");
         ticket.putBuiltinValue(TracTicket.Key.COMPONENT, "component2");
         ticket.putCustomValue("Some key", "Some value");

         int id = client.createTicket(ticket);
         System.out.println(">>>"+id);

         try {
            FileInputStream in = new FileInputStream(new File("/home/user/picture.jpg"));
            client.putAttachmentData(id, "fun pic", "Some description", in);
            in.close();
            System.out.println("Attachment uploaded.");
         }
         catch (Exception e) {
            e.printStackTrace();
         }
      }
      catch (Exception e) {
         e.printStackTrace();
         System.exit(1);
      }
   }
}
