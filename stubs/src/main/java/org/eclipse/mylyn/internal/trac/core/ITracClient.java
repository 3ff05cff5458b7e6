/*
 * Stand-in for Mylyn's Trac client interface of the same name (not served by any registry), with
 * only the calls the Trac connector makes. TracClientFactory hands out an implementation that
 * talks XML-RPC to the repository URL.
 */
package org.eclipse.mylyn.internal.trac.core;

import java.io.InputStream;

import org.eclipse.mylyn.internal.trac.core.model.TracComponent;
import org.eclipse.mylyn.internal.trac.core.model.TracTicket;
import org.eclipse.mylyn.internal.trac.core.model.TracVersion;

public interface ITracClient {

	/** The access method a Trac instance offers. */
	public enum Version {
		XML_RPC
	}

	void validate() throws TracException;

	TracComponent[] getComponents() throws TracException;

	TracVersion[] getVersions() throws TracException;

	int createTicket(TracTicket ticket) throws TracException;

	TracTicket getTicket(int id) throws TracException;

	void updateTicket(TracTicket ticket, String comment) throws TracException;

	void putAttachmentData(int id, String name, String description, InputStream in) throws TracException;
}
