package org.evtetro.bugwerk.bugtrap.base.adapter;

import org.evtetro.bugwerk.blueprint.model.Incident;
import org.evtetro.bugwerk.blueprint.model.TicketQueue;
import org.evtetro.bugwerk.blueprint.util.ContractViolationException;
import org.evtetro.bugwerk.bugtrap.base.worker.DistributionTrigger;
import org.evtetro.bugwerk.bugtrap.base.worker.QueueWorker;

/**
 * An adapter logs incidents into its ticket queue, which is processed by its queue workers.
 * Adapters are obtained and managed via <tt>Adapters</tt>.
 *
 */
public interface QueueAdapter
{
    TicketQueue getTicketQueue();

    QueueWorker[] getQueueWorkers();

    String getName();

    DistributionTrigger getDistributionTrigger();

    /**
     * Limit on incidents per ticket. In DefaultAdapter, a report to a ticket already at this count
     * is rejected.
     */
    short getMaxIncidentsPerTicket();

    /**
     * In DefaultAdapter, each logIncident variant returns null when the matching ticket is already
     * full.
     */
    Incident logIncident(Throwable throwable, String component)
            throws IllegalArgumentException, ContractViolationException;

    Incident logIncident(String message, Throwable throwable, String component);

    Incident logIncident(String message, String component)
            throws IllegalArgumentException, ContractViolationException;
}
