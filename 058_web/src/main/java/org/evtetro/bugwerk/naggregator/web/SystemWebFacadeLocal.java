package org.evtetro.bugwerk.naggregator.web;

import java.util.Locale;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.web.bean.system.SystemConstantsWebBean;

/**
 * Local view of SystemWebFacadeBean. Every method declared here needs a public method on the bean
 * with the same signature and throws clause.
 */
public interface SystemWebFacadeLocal
    extends EJBLocalObject
{

    /**
     * Constructs the sys constants bean for web content usage.
     * 
     * @param locale
     *            locale
     * @return bean
     * @throws NonrecoverableCommandException
     *             exception
     */
    public SystemConstantsWebBean getSystemConstantsWebBean( Locale locale )
        throws NonrecoverableCommandException;

}
