package org.evtetro.bugwerk.naggregator.project.ticket.integrationtest;

import java.net.URL;

import javax.xml.rpc.Stub;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.integrationtest.ProjectTestSubject;
import org.evtetro.bugwerk.naggregator.project.ticket.integrationtest.bindings.PublicTicketWebserviceEndpoint;
import org.evtetro.bugwerk.naggregator.project.ticket.integrationtest.bindings.TicketWebserviceEndpoint;
import org.evtetro.bugwerk.naggregator.project.ticket.integrationtest.bindings.TicketWebserviceLocator;

/**
 * Common base for tests that file tickets into the test project. Adds a public ticket endpoint
 * (no credentials) and a ticket endpoint authenticated as the random user to the project fixture.
 */
public class TicketReadyProjectTestSubject extends ProjectTestSubject {

	static Log logger = LogFactory.getLog(TicketReadyProjectTestSubject.class);

	protected TicketWebserviceLocator ticketServiceLocator = new TicketWebserviceLocator();
	protected PublicTicketWebserviceEndpoint publicTicketEndpoint;
	protected TicketWebserviceEndpoint ticketEndpoint;

	@Override
	protected void setUp() throws Exception {
		try {
			// Provides randomUserName, randomUserPass and createdProjectId used by the tests.
			super.setUp();

			publicTicketEndpoint = ticketServiceLocator
					.getPublicTicketWebserviceEndpointPort(new URL(
							"http://localhost:8080/ticket/PublicTicketWebservice"));

			ticketEndpoint = ticketServiceLocator.getTicketWebserviceEndpointPort(new URL(
					"http://localhost:8080/ticket/TicketWebservice"));
			((Stub) ticketEndpoint)._setProperty(Stub.USERNAME_PROPERTY, randomUserName);
			((Stub) ticketEndpoint)._setProperty(Stub.PASSWORD_PROPERTY, randomUserPass);
		} catch (Exception e) {
			logger.error(e);
			throw e;
		}
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}

}
