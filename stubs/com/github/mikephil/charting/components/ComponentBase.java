// Stand-in for MPAndroidChart (a chart part; the stand-in chart draws only the lines, so these settings change nothing).
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    public void setEnabled(boolean enabled) {
    }

    public void setTextSize(float size) {
    }
}
