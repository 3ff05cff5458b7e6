package org.evtetro.bugwerk.bugtrap.worker.nagws.ws;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.blueprint.model.Attachment;
import org.evtetro.bugwerk.blueprint.model.Incident;
import org.evtetro.bugwerk.blueprint.model.Ticket;
import org.evtetro.bugwerk.bugtrap.base.util.BTInternalErrorException;
import org.evtetro.bugwerk.bugtrap.base.util.BTWorkerException;
import org.evtetro.bugwerk.bugtrap.worker.nagws.ws.binding.AttachmentBean;
import org.evtetro.bugwerk.bugtrap.worker.nagws.ws.binding.AttachmentBeanArray;
import org.evtetro.bugwerk.bugtrap.worker.nagws.ws.binding.ByteArray;
import org.evtetro.bugwerk.bugtrap.worker.nagws.ws.binding.Channel1Endpoint;
import org.evtetro.bugwerk.bugtrap.worker.nagws.ws.binding.Channel1Response;
import org.evtetro.bugwerk.bugtrap.worker.nagws.ws.binding.Channel1Service;
import org.evtetro.bugwerk.bugtrap.worker.nagws.ws.binding.Channel1ServiceLocator;
import org.evtetro.bugwerk.bugtrap.worker.nagws.ws.binding.PrimitivePropertyBean;
import org.evtetro.bugwerk.bugtrap.worker.nagws.ws.binding.PropertyBeanArray;
import org.evtetro.bugwerk.bugtrap.worker.nagws.ws.binding.QuotaProfileResponse;

/**
 * A class that attempts to deliver a ticket to a Naggregator Webservice
 * in an etiquette compliant and transport-fault tolerant fashion. 
 * 
 */
public class
WebserviceClient {
  
  /**
   * Axis-generated stub client for one Naggregator Channel1 endpoint, fixed at construction.
   */
  private static final Log logger = LogFactory.getLog(WebserviceClient.class);
  
  private final Channel1Service service = new Channel1ServiceLocator();
  
  private final Channel1Endpoint endpoint;
  
  private final URL endpointURL;
                              
  
  /**
   * @param _url An URL to use this WebserviceClient for, instead of the default one.
   * @throws ServiceException If we failed to ... wait for it ... create the service stub.
   */
  public
  WebserviceClient(
  URL _url) throws ServiceException {
    
    // The locator returns null rather than throwing if the stub cannot be built, so endpoint may
    // be null here.
    endpoint = service.getChannel1EndpointPort(_url);
    endpointURL = _url;
  }
  
  
  /**
   * @throws ServiceException If we failed to ... wait for it ... create the service stub.
   */
  public
  WebserviceClient()  throws ServiceException {
    
    // Uses the address held by the locator at construction time.
    endpoint = service.getChannel1EndpointPort();
    endpointURL = null;
  }
  
  
  /**
   * @return The ultimate URL of the stub.
   */
  public URL
  getEndpointUrl() {
    
    // With the default constructor, the URL is rebuilt from the locator's address on each call; if
    // that address is malformed, null is returned.
    if(null == endpointURL) {
      try {
        return new URL(service.getChannel1EndpointPortAddress());
      }
      catch(MalformedURLException _mue) {
        // Bad luck
      }
    }
    return endpointURL;
  }
  
  
  /**
   * Attempts to report this very ticket to ws as a whole, honoring the etiquette.
   * @param _ticket A fresh ticket to deliver
   * @throws TransportException If an Axis or RMI problem interrupted the delivery.
   * @throws BTInternalErrorException If an unexpected problem interrupted the delivery.
   * @return An info on the quality of distribution: "" means everything went fine, else, further explanation.
   */
  public String
  reportTicket(
  Ticket _ticket) throws TransportException, BTInternalErrorException {
    
    try {
      // Asks the service for its quota first; its incident slot count decides whether any incident
      // is sent at all.
      QuotaProfileResponse etiquetteResponse = endpoint.aboutTicket(
        _ticket.getProjectGroup(),
        _ticket.getProjectName(),
        _ticket.getSignature());
      logger.debug("Got etiquette of WS: t=" + etiquetteResponse.getTicketSlotCount() + ",i=" + etiquetteResponse.getIncidentSlotCount() + 
          ",a=" + etiquetteResponse.getAttachmentQuota() + ",p=" + etiquetteResponse.getPropertySlotCount() + " (" + etiquetteResponse.getReturnCode() + ").");

      // Zero or negative slots means the service already knows this ticket, so nothing is sent.
      if(etiquetteResponse.getIncidentSlotCount() <= 0) { // Ticket already known
        logger.debug("Ticket " + _ticket.getSignature() + " will not be reported, according to the aboutTicket info, it is aleady known.");
        return "Ticket is already known, so there is no need to report it again.";
      }
      
      // A null incident array throws here and ends up as BTInternalErrorException through the
      // generic catch below.
      for(Iterator i = Arrays.asList(_ticket.getIncidents()).iterator(); i.hasNext(); ) {
        Incident nextIncident = (Incident)i.next();
        
        if(etiquetteResponse.getIncidentSlotCount() > 0) {
          // The response of each delivery carries the remaining slot count
          etiquetteResponse = distributeIncident(nextIncident);
          // A declined or failed incident stops delivery of the remaining incidents; the answer
          // carries the service's message.
          if(!etiquetteResponse.isSuccess()) { // Declined OR failed, stop delivery of the ticket since something is wrong!
            logger.debug("Last incident has not been successfully accepted, stopping delivery of this very ticket.");
            return "An incident has not been accepted by the service, delivery of the ticket stopped: " + etiquetteResponse.getMessage();
          }
        }
        else { // Not all incidents delivered
          logger.debug("This ticket has further incidents but ill break here, the service wont accept further incidents (slots full).");
          return "Not all incidents have been reported, service accepts only a subset of them.";
        }
      }
      
      return ""; // Success
    }
    catch(AxisFault af) {
      logger.error("Caught AxisFault while distributing ticket '" + (_ticket != null ? _ticket.getSignature().toString(): "null") + "'!", af);
      throw new TransportException("Caught AxisFault while distributing ticket.", af);
    }
    catch(RemoteException re) {
      logger.error("Caught RemoteException while distributing ticket '" + (_ticket != null ? _ticket.getSignature().toString(): "null") + "'!", re);
      throw new TransportException("Caught RemoteException while distributing ticket", re);
    }
    catch(BTWorkerException we) {
      if(we.getCause() instanceof RemoteException) {
        logger.error("Caught RemoteException while distributing ticket '" + (_ticket != null ? _ticket.getSignature().toString(): "null") + "'!", we);
        throw new TransportException("Caught RemoteException while distributing ticket", we.getCause());
      }
      logger.fatal("Caught unexpected exception while distributing ticket '" + (_ticket != null ? _ticket.getSignature().toString(): "null") + "', giving up.", we);
      throw new BTInternalErrorException("Unexpected problem delivering a ticket.", we);
    }
    catch(Exception e) {
      logger.fatal("Caught unexpected exception while distributing ticket '" + (_ticket != null ? _ticket.getSignature().toString(): "null") + "', giving up.", e);
      throw new BTInternalErrorException("Unexpected problem delivering a ticket.", e);
    }
  }
  
  
  /**
   * Delivers a single incident to the remote provider.
   * @param _incident The incident to distribute.
   * @return The Reponse by the remote service.
   * @throws BTWorkerException If this method was interrupted abnormally.
   */
  private Channel1Response
  distributeIncident(
  Incident _incident) throws BTWorkerException  {
    
    // Sends one incident. Mandatory fields are passed as separate arguments; the remaining map
    // entries and the attachments go as bean arrays.
    try {
      Channel1Response response = endpoint.reportIncident(
        _incident.getSignature(),
        _incident.getComponent(),
        _incident.getProjectGroup(),
        _incident.getProjectName(),
        _incident.getType(),
        _incident.getProjectVersion(),
        _incident.getMessage(),
        _incident.getOccurrenceDate(),
        this.getIncidentOptionalPropertiesAsPropertyBeanArray(_incident),
        this.getIncidentAttachmentsAsAttachmentBeanArray(_incident)
      );
      
      logger.debug("Distribution of incident '" + _incident.getIncidentSignature() + "' " + (response.isSuccess() ? "succeeded" : "failed") + " (" + response.getReturnCode() + ").");
      // A non-success reply is returned to the caller, not thrown; only exceptions become
      // BTWorkerException.
      if(!response.isSuccess()) {
        logger.debug("Distribution of incident '" + _incident.getIncidentSignature() + "' failed, got message '" + response.getMessage() + "'.");
      }
      
      return response;
    }
    catch(AxisFault af) {
      logger.error("Caught AxisFault while distributing incident '" + (_incident != null ? _incident.getIncidentSignature(): "null") + "'!", af);
      throw new BTWorkerException("Axis problem interrupted the distribution.", af);
    }
    catch(RemoteException re) {
      logger.error("Caught RemoteException while distributing incident '" + (_incident != null ? _incident.getIncidentSignature(): "null") + "'!", re);
      throw new BTWorkerException("RMI problem interrupted the distribution.", re);
    }
    catch(Exception e) {
      logger.fatal("Caught unexpected exception while distributing incident '" + (_incident != null ? _incident.getIncidentSignature(): "null") + "'!", e);
      throw new BTWorkerException("Unexpected exception distributing an incident.", e);
    }
  }
  

  /**
   * Retrieves an array of custom incident properties as NagWS' <c>PrimitivePropertyBeans</c>.
   * (incident - {MANDATORY PROPERTIES} = custom properties). If the result is empty, there are
   * no custom properties present.
   * @param _incident The incident to work on.
   * @return An instance of <c>PropertyBeanArray</c>, which is empty if there are no optional properties.
   */
  private PropertyBeanArray
  getIncidentOptionalPropertiesAsPropertyBeanArray(
  Incident _incident) {
    
    // Builds the optional-property array from the incident map, leaving out five fixed keys.
    // Example: entries "Message" and "foo" give one bean, for "foo".
    logger.debug("Turning incident " + _incident.getIncidentSignature() + " into an array of Propertybeans.");

    List properties = new ArrayList();

    for(Iterator i = _incident.getIncidentAsMap().entrySet().iterator(); i.hasNext(); ) {

      Map.Entry entry = (Map.Entry)i.next();
      Object key = entry.getKey();

      // Keys are matched exactly, so a key that differs only in case or spacing is sent as a
      // property.
      if(false == (Incident.IncidentId.KEY.equals(key) || Incident.Message.KEY.equals(key) || Incident.OccurrenceDate.KEY.equals(key)
            || Incident.ProjectVersion.KEY.equals(key) || Incident.ReportedDate.KEY.equals(key))) {
        
        // Null keys and values are kept as null, not converted to the string "null".
        properties.add(new PrimitivePropertyBean(entry.getKey() == null ? null : entry.getKey().toString(), 
                                                 entry.getValue() == null ? null : entry.getValue().toString())
        );
      }
    }
    
    PropertyBeanArray array = new PropertyBeanArray();
    // An empty list gives an empty array, never null.
    array.setProperties((PrimitivePropertyBean[])properties.toArray(new PrimitivePropertyBean[]{}));
    
    return array;
  }

  
  /**
   * @param _incident The Incident to work on.
   * @return NagWS' AttachmentBeanArray of the given incident instance.
   */
  private AttachmentBeanArray
  getIncidentAttachmentsAsAttachmentBeanArray(
  Incident _incident) {
    
    List attachments = new ArrayList();
    
    // A null attachment array throws here, which distributeIncident turns into BTWorkerException.
    for(Iterator i = Arrays.asList(_incident.getAttachments()).iterator(); i.hasNext(); ) {
      
      Attachment attachment = (Attachment)i.next();
      // Each attachment keeps its bytes, MIME type and path.
      attachments.add(new AttachmentBean(new ByteArray(attachment.getBytes()), attachment.getMime(), attachment.getPath()));
    }
    
    AttachmentBeanArray array = new AttachmentBeanArray();
    // Empty when the incident has no attachments.
    array.setAttachments((AttachmentBean[])attachments.toArray(new AttachmentBean[]{}));
    
    return array;
  }
}
