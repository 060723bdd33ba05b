package com.alrorio.bletemp.Repo;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.DeviceListRequest;
import com.alrorio.bletemp.Model.DeviceListResponse;
import com.alrorio.bletemp.Model.EnergyMeterResponse;
import com.alrorio.bletemp.Model.TempDeviceResponse;
import com.alrorio.bletemp.Model.WeatherInfoRequest;
import com.alrorio.bletemp.Model.WeatherInfoResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceListRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<DeviceListResponse> pondListResponse(String token, DeviceListRequest deviceListRequest) {
        MutableLiveData<DeviceListResponse> data = new MutableLiveData<>();
        apiService.deviceList("JWT " + token, deviceListRequest).enqueue(new Callback<DeviceListResponse>() {
            @Override
            public void onResponse(@NonNull Call<DeviceListResponse> call, @NonNull Response<DeviceListResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<DeviceListResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<WeatherInfoResponse> getWeatherInfoResponse(String token) {
        MutableLiveData<WeatherInfoResponse> data = new MutableLiveData<>();
        apiService.getWeatherInfo("JWT " + token).enqueue(new Callback<WeatherInfoResponse>() {
            @Override
            public void onResponse(@NonNull Call<WeatherInfoResponse> call, @NonNull Response<WeatherInfoResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<WeatherInfoResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<WeatherInfoResponse> getWeatherInfoResponse(WeatherInfoRequest weatherInfoRequest) {
        MutableLiveData<WeatherInfoResponse> data = new MutableLiveData<>();
        apiService.getWeatherInfo(null).enqueue(new Callback<WeatherInfoResponse>() {
            @Override
            public void onResponse(@NonNull Call<WeatherInfoResponse> call, @NonNull Response<WeatherInfoResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<WeatherInfoResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<EnergyMeterResponse> energyMeterResponseLiveData(String token, int store_id) {
        MutableLiveData<EnergyMeterResponse> data = new MutableLiveData<>();
        apiService.energyMeterResponse("JWT " + token, store_id).enqueue(new Callback<EnergyMeterResponse>() {
            @Override
            public void onResponse(@NonNull Call<EnergyMeterResponse> call, @NonNull Response<EnergyMeterResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<EnergyMeterResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<TempDeviceResponse> tempDeviceResponse(String token, int store_id) {
        MutableLiveData<TempDeviceResponse> data = new MutableLiveData<>();
        apiService.tempDeviceList("JWT " + token, store_id).enqueue(new Callback<TempDeviceResponse>() {
            @Override
            public void onResponse(@NonNull Call<TempDeviceResponse> call, @NonNull Response<TempDeviceResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<TempDeviceResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
