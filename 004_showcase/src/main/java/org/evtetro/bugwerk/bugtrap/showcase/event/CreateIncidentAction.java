/*
 * Swing action that turns the values of the incident form into a logged incident through the
 * current queue adapter. It reads the message, the component, the exception flag and three
 * key/value pairs from the shared form panel. It then logs either an exception or a plain message
 * and attaches the three pairs as properties. A null result from logging only produces an
 * explanatory box; a non-null result switches the main tabs to the third tab.
 */
package org.evtetro.bugwerk.bugtrap.showcase.event;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

import org.evtetro.bugwerk.blueprint.model.Incident;
import org.evtetro.bugwerk.bugtrap.showcase.gui.ApplicationFrame;
import org.evtetro.bugwerk.bugtrap.showcase.gui.GenerateIncidentPanel;
import org.evtetro.bugwerk.bugtrap.showcase.gui.MainTabPanel;
import org.evtetro.bugwerk.bugtrap.showcase.trap.BugTrapAccessory;

public class CreateIncidentAction extends AbstractAction {

    private static final long serialVersionUID = 5101810647888477308L;

    public CreateIncidentAction() {
        super("Create Incident Report");
        this.setEnabled(true);
        this.putValue(Action.SHORT_DESCRIPTION, "Create Incident Report");
    }

    public void actionPerformed(ActionEvent ae) {
        String incidentMessage = GenerateIncidentPanel.getSharedInstance().getIncidentMessage();
        String incidentComponent = GenerateIncidentPanel.getSharedInstance().getIncidentComponent();
        String optionalPropertyPair1[] = GenerateIncidentPanel.getSharedInstance().getOptionalPropertyPair1();
        String optionalPropertyPair2[] = GenerateIncidentPanel.getSharedInstance().getOptionalPropertyPair2();
        String optionalPropertyPair3[] = GenerateIncidentPanel.getSharedInstance().getOptionalPropertyPair3();
        Incident incident = null;

        try {
            if (GenerateIncidentPanel.getSharedInstance().isCreateAsException()) {
                // With the checkbox set, the message is wrapped in a new Exception, so the adapter
                // receives a throwable carrying this method's stack instead of a plain string.
                incident = BugTrapAccessory.getCurrentQueueAdapter().logIncident(new Exception(incidentMessage), incidentComponent);
            } else {
                incident = BugTrapAccessory.getCurrentQueueAdapter().logIncident(incidentMessage, incidentComponent);
            }
            // Null means the adapter created no incident; the user gets an information box and the
            // selected tab stays unchanged.
            if (incident == null) {
                JOptionPane.showMessageDialog(ApplicationFrame.getSharedInstance(),
                        "It seems that you already created such an Incident as the underlying bugtrap facility rejected this report.\n" +
                        "This bugtrap is configured to accept only a certain amount of equal incident reports to prevent reporting redundency.\n" +
                        "Although you cannot change the configuration of this showcase application, you can configure own bugtrap\n" +
                        "implementations to accept more iterations of the same incident.",
                        "Incident not created", JOptionPane.INFORMATION_MESSAGE);
            } else {
                MainTabPanel.getSharedInstance().setSelectedIndex(2);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(ApplicationFrame.getSharedInstance(), e.getMessage(), "Incident Creation Failed", JOptionPane.ERROR_MESSAGE);
        }
        // Setting properties has its own try, so a failure here is reported separately and does
        // not affect the incident already logged; if logging threw or returned null, incident is
        // null and this step is skipped.
        try {
            if (incident != null) {
                // Each pair is [key, value] from one row of the form and is passed even when its
                // fields are empty; if one call throws, the remaining pairs are not set.
                incident.setProperty(optionalPropertyPair1[0], optionalPropertyPair1[1]);
                incident.setProperty(optionalPropertyPair2[0], optionalPropertyPair2[1]);
                incident.setProperty(optionalPropertyPair3[0], optionalPropertyPair3[1]);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(ApplicationFrame.getSharedInstance(), e.getMessage(), "Failed to set additional properties", JOptionPane.ERROR_MESSAGE);
        }
    }

}
