/*
 * Holds only a device list repository, created at construction, and exposes no methods.
 */
package com.alrorio.bletemp.Fragments.more;

import androidx.lifecycle.ViewModel;

import com.alrorio.bletemp.Repo.DeviceListRepo;

public class MoreViewModel extends ViewModel {
    private final DeviceListRepo deviceListRepo;

    public MoreViewModel(){
        deviceListRepo = new DeviceListRepo();
    }

}
