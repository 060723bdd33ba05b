/*
 * Loads one user's profile by user_id, with the token prefixed by "JWT ". The LiveData gets the
 * nested profile reply, or null when the call fails or the reply is not 2xx.
 */
package com.alrorio.bletemp.Repo;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.UserProfileDataResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

public class UserProfileDataRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<UserProfileDataResponse> userProfileDateResponse(String token, int user_id) {
        return LiveDataCall.enqueue(apiService.getUserProfileData("JWT " + token, user_id));
    }
}
