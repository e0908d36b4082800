/*
 * Stores the tracking id from the first argument in the shared static
 * ToolsContext.GoogleTrackingId, which GoogleLogEventFunction reads to pick its tracker; nothing
 * is sent to Google Analytics here. Always returns null.
 */
package com.pridaria.platform.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.pridaria.platform.ToolsContext;

public class GoogleStartSessionFunction implements FREFunction {

	@Override
	public FREObject call(FREContext argFREContext, FREObject[] args) {
		Log.i("GoogleStartSessionFunction", "call");
        try
        {
        	ToolsContext.GoogleTrackingId = args[0].getAsString();
        }
        catch(Exception exception)
        {
        	Log.i("GoogleStartSessionFunction", exception.getMessage());
        }
        
        return null;
	}
}
