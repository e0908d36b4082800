/*
 * Attaches a fresh local-notifications context to a new Robolectric activity before each test. It
 * checks the three functions through the alarms, wake lock and vibration that Robolectric's
 * shadows record. Scheduling is expected to set one RTC_WAKEUP alarm per notification id, keyed by
 * a notify URI that carries the id, so scheduling an id again replaces its alarm.
 */
package com.pridaria.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.os.PowerManager;
import android.os.Vibrator;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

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
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class LocalNotificationsExtensionTest
{
    private Activity activity;
    private FREContext context;
    private Map<String, FREFunction> functions;

    @Before
    public void createContext()
    {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        context = new LocalNotificationsExtension().createContext("");
        // Status events are dropped; these tests look only at the system services.
        context.attach(activity, (code, level) -> {});
        functions = context.getFunctions();
    }

    private FREObject call(String name, Object... args) throws Exception
    {
        FREObject[] objects = new FREObject[args.length];
        for (int i = 0; i < args.length; i++)
            objects[i] = args[i] instanceof Double ? FREObject.newObject((Double) args[i]) : FREObject.newObject((String) args[i]);
        return functions.get(name).call(context, objects);
    }

    private FREObject schedule(double time, String id) throws Exception
    {
        // The five arguments are trigger time in milliseconds, title, body, notification id and
        // sound.
        return call("scheduleLocalNotification", time, "title", "body", id, "sound");
    }

    /** Each alarm as its type, time and URI. */
    private List<String> alarms()
    {
        List<String> alarms = new ArrayList<String>();
        AlarmManager manager = (AlarmManager) activity.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        for (ScheduledAlarm alarm : shadowOf(manager).getScheduledAlarms())
            alarms.add(alarm.getType() + " " + alarm.getTriggerAtMs() + " " + shadowOf(alarm.operation).getSavedIntent().getData());
        return alarms;
    }

    @Test
    public void offersTheThreeFunctions()
    {
        assertEquals(new HashSet<String>(Arrays.asList("scheduleLocalNotification", "cancelLocalNotification", "notify")),
                functions.keySet());
    }

    @Test
    public void scheduleSetsOneAlarmPerIdAndWantsFiveArguments() throws Exception
    {
        // 1500.9 is expected to trigger at 1500, so the time is cut, not rounded, to whole
        // milliseconds.
        assertTrue(schedule(1500.9, "7").getAsBool());
        // RTC_WAKEUP has the value 0, which is why the later expectations spell the type as 0.
        assertEquals(Arrays.asList(AlarmManager.RTC_WAKEUP + " 1500 fxcm://tsmobile?action=notify&notification=7"), alarms());

        schedule(2000, "7");
        schedule(3000, "8");
        // Scheduling id 7 again at 2000 replaces its 1500 alarm instead of adding one. Sets are
        // compared, so the order of the shadow's alarms does not matter.
        assertEquals(new HashSet<String>(Arrays.asList("0 2000 fxcm://tsmobile?action=notify&notification=7",
                "0 3000 fxcm://tsmobile?action=notify&notification=8")), new HashSet<String>(alarms()));

        // Without the sound argument the call returns false and schedules nothing, leaving the two
        // alarms.
        assertFalse(call("scheduleLocalNotification", 4000.0, "title", "body", "9").getAsBool());
        assertEquals(2, alarms().size());
    }

    @Test
    public void cancelRemovesOnlyThatIdsAlarm() throws Exception
    {
        schedule(2000, "7");
        schedule(3000, "8");
        assertTrue(call("cancelLocalNotification", "7").getAsBool());
        assertEquals(Arrays.asList("0 3000 fxcm://tsmobile?action=notify&notification=8"), alarms());

        // Cancelling with no id still returns true but removes nothing.
        assertTrue(call("cancelLocalNotification").getAsBool());
        assertEquals(1, alarms().size());
    }

    @Test
    public void notifyWakesTheScreenAndVibrates() throws Exception
    {
        // notify returns null; it is expected to leave a held wake lock and a 300 ms vibration.
        assertNull(call("notify"));
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock.isHeld());
        Vibrator vibrator = (Vibrator) activity.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(300, shadowOf(vibrator).getMilliseconds());
    }
}
