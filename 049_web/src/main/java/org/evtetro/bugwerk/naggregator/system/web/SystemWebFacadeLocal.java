/*
 * Local client view of the web system facade: it offers the same single call as the bean, with no
 * RemoteException.
 */
package org.evtetro.bugwerk.naggregator.system.web;

import java.util.Locale;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.web.bean.SystemConstantsWebBean;

public interface SystemWebFacadeLocal extends EJBLocalObject {

	public SystemConstantsWebBean getSystemConstantsWebBean(Locale locale) throws NonrecoverableCommandException;

}
