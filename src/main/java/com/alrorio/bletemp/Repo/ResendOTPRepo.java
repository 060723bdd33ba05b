package com.alrorio.bletemp.Repo;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.ResendOTPRequest;
import com.alrorio.bletemp.Model.ResendOTPResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResendOTPRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<ResendOTPResponse> resendOTPResponse(ResendOTPRequest request) {
        MutableLiveData<ResendOTPResponse> data = new MutableLiveData<>();
        apiService.resendOTP(request).enqueue(new Callback<ResendOTPResponse>() {
            @Override
            public void onResponse(@NonNull Call<ResendOTPResponse> call, @NonNull Response<ResendOTPResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<ResendOTPResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
