/*
 * Cancels the alarm for the notification id passed as the first argument. It rebuilds the matching
 * PendingIntent through createAlarmIntent and hands it to AlarmManager.cancel.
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

public class CancelLocalNotificationFunction extends BaseNotificationFunction implements FREFunction 
{
    @Override
    public FREObject call(FREContext context, FREObject[] passedArgs)
    {
        Log.i("CancelLocalNotificationFunction", "call");
        FREObject result = null;

        try 
        {
            // The result is true as soon as it is created, even when no id is passed or no alarm
            // matches. It stays null only if creating it throws.
            result = FREObject.newObject(true);
            
            // With no arguments nothing is cancelled; arguments after the first are ignored.
            if (passedArgs.length > 0)
            {
                String sId = passedArgs[0].getAsString();
                AlarmManager alarms = (AlarmManager) context.getActivity().getApplicationContext().getSystemService(Context.ALARM_SERVICE);
                alarms.cancel(createAlarmIntent(context, sId));
            }
        } 
        catch (FREInvalidObjectException e) 
        {
            // Failures are only printed, and the caller still receives whatever result was built
            // before the exception.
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
