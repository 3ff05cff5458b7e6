/*
 * Wraps an independent remote property for display, together with one DependentPropertyHelper per
 * dependent property. Each dependent helper is built against this same parent, so it can filter
 * its values by the parent's default value. The dependent helpers are sorted by key once, in the
 * constructor. Instances of this class sort with sticky properties first.
 */
package org.evtetro.bugwerk.naggregator.web.helperbeans;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.DependentRemotePropertyBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.IndependentRemotePropertyBean;

/**
 * <p>
 * Helper class for an independent property. Wraps
 * the actual bean and additionally contains the
 * dependent property helpers wrapping all dependent
 * properties.
 * </p>
 * @see DependentRemotePropertyBean
 */
public class IndependentPropertyHelper implements Comparable {
	
	IndependentRemotePropertyBean independentRemotePropertyBean;
	DependentPropertyHelper[] dependentPropertyHelpers;
	boolean hasDefault;
	
	/**
	 * hasDefault is copied from the bean at construction. Each dependent helper works out its own
	 * default flag, and the helpers end up ordered by a locale-aware comparison of their property
	 * keys.
	 */
	public IndependentPropertyHelper(IndependentRemotePropertyBean iBean) {
		this.independentRemotePropertyBean = iBean;
		this.hasDefault = iBean.hasDefault();
		ArrayList list = new ArrayList();
		for (Iterator i = Arrays.asList(iBean.getDependentRemoteProperties()).iterator(); i.hasNext(); ) {
			DependentRemotePropertyBean dBean = (DependentRemotePropertyBean)i.next();
			list.add(new DependentPropertyHelper(iBean, dBean));
		}
		this.dependentPropertyHelpers = (DependentPropertyHelper[])list.toArray(new DependentPropertyHelper[0]);
		Arrays.sort(this.dependentPropertyHelpers);
	}

	public IndependentRemotePropertyBean getIndependentRemotePropertyBean() {
		return independentRemotePropertyBean;
	}

	public void setIndependentRemotePropertyBean(
			IndependentRemotePropertyBean independentRemotePropertyBean) {
		this.independentRemotePropertyBean = independentRemotePropertyBean;
	}

	public DependentPropertyHelper[] getDependentPropertyHelpers() {
		return dependentPropertyHelpers;
	}

	public void setDependentPropertyHelpers(
			DependentPropertyHelper[] dependentPropertyHelpers) {
		this.dependentPropertyHelpers = dependentPropertyHelpers;
	}

	public boolean isHasDefault() {
		return hasDefault;
	}

	public void setHasDefault(boolean hasDefault) {
		this.hasDefault = hasDefault;
	}

	/**
	 * Sticky properties sort before non-sticky ones regardless of key. Within the same stickiness,
	 * keys are compared with the default-locale Collator. For example, a sticky "zeta" comes
	 * before a non-sticky "alpha", and the non-sticky keys "beta" and "alpha" sort as "alpha",
	 * "beta".
	 */
	public int compareTo(Object other) {
		if (this.independentRemotePropertyBean.isSticky() != ((IndependentPropertyHelper)other).getIndependentRemotePropertyBean().isSticky()) {
			return this.independentRemotePropertyBean.isSticky() ? -1 : 1;
		}
		
		return Collator.getInstance().compare(this.independentRemotePropertyBean.getRemotePropertyKey(), ((IndependentPropertyHelper)other).getIndependentRemotePropertyBean().getRemotePropertyKey());
	}
}
