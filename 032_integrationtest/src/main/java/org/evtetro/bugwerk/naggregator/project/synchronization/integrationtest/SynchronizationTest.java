/*
 * Runs the synchronization web service through two inherited stubs, one signed in as the per-test
 * user and one as admin, to check reading and writing the configuration, global regulation
 * revalidation and a regulation request that the admin then approves. Reads go through the user
 * endpoint, while configuration writes and regulation changes go through the admin endpoint. Each
 * test turns any thrown Exception into a printed stack trace and a failure with its message.
 * Assertion failures are Errors, not Exceptions, so they pass through those catch blocks
 * unchanged.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest;

import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationConfigurationBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationProfileBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationRegulationRecordBean;

public class SynchronizationTest extends SynchronizationTestSubject {

	static Log logger = LogFactory.getLog(SynchronizationTest.class);
	
	protected void setUp() throws Exception {
		super.setUp();		
	}

	protected void tearDown() throws Exception {
		super.tearDown();
	}
	
	/**
	 * Test is interested in soundness rather than completeness.
	 * That is: It'll check that all configuration values bring back
	 * a value, not that they can be set successfully.
	 */
	public void testConfigurationHandling() {
		try {
			
			SynchronizationConfigurationBean config =
				synchronizationServiceEndpoint.getConfiguration();
			
			// Only presence is checked, so the test passes for any non-null profile names in both
			// defaults.
			assertNotNull(config.getOssProjectDefaultSynchronization());
			assertNotNull(config.getProjectDefaultSynchronization());
			
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		} 
	}
	
	/**
	 * Test ensures the admin can only set reasonable values in the configuration.
	 */
	public void testModifyConfiguration() {
		try {
			
			SynchronizationConfigurationBean config =
				synchronizationServiceEndpoint.getConfiguration();
			
			String originalOssProfile = config.getOssProjectDefaultSynchronization(); 
			// first, test that non-existent profiles aren't accepted
			config.setOssProjectDefaultSynchronization("something_wrong");
			// The service must reject an unknown profile name with
			// InvalidCommandArgumentException, and only that exception is caught here. The fail()
			// below is not caught by the outer Exception handler, so a missing rejection still
			// reports as a failure.
			try {
				adminSynchronizationServiceEndpoint.setConfiguration(config);
				fail("Could set a wrong configuration.");
			} catch (InvalidCommandArgumentException icae) {}
			
			// second, test that a valid profile IS accepted
			SynchronizationProfileBean[] profiles =
				synchronizationServiceEndpoint.getSynchronizationProfiles().getValue();
			// At least one profile must exist, because the first one is used as the known-valid
			// name.
			assertTrue(profiles.length > 0);
			String modifiedProfileName;
			config.setOssProjectDefaultSynchronization(
					modifiedProfileName = profiles[0].getProfileName());
			adminSynchronizationServiceEndpoint.setConfiguration(config);
			assertEquals(config.getOssProjectDefaultSynchronization(), modifiedProfileName);
			
			// !: restore. otherwise we might get problems running
			// this test more than once.
			config.setOssProjectDefaultSynchronization(originalOssProfile);
			adminSynchronizationServiceEndpoint.setConfiguration(config);
			
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		} 
	}
	
	/**
	 * Test ensures that the admin can revalidate all regulation records.
	 */
	public void testGlobalRegulationRevalidation() {
		try {
			
			// The test passes as long as this admin call returns without throwing, since no result
			// is inspected.
			adminSynchronizationServiceEndpoint.revalidateGlobalRegulationRecords();
			
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		} 
	}

	/**
	 * Test interacts with an admin to get a better regulation for a
	 * project settled and verified.
	 */
	public void testRequestBetterRegulation() {
		try {
			
			// The whole test depends on the service offering a profile of exactly this name.
			String requestedProfileName = "all_types_6h_push";
			
			SynchronizationProfileBean[] profiles =
				synchronizationServiceEndpoint.getSynchronizationProfiles().getValue();
			SynchronizationProfileBean profile = null;
			// If no name matches, the loop ends with profile holding the last element, and it
			// stays null only when the list is empty.
			for (Iterator memberIt = Arrays.asList(profiles).iterator(); memberIt.hasNext(); ) {
				profile = (SynchronizationProfileBean)memberIt.next();
				if (profile.getProfileName().equals(requestedProfileName)) {
					break;
				}
			}
			// request the better regulation and check that it is pending
			SynchronizationRegulationRecordBean betterRegulation =
				new SynchronizationRegulationRecordBean();
			betterRegulation.setProjectId(createdProjectId);
			// With 100 days requested, the check after the request expects the same 100 to come
			// back while approval is pending.
			betterRegulation.setValidityInDays((short)100);
			betterRegulation.setSynchronizationProfile(profile);
			synchronizationServiceEndpoint.requestRegulation(betterRegulation);
			
			SynchronizationRegulationRecordBean[] regulations = 
				synchronizationServiceEndpoint.getRegulationRecords(createdProjectId).getValue();
			// Setting the variable to null on each miss means it is non-null after the loop only
			// when a record has both the requested profile and state "approval_pending". The break
			// keeps that match.
			for (Iterator i = Arrays.asList(regulations).iterator(); i.hasNext(); ) {
				betterRegulation = (SynchronizationRegulationRecordBean)i.next();
				if (betterRegulation.getSynchronizationProfile().getProfileName().
						equals(requestedProfileName) &&
							betterRegulation.getRegulationRecordState().getRegulationRecordState()
								.equals("approval_pending")) {
					break;
				} else {
					betterRegulation = null;
				}
			}
			assertNotNull(betterRegulation);
			assertTrue(betterRegulation.getValidityInDays() == 100);
			assertEquals(betterRegulation.getRegulationRecordState().getRegulationRecordState(),
						 "approval_pending");
			
			// now, as an admin, accept or reject the new regulation
			RegulationRecordStateBean state = new RegulationRecordStateBean();
			// The admin resubmits the found record with state "new", which is the step that moves
			// it out of approval_pending.
			state.setRegulationRecordState("new");
			betterRegulation.setRegulationRecordState(state);
			adminSynchronizationServiceEndpoint.modifyRegulation(betterRegulation);
			
			// This gives the service two seconds to process the state change before the records
			// are read again.
			Thread.sleep(2000);
			
			regulations = synchronizationServiceEndpoint.getRegulationRecords(createdProjectId).getValue();
			// After approval the project must hold exactly one regulation record, so the pending
			// request must not remain beside an older one.
			assertEquals(1, regulations.length);
			for (Iterator i = Arrays.asList(regulations).iterator(); i.hasNext(); ) {
				betterRegulation = (SynchronizationRegulationRecordBean)i.next();
				if (betterRegulation.getSynchronizationProfile().getProfileName().
						equals(requestedProfileName)) {
					break;
				} else {
					betterRegulation = null;
				}
			}
			assertNotNull(betterRegulation);
			// Once active, the record reports a validity of -1 instead of the 100 days it was
			// requested with.
			assertTrue(betterRegulation.getValidityInDays() == -1);
			assertEquals(betterRegulation.getRegulationRecordState().getRegulationRecordState(),
						 "active");
			
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		} 
	}
}
