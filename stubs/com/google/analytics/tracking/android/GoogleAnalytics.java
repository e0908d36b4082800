// Stand-in for the Google Analytics v3 client, whose service can't be reached here: one per app,
// it hands out a tracker for each tracking id and writes the opt-out to the log.
package com.google.analytics.tracking.android;

import android.content.Context;
import android.util.Log;

public class GoogleAnalytics
{
    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context)
    {
        if (instance == null)
            instance = new GoogleAnalytics();
        return instance;
    }

    public void setAppOptOut(boolean optOut)
    {
        Log.i("GoogleAnalytics", "setAppOptOut " + optOut);
    }

    public Tracker getTracker(String trackingId)
    {
        return new Tracker(trackingId);
    }
}
