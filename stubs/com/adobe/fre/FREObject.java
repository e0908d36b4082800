// Stand-in for the Adobe AIR runtime's extension API: an ActionScript value (Boolean, String or
// Number) as the extension sees it.
package com.adobe.fre;

/**
 * Keeps the value in a plain Java field rather than in the runtime, so these objects stay valid
 * after the call that made them, unlike the runtime's.
 */
public class FREObject
{
    private final Object value;

    protected FREObject(Object value)
    {
        this.value = value;
    }

    public static FREObject newObject(boolean value) throws FREWrongThreadException
    {
        return new FREObject(value);
    }

    public static FREObject newObject(String value) throws FREWrongThreadException
    {
        return new FREObject(value);
    }

    public static FREObject newObject(double value) throws FREWrongThreadException
    {
        return new FREObject(value);
    }

    public String getAsString() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException
    {
        return as(String.class);
    }

    public boolean getAsBool() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException
    {
        return as(Boolean.class);
    }

    public double getAsDouble() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException
    {
        return as(Double.class);
    }

    private <T> T as(Class<T> type) throws FRETypeMismatchException
    {
        if (!type.isInstance(value))
            throw new FRETypeMismatchException("not a " + type.getSimpleName() + ": " + this);
        return type.cast(value);
    }

    @Override
    public String toString()
    {
        return String.valueOf(value);
    }
}
