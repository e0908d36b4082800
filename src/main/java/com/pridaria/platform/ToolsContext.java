/*
 * Supplies the native function table for the platform tools AIR extension context. getFunctions
 * maps twelve ActionScript-facing names to new handler instances, grouped as sharing, Flurry,
 * device model, Kount, Google and Facebook entries. ToolsExtension.createContext creates this
 * context, after which the runtime reads the map. The constructor and dispose only log.
 */
package com.pridaria.platform;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.pridaria.platform.functions.DeviceModelFunction;
import com.pridaria.platform.functions.FacebookActivateFunction;
import com.pridaria.platform.functions.FlurryEndSessionFunction;
import com.pridaria.platform.functions.FlurryLogEventFunction;
import com.pridaria.platform.functions.FlurrySetVersionFunction;
import com.pridaria.platform.functions.FlurryStartSessionFunction;
import com.pridaria.platform.functions.GoogleLogEventFunction;
import com.pridaria.platform.functions.GoogleOptOutFunction;
import com.pridaria.platform.functions.GoogleStartSessionFunction;
import com.pridaria.platform.functions.IsSharingSupported;
import com.pridaria.platform.functions.KountCollectFunction;
import com.pridaria.platform.functions.ShareDataFunction;

import java.util.HashMap;
import java.util.Map;

public class ToolsContext extends FREContext
{
	public static final String TAG = "ToolsContext";
	/**
	 * Public and static, so one value is shared by every ToolsContext and any class may change it.
	 */
	public static String GoogleTrackingId = "";
	
	public ToolsContext()
	{
		super();
		Log.i(TAG, "constructor");
	}

	public void initialize()
	{
	}
	@Override
	public void dispose()
	{
		Log.i(TAG, "dispose");
	}

	@Override
	public Map<String, FREFunction> getFunctions()
	{
	    Log.i(TAG, "getFunctions");
	    // A fresh map and fresh handler objects are created on every call. The keys are the exact
	    // names the ActionScript side must use, and a repeated key would silently replace the
	    // earlier handler.
	    Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();

	    functionMap.put("shareData", new ShareDataFunction());
	    // The ActionScript name canShareData is bound to the IsSharingSupported handler, so the
	    // key and the class name differ here.
	    functionMap.put("canShareData", new IsSharingSupported());

        functionMap.put("flurrySetVersion", new FlurrySetVersionFunction());
	    functionMap.put("flurryStartSession", new FlurryStartSessionFunction());
        functionMap.put("flurryEndSession", new FlurryEndSessionFunction());
	    functionMap.put("flurryLogEvent", new FlurryLogEventFunction());
	    
	    functionMap.put("getDeviceModel", new DeviceModelFunction());
	    
	    functionMap.put("kountCollect", new KountCollectFunction());

	    functionMap.put("googleStartSession", new GoogleStartSessionFunction());
	    functionMap.put("googleLogEvent", new GoogleLogEventFunction());
	    functionMap.put("googleOptOut", new GoogleOptOutFunction());
        
        functionMap.put("facebookActivate", new FacebookActivateFunction());

	    return functionMap;
	}
}
