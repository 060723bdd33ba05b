package com.alrorio.bletemp.Interface;

import android.view.View;

/**
 * Receives the tapped view, its position in the list, and the branch's id and name.
 */
public interface RecyclerClickListener {
    void onItemClickListener(View view, int position, int branchId, String name);
}
