package org.evtetro.bugwerk.naggregator.system.util;

/**
 * Interface which specifies that beans can check their
 * integrity for creating or storing an entity.
 */
public interface IntegrityRevisableBean {

	/**
	 * If the new entity's data fails to fit the
	 * model's restrictions, then an
	 * IntegrityCheckException will be thrown.
	 * @throws IntegrityCheckException For a broken integrity.
	 */
	public void checkNewEntityIntegrity() throws IntegrityCheckException;

	/**
	 * If the existing entity's data fails to fit the
	 * model's restrictions, then an
	 * IntegrityCheckException will be thrown.
	 * @throws IntegrityCheckException For a broken integrity.
	 */
	public void checkExistingEntityIntegrity() throws IntegrityCheckException;

}
