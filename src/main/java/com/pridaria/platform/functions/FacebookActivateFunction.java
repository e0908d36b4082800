/*
 * Reports an app activation to the Facebook SDK's event logger, using an app id passed from the
 * AIR side as the first argument. The call always returns null and never throws: errors are caught
 * and logged instead.
 */
package com.pridaria.platform.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.facebook.AppEventsLogger;
import com.facebook.Settings;

public class FacebookActivateFunction implements FREFunction {

	@Override
	public FREObject call(FREContext argFREContext, FREObject[] argFREObjectArray) {
		Log.i("FacebookActivateFunction", "call");
		try
        {
            String appId = argFREObjectArray[0].getAsString();

            String attributionId = Settings.getAttributionId(argFREContext.getActivity().getContentResolver());
            // Activation is skipped entirely when the SDK finds no attribution id for this device.
            if (attributionId != null)
            {
            	AppEventsLogger.activateApp(argFREContext.getActivity(), appId);
            }
        }
        catch (IllegalStateException e)
        {
			Log.d("FacebookActivateFunction", "Facebook Setting Exception again!");
        }
        catch(Exception exception)
        {
        	Log.i("FacebookActivateFunction", exception.getMessage());
        }
        
        return null;
	}
}
