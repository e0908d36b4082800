/*
 * Sets the version name that Flurry reports, taken as a string from the first AIR argument. Always
 * returns null; a missing or non-string argument is caught and only logged.
 */
package com.pridaria.platform.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.flurry.android.FlurryAgent;

public class FlurrySetVersionFunction implements FREFunction {

	@Override
	public FREObject call(FREContext argFREContext, FREObject[] argFREObjectArray) {
		Log.i("FlurrySetVersionFunction", "call");
        try
        {
        	String version = argFREObjectArray[0].getAsString();
        	FlurryAgent.setVersionName(version);
        }
        catch(Exception exception)
        {
        	Log.i("FlurrySetVersionFunction", exception.getMessage());
        }
        
        return null;
	}
}
