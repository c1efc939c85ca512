// Stand-in for the one-key phone login module's AppUtils (dp to pixel conversion).
package com.aliqin.mytel;

import android.content.Context;

public class AppUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
