/*
 * Schedules a wake-up alarm through AlarmManager.set using the PendingIntent from
 * createAlarmIntent. When the alarm fires, it starts an activity with a view intent whose URI
 * carries the notification id. The call returns true only when exactly five arguments were given
 * and the alarm was set.
 */
package com.pridaria.notifications.functions;

import android.app.AlarmManager;
import android.content.Context;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

public class ScheduleLocalNotificationFunction extends BaseNotificationFunction implements FREFunction 
{
    @Override
    public FREObject call(FREContext context, FREObject[] passedArgs)
    {
        Log.i("ScheduleLocalNotificationFunction", "call");
        FREObject result = null;

        try 
        {
            // Defaults to false, which is what the caller gets for any argument count other than
            // five.
            result = FREObject.newObject(false);
            
            // Only the time (index 0) and the id (index 3) are read. Arguments 1, 2 and 4 count
            // toward the required five but are never used.
            if (passedArgs.length == 5)
            {
                double dblTime = passedArgs[0].getAsDouble();
                String sId = passedArgs[3].getAsString();
                AlarmManager alarms = (AlarmManager) context.getActivity().getApplicationContext().getSystemService(Context.ALARM_SERVICE);
                // RTC_WAKEUP takes an absolute wall-clock time in milliseconds since the epoch.
                // The cast truncates any fraction, so 1500.9 becomes 1500. Scheduling again with
                // the same id replaces the earlier alarm, because the PendingIntent matches.
                alarms.set(AlarmManager.RTC_WAKEUP, (long)dblTime, createAlarmIntent(context, sId));
                result = FREObject.newObject(true);
            }
        } 
        catch (FREInvalidObjectException e) 
        {
            e.printStackTrace();
        } 
        catch (FRETypeMismatchException e) 
        {
            e.printStackTrace();
        } 
        catch (FREWrongThreadException e) 
        {
            e.printStackTrace();
        }
        
        return result;
    }
}
