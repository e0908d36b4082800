// Stand-in for the settings of Facebook's SDK: it reads the attribution id that the Facebook app
// publishes through its content provider.
package com.facebook;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

public final class Settings
{
    public static final Uri ATTRIBUTION_ID_URI = Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider");

    /** Null where no provider answers or it gives no id. */
    public static String getAttributionId(ContentResolver resolver)
    {
        Cursor cursor = resolver.query(ATTRIBUTION_ID_URI, new String[] {"aid"}, null, null, null);
        if (cursor == null)
            return null;
        try
        {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
        finally
        {
            cursor.close();
        }
    }
}
