/*
 * Exposes, as LiveData, a device's graph data, its graph data for a given month and year, and the
 * weather info, by passing the caller's arguments straight to one of two repositories that it
 * creates itself.
 */
package com.alrorio.bletemp.Fragments.details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.bletemp.Model.DeviceDataListGraphResponse;
import com.alrorio.bletemp.Model.WeatherInfoResponse;
import com.alrorio.bletemp.Repo.DeviceDataListGraphRepo;
import com.alrorio.bletemp.Repo.DeviceListRepo;

public class DetailsViewModel extends ViewModel {

    private final DeviceListRepo repo;
    private final DeviceDataListGraphRepo deviceRepo;
    /**
     * Both repositories are built once per ViewModel instance, so every request from this
     * ViewModel goes through the same two objects.
     */
    public DetailsViewModel() {
        repo = new DeviceListRepo();
        deviceRepo = new DeviceDataListGraphRepo();
    }

    public LiveData<DeviceDataListGraphResponse> deviceDataListGraphResponse(String auth_token, int deviceId, String type) {
        return deviceRepo.deviceDataListGraphResponse(auth_token, deviceId, type);
    }

    /**
     * month_year is passed on unchanged; its format is whatever tempGraphResponseMonth expects.
     */
    public LiveData<DeviceDataListGraphResponse> tempDataResponseDataMonth(String auth_token, int deviceId, String type, String month_year) {
        return deviceRepo.tempGraphResponseMonth(auth_token, deviceId, type, month_year);
    }

    public LiveData<WeatherInfoResponse> weatherInfoResponse(String token) {
        return repo.getWeatherInfoResponse(token);
    }
}
