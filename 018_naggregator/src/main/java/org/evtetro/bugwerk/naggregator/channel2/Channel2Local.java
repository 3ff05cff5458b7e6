/*
 * Local EJB view of the Channel2 service with two calls: one returns a Channel2TicketResponse for
 * a project group, project name and signature string, and the other returns a
 * Channel2SignatureResponse for a project group and name since a given timestamp.
 */
package org.evtetro.bugwerk.naggregator.channel2;

import javax.ejb.EJBLocalObject;

/*
 * Interface for the Channel2 local EJB
 */
public interface Channel2Local extends EJBLocalObject {

    public Channel2TicketResponse getTicketForSignature( String aProjectGroup,
                                                         String aProjectName,
                                                         String aSignature );
    public Channel2SignatureResponse getTouchedTicketSignatures( String aProjectGroup,
                                                                 String aProjectName,
                                                                 long aSinceTimestamp );

}
