/*
 * Declares the local EJB view through which web code fetches and changes a user bean, registers
 * users, runs the registration and retrieval confirmations, and reads the user locale and
 * configuration. Every method declares UnexpectedCommandExecutionException, and each method that
 * takes arguments also declares InvalidCommandArgumentException for rejected input.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.util.Locale;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.system.util.ApplicationConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean;

/**
 * Local view of UserWebFacadeBean. Every method declared here needs a public method on the bean
 * with the same signature and throws clause.
 */
public interface UserWebFacadeLocal extends EJBLocalObject
{
	UserBean getUserBean() throws UnexpectedCommandExecutionException;

	void modifyUser(UserBean userBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

	void registerUser(UserBean userBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

	/**
	 * Takes both a user name and a mail address; the bean decides how the two are matched.
	 */
	void requestUserRetrieval(String userName, String mailAddress) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

	/**
	 * This and confirmUserRetrieval share the same user-name-plus-token shape, so arguments must
	 * not be swapped between them.
	 */
	void confirmUserRegistration(String userName, String token) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

	void confirmUserRetrieval(String userName, String token) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

	Locale getUserLocale() throws UnexpectedCommandExecutionException;

	UserModuleConfigurationBean getUserModuleConfiguration() throws UnexpectedCommandExecutionException;

	ApplicationConfigurationBean getApplicationConfigurationBean() throws UnexpectedCommandExecutionException;
}
