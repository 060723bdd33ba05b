// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), written from this app's
// callers (not the library's code).
package com.github.mikephil.charting.components;

/**
 * The chart's legend. The app only configures and disables it, and the stand-in charts do not draw
 * it.
 */
public class Legend extends ComponentBase {

    /** In dp. */
    private float formSize = 8f;

    public void setFormSize(float size) {
        formSize = size;
    }
}
