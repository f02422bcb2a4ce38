/*
 * Retrofit callback that uses a Boolean answer to choose between opening the predict-pay screen
 * and saving a shift edit directly. A true body opens RSMPredictPayPhoneActivity with the stored
 * request code and the profile's display name. A false body passes the stored shift data to
 * updateShift. A transport failure or a flagged HTTP code stops the progress bar.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.app.Activity;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMEditShiftPostData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PredictPayCallback implements Callback<Boolean> {
    final RSMAddEditScheduleShiftPhoneActivity addEditActivity;
    final Activity hostActivity;
    final int requestCode;
    final RSMEditShiftPostData shiftData;

    PredictPayCallback(RSMAddEditScheduleShiftPhoneActivity addEditShiftActivity, Activity activity, int i, RSMEditShiftPostData rSMEditShiftPostData) {
        this.addEditActivity = addEditShiftActivity;
        this.hostActivity = activity;
        this.requestCode = i;
        this.shiftData = rSMEditShiftPostData;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<Boolean> call, Throwable t) {
        this.addEditActivity.stopProgressBar();
        this.addEditActivity.alert(this.addEditActivity.getString(R.string.R_1000000000114), this.addEditActivity.getString(R.string.R_1000000000148));
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
        // This uses the three-argument checkHttpRespCode with false; a true return means the
        // response was treated as failed.
        if (!RSMNetworkManager.checkHttpRespCode(this.hostActivity, response, false)) {
            // The body is unboxed directly, so a null body throws NullPointerException out of
            // onResponse.
            if (response.body().booleanValue()) {
                RSMPredictPayPhoneActivity.call(this.hostActivity, this.requestCode, this.addEditActivity.profileDetails.getDisplayName(), "");
                this.addEditActivity.stopProgressBar();
                return;
            }
            // Unlike the true branch, this path does not stop the progress bar before handing off
            // to updateShift.
            this.addEditActivity.updateShift(this.shiftData, "");
        } else {
            this.addEditActivity.stopProgressBar();
        }
    }
}
