/*
 * Local EJB view of the system webservice bean. Its one operation applies an
 * ApplicationConfigurationBean and reports bad input or execution failures through two checked
 * exceptions.
 */
package org.evtetro.bugwerk.naggregator.system.webservice;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.system.util.ApplicationConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public interface SystemWebserviceLocal extends EJBLocalObject {

    public void setApplicationConfiguration(ApplicationConfigurationBean bean) 
	throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

}
