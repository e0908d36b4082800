/*
 * Sends a Google Analytics event through the tracker keyed by ToolsContext.GoogleTrackingId, so
 * GoogleStartSessionFunction must have stored that id first. Always returns null; failures are
 * only logged.
 */
package com.pridaria.platform.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.pridaria.platform.ToolsContext;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;

public class GoogleLogEventFunction implements FREFunction {

	@Override
	public FREObject call(FREContext argFREContext, FREObject[] args) {
		Log.i("GoogleLogEventFunction", "call");
        try
        {
        	// Category and action are required, so with fewer than two arguments nothing is sent;
        	// the label is optional and becomes an empty string when absent.
        	if(args.length >= 2)
        	{
        		String category = args[0].getAsString();
        		String action = args[1].getAsString();
        		String label = args.length >= 3 ? args[2].getAsString() : "";
        		
        		Tracker tracker = GoogleAnalytics.getInstance(argFREContext.getActivity()).getTracker(ToolsContext.GoogleTrackingId);
        		
                // The event value is always 0.
                tracker.send(MapBuilder.createEvent(category, action, label, 0L).build());
        	}
        }
        catch(Exception exception)
        {
        	Log.i("GoogleLogEventFunction", exception.getMessage());
        }
        
        return null;
	}
}
