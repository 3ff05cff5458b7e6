/*
 * Ticket-page caching profile that adds nothing to PlainProjectsBeanCaching.
 */
package org.evtetro.bugwerk.naggregator.ticket.web.profile;

import org.evtetro.bugwerk.naggregator.project.web.profile.PlainProjectsBeanCaching;

public class DefaultTicketPageBeanCaching extends PlainProjectsBeanCaching {

}
