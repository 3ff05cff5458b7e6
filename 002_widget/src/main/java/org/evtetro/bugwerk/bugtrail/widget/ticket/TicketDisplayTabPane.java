package org.evtetro.bugwerk.bugtrail.widget.ticket;

import java.awt.Dimension;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ToolTipManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.blueprint.event.IncidentChangeListener;
import org.evtetro.bugwerk.blueprint.event.TicketChangeListener;
import org.evtetro.bugwerk.blueprint.model.Incident;
import org.evtetro.bugwerk.blueprint.model.Ticket;
import org.evtetro.bugwerk.bugtrail.widget.incident.IncidentTable;

/**
 * Tab 0 is always "Common" with the ticket's attributes; each further tab shows one incident. The
 * pane listens to the ticket and to each incident it shows.
 */
public class TicketDisplayTabPane
        extends JTabbedPane
        implements TicketChangeListener, IncidentChangeListener {

    private static final long serialVersionUID = -6451931754422314904L;

    private static final Log logger = LogFactory.getLog(TicketDisplayTabPane.class);

    private Ticket ticket;

    private Incident[] incidents;

    private final Dimension scrollerDimension;

    public TicketDisplayTabPane(Dimension _scrollerDimension) {
        super(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT);
        scrollerDimension = _scrollerDimension;
        // Needed so the tab tooltips are shown.
        ToolTipManager.sharedInstance().registerComponent(this);
        // at this time, nothing is selected
        setTicket(null);
    }

    public void setTicket(final Ticket _ticket) {
        // Unregister from the old ticket and the incidents captured at that time before switching.
        if (ticket != null) {
            ticket.removeTicketChangeListener(this);
            // we were registered at the current selected incidents
            Iterator incidentsIt = Arrays.asList(incidents).iterator();
            while (incidentsIt.hasNext()) {
                ((Incident) incidentsIt.next()).removeIncidentChangeListener(this);
            }
        }

        ticket = _ticket;

        // Drops every tab, including "Common", which is rebuilt next.
        removeAll();

        // the first tab displays the common attributes of the ticket the tabpane
        // represents.
        JScrollPane scroller = new JScrollPane(new TicketTable(ticket));
        scroller.setPreferredSize(scrollerDimension);
        addTab("Common", null, scroller, "bla");

        // With a null ticket only the empty "Common" tab remains.
        if (ticket == null) {
            // no ticket is selected at the moment
            incidents = null;
        } else {
            incidents = ticket.getIncidents();
            // we listen for addition/removal of Incidents
            ticket.addTicketChangeListener(this);
            // one tab per incident, and we want to hear of changes to each of them
            Iterator incidentsIt = Arrays.asList(incidents).iterator();
            while (incidentsIt.hasNext()) {
                Incident incident = (Incident) incidentsIt.next();
                incident.addIncidentChangeListener(this);
                addIncidentTab(incident);
            }
        }
    }

    private void addIncidentTab(Incident incident) {
        IncidentTable incidentTable = new IncidentTable(incident);
        // the occurrence date as component name identifies the incident's tab
        incidentTable.setName(incident.getOccurrenceDate() + "");
        JScrollPane scroller = new JScrollPane(incidentTable);
        scroller.setName(incident.getOccurrenceDate() + "");
        scroller.setPreferredSize(scrollerDimension);
        // Title and tooltip come from the occurrence date; a null date fails here.
        addTab(new Date(incident.getOccurrenceDate().longValue()).toString(), null, scroller, "Lists the incident from "
                + new Date(incident.getOccurrenceDate().longValue()).toString() + ".");
    }

    private void removeIncidentTab(Incident incident) {
        int incidentIndex = getIndexOfIncident(incident);
        // A missing tab is only logged, not thrown.
        if (incidentIndex != -1) {
            removeTabAt(incidentIndex);
        } else {
            logger.error("Incident '" + incident.getIncidentSignature()
                    + "' has been removed, but i couldn`t find its tab within me!");
        }
    }

    // returns the index of the tab referencing the given incident, or -1
    private int getIndexOfIncident(Incident incident) {
        // Only the "Common" tab exists, so there are no incident tabs.
        if (getTabCount() <= 1) {
            return -1;
        }

        // the first tab is the common one, so incident tabs start at index 1
        for (int i = 1; i < getTabCount(); i++) {
            // Tabs are matched by occurrence date text, so with equal dates the first matching tab
            // wins.
            if (getComponentAt(i).getName().equals(incident.getOccurrenceDate() + "")) {
                return i;
            }
        }
        return -1;
    }

    public void performIncidentRemovedEvent(TicketChangeListener.IncidentEvent event) {
        event.getIncident().removeIncidentChangeListener(this);
        removeIncidentTab(event.getIncident());
    }

    public void performIncidentAddedEvent(TicketChangeListener.IncidentEvent event) {
        Incident incident = event.getIncident();
        incident.addIncidentChangeListener(this);
        Incident[] grown = new Incident[incidents.length + 1];
        System.arraycopy(incidents, 0, grown, 0, incidents.length);
        grown[incidents.length] = incident;
        incidents = grown;
        addIncidentTab(incident);
    }

    public void performTicketChangedEvent(TicketChangeListener.TicketChangeEvent event) {
        // Any ticket change rebuilds the whole pane and re-registers the listeners.
        setTicket(event.getTicket());
    }

    public void performIncidentChangedEvent(IncidentChangeListener.IncidentChangeEvent event) {
        // right now, we're just rebuilding the incident's tab.
        removeIncidentTab(event.getIncident());
        // The rebuilt tab is appended, so it moves to the last position.
        addIncidentTab(event.getIncident());
    }

    public void performAttachementAddedEvent(IncidentChangeListener.AttachmentEvent event) {
        // right now, we're just rebuilding the incident's tab.
        removeIncidentTab(event.getIncident());
        addIncidentTab(event.getIncident());
    }

    public void performAttachmentRemovedEvent(IncidentChangeListener.AttachmentEvent event) {
        // right now, we're just rebuilding the incident's tab.
        removeIncidentTab(event.getIncident());
        addIncidentTab(event.getIncident());
    }

}
