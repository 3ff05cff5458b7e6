/*
 * Local interface through which MailFacadeBean reads the system control settings.
 */
package org.evtetro.bugwerk.naggregator.system;

import javax.ejb.EJBLocalObject;

public interface SystemFacadeLocal extends EJBLocalObject {
	SystemFacadeBean.SystemControlSettings 
	getSystemControl();
}
