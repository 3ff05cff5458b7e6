package org.evtetro.bugwerk.bugtrap.base.adapter;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.blueprint.model.BaseData;
import org.evtetro.bugwerk.blueprint.model.Incident;
import org.evtetro.bugwerk.blueprint.model.Ticket;
import org.evtetro.bugwerk.blueprint.model.TicketQueue;
import org.evtetro.bugwerk.blueprint.util.ContractViolationException;
import org.evtetro.bugwerk.bugtrap.base.queue.IncidentIdGenerator;
import org.evtetro.bugwerk.bugtrap.base.queue.IncidentImpl;
import org.evtetro.bugwerk.bugtrap.base.queue.SignatureFactory;
import org.evtetro.bugwerk.bugtrap.base.queue.TicketImpl;
import org.evtetro.bugwerk.bugtrap.base.queue.TicketQueueImpl;
import org.evtetro.bugwerk.bugtrap.base.util.ToolBox;
import org.evtetro.bugwerk.bugtrap.base.worker.DistributionTrigger;
import org.evtetro.bugwerk.bugtrap.base.worker.QueueWorker;

/**
 * This implementation of QueueAdapter serves incidents up to a defined queue.
 *
 */
public class DefaultAdapter implements QueueAdapter
{
    private static final Log logger = LogFactory.getLog(DefaultAdapter.class);

    // queue info
    protected final String projectGroup;
    protected final String projectName;
    protected final String projectVersion;

    // queue and the worker chain
    private final TicketQueueImpl queue;
    private final QueueWorker[] workers;
    private final DistributionTrigger trigger;
    /**
     * One generator per adapter, shared by every incident it logs.
     */
    private final IncidentIdGenerator idGenerator = new IncidentIdGenerator();
    private final short maxIncidents;

    /**
     * Constructor for this class and subclasses. Instances are normally obtained via <tt>Adapters</tt>.
     *
     * @param  _projectGroup      BugTrap internal organisation name
     * @param  _projectName       BugTrap internal project name
     * @param  _workers           the configured workers which BugTrap will trigger
     */
    protected DefaultAdapter(String _projectGroup, String _projectName,
                             String _projectVersion, short _maxIncidents,
                             QueueWorker[] _workers, DistributionTrigger _trigger)
            throws IllegalArgumentException, ContractViolationException
    {
        BaseData.ProjectGroup.validate(_projectGroup);
        BaseData.ProjectName.validate(_projectName);
        Incident.ProjectVersion.validate(_projectVersion);

        projectGroup = _projectGroup;
        projectName = _projectName;
        projectVersion = _projectVersion;
        maxIncidents = _maxIncidents;


        // The queue is created here and never replaced. Adapters connects the workers to it after
        // construction.
        queue = new TicketQueueImpl();
        workers = _workers;
        trigger = _trigger;
    }

    public DistributionTrigger getDistributionTrigger()
    {
        return trigger;
    }

    public short getMaxIncidentsPerTicket()
    {
        return maxIncidents;
    }

    /**
     * Returns the BugTrap-internal project name.
     *
     * @return                      the BugTrap internal project name
     */
    public String getName()
    {
        return projectName;
    }

    // returns trigger chain components
    public QueueWorker[] getQueueWorkers()
    {
        return workers;
    }

    // returns the queue object
    public TicketQueue getTicketQueue()
    {
        return queue;
    }

    // standard method to log message/problem incidents
    public synchronized Incident logIncident(String _message, String _component)
            throws IllegalArgumentException, ContractViolationException
    {
        // Reports with the same project, message and component share one ticket through this
        // signature.
        String sig = SignatureFactory.createMD5Signature(projectName, _message, _component);
        boolean newTicket = false;

        Ticket ticket;
        if(queue.hasTicket(sig)) {
            ticket = queue.getTicket(sig);
            // With maxIncidents 2, the third identical report returns null. With zero or less,
            // every report to an existing ticket is dropped, though the first still creates a
            // ticket with one incident.
            if(ticket.getIncidentCount() >= maxIncidents) {
                logger.debug("Rejecting report as the maximum number of incidents per ticket has been reached.");
                return null;
            }
        }
        else {
            ticket = new TicketImpl(sig, projectGroup, projectName, _component);
            newTicket = true;
        }

        // The incident is built before the ticket is queued, so a failing constructor leaves no
        // empty new ticket in the queue.
        Incident incident = new IncidentImpl(idGenerator, ticket, _message, projectVersion);
        if(newTicket)
            queue.putTicket(ticket);
        ticket.putIncident(incident);
        return incident;
    }

    // standard method to log exceptions
    public synchronized Incident logIncident(String _message, Throwable _throwable, String _component)
    {
        // Grouping depends on the throwable alone. Message and component do not affect it, and the
        // first report's component stays on the ticket.
        String sig = SignatureFactory.createMD5Signature(_throwable);
        boolean newTicket = false;

        Ticket ticket;
        if(queue.hasTicket(sig)) {
            ticket = queue.getTicket(sig);
            if(ticket.getIncidentCount() >= maxIncidents) {
                logger.debug("Rejecting report as the maximum number of incidents per ticket has been reached.");
                return null;
            }
        }
        else {
            ticket = new TicketImpl(sig, projectGroup, projectName, _throwable, _component);
            newTicket = true;
        }

        Incident incident = new IncidentImpl(idGenerator, ticket, _message, projectVersion);
        incident.setProperty("Stacktrace", ToolBox.getTrace(_throwable));
        if(newTicket)
            queue.putTicket(ticket);
        ticket.putIncident(incident);
        return incident;
    }

    //  generic exception incident logger
    public Incident logIncident(Throwable _throwable, String _component)
            throws IllegalArgumentException, ContractViolationException
    {
        // A null or empty message is replaced by a placeholder. A null throwable is still passed
        // on.
        String message =
            _throwable != null && _throwable.getMessage() != null && _throwable.getMessage().length() != 0
            ? _throwable.getMessage() : "[No message available]";
        return logIncident(message, _throwable, _component);
    }

    /**
     * Returns hashcode of project name string. <tt>projectName</tt> is the unique internal name of this adapter.
     */
    public int hashCode()
    {
        return getName().hashCode();
    }

    /**
     * Compares to another adapter, true if it is a <tt>DefaultAdapter</tt> with an equal project name.
     */
    public boolean equals(Object _obj)
    {
        // Equality uses the name alone, consistent with hashCode.
        return (_obj instanceof DefaultAdapter && ((DefaultAdapter)_obj).getName().equals(this.getName()));
    }
}
