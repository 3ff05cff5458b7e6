/*
 * Swing action that sends the queued incident reports through the current queue adapter's
 * distribution trigger while a progress dialog is shown. actionPerformed builds the dialog first,
 * which lists each configured distributor by name and distribution URL. It then fires the trigger
 * and closes the dialog. Any exception is reported in an error box, and the dialog is closed if it
 * was built.
 */
package org.evtetro.bugwerk.bugtrap.showcase.event;

import java.awt.event.ActionEvent;
import java.net.MalformedURLException;
import java.util.Arrays;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextPane;

import org.evtetro.bugwerk.bugtrap.base.worker.Distributor;
import org.evtetro.bugwerk.bugtrap.showcase.gui.ApplicationFrame;
import org.evtetro.bugwerk.bugtrap.showcase.gui.DistributionAwareProgressKit;
import org.evtetro.bugwerk.bugtrap.showcase.trap.BugTrapAccessory;

public class CallDistributorsAction extends AbstractAction {

    private static final long serialVersionUID = -414461533776576681L;
    private static final String NEW_LINE = System.getProperty("line.separator");

    /**
     * Enabled from the start; the same text serves as the button label and the tooltip.
     */
    public CallDistributorsAction() {
        super("Submit Incidents");
        this.setEnabled(true);
        this.putValue(Action.SHORT_DESCRIPTION, "Submit Incidents");
    }

    public void actionPerformed(ActionEvent ae) {
        DistributionAwareProgressKit progressive = null;
        try {
            // The dialog registers itself with the trigger when it is constructed, so it must
            // exist before trigger() runs if it is to receive the distributor and ticket events.
            progressive = prepareProgressDialog();
            progressive.show();
            BugTrapAccessory.getCurrentQueueAdapter().getDistributionTrigger().trigger();
            progressive.kill();
        } catch (Exception e) {
            // A wrapped cause's message is preferred over the outer exception's message; without a
            // cause, the exception's own message is shown.
            Throwable cause = e.getCause();
            JOptionPane.showMessageDialog(ApplicationFrame.getSharedInstance(),
                    cause == null ? e.getMessage() : cause.getMessage(),
                    "Operation Failed", JOptionPane.ERROR_MESSAGE);
            // This is null when prepareProgressDialog itself threw, and then nothing needs
            // closing; otherwise kill also detaches the dialog's listeners.
            if (progressive != null) {
                progressive.kill();
            }
        }
    }

    private DistributionAwareProgressKit prepareProgressDialog() throws MalformedURLException {
        JTextPane infoPane = new JTextPane();
        infoPane.setEditable(false);
        // Borrowing a fresh label's background makes the read-only pane look like plain text.
        infoPane.setBackground(new JLabel().getBackground());

        StringBuffer buffer = new StringBuffer();
        buffer.append(new StringBuffer()
                .append("Starting to send the created incident reports over the configured distribution channels. Configured are:")
                .append(NEW_LINE)
                .append(NEW_LINE)
                .toString());

        Iterator distributors = Arrays
                .asList(BugTrapAccessory.getCurrentQueueAdapter().getDistributionTrigger().getDistributors()).iterator();
        // Each distributor adds one line of the form 'name' to URL, below the two-line heading.
        while (distributors.hasNext()) {
            Distributor dist = (Distributor)distributors.next();
            buffer.append(new StringBuffer()
                    .append("'")
                    .append(dist.getName())
                    .append("' to ")
                    .append(dist.getDistributionURL())
                    .append(NEW_LINE)
                    .toString());
        }

        infoPane.setText(buffer.toString());
        // The ticket count is read once here and fixes the total the dialog shows; tickets queued
        // after this point are not counted.
        return new DistributionAwareProgressKit(
                infoPane,
                BugTrapAccessory.getCurrentQueueAdapter().getDistributionTrigger(),
                BugTrapAccessory.getCurrentQueueAdapter().getTicketQueue().getTicketCount());
    }

}
