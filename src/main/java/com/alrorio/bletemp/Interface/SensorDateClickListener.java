package com.alrorio.bletemp.Interface;

import android.view.View;

/**
 * Like RecyclerClickListener, but passes date and model strings instead of a tag.
 */
public interface SensorDateClickListener {

    //    date interface
    void onItemClickListener(View view, int parentPosition, int childPosition, String dated, String model);

}
