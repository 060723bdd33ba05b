package com.alrorio.bletemp.Repo;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.EnergyGraphDataResponse;
import com.alrorio.bletemp.Model.ExcelDownloadRequest;
import com.alrorio.bletemp.Model.ExcelDownloadResponse;
import com.alrorio.bletemp.Model.WeatherInfoResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnergyUsagesRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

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

    public MutableLiveData<EnergyGraphDataResponse> energyUsagesGraphResponse(String token, int deviceId, String graphType) {
        MutableLiveData<EnergyGraphDataResponse> data = new MutableLiveData<>();
        apiService.getDataForEnergyUsages("JWT " + token, deviceId, graphType).enqueue(new Callback<EnergyGraphDataResponse>() {
            @Override
            public void onResponse(@NonNull Call<EnergyGraphDataResponse> call, @NonNull Response<EnergyGraphDataResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<EnergyGraphDataResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<EnergyGraphDataResponse> energyUsagesGraphResponseMonth(String token, int deviceId, String graphType, String monthYear) {
        MutableLiveData<EnergyGraphDataResponse> data = new MutableLiveData<>();
        apiService.getDataForEnergyUsagesMonth("JWT " + token, deviceId, graphType, monthYear).enqueue(new Callback<EnergyGraphDataResponse>() {
            @Override
            public void onResponse(@NonNull Call<EnergyGraphDataResponse> call, @NonNull Response<EnergyGraphDataResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<EnergyGraphDataResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<ExcelDownloadResponse> excelDownloadResponse(String token, ExcelDownloadRequest excelDownloadRequest) {
        MutableLiveData<ExcelDownloadResponse> data = new MutableLiveData<>();
        apiService.getExcel("JWT " + token, excelDownloadRequest).enqueue(new Callback<ExcelDownloadResponse>() {
            @Override
            public void onResponse(@NonNull Call<ExcelDownloadResponse> call, @NonNull Response<ExcelDownloadResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<ExcelDownloadResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
