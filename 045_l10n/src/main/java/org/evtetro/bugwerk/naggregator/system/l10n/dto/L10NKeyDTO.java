/*
 * Holds a localization key with its values, kept in a hash set that the array getter and setter
 * read and replace. The constructors copy a key bean or another key DTO and turn each value into
 * an L10NValueDTO; values copied from a bean are also given this key.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.dto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NValueBean;

public class L10NKeyDTO extends L10NKeyBean {

	/**
	 * Backs both array accessors. Because it is a hash set, values that are equal collapse into
	 * one, and the returned array's order need not match the order given.
	 */
	private Set l10NValueSet = new HashSet();

	public L10NKeyDTO(L10NKeyBean keyBean) {
		super(keyBean);
		setL10NKey(keyBean.getL10NKey());
		
		List list = new ArrayList();
		for (L10NValueBean valueBean : Arrays.asList(keyBean.getL10NValues())) {
			L10NValueDTO valueDTO = new L10NValueDTO(valueBean);
			valueDTO.setL10NKey(getL10NKey());
			list.add(valueDTO);
		}
		
		setL10NValues((L10NValueDTO[]) list.toArray(new L10NValueDTO[list.size()]));		
	}
	
	public L10NKeyDTO(L10NKeyDTO dto) {
		super(dto);
		setL10NKey(dto.getL10NKey());		
		
		List list = new ArrayList();
		for (L10NValueBean valueBean : Arrays.asList(dto.getL10NValues())) {
			// Every value of the source must already be an L10NValueDTO, or this cast throws.
			list.add(new L10NValueDTO((L10NValueDTO) valueBean));
		}
		setL10NValues((L10NValueDTO[]) list.toArray(new L10NValueDTO[list.size()]));
	}
	
	public L10NKeyDTO() {
		super();
	}

    public L10NKeyDTO(String key) {
        super(key);
    }
    
    public String getL10NKey() {
		return super.getL10NKey();
	}
    
	public Set getL10NValueSet() {
		return l10NValueSet;
	}
	public void setL10NValueSet(Set valueSet) {
		this.l10NValueSet = valueSet;
	}

	public L10NValueBean[] getL10NValues() {
		return (L10NValueBean[]) getL10NValueSet().toArray(new L10NValueBean[getL10NValueSet().size()]);
	}
	public void setL10NValues(L10NValueBean[] valueBeans) {
		// Clearing first makes this a replacement, not a merge.
		l10NValueSet.clear();
		l10NValueSet.addAll(Arrays.asList(valueBeans));
	}
	
}
