/*
 * Supplies the native function table for a local notifications AIR extension context. It maps
 * three ActionScript-facing names to handler objects: scheduleLocalNotification,
 * cancelLocalNotification and notify. The runtime gets this context from
 * LocalNotificationsExtension.createContext and then reads the map; the constructor and dispose
 * only log.
 */
package com.pridaria.notifications;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.pridaria.notifications.functions.CancelLocalNotificationFunction;
import com.pridaria.notifications.functions.NotifyFunction;
import com.pridaria.notifications.functions.ScheduleLocalNotificationFunction;

import java.util.HashMap;
import java.util.Map;

public class LocalNotificationsContext extends FREContext
{
    public static final String TAG = "LocalNotificationsContext";

    public LocalNotificationsContext()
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
        // A fresh map and fresh handler instances are built on every call. The string keys are the
        // exact names the ActionScript side must call.
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();

        functionMap.put("scheduleLocalNotification", new ScheduleLocalNotificationFunction());
        functionMap.put("cancelLocalNotification", new CancelLocalNotificationFunction());
        functionMap.put("notify", new NotifyFunction());

        return functionMap;
    }
}
