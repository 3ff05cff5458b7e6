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
		// Only concrete test classes go here; the fixture base classes contain no test methods.
		final TestSuite suite = new TestSuite("Test for org.evtetro.bugwerk.naggregator.integrationtest");
		suite.addTestSuite(ConfirmedUserTest.class);
		suite.addTestSuite(UnconfirmedUserTest.class);
		return suite;
	}
}
