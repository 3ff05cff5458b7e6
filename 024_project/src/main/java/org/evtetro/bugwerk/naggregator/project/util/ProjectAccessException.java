/*
 * Signals a failed project access. A message set after construction overrides the one given to the
 * constructor: new ProjectAccessException("a") followed by setMessage("b") reports "b".
 */
package org.evtetro.bugwerk.naggregator.project.util;

public class ProjectAccessException extends Exception
{
    private String message;

    public ProjectAccessException()
    {
    }

    public ProjectAccessException( Throwable pCause )
    {
        super( pCause );
    }

    public ProjectAccessException( String pMessage )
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
        return message != null ? message : super.getMessage();
    }
}
