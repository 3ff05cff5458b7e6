/*
 * Builds an HTML tooltip describing one ticket as a two-column table of labelled rows.
 * createTicketHTMLRepresentation assembles the document and hands each row to getTableRow.
 * Project, component and signature pass through escapeHTML; state and type, including their italic
 * "none" fallback, are appended without escaping. A null ticket yields the same six rows with "
 * --" as every value.
 */
package org.evtetro.bugwerk.bugtrail.widget.ticket;

import org.evtetro.bugwerk.blueprint.model.Ticket;

public class HTMLFactory {

    private static final String NEW_LINE = System.getProperty("line.separator");

    public static String createTicketHTMLRepresentation(Ticket ticket) {
        StringBuffer body = new StringBuffer();

        body.append("<html>" + NEW_LINE + "<body>" + NEW_LINE);
        body.append("<table border=\"0\" cellspacing=\"1\" cellpadding=\"0\" width=\"100%\">" + NEW_LINE);
        // The first four rows are highlighted blue and the last two silver; a null project name
        // comes back from escapeHTML as null and concatenates to "<b>null</b>".
        body.append(getTableRow("Project", "<b>" + (ticket == null ? " --" : escapeHTML(ticket.getProjectName())) + "</b>", true));
        body.append(getTableRow("Component", (ticket == null ? " --" : escapeHTML(ticket.getComponent())), true));
        body.append(getTableRow("Signature", (ticket == null ? " --" : escapeHTML(ticket.getSignature())), true));

        body.append(getTableRow("Incidents", (ticket == null ? " --" : ticket.getIncidentCount() + ""), true));

        body.append(getTableRow("State", (ticket == null ? " --" : (ticket.getState() != null ? ticket.getState()
                : "<i>none</i>")), false));
        body.append(getTableRow("Type", (ticket == null ? " --" : (ticket.getType() != null ? ticket.getType()
                : "<i>none</i>")), false));

        body.append("</table>" + NEW_LINE + "<br clear=\"all\">" + NEW_LINE);
        body.append("</body></html>");
        return body.toString();
    }

    /**
     * Key and value are inserted verbatim, so callers must escape them; highlight picks bgColor
     * "#3399ff" for true and "SILVER" for false.
     */
    public final static String getTableRow(String key, String value, boolean highlight) {
        return "<tr>" + NEW_LINE + "<td valign=\"top\"" + NEW_LINE + "align=\"right\"" + NEW_LINE + "bgColor=\""
                + (highlight ? "#3399ff\">" : "SILVER\">") + NEW_LINE + "<font face=\"Arial\" size=\"-2\">" + key
                + "&nbsp;" + "</font>" + NEW_LINE + "</td>" + NEW_LINE + "<td width=\"5\">" + NEW_LINE + "&nbsp;"
                + NEW_LINE + "</td>" + NEW_LINE + "<td valign=\"top\">" + NEW_LINE + "<font face=\"Arial\" size=\"-2\">"
                + value + "</font>" + "</td>" + NEW_LINE + "</tr>" + NEW_LINE;
    }

    /**
     * Returns null for null, which string concatenation in the callers renders as the text "null".
     */
    private static String escapeHTML(String text) {
        if (text == null) {
            return null;
        }
        // The ampersand is replaced first so entities added by later replacements are not escaped
        // again: "a<b" becomes "a&lt;b", not "a&amp;lt;b".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
