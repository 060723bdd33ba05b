/*
 * Passes an auth token and an FCMTokenUpdateRequest straight to FCMTokenUpdateRepo.fcmTokenUpdate
 * and returns its LiveData, so a screen can observe the result; no state is kept besides the
 * repository.
 */
package com.alrorio.bletemp.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.bletemp.Model.FCMTokenUpdateRequest;
import com.alrorio.bletemp.Model.FCMTokenUpdateResponse;
import com.alrorio.bletemp.Repo.FCMTokenUpdateRepo;

public class FCMTokenUpdateViewModel extends ViewModel {
    private final FCMTokenUpdateRepo repo = new FCMTokenUpdateRepo();

    public LiveData<FCMTokenUpdateResponse> fcmTokenUpdateResponseLiveData(String auth_token, FCMTokenUpdateRequest fcmTokenUpdateRequest){
        return repo.fcmTokenUpdate(auth_token, fcmTokenUpdateRequest);
    }


}
