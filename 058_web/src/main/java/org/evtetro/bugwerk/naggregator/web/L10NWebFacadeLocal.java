/*
 * Local EJB interface with a single lookup that returns the L10NConstantsWebBean for a given
 * Locale; L10NWebFacadeBean declares the matching method.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.util.Locale;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.web.bean.system.L10NConstantsWebBean;

public interface L10NWebFacadeLocal extends EJBLocalObject
{
	L10NConstantsWebBean getL10NConstantsWebBean(Locale locale) throws UnexpectedCommandExecutionException;
}
