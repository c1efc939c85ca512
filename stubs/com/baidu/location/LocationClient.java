// Stand-in for the Baidu Location SDK (start and requestLocation hand the listeners the fix from the location.* settings).
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) throws Exception {
    }

    public static void setAgreePrivacy(boolean agree) {
    }

    public static void setKey(String key) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        if (started) return;
        started = true;
        deliver();
    }

    public void stop() {
        started = false;
    }

    /** 0 when a fix was delivered, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) return 1;
        deliver();
        return 0;
    }

    private void deliver() {
        BDLocation location = new BDLocation();
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }
}
