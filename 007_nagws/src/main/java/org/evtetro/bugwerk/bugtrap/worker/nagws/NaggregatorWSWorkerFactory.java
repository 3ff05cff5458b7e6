/*
 * Builds a NaggregatorWSWorker from a worker's Properties, reading the buffersize, minincidents,
 * autoconnect and url keys. Missing numeric keys default to 1 and a missing autoconnect defaults
 * to false; when url is absent the worker's client uses its own default endpoint. Parsing and
 * client setup failures come back as BTConfigurationException with the original exception attached
 * as cause.
 */
package org.evtetro.bugwerk.bugtrap.worker.nagws;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

import javax.xml.rpc.ServiceException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.bugtrap.base.util.BTConfigurationException;
import org.evtetro.bugwerk.bugtrap.base.worker.QueueWorker;
import org.evtetro.bugwerk.bugtrap.base.worker.QueueWorkerFactory;

public class NaggregatorWSWorkerFactory
  implements QueueWorkerFactory {
  
  private static final Log logger = LogFactory.getLog( NaggregatorWSWorkerFactory.class );
  
  /**
   * @see QueueWorkerFactory#createQueueWorker(String, String, Properties)
   */
  public QueueWorker createQueueWorker( String projectName, 
                                        String workerName, 
                                        Properties properties ) 
    throws BTConfigurationException {
    try {
      // A value that Integer.parseInt rejects, including one with surrounding spaces, raises
      // NumberFormatException, which is caught below.
      int bufferSize = properties.containsKey("buffersize")       
                       ? Integer.parseInt( properties.getProperty("buffersize") ) 
                       : 1; 
      int minIncidents = properties.containsKey("minincidents")       
                         ? Integer.parseInt( properties.getProperty("minincidents") ) 
                         : 1; 
      // Boolean.valueOf yields true only for "true" in any letter case, so any other value such as
      // "yes" leaves autopilot off.
      boolean autoPilot = properties.containsKey("autoconnect")     
                          ? Boolean.valueOf( properties.getProperty("autoconnect") ).booleanValue() 
                          : false; 
      
      NaggregatorWSWorker worker;
      // A present but malformed url throws MalformedURLException before any worker is built.
      if ( properties.containsKey("url") ) {
        worker = new NaggregatorWSWorker( workerName, new URL( properties.getProperty("url") ), bufferSize, minIncidents, autoPilot );
      } else {
        worker = new NaggregatorWSWorker( workerName, bufferSize, minIncidents, autoPilot );
      }
      return worker;
      
    } catch ( MalformedURLException murle ) {
      logger.error( murle );
      throw new BTConfigurationException( "Given url is not valid: '" + properties.getProperty("url") + "'.", murle );
    } catch ( NumberFormatException nfe ) {
      logger.error( nfe );
      throw new BTConfigurationException( "Given buffersize is not a number: '" + properties.getProperty("buffersize") + "'.", nfe );
    } catch (ServiceException se) {
      logger.error( "Problem creating '" + workerName + "'.", se );
      throw new BTConfigurationException( "Cannot initalize webservice client.", se );
    }
  }

}
