/*
 * Callback for a tapped list item, given the clicked view and its position.
 */
package com.alrorio.bletemp.Interface;

import android.view.View;

public interface IRecyclerClickListener {
    void onItemClickListener(View view, int pos);
}
