/*
 * Returns the device's model name from Build.MODEL to the AIR caller as a string, or null if
 * creating the FREObject fails.
 */
package com.pridaria.platform.functions;

import android.os.Build;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class DeviceModelFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) {
		Log.i("DeviceModelFunction", "call");
		FREObject result = null;
		try{
			result = FREObject.newObject(Build.MODEL);
		}catch(Exception ex){}
		return result;
	}
}
