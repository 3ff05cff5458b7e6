/*
 * Checks that each module's DAO stores objects and finds them again. Every test writes in one tx
 * call and reads back in a separate one, then asserts on fields of the returned DTOs. The private
 * helper tx passes each Callable to ContainerTransactions.call and returns its result as Object,
 * which callers cast to the finder's type. createProject gives the project, ticket, notification
 * and synchronization tests a project row to hang their records on, with ADMIN (the seeded
 * administrator of ServerTestSupport) linked as project admin.
 */
package org.evtetro.bugwerk.naggregator.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Date;
import java.util.concurrent.Callable;

import org.evtetro.bugwerk.naggregator.accounting.AccountingDAO;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductItemDTO;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectGroupIdentifierDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectRoleTypeDTO;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationDAO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportSubscriptionRecipientDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportTypeDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.BugzillaSyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketDAO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.IncidentDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.system.SystemDAO;
import org.evtetro.bugwerk.naggregator.system.l10n.L10NDAO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NKeyDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NValueDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.LocaleDTO;
import org.evtetro.bugwerk.naggregator.user.UserDAO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserLocaleLinkDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserRoleDTO;
import org.junit.Test;

import standin.host.ejb.ContainerTransactions;

/**
 * Saves an object through each module's DAO and reads it back through the same DAO's finder,
 * each step in its own container transaction (as an EJB call runs it), against the database of
 * the started server.
 */
public class PersistenceTest extends ServerTestSupport {

	@Test
	public void userDAO() throws Exception {
		// The role is looked up inside the same transaction that creates the user, and the user is
		// read back only in the next tx call.
		tx(() -> {
			UserDAO dao = new UserDAO();
			dao.create(new UserDTO("persisted", "secret", "persisted@example.org"),
					new UserLocaleLinkDTO(null, new LocaleDTO("en")), new UserRoleDTO[] { dao.findRoleByName("user") },
					"token");
			return null;
		});
		UserDTO user = (UserDTO) tx(() -> new UserDAO().findUserByName("persisted"));
		assertEquals("persisted@example.org", user.getGeneralMailAddress());
		// A newly created user is expected to start in the admin_approval_pending state and to
		// hold exactly one role reference, the single role passed to create.
		assertEquals("admin_approval_pending", user.getUserActivationRecord().getUserActivationState().getState());
		assertEquals(1, user.getUserRoleReferences().length);
	}

	@Test
	public void projectDAO() throws Exception {
		// createProject returns the DTO it handed to create, so its project id is compared with
		// the id of the row found by group and name.
		ProjectDTO saved = createProject("persisted-project");
		ProjectDTO project = (ProjectDTO) tx(
				() -> new ProjectDAO().findProjectByName("org.example", "persisted-project"));
		assertEquals(saved.getProjectId(), project.getProjectId());
		assertEquals("apache2", project.getSoftwareLicense().getLicenseCode());
		// Index 0 is the only link createProject adds, the one for ADMIN.
		assertEquals(ADMIN, project.getUserProjectLinks()[0].getUserName());

		// the only project of group org_example goes with its group, though org_example as a LIKE
		// pattern matches org.example too
		tx(() -> {
			ProjectDAO dao = new ProjectDAO();
			ProjectBean proposal = new ProjectBean();
			proposal.setProjectName("underscored-project");
			dao.create(new ProjectDTO(proposal, new ProjectGroupIdentifierDTO("org_example"),
					dao.findSoftwareLicenseByLicenseCode("apache2"), dao.findProjectAccessLevelByType("member_access")));
			return null;
		});
		// The project is deleted in its own transaction after the creating one has finished, found
		// again by its group org_example.
		tx(() -> {
			ProjectDAO dao = new ProjectDAO();
			dao.delete(dao.findProjectByName("org_example", "underscored-project"));
			return null;
		});
		assertEquals(null, tx(() -> new ProjectDAO().findProjectGroupIdentifier("org_example")));
	}

	@Test
	public void ticketDAO() throws Exception {
		// The id is held in a final local so the lambdas below can capture it.
		final Long projectId = createProject("ticket-project").getProjectId();
		tx(() -> {
			TicketDAO dao = new TicketDAO();
			TicketDTO ticket = new TicketDTO(projectId, "NullPointerException at Foo.bar", "core",
					dao.findTicketTypeByName("bug"));
			// The incident carries the current time in milliseconds; only its message is checked
			// on read-back.
			ticket.setIncidents(new IncidentDTO[] { new IncidentDTO("boom", "1.0", System.currentTimeMillis()) });
			dao.create(ticket);
			return null;
		});
		TicketDTO ticket = (TicketDTO) tx(
				() -> new TicketDAO().findTicketByProjectAndSignature(projectId, "NullPointerException at Foo.bar"));
		assertEquals("bug", ticket.getTicketType().getTicketType());
		assertEquals("boom", ticket.getIncidents()[0].getMessage());
	}

	@Test
	public void notificationDAO() throws Exception {
		final ProjectDTO project = createProject("notified-project");
		tx(() -> {
			// The loop scans every report type and keeps the one named dailySummary; if several
			// had that name, the last would win.
			NotificationReportTypeDTO reportType = null;
			for (NotificationReportTypeDTO type : new NotificationDAO().findAllNotificationReportTypes()) {
				if ("dailySummary".equals(type.getNotificationReportType())) {
					reportType = type;
				}
			}
			NotificationReportSubscriptionDTO subscription = new NotificationReportSubscriptionDTO(project, reportType);
			subscription.setSubscriptionRecipients(new NotificationReportSubscriptionRecipientDTO[] {
					new NotificationReportSubscriptionRecipientDTO(subscription, project.getUserProjectLinks()[0],
							new UserDAO().findUserByName(ADMIN)) });
			new NotificationDAO().createOrUpdate(subscription);
			return null;
		});
		NotificationReportSubscriptionDTO[] subscriptions = (NotificationReportSubscriptionDTO[]) tx(
				() -> new NotificationDAO().findNotificationReportSubscriptions(project.getProjectId().longValue()));
		assertEquals(1, subscriptions.length);
		assertEquals("admin@example.org", subscriptions[0].getSubscriptionRecipients()[0].getMailAddress());
	}

	@Test
	public void synchronizationDAOs() throws Exception {
		final ProjectDTO project = createProject("synced-project");
		// The connector's id is read after create and returned from the transaction, so the later
		// findConnector call can use it outside this lambda.
		final Long connectorId = (Long) tx(() -> {
			SyncDAO syncDAO = new SyncDAO();
			syncDAO.createOrUpdate(new SynchronizationRegulationRecordDTO(syncDAO.findSyncProfile("basic_sync"),
					new ProjectDAO().findRegulationRecordStateByName("new"), project, Short.valueOf((short) 30)));
			BugzillaSyncDAO bugzillaDAO = new BugzillaSyncDAO();
			// The first constructor argument, 1, is passed again as the first argument of
			// findConnector below.
			BugzillaConnectorDTO connector = new BugzillaConnectorDTO(Long.valueOf(1),
					bugzillaDAO.findSyncConnectorState("lookup_pending"), "http://bugzilla.example.org", "nag", "pw");
			bugzillaDAO.create(connector);
			return connector.getSyncConnectorId();
		});
		SynchronizationRegulationRecordDTO[] records = (SynchronizationRegulationRecordDTO[]) tx(
				() -> new SyncDAO().findSyncRegulationRecords(project.getProjectId().longValue()));
		assertEquals(1, records.length);
		assertEquals("basic_sync", records[0].getSynchronizationProfile().getProfileName());
		assertEquals("new", records[0].getRegulationRecordState().getRegulationRecordState());
		BugzillaConnectorDTO connector = (BugzillaConnectorDTO) tx(
				() -> new BugzillaSyncDAO().findConnector(Long.valueOf(1), connectorId));
		assertEquals("http://bugzilla.example.org", connector.getBugzillaURL());
		assertEquals("lookup_pending", connector.getSyncConnectorStateDTO().getSyncConnectorState());
	}

	@Test
	public void accountingDAOs() throws Exception {
		// The product and the payment transaction are created in one transaction; only the
		// payment's id is carried out for the later lookup.
		final Long transactionId = (Long) tx(() -> {
			AccountingDAO accountingDAO = new AccountingDAO();
			accountingDAO.create(new ProductItemDTO(accountingDAO.findProductGroupByName("project_quota_regulation"),
					"persisted_quota", "a product", Short.valueOf((short) 30), Long.valueOf(500), Boolean.TRUE,
					Boolean.TRUE, Boolean.FALSE));
			PaymentTransactionDTO transaction = new PaymentTransactionDTO(ADMIN, Long.valueOf(1000), "EUR", new Date(),
					"bank_transfer_receipt", "ext-1", "received");
			new OrderDAO().create(transaction);
			return transaction.getPaymentTransactionId();
		});
		ProductItemDTO product = (ProductItemDTO) tx(() -> new AccountingDAO().findProductByName("persisted_quota"));
		assertEquals(Long.valueOf(500), product.getMonthlyPrice());
		assertEquals("project_quota_regulation", product.getProductGroup().getProductGroupName());
		PaymentTransactionDTO transaction = (PaymentTransactionDTO) tx(
				() -> new OrderDAO().findPaymentTransactionById(transactionId));
		assertEquals(Long.valueOf(1000), transaction.getAmount());
		// The transaction was built with the state received, yet the read-back state is expected
		// to be drafted.
		assertEquals("drafted", transaction.getPaymentTransactionState().getTransactionState());
	}

	@Test
	public void systemAndL10NDAOs() throws Exception {
		// The key is created first, in its own transaction. The next transaction loads it, adds
		// the value to its value set, and saves the key through SystemDAO.
		tx(() -> {
			new L10NDAO().create(new L10NKeyDTO("nag_test.persisted"));
			return null;
		});
		tx(() -> {
			SystemDAO dao = new SystemDAO();
			L10NKeyDTO key = new L10NDAO().findL10NKey("nag_test.persisted");
			L10NValueDTO value = new L10NValueDTO("nag_test.persisted", "en", "label", "Persisted");
			value.setL10NKey("nag_test.persisted");
			key.getL10NValueSet().add(value);
			dao.update(key);
			return null;
		});
		L10NValueDTO value = (L10NValueDTO) tx(
				() -> new SystemDAO().findL10NValue("nag_test.persisted", "en", "label"));
		assertNotNull(value);
		assertEquals("Persisted", value.getValue());
	}

	/**
	 * Creates a project of the group org.example under the seeded license and access level, with
	 * the administrator as its project admin.
	 */
	private static ProjectDTO createProject(final String name) throws Exception {
		// License and access level are looked up in the same transaction that creates the project.
		// The DTO passed to create is returned, for callers to read its id and user links.
		return (ProjectDTO) tx(() -> {
			ProjectDAO dao = new ProjectDAO();
			ProjectBean proposal = new ProjectBean();
			proposal.setProjectName(name);
			ProjectDTO project = new ProjectDTO(proposal, new ProjectGroupIdentifierDTO("org.example"),
					dao.findSoftwareLicenseByLicenseCode("apache2"), dao.findProjectAccessLevelByType("member_access"));
			UserProjectRoleTypeDTO roleType = new UserProjectRoleTypeDTO();
			roleType.setRoleName("project_admin");
			// The role type is a new DTO that carries only its name, project_admin.
			project.getUserProjectLinkSet().add(new UserProjectLinkDTO(ADMIN, roleType, null));
			dao.create(project);
			return project;
		});
	}

	/**
	 * Runs the work in a transaction of the current Hibernate session, as the container runs an
	 * EJB call.
	 */
	private static Object tx(Callable<Object> work) throws Exception {
		// The Callable's result passes through untouched, so a finder returning null gives null
		// here, as the org_example assertion relies on.
		return ContainerTransactions.call(work);
	}
}
