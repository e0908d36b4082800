/*
 * Sets the app-wide Google Analytics opt-out flag from an optional boolean first argument. Always
 * returns null and only logs failures.
 */
package com.pridaria.platform.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.analytics.tracking.android.GoogleAnalytics;

public class GoogleOptOutFunction implements FREFunction {

	@Override
	public FREObject call(FREContext argFREContext, FREObject[] args) {
		Log.i("GoogleOptOutFunction", "call");
        try
        {
        	// Defaults to true, so calling with no arguments opts the app out of tracking.
        	boolean optOut = true;
        	
        	if(args.length >= 1) 
        		optOut = args[0].getAsBool();

        	GoogleAnalytics.getInstance(argFREContext.getActivity()).setAppOptOut(optOut);
        }
        catch(Exception exception)
        {
        	Log.i("GoogleOptOutFunction", exception.getMessage());
        }
        
        return null;
	}
}
