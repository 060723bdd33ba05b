/*
 * Sends one user's profile update to the server and returns the answer as LiveData for a caller to
 * observe.
 */
package com.alrorio.bletemp.Repo;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.UserProfileUpdateRequest;
import com.alrorio.bletemp.Model.UserProfileUpdateResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

public class UserProfileUpdateRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<UserProfileUpdateResponse> userProfileUpdateResponse(String token, int user_id, UserProfileUpdateRequest userProfileUpdateRequest) {
        // The header value is the token with a "JWT " prefix, so token "abc" is sent as "JWT abc".
        return LiveDataCall.enqueue(apiService.getUserProfileUpdateData("JWT " + token, user_id, userProfileUpdateRequest));
    }
}
