package org.evtetro.bugwerk.naggregator.web.bean.sync;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationTargetTypeDTO;

/**
 * The synchronization target types and profiles the pages offer. The default constructor leaves
 * both arrays null.
 */
public class SyncConstantsWebBean {

    /**
     * All available synchronization target types (backends), localised
     */
    private SynchronizationTargetTypeBean[] targetTypeBeanArray;

    /**
     * All available synchronization profiles
     */
    private SyncProfileWebBean[] syncProfileBeanArray;

    /**
     * Default constructor
     */
    public SyncConstantsWebBean() {
        // Intentionally left blank
    }

    /**
     * Constructor
     * @param locale The applied L10N locale
     * @param targetTypeDTOs The synchronization target types of this bean
     * @param profileDTOs The synchronization profiles of this bean
     */
    public SyncConstantsWebBean(Locale locale,
                                SynchronizationTargetTypeDTO[] targetTypeDTOs,
                                SynchronizationProfileDTO[] profileDTOs)
            throws Exception {

        // Filling the available target types
        ArrayList list = new ArrayList();
        Iterator iterator = Arrays.asList(targetTypeDTOs).iterator();
        while (iterator.hasNext()) {
            list.add(new SynchronizationTargetTypeBean((SynchronizationTargetTypeDTO) iterator.next(), locale));
        }
        this.targetTypeBeanArray = (SynchronizationTargetTypeBean[]) list.toArray(new SynchronizationTargetTypeBean[0]);

        // Filling the available synchronization profiles, sorted by weight
        list = new ArrayList();
        iterator = Arrays.asList(profileDTOs).iterator();
        while (iterator.hasNext()) {
            list.add(new SyncProfileWebBean(locale, (SynchronizationProfileDTO) iterator.next()));
        }
        this.syncProfileBeanArray = (SyncProfileWebBean[]) list.toArray(new SyncProfileWebBean[0]);
        Arrays.sort(syncProfileBeanArray);
    }

    public SynchronizationTargetTypeBean[] getTargetTypeBeanArray() {
        return targetTypeBeanArray;
    }

    public void setTargetTypeBeanArray(SynchronizationTargetTypeBean[] targetTypeBeanArray) {
        this.targetTypeBeanArray = targetTypeBeanArray;
    }

    public SyncProfileWebBean[] getSyncProfileBeanArray() {
        return syncProfileBeanArray;
    }

    public void setSyncProfileBeanArray(SyncProfileWebBean[] syncProfileBeanArray) {
        this.syncProfileBeanArray = syncProfileBeanArray;
    }

}
