// Stand-in for Kount's device-data collector, whose collection service can't be reached here: it
// reports the start, then success, or an error when the URL, merchant id or session id is missing.
package com.devicecollector;

import android.app.Activity;
import android.text.TextUtils;

public class DeviceCollector
{
    public interface StatusListener
    {
        void onCollectorStart();

        void onCollectorSuccess();

        void onCollectorError(ErrorCode code, Exception e);
    }

    public enum ErrorCode
    {
        NO_COLLECTOR_URL, NO_MERCHANT_ID, NO_SESSION_ID
    }

    private StatusListener listener;
    private String collectorUrl;
    private String merchantId;

    public DeviceCollector(Activity activity)
    {
    }

    public void setStatusListener(StatusListener listener)
    {
        this.listener = listener;
    }

    public void setCollectorUrl(String collectorUrl)
    {
        this.collectorUrl = collectorUrl;
    }

    public void setMerchantId(String merchantId)
    {
        this.merchantId = merchantId;
    }

    public void collect(String sessionId)
    {
        listener.onCollectorStart();
        ErrorCode error = TextUtils.isEmpty(collectorUrl) ? ErrorCode.NO_COLLECTOR_URL
                : TextUtils.isEmpty(merchantId) ? ErrorCode.NO_MERCHANT_ID
                : TextUtils.isEmpty(sessionId) ? ErrorCode.NO_SESSION_ID : null;
        if (error == null)
            listener.onCollectorSuccess();
        else
            listener.onCollectorError(error, new IllegalArgumentException(error.name()));
    }
}
