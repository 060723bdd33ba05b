package com.alrorio.bletemp.Repo;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.OTPVerifyRequest;
import com.alrorio.bletemp.Model.OTPVerifyResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OTPVerificationRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<OTPVerifyResponse> otpVerificationResponse(OTPVerifyRequest request) {
        MutableLiveData<OTPVerifyResponse> data = new MutableLiveData<>();
        apiService.verifyOtp(request).enqueue(new Callback<OTPVerifyResponse>() {
            @Override
            public void onResponse(@NonNull Call<OTPVerifyResponse> call, @NonNull Response<OTPVerifyResponse> response) {
                if (response.isSuccessful()) {
                    data.postValue(response.body());
                } else {
                    // The caller reads status_code and message from error replies too.
                    try {
                        data.postValue(new Gson().fromJson(response.errorBody().charStream(), OTPVerifyResponse.class));
                    } catch (JsonParseException e) {
                        data.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<OTPVerifyResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
