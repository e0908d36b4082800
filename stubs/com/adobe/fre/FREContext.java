// Stand-in for the Adobe AIR runtime's extension API: an extension context. The runtime hands it
// the running Activity and takes the status events that it dispatches; attach() is the host's side.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;
import java.util.function.BiConsumer;

public abstract class FREContext
{
    private Activity activity;
    private BiConsumer<String, String> statusEvents = (code, level) -> {};

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity()
    {
        return activity;
    }

    public void attach(Activity activity, BiConsumer<String, String> statusEvents)
    {
        this.activity = activity;
        this.statusEvents = statusEvents;
    }

    /**
     * Calls the handler at once on the calling thread, unlike the AIR runtime, which queues the
     * event and delivers it to ActionScript later.
     */
    public void dispatchStatusEventAsync(String code, String level)
    {
        statusEvents.accept(code, level);
    }
}
