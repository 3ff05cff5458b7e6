/*
 * Holds one dependent remote property with its set of remote property values and the id of the
 * independent property it belongs to, and keeps those values in a HashSet behind the bean's array
 * getters and setters. The copy constructor deep-copies every value through
 * RemotePropertyValueDTO's copy constructor, so the copy shares no value objects with the source.
 * mergeMapping pairs each stored value with a value from another bean by value text and required
 * value id, and passes the pair to RemotePropertyValueDTO.mergeMapping, which updates that value's
 * mapping rules.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.dto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.DependentRemotePropertyBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.RemotePropertyValueBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;

/**
 * The DTO of a DependentRemotePropertyBean.
 */
public class DependentRemotePropertyDTO extends DependentRemotePropertyBean {

    private static final Log logger = LogFactory.getLog(DependentRemotePropertyDTO.class);

    /**
     * Kept in this class's own field; the getter below reads only this field, not the id handed to
     * the base constructor.
     */
    private Long independentRemotePropertyId;

    private Set remotePropertyValueSet = new HashSet();

    /**
     * Default constructor.
     */
    public DependentRemotePropertyDTO() {
    }

    /**
     * Each source value must be a RemotePropertyValueDTO, or the cast throws ClassCastException;
     * values are copied one by one into a list before being installed as the new set.
     */
    public DependentRemotePropertyDTO(DependentRemotePropertyDTO remotePropertyDTO) {
        super(remotePropertyDTO);
        setIndependentRemotePropertyId(remotePropertyDTO.getIndependentRemotePropertyId());
        List<RemotePropertyValueDTO> remotePropertyValueDTOList = new ArrayList<RemotePropertyValueDTO>();
        for (Iterator iterator = Arrays.asList(remotePropertyDTO.getRemotePropertyValues()).iterator(); iterator.hasNext();) {
            remotePropertyValueDTOList.add(new RemotePropertyValueDTO((RemotePropertyValueDTO) iterator.next()));
        }
        setRemotePropertyValues(remotePropertyValueDTOList.toArray(new RemotePropertyValueDTO[0]));
    }

    /**
     * The independent property id goes to the base constructor and is also stored in this class's
     * own field.
     */
    public DependentRemotePropertyDTO(Long independentRemotePropertyId, String remotePropertyKey, String remotePropertyName) {
        super(independentRemotePropertyId, remotePropertyKey, remotePropertyName);
        setIndependentRemotePropertyId(independentRemotePropertyId);
    }

    public Long getIndependentRemotePropertyId() {
        return independentRemotePropertyId;
    }

    public void setIndependentRemotePropertyId(Long independentRemotePropertyId) {
        this.independentRemotePropertyId = independentRemotePropertyId;
    }

    public Long getDependentRemotePropertyId() {
        return super.getDependentRemotePropertyId();
    }

    public String getRemotePropertyKey() {
        return super.getRemotePropertyKey();
    }

    public String getSourcePropertyKey() {
        return super.getSourcePropertyKey();
    }

    /**
     * Returns a new array on each call, so changing the array does not alter the set; every
     * element must be a RemotePropertyValueDTO or the typed toArray throws ArrayStoreException.
     */
    public RemotePropertyValueBean[] getRemotePropertyValues() {
        return remotePropertyValueSet == null ? new RemotePropertyValueDTO[0] : (RemotePropertyValueDTO[]) remotePropertyValueSet
                .toArray(new RemotePropertyValueDTO[0]);
    }

    /**
     * Clears and refills the current set instead of swapping in a new set object, so values equal
     * under equals and hashCode collapse to one entry.
     */
    public void setRemotePropertyValues(RemotePropertyValueBean[] remotePropertyValues) {
        remotePropertyValueSet.clear();
        remotePropertyValueSet.addAll(Arrays.asList(remotePropertyValues));
    }

    public Set getRemotePropertyValueSet() {
        return remotePropertyValueSet;
    }

    public void setRemotePropertyValueSet(Set remotePropertyValueSet) {
        this.remotePropertyValueSet = remotePropertyValueSet;
    }

    public void mergeMapping(DependentRemotePropertyBean remotePropertyBean) throws InvalidCommandArgumentException {

        Map givenPropertyMap = new HashMap();
        for (Iterator iterator = Arrays.asList(remotePropertyBean.getRemotePropertyValues()).iterator(); iterator.hasNext();) {
            RemotePropertyValueBean remotePropertyValueBean = (RemotePropertyValueBean) iterator.next();
            // The key joins the value text and the required value id with '#': value open with
            // required id 7 gives open#7, and a null id gives open#null. If two given values share
            // a key, the later one wins.
            givenPropertyMap.put(remotePropertyValueBean.getRemotePropertyValue() + '#'
                                 + remotePropertyValueBean.getRequiredRemotePropertyValueId(), remotePropertyValueBean);
        }
        for (Iterator iterator = getRemotePropertyValueSet().iterator(); iterator.hasNext();) {
            RemotePropertyValueDTO remotePropertyValue = (RemotePropertyValueDTO) iterator.next();
            // A stored value with no matching key receives null, which
            // RemotePropertyValueDTO.mergeMapping ignores, so that value's rules stay as they
            // were.
            remotePropertyValue.mergeMapping((RemotePropertyValueBean) givenPropertyMap.get(remotePropertyValue
                    .getRemotePropertyValue()
                    + '#' + remotePropertyValue.getRequiredRemotePropertyValueId()));
        }
    }

}
