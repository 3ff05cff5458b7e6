/*
 * Remote EJB view of the same two operations as the local interface, returning locale and
 * localisation type bean arrays. Each call may also throw RemoteException when remote invocation
 * fails.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.webservice;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBean;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public interface L10NWebserviceRemote extends EJBObject {
    LocaleBean[] getLocales() throws UnexpectedCommandExecutionException, RemoteException;

    L10NTypeBean[] getTypes() throws UnexpectedCommandExecutionException, RemoteException;

}
