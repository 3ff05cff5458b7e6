/*
 * Bundles ProjectTest into one JUnit 3 suite, so all of its test methods run as a single group.
 */
package org.evtetro.bugwerk.naggregator.project.integrationtest;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllProjectTests {

	public static Test suite() {
		TestSuite suite = new TestSuite("Test for org.evtetro.bugwerk.naggregator.integrationtest");
		suite.addTestSuite(ProjectTest.class);
		return suite;
	}

}
