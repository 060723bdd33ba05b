package com.alrorio.bletemp.Interface;

import android.view.View;

/**
 * Two positions address an item in a nested list, plus a caller-defined tag.
 */
public interface RecyclerClickListener {
    void onItemClickListener(View view, int parentPosition, int childPosition, String tag);
}
