/*
 * Stand-in for the JBoss AS 4 naming service (JNP): one flat, JVM-wide map from full names
 * ("java:comp/env/ejb/UserFacadeLocal", "UserFacadeLocal", "java:/Mail", "Quartz") to objects.
 * Names are not split into sub-contexts; java:comp/env is shared by all components, as the code
 * looks every name up by its full string.
 */
package standin.host.naming;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Binding;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;

public class MemoryContext implements Context {

	/**
	 * One static map serves every context, so the environment passed in selects no server.
	 * ConcurrentHashMap takes no null values, so binding null throws NullPointerException here,
	 * while JNDI lets an object be null.
	 */
	private static final Map<String, Object> BINDINGS = new ConcurrentHashMap<String, Object>();

	private final Hashtable<Object, Object> environment = new Hashtable<Object, Object>();

	public MemoryContext(Hashtable<?, ?> environment) {
		if (environment != null) {
			this.environment.putAll(environment);
		}
	}

	/** Binds or replaces a name; used by the host while it deploys. */
	public static void bindGlobal(String name, Object object) {
		BINDINGS.put(name, object);
	}

	public static void clearAll() {
		BINDINGS.clear();
	}

	public Object lookup(String name) throws NamingException {
		Object object = BINDINGS.get(name);
		if (object == null) {
			throw new NameNotFoundException(name + " not bound");
		}
		return object;
	}

	public Object lookup(Name name) throws NamingException {
		return lookup(name.toString());
	}

	public void bind(String name, Object obj) throws NamingException {
		if (BINDINGS.putIfAbsent(name, obj) != null) {
			throw new NameAlreadyBoundException(name);
		}
	}

	public void bind(Name name, Object obj) throws NamingException {
		bind(name.toString(), obj);
	}

	public void rebind(String name, Object obj) throws NamingException {
		BINDINGS.put(name, obj);
	}

	public void rebind(Name name, Object obj) throws NamingException {
		rebind(name.toString(), obj);
	}

	public void unbind(String name) throws NamingException {
		BINDINGS.remove(name);
	}

	public void unbind(Name name) throws NamingException {
		unbind(name.toString());
	}

	public void rename(String oldName, String newName) throws NamingException {
		Object object = lookup(oldName);
		bind(newName, object);
		BINDINGS.remove(oldName);
	}

	public void rename(Name oldName, Name newName) throws NamingException {
		rename(oldName.toString(), newName.toString());
	}

	/**
	 * Lists every bound name that begins with the given text, at any depth and even across a name
	 * boundary ("java:/M" matches "java:/Mail"), each by its full name; JNDI lists only the direct
	 * children of the named context, relative to it.
	 */
	public NamingEnumeration<NameClassPair> list(String name) throws NamingException {
		List<NameClassPair> pairs = new ArrayList<NameClassPair>();
		for (Map.Entry<String, Object> entry : BINDINGS.entrySet()) {
			if (entry.getKey().startsWith(name)) {
				pairs.add(new NameClassPair(entry.getKey(), entry.getValue().getClass().getName()));
			}
		}
		return new ListEnumeration<NameClassPair>(pairs);
	}

	public NamingEnumeration<NameClassPair> list(Name name) throws NamingException {
		return list(name.toString());
	}

	public NamingEnumeration<Binding> listBindings(String name) throws NamingException {
		List<Binding> bindings = new ArrayList<Binding>();
		for (Map.Entry<String, Object> entry : BINDINGS.entrySet()) {
			if (entry.getKey().startsWith(name)) {
				bindings.add(new Binding(entry.getKey(), entry.getValue()));
			}
		}
		return new ListEnumeration<Binding>(bindings);
	}

	public NamingEnumeration<Binding> listBindings(Name name) throws NamingException {
		return listBindings(name.toString());
	}

	public void destroySubcontext(String name) throws NamingException {
		throw new OperationNotSupportedException("flat name space");
	}

	public void destroySubcontext(Name name) throws NamingException {
		destroySubcontext(name.toString());
	}

	public Context createSubcontext(String name) throws NamingException {
		throw new OperationNotSupportedException("flat name space");
	}

	public Context createSubcontext(Name name) throws NamingException {
		return createSubcontext(name.toString());
	}

	public Object lookupLink(String name) throws NamingException {
		return lookup(name);
	}

	public Object lookupLink(Name name) throws NamingException {
		return lookup(name);
	}

	public NameParser getNameParser(String name) throws NamingException {
		return new NameParser() {
			public Name parse(String n) throws NamingException {
				return new CompositeName(n);
			}
		};
	}

	public NameParser getNameParser(Name name) throws NamingException {
		return getNameParser(name.toString());
	}

	public Name composeName(Name name, Name prefix) throws NamingException {
		return ((Name) prefix.clone()).addAll(name);
	}

	public String composeName(String name, String prefix) throws NamingException {
		return prefix.length() == 0 ? name : prefix + "/" + name;
	}

	public Object addToEnvironment(String propName, Object propVal) throws NamingException {
		return environment.put(propName, propVal);
	}

	public Object removeFromEnvironment(String propName) throws NamingException {
		return environment.remove(propName);
	}

	public Hashtable<?, ?> getEnvironment() throws NamingException {
		return (Hashtable<?, ?>) environment.clone();
	}

	public void close() throws NamingException {
	}

	public String getNameInNamespace() throws NamingException {
		return "";
	}

	private static class ListEnumeration<T> implements NamingEnumeration<T> {
		private final Iterator<T> iterator;

		ListEnumeration(List<T> list) {
			this.iterator = list.iterator();
		}

		public T next() throws NamingException {
			return nextElement();
		}

		public boolean hasMore() throws NamingException {
			return iterator.hasNext();
		}

		public void close() throws NamingException {
		}

		public boolean hasMoreElements() {
			return iterator.hasNext();
		}

		public T nextElement() {
			if (!iterator.hasNext()) {
				throw new NoSuchElementException();
			}
			return iterator.next();
		}
	}
}
