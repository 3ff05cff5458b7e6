/*
 * Stand-in for Mylyn's Trac client class of the same name (not served by any registry): thrown
 * when a ticket value cannot be set.
 */
package org.eclipse.mylyn.internal.trac.core;

public class InvalidTicketException extends TracException {

	public InvalidTicketException(String message) {
		super(message);
	}
}
