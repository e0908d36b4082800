// Stand-in for the Adobe AIR runtime's extension API: an ActionScript ByteArray.
package com.adobe.fre;

import java.nio.ByteBuffer;

public class FREByteArray extends FREObject
{
    private final byte[] bytes;

    public FREByteArray(byte[] bytes)
    {
        super(bytes.length + " bytes");
        this.bytes = bytes;
    }

    /**
     * acquire and release do nothing here, and getBytes works at any time, whereas the AIR runtime
     * lets the bytes be read only between acquire and release.
     */
    public void acquire() throws FREInvalidObjectException, FREWrongThreadException
    {
    }

    public ByteBuffer getBytes() throws FREInvalidObjectException, FREWrongThreadException
    {
        return ByteBuffer.wrap(bytes);
    }

    public void release() throws FREInvalidObjectException, FREWrongThreadException
    {
    }
}
