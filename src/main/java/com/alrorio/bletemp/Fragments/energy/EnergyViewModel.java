/*
 * Gives the energy screen LiveData for weather info, energy meters and devices, passing each call
 * straight to a single DeviceListRepo that it creates itself.
 */
package com.alrorio.bletemp.Fragments.energy;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.bletemp.Model.EnergyMeterResponse;
import com.alrorio.bletemp.Model.TempDeviceResponse;
import com.alrorio.bletemp.Model.WeatherInfoResponse;
import com.alrorio.bletemp.Repo.DeviceListRepo;

public class EnergyViewModel extends ViewModel {
    private final DeviceListRepo repo;

    public EnergyViewModel() {
        repo = new DeviceListRepo();
    }

    public LiveData<WeatherInfoResponse> weatherInfoResponse(String token) {
        return repo.getWeatherInfoResponse(token);
    }
    /**
     * store_id is passed to the repository unchanged; EnergyFragment supplies the id of the branch
     * selected in its spinner.
     */
    public LiveData<EnergyMeterResponse> energyMeterResponseLiveData(String auth_token, int store_id) {
        return repo.energyMeterResponseLiveData(auth_token, store_id);
    }

    /**
     * Uses the same repository as the meter request, so both lists are fetched through one
     * DeviceListRepo per ViewModel.
     */
    public LiveData<TempDeviceResponse> tempDeviceResponse(String auth_token, int store_id) {
        return repo.tempDeviceResponse(auth_token, store_id);
    }
}
