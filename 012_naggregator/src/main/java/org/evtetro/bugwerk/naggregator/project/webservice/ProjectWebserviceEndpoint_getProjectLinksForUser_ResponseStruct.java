/*
 * Holds the result of a getProjectLinksForUser call, which is a UserProjectLinkBeanArray; the
 * result stays null after the no-argument constructor until the constructor argument or the setter
 * supplies one.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBeanArray;

public class ProjectWebserviceEndpoint_getProjectLinksForUser_ResponseStruct {
    /**
     * The response serializer refuses a null value here, both when it reads and when it writes.
     */
    protected UserProjectLinkBeanArray result;

    public ProjectWebserviceEndpoint_getProjectLinksForUser_ResponseStruct() {
    }

    public ProjectWebserviceEndpoint_getProjectLinksForUser_ResponseStruct(
        UserProjectLinkBeanArray result) {
        this.result = result;
    }

    public UserProjectLinkBeanArray getResult() {
        return result;
    }

    public void setResult(UserProjectLinkBeanArray result) {
        this.result = result;
    }
}
