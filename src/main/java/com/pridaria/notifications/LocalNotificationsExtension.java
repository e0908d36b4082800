/*
 * Entry point the AIR runtime uses for the local notifications extension. createContext ignores
 * extId and returns a new LocalNotificationsContext, while initialize and dispose only log.
 */
package com.pridaria.notifications;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class LocalNotificationsExtension implements FREExtension
{
    public static final String TAG = "NotificationsExtension";

    @Override
    public FREContext createContext(String extId)
    {
        Log.i(TAG, "createContext");
        return new LocalNotificationsContext();
    }
    @Override
    public void initialize()
    {
        Log.i(TAG, "initialize");
    }
    @Override
    public void dispose()
    {
        Log.i(TAG, "dispose");
    }
}
