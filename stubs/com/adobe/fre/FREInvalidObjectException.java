// Stand-in for the Adobe AIR runtime's extension API: the error of a call on an ActionScript object
// that is gone, which this stand-in never throws.
package com.adobe.fre;

public class FREInvalidObjectException extends Exception
{
}
