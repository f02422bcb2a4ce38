/*
 * Retrofit callback that loads an RSMWeeklyRequestData into the advertise fragment through
 * loadResponses. A transport failure shows an alert from two string resources. Every path stops
 * the progress bar in finally, including one where loadResponses or the alert throws and the
 * exception is only logged.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AdvertiseWeeklyRequestCallback implements Callback<RSMWeeklyRequestData> {

    final RSMShiftDetailsAdvertisePhoneFragment fragment;

    AdvertiseWeeklyRequestCallback(RSMShiftDetailsAdvertisePhoneFragment rsmShiftDetailsAdvertisePhoneFragment) {
        fragment = rsmShiftDetailsAdvertisePhoneFragment;
    }

    @Override
    public void onFailure(Call<RSMWeeklyRequestData> call, Throwable t) {
        try {
            ValmezaLogger.warn(RSMShiftDetailsAdvertisePhoneFragment.logTag, t.getMessage());
            fragment.alert(fragment.getString(R.string.R_1000000000114),
                    fragment.getString(R.string.R_1000000000148));
        } catch (Exception e) {
            ValmezaLogger.error(RSMShiftDetailsAdvertisePhoneFragment.logTag, e);
        } finally {
            fragment.stopProgressBar();
        }
    }

    @Override
    public void onResponse(Call<RSMWeeklyRequestData> call, Response<RSMWeeklyRequestData> response) {
        try {
            // A true result marks the response as failed, so the body is not read.
            boolean isResponseFail = RSMNetworkManager.checkHttpRespCode(fragment.context, response);
            if (!isResponseFail) {
                RSMWeeklyRequestData weeklyRequestData = response.body();
                // A null body, for example with no content, is skipped without an alert or error.
                if (weeklyRequestData != null) {
                    fragment.loadResponses(weeklyRequestData);

                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(RSMShiftDetailsAdvertisePhoneFragment.logTag, e);
        } finally {
            fragment.stopProgressBar();
        }
    }
}
