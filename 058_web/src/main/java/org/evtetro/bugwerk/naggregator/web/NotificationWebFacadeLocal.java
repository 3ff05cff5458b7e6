/*
 * Local business interface for in-container callers of the notification facade. It builds the
 * user's project notification view, toggles a project's report subscription, toggles the user's
 * own recipient entry with a mail address, and reads the user's locale.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.util.Locale;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.web.helperbeans.UserProjectLinkHelper;

public interface NotificationWebFacadeLocal extends EJBLocalObject {
    
    public UserProjectLinkHelper getUserProjectLinkHelper(Long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    
    public void doConfigureNotification(Long projectId, String selectedReport) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    
    public void doConfigureSubscription(Long projectId, String selectedReport, String mailAddress) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    public Locale getUserLocale() throws UnexpectedCommandExecutionException;
}
