/*
 * Sends profile edits for the profile screen: the auth token, user id and update request go
 * unchanged to an owned UserProfileUpdateRepo, whose LiveData the caller observes for the server's
 * reply. One repo instance lives as long as this ViewModel.
 */
package com.alrorio.bletemp.Fragments.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.bletemp.Model.UserProfileUpdateRequest;
import com.alrorio.bletemp.Model.UserProfileUpdateResponse;
import com.alrorio.bletemp.Repo.UserProfileUpdateRepo;

public class UserProfileUpdateViewModel extends ViewModel {

    private final UserProfileUpdateRepo repo = new UserProfileUpdateRepo();

    public LiveData<UserProfileUpdateResponse> userProfileUpdateResponse(String auth_token, int user_id, UserProfileUpdateRequest userProfileUpdateRequest) {
        return repo.userProfileUpdateResponse(auth_token, user_id, userProfileUpdateRequest);
    }
}
