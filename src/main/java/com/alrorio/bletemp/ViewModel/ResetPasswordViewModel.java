/*
 * Passes a ResetPasswordRequest, with no auth token, to ResetPasswordRepo and returns the repo's
 * LiveData of ResetPasswordResponse unchanged.
 */
package com.alrorio.bletemp.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.bletemp.Model.ResetPasswordRequest;
import com.alrorio.bletemp.Model.ResetPasswordResponse;
import com.alrorio.bletemp.Repo.ResetPasswordRepo;

public class ResetPasswordViewModel extends ViewModel {

    private final ResetPasswordRepo repo = new ResetPasswordRepo();

    public LiveData<ResetPasswordResponse> resetPasswordResponse(ResetPasswordRequest request){
        return repo.resetPasswordResponse(request);
    }
}
