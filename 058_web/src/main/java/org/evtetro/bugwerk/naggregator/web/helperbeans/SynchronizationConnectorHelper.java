/*
 * Prepares a synchronization connector for display. On construction it validates the connector's
 * mapping and records the outcome, then wraps each remote property in an
 * IndependentPropertyHelper. The helpers are sorted with sticky properties first, then by key. The
 * most recent session is not derived here and must be supplied through its setter.
 */
package org.evtetro.bugwerk.naggregator.web.helperbeans;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.IndependentRemotePropertyBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.MappingValidationException;

public class SynchronizationConnectorHelper {

	private SynchronizationConnectorBean connectorBean;
	private SynchronizationSessionBean mostRecentSessionBean;
	
	private IndependentPropertyHelper[] independentPropertyHelpers;
	
	private boolean mappingValid;
	private String mappingProblem;
	
	public SynchronizationConnectorHelper(SynchronizationConnectorBean connectorBean) {
		this.connectorBean = connectorBean;
		// checkMapping can report a bad mapping either by returning false or by throwing. Only the
		// thrown case leaves a message in mappingProblem, so mappingValid can be false while the
		// problem text is null.
		try {
			this.mappingValid = connectorBean.checkMapping();
		} catch (MappingValidationException mve) {
			this.mappingValid = false;
			this.mappingProblem = mve.getMessage();
		}
		
		ArrayList list = new ArrayList();
		// Each remote property is cast to IndependentRemotePropertyBean. Each helper built from it
		// in turn builds and sorts its own dependent helpers.
		for (Iterator i = Arrays.asList(connectorBean.getRemoteProperties()).iterator(); i.hasNext(); ) {
			IndependentRemotePropertyBean aBean = (IndependentRemotePropertyBean)i.next();
			list.add(new IndependentPropertyHelper(aBean));
		}
		this.independentPropertyHelpers = (IndependentPropertyHelper[])list.toArray(new IndependentPropertyHelper[0]);
		// Sorting happens after all helpers are built, so the getter returns them in compareTo
		// order, with sticky properties ahead of the rest.
		Arrays.sort(this.independentPropertyHelpers);
	}

	public SynchronizationConnectorBean getConnectorBean() {
		return connectorBean;
	}

	public void setConnectorBean(SynchronizationConnectorBean connectorBean) {
		this.connectorBean = connectorBean;
	}

	public IndependentPropertyHelper[] getIndependentPropertyHelpers() {
		return independentPropertyHelpers;
	}

	public void setIndependentPropertyHelpers(
			IndependentPropertyHelper[] independentPropertyHelpers) {
		this.independentPropertyHelpers = independentPropertyHelpers;
	}

	public SynchronizationSessionBean getMostRecentSessionBean() {
		return mostRecentSessionBean;
	}

	public void setMostRecentSessionBean(SynchronizationSessionBean sessionBean) {
		this.mostRecentSessionBean = sessionBean;
	}

	public boolean isMappingValid() {
		return mappingValid;
	}

	public void setMappingValid(boolean mappingValid) {
		this.mappingValid = mappingValid;
	}

	public String getMappingProblem() {
		return mappingProblem;
	}

	public void setMappingProblem(String mappingProblem) {
		this.mappingProblem = mappingProblem;
	}
	
}
