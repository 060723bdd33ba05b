/*
 * Gives the profile screen a change-password call that outlives configuration changes: it passes
 * the auth token and request unchanged to a ChangePasswordRepo it owns and returns that repo's
 * LiveData as is.
 */
package com.alrorio.bletemp.Fragments.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.bletemp.Model.ChangePasswordRequest;
import com.alrorio.bletemp.Model.ChangePasswordResponse;
import com.alrorio.bletemp.Repo.ChangePasswordRepo;

public class ChangePasswordViewModel extends ViewModel {
    private final ChangePasswordRepo repo = new ChangePasswordRepo();

    public LiveData<ChangePasswordResponse> changePasswordDateResponse(String auth_token, ChangePasswordRequest changePasswordRequest) {
        return repo.changePasswordResponse(auth_token, changePasswordRequest);
    }
}
