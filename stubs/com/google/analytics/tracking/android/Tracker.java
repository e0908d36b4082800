// Stand-in for the Google Analytics v3 client's tracker: it writes each hit with its tracking id to
// the log.
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.Map;

public class Tracker
{
    private final String trackingId;

    Tracker(String trackingId)
    {
        this.trackingId = trackingId;
    }

    public void send(Map<String, String> hit)
    {
        Log.i("Tracker", "send " + trackingId + " " + hit);
    }
}
