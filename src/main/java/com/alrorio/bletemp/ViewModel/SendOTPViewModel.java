/*
 * Sends a SendOTPRequest to SendOTPRepo without a token and returns the LiveData the repo
 * produces.
 */
package com.alrorio.bletemp.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.bletemp.Model.SendOTPRequest;
import com.alrorio.bletemp.Model.SendOTPResponse;
import com.alrorio.bletemp.Repo.SendOTPRepo;

public class SendOTPViewModel extends ViewModel {

    private final SendOTPRepo repo = new SendOTPRepo();

    public LiveData<SendOTPResponse> sendOTPResponse(SendOTPRequest request){
        return repo.sendOTPResponse(request);
    }
}
