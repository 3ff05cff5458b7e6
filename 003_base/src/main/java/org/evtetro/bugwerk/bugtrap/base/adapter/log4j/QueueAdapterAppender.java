package org.evtetro.bugwerk.bugtrap.base.adapter.log4j;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Layout;
import org.apache.log4j.spi.LoggingEvent;
import org.evtetro.bugwerk.blueprint.model.Incident;
import org.evtetro.bugwerk.bugtrap.base.adapter.Adapters;
import org.evtetro.bugwerk.bugtrap.base.adapter.DefaultAdapter;

public class QueueAdapterAppender extends AppenderSkeleton {

    static Log logger = LogFactory
        .getLog(QueueAdapterAppender.class);
    private String projectName; // property
    private String applicationComponent; // property
    private DefaultAdapter adapter; // reference
    /**
     * Informs adapter about the incident (causes queue entry).
     */
    protected void append(LoggingEvent event)
    {
	try
	{
	    Incident incident = null;
	    String componentName;

	    // An explicitly configured component always wins over the logger name.
	    if (this.applicationComponent != null)
	    {
		// set by the user, for whatever reason.
		componentName = this.applicationComponent;
	    }
	    else
	    {
		// adjust appropriately: logger names can be quite long,
		// logging events do not support an appropriate field, as far
		// as I can tell, so we have to substring it to ensure
		// validity
		componentName = (event.getLoggerName().length() > 64) ? event
		    .getLoggerName().substring(
		        event.getLoggerName().length() - 64) : event
		    .getLoggerName();
	    }

	    // The layout is applied only when both a message and a throwable are present. A message on
	    // its own is passed as its raw toString().
	    if (event.getMessage() != null)
	    {
		if (event.getThrowableInformation() != null
		    && event.getThrowableInformation().getThrowable() != null)
		{
		    // both msg and throwable
		    incident = this.adapter.logIncident(
		        prepareLogMessage(event), event
		            .getThrowableInformation().getThrowable(),
		        componentName);
		}
		else
		{
		    // msg only
		    incident = this.adapter.logIncident(event.getMessage()
		        .toString(), componentName);
		}
	    }
	    else
	    {
		// An event with neither a message nor a throwable produces no incident, so nothing is
		// queued.
		if (event.getThrowableInformation() != null)
		{
		    // throwable only
		    if (event.getThrowableInformation().getThrowable() != null)
			incident = this.adapter.logIncident(event
			    .getThrowableInformation().getThrowable(),
			    componentName);
		}
	    }

	    // The level property is set only when the adapter returned an incident.
	    if (incident != null)
	    {
		// add a log4j desc. property
		incident.setProperty("Log4J-Loglevel", event.getLevel()
		    .toString());
	    }
	}
	catch (Exception e)
	{
	    // Exceptions are logged and swallowed, so a failed incident never reaches the code that
	    // issued the log call.
	    logger.error("Could not create incident.", e);
	}
    }

    /**
     * Make sure to dismiss the associated adapter.
     */
    public void close()
    {
	// With no adapter there is nothing to release. A refused release throws, and the adapter field
	// is left as it was.
	if (this.adapter == null || Adapters.releaseAdapter(this.adapter))
	{
	    // O.K.
	}
	else
	{
	    throw new IllegalStateException(new StringBuffer().append(
	        "Could not dismiss old adapter '").append(
	        this.adapter.getName()).append("'!").toString());
	}
    }

    /**
     * Signifies the need for a layout.
     */
    public boolean requiresLayout()
    {
	return true;
    }

    /**
     * @return Returns the applicationComponent.
     */
    public String getApplicationComponent()
    {
	return this.applicationComponent;
    }

    /**
     * @param applicationComponent
     *            The applicationComponent to set.
     */
    public void setApplicationComponent(String applicationComponent)
    {
	this.applicationComponent = applicationComponent;
    }

    /**
     * @return Returns the projectName.
     */
    public String getProjectName()
    {
	return this.projectName;
    }

    /**
     * @param projectName
     *            The projectName to set.
     */
    public void setProjectName(String projectName)
    {
	// A null projectName throws NullPointerException here. The same name as before keeps the
	// current adapter untouched.
	if (projectName.equals(this.projectName))
	    return;
	// The old adapter is released before a new one is obtained. If the release is refused, both
	// adapter and projectName stay unchanged.
	if (this.adapter == null || Adapters.releaseAdapter(this.adapter))
	{
	    // O.K.
	}
	else
	{
	    throw new IllegalStateException(new StringBuffer().append(
	        "Could not dismiss old adapter '").append(
	        this.adapter.getName()).append("'!").toString());
	}
	this.adapter = Adapters.getAdapter(projectName);
	// The name is recorded only after getAdapter has returned.
	this.projectName = projectName;

    }

    /**
     * Appropriately treats the message, if it has to be processed by a layout.
     * This is a quasi-clone of Log4J's own handling logic, we simply replicate
     * it within the queue facade.
     * 
     * @param event
     *            the log event
     * @return the reconstructed message
     */
    private String prepareLogMessage(LoggingEvent event)
    {
	Layout currentLayout = getLayout();
	// With no layout this mirrors the plain message and may return null.
	if (currentLayout == null)
	    return event.getMessage() == null ? null : event.getMessage()
	        .toString();

	StringBuffer buffer = new StringBuffer();
	String text = currentLayout.getHeader();
	if (text != null)
	    buffer.append(text);
	buffer.append(currentLayout.format(event));
	// A layout that ignores throwables does not render the stack trace. The trace lines are
	// therefore appended here, each followed by LINE_SEP.
	if (currentLayout.ignoresThrowable())
	{
	    String[] throwableStrings = event.getThrowableStrRep();
	    if (throwableStrings != null)
		for (int i = 0; i < throwableStrings.length; i++)
		{
		    buffer.append(throwableStrings[i]);
		    buffer.append(Layout.LINE_SEP);
		}
	}
	text = currentLayout.getFooter();
	if (text != null)
	    buffer.append(text);
	return buffer.toString();
    }

}
