/*
 * ViewModel for the camera screen that holds one DeviceListRepo and exposes no methods.
 */
package com.alrorio.bletemp.Fragments.videos;

import androidx.lifecycle.ViewModel;

import com.alrorio.bletemp.Repo.DeviceListRepo;

public class CameraViewModel extends ViewModel {
    private final DeviceListRepo repo = new DeviceListRepo();
}
