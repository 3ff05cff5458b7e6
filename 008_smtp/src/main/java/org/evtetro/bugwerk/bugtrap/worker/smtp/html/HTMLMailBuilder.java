/*
 * Builds an HTML ticket mail on top of AbstractMailBuilder: createMailInstance supplies an
 * HtmlEmail, addSubject sets a "TICKET: component/signature/count" subject, and addText renders
 * the ticket fields as rows of a table. addText casts the mail to HtmlEmail, so it relies on
 * getting the instance that createMailInstance returns.
 */
package org.evtetro.bugwerk.bugtrap.worker.smtp.html;

import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.HtmlEmail;
import org.apache.commons.mail.MultiPartEmail;
import org.evtetro.bugwerk.blueprint.model.Ticket;
import org.evtetro.bugwerk.bugtrap.worker.smtp.AbstractMailBuilder;

public class HTMLMailBuilder extends AbstractMailBuilder {

	protected void addText(MultiPartEmail mail, Ticket ticket) throws EmailException {
		StringBuffer body = new StringBuffer();
		body.append("<html>" + NEW_LINE + "<body>" + NEW_LINE);

		body.append("<table border=\"0\" cellspacing=\"1\" cellpadding=\"0\" width=\"80%\">" + NEW_LINE);
		body.append(getTableRow("Project", "<b>" + escapeHTML(ticket.getProjectName()) + "</b>", true));
		body.append(getTableRow("Component", escapeHTML(ticket.getComponent()), true));

		body.append(getTableRow("Signature", escapeHTML(ticket.getSignature()), true));
		
		body.append(getTableRow("Incidents", ticket.getIncidentCount() + "", true));
		// Type is inserted without escaping, and it is the only row with highlight false, so its
		// key cell is silver rather than blue.
		body.append(getTableRow("Type", ticket.getType(), false));

		body.append("</table>" + NEW_LINE + "<br clear=\"all\">" + NEW_LINE);
		body.append("</body></html>");
		((HtmlEmail) mail).setHtmlMsg(body.toString());
	}

	protected MultiPartEmail createMailInstance() {
		return new HtmlEmail();
	}

	protected void addSubject(MultiPartEmail mail, Ticket ticket) {
		mail.setSubject("TICKET: " + ticket.getComponent() + "/" + ticket.getSignature() + "/" + ticket.getIncidentCount());
	}

	/**
	 * The value goes into the cell as given, so callers escape text before passing it in;
	 * highlight only picks the key cell's background.
	 */
	private static final String getTableRow(String key, String value, boolean highlight) {
		return ""
		 	+ "<tr>" + NEW_LINE + "<td valign=\"top\"" + NEW_LINE
			+ "align=\"right\"" + NEW_LINE
			+ "bgColor=\"" + (highlight ? "#3399ff\">" : "SILVER\">") + NEW_LINE
			+ key + "&nbsp;" + NEW_LINE + "</td>" + NEW_LINE + "<td width=\"5\">" + NEW_LINE + "&nbsp;" + NEW_LINE + "</td>" + NEW_LINE
			+ "<td valign=\"top\">" + NEW_LINE + value + "</td>" + NEW_LINE + "</tr>" + NEW_LINE;
	}

	private static String escapeHTML(String text) {
		// A null result is concatenated by getTableRow as the text "null".
		if (text == null) {
			return null;
		}
		// The '&' is replaced first so entities made by the later replacements are not escaped
		// again, e.g. "<" becomes "&lt;" and not "&amp;lt;".
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
