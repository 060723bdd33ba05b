// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), written from this app's
// callers (not the library's code).
package com.github.mikephil.charting.components;

/**
 * The horizontal axis. Its labels are drawn under the chart, turned by the rotation angle.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition position = XAxisPosition.BOTTOM;
    /** In degrees. */
    private float labelRotationAngle;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }
}
