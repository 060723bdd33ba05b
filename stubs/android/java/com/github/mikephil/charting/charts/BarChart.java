// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), written from this app's
// callers (not the library's code).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Draws each bar data set as bars from zero to the entry's y. A bar is centred on its entry's x,
 * unless groupBars was called: then the i-th bars of all sets stand side by side in group i.
 */
public class BarChart extends Chart<BarData> {

    private boolean grouped;
    private float groupFromX;
    private float groupSpace;
    private float barSpace;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lays the bars out in groups from fromX: group i holds the i-th entry of every set, each bar
     * followed by barSpace, and each group by groupSpace (x units). The entries are not changed.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        grouped = true;
        groupFromX = fromX;
        this.groupSpace = groupSpace;
        this.barSpace = barSpace;
        invalidate();
    }

    private float groupWidth() {
        return getData().getDataSetCount() * (getData().getBarWidth() + barSpace) + groupSpace;
    }

    /** Left edge, in x units, of entry entryIndex of set setIndex. */
    private float barLeft(int setIndex, int entryIndex, @NonNull Entry e) {
        float barWidth = getData().getBarWidth();
        if (!grouped) {
            return e.getX() - barWidth / 2f;
        }
        return groupFromX + entryIndex * groupWidth() + groupSpace / 2f
                + setIndex * (barWidth + barSpace) + barSpace / 2f;
    }

    @Override
    protected float getDataXMin() {
        return grouped ? groupFromX : super.getDataXMin() - getData().getBarWidth() / 2f;
    }

    @Override
    protected float getDataXMax() {
        if (!grouped) {
            return super.getDataXMax() + getData().getBarWidth() / 2f;
        }
        int groups = 0;
        for (IBarDataSet set : getData().getDataSets()) {
            groups = Math.max(groups, set.getEntryCount());
        }
        return groupFromX + groups * groupWidth();
    }

    @Override
    protected float getDataYMin() {
        return Math.min(0f, super.getDataYMin());
    }

    @Override
    protected float getDataYMax() {
        return Math.max(0f, super.getDataYMax());
    }

    @Override
    protected float entryPixelX(int setIndex, int entryIndex, @NonNull Entry e) {
        return xToPixel(barLeft(setIndex, entryIndex, e) + getData().getBarWidth() / 2f);
    }

    @Override
    protected void drawData(@NonNull Canvas canvas) {
        float barWidth = getData().getBarWidth();
        List<IBarDataSet> sets = getData().getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            IBarDataSet set = sets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = barLeft(s, i, e);
                float top = yToPixel(Math.max(0f, e.getY()));
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                canvas.drawRect(xToPixel(left), top, xToPixel(left + barWidth),
                        yToPixel(Math.min(0f, e.getY())), paint);
                drawValue(canvas, set, e.getY(), xToPixel(left + barWidth / 2f), top);
            }
        }
    }
}
