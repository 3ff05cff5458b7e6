/*
 * Defines the key names that the ticket commands use to put values into one shared context and
 * read them back, on top of CommonContext. Each constant's value equals its name, so every key is
 * a distinct string. Changing a value breaks every context and command that stores or reads under
 * the old string, as CreateTicketContext and CheckIntegrityHandleQuotaViolationsCommand both do
 * with TICKET_BEAN.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.chain;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class DefaultTicketActionContext extends CommonContext {

	/**
	 * Keys for ticket, incident and operation-record data, and for remaining slot counts and the
	 * attachment quota.
	 */
	public static final String TICKET_ID_ARRAY = "TICKET_ID_ARRAY";
	public static final String TICKET_DTO_ARRAY = "TICKET_DTO_ARRAY";
	public static final String TICKET_SIGNATURE = "TICKET_SIGNATURE";
	public static final String TICKET_DTO = "TICKET_DTO";
	public static final String INCIDENT_DTO = "INCIDENT_DTO";
	public static final String OPERATION_RECORD_DTO = "OPERATION_RECORD_DTO";
	public static final String OPERATION_RECORDER = "OPERATION_RECORDER";
	public static final String REMAINING_TICKET_SLOTS = "REMAINING_TICKET_SLOTS";
	public static final String REMAINING_INCIDENT_SLOTS = "REMAINING_INCIDENT_SLOTS";
	public static final String ATTACHMENT_QUOTA = "ATTACHMENT_QUOTA";
	public static final String REMAINING_PROPERTY_SLOTS = "REMAINING_PROPERTY_SLOTS";
	
	/**
	 * Keys for individual report fields and for the property and attachment bean arrays.
	 */
	public static final String COMPONENT = "COMPONENT";
	public static final String TYPE = "TYPE";
	public static final String PROJECT_VERSION = "PROJECT_VERSION";
	public static final String MESSAGE = "MESSAGE";
	public static final String OCCURRENCE_DATE = "OCCURRENCE_DATE";
	public static final String PROPERTY_BEAN_ARRAY = "PROPERTY_BEAN_ARRAY";
	public static final String ATTACHMENT_BEAN_ARRAY = "ATTACHMENT_BEAN_ARRAY";
	
	public static final String INCIDENT_PROPERTY_DTO_ARRAY = "INCIDENT_PROPERTY_DTO_ARRAY";
	public static final String ATTACHMENT_DTO_ARRAY = "ATTACHMENT_DTO_ARRAY";

	/**
	 * Keys for the current quota load, the active regulation and each field of a quota profile.
	 */
	public static final String CURRENT_QUOTA_LOAD = "CURRENT_QUOTA_LOAD";
	public static final String ACTIVE_QUOTA_REGULATION = "ACTIVE_QUOTA_REGULATION";
	public static final String QUOTA_PROFILE_NAME = "QUOTA_PROFILE_NAME";
	public static final String QUOTA_PROFILE_WEIGHT = "QUOTA_PROFILE_WEIGHT";
	public static final String QUOTA_PROFILE_TICKET_QUOTA = "QUOTA_PROFILE_TICKET_QUOTA";
	public static final String QUOTA_PROFILE_INCIDENT_QUOTA = "QUOTA_PROFILE_INCIDENT_QUOTA";
	public static final String QUOTA_PROFILE_PROPERTY_QUOTA = "QUOTA_PROFILE_PROPERTY_QUOTA";
	public static final String QUOTA_PROFILE_ATTACHMENT_QUOTA = "QUOTA_PROFILE_ATTACHMENT_QUOTA";
	public static final String QUOTA_REGULATION_RECORD_DTO_ARRAY = "QUOTA_REGULATION_RECORD_DTO_ARRAY";
	
	/**
	 * Whole-bean keys; TICKET_BEAN and QUOTA_PROFILE_BEAN are filled by the create contexts and
	 * read by their commands.
	 */
	public static final String TICKET_BEAN = "TICKET_BEAN";
	public static final String QUOTA_PROFILE_BEAN = "QUOTA_PROFILE_BEAN";
	public static final String QUOTA_REGULATION_RECORD_BEAN = "QUOTA_REGULATION_RECORD_BEAN";
}
