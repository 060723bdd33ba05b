// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), written from this app's
// callers (not the library's code).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws each line data set as straight segments through its entries, with the fill drawable under
 * the line, circles on the points and the values above them when the set asks for them.
 */
public class LineChart extends Chart<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(@NonNull Canvas canvas) {
        for (ILineDataSet set : getData().getDataSets()) {
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            Path line = linePath(set);
            Drawable fill = set.getFillDrawable();
            if (set.isDrawFilledEnabled() && fill != null) {
                Path area = new Path(line);
                area.lineTo(xToPixel(set.getEntryForIndex(count - 1).getX()), content.bottom);
                area.lineTo(xToPixel(set.getEntryForIndex(0).getX()), content.bottom);
                area.close();
                int saved = canvas.save();
                canvas.clipPath(area);
                fill.setBounds((int) content.left, (int) content.top, (int) content.right,
                        (int) content.bottom);
                fill.draw(canvas);
                canvas.restoreToCount(saved);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(line, paint);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float px = xToPixel(e.getX());
                float py = yToPixel(e.getY());
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(px, py, dp(set.getCircleRadius()), paint);
                    paint.setColor(set.getCircleHoleColor());
                    // The hole is always drawn at half the circle radius in this stub, whereas
                    // MPAndroidChart takes it from the data set's own circle hole radius setting.
                    canvas.drawCircle(px, py, dp(set.getCircleRadius()) / 2f, paint);
                }
                drawValue(canvas, set, e.getY(), px, py);
            }
        }
    }
}
