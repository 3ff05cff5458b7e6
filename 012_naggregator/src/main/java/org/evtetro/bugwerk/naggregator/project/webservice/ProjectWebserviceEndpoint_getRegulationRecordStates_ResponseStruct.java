/*
 * Holds the result of getRegulationRecordStates as a RegulationRecordStateBeanArray. The
 * no-argument constructor leaves result null. The literal serializer creates the holder that way
 * and fills it through setResult after reading the result element.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBeanArray;

public class ProjectWebserviceEndpoint_getRegulationRecordStates_ResponseStruct {
    protected RegulationRecordStateBeanArray result;

    public ProjectWebserviceEndpoint_getRegulationRecordStates_ResponseStruct() {
    }

    public ProjectWebserviceEndpoint_getRegulationRecordStates_ResponseStruct(RegulationRecordStateBeanArray result) {
        this.result = result;
    }

    public RegulationRecordStateBeanArray getResult() {
        return this.result;
    }

    public void setResult(RegulationRecordStateBeanArray result) {
        this.result = result;
    }
}
