package org.evtetro.bugwerk.naggregator.web.helperbeans;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.DependentRemotePropertyBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.IndependentRemotePropertyBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.RemotePropertyValueBean;

/**
 * <p>
 * Helper wrapper for a dependent remote property.
 * this additionally contains the facts that are
 * valid for the currently active parent value of
 * the independent property.
 * </p>
 */
public class DependentPropertyHelper implements Comparable {

	/**
	 * Read through getDependentRemotePropertyBean() by IndependentPropertyHelper.compareTo's
	 * sibling, so it must be set before the helper is sorted.
	 */
	DependentRemotePropertyBean dependentRemotePropertyBean;
	/**
	 * Starts as an empty array, so when the parent has no default value the getter returns an
	 * empty array rather than null.
	 */
	RemotePropertyValueBean[] activeRemotePropertyValues = new RemotePropertyValueBean[0];

	boolean hasDefault = false;

	/**
	 * <p>
	 * Looks for all dependent property values
	 * that are valid given the parent property's
	 * currently selected(beacause default) value.
	 * </p>
	 * <p>
	 * Additionally does a check if there is a default
	 * value.
	 * </p>
	 * @param parent
	 * @param bean
	 */
	public DependentPropertyHelper(IndependentRemotePropertyBean parent, DependentRemotePropertyBean bean) {
		this.dependentRemotePropertyBean = bean;
		RemotePropertyValueBean activeParentValue = parent.getDefaultRemotePropertyValue();
		// Without a parent default nothing is filtered: active values stay empty and hasDefault
		// stays false.
		if (activeParentValue != null) {
			ArrayList activeDependentValues = new ArrayList();
			for (Iterator i = Arrays.asList(dependentRemotePropertyBean.getRemotePropertyValues()).iterator(); i.hasNext(); ) {
				RemotePropertyValueBean aValue = (RemotePropertyValueBean)i.next();
				// Every dependent value needs a non-null required id, because equals is called on
				// it.
				if (aValue.getRequiredRemotePropertyValueId().equals(activeParentValue.getRemotePropertyValueId())) {
					activeDependentValues.add(aValue);
				}
				// Set if any value of the dependent property is a default, including values not
				// active for the parent default.
				if (aValue.isDefaultValue()) {
					hasDefault = true;
				}
			}
			this.activeRemotePropertyValues = (RemotePropertyValueBean[])activeDependentValues.toArray(new RemotePropertyValueBean[0]);
		}
	}

	public DependentRemotePropertyBean getDependentRemotePropertyBean() {
		return dependentRemotePropertyBean;
	}

	public void setDependentRemotePropertyBean(
			DependentRemotePropertyBean dependentRemotePropertyBean) {
		this.dependentRemotePropertyBean = dependentRemotePropertyBean;
	}

	public RemotePropertyValueBean[] getActiveRemotePropertyValues() {
		return activeRemotePropertyValues;
	}

	public boolean isHasDefault() {
		return hasDefault;
	}

	public void setHasDefault(boolean hasDefault) {
		this.hasDefault = hasDefault;
	}

	/**
	 * Orders by remote property key with the default-locale Collator; the argument must be a
	 * DependentPropertyHelper or the cast fails.
	 */
	public int compareTo(Object other) {
		return Collator.getInstance().compare(this.dependentRemotePropertyBean.getRemotePropertyKey(), ((DependentPropertyHelper)other).getDependentRemotePropertyBean().getRemotePropertyKey());
	}
}
