package org.evtetro.bugwerk.bugtrap.worker.smtp;

import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.bugtrap.base.util.BTConfigurationException;
import org.evtetro.bugwerk.bugtrap.base.worker.QueueWorker;
import org.evtetro.bugwerk.bugtrap.base.worker.QueueWorkerFactory;
import org.evtetro.bugwerk.bugtrap.worker.smtp.txt.TxtMailBuilder;

/**
 * 
 * Factory for the creation of {@link SMTPWorker} instances.
 * 
 * Mandatory paramaters:
 *  from = the sender of this mail
 *  to = the receiver of this mail, usually your bugtrap team
 *  smtp.host = the ip / host name of the smtp gateway used for sending out mail
 * 
 * Optional parameters:
 *  bounce = if specified, sets the address for the MAIL FROM parameter use to the SMTP host.
 *  cc = other receivers of this mail; specify in format 'cc = foo@mail.example,foo2@mail.example,foo(3)@mail.example'
 *  bcc = other receivers of this mail; specify in format as in cc
 *  minincidents = minimum number of incidents per ticket to have happened in order to trigger mail distribution (default=3)
 *  buffersize = minimun number of unreported tickets within a ticket queue to trigger mail distribution (default=3)
 *  separator = use this if you need to alter the seperator in the afore mentioned parameters (default=',')
 *  format = the fully qualified class name of an optional mail builder
 *  smtp.port = the port for SMTP communication (default=25)
 *  auth = you can use smtp or popbeforesmtp as values here. you need to enter additional parameters shown below in case of auth usage
 *  smtp.user =  the username to authenticate against the smtp.host
 *  smtp.pass = the password for the given user against smtp.host
 *  pop3.host = the pop server you want to authenticate on before sending emails
 *  pop3.user = the username for authenticating before sending emails to smtp.host
 *  pop3.pass = the password for the given user
 * 
 */
public class SMTPWorkerFactory implements QueueWorkerFactory {

  private static final Log logger = LogFactory.getLog(SMTPWorkerFactory.class);

  /**
   * Cons.
   */
  public SMTPWorkerFactory() {
  }

  /**
   * Returns a new SMTPWorker instance.
   * 
   * @param _projectName name of project being processed.
   * @param _workerName the workers name.
   * @param _properties all properties for this mail distributor.
   */
  public QueueWorker createQueueWorker(String _projectName, String _workerName, Properties _properties) throws BTConfigurationException {

    try {

      // Buffersize and minincidents default to 3; a non-numeric value raises
      // NumberFormatException, which becomes a BTConfigurationException below.
      int bufferSize = _properties.containsKey("buffersize") ? Integer.parseInt(_properties.getProperty("buffersize")) : 3;
      int minIncidents = _properties.containsKey("minincidents") ? Integer.parseInt(_properties.getProperty("minincidents")) : 3;
      // Boolean.valueOf is true only for "true" in any letter case; any other value disables
      // autoconnect.
      boolean autoPilot = _properties.containsKey("autoconnect") ? Boolean.valueOf(_properties.getProperty("autoconnect")).booleanValue() : false;

      AbstractMailBuilder mailBuilder;
      // "format" names a custom builder class; without it plain text mail is built.
      if (_properties.containsKey("format"))
        mailBuilder = createMailBuilder(_properties.getProperty("format"));
      else
        mailBuilder = new TxtMailBuilder();

      /* that's it, pass the whole mailing stuff to this worker */
      return new SMTPWorker(_workerName, _properties, mailBuilder, bufferSize, minIncidents, autoPilot);

    } catch (NumberFormatException nfe) {

      logger.error(nfe);

      throw new BTConfigurationException(
          new StringBuffer().append("Given buffersize is not a number: '").append(_properties.getProperty("buffersize")).append("'.").toString(), nfe);
    }
  }

  /**
   * Instanciantes the given mail bulder class string and returns it.
   * 
   * @param _mailBuilderClass the class name for the mail builder
   * @return a not-<code>null</code> {@link AbstractMailBuilder} instance.
   */
  private AbstractMailBuilder createMailBuilder(String _mailBuilderClass) throws BTConfigurationException {

    try {

      // The class must be visible to the system class loader and have an accessible no-argument
      // constructor. A class that does not extend AbstractMailBuilder fails the cast with
      // ClassCastException, which is not converted here.
      return (AbstractMailBuilder) ClassLoader.getSystemClassLoader().loadClass(_mailBuilderClass).newInstance();

    } catch (IllegalAccessException iae) {

      // Each loading failure is logged and then rethrown as BTConfigurationException with the
      // cause attached.
      logger.error(new StringBuffer().append("Problem occured loading mail builder class '").append(_mailBuilderClass).append("' : '").append(iae.getMessage())
          .append(".").toString());

      throw new BTConfigurationException(new StringBuffer().append("Problem occured instanciating mail builder class '").append(_mailBuilderClass).append(
          "' : '").append(iae.getMessage()).append(".").toString(), iae);

    } catch (InstantiationException ie) {

      logger.error(new StringBuffer().append("Problem occured loading mail builder class '").append(_mailBuilderClass).append("' : '").append(ie.getMessage())
          .append(".").toString());

      throw new BTConfigurationException(new StringBuffer().append("Problem occured instanciating mail builder class '").append(_mailBuilderClass).append(
          "' : '").append(ie.getMessage()).append(".").toString(), ie);

    } catch (ClassNotFoundException cnfe) {

      logger.error(new StringBuffer().append("Problem occured loading mail builder class '").append(_mailBuilderClass).append("' : '").append(
          cnfe.getMessage()).append(".").toString());

      throw new BTConfigurationException(new StringBuffer().append("Problem occured instanciating mail builder class '").append(_mailBuilderClass).append(
          "' : '").append(cnfe.getMessage()).append(".").toString(), cnfe);
    }
  }

}
