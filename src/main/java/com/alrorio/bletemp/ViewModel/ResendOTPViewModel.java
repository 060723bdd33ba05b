/*
 * Forwards a ResendOTPRequest to ResendOTPRepo without a token and returns the repo's LiveData for
 * the caller to observe.
 */
package com.alrorio.bletemp.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.bletemp.Model.ResendOTPRequest;
import com.alrorio.bletemp.Model.ResendOTPResponse;
import com.alrorio.bletemp.Repo.ResendOTPRepo;

public class ResendOTPViewModel extends ViewModel {

    private final ResendOTPRepo repo = new ResendOTPRepo();

    public LiveData<ResendOTPResponse> resendOTPResponse(ResendOTPRequest request){
        return repo.resendOTPResponse(request);
    }
}
