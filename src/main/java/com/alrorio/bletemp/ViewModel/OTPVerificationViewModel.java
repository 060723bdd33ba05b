/*
 * Forwards an OTPVerifyRequest, with no auth token, to OTPVerificationRepo.otpVerificationResponse
 * and returns the LiveData that method gives back.
 */
package com.alrorio.bletemp.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.bletemp.Model.OTPVerifyRequest;
import com.alrorio.bletemp.Model.OTPVerifyResponse;
import com.alrorio.bletemp.Repo.OTPVerificationRepo;

public class OTPVerificationViewModel extends ViewModel {

    private final OTPVerificationRepo repo = new OTPVerificationRepo();

    public LiveData<OTPVerifyResponse> otpVerifyResponse(OTPVerifyRequest request){
        return repo.otpVerificationResponse(request);
    }
}
