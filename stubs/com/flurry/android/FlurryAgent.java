// Stand-in for Flurry analytics, whose service can't be reached here: it writes what it is handed
// to the log.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class FlurryAgent
{
    private static final String TAG = "FlurryAgent";

    public static void setVersionName(String version)
    {
        Log.i(TAG, "setVersionName " + version);
    }

    public static void onStartSession(Context context, String apiKey)
    {
        Log.i(TAG, "onStartSession " + apiKey + " " + context);
    }

    public static void onEndSession(Context context)
    {
        Log.i(TAG, "onEndSession " + context);
    }

    public static void logEvent(String event)
    {
        Log.i(TAG, "logEvent " + event);
    }

    public static void logEvent(String event, Map<String, String> parameters)
    {
        Log.i(TAG, "logEvent " + event + " " + parameters);
    }
}
