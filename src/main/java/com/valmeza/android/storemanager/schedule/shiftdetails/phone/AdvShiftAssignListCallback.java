/*
 * Retrofit callback that fetches a list of RSMAdvShiftAssignData and hands it to the fragment's
 * showResponders when the list is non-empty. A transport failure shows an alert built from two
 * string resources. Both paths stop the progress bar in a finally block, so it is cleared even
 * when handling throws.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AdvShiftAssignListCallback implements Callback<List<RSMAdvShiftAssignData>> {

    final RSMShiftDetailsAdvertisePhoneFragment fragment;

    AdvShiftAssignListCallback(RSMShiftDetailsAdvertisePhoneFragment rsmShiftDetailsAdvertisePhoneFragment) {
        fragment = rsmShiftDetailsAdvertisePhoneFragment;
    }

    @Override
    public void onFailure(Call<List<RSMAdvShiftAssignData>> call, Throwable t) {
        try {
            ValmezaLogger.warn(RSMShiftDetailsAdvertisePhoneFragment.logTag,t.getMessage() );
            fragment.alert(fragment.getString(R.string.R_1000000000114),
                    fragment.getString(R.string.R_1000000000148));
        } catch (Exception e) {
            ValmezaLogger.error(RSMShiftDetailsAdvertisePhoneFragment.logTag, e);
        } finally {
            // The finally block runs after a successful alert and after a logged exception alike.
            fragment.stopProgressBar();
        }

    }

    @Override
    public void onResponse(Call<List<RSMAdvShiftAssignData>> call, Response<List<RSMAdvShiftAssignData>> response) {
        try {
            boolean isResponseFail = RSMNetworkManager.checkHttpRespCode(fragment.context, response);
            // Only a response that checkHttpRespCode does not flag as failed is read.
            if (!isResponseFail) {
                List<RSMAdvShiftAssignData> weeklyRequestList = response.body();
                // An empty list leaves the screen unchanged; only a non-empty list reaches
                // showResponders.
                if (!RSMUtility.isEmpty(weeklyRequestList)){
                    fragment.showResponders(weeklyRequestList);

                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(RSMShiftDetailsAdvertisePhoneFragment.logTag, e);
        } finally {
            fragment.stopProgressBar();
        }


    }
}
