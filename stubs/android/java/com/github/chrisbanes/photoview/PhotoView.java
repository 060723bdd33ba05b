// Stand-in for the PhotoView library (com.github.chrisbanes:PhotoView), written from this app's
// callers (not the library's code): layout_zoomable_image inflates it and Picasso loads into it.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view inflated from XML; the app only loads images into it.
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
