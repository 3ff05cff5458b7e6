/*
 * Remote client view of the web system facade, with the same single call as the local view.
 */
package org.evtetro.bugwerk.naggregator.system.web;

import java.rmi.RemoteException;
import java.util.Locale;

import javax.ejb.EJBObject;

import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.web.bean.SystemConstantsWebBean;

public interface SystemWebFacadeRemote extends EJBObject {

	/**
	 * Also declares RemoteException, as every EJBObject method must, so that remote callers can
	 * handle transport failures.
	 */
	public SystemConstantsWebBean getSystemConstantsWebBean(Locale locale) throws NonrecoverableCommandException, RemoteException;

}
