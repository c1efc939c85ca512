// Stand-in for the gardalix AndroidPermission Callback (com.gardalix.androidpermission.callback): success when
// the request granted everything, failure when it did not, nonExecution when nothing had to be requested.
package com.gardalix.androidpermission.callback;

import android.app.Activity;

public interface Callback {
    void success(Activity activity);

    void failure(Activity activity);

    void nonExecution(Activity activity);
}
