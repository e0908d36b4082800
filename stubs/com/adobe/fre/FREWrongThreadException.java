// Stand-in for the Adobe AIR runtime's extension API: the error of a call made off the runtime's
// thread, which this stand-in never throws.
package com.adobe.fre;

public class FREWrongThreadException extends Exception
{
}
