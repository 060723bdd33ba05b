/*
 * Fetches device lists, weather, energy meter data and temperature devices. Each goes through
 * LiveDataCall with the token given a "JWT " prefix, and each posts the body, or null when the
 * call fails or the reply is not 2xx.
 */
package com.alrorio.bletemp.Repo;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.DeviceListRequest;
import com.alrorio.bletemp.Model.DeviceListResponse;
import com.alrorio.bletemp.Model.EnergyMeterResponse;
import com.alrorio.bletemp.Model.TempDeviceResponse;
import com.alrorio.bletemp.Model.WeatherInfoRequest;
import com.alrorio.bletemp.Model.WeatherInfoResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

public class DeviceListRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    /**
     * The filter travels in the request body, unlike the calls below that take store_id.
     */
    public MutableLiveData<DeviceListResponse> deviceListResponse(String token, DeviceListRequest deviceListRequest) {
        return LiveDataCall.enqueue(apiService.deviceList("JWT " + token, deviceListRequest));
    }

    /**
     * The same weather call as in EnergyUsagesRepo, with each repo keeping its own copy.
     */
    public MutableLiveData<WeatherInfoResponse> getWeatherInfoResponse(String token) {
        return LiveDataCall.enqueue(apiService.getWeatherInfo("JWT " + token));
    }

    public MutableLiveData<WeatherInfoResponse> getWeatherInfoResponse(WeatherInfoRequest weatherInfoRequest) {
        return LiveDataCall.enqueue(apiService.getWeatherInfo(null));
    }

    public MutableLiveData<EnergyMeterResponse> energyMeterResponseLiveData(String token, int store_id) {
        return LiveDataCall.enqueue(apiService.energyMeterResponse("JWT " + token, store_id));
    }

    /**
     * Decoded as TempDeviceResponse, which adds no fields to DeviceListResponse. It is selected by
     * store_id rather than by a request body.
     */
    public MutableLiveData<TempDeviceResponse> tempDeviceResponse(String token, int store_id) {
        return LiveDataCall.enqueue(apiService.tempDeviceList("JWT " + token, store_id));
    }
}
