// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), written from this app's
// callers (not the library's code).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A chart view with an x axis under its data and y axes on both sides. It draws the data it was
 * given scaled into the view: x over the visible window (the whole data, or at most the visible x
 * range starting at the x moved to), y over the left axis range (fixed or from the data). Dragging
 * sideways moves the window; tapping marks the nearest entry with the marker view.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    private static final int Y_LABEL_COUNT = 6;
    private static final ValueFormatter VALUE_FORMATTER = new ValueFormatter() {
    };

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The area the data is drawn in, in pixels. */
    protected final RectF content = new RectF();
    /** The x and y values at the edges of the content area. */
    protected float lowX;
    protected float highX;
    protected float lowY;
    protected float highY;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * The legend is returned for configuration but this stub never draws it, unlike
     * MPAndroidChart, which draws the legend.
     */
    private final Legend legend = new Legend();
    /**
     * This handler is not tied to the content area or to dragging here, whereas in MPAndroidChart
     * it holds the chart's real viewport and transform.
     */
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    /**
     * The description is stored but never drawn here, while MPAndroidChart draws its text on the
     * chart.
     */
    private Description description = new Description();
    private T data;
    private MarkerView marker;
    /** In dp. */
    private float extraLeftOffset;
    private float extraRightOffset;
    private float extraBottomOffset;
    private boolean doubleTapToZoomEnabled = true;
    private boolean scaleYEnabled = true;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    /** The x wanted at the left edge; clamped to the data when drawing. */
    private float viewX = -Float.MAX_VALUE;
    private float dataLowX;
    private float dataHighX;
    private int highlightSet = -1;
    private int highlightIndex = -1;
    private float touchDownX;
    private float lastTouchX;
    private boolean dragging;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
        highlightSet = -1;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setExtraLeftOffset(float offset) {
        extraLeftOffset = offset;
    }

    public void setExtraRightOffset(float offset) {
        extraRightOffset = offset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    /**
     * The flag is stored but never read, so double tap never zooms in this stub, unlike
     * MPAndroidChart, where double-tap zoom is on by default.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    /**
     * The flag is stored but never read, because this stub has no scaling at all, whereas
     * MPAndroidChart uses it for pinch zoom on y.
     */
    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    /** At most this many x units are shown at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Shows the window starting at xValue (as far as the data allows). */
    public void moveViewToX(float xValue) {
        viewX = xValue;
        invalidate();
    }

    protected float getDataXMin() {
        return data.getXMin();
    }

    protected float getDataXMax() {
        return data.getXMax();
    }

    protected float getDataYMin() {
        return data.getYMin();
    }

    protected float getDataYMax() {
        return data.getYMax();
    }

    /** Pixel x where the entry of the given data set is drawn. */
    protected float entryPixelX(int setIndex, int entryIndex, @NonNull Entry e) {
        return xToPixel(e.getX());
    }

    protected float xToPixel(float x) {
        return content.left + (x - lowX) / (highX - lowX) * content.width();
    }

    protected float yToPixel(float y) {
        return content.bottom - (y - lowY) / (highY - lowY) * content.height();
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** Draws every data set as a line through its entries; subclasses draw their own kind. */
    protected void drawData(@NonNull Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            paint.setColor(set.getColor());
            canvas.drawPath(linePath(set), paint);
        }
    }

    protected Path linePath(@NonNull IDataSet<? extends Entry> set) {
        Path path = new Path();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) {
                path.moveTo(xToPixel(e.getX()), yToPixel(e.getY()));
            } else {
                path.lineTo(xToPixel(e.getX()), yToPixel(e.getY()));
            }
        }
        return path;
    }

    /** Writes value above (px, py) if the set draws its values. */
    protected void drawValue(@NonNull Canvas canvas, @NonNull IDataSet<? extends Entry> set,
            float value, float px, float py) {
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(set.getValueTextSize()));
        paint.setColor(set.getValueTextColor());
        paint.setTypeface(set.getValueTypeface());
        canvas.drawText(VALUE_FORMATTER.getFormattedValue(value), px, py - dp(4f), paint);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        // Both y axes are labelled with this left-axis range, whereas MPAndroidChart gives the
        // right axis its own range.
        lowY = axisLeft.isAxisMinimumSet() ? axisLeft.getAxisMinimum() : getDataYMin();
        highY = axisLeft.isAxisMaximumSet() ? axisLeft.getAxisMaximum() : getDataYMax();
        if (highY <= lowY) {
            highY = lowY + 1f;
        }
        dataLowX = getDataXMin();
        dataHighX = getDataXMax();
        if (dataHighX <= dataLowX) {
            dataLowX -= 0.5f;
            dataHighX += 0.5f;
        }
        float range = Math.min(dataHighX - dataLowX, visibleXRangeMaximum);
        lowX = Math.max(dataLowX, Math.min(viewX, dataHighX - range));
        highX = lowX + range;

        float[] yValues = new float[Y_LABEL_COUNT];
        for (int k = 0; k < Y_LABEL_COUNT; k++) {
            yValues[k] = lowY + k * (highY - lowY) / (Y_LABEL_COUNT - 1);
        }
        content.left = getPaddingLeft() + dp(extraLeftOffset);
        content.right = getWidth() - getPaddingRight() - dp(extraRightOffset);
        if (drawsLabels(axisLeft)) {
            content.left += widestLabel(axisLeft, yValues) + dp(4f);
        }
        if (drawsLabels(axisRight)) {
            content.right -= widestLabel(axisRight, yValues) + dp(4f);
        }
        if (content.right <= content.left) {
            return;
        }

        // X labels at every multiple of the granularity inside the window.
        setTextStyle(xAxis);
        float step = xAxis.getGranularity() > 0f ? xAxis.getGranularity() : 1f;
        long first = (long) Math.ceil(lowX / step);
        long last = (long) Math.floor(highX / step);
        String[] xLabels = new String[(int) Math.max(0L, last - first + 1)];
        float widest = 0f;
        for (int k = 0; k < xLabels.length; k++) {
            xLabels[k] = xAxis.getValueFormatter().getAxisLabel((first + k) * step, xAxis);
            widest = Math.max(widest, paint.measureText(xLabels[k]));
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        float boxWidth = (float) (widest * Math.abs(Math.cos(angle))
                + textHeight * Math.abs(Math.sin(angle)));
        float boxHeight = (float) (widest * Math.abs(Math.sin(angle))
                + textHeight * Math.abs(Math.cos(angle)));
        content.top = getPaddingTop() + dp(8f);
        content.bottom = getHeight() - getPaddingBottom() - dp(extraBottomOffset);
        if (drawsLabels(xAxis)) {
            content.bottom -= boxHeight + dp(4f);
        }
        if (content.bottom <= content.top) {
            return;
        }
        // Only every n-th label is drawn when they would overlap.
        int every = 1;
        while (every * step * content.width() / (highX - lowX) < boxWidth + dp(4f)) {
            every *= 2;
        }

        // Grid lines and axis lines.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(Color.LTGRAY);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            for (int k = 0; k < xLabels.length; k++) {
                if ((first + k) % every == 0) {
                    float px = xToPixel((first + k) * step);
                    canvas.drawLine(px, content.top, px, content.bottom, paint);
                }
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()
                || axisRight.isEnabled() && axisRight.isDrawGridLinesEnabled()) {
            for (float v : yValues) {
                canvas.drawLine(content.left, yToPixel(v), content.right, yToPixel(v), paint);
            }
        }
        paint.setColor(Color.GRAY);
        if (xAxis.isEnabled()) {
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
        if (axisLeft.isEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (axisRight.isEnabled()) {
            canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
        }

        int saved = canvas.save();
        canvas.clipRect(content.left, getPaddingTop(), content.right, content.bottom);
        drawData(canvas);
        canvas.restoreToCount(saved);

        if (drawsLabels(xAxis)) {
            setTextStyle(xAxis);
            paint.setTextAlign(Paint.Align.CENTER);
            float centerY = content.bottom + dp(4f) + boxHeight / 2f;
            float baseline = centerY - (fm.ascent + fm.descent) / 2f;
            for (int k = 0; k < xLabels.length; k++) {
                float px = xToPixel((first + k) * step);
                if ((first + k) % every != 0 || px < content.left || px > content.right) {
                    continue;
                }
                saved = canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), px, centerY);
                canvas.drawText(xLabels[k], px, baseline, paint);
                canvas.restoreToCount(saved);
            }
        }
        drawYLabels(canvas, axisLeft, yValues, content.left - dp(4f), Paint.Align.RIGHT);
        drawYLabels(canvas, axisRight, yValues, content.right + dp(4f), Paint.Align.LEFT);

        if (marker != null && highlightSet >= 0) {
            IDataSet<? extends Entry> set = data.getDataSets().get(highlightSet);
            Entry e = set.getEntryForIndex(highlightIndex);
            float px = entryPixelX(highlightSet, highlightIndex, e);
            if (px >= content.left && px <= content.right) {
                marker.draw(canvas, px, yToPixel(e.getY()));
            }
        }
    }

    private boolean drawsLabels(@NonNull AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private void setTextStyle(@NonNull ComponentBase component) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(component.getTextSize()));
        paint.setColor(component.getTextColor());
        paint.setTypeface(null);
    }

    private float widestLabel(@NonNull AxisBase axis, float[] values) {
        setTextStyle(axis);
        float widest = 0f;
        for (float v : values) {
            widest = Math.max(widest,
                    paint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        }
        return widest;
    }

    private void drawYLabels(@NonNull Canvas canvas, @NonNull AxisBase axis, float[] values,
            float x, Paint.Align align) {
        if (!drawsLabels(axis)) {
            return;
        }
        setTextStyle(axis);
        paint.setTextAlign(align);
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (float v : values) {
            canvas.drawText(axis.getValueFormatter().getAxisLabel(v, axis), x,
                    yToPixel(v) - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a one-finger horizontal drag and a tap are handled, with no pinch zoom, unlike
        // MPAndroidChart.
        if (data == null || data.getEntryCount() == 0 || content.width() <= 0f) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                lastTouchX = touchDownX;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                boolean windowSmaller = highX - lowX < dataHighX - dataLowX;
                if (!dragging && windowSmaller && Math.abs(event.getX() - touchDownX)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    viewX = lowX - (event.getX() - lastTouchX) / content.width() * (highX - lowX);
                    lastTouchX = event.getX();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    highlightNearest(event.getX());
                }
                return true;
            default:
                return true;
        }
    }

    /** Marks the entry drawn nearest to pixel x and hands it to the marker. */
    private void highlightNearest(float touchX) {
        highlightSet = -1;
        float nearest = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = data.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                float distance = Math.abs(entryPixelX(s, i, set.getEntryForIndex(i)) - touchX);
                if (distance < nearest) {
                    nearest = distance;
                    highlightSet = s;
                    highlightIndex = i;
                }
            }
        }
        if (marker != null && highlightSet >= 0) {
            Entry e = data.getDataSets().get(highlightSet).getEntryForIndex(highlightIndex);
            marker.refreshContent(e, new Highlight(e.getX(), e.getY(), highlightSet));
        }
        invalidate();
    }
}
