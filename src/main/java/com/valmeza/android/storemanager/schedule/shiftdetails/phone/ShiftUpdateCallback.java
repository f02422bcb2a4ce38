/*
 * Retrofit callback for a shift update sent from the advertise fragment. When the response passes,
 * it posts an RSMUpdateSchedule success event with the server's message, stops the progress bar
 * and finishes the activity with RESULT_OK. A transport failure finishes the activity with
 * RESULT_CANCELED and posts a failure event.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ShiftUpdateCallback implements Callback<JsonObject> {

    final RSMShiftDetailsAdvertisePhoneFragment fragment;

    ShiftUpdateCallback(RSMShiftDetailsAdvertisePhoneFragment rsmShiftDetailsAdvertisePhoneFragment) {
        fragment = rsmShiftDetailsAdvertisePhoneFragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMShiftDetailsAdvertisePhoneFragment.logTag, t.getMessage());
        // Nothing more is done if the fragment is detached. Otherwise a failure still finishes
        // the activity, with RESULT_CANCELED. The error message goes out on the event bus after
        // finish.
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
        EventBus.getDefault().post(new RSMUpdateSchedule(false,
                fragment.getString(R.string.R_1000000000148),false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // A true return marks the response as failed; posting is skipped, yet the activity
            // below still finishes with RESULT_OK.
            boolean isResponseFail = RSMNetworkManager.checkHttpRespCode(fragment.context, response);
            if (!isResponseFail) {
                String serverResponse = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
                // A null or empty server message means no event is posted, so subscribers hear
                // nothing of this update.
                if (!RSMUtility.isStringNullOrEmpty(serverResponse)){

                    EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResponse,false));
                }
            }
            fragment.stopProgressBar("");
            // requireNonNull throws when the fragment is detached; the catch then stops the bar
            // and logs, and no result is set.
            Objects.requireNonNull(fragment.getActivity()).setResult(Activity.RESULT_OK);
            fragment.getActivity().finish();
        } catch (Exception e) {
            // The bar is stopped again here because the throw may have come before the earlier
            // stop.
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMShiftDetailsAdvertisePhoneFragment.logTag, e);
        }
    }
}
