package org.evtetro.bugwerk.naggregator.ticket.dto;

import java.io.Serializable;

/**
 * The object touched by the given operation.
 */
public class OperationObjectDTO implements Serializable {

    /**
     * Values for operationObject, also used as the operationObject string of OperationRecordDTO.
     */
    public final static String OPERATION_OBJECT_PROJECT = "project"; //$NON-NLS-1$

    public final static String OPERATION_OBJECT_TICKET = "ticket"; //$NON-NLS-1$

    public final static String OPERATION_OBJECT_INCIDENT = "incident"; //$NON-NLS-1$

    public final static String OPERATION_OBJECT_PROPERTIES = "properties"; //$NON-NLS-1$

    public final static String OPERATION_OBJECT_ATTACHMENTS = "attachments"; //$NON-NLS-1$

    private String operationObject;

    /**
     * Key for a language dependent name, separate from the fixed object value.
     */
    private String l10nKey;

    public String getOperationObject() {
        return operationObject;
    }

    public void setOperationObject(String type) {
        this.operationObject = type;
    }

    /**
     * This is the language dependent symbolic name for the operation
     * object.
     */
    public String getL10nKey() {
        return l10nKey;
    }

    public void setL10nKey(String l10nKey) {
        this.l10nKey = l10nKey;
    }

}
