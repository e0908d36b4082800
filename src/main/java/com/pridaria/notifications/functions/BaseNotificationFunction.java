/*
 * Builds the PendingIntent shared by scheduling and cancelling, so an alarm set for an id can
 * later be matched and cancelled by the same id.
 */
package com.pridaria.notifications.functions;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.adobe.fre.FREContext;

public class BaseNotificationFunction
{
    protected PendingIntent createAlarmIntent(FREContext context, String sId) 
    {
        // The id is concatenated into the URI as is. Intents for different ids differ only by this
        // data URI, which keeps their PendingIntents distinct despite the shared request code 0.
        Intent alertIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fxcm://tsmobile?action=notify&notification=" + sId));
        return PendingIntent.getActivity(context.getActivity().getApplicationContext(), 0, alertIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
