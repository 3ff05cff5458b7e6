/*
 * Stand-in for Mylyn's Bugzilla class of the same name (not served by any registry): the
 * products, components, versions, operating systems and platforms a Bugzilla instance offers.
 */
package org.eclipse.mylyn.internal.bugzilla.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RepositoryConfiguration {

	private final List<String> oss = new ArrayList<String>();
	private final List<String> platforms = new ArrayList<String>();
	private final Map<String, List<String>> components = new LinkedHashMap<String, List<String>>();
	private final Map<String, List<String>> versions = new LinkedHashMap<String, List<String>>();

	public List<String> getOSs() {
		return oss;
	}

	public List<String> getPlatforms() {
		return platforms;
	}

	public List<String> getProducts() {
		return new ArrayList<String>(components.keySet());
	}

	public List<String> getComponents(String product) {
		List<String> list = components.get(product);
		return list == null ? new ArrayList<String>() : list;
	}

	public List<String> getVersions(String product) {
		List<String> list = versions.get(product);
		return list == null ? new ArrayList<String>() : list;
	}

	void addProduct(String product, List<String> productComponents, List<String> productVersions) {
		components.put(product, productComponents);
		versions.put(product, productVersions);
	}
}
