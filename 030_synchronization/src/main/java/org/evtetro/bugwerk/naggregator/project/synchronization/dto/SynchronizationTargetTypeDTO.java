/*
 * Describes a synchronization target type and adds value equality to the bean: two instances count
 * as equal when their target type strings match, whatever their localization keys. A plain bean is
 * never equal to a DTO.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.dto;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean;

public class SynchronizationTargetTypeDTO extends SynchronizationTargetTypeBean {
	
	public SynchronizationTargetTypeDTO() {
		super();
	}
	
	public SynchronizationTargetTypeDTO(SynchronizationTargetTypeBean original) {
		super(original);
	}
	
	@Override
	public String getTargetType() {
		return super.getTargetType();
	}
	
	@Override
	public String getL10NKey() {
		return super.getL10NKey();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof SynchronizationTargetTypeDTO &&
			((SynchronizationTargetTypeDTO)obj).getTargetType().equals(this.getTargetType());
	}
}
