/*
 * Builds an IncidentEnricherWorker from a worker's configuration. It splits the "properties" value
 * into system property names on the characters of "separator", which defaults to a comma. A
 * missing or effectively empty listing is rejected with a BTConfigurationException instead of
 * producing a worker.
 */
package org.evtetro.bugwerk.bugtrap.worker.enrich;

import java.util.ArrayList;
import java.util.Properties;
import java.util.StringTokenizer;

import org.evtetro.bugwerk.bugtrap.base.util.BTConfigurationException;
import org.evtetro.bugwerk.bugtrap.base.worker.QueueWorker;
import org.evtetro.bugwerk.bugtrap.base.worker.QueueWorkerFactory;

public class IncidentEnricherWorkerFactory implements QueueWorkerFactory {
    public QueueWorker createQueueWorker(String projectName, String workerName, Properties properties) throws BTConfigurationException {
        String separator = properties.containsKey("separator") ? properties.getProperty("separator") : ",";
        if (properties.containsKey("properties")) {
            String propertyListing = properties.getProperty("properties");
            ArrayList propertyList = new ArrayList();
            // Every character of separator is a delimiter, and runs of delimiters give no empty
            // tokens; with the default, "java.version,,user.home" gives two keys.
            StringTokenizer tokenizer = new StringTokenizer(propertyListing, separator);
            while (tokenizer.hasMoreTokens()) {
                // Tokens are trimmed and blank ones skipped, so " , " yields no key.
                String token = tokenizer.nextToken().trim();
                if (token.length() > 0) {
                    propertyList.add(token);
                }
            }
            // Reached when the listing holds only separator characters and whitespace.
            if (propertyList.isEmpty()) {
                throw new BTConfigurationException("Empty property listing for worker '" + workerName + "'" + " given.", new Exception("Empty properties list configured."));
            }
            return new IncidentEnricherWorker(workerName, (String[]) propertyList.toArray(new String[0]));
        } else {
            // Reached only when the "properties" key is absent; an empty value takes the other
            // branch and fails there.
            throw new BTConfigurationException("No property listing for worker '" + workerName + "'" + " available.", new Exception("No properties configured."));
        }
    }
}
