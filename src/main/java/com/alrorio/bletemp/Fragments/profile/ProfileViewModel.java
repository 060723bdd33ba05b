/*
 * Supplies the profile screen with the signed-in user's profile by forwarding the auth token and
 * user id to an owned UserProfileDataRepo and returning its LiveData unchanged; both repos are
 * created once per ViewModel instance.
 */
package com.alrorio.bletemp.Fragments.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.bletemp.Model.UserProfileDataResponse;
import com.alrorio.bletemp.Repo.DeviceListRepo;
import com.alrorio.bletemp.Repo.UserProfileDataRepo;

public class ProfileViewModel extends ViewModel {
    private final UserProfileDataRepo repo = new UserProfileDataRepo();
    private final DeviceListRepo deviceListRepo = new DeviceListRepo();

    public LiveData<UserProfileDataResponse> userProfileDateResponse(String auth_token, int user_id) {
        return repo.userProfileDateResponse(auth_token, user_id);
    }

}
