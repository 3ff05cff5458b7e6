/*
 * Signals a violated resource regulation and carries a message that can be replaced after
 * construction.
 */
package org.evtetro.bugwerk.naggregator.project.util;

public class ResourceRegulationViolationException extends Exception
{
    private String message;

    public ResourceRegulationViolationException()
    {
    }

    public ResourceRegulationViolationException( Throwable pCause )
    {
        super( pCause );
    }

    public ResourceRegulationViolationException( String pMessage )
    {
        super( pMessage );
    }

    public void setMessage( String pMessage )
    {
        message = pMessage;
    }

    @Override
    public String getMessage()
    {
        // Falls back to Throwable's message when none was set. For an exception built from a cause
        // only, that message is the cause's toString.
        return message != null ? message : super.getMessage();
    }
}
