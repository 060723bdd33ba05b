/*
 * Hands a ForgetPasswordRequest to ForgetPasswordRepo, with no token, and returns the repo's
 * LiveData of ForgetPasswordResponse; the repository is created once with the ViewModel and reused
 * by each call.
 */
package com.alrorio.bletemp.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.bletemp.Model.ForgetPasswordRequest;
import com.alrorio.bletemp.Model.ForgetPasswordResponse;
import com.alrorio.bletemp.Repo.ForgetPasswordRepo;

    public class ForgetPasswordViewModel extends ViewModel {

        private final ForgetPasswordRepo repo = new ForgetPasswordRepo();

        public LiveData<ForgetPasswordResponse> forgetPasswordResponse(ForgetPasswordRequest request) {
            return repo.forgetPasswordResponse(request);
        }
    }
