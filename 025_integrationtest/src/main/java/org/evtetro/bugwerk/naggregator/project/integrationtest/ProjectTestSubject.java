/*
 * Base fixture for the project tests. Before each test it logs in the parent fixture's confirmed
 * random user, builds a project bean for that user, creates the project through the web service
 * and keeps its id. After each test it deletes that project and checks that it is gone. Creation
 * and deletion are issued as commands, and the code waits with fixed sleeps before reading results
 * back. createProject finds the new project by scanning the caller's project links for a matching
 * name and group identifier.
 */
package org.evtetro.bugwerk.naggregator.project.integrationtest;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import javax.xml.rpc.Stub;

import org.apache.axis.AxisProperties;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.integrationtest.bindings.ProjectAccessLevelBean;
import org.evtetro.bugwerk.naggregator.project.integrationtest.bindings.ProjectBean;
import org.evtetro.bugwerk.naggregator.project.integrationtest.bindings.ProjectGroupIdentifierBean;
import org.evtetro.bugwerk.naggregator.project.integrationtest.bindings.ProjectWebserviceEndpoint;
import org.evtetro.bugwerk.naggregator.project.integrationtest.bindings.ProjectWebserviceLocator;
import org.evtetro.bugwerk.naggregator.project.integrationtest.bindings.SoftwareLicenseBean;
import org.evtetro.bugwerk.naggregator.project.integrationtest.bindings.UserProjectLinkBean;
import org.evtetro.bugwerk.naggregator.user.integrationtest.ConfirmedUserTestSubject;
import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.UserBean;

/**
 * Common base for all project tests. Creates authenticated project
 * endpoints and a test project.
 */
public class ProjectTestSubject extends ConfirmedUserTestSubject {

	static {
		// Tell Axis to use SunFakeTrustSocketFactory for SSL connections
		AxisProperties.setProperty("axis.socketSecureFactory",
				"org.apache.axis.components.net.SunFakeTrustSocketFactory");
	}

	static Log logger = LogFactory.getLog(ProjectTestSubject.class);

	/**
	 * Id of the project setUp creates; JUnit 3 runs setUp before every test, so each test gets its
	 * own project, which tearDown deletes.
	 */
	protected Long createdProjectId;
	
	/**
	 * One locator shared by every endpoint this fixture creates; credentials are set per endpoint.
	 */
	protected ProjectWebserviceLocator projectServiceLocator = new ProjectWebserviceLocator();
	/**
	 * Endpoint logged in as the parent fixture's random user, who creates the setUp project.
	 */
	protected ProjectWebserviceEndpoint projectServiceEndpoint;
	/**
	 * Endpoint logged in with the admin account's credentials.
	 */
	protected ProjectWebserviceEndpoint adminProjectServiceEndpoint;

	@Override
	protected void setUp() throws Exception {
		try {
			// The parent must run first because it supplies randomUserName, randomUserPass and
			// confirmedUser, which are used below.
			super.setUp();
			projectServiceEndpoint = createAuthenticatedProjectEndpoint(randomUserName, randomUserPass);
			adminProjectServiceEndpoint = createAuthenticatedProjectEndpoint("admin", "admin");
			createdProjectId = createProject(projectServiceEndpoint, assembleProjectBean(confirmedUser)).getProjectId();
		} catch (Exception e) {
			// Logged and rethrown, so the test errors out instead of running without a project.
			logger.error(e);
			throw e;
		}
	}

	@Override
	protected void tearDown() throws Exception {
		// Issues the deletion and rereads the project after 3 seconds. If it is still present, the
		// code waits 20 more seconds and issues a second deletion request. The assertion then
		// checks the bean read before that retry.
		projectServiceEndpoint.issueProjectDeletion(createdProjectId);
		Thread.sleep(3000);
		ProjectBean projectBean = projectServiceEndpoint.getProject(createdProjectId);

		if (projectBean != null) {
			Thread.sleep(20*1000);
			projectServiceEndpoint.issueProjectDeletion(createdProjectId);
		}
		assertNull(projectBean);
		super.tearDown();
	}
	

	/**
	 * Creates a project endpoint stub with preset authentication
	 * credentials.
	 */
	protected ProjectWebserviceEndpoint createAuthenticatedProjectEndpoint(String userName, String password) throws Exception {
		// Returns a stub for the fixed local service address. The user name and password are
		// stored in the standard JAX-RPC stub properties and go with each call made through that
		// stub.
		ProjectWebserviceEndpoint endpoint = projectServiceLocator
				.getProjectWebserviceEndpointPort(new URL(
						"http://localhost:8080/project/ProjectWebservice"));
		((Stub) endpoint)._setProperty(javax.xml.rpc.Stub.USERNAME_PROPERTY, userName);
		((Stub) endpoint)._setProperty(javax.xml.rpc.Stub.PASSWORD_PROPERTY, password);

		return endpoint;
	}
	
	
	
	/**
	 * Builds an unsaved project for the given maintainer with an open access level, a non-free
	 * license code and a group identifier equal to the maintainer's user name.
	 */
	protected ProjectBean assembleProjectBean(UserBean maintainer) {
		ProjectBean projectBean = new ProjectBean();
		projectBean.setDescription("Junit test description, created at " + new Date(System.currentTimeMillis()));
		// The millisecond timestamp keeps names distinct between calls, which createProject relies
		// on to find the project again.
		projectBean.setProjectName("junit" + System.currentTimeMillis());
		projectBean.setProjectPageURL("http://junit" + System.currentTimeMillis());
		
		SoftwareLicenseBean licenseBean = new SoftwareLicenseBean();
		licenseBean.setLicenseCode("NONFREE");
		
		ProjectGroupIdentifierBean groupBean = new ProjectGroupIdentifierBean();
		groupBean.setProjectGroupIdentifier(maintainer.getUserName());
		
		ProjectAccessLevelBean projectAccess = new ProjectAccessLevelBean();
		projectAccess.setProjectAccessLevel("project_open");
		

		projectBean.setSoftwareLicense(licenseBean);
		projectBean.setProjectGroupIdentifier(groupBean);
		projectBean.setProjectAccessLevel(projectAccess);
		return projectBean;
	}
	
	/**
	 * Issues creation through the given endpoint, waits 3 seconds, then scans that endpoint user's
	 * project links for a project with the same name and group identifier, failing the test if
	 * none matches.
	 */
	protected ProjectBean createProject(ProjectWebserviceEndpoint projectServiceEndpoint, ProjectBean projectBean) throws RemoteException, InterruptedException {
		projectServiceEndpoint.issueProjectCreation(projectBean);
		Thread.sleep(3000);
		UserProjectLinkBean[] projectLinks = projectServiceEndpoint
				.getProjectLinks().getValue();
		// A null link array is treated as empty, so the assertNotNull below then fails.
		projectLinks = projectLinks == null ? new UserProjectLinkBean[0]
				: projectLinks;

		ProjectBean aProjectBean = null;
		for (Iterator links = Arrays.asList(projectLinks).iterator(); links
				.hasNext();) {
			UserProjectLinkBean link = (UserProjectLinkBean) links.next();
			// Each linked project is fetched in full, because the name and group are read from the
			// project bean.
			aProjectBean = projectServiceEndpoint.getProject(link
					.getProjectId());
			if (aProjectBean.getProjectName().equals(
					projectBean.getProjectName())
					&& aProjectBean.getProjectGroupIdentifier()
							.getProjectGroupIdentifier().equals(
									projectBean
											.getProjectGroupIdentifier()
											.getProjectGroupIdentifier())) {
				break;
			}
			// Reset on a mismatch so that a non-matching last project is not returned; after the
			// loop, aProjectBean is non-null only if the loop broke on a match.
			aProjectBean = null;
		}

		assertNotNull(aProjectBean);
		
		return aProjectBean;
	}

}
