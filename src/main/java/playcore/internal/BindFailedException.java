/*
 * Unchecked exception that BindServiceTask hands to task callbacks when bindService returns false.
 */
package playcore.internal;

public class BindFailedException extends RuntimeException
{
    public BindFailedException(final String message)
    {
        super(message);
    }

    public BindFailedException()
    {
        this("Failed to bind to the service.");
    }
}
