// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), written from this app's
// callers (not the library's code).
package com.github.mikephil.charting.utils;

/**
 * The chart's horizontal zoom limits. The stand-in charts do not zoom; the limits are only kept.
 */
public class ViewPortHandler {

    private float minimumScaleX = 1f;
    private float maximumScaleX = Float.MAX_VALUE;

    public void setMinimumScaleX(float scale) {
        minimumScaleX = scale;
    }

    public void setMaximumScaleX(float scale) {
        maximumScaleX = scale;
    }
}
