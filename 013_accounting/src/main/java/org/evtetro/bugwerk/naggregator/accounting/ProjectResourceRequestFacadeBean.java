/*
 * Session bean that forwards a FeatureRegulationRecord to JmsProducer together with the JNDI names
 * of an XA queue connection factory and the project resource request queue. It logs entry and exit
 * at debug level and failures at error level. The lifecycle callbacks acquire and release nothing,
 * so the bean keeps no state between calls beyond the stored session context.
 */
package org.evtetro.bugwerk.naggregator.accounting;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;
import org.evtetro.bugwerk.naggregator.system.util.JmsProducer;

public class ProjectResourceRequestFacadeBean implements SessionBean {

	private static final Log logger = LogFactory.getLog(ProjectResourceRequestFacadeBean.class);
	
	/**
	 * Both names live under java:comp/env, so they resolve only through resource references
	 * declared for this bean.
	 */
	private static final String XA_QUEUE_CONNECTION_FACTORY = "java:comp/env/jms/MyXAQueueConnectionFactory";
	private static final String PROJECT_RESOURCE_REQUEST_QUEUE = "java:comp/env/jms/ProjectResourceRequestQueue";
		
	private SessionContext sessionCtx;


	public void setSessionContext(SessionContext ctx) throws EJBException {
		this.sessionCtx = ctx;
	}


	public void ejbCreate() throws CreateException {
	}


	public void ejbRemove() throws EJBException {
	}


	public void ejbActivate() throws EJBException {
	}


	public void ejbPassivate() throws EJBException {
	}
	

	/**
	 * Place a FeatureRegulationRecord for a project in the project resource request queue.
	 * The caller doesn't wait for the record to be processed.
	 */
	public void requestProjectResourceRegulation(FeatureRegulationRecord featureRegulation) throws Exception
	{
		logger.debug(new ToStringBuilder(this)
			.append("-->requestProjectFeature")
			.append("featureRegulation", featureRegulation)
			.toString());
		// A send failure is logged and then rethrown unchanged, so the caller gets the original
		// exception and the exit debug line is written only on success.
		try 
		{
			JmsProducer.sendMessage(featureRegulation, XA_QUEUE_CONNECTION_FACTORY, PROJECT_RESOURCE_REQUEST_QUEUE);
		}
		catch (Exception e)
		{
			logger.error(new ToStringBuilder(this)
				.append("<--requestProjectFeature")
				.append(e)
				.toString());
			throw e;
		}
		logger.debug(new ToStringBuilder(this)
			.append("<--requestProjectFeature")
			.toString());
	}
}
