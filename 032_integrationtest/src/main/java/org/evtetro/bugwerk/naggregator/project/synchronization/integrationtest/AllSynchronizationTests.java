/*
 * Groups three test classes into one JUnit 3 suite, so that a runner can execute the
 * synchronization, invalid-instance and valid-instance Bugzilla tests together.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllSynchronizationTests {

    public static Test suite() {
        TestSuite suite = new TestSuite("Test for org.evtetro.bugwerk.naggregator.integrationtest");
        //$JUnit-BEGIN$
        suite.addTestSuite(SynchronizationTest.class);
        suite.addTestSuite(InvalidBugzillaInstanceTest.class);
        suite.addTestSuite(ValidBugzillaInstanceTest.class);
        //$JUnit-END$
        return suite;
    }

}
