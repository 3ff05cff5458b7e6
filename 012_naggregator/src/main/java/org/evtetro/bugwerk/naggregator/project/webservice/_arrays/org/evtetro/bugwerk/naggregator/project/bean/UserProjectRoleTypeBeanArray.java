/*
 * Holds an array of UserProjectRoleTypeBean for the array serializer; fromArray and setValue store
 * the given reference, and toArray and getValue return it without copying.
 */
package org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean;

import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;

public class UserProjectRoleTypeBeanArray {

    private UserProjectRoleTypeBean[] value;

    public UserProjectRoleTypeBeanArray() {
    }

    public UserProjectRoleTypeBeanArray(UserProjectRoleTypeBean[] value) {
        this.value = value;
    }

    public void fromArray(UserProjectRoleTypeBean[] array) {
        this.value = array;
    }

    public UserProjectRoleTypeBean[] toArray() {
        return value;
    }

    public UserProjectRoleTypeBean[] getValue() {
        return value;
    }

    public void setValue(UserProjectRoleTypeBean[] value) {
        this.value = value;
    }
}
