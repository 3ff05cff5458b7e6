package org.evtetro.bugwerk.bugtrap.worker.fs;

import java.io.File;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.bugtrap.base.util.BTConfigurationException;
import org.evtetro.bugwerk.bugtrap.base.worker.QueueWorker;
import org.evtetro.bugwerk.bugtrap.base.worker.QueueWorkerFactory;

public class FSQueuePersistencyWorkerFactory implements QueueWorkerFactory {

    private final static Log logger = LogFactory.getLog( FSQueuePersistencyWorkerFactory.class );

    public QueueWorker createQueueWorker( String projectName, String workerName, Properties properties ) throws BTConfigurationException {
        File persistencyRootFolder = null;
        try {

            // The concatenation binds only to the default branch, so an "fsdir" value is used
            // exactly as given, without the project name appended. For the default, user.home
            // "/home/u" and project "demo" give "/home/u/.evtetro/bugtrail/queue/demo" with "/"
            // as separator.
            persistencyRootFolder = new File( ( properties.containsKey( "fsdir" ) ) ? properties.getProperty( "fsdir" ) : System
                    .getProperty( "user.home" )
                    + File.separator + ".evtetro" + File.separator + "bugtrail" + File.separator + "queue" + File.separator + projectName );
            return new FSQueuePersistencyWorker( workerName, persistencyRootFolder );
        } catch ( IllegalArgumentException iae ) {
            logger.error( iae );
            throw new BTConfigurationException( "Illegal persistency directory specified: '" + persistencyRootFolder.getAbsolutePath() + "'.",
                    iae );
        }
    }

}
