package org.evtetro.bugwerk.bugtrap.worker.smtp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import org.apache.commons.mail.ByteArrayDataSource;
import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.MultiPartEmail;
import org.evtetro.bugwerk.blueprint.model.Ticket;
import org.evtetro.bugwerk.bugtrap.base.util.BTConfigurationException;

/**
 * 
 * An AbstractMailBuilder creates Mail messages prefilled with BugTrap specific
 * data from given tickets.
 * 
 */
public abstract class AbstractMailBuilder {

	/**
	 * Platform line separator: "\n" on Unix-like systems, "\r\n" on Windows.
	 */
	public static final String NEW_LINE = System.getProperty("line.separator");

	/**
	 * Subclasses supply the concrete message type; createMail fills in addresses, server settings
	 * and content afterwards.
	 */
	protected abstract MultiPartEmail createMailInstance() throws EmailException;

	/**
	 * BugTrap headers.
	 * 
	 * @param mail
	 * @param ticket
	 */
	protected void addHeaders(MultiPartEmail mail, Ticket ticket) {

		// Header values come from toString(), so a null signature, project name or component
		// throws NullPointerException, which createMail wraps in BTConfigurationException.
		mail.addHeader("X-BugTrap-SMTP-Signature", ticket.getSignature().toString());
		mail.addHeader("X-BugTrap-SMTP-Project", ticket.getProjectName().toString());
		mail.addHeader("X-BugTrap-SMTP-Component", ticket.getComponent().toString());
	}

	protected void addTicketZipFile(MultiPartEmail mail, Ticket ticket) throws EmailException, IOException {
		// The ticket is zipped in memory and attached as "ticket.zip".
		mail.attach(new ByteArrayDataSource(new SimpleTicketWriter().zipTicketToByteArray(ticket), "application/x-zip"), "ticket.zip", "Zipped Ticket");
	}

	protected abstract void addSubject(MultiPartEmail mail, Ticket ticket);

	protected abstract void addText(MultiPartEmail mail, Ticket ticket) throws EmailException;

	/**
	 * Creates a fully filled multipart mail for the specified ticket.
	 * 
	 * @param mailingProperties
	 * @param ticket
	 * @return
	 * @throws BTConfigurationException
	 */
	public MultiPartEmail createMail(Properties mailingProperties, Ticket ticket) throws BTConfigurationException {

		// Order: sender and recipients, SMTP host, authentication and port, then headers, text,
		// zip attachment and subject.
		try {
			MultiPartEmail mail = createMailInstance();

			// make a new mail and attach all stuff we got so far
			mail.setFrom(mailingProperties.getProperty("from"));
			// "to" is passed as one value and is not split by the separator, unlike cc and bcc.
			mail.addTo(mailingProperties.getProperty("to"));

			// all bcc addresses
			Iterator bccs = Arrays.asList(
					getTokenizedList(mailingProperties.getProperty("bcc", ""), mailingProperties.getProperty("separator", ","))).iterator();
			// A missing or empty bcc property gives an empty array, so no Bcc is added.
			while (bccs.hasNext())
				mail.addBcc((String) bccs.next());

			// all cc addresses
			Iterator ccs = Arrays.asList(
					getTokenizedList(mailingProperties.getProperty("cc", ""), mailingProperties.getProperty("separator", ","))).iterator();
			while (ccs.hasNext())
				mail.addCc((String) ccs.next());

			// The bounce address is set only when the key is present.
			if (mailingProperties.containsKey("bounce"))
				mail.setBounceAddress(mailingProperties.getProperty("bounce"));

			mail.setHostName(mailingProperties.getProperty("smtp.host", ""));

			if (mailingProperties.containsKey("auth")) {

				// The auth value is matched case-insensitively; any value other than the two known
				// ones leaves authentication unset.
				if (mailingProperties.getProperty("auth").equalsIgnoreCase("popbeforesmtp"))

					mail.setPopBeforeSmtp(true, mailingProperties.getProperty("pop3.host"), mailingProperties.getProperty("pop3.user"),
							mailingProperties.getProperty("pop3.pass"));

				else if (mailingProperties.getProperty("auth").equalsIgnoreCase("smtp"))

					mail.setAuthentication(mailingProperties.getProperty("smtp.user"), mailingProperties.getProperty("smtp.pass"));
			}

			// set mailer port if specified
			mail.setSmtpPort(Integer.parseInt(mailingProperties.getProperty("smtp.port", "25")));

			// generate the headers
			addHeaders(mail, ticket);

			// generate mail text
			addText(mail, ticket);

			// need to zip the ticket
			addTicketZipFile(mail, ticket);

			// attach the ticket as subject of the mail
			addSubject(mail, ticket);

			// The mail is only built here; the caller sends it.
			return mail;

		} catch (EmailException ee) {

			// Failures reported by commons-email while setting addresses, text or attachments.
			throw new BTConfigurationException("Problem creating html mail message.", ee);

		} catch (Exception ee) {

			// Anything else ends up here, such as a non-numeric smtp.port or a null ticket field.
			throw new BTConfigurationException("Problem creating html mail message.", ee);
		}
	}

	/** utility method: split a simple string into an array of substrings using a seperator. */
	protected String[] getTokenizedList(String rawList, String seperators) {

		List tokens = new ArrayList();

		// Every character of seperators is a delimiter, and empty tokens are skipped: "a,,b" with
		// "," gives [a, b], and "" gives [].
		StringTokenizer tokenizer = new StringTokenizer(rawList, seperators);
		while (tokenizer.hasMoreTokens())
			tokens.add(tokenizer.nextToken());

		return (String[]) tokens.toArray(new String[0]);
	}
}
