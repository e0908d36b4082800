/*
 * Attaches a fresh tools context to a new Robolectric activity before each test and checks each of
 * its twelve functions by its effects. Sharing is checked through files, started activities and
 * content URIs. The analytics and Facebook libraries are checked through the Android log, read
 * back by tag through ShadowLog, and the device collector through the recorded status events.
 * Status events are kept as "code level" strings, in dispatch order.
 */
package com.pridaria.platform;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREByteArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.facebook.Settings;
import com.pridaria.platform.functions.ShareDataProvider;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ToolsExtensionTest
{
    private Activity activity;
    private FREContext context;
    private Map<String, FREFunction> functions;
    /**
     * Starts empty for every test, since JUnit makes a new instance of the class for each one.
     */
    private final List<String> events = new ArrayList<String>();

    @Before
    public void createContext()
    {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        context = new ToolsExtension().createContext("");
        context.attach(activity, (code, level) -> events.add(code + " " + level));
        functions = context.getFunctions();
    }

    private FREObject call(String name, FREObject... args)
    {
        // A name that is not offered gives a null function and a NullPointerException.
        return functions.get(name).call(context, args);
    }

    private static FREObject string(String value) throws Exception
    {
        return FREObject.newObject(value);
    }

    private static List<String> logs(String tag)
    {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            messages.add(item.msg);
        return messages;
    }

    @Test
    public void offersTheTwelveFunctions()
    {
        assertEquals(new HashSet<String>(Arrays.asList("shareData", "canShareData", "flurrySetVersion", "flurryStartSession",
                "flurryEndSession", "flurryLogEvent", "getDeviceModel", "kountCollect", "googleStartSession", "googleLogEvent",
                "googleOptOut", "facebookActivate")), functions.keySet());
    }

    @Test
    public void shareDataWritesTheFileAndStartsAChooser() throws Exception
    {
        // As in an app that targets 24 or later, which may not write world-readable files
        activity.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
        // The arguments are the bytes, MIME type, file name, chooser title and text to send.
        call("shareData", new FREByteArray("hello".getBytes(UTF_8)), string("text/plain"), string("share.txt"),
                string("Share via"), string("look"));

        // The bytes are expected in the app's private files under the given name, the same place
        // ShareDataProvider reads from.
        assertEquals("hello", new String(Files.readAllBytes(activity.getFileStreamPath("share.txt").toPath()), UTF_8));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("look", send.getStringExtra(Intent.EXTRA_TEXT));
        // The send intent must grant read access to its URI, or the receiving app could not open
        // it through the provider.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://" + activity.getPackageName() + ".sharedata/share.txt", stream.toString());
        // The provider has to be registered under the URI's authority before the resolver can open
        // the stream; reading "hello" back shows that the URI resolves to the written file.
        Robolectric.setupContentProvider(ShareDataProvider.class, stream.getAuthority());
        assertEquals("hello", new String(activity.getContentResolver().openInputStream(stream).readAllBytes(), UTF_8));

        call("shareData", new FREByteArray("hello".getBytes(UTF_8)), string("text/plain"), string("other.txt"));
        // Without a title and text, no chooser is expected to start.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void canShareDataAndGetDeviceModel() throws Exception
    {
        assertTrue(call("canShareData").getAsBool());
        assertEquals(Build.MODEL, call("getDeviceModel").getAsString());
    }

    @Test
    public void flurryCallsReachFlurryAgent() throws Exception
    {
        call("flurrySetVersion", string("1.2"));
        call("flurryStartSession", string("KEY"));
        // Keys and values are parallel arrays paired by index, so this call logs the map
        // {item=book, qty=2}.
        call("flurryLogEvent", string("buy"), new FREArray(string("item"), string("qty")), new FREArray(string("book"), string("2")));
        // One key against no values is expected to log nothing, which is why the expected list has
        // no line for this call.
        call("flurryLogEvent", string("buy"), new FREArray(string("item")), new FREArray());
        call("flurryLogEvent", string("open"));
        call("flurryEndSession");

        // onStartSession and onEndSession are expected to receive the activity itself, whose
        // toString ends their log lines.
        assertEquals(Arrays.asList("setVersionName 1.2", "onStartSession KEY " + activity, "logEvent buy {item=book, qty=2}",
                "logEvent open", "onEndSession " + activity), logs("FlurryAgent"));
    }

    @Test
    public void kountCollectReportsSuccessOrTheErrorCode() throws Exception
    {
        // A URL, merchant id "100" and session id "s1" give a start event and a success event,
        // both at level normal, and a true result.
        assertTrue(call("kountCollect", string("https://collector.test"), string("100"), string("s1")).getAsBool());
        assertEquals(Arrays.asList("KOUNT_COLLECTION_START normal", "KOUNT_COLLECTION_SUCCESS normal"), events);

        events.clear();
        // An empty merchant id makes the collection fail, and the error code's name arrives as the
        // event level.
        call("kountCollect", string("https://collector.test"), string(""), string("s1"));
        assertEquals(Arrays.asList("KOUNT_COLLECTION_START normal", "KOUNT_COLLECTION_FAILED NO_MERCHANT_ID"), events);
    }

    @Test
    public void googleEventsGoToTheSessionsTracker() throws Exception
    {
        call("googleStartSession", string("UA-1"));
        // A category alone is expected to send nothing. Only the next call, with action and label,
        // sends a hit, and its missing value is reported as 0.
        call("googleLogEvent", string("menu"));
        call("googleLogEvent", string("menu"), string("open"), string("trade"));
        assertEquals(Arrays.asList("send UA-1 {category=menu, action=open, label=trade, value=0}"), logs("Tracker"));

        // With no argument the app opts out; an explicit false opts it back in.
        call("googleOptOut");
        call("googleOptOut", FREObject.newObject(false));
        assertEquals(Arrays.asList("setAppOptOut true", "setAppOptOut false"), logs("GoogleAnalytics"));
    }

    @Test
    public void facebookActivatesOnlyWithAnAttributionId() throws Exception
    {
        // While no provider answers for the attribution id, activation is expected to be skipped.
        call("facebookActivate", string("123"));
        assertEquals(0, logs("AppEventsLogger").size());

        // Registering FacebookApp under the attribution authority makes an id available, after
        // which the app id is passed to activateApp.
        Robolectric.setupContentProvider(FacebookApp.class, Settings.ATTRIBUTION_ID_URI.getAuthority());
        call("facebookActivate", string("123"));
        assertEquals(Arrays.asList("activateApp 123"), logs("AppEventsLogger"));
    }

    /** Stands for the Facebook app, another program on the device, publishing its attribution id. */
    public static class FacebookApp extends ContentProvider
    {
        @Override
        public boolean onCreate()
        {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
        {
            // Every query, whatever its projection, gets this one row, which is all
            // getAttributionId needs to find an id, since it reads column 0 of the first row.
            MatrixCursor cursor = new MatrixCursor(new String[] {"aid"});
            cursor.addRow(new Object[] {"attribution-1"});
            return cursor;
        }

        @Override
        public String getType(Uri uri)
        {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values)
        {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs)
        {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
        {
            return 0;
        }
    }
}
