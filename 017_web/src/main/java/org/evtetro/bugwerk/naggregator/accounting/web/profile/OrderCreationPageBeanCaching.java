package org.evtetro.bugwerk.naggregator.accounting.web.profile;

import org.evtetro.bugwerk.naggregator.project.web.profile.PlainProjectsBeanCaching;

/**
 * Sets none of the accounting link features, so it caches exactly what its base class does.
 */
public class OrderCreationPageBeanCaching extends PlainProjectsBeanCaching {

	// nothing -- view structure of base class is exploited.
	
}
