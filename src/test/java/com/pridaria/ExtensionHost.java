/*
 * Loads both extensions into one Robolectric activity and runs a list of named calls, given as
 * JSON in the calls system property. It then prints what the calls left on the device: started
 * choosers, scheduled alarms, the wake lock and vibration. Function names from both contexts go
 * into one map, so each call goes to whichever context offered its name; where both offer a name,
 * the later extension wins. Contexts are disposed before their extensions, in the order they were
 * created.
 */
package com.pridaria;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.Vibrator;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREByteArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.pridaria.notifications.LocalNotificationsExtension;
import com.pridaria.platform.ToolsExtension;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;

/**
 * Does the AIR runtime's part for an app that packages both extensions, on the device that
 * Robolectric stands for: mvn test -Dtest=ExtensionHost -Dcalls='[["getDeviceModel"]]'
 */
@RunWith(RobolectricTestRunner.class)
public class ExtensionHost
{
    @Test
    public void run() throws Exception
    {
        // Copies android.util.Log output to the console, so the analytics libraries' log lines
        // appear among the results.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<FREExtension> extensions = Arrays.asList(new ToolsExtension(), new LocalNotificationsExtension());
        List<FREContext> opened = new ArrayList<FREContext>();
        Map<String, FREContext> contexts = new HashMap<String, FREContext>();
        Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
        for (FREExtension extension : extensions)
        {
            extension.initialize();
            FREContext context = extension.createContext("");
            opened.add(context);
            // Each status event the context dispatches is printed with its code and level.
            context.attach(activity, (code, level) -> System.out.println("status event: " + code + " " + level));
            Map<String, FREFunction> map = context.getFunctions();
            System.out.println(extension.getClass().getSimpleName() + " functions: " + new TreeSet<String>(map.keySet()));
            for (String name : map.keySet())
                contexts.put(name, context);
            functions.putAll(map);
        }

        // Each call is a JSON array of the function name followed by its arguments, for example
        // ["googleLogEvent","menu"]; with no property nothing is called and only the function
        // lists are printed.
        JSONArray calls = new JSONArray(System.getProperty("calls", "[]"));
        for (int i = 0; i < calls.length(); i++)
        {
            JSONArray call = calls.getJSONArray(i);
            String name = call.getString(0);
            FREObject[] args = new FREObject[call.length() - 1];
            for (int a = 0; a < args.length; a++)
                args[a] = toFREObject(call.get(a + 1));
            // A name that no context offers gives a null function and ends the run with a
            // NullPointerException.
            FREObject result = functions.get(name).call(contexts.get(name), args);
            System.out.println(name + Arrays.toString(args) + " returned " + result);
        }

        // getNextStartedActivity removes each intent it returns, so the loop drains the queue.
        // Each started intent is expected to be a chooser wrapping the send intent; any other
        // gives a null inner intent and a NullPointerException.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; )
        {
            Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("activity started: chooser \"" + started.getCharSequenceExtra(Intent.EXTRA_TITLE)
                    + "\" for " + inner.getAction() + " " + inner.getType() + ", text \"" + inner.getStringExtra(Intent.EXTRA_TEXT)
                    + "\", stream " + inner.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        Context app = activity.getApplicationContext();
        // Only RTC_WAKEUP is printed by name; any other type is printed as its number.
        for (ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms())
            System.out.println("alarm: " + (alarm.getType() == AlarmManager.RTC_WAKEUP ? "RTC_WAKEUP" : alarm.getType()) + " at " + alarm.getTriggerAtMs() + " (" + new Date(alarm.getTriggerAtMs())
                    + ") for " + shadowOf(alarm.operation).getSavedIntent().getData());
        // Null when no wake lock was ever made.
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        System.out.println("wake lock held: " + (wakeLock != null && wakeLock.isHeld()));
        System.out.println("vibrated: " + shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds() + " ms");

        for (FREContext context : opened)
            context.dispose();
        for (FREExtension extension : extensions)
            extension.dispose();
    }

    /** Makes an argument as the runtime makes it from ActionScript; {"bytes": "text"} is a ByteArray. */
    private static FREObject toFREObject(Object value) throws Exception
    {
        // Arrays become FREArray recursively, so ["item","qty"] arrives as a two-element array of
        // strings.
        if (value instanceof JSONArray)
        {
            JSONArray list = (JSONArray) value;
            FREObject[] items = new FREObject[list.length()];
            for (int i = 0; i < items.length; i++)
                items[i] = toFREObject(list.get(i));
            return new FREArray(items);
        }
        if (value instanceof JSONObject)
            return new FREByteArray(((JSONObject) value).getString("bytes").getBytes(UTF_8));
        if (value instanceof Boolean)
            return FREObject.newObject((Boolean) value);
        // Every JSON number becomes a double, so 1500 arrives as 1500.0.
        if (value instanceof Number)
            return FREObject.newObject(((Number) value).doubleValue());
        // Anything else must be a string; a JSON null arrives as JSONObject.NULL and fails the
        // cast.
        return FREObject.newObject((String) value);
    }
}
