// Stand-in for the Adobe AIR runtime's extension API: one of the errors that its calls throw.
package com.adobe.fre;

public class FRETypeMismatchException extends Exception
{
    public FRETypeMismatchException(String message)
    {
        super(message);
    }
}
