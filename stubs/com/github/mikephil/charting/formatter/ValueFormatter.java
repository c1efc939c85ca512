// Stand-in for MPAndroidChart (turns axis values into label text; the stand-in chart draws no labels).
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
