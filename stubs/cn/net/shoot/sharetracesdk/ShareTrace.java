// Stand-in for ShareTrace (install params come from System property sharetrace.params, wake-up params from the query of the Intent's link).
package cn.net.shoot.sharetracesdk;

import android.content.Intent;

public class ShareTrace {
    public static void init(android.app.Application application) {
    }

    public static void getInstallTrace(ShareTraceInstallListener listener) {
        listener.onInstall(new AppData(System.getProperty("sharetrace.params", "")));
    }

    public static void getWakeUpTrace(Intent intent, ShareTraceWakeUpListener listener) {
        if (intent != null && intent.getData() != null && intent.getData().getQuery() != null) {
            listener.onWakeUp(new AppData(intent.getData().getQuery()));
        }
    }
}
