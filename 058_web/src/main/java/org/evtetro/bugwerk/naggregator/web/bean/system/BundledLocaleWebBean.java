/*
 * Collects, for one locale, a bundled type bean for each localization type, each holding that
 * type's value in the locale. The constructor builds these beans in the order of the type array.
 * It keeps direct references to the label and description beans, then sorts the array by the
 * beans' natural ordering. Both references point to the same objects as the array entries. They
 * stay valid after sorting and stay null when no such type is supplied.
 */
package org.evtetro.bugwerk.naggregator.web.bean.system;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NTypeDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NValueDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.LocaleDTO;

/**
 * bean representing the l10n bundling (all translations) of one key
 * for one locale. this is used internally by the L10NBundleWebBean.
 */
public class BundledLocaleWebBean extends LocaleWebBean {
	
	private BundledL10NTypeWebBean[] bundledL10NTypeBeanArray;
	/** for easy access of label and description, we pull those out into separate entities */
	private BundledL10NTypeWebBean labelTypeBean;
	private BundledL10NTypeWebBean descriptionTypeBean;


	/**
	 * Each type bean rescans the whole value array, so the work grows with the number of types
	 * times the number of values. An empty type array gives an empty bean array.
	 */
	public BundledLocaleWebBean(Locale locale, LocaleDTO l10NLocalDTO, L10NTypeDTO[] l10NTypeDTOArray, L10NValueDTO[] l10NValueDTOArray) {
		super(locale, l10NLocalDTO);
		ArrayList translatedTypeList = new ArrayList();
		for(Iterator iter=Arrays.asList(l10NTypeDTOArray).iterator(); iter.hasNext(); ) {
			L10NTypeDTO type = (L10NTypeDTO)iter.next();
			BundledL10NTypeWebBean bundledType = new BundledL10NTypeWebBean(locale, l10NLocalDTO, type, l10NValueDTOArray);
			translatedTypeList.add(bundledType);
			// extract Label and Description into their own references
			if(type.getL10NType().equals(L10NTypeDTO.LABEL_TYPE)) {
				this.labelTypeBean = bundledType;
			} else if(type.getL10NType().equals(L10NTypeDTO.DESCRIPTION_TYPE)) {
				this.descriptionTypeBean = bundledType;
			}
			
		}
		this.bundledL10NTypeBeanArray = (BundledL10NTypeWebBean[])translatedTypeList.toArray(new BundledL10NTypeWebBean[0]);
		// The array is sorted after the label and description references are taken. Sorting only
		// reorders references, so those two fields still point at the right beans.
		Arrays.sort(this.bundledL10NTypeBeanArray);
	}

	
	public BundledL10NTypeWebBean getDescriptionTypeBean() {
		return descriptionTypeBean;
	}
	public void setDescriptionTypeBean(BundledL10NTypeWebBean descriptionBean) {
		this.descriptionTypeBean = descriptionBean;
	}
	public BundledL10NTypeWebBean getLabelTypeBean() {
		return labelTypeBean;
	}
	public void setLabelTypeBean(BundledL10NTypeWebBean labelBean) {
		this.labelTypeBean = labelBean;
	}
	public BundledL10NTypeWebBean[] getBundledL10NTypeBeanArray() {
		return bundledL10NTypeBeanArray;
	}

	public void setBundledL10NTypeBeanArray(
			BundledL10NTypeWebBean[] bundledL10NTypeBeanArray) {
		this.bundledL10NTypeBeanArray = bundledL10NTypeBeanArray;
	}
	
	
	
}
