// Stand-in for JPush (the alias is kept in memory; no push service, so no answer reaches a receiver).
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static String alias;

    public static void init(Context context) {
    }

    /** No push service here, so no registration id. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static void getAlias(Context context, int sequence) {
        Log.i("JPush", "alias " + sequence + ": " + alias);
    }
}
