/*
 * First step of ticket creation. It fetches the project's active quota regulation and any existing
 * ticket with the same project and signature. It refuses the request when no regulation is active,
 * or when a new ticket would exceed the profile's ticket slots. It then validates and trims the
 * ticket bean in place: it drops leading incidents beyond the incident slots, and skips incidents,
 * attachments and properties that fail their checks. It keeps the smallest attachments that fit
 * the attachment quota and the first properties up to the property slots, recording each drop as
 * an annotation with its count. Because the bean is changed inside the context, the next command
 * sees the trimmed version.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.chain.create.ticket;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.AnnotationTypeBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentAnnotationBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentAnnotationBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentPropertyAnnotationBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentPropertyBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketAnnotationBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.DefaultTicketActionContext;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.project.util.ProjectAccessException;
import org.evtetro.bugwerk.naggregator.project.util.ResourceRegulationViolationException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

public class CheckIntegrityHandleQuotaViolationsCommand implements Command {
	
	@Override
	public boolean execute(Context context) throws Exception {
		TicketBean ticketBean = (TicketBean) context.get(DefaultTicketActionContext.TICKET_BEAN);
		TicketFacadeLocal ticketFacade = ((TicketFacadeLocalHome) ServiceLocator.getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME)).create();

		// A null result means no ticket with this signature exists yet in the project, which
		// selects the new-ticket branch below.
		TicketDTO ticketDTO = ticketFacade.getTicket(ticketBean.getProjectId().longValue(), ticketBean.getSignature());
		QuotaRegulationRecordBean quotaRegulationRecordBean = ticketFacade.getActiveRegulationRecord(ticketBean.getProjectId());

		// Without an active regulation there is no profile to enforce, so the request is refused
		// outright.
		if(quotaRegulationRecordBean == null) {
			throw new ProjectAccessException("The requested project is not subject to a quota regulation at this moment, try again later.");
		}
		QuotaProfileBean quotaProfileBean = quotaRegulationRecordBean.getQuotaProfile();
		
		if(ticketDTO == null) {
			/* Ticket does not exist yet */
			int currentTicketCount = ticketFacade.getTicketCount(ticketBean.getProjectId());
			// Only a new ticket uses a ticket slot: with 10 slots and 10 existing tickets the
			// request is refused, while incidents added to an existing ticket skip this check.
			if(currentTicketCount >= quotaProfileBean.getTicketSlots()) {
				throw new ResourceRegulationViolationException("This specified project reached the maximum number of tickets.");
			}
			// A new ticket has no stored incidents, so the whole incident-slot budget is open to
			// the incoming ones.
			validateTicketEnforceQuota(ticketBean, quotaProfileBean, 0);
		}
		else {
			/* Ticket exists, just adding an incident */
			validateTicketEnforceQuota(ticketBean, quotaProfileBean, ticketDTO.getIncidentCount());
		}

		return false;
	}
	
	/**
	 * Validates the bean, then reduces its incidents, attachments and properties to those that are
	 * valid and within quota, changing the bean and its nested beans in place. Throws
	 * InvalidCommandArgumentException when validation fails or when no incident is left.
	 */
	@SuppressWarnings("unchecked")
	private void validateTicketEnforceQuota(final TicketBean ticketBean, final QuotaProfileBean quotaProfileBean, final int existingIncidentsInTicket) throws InvalidCommandArgumentException {
		
		try {
			ticketBean.validate();
		} catch(final IllegalArgumentException iae) {
			throw new InvalidCommandArgumentException("Invalid ticket given: " + iae.getMessage());
		}

		/* Enforcing quotas on the ticket level. Note that this is AFTER validate(). */
		if(existingIncidentsInTicket + ticketBean.getIncidentCount() > quotaProfileBean.getIncidentSlots()) {
			// Math.max holds the result at zero when stored incidents already fill or exceed the
			// slots, so every incoming incident is dropped. Example: 5 slots, 3 stored and 4
			// incoming give 2 remaining and 2 dropped.
			final int remainingSlots = Math.max(0, quotaProfileBean.getIncidentSlots() - existingIncidentsInTicket);
			final int droppedIncidents = ticketBean.getIncidentCount() - remainingSlots;

			/* We drop the *first* X incidents: if we use sub(0, limit), youngest would be dropped. */
			List<IncidentBean> tempList = new ArrayList<IncidentBean>();
			List<IncidentBean> incidents = Arrays.asList(ticketBean.getIncidents());
			// Continuing the example, 4 - 2 = 2 gives subList(2, 4), which keeps the last two
			// incoming incidents.
			tempList.addAll(incidents.subList(ticketBean.getIncidentCount() - remainingSlots, incidents.size()));
			ticketBean.setIncidents(tempList.toArray(new IncidentBean[0]));
			ticketBean.setTicketAnnotations((TicketAnnotationBean[]) addHelper(ticketBean.getTicketAnnotations(), new TicketAnnotationBean(new AnnotationTypeBean(AnnotationTypeBean.INCIDENT_QUOTA_EXCEEDED), null, droppedIncidents)));
		}

		/* Enforcing quotas, counting accepted attachments and properties, dropping any excess ones */
		List<IncidentBean> acceptedIncidents = new ArrayList<IncidentBean>();
		List<AttachmentBean> acceptedAttachments = new ArrayList<AttachmentBean>();
		List<IncidentPropertyBean> acceptedProperties = new ArrayList<IncidentPropertyBean>();
		// i counts incidents whose processing threw IllegalArgumentException; the two skip
		// counters apply to one incident at a time and are reset once reported.
		int i = 0, attSkippedForIllegalArgCount = 0, propSkippedForIllegalArgCount = 0;
		
		for(Iterator<IncidentBean> incidentIT = Arrays.asList(ticketBean.getIncidents()).iterator(); incidentIT.hasNext(); ) {
			IncidentBean incidentBean = incidentIT.next();
			
			try {
				incidentBean.checkIntegrity();
				// The date is stamped only after checkIntegrity passes, so a rejected incident
				// gets no reported date.
				incidentBean.setReportedDate(new Date()); /* @SIDE EFFECT1 */
				// The incident is kept before its attachments and properties are filtered; those
				// are later replaced on this same bean object, so the kept reference sees the
				// changes.
				acceptedIncidents.add(incidentBean);
				for(Iterator<AttachmentBean> attachmentIT = Arrays.asList(incidentBean.getAttachments()).iterator(); attachmentIT.hasNext(); ) {
					
					AttachmentBean attachmentBean = attachmentIT.next();
					try {
						// A true result adds an ATTACHMENT_LINT annotation; the attachment is kept
						// either way, and only an IllegalArgumentException drops it.
						if(attachmentBean.validateAndSanitize()) { /* @SIDE EFFECT2 */
							attachmentBean.setAttachmentAnnotations((AttachmentAnnotationBean[]) addHelper(attachmentBean.getAttachmentAnnotations(), new AttachmentAnnotationBean(new AnnotationTypeBean(AnnotationTypeBean.ATTACHMENT_LINT), null)));
						}
						acceptedAttachments.add(attachmentBean);
					} catch(IllegalArgumentException iae) {
						attSkippedForIllegalArgCount++;
						continue;
					}
				}

				if(attSkippedForIllegalArgCount > 0) {
					incidentBean.setIncidentAnnotations((IncidentAnnotationBean[]) addHelper(incidentBean.getIncidentAnnotations(), new IncidentAnnotationBean(new AnnotationTypeBean(AnnotationTypeBean.ATTACHMENT_SKIPPED_FOR_ILLEGAL_ARGUMENT), null, attSkippedForIllegalArgCount)));
					// Reset here because the counter lives outside the incident loop and would
					// otherwise add to the next incident's count.
					attSkippedForIllegalArgCount = 0;
				}

				// The quota applies to each incident on its own, since the accepted list is
				// emptied after each one.
				AttachmentBean[] quotaAcceptedAttachments = filterAttachmentsByQuota(acceptedAttachments.toArray(new AttachmentBean[0]), quotaProfileBean);
				incidentBean.setAttachments(quotaAcceptedAttachments);
				// The length difference is the number of attachments the quota left out, recorded
				// as ATTACHMENT_QUOTA_EXCEEDED.
				if(quotaAcceptedAttachments.length != acceptedAttachments.size()) {
					incidentBean.setIncidentAnnotations((IncidentAnnotationBean[]) addHelper(incidentBean.getIncidentAnnotations(), new IncidentAnnotationBean(new AnnotationTypeBean(AnnotationTypeBean.ATTACHMENT_QUOTA_EXCEEDED), null, acceptedAttachments.size() - quotaAcceptedAttachments.length)));
				}
				// Without this clear, this incident's attachments would be quota-checked again and
				// set on the next incident.
				acceptedAttachments.clear();
				

				for(Iterator<IncidentPropertyBean> propertyIT = Arrays.asList(incidentBean.getIncidentProperties()).iterator(); propertyIT.hasNext(); ) {
					IncidentPropertyBean propertyBean = propertyIT.next();
					try {
						if(propertyBean.validateAndSanitize()) { /* @SIDE EFFECT3 */
							propertyBean.setIncidentPropertyAnnotations((IncidentPropertyAnnotationBean[]) addHelper(propertyBean.getIncidentPropertyAnnotations(), new IncidentPropertyAnnotationBean(new AnnotationTypeBean(AnnotationTypeBean.PROPERTY_LINT), null)));
						}
						acceptedProperties.add(propertyBean);
					} catch(IllegalArgumentException iae) {
						propSkippedForIllegalArgCount++;
						continue;
					}
				}

				if(propSkippedForIllegalArgCount > 0) {
					incidentBean.setIncidentAnnotations((IncidentAnnotationBean[]) addHelper(incidentBean.getIncidentAnnotations(), new IncidentAnnotationBean(new AnnotationTypeBean(AnnotationTypeBean.PROPERTY_SKIPPED_FOR_ILLEGAL_ARGUMENT), null, propSkippedForIllegalArgCount)));
					propSkippedForIllegalArgCount = 0;
				}

				// All valid properties are set first, and are replaced below only when their
				// number exceeds the property slots.
				incidentBean.setIncidentProperties(acceptedProperties.toArray(new IncidentPropertyBean[] {}));
				if(acceptedProperties.size() > quotaProfileBean.getPropertySlots()) {
					
					// Keeps the first slots' worth in their original order. Example: 7 valid
					// properties with 5 slots keeps the first five and annotates 2 as exceeded.
					incidentBean.setIncidentProperties(acceptedProperties.subList(0, quotaProfileBean.getPropertySlots()).toArray(new IncidentPropertyBean[] {}));
					incidentBean.setIncidentAnnotations((IncidentAnnotationBean[]) addHelper(incidentBean.getIncidentAnnotations(), new IncidentAnnotationBean(new AnnotationTypeBean(AnnotationTypeBean.PROPERTY_QUOTA_EXCEEDED), null, acceptedProperties.size() - quotaProfileBean.getPropertySlots())));
				}
				acceptedProperties.clear();
			} catch(IllegalArgumentException iae) {
				// The failed incident stays out of acceptedIncidents unless the exception came
				// after it was added.
				i++;
				continue;
			}
		}

		// The incidents array is replaced only when at least one incident was skipped; otherwise
		// the existing array already holds exactly the accepted beans.
		if(i > 0) {
			ticketBean.setTicketAnnotations((TicketAnnotationBean[]) addHelper(ticketBean.getTicketAnnotations(), new TicketAnnotationBean(new AnnotationTypeBean(AnnotationTypeBean.INCIDENT_SKIPPED_FOR_ILLEGAL_ARGUMENT), null, i)));
			ticketBean.setIncidents(acceptedIncidents.toArray(new IncidentBean[] {})); /* <- by now, attachments and properties below each incident have already been modified. */
			i = 0;
		}
		
		// Reached when the quota dropped every incoming incident, or when every remaining incident
		// failed its checks.
		if(ticketBean.getIncidentCount() == 0) {
			throw new InvalidCommandArgumentException("The given incident(s) could not be processed due to invalid or missing properties.");
		}
	}
	
	/**
	 * Sorts the given array in place from smallest to largest, then keeps beans while their summed
	 * getDataLength fits the attachment quota, stopping at the first one that does not. Example:
	 * quota 100 with sizes 70, 20 and 50 sorts to 20, 50, 70 and keeps 20 and 50, since adding 70
	 * would bring the total to 140.
	 */
	private AttachmentBean[] filterAttachmentsByQuota(AttachmentBean[] attachmentBeanArray, QuotaProfileBean quotaProfileBean) {
		ArrayList<AttachmentBean> result = new ArrayList<AttachmentBean>();
		Arrays.sort(attachmentBeanArray, new AttachmentSizeComparator());
		int overallSize = 0;
		for(Iterator<AttachmentBean> it = Arrays.asList(attachmentBeanArray).iterator(); it.hasNext(); ) {
			AttachmentBean attachmentBean = it.next();
			if(attachmentBean.getDataLength() + overallSize > quotaProfileBean.getAttachmentQuota()) {
				break;
			}
			result.add(attachmentBean);
			overallSize += attachmentBean.getDataLength();
		}
		
		return result.toArray(new AttachmentBean[0]);
	}
	
	/* Returns a copy of the array with the element appended, keeping the array's component type. */
	private Object[] addHelper(Object[] a, Object addMe) {
		List<Object> list = new ArrayList<Object>(Arrays.asList(a));
		list.add(addMe);
		// Building the result with the input's component type keeps the callers' casts to arrays
		// such as TicketAnnotationBean[] valid; the input array must not be null.
		return list.toArray((Object[]) Array.newInstance(a.getClass().getComponentType(), list.size()));
	}

	/**
	 * Order: smallest first. A null bean or one without data is considered the smallest.
	 */
	class AttachmentSizeComparator implements Comparator<AttachmentBean> {

		/**
		 * Arrays.sort on objects is stable, so attachments of equal length keep their input order.
		 */
		@Override
		public int compare(AttachmentBean o1, AttachmentBean o2) {

			if(o1 == null || o1.getData() == null) {
				return -1;
			}
			if(o2 == null || o2.getData() == null) {
				return 1;
			}
			if(o1.getData().length < o2.getData().length) {
				return -1;
			}
			if(o1.getData().length == o2.getData().length) {
				return 0;
			}
			
			return 1;
		}
	}
}
