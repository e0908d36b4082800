/*
 * Starts a DeviceCollector run and reports its outcome back to AIR as status events. The call
 * wires itself in as the collector's listener and returns true once collection starts; results
 * arrive later through the callbacks.
 */
package com.pridaria.platform.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.devicecollector.DeviceCollector;

public class KountCollectFunction implements FREFunction, DeviceCollector.StatusListener {
	/**
	 * Read by the callbacks; each call overwrites it, so one instance reports every run to the
	 * latest context.
	 */
	private FREContext _context;
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		try{
			_context = context;
			DeviceCollector collector = new DeviceCollector(context.getActivity());
			String collectorURL = args[0].getAsString();
			String merchantId = args[1].getAsString();
			String sessionId = args[2].getAsString();
			collector.setStatusListener(this);
			collector.setCollectorUrl(collectorURL);
			collector.setMerchantId(merchantId);
			collector.collect(sessionId);
			result = FREObject.newObject(true);
		}catch(Exception ex){
			// Setup failures, such as a missing argument, use the same event code as collector
			// errors, carry the exception text, and make the call return null.
			context.dispatchStatusEventAsync("KOUNT_COLLECTION_FAILED",ex.toString());
		}
		return result;
	}
	@Override
	public void onCollectorStart() {
		_context.dispatchStatusEventAsync("KOUNT_COLLECTION_START","normal");
		
	}
	@Override
	public void onCollectorSuccess() {
		_context.dispatchStatusEventAsync("KOUNT_COLLECTION_SUCCESS","normal");
		
	}
	@Override
	public void onCollectorError(DeviceCollector.ErrorCode code, Exception e) {
		_context.dispatchStatusEventAsync("KOUNT_COLLECTION_FAILED",code.toString());
		
	}
	
}
