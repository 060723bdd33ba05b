// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), written from this app's
// callers (not the library's code).
package com.github.mikephil.charting.components;

/**
 * The chart's description. The app only disables it, and the stand-in charts do not draw it.
 */
public class Description extends ComponentBase {

    public Description() {
    }
}
