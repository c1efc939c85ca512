// Stand-in for MPAndroidChart (the lines a chart shows).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData {
    private final List<ILineDataSet> sets;

    public LineData(List<ILineDataSet> sets) {
        this.sets = sets;
    }

    public int getDataSetCount() {
        return sets.size();
    }

    public ILineDataSet getDataSetByIndex(int index) {
        return sets.get(index);
    }

    /** The chart reads the points when it draws, so there is nothing to recompute. */
    public void notifyDataChanged() {
    }
}
