/*
 * Builds a plain-text ticket mail: createMailInstance returns a MultiPartEmail, addSubject sets a
 * "TICKET: component/signature/count" subject, and addText writes one "key: value" line per field,
 * with a "----" line before the incident count.
 */
package org.evtetro.bugwerk.bugtrap.worker.smtp.txt;

import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.MultiPartEmail;
import org.evtetro.bugwerk.blueprint.model.Ticket;
import org.evtetro.bugwerk.bugtrap.worker.smtp.AbstractMailBuilder;

/**
 * Builds a very simple text mail.
 */
public class TxtMailBuilder extends AbstractMailBuilder {

	protected void addText(MultiPartEmail mail, Ticket ticket) throws EmailException {
		StringBuffer body = new StringBuffer();
		body.append(getTextRowForKeyValuePair("Project", ticket.getProjectName()));
		body.append(getTextRowForKeyValuePair("Component", ticket.getComponent()));
		body.append(getTextRowForKeyValuePair("Type", ticket.getType()));
		body.append("----" + NEW_LINE);
		// The count is turned into a string by concatenation, so this row never shows "-".
		body.append(getTextRowForKeyValuePair("Incidents", ticket.getIncidentCount() + ""));
		mail.setMsg(body.toString());
	}

	protected MultiPartEmail createMailInstance() throws EmailException {
		return new MultiPartEmail();
	}

	protected void addSubject(MultiPartEmail mail, Ticket ticket) {
		// No null substitution here, so a missing component or signature appears as "null" in the
		// subject.
		mail.setSubject("TICKET: " + ticket.getComponent() + "/" + ticket.getSignature() + "/" + ticket.getIncidentCount());
	}
	
	/**
	 * One row per key value pair; a missing value is shown as "-".
	 */
	protected String getTextRowForKeyValuePair(String key, String value) {
		// For example, key "Component" with a null value gives "Component: -" followed by
		// NEW_LINE.
		return key + ": " + (value == null ? "-" : value) + NEW_LINE;
	}
}
