package com.alrorio.bletemp.Repo;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.UserProfileUpdateRequest;
import com.alrorio.bletemp.Model.UserProfileUpdateResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfileUpdateRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<UserProfileUpdateResponse> userProfileUpdateResponse(String token, int user_id, UserProfileUpdateRequest userProfileUpdateRequest) {
        MutableLiveData<UserProfileUpdateResponse> data = new MutableLiveData<>();
        apiService.getUserProfileUpdateData("JWT " + token, user_id, userProfileUpdateRequest).enqueue(new Callback<UserProfileUpdateResponse>() {
            @Override
            public void onResponse(@NonNull Call<UserProfileUpdateResponse> call, @NonNull Response<UserProfileUpdateResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<UserProfileUpdateResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
