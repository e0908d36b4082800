/*
 * Entry point the AIR runtime uses for the platform tools extension. createContext ignores extId
 * and returns a new ToolsContext, while initialize and dispose only log.
 */
package com.pridaria.platform;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class ToolsExtension implements FREExtension
{
	public static final String TAG = "PlatformToolsExtension";

	@Override
	public FREContext createContext(String extId)
	{
	    Log.i(TAG, "createContext");
		return new ToolsContext();
	}
	@Override
	public void initialize()
	{
	    Log.i(TAG, "initialize");
	}
	@Override
	public void dispose()
	{
	    Log.i(TAG, "dispose");
	}
}
