package com.alrorio.bletemp.Repo;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.UserProfileDataResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfileDataRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<UserProfileDataResponse> userProfileDateResponse(String token, int user_id) {
        MutableLiveData<UserProfileDataResponse> data = new MutableLiveData<>();
        apiService.getUserProfileData("JWT " + token, user_id).enqueue(new Callback<UserProfileDataResponse>() {
            @Override
            public void onResponse(@NonNull Call<UserProfileDataResponse> call, @NonNull Response<UserProfileDataResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<UserProfileDataResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
