/*
 * Estimates a ticket's size in bytes by adding the encoded lengths of its own map entries, then
 * each incident's map entries and each attachment's raw byte content.
 */
package org.evtetro.bugwerk.bugtrail.widget.util;

import java.util.Arrays;
import java.util.Map;

import org.evtetro.bugwerk.blueprint.model.Attachment;
import org.evtetro.bugwerk.blueprint.model.Incident;
import org.evtetro.bugwerk.blueprint.model.Ticket;

public class TicketSizeCalculator {

    public static int getTicketSizeInByte(Ticket ticket) {
        int size = 0;

        size += getSizeForMap(ticket.getAsMap());

        for (Incident incident : Arrays.asList(ticket.getIncidents())) {
            size += getSizeForMap(incident.getIncidentAsMap());

            for (Attachment att : Arrays.asList(incident.getAttachments())) {
                size += att.getBytes().length;
            }
        }

        return size;
    }

    /**
     * Each entry counts as the byte length of its key's string plus its value's string in the
     * platform default charset, so key "id" with value "42" adds 4.
     */
    private static int getSizeForMap(Map map) {
        int size = 0;

        for (Object keyObj : map.keySet()) {
            String key = keyObj.toString();
            String value = map.get(key).toString();

            size += key.getBytes().length + value.getBytes().length;
        }

        return size;
    }
}
