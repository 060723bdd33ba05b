/*
 * Forwards the device-list and weather requests to one DeviceListRepo made in the constructor and
 * returns the repository's LiveData unchanged for HomeFragment to observe.
 */
package com.alrorio.bletemp.Fragments.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.bletemp.Model.DeviceListRequest;
import com.alrorio.bletemp.Model.DeviceListResponse;
import com.alrorio.bletemp.Model.WeatherInfoRequest;
import com.alrorio.bletemp.Model.WeatherInfoResponse;
import com.alrorio.bletemp.Repo.DeviceListRepo;

public class HomeViewModel extends ViewModel {
    private final DeviceListRepo repo;

    public HomeViewModel() {
        repo = new DeviceListRepo();
    }

    /**
     * Passes the token and request straight through; nothing is cached here.
     */
    public LiveData<DeviceListResponse> deviceListResponse(String auth_token,DeviceListRequest deviceListRequest)
    {
        return repo.deviceListResponse(auth_token,deviceListRequest);
    }

    public LiveData<WeatherInfoResponse> weatherInfoResponse(WeatherInfoRequest weatherInfoRequest) {

        return repo.getWeatherInfoResponse(weatherInfoRequest);
    }

}
