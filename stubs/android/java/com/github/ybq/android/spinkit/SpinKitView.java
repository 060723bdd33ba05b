// Stand-in for the SpinKit library (com.github.ybq:Android-SpinKit), written from this app's
// callers (not the library's code): custom_loading inflates it and CustomLoadingBinding holds it.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A loading indicator inflated from XML. It is a plain indeterminate (spinning) progress bar.
 */
public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
