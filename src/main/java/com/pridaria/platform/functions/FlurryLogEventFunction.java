/*
 * Logs a named Flurry event, optionally with string parameters taken from two parallel AIR arrays
 * of names and values. Always returns null; failures are only logged.
 */
package com.pridaria.platform.functions;

import android.util.Log;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

public class FlurryLogEventFunction implements FREFunction {

	@Override
	public FREObject call(FREContext argFREContext, FREObject[] argFREObjectArray) {
		Log.i("FlurryLogEventFunction", "call");
        try
        {
        	String event = argFREObjectArray[0].getAsString();
        	// With fewer than three arguments the event is logged bare, ignoring any second
        	// argument.
        	if(argFREObjectArray.length >= 3)
        	{
	        	Map<String, String> object = new HashMap<String, String>();
	
	        	FREArray names = (FREArray)argFREObjectArray[1];
	        	FREArray values = (FREArray)argFREObjectArray[2];
	        	
	        	// Mismatched array lengths drop the event silently; equal ones are zipped, e.g.
	        	// names [level, score] and values [3, 120] give {level=3, score=120}, and a
	        	// repeated name keeps its last value.
	        	if(names.getLength() == values.getLength())
	        	{
	        		for(long i = 0; i < names.getLength(); i++)
	        		{
	        			object.put(names.getObjectAt(i).getAsString(), values.getObjectAt(i).getAsString());
	        		}
	        		
	            	FlurryAgent.logEvent(event, object); 
	        	}
        	}
        	else
        	{
        		FlurryAgent.logEvent(event); 
        	}
        }
        catch(Exception exception)
        {
        	Log.i("FlurryLogEventFunction", exception.getMessage());
        }
        
        return null;
	}
	
}
