package com.alrorio.bletemp.Interface;

import android.view.View;

/**
 * Like RecyclerClickListener, but passes a sensor's id, name and last battery change date.
 */
public interface SensorDateClickListener {

    //    date interface
    void onItemClickListener(View view, int position, int sensorId, String sensorName, String lastDate);

}
