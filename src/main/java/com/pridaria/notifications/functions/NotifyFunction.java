/*
 * Briefly turns the screen on and vibrates the device. It reads no arguments and returns null to
 * the caller.
 */
package com.pridaria.notifications.functions;

import android.content.Context;
import android.os.PowerManager;
import android.os.Vibrator;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class NotifyFunction extends BaseNotificationFunction implements FREFunction 
{
    @Override
    public FREObject call(FREContext context, FREObject[] passedArgs)
    {
        PowerManager pm = (PowerManager) context.getActivity().getSystemService(Context.POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP switches the screen on at acquire time. The timed acquire releases
        // the lock by itself after 3000 ms, so no explicit release follows.
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "KeepAwakeFunction");
        wl.acquire(3000);
        
        Vibrator vibrator = (Vibrator)context.getActivity().getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates once for 300 ms.
        vibrator.vibrate(300);
        
        return null;
    }
}
