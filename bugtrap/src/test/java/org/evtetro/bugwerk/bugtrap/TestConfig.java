package org.evtetro.bugwerk.bugtrap;

import java.util.Properties;

/**
 * Adapter settings as Adapters reads them: one project, at most one declared worker.
 */
public final class TestConfig {

    /**
     * workerSettings are key/value pairs put under "worker.".
     */
    public static Properties adapter(String project, String worker, Class factory, String... workerSettings) {
        Properties p = new Properties();
        p.setProperty("bugtrap.projectgroup", "test.group");
        p.setProperty("bugtrap.projectname", project);
        p.setProperty("bugtrap.projectversion", "1.0");
        if (worker != null) {
            p.setProperty("bugtrap.worker", worker);
            p.setProperty(worker + ".factory", factory.getName());
            for (int i = 0; i < workerSettings.length; i += 2) {
                p.setProperty(worker + "." + workerSettings[i], workerSettings[i + 1]);
            }
        }
        return p;
    }
}
