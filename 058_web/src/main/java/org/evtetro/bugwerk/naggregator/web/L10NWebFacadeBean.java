/*
 * Session bean carrying the same business method as L10NWebFacadeLocal. On creation it looks up
 * L10NFacadeLocalHome by JNDI name through ServiceLocator and creates a local L10N facade, keeping
 * it in l10nFacadeLocal. setSessionContext stores the container context, and the remove, activate
 * and passivate callbacks do nothing.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.l10n.L10NFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.l10n.L10NFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.web.bean.system.L10NConstantsWebBean;

public class L10NWebFacadeBean implements SessionBean
{
	private static final Log logger = LogFactory.getLog(L10NWebFacadeBean.class);
	private SessionContext sessionCtx;
	private L10NFacadeLocal l10nFacadeLocal;

	public void setSessionContext(SessionContext sessionCtx) throws EJBException {
		this.sessionCtx = sessionCtx;
	}

	public SessionContext getSessionContext() {
		return sessionCtx;
	}
	
	public void ejbCreate() throws CreateException 
	{
		// A CreateException from create() propagates out of ejbCreate, so bean creation fails
		// rather than leaving the field null.
		l10nFacadeLocal = ((L10NFacadeLocalHome)ServiceLocator.getEjbLocalHome(L10NFacadeLocalHome.JNDI_NAME)).create();
	}

	public void ejbRemove() throws EJBException {
	}

	public void ejbActivate() throws EJBException {
	}

	public void ejbPassivate() throws EJBException {
	}
	
	public L10NConstantsWebBean getL10NConstantsWebBean(Locale locale) throws UnexpectedCommandExecutionException
	{
		return null;
	}
}
