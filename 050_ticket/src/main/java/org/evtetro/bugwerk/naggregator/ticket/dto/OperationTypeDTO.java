package org.evtetro.bugwerk.naggregator.ticket.dto;

/**
 * Describes the operation type of an access of a protected project resource,
 * like a logical keys for permissions.
 */
public class OperationTypeDTO {

    /**
     * Values for the operationType of OperationRecordDTO, such as the one passed to its
     * constructor.
     */
    public final static String OPERATION_TYPE_CREATE = "create"; //$NON-NLS-1$

    public final static String OPERATION_TYPE_MODIFY = "modify"; //$NON-NLS-1$

    public final static String OPERATION_TYPE_DELETE = "delete"; //$NON-NLS-1$

    public final static String OPERATION_TYPE_VIEW = "view"; //$NON-NLS-1$

    public final static String OPERATION_TYPE_ABOUT = "about"; //$NON-NLS-1$

}
