/*
 * Swing action that reads the project group and name from the shared info panel and creates a
 * ticket queue adapter for them. It then re-initializes the main tab panel and switches to its
 * second tab.
 */
package org.evtetro.bugwerk.bugtrap.showcase.event;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.bugtrap.showcase.gui.ApplicationFrame;
import org.evtetro.bugwerk.bugtrap.showcase.gui.InfoPanel;
import org.evtetro.bugwerk.bugtrap.showcase.gui.MainTabPanel;
import org.evtetro.bugwerk.bugtrap.showcase.trap.BugTrapAccessory;

public class SetProjectNameAction extends AbstractAction {

    private static final long serialVersionUID = 4956082804461939581L;

    /**
     * Logger used to record the full exception before a shorter message is shown to the user.
     */
    static Log log = LogFactory.getLog(SetProjectNameAction.class);

    public SetProjectNameAction() {
        super("Set");
        this.setEnabled(true);
        this.putValue(Action.SHORT_DESCRIPTION, "Set");
        this.putValue(Action.LONG_DESCRIPTION, "Set Project Name");
    }

    public void actionPerformed(ActionEvent ae) {
        String projectGroup = InfoPanel.getSharedInstance().getGivenProjectGroup();
        String projectName = InfoPanel.getSharedInstance().getGivenProjectName();
        try {
            // This runs before init and the tab switch; if adapter creation throws, the tabs stay
            // as they were and the error is logged and shown in a dialog.
            BugTrapAccessory.createTicketQueueAdapterForProjectName(projectGroup, projectName);
            MainTabPanel.getSharedInstance().init();
            MainTabPanel.getSharedInstance().setSelectedIndex(1);
        } catch (Exception e) {
            log.error("Problem initializing logger", e);
            JOptionPane.showMessageDialog(ApplicationFrame.getSharedInstance(), e.getMessage(), "Operation Failed", JOptionPane.ERROR_MESSAGE);
        }
    }
}
