/*
 * Ends the Flurry analytics session tied to the context's activity, pairing with
 * FlurryStartSessionFunction, which opens the session for the same activity. Always returns null;
 * failures are only logged.
 */
package com.pridaria.platform.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.flurry.android.FlurryAgent;

public class FlurryEndSessionFunction implements FREFunction {

	@Override
	public FREObject call(FREContext argFREContext, FREObject[] argFREObjectArray) {
		Log.i("FlurryEndSessionFunction", "call");
        try
        {
        	FlurryAgent.onEndSession(argFREContext.getActivity()); 
        }
        catch(Exception exception)
        {
        	Log.i("FlurryEndSessionFunction", exception.getMessage());
        }
        
        return null;
	}
}
