package com.alrorio.bletemp.Repo;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.SecurityLogResponse;
import com.alrorio.bletemp.Model.SecurityNotificationResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SecurityNotificationRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<SecurityNotificationResponse> securityNotificationResponse(String token) {
        MutableLiveData<SecurityNotificationResponse> data = new MutableLiveData<>();
        apiService.getSecurityNotification("JWT " + token).enqueue(new Callback<SecurityNotificationResponse>() {
            @Override
            public void onResponse(@NonNull Call<SecurityNotificationResponse> call, @NonNull Response<SecurityNotificationResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<SecurityNotificationResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<SecurityLogResponse> securityLogResponse(String token) {
        MutableLiveData<SecurityLogResponse> data = new MutableLiveData<>();
        apiService.getSecurityLog("JWT " + token).enqueue(new Callback<SecurityLogResponse>() {
            @Override
            public void onResponse(@NonNull Call<SecurityLogResponse> call, @NonNull Response<SecurityLogResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<SecurityLogResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
