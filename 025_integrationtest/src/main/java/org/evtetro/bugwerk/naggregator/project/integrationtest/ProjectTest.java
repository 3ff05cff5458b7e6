/*
 * Integration tests that call the project web service through generated SOAP stubs. They check
 * project listing, data updates, membership changes, role rules, regulation states and project
 * groups. Each test starts from the project that the base class's setUp creates for the confirmed
 * random user. It reads that project through the user's endpoint, changes the returned bean, sends
 * it back with updateProject and reads it again to check what was stored. Some cases log in a
 * second account and expect the service to refuse an action by throwing
 * InvalidCommandArgumentException; any other exception is printed and turned into a failure
 * carrying its message.
 */
package org.evtetro.bugwerk.naggregator.project.integrationtest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.integrationtest.bindings.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.project.integrationtest.bindings.ProjectBean;
import org.evtetro.bugwerk.naggregator.project.integrationtest.bindings.ProjectGroupIdentifierBean;
import org.evtetro.bugwerk.naggregator.project.integrationtest.bindings.ProjectWebserviceEndpoint;
import org.evtetro.bugwerk.naggregator.project.integrationtest.bindings.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.integrationtest.bindings.UserProjectLinkBean;
import org.evtetro.bugwerk.naggregator.project.integrationtest.bindings.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.UserBean;
import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.UserWebserviceEndpoint;

public class ProjectTest extends ProjectTestSubject {

	static Log logger = LogFactory.getLog(ProjectTest.class);

	/**
	 * Only delegates to the base class, which creates the endpoints and the test project; code
	 * added here must come after super.setUp() if it needs them.
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
	}

	/**
	 * Delegates to the base class, which deletes the project made in setUp.
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/**
	 * The random user is linked only to the project setUp created, so exactly one link is
	 * expected.
	 */
	public void testListProjects() {
		try {
			assertEquals(projectServiceEndpoint.getProjectLinks().getValue().length, 1);
		} catch (Exception e) {
			// Every test ends this way: an unexpected exception is printed and reported as a
			// failure with its message.
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	/**
	 * Makes test_user a plain developer of the test project, then checks that this user sees that
	 * role and is refused when trying to delete the project.
	 */
	public void testMaintainerCanDeleteProjectOnly() {
		try {
			ProjectBean projectBean = projectServiceEndpoint
					.getProject(createdProjectId);

			// add new user to project and assign him no special role
			UserProjectLinkBean link = new UserProjectLinkBean();
			// The account test_user with password test_user must already exist on the server,
			// because the second login below uses it.
			link.setUserName("test_user");
			link.setUserProjectLinkId(createdProjectId);

			UserProjectRoleTypeBean roleType = new UserProjectRoleTypeBean();
			roleType.setRoleName("project_developer");

			link.setUserProjectRoleType(roleType);
			List<UserProjectLinkBean> members = new ArrayList<UserProjectLinkBean>();
			// The links already stored, including the creator's, are copied first; sending only
			// the new link would drop the existing members from the project.
			members.addAll(Arrays.asList(projectBean.getUserProjectLinks()));
			members.add(link);
			projectBean.setUserProjectLinks(members
					.toArray(new UserProjectLinkBean[0]));

			// save
			projectServiceEndpoint.updateProject(projectBean);

			// A separate stub logged in as test_user, so the role check and the deletion attempt
			// run with that user's rights.
			ProjectWebserviceEndpoint secondUserEndpoint = createAuthenticatedProjectEndpoint(
					"test_user", "test_user");
			assertEquals(secondUserEndpoint
					.getProjectLink(createdProjectId).getUserProjectRoleType()
					.getRoleName(), "project_developer");

			try {
				// Must throw InvalidCommandArgumentException; reaching the fail call means the
				// developer was allowed to delete, and the empty catch is the passing path.
				secondUserEndpoint.issueProjectDeletion(createdProjectId);
				fail("Non-admin user could delete a project.");
			} catch (InvalidCommandArgumentException icae) {

			}

		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	/**
	 * Changes the page URL and description, then reads the project again by id to check that both
	 * values were stored on the server and not just set in the local bean.
	 */
	public void testChangeProjectData() {
		try {
			ProjectBean projectBean = projectServiceEndpoint
					.getProject(createdProjectId);
			projectBean.setProjectPageURL("http://google.de");
			projectBean.setDescription("description!");
			projectServiceEndpoint.updateProject(projectBean);

			projectBean = projectServiceEndpoint.getProject(projectBean
					.getProjectId());
			assertEquals(projectBean.getProjectPageURL(), "http://google.de");
			assertEquals(projectBean.getDescription(), "description!");

		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	/**
	 * Adds test_user as developer, checks the stored role, then removes that link again and checks
	 * that the member count drops back to one.
	 */
	public void testAddAndRemoveProjectMembers() {
		try {
			ProjectBean projectBean = projectServiceEndpoint
					.getProject(createdProjectId);

			String proposedRole = "project_developer";
			// add new user
			UserProjectLinkBean link = new UserProjectLinkBean();
			link.setUserName("test_user");
			link.setUserProjectLinkId(createdProjectId);

			UserProjectRoleTypeBean roleType = new UserProjectRoleTypeBean();
			roleType.setRoleName(proposedRole);

			link.setUserProjectRoleType(roleType);
			List<UserProjectLinkBean> members = new ArrayList<UserProjectLinkBean>();
			members.addAll(Arrays.asList(projectBean.getUserProjectLinks()));
			members.add(link);
			projectBean.setUserProjectLinks(members
					.toArray(new UserProjectLinkBean[0]));

			// save
			projectServiceEndpoint.updateProject(projectBean);

			// inspect again
			projectBean = projectServiceEndpoint.getProject(projectBean
					.getProjectId());
			// Two links are expected: the creator from setUp plus test_user.
			assertEquals(2, projectBean.getUserProjectLinks().length);
			members.clear();
			members.addAll(Arrays.asList(projectBean.getUserProjectLinks()));
			// Searches the re-read links for test_user. link is reset to null after each
			// non-matching pass, so it is non-null after the loop only if the user was found; with
			// links [creator, test_user], the first pass nulls it and the second breaks with it
			// set.
			for (Iterator iter = members.iterator(); iter.hasNext();) {
				link = (UserProjectLinkBean) iter.next();
				if (link.getUserName().equals("test_user")) {
					assertEquals(link.getUserProjectRoleType().getRoleName(),
							proposedRole);
					break;
				}
				link = null;
			}
			assertNotNull(link);

			// test removal now
			members.remove(link);

			// The list now holds the links read back from the server minus test_user, so the
			// update removes just that member.
			projectBean.setUserProjectLinks(members
					.toArray(new UserProjectLinkBean[0]));

			projectServiceEndpoint.updateProject(projectBean);
			projectBean = projectServiceEndpoint.getProject(projectBean
					.getProjectId());
			assertEquals(1, projectBean.getUserProjectLinks().length);

		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	/**
	 * An empty member list would leave the project without its only admin, which the service must
	 * reject with InvalidCommandArgumentException.
	 */
	public void testRemoveSoleAdminMember() {
		try {
			ProjectBean projectBean = projectServiceEndpoint
					.getProject(createdProjectId);

			// remove all members, including the sole admin
			projectBean.setUserProjectLinks(new UserProjectLinkBean[0]);
			try {
				projectServiceEndpoint.updateProject(projectBean);
				fail("Didnt reject removal of sole admin");
			} catch (InvalidCommandArgumentException icae) {
				// good
			}

		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}

	}

	public void testGetAllResourceRegulationStates() {
		try {
			RegulationRecordStateBean[] states = projectServiceEndpoint
					.getRegulationRecordStates().getValue();
			// Only checks that the server defines at least one regulation record state.
			assertTrue(states.length > 0);
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	
	/**
	 * Checks three things: creating a project cannot open a new group, a project can be created in
	 * an existing group, and being made admin of another user's project adds that project's group
	 * to the list. It then removes the extra projects and the extra user.
	 */
	public void testProjectGroupManagement() {
		try {
			
			// a group has been created when creating the project
			ProjectGroupIdentifierBean[] projectGroups = projectServiceEndpoint.getProjectGroups().getValue();
			// The single group comes from setUp, whose project used the confirmed user's name as
			// its group identifier.
			assertTrue(projectGroups.length == 1);

			// a new project must not open a new group
			ProjectBean secondProjectBean = assembleProjectBean(confirmedUser);
			// groupBean is the object held by secondProjectBean, so setting its identifier below
			// changes the bean that is sent.
			ProjectGroupIdentifierBean groupBean = secondProjectBean.getProjectGroupIdentifier();
			
			try {
				// A timestamp gives an identifier that no existing group uses, so creation must be
				// refused; since the call throws, secondProjectBean is not reassigned and still
				// holds the assembled bean for the retry.
				groupBean.setProjectGroupIdentifier(System.currentTimeMillis() + "");
				secondProjectBean = createProject(projectServiceEndpoint, secondProjectBean);
				fail("Its possible to open a new project group.");
			} catch (InvalidCommandArgumentException icae) {
				// expected, cant do that
			}
			
			// still, only one group
			projectGroups = projectServiceEndpoint.getProjectGroups().getValue();
			assertTrue(projectGroups.length == 1);
			
			// use same group again
			groupBean.setProjectGroupIdentifier(projectGroups[0].getProjectGroupIdentifier());
			
			try {
				secondProjectBean = createProject(projectServiceEndpoint, secondProjectBean);
				// Fixed wait after the creation before the group count is read again.
				Thread.sleep(2000);
			} catch (InvalidCommandArgumentException icae) {
				fail("Couldnt create a 2nd project using the same project group.");
			}
			
			// now only one group, too
			projectGroups = projectServiceEndpoint.getProjectGroups().getValue();
			assertTrue("Actual project group count: " + projectGroups.length, projectGroups.length == 1);

			// create a second user
			String secondUserName = "secondUser" + System.currentTimeMillis();
			String secondUserPass = "secondPass";
			UserBean secondUser = createRandomUser(secondUserName,
					secondUserPass);
			ProjectWebserviceEndpoint secondProjectEndpoint = createAuthenticatedProjectEndpoint(
					secondUser.getUserName(), secondUserPass);
			
			// create a third project on behalf of the second user so there are two groups
			ProjectBean thirdProjectBean = createProject(secondProjectEndpoint, assembleProjectBean(secondUser));

			// add new user
			UserProjectLinkBean link = new UserProjectLinkBean();
			// The first user becomes project_admin of the second user's project; after this update
			// the first user's endpoint is expected to list that project's group as well, giving
			// two groups.
			link.setUserName(this.randomUserName);
			link.setUserProjectLinkId(thirdProjectBean.getProjectId());

			UserProjectRoleTypeBean roleType = new UserProjectRoleTypeBean();
			roleType.setRoleName("project_admin");

			link.setUserProjectRoleType(roleType);
			List<UserProjectLinkBean> members = new ArrayList<UserProjectLinkBean>();
			members.addAll(Arrays.asList(thirdProjectBean.getUserProjectLinks()));
			members.add(link);
			
			thirdProjectBean.setUserProjectLinks(members.toArray(new UserProjectLinkBean[0]));

			// save
			secondProjectEndpoint.updateProject(thirdProjectBean);
			
			
			// now there should be two groups
			projectGroups = projectServiceEndpoint.getProjectGroups().getValue();
			assertTrue(projectGroups.length == 2);

			// delete second and third project
			projectServiceEndpoint.issueProjectDeletion(secondProjectBean.getProjectId());
			// Deletions are issued one at a time with waits in between; the third project is
			// deleted through the second user's endpoint, the account that created it.
			Thread.sleep(5000);
			secondProjectEndpoint.issueProjectDeletion(thirdProjectBean.getProjectId());
			Thread.sleep(5000);

			// delete second user
			UserWebserviceEndpoint userEndpoint = createAuthenticatedUserEndpoint(
					secondUser.getUserName(), secondUserPass);
			// The second user is deleted after the project it created, followed by a wait before
			// tearDown runs.
			userEndpoint.issueUserDeletion();
			Thread.sleep(3000);
			
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

}
