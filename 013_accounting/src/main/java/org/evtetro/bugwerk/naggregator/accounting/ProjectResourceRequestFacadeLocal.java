/*
 * Local business interface exposing the bean's single queueing method; because it declares throws
 * Exception, callers must catch or propagate any checked exception.
 */
package org.evtetro.bugwerk.naggregator.accounting;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;

public interface ProjectResourceRequestFacadeLocal extends EJBLocalObject
{
	void requestProjectResourceRegulation(FeatureRegulationRecord featureRegulation) throws Exception;
}
