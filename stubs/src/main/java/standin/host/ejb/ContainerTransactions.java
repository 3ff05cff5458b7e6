/*
 * Stand-in for the JBoss AS 4 transaction manager with container-managed transactions (Required):
 * the outermost EJB call of a thread (local home create, business method, MDB onMessage) runs in
 * a Hibernate transaction of the current session, committed when the call ends, rolled back on a
 * system exception or setRollbackOnly. Work registered with afterCommit (the JMS sends of the XA
 * connection factory) runs only after a commit.
 */
package standin.host.ejb;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.ejb.EJBException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

public final class ContainerTransactions {

	private static final Log logger = LogFactory.getLog(ContainerTransactions.class);

	private static volatile SessionFactory sessionFactory;

	private static final ThreadLocal<TxState> STATE = new ThreadLocal<TxState>();

	private static class TxState {
		int depth;
		Transaction transaction;
		boolean rollbackOnly;
		final List<Runnable> afterCommit = new ArrayList<Runnable>();
	}

	private ContainerTransactions() {
	}

	public static void setSessionFactory(SessionFactory factory) {
		sessionFactory = factory;
	}

	public static boolean isActive() {
		return STATE.get() != null;
	}

	public static void setRollbackOnly() {
		TxState state = STATE.get();
		if (state == null) {
			throw new IllegalStateException("No transaction");
		}
		state.rollbackOnly = true;
	}

	public static boolean getRollbackOnly() {
		TxState state = STATE.get();
		if (state == null) {
			throw new IllegalStateException("No transaction");
		}
		return state.rollbackOnly;
	}

	/** Runs the work after the commit of the current transaction, or now when there is none. */
	public static void afterCommit(Runnable work) {
		TxState state = STATE.get();
		if (state == null) {
			work.run();
		} else {
			state.afterCommit.add(work);
		}
	}

	/**
	 * Runs one EJB call. Checked exceptions are application exceptions and pass unchanged; runtime
	 * exceptions are system exceptions: they roll back and reach the caller as EJBException.
	 */
	public static Object call(Callable<Object> work) throws Exception {
		TxState state = STATE.get();
		boolean outermost = state == null;
		if (outermost) {
			state = new TxState();
			if (sessionFactory != null) {
				state.transaction = sessionFactory.getCurrentSession().beginTransaction();
			}
			STATE.set(state);
		}
		state.depth++;
		try {
			return work.call();
		} catch (RuntimeException e) {
			state.rollbackOnly = true;
			throw e instanceof EJBException ? e : new EJBException(e);
		} catch (Error e) {
			state.rollbackOnly = true;
			throw e;
		} finally {
			state.depth--;
			if (outermost) {
				STATE.remove();
				end(state);
			}
		}
	}

	private static void end(TxState state) {
		if (state.transaction != null) {
			if (state.rollbackOnly) {
				try {
					state.transaction.rollback();
				} catch (RuntimeException e) {
					logger.error("Rollback failed", e);
				}
				return;
			}
			try {
				state.transaction.commit();
			} catch (RuntimeException e) {
				try {
					state.transaction.rollback();
				} catch (RuntimeException re) {
					logger.debug("Rollback after failed commit failed", re);
				}
				throw new EJBException("Commit failed", e);
			}
		} else if (state.rollbackOnly) {
			return;
		}
		for (Runnable work : state.afterCommit) {
			try {
				work.run();
			} catch (RuntimeException e) {
				logger.error("Work after commit failed", e);
			}
		}
	}
}
