/*
 * Progress dialog that follows a distribution run by listening to the trigger and to whichever
 * distributor is currently active. It registers with the trigger when constructed. Each
 * distributor change moves the queue-worker subscription to the new distributor and resets the
 * bar, and each processed ticket updates the label and advances the bar. kill detaches both
 * listeners, so it has to be called once the run ends or fails.
 */
package org.evtetro.bugwerk.bugtrap.showcase.gui;

import javax.swing.JComponent;

import org.evtetro.bugwerk.bugtrap.base.util.BTWorkerException;
import org.evtetro.bugwerk.bugtrap.base.worker.DistributionTrigger;
import org.evtetro.bugwerk.bugtrap.base.worker.DistributionTriggerListener;
import org.evtetro.bugwerk.bugtrap.base.worker.Distributor;
import org.evtetro.bugwerk.bugtrap.base.worker.QueueWorkerListener;

public class DistributionAwareProgressKit extends ProgressKit implements
        QueueWorkerListener,
        DistributionTriggerListener {

    private final DistributionTrigger distributionTrigger;
    private final int totalTicketCount;
    private int workingOnTicketNumber = 0;
    private Distributor currentDistributor;

    public DistributionAwareProgressKit(JComponent component, DistributionTrigger distributionTrigger, int ticketCount) {
        super(component, true);
        this.totalTicketCount = ticketCount;
        this.distributionTrigger = distributionTrigger;
        this.distributionTrigger.addDistributionTriggerListener(this);
        setLabel("Initializing..");
    }

    public void show() {
        // The ticket count given at construction is passed on as the total for the bar.
        super.show(totalTicketCount);
    }

    public void performIncidentProcessedEvent(IncidentProcessedEvent event) throws BTWorkerException {

    }

    public void performTicketProcessedEvent(TicketProcessedEvent event) throws BTWorkerException {
        // The label reads the counter before incrementing it, so with 3 tickets the first event
        // shows "name: processing 0/3" and the second shows "1/3".
        setLabel(
                new StringBuffer()
                .append(currentDistributor.getName())
                .append(": processing ")
                .append(workingOnTicketNumber++)
                .append("/")
                .append(totalTicketCount)
                .toString());
        increase();
    }

    public void kill() {
        super.kill();
        if (currentDistributor != null) {
            currentDistributor.removeQueueWorkerListener(this);
        }
        this.distributionTrigger.removeDistributionTriggerListener(this);
    }

    public void performDistributorChangeEvent(DistributorChangeEvent event) throws BTWorkerException {
        // Unsubscribing from the previous distributor first stops ticket events from more than one
        // distributor from reaching this dialog.
        if (currentDistributor != null) {
            currentDistributor.removeQueueWorkerListener(this);
        }
        currentDistributor = event.getDistributor();
        currentDistributor.addQueueWorkerListener(this);
        PROGRESSBAR.setValue(0);
    }

}
