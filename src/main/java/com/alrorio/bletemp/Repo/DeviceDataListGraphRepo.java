package com.alrorio.bletemp.Repo;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.DeviceDataListGraphResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceDataListGraphRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<DeviceDataListGraphResponse> deviceDataListGraphResponse(String token, int deviceId, String type) {
        MutableLiveData<DeviceDataListGraphResponse> data = new MutableLiveData<>();
        apiService.getDataForTemp("JWT " + token, deviceId, type).enqueue(new Callback<DeviceDataListGraphResponse>() {
            @Override
            public void onResponse(@NonNull Call<DeviceDataListGraphResponse> call, @NonNull Response<DeviceDataListGraphResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<DeviceDataListGraphResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<DeviceDataListGraphResponse> tempGraphResponseMonth(String token, int deviceId, String type, String month_year) {
        MutableLiveData<DeviceDataListGraphResponse> data = new MutableLiveData<>();
        apiService.getDataForTempMonth("JWT " + token, deviceId, type, month_year).enqueue(new Callback<DeviceDataListGraphResponse>() {
            @Override
            public void onResponse(@NonNull Call<DeviceDataListGraphResponse> call, @NonNull Response<DeviceDataListGraphResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<DeviceDataListGraphResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
