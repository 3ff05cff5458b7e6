/*
 * Local home of the producer bean: COMP_NAME is the java:comp/env reference, JNDI_NAME the short
 * name, create returns a local view.
 */
package org.evtetro.bugwerk.naggregator.project.ticket;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface IncidentDataCreationJMSProducerLocalHome extends EJBLocalHome {
  String COMP_NAME = "java:comp/env/ejb/IncidentDataCreationJMSProducerLocal";
  String JNDI_NAME = "IncidentDataCreationJMSProducerLocal";

  IncidentDataCreationJMSProducerLocal create()
    throws CreateException;
}
