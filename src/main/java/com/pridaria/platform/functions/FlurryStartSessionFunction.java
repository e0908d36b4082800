/*
 * Opens a Flurry session for the context's activity using the API key passed as the first
 * argument; FlurryEndSessionFunction closes it. Always returns null, and failures are only logged.
 */
package com.pridaria.platform.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.flurry.android.FlurryAgent;

public class FlurryStartSessionFunction implements FREFunction {

	@Override
	public FREObject call(FREContext argFREContext, FREObject[] argFREObjectArray) {
		Log.i("FlurryStartSessionFunction", "call");
        try
        {
        	String apiKey = argFREObjectArray[0].getAsString();
        	FlurryAgent.onStartSession(argFREContext.getActivity(), apiKey);
        }
        catch(Exception exception)
        {
        	Log.i("FlurryStartSessionFunction", exception.getMessage());
        }
        
        return null;
	}
}
