/*
 * Response to a ticket request that carries a TicketBean alongside the return code, success flag
 * and message held by WSResponse. Both value constructors take the numeric code from a
 * BasicReturnCode and set success from whether that code is error free.
 */
package org.evtetro.bugwerk.naggregator.channel2;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.channel.bean.TicketBean;
import org.evtetro.bugwerk.naggregator.channel.reponse.BasicReturnCode;
import org.evtetro.bugwerk.naggregator.channel.reponse.WSResponse;

public class Channel2TicketResponse extends WSResponse {

    private TicketBean ticketBean;

    public Channel2TicketResponse() {

    }

    public Channel2TicketResponse(TicketBean bean, BasicReturnCode code) {
        super.setReturnCode(code.getCode());
        super.setSuccess(code.isErrorFree());
        ticketBean = bean;
    }

    /**
     * Builds the message form of the response, which leaves ticketBean null.
     */
    public Channel2TicketResponse(String msg, BasicReturnCode code) {
        super.setReturnCode(code.getCode());
        super.setMessage(msg);
        super.setSuccess(code.isErrorFree());
    }

    public TicketBean getTicketBean() {
        return ticketBean;
    }

    public void setTicketBean(TicketBean ticketBean) {
        this.ticketBean = ticketBean;
    }

    @Override
    public int getReturnCode() {
        return super.getReturnCode();
    }

    @Override
    public String toString() {
        // The ticket is printed first, followed by the superclass's own string.
        return new ToStringBuilder(this)
                .append("ticket", ticketBean).appendSuper(super.toString())
                .toString();
    }
}
