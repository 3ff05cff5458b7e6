/*
 * Carries an array of signature strings back from a Channel2 signature query, along with the
 * status fields inherited from WSResponse. The no-argument constructor leaves everything unset.
 * The message-and-code constructor fills only the status fields and takes success from
 * BasicReturnCode.isErrorFree. The array constructor sets only the array and leaves the status
 * fields at their defaults.
 */
package org.evtetro.bugwerk.naggregator.channel2;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.channel.reponse.BasicReturnCode;
import org.evtetro.bugwerk.naggregator.channel.reponse.WSResponse;

public class Channel2SignatureResponse extends WSResponse {

    private String[] signatureArray;

    public Channel2SignatureResponse() {
    }

    public Channel2SignatureResponse( String message, BasicReturnCode returnCode ) {
        super.setReturnCode(returnCode.getCode());
        super.setMessage(message);
        super.setSuccess(returnCode.isErrorFree());
    }

    public Channel2SignatureResponse( final String[] _signatureArray ) {
        // The array is stored by reference rather than copied, so later changes the caller makes
        // to it show through here.
        signatureArray = _signatureArray;
    }

    public String[] getSignatureArray() {
        return signatureArray;
    }

    public void setSignatureArray( String[] signatureArray ) {
        this.signatureArray = signatureArray;
    }

    public int getReturnCode() {
        return super.getReturnCode();
    }

    /**
     * ToStringBuilder prints the array's elements, not just its reference, and then appends the
     * inherited status text.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("signatures", signatureArray)
                .appendSuper(super.toString())
                .toString();
    }
}
