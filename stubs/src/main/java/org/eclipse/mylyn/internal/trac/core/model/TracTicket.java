/*
 * Stand-in for Mylyn's Trac model class of the same name (not served by any registry): a ticket's
 * id with its built-in and custom field values.
 */
package org.eclipse.mylyn.internal.trac.core.model;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.mylyn.internal.trac.core.InvalidTicketException;

public class TracTicket {

	/** Built-in ticket fields, each with its Trac field name. */
	public enum Key {
		COMPONENT("component"), DESCRIPTION("description"), PRIORITY("priority"), SUMMARY("summary"),
		TYPE("type"), VERSION("version");

		private final String key;

		Key(String key) {
			this.key = key;
		}

		public String getKey() {
			return key;
		}

		/** The key with the given field name, or null if it is no built-in field. */
		public static Key fromKey(String name) {
			for (Key key : values()) {
				if (key.getKey().equals(name)) {
					return key;
				}
			}
			return null;
		}

		public String toString() {
			return key;
		}
	}

	private int id = -1;
	private final Map<String, String> builtinValues = new HashMap<String, String>();
	private final Map<String, String> customValues = new HashMap<String, String>();

	public TracTicket() {
	}

	public TracTicket(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void putBuiltinValue(Key key, String value) throws InvalidTicketException {
		if (key == null) {
			throw new InvalidTicketException("No ticket field given for value '" + value + "'.");
		}
		builtinValues.put(key.getKey(), value);
	}

	public void putCustomValue(String key, String value) {
		customValues.put(key, value);
	}

	public String getValue(Key key) {
		return builtinValues.get(key.getKey());
	}

	/** All field values by Trac field name, custom fields included, as a new map. */
	public Map getValues() {
		Map values = new HashMap(customValues);
		values.putAll(builtinValues);
		return values;
	}
}
