package org.evtetro.bugwerk.naggregator.system.l10n.webservice;

import java.rmi.Remote;
import java.rmi.RemoteException;

import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBean;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * <p>
 * Remote endpoint interface for L10N webservice.
 * </p>
 * 
 */
public interface L10NWebserviceEndpoint extends Remote {
	
	/**
	 * Gets a list of all locales available in the system.
	 *
	 * @return the locales
	 */
	public LocaleBean[] getLocales()
		throws UnexpectedCommandExecutionException, RemoteException;
	
    /**
     * Gets a list of all L10N types available in the system.
     *
     * @return the L10N types
     */
    public L10NTypeBean[] getTypes()
		throws UnexpectedCommandExecutionException, RemoteException;
}
