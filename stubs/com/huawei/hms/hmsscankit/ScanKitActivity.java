// Stand-in for HMS ScanKit's scan screen (no camera: it returns the value of System property scan.value as SCAN_RESULT, or cancels).
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.scankit.p.w7;

public class ScanKitActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String value = System.getProperty("scan.value");
        if (value == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan(value)));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The scan screen is closed, so another scan may start.
        w7.c = true;
    }
}
