/*
 * Defines the string keys under which ticket actions store and read values in a CommonContext
 * subclass: ticket ids and DTOs, the operation recorder, quota slots, and incident fields such as
 * component, type, version, message and date. Each key's value is the constant's own name, so
 * every key here is distinct.
 */
package org.evtetro.bugwerk.naggregator.ticket;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class DefaultTicketActionContext
	extends CommonContext {

	public static final String TICKET_ID_ARRAY = "TICKET_ID_ARRAY";
	
	public static final String TICKET_DTO_ARRAY = "TICKET_DTO_ARRAY";
	
	public static final String TICKET_SIGNATURE = "TICKET_SIGNATURE";

	public static final String TICKET_DTO = "TICKET_DTO";

	public static final String INCIDENT_DTO = "INCIDENT_DTO";

	public static final String OPERATION_RECORD_DTO = "OPERATION_RECORD_DTO";

	public static final String OPERATION_RECORDER = "OPERATION_RECORDER";

	/**
	 * These slot keys, together with ATTACHMENT_QUOTA and CURRENT_QUOTA_LOAD, name quota figures;
	 * the numbers stored under them come from callers, not from this class.
	 */
	public static final String REMAINING_TICKET_SLOTS = "REMAINING_TICKET_SLOTS";

	public static final String REMAINING_INCIDENT_SLOTS = "REMAINING_INCIDENT_SLOTS";

	public static final String ATTACHMENT_QUOTA = "ATTACHMENT_QUOTA";

	public static final String REMAINING_PROPERTY_SLOTS = "REMAINING_PROPERTY_SLOTS";

	public static final String COMPONENT = "COMPONENT";

	public static final String TYPE = "TYPE";

	public static final String PROJECT_VERSION = "PROJECT_VERSION";

	public static final String MESSAGE = "MESSAGE";

	public static final String OCCURRENCE_DATE = "OCCURRENCE_DATE";

	public static final String PROPERTY_BEAN_ARRAY = "PROPERTY_BEAN_ARRAY";

	public static final String ATTACHMENT_BEAN_ARRAY = "ATTACHMENT_BEAN_ARRAY";

	public static final String INCIDENT_PROPERTY_DTO_ARRAY = "INCIDENT_PROPERTY_DTO_ARRAY";

	public static final String ATTACHMENT_DTO_ARRAY = "ATTACHMENT_DTO_ARRAY";

	public static final String CURRENT_QUOTA_LOAD = "CURRENT_QUOTA_LOAD";
	
}
