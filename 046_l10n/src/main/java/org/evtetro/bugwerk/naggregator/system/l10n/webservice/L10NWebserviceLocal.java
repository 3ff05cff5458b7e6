/*
 * Local EJB view of the localisation service, offering the locales and localisation types as bean
 * arrays; either call can fail with UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.webservice;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBean;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public interface L10NWebserviceLocal extends EJBLocalObject {
    LocaleBean[] getLocales() throws UnexpectedCommandExecutionException;

    L10NTypeBean[] getTypes() throws UnexpectedCommandExecutionException;
}
