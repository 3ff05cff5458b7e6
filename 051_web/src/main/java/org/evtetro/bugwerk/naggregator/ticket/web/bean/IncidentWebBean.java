/*
 * Turns an incident DTO into a display bean. Scalar fields are copied, operation records are
 * reduced to per-type issue totals, and properties and attachments are wrapped in web beans and
 * held as arrays. One attachment can be marked as selected by its id. The count getters read array
 * lengths, so they depend on the arrays the full constructor builds; after the no-arg constructor
 * they work only once the array setters have run.
 */
package org.evtetro.bugwerk.naggregator.ticket.web.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.ticket.dto.AttachmentDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.IncidentDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.IncidentPropertyDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationIssueDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationIssueTypeDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationRecordDTO;

public class IncidentWebBean {

	private Long incidentId;
	private Date reportedDate;
	private Date occurrenceDate;
	private String message;
	private String projectVersion;
	private OperationIssueWebBean[] operationIssueBeanArray;
	private IncidentPropertyWebBean[] propertyBeanArray;
	private AttachmentWebBean[] attachmentBeanArray;
	private AttachmentWebBean selectedAttachmentBean;
	
	public IncidentWebBean() { }
	
	/**
	 * The DTO and its record list, property set and attachment set are all dereferenced, so none
	 * may be null. When selectedAttachmentId is null or matches no attachment,
	 * selectedAttachmentBean stays null.
	 */
	public IncidentWebBean(Locale locale, IncidentDTO incidentDTO, Long selectedAttachmentId) {
		incidentId = incidentDTO.getIncidentId();
		reportedDate = incidentDTO.getReportedDate();
		occurrenceDate = incidentDTO.getOccurrenceDate();
		message = incidentDTO.getMessage();
		projectVersion = incidentDTO.getProjectVersion();
		// Issue beans come from readOperationRecordDTOs, which keeps only issues aimed at
		// attachments or properties and totals them per issue type.
		operationIssueBeanArray = readOperationRecordDTOs(locale, incidentDTO.getOperationRecords().toArray(new OperationRecordDTO[0]));
		// the same list is reused for properties and attachments
		List<Object> properties = new ArrayList<Object>();
		for (IncidentPropertyDTO property : incidentDTO.getPropertySet()) {
			properties.add(new IncidentPropertyWebBean(property));
		}
		// The typed toArray needs every element in the list to be an IncidentPropertyWebBean; a
		// foreign element would raise ArrayStoreException.
		propertyBeanArray = properties.toArray(new IncidentPropertyWebBean[0]);
		// Clearing is required because the list is reused next; without it the property beans
		// would make the AttachmentWebBean toArray below fail.
		properties.clear();
		for (AttachmentDTO attachment : incidentDTO.getAttachmentSet()) {
			AttachmentWebBean attachmentWebBean = new AttachmentWebBean(attachment);
			properties.add(attachmentWebBean);
			// Every attachment is compared, so if two attachments carry the same id, the later one
			// in the set's iteration order becomes the selection.
			if (selectedAttachmentId != null && attachmentWebBean.getAttachmentId().equals(selectedAttachmentId)) {
				selectedAttachmentBean = attachmentWebBean;
			}
		}
		attachmentBeanArray = properties.toArray(new AttachmentWebBean[0]);
	}

	/**
	 * @return number of attachments for this incident
	 */
	public int getAttachmentCount() {
		// Throws NullPointerException if the array was never set, for example after the no-arg
		// constructor without setters; the same holds for the two count getters below.
		return attachmentBeanArray.length;
	}
	
	/**
	 * @return number of properties for this incident
	 */
	public int getPropertyCount() {
		return propertyBeanArray.length;
	}
	
	/**
	 * @return number of issues for this incident
	 */
	public int getIssueCount() {
		return operationIssueBeanArray.length;
	}
	
	public AttachmentWebBean[] getAttachmentBeanArray() {
		return attachmentBeanArray;
	}

	public void setAttachmentBeanArray(AttachmentWebBean[] attachmentBeanArray) {
		this.attachmentBeanArray = attachmentBeanArray;
	}

	public Long getIncidentId() {
		return incidentId;
	}

	public void setIncidentId(Long incidentId) {
		this.incidentId = incidentId;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Date getOccurrenceDate() {
		return occurrenceDate;
	}

	public void setOccurrenceDate(Date occurrenceDate) {
		this.occurrenceDate = occurrenceDate;
	}

	public OperationIssueWebBean[] getOperationIssueBeanArray() {
		return operationIssueBeanArray;
	}

	public void setOperationIssueBeanArray(
			OperationIssueWebBean[] operationIssueBeanArray) {
		this.operationIssueBeanArray = operationIssueBeanArray;
	}

	public String getProjectVersion() {
		return projectVersion;
	}

	public void setProjectVersion(String projectVersion) {
		this.projectVersion = projectVersion;
	}

	public IncidentPropertyWebBean[] getPropertyBeanArray() {
		return propertyBeanArray;
	}

	public void setPropertyBeanArray(IncidentPropertyWebBean[] propertyBeanArray) {
		this.propertyBeanArray = propertyBeanArray;
	}

	public Date getReportedDate() {
		return reportedDate;
	}

	public void setReportedDate(Date reportedDate) {
		this.reportedDate = reportedDate;
	}

	public AttachmentWebBean getSelectedAttachmentBean() {
		return selectedAttachmentBean;
	}

	public void setSelectedAttachmentBean(
			AttachmentWebBean selectedAttachmentBean) {
		this.selectedAttachmentBean = selectedAttachmentBean;
	}

	/**
	 * Totals affected-item counts per issue type across all records. For example, type A on
	 * "properties" with 2 in one record and 3 in another, plus type B on some other victim with 1,
	 * yields one bean for A with 5 and none for B. Merging relies on OperationIssueTypeDTO
	 * equality and hash codes.
	 */
	private OperationIssueWebBean[] readOperationRecordDTOs(Locale locale, OperationRecordDTO[] operationRecordDTOs) {
		// collect all issue types and the respective occurrence count affecting properties or attachments
		HashMap<OperationIssueTypeDTO, Integer> incidentIssueMap = new HashMap<OperationIssueTypeDTO, Integer>();
		for (OperationRecordDTO operationRecordDTO : Arrays.asList(operationRecordDTOs)) {
			for (OperationIssueDTO operationIssueDTO : operationRecordDTO.getOperationIssues()) {
				if ("attachments".equals(operationIssueDTO.getIssueVictimObject()) || "properties".equals(operationIssueDTO.getIssueVictimObject())) {
					// is there already a matching type entry? then add
					if (incidentIssueMap.containsKey(operationIssueDTO.getOperationIssueTypeDTO())) {
						// The stored total is unboxed, increased and stored again under the same
						// key, replacing the earlier sum.
						int affectedItemCount = incidentIssueMap.get(operationIssueDTO.getOperationIssueTypeDTO()).intValue();
						affectedItemCount += operationIssueDTO.getAffectedItemCount();
						incidentIssueMap.put(operationIssueDTO.getOperationIssueTypeDTO(), new Integer(affectedItemCount));
					}
					else {
						// new issue type
						incidentIssueMap.put(operationIssueDTO.getOperationIssueTypeDTO(), operationIssueDTO.getAffectedItemCount());
					}
				}
			}
		}
		// convert to web bean array
		List<OperationIssueWebBean> incidentIssueList = new ArrayList<OperationIssueWebBean>();
		// HashMap key order is unspecified, so the resulting array need not follow the order of
		// the records or of the types.
		for (OperationIssueTypeDTO operationIssueTypeDTO : incidentIssueMap.keySet()) {
			int affectedItemCount = incidentIssueMap.get(operationIssueTypeDTO).intValue();
			incidentIssueList.add(new OperationIssueWebBean(locale, operationIssueTypeDTO, affectedItemCount));
		}
		return incidentIssueList.toArray(new OperationIssueWebBean[0]);
	}
	
}
