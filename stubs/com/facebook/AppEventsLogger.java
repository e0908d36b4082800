// Stand-in for the app events of Facebook's SDK, an ad-attribution service that can't be reached
// here: it writes the activation to the log.
package com.facebook;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger
{
    public static void activateApp(Context context, String appId)
    {
        Log.i("AppEventsLogger", "activateApp " + appId);
    }
}
