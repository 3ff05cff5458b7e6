package org.evtetro.bugwerk.bugtrap.base.adapter;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.blueprint.model.BaseData;
import org.evtetro.bugwerk.blueprint.model.TicketQueue;
import org.evtetro.bugwerk.bugtrap.base.util.BTConfigurationException;
import org.evtetro.bugwerk.bugtrap.base.util.BTInternalErrorException;
import org.evtetro.bugwerk.bugtrap.base.worker.DistributionTrigger;
import org.evtetro.bugwerk.bugtrap.base.worker.Distributor;
import org.evtetro.bugwerk.bugtrap.base.worker.Persistency;
import org.evtetro.bugwerk.bugtrap.base.worker.QueueWorker;
import org.evtetro.bugwerk.bugtrap.base.worker.QueueWorkerFactory;

/**
 * This class handles adapter accesss. Adapters must be configured via property files <tt>bugtrap-&lt;project name&gt;.properties</tt>.
 * The following properties are reserved:
 * <p>
 * <pre>
 * profile		- optional internal name identifying this configuration, if your worker profile property has
 * 				  the value of "abc" the filtered property list for the worker will contain
 * 				  only those properties prefixed by "abc.", e.g. "abc.base.jdbc-url" becomes
 * 				  the property "base.jdbc-url" in the factory
 *
 * bugtrap.projectgroup	    - project group name of the adapter
 * bugtrap.projectname	    - name of project
 * bugtrap.projectversion	- project version
 * bugtrap.maxincidents		- maximum number of incidents per ticket, defaults to 2
 * bugtrap.worker			- comma-separated list of names identifying workers
 * </pre>
 * </p>
 * <p>
 * Additionally, all workers and distributors may be configured by additional
 * properties. These workers can only be created by a corresponding Worker factory that
 * implements <tt>QueueWorkerFactory</tt>.
 * The factory class must be defined by the <tt>.factory</tt> property.
 * </p>
 *
 */
public class Adapters
{
    private static final Log logger = LogFactory.getLog(Adapters.class);

    /**
     * Maps project name to its adapter. Entries are added only while holding createAdapterLock,
     * and a released name can be created again later.
     */
    private static final HashMap adapters = new HashMap();

    /**
     * Serialises configuration loading and adapter creation across both getAdapter overloads.
     */
    private static Object createAdapterLock = new Object();

    /**
     * Returns the adapter for this project name. Used for logging incidents. If the adapter does not
     * exist yet, the configuration must be loaded and the adapter created, this is slow.
     *
     * <p><b>Impl. Note:</b> Locates the configuration as a ClassLoader resource, first via the context
     * class loader, then via the system class loader.</p>
     *
     * @param  _projectName name of the adapter that is being obtained
     * @return              the adapter for this project
     */
    public static final DefaultAdapter getAdapter(String _projectName)
            throws IllegalArgumentException, BTConfigurationException
    {
        // The name is validated before any lookup, so a bad name fails with
        // IllegalArgumentException before any resource is searched.
        BaseData.ProjectName.validate(_projectName);

        if (!adapters.containsKey(_projectName)) {
            synchronized(createAdapterLock) {

                if (adapters.containsKey(_projectName))
                    return (DefaultAdapter)adapters.get(_projectName);

                // locate configuration and create adapter
                final String resourceName = "bugtrap-" + _projectName + ".properties";
                Properties props;
                try {
                    // The context class loader is tried first, so a configuration visible to the
                    // calling application is used before one on the system class path.
                    URL resourceURL = Thread.currentThread().getContextClassLoader().getResource(resourceName);

                    if(resourceURL == null)
                        resourceURL = ClassLoader.getSystemResource(resourceName);

                    if(resourceURL == null)
                        throw new BTConfigurationException
                            (resourceName + " could not be found - ensure that this file is accessible by a classloader.",
                             new Exception("Unable to locate configuration for adapter '" + _projectName + "'."));

                    props = new Properties();
                    InputStream in = resourceURL.openStream();
                    try {
                        props.load(in);
                    }
                    finally {
                        in.close();
                    }
                }
                catch(Exception e) {
                    // Every failure in locating, opening or parsing the file is wrapped here,
                    // including the not-found exception above, so callers see one configuration
                    // error naming the project.
                    throw new BTConfigurationException("Problem initializing the adapter for project " + _projectName + ".", e);
                }

                // The adapter is stored under the requested name, not under bugtrap.projectname
                // from the file.
                DefaultAdapter adapter = createAdapter(_projectName, props);
                adapters.put(_projectName, adapter);
                return adapter;
            }
        }
        else {
            logger.debug("Returning existing logger for project name '" + _projectName + "'.");
            return (DefaultAdapter)adapters.get(_projectName);
        }
    }

    /**
     * Creates an adapter and connects all workers. If an adapter with the same project name already exists then it
     * will be returned, otherwise the new adapter gets created and returned.
     *
     * @param  _properties          Property configuration
     * @return                      the adapter for the configured project
     * @throws BTConfigurationException some exception indicating a misconfigured adapter
     */
    public static final DefaultAdapter getAdapter(Properties _properties)
            throws BTConfigurationException
    {
        synchronized(createAdapterLock) {

            if (_properties == null)
                throw new IllegalArgumentException("Given configuration properties is null.");

            // ensure that we deal with the correct set of properties if a profile is defined
            Properties props = extractProfileRelatedProperties(_properties);

            // extract the adapter name
            String adapterName = props.getProperty("bugtrap.projectname");

            // The key comes from bugtrap.projectname after profile filtering, so a profile decides
            // which name is checked.
            if (!adapters.containsKey(adapterName)) {
                // The unfiltered properties are passed on purpose. createAdapter applies the
                // profile filter itself, and filtering twice would strip the prefix twice and lose
                // every key.
                DefaultAdapter adapter = createAdapter(adapterName, _properties);
                adapters.put(adapterName, adapter);
                logger.debug("Created adapter for project name '" + adapterName + "'.");
                return adapter;
            }
            else {
                // The existing adapter wins, and the new properties are ignored rather than
                // merged.
                logger.warn("You just tried to create&configure an adapter that already exists.");
                logger.debug("Returning existing adapter for project name '" + adapterName + "'.");
                return (DefaultAdapter)adapters.get(adapterName);
            }
        }
    }

    /**
     * This will "forget" a adapter for a project. This removes a adapter reference from the factory table but does not
     * destroy the adapter. This way a new adapter may be obtained for this project name later on.
     *
     * @param  _adapter     The adapter to "forget". Nothing happens if this adapter is not currently served by the factory.
     * @return              true if adapter has been removed, false otherwise
     */
    public static boolean releaseAdapter(QueueAdapter _adapter)
    {
        // Removal goes by name only, so whatever adapter is registered under that name is dropped.
        synchronized(createAdapterLock) {
            return adapters.remove(_adapter.getName()) != null;
        }
    }

    /**
     * For administrative purposes. Returns all adapters that are currently managed by the factory.
     *
     * @return              Returns all adapters that are currently managed by the factory.
     */
    public static QueueAdapter[] getAllAdapters()
    {
        // Returns a snapshot. Later registrations or releases do not change the returned array.
        synchronized(createAdapterLock) {
            return (QueueAdapter[])adapters.values().toArray(new QueueAdapter[0]);
        }
    }


    /**
     * Creates an adapter from the scratch. This is time-consuming! The properties passed in must be properly configured as described in the
     * class doc!
     *
     * @param  _projectName            the project name, used for error reporting
     * @param  _props                  the configuration properties to use
     * @return                         new adapter
     * @throws BTConfigurationException some exception indicating a misconfigured adapter
     */
    private static DefaultAdapter createAdapter(String _projectName, Properties _props)
            throws BTConfigurationException
    {
        if (_props == null)
            throw new IllegalArgumentException("Given configuration properties is null.");

        try {

            // get all workers into the task list
            ArrayList queueWorkerList = new ArrayList();
            ArrayList distributorList = new ArrayList();

            // ensure that we deal with the correct set of properties if a profile is defined
            Properties props = extractProfileRelatedProperties(_props);

            // Keys such as bugtrap.worker appear here as worker. Worker sections are read from
            // props, not from this set.
            Properties myProps = extractTopicRelatedProperties("bugtrap", props);

            if (myProps.containsKey("worker")) {
                // A value such as "db, mail" yields the workers db and mail, with surrounding
                // blanks trimmed. Each name is also the prefix of that worker's own properties.
                StringTokenizer tok = new StringTokenizer(myProps.getProperty("worker"), ",");
                while(tok.hasMoreTokens()) {
                    String workerName = tok.nextToken().trim();
                    try {
                        logger.debug("Configuring declared worker '" + workerName + "'...");
                        // The project name from the configuration is passed on. _projectName is
                        // used only in messages.
                        QueueWorker worker = createQueueWorker(myProps.getProperty("projectname"), workerName, props);
                        queueWorkerList.add(worker);
                        // A distributor goes into both lists: it is part of the worker chain and
                        // is also driven by the trigger.
                        if(worker instanceof Distributor)
                            distributorList.add(worker);
                        logger.debug("Finished configuration of worker '" + workerName + "'.");
                    }
                    catch(BTConfigurationException btce) {
                        logger.error("Worker '" + workerName + "' is misconfigured, canceling creation of adapter '" + _projectName + "'.", btce);
                        // One misconfigured worker aborts the whole adapter. Nothing is returned
                        // or registered for it.
                        throw btce;
                    }
                }
            }
            else
                logger.debug("No workers declared, none created, none registered at queue... that is an odd configuration!");

            // sort workers according to Comparator
            Object[] workerArray = queueWorkerList.toArray();
            // Moves Persistency workers toward the front and Distributors toward the end. Workers
            // the comparator treats as equal keep their declared order, since sorting objects is
            // stable.
            Arrays.sort(workerArray, new WorkerComparator());
            queueWorkerList.clear();
            queueWorkerList.addAll(Arrays.asList(workerArray));

            // setup trigger for the distributors
            DistributionTrigger trigger = new DistributionTrigger((Distributor[])distributorList.toArray(new Distributor[0]));

            // setup default adapter
            short maxIncidents = myProps.containsKey("maxincidents")
                                   ? Short.parseShort(myProps.getProperty("maxincidents")) : 2;
            // maxincidents defaults to 2 and must parse as a short. Otherwise
            // NumberFormatException, an IllegalArgumentException, passes out unwrapped below.
            DefaultAdapter adapter =
                    new DefaultAdapter(myProps.getProperty("projectgroup"),
                                       myProps.getProperty("projectname"),
                                       myProps.getProperty("projectversion"),
                                       maxIncidents,
                                       (QueueWorker[])queueWorkerList.toArray(new QueueWorker[0]),
                                       trigger);

            // connect all queue workers to the queue
            TicketQueue queue = adapter.getTicketQueue();
            for(Iterator it = Arrays.asList(queueWorkerList.toArray()).iterator(); it.hasNext(); ) {
                QueueWorker worker = (QueueWorker)it.next();
                // Workers are connected only after construction, because the queue is created by
                // the adapter's constructor.
                worker.connectQueue(queue);
            }

            return adapter;
        }
        catch (IllegalArgumentException iae) {
            // Argument and configuration errors are rethrown unchanged, so the generic wrapper
            // below does not mask them.
            throw iae;
        }
        catch (BTConfigurationException btce) {
            throw btce;
        }
        catch (Exception e) {
            logger.error(e);
            // Any other failure becomes an internal error, including exceptions from a worker
            // factory or a factory class that is not a QueueWorkerFactory.
            throw new BTInternalErrorException("Unexpected exception creating a adapter.", e);
        }
    }

    // creates a specific queue worker
    private static QueueWorker createQueueWorker(String _projectName, String _workerName, Properties _props)
            throws BTConfigurationException
    {
        // filter all worker properties
        Properties filteredProps = extractTopicRelatedProperties(_workerName, _props);

        // retrieve worker factory class
        String workerFactoryName = filteredProps.getProperty("factory");
        // Each declared worker needs a <name>.factory entry. Without one the whole adapter fails.
        if(workerFactoryName == null)
            throw new BTConfigurationException
                ("No factory class definition found for declared worker '" + _workerName + "'" +
                 ", should be declared as '" + _workerName + ".factory=package.class'.", new Exception());

        // use a worker factory class to instantiate the worker
        try {
            // Factories are loaded only through the system class loader, unlike the configuration
            // file, which is looked up through the context class loader first.
            ClassLoader loader = ClassLoader.getSystemClassLoader();
            Class workerFactoryClass = loader.loadClass(workerFactoryName);
            // The factory class needs an accessible no-argument constructor. Otherwise the
            // exceptions below become configuration errors.
            QueueWorkerFactory workerFactory = (QueueWorkerFactory)workerFactoryClass.newInstance();
            // The factory sees only this worker's properties, without the name prefix; for example
            // "mail.factory" arrives as "factory".
            return workerFactory.createQueueWorker(_projectName, _workerName, filteredProps);
        }
        catch(IllegalAccessException iae) {
            logger.error("IllegalAccessException occured loading declared worker factory class '" +
                         workerFactoryName + "' : " + iae.getMessage() + ".", iae);
            throw new BTConfigurationException("Problem occured loading declared worker factory class '" +
                                               workerFactoryName + "' : '" + iae.getMessage() + ".", iae);
        }
        catch(InstantiationException ie) {
            logger.error("Problem occured loading declared worker factory class '" +
                         workerFactoryName + "' : " + ie.getMessage() + ".", ie);
            throw new BTConfigurationException("Problem occured loading declared worker factory class '" +
                                               workerFactoryName + "' : '" + ie.getMessage() + ".", ie);
        }
        catch(ClassNotFoundException cnfe) {
            logger.error("Problem occured loading declared worker factory class '" +
                         workerFactoryName + "' : " + cnfe.getMessage() + ".", cnfe);
            throw new BTConfigurationException("Problem occured loading declared worker factory class '" +
                                               workerFactoryName + "' : '" + cnfe.getMessage() + ".", cnfe);
        }
    }

    // filters all properties according to the profile, if one is defined
    private static Properties extractProfileRelatedProperties(Properties _props)
    {
        // With a profile of "abc", only abc.* keys are kept, with "abc." removed. Without a
        // profile, the same object is returned, not a copy.
        if(_props.containsKey("profile")) {
            return getFilteredProperties(_props.getProperty("profile"), _props);
        }
        else
            return _props;
    }

    private static Properties extractTopicRelatedProperties(String _topic, Properties _props)
    {
        return getFilteredProperties(_topic, _props);
    }

    // keeps only the properties starting with the given prefix, with the prefix removed from their keys
    private static Properties getFilteredProperties(String _prefix, Properties _props)
    {
        Properties props = new Properties();
        // Works on a copy, so the caller's Properties is never modified here.
        props.putAll(_props);
        _prefix += ".";
        int profilePrefixLen = _prefix.length();

        // Iterates over a snapshot of the keys, because the loop removes and adds entries in the
        // map it walks.
        for(Iterator it = new ArrayList(props.keySet()).iterator(); it.hasNext(); ) {
            String key = (String)it.next();
            // Only one prefix level is stripped: "abc.base.jdbc-url" becomes "base.jdbc-url".
            if(key.startsWith(_prefix))
                props.setProperty(key.substring(profilePrefixLen), props.remove(key).toString());
            else if(!_props.containsKey(_prefix + key))
                props.remove(key);
        }

        logger.debug("Filtered property list for prefix '" + _prefix + "'.");
        for(Enumeration i = props.keys(); i.hasMoreElements(); ) {
            String key = i.nextElement().toString();
            logger.debug("Matching property: " + key + "=" + props.getProperty(key));
        }

        return props;
    }



    /**
     * Only the type of the first argument decides the result.
     */
    private static class WorkerComparator implements Comparator
    {
        /**
         * Compares workers in order to sort their places in the worker chain. A Persistency worker
         * compares as smaller, a Distributor as greater than the other worker.
         */
        public int compare(Object _o1, Object _o2)
        {
            return rank(_o1) - rank(_o2);
        }

        private int rank(Object _o)
        {
            if (_o instanceof Persistency)
                return -1;
            if (_o instanceof Distributor)
                return 1;
            // everything else does not matter
            return 0;
        }
    }

}
