package org.evtetro.bugwerk.naggregator.user.integrationtest;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllUserTests {
	/**
	 * Collects all tests.
	 */
	public static Test suite() {
		/*
		 * NOTE: List all test suite classes here.
		 */
		final String suiteName = "Test for org.evtetro.bugwerk.naggregator.integrationtest";
		// Only concrete test classes go here; the fixture base classes contain no test methods.
		final TestSuite suite = new TestSuite(suiteName);
		suite.addTestSuite(ConfirmedUserTest.class);
		suite.addTestSuite(UnconfirmedUserTest.class);
		return suite;
	}
}
