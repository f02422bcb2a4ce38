/*
 * Retrofit callback for the advertise-shift assign request, holding the fragment that sent it.
 * Both outcomes stop the fragment's progress bar, set a result on the host activity and finish it.
 * A failure sets RESULT_CANCELED and then posts an RSMUpdateSchedule event. A response always sets
 * RESULT_OK; before that, if checkHttpRespCode returns false and the server message is non-empty,
 * it posts an RSMUpdateReassignShiftEvent carrying that message. Each body runs in a try block, so
 * an exception is logged rather than thrown.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.app.Activity;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.event.RSMUpdateReassignShiftEvent;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AdvertiseShiftAssignCallback implements Callback<JsonObject> {
    final RSMShiftDetailsAdvertisePhoneFragment advertiseFragment;

    AdvertiseShiftAssignCallback(RSMShiftDetailsAdvertisePhoneFragment fragment) {
        advertiseFragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        try {
            advertiseFragment.stopProgressBar();
            ValmezaLogger.warn(RSMShiftDetailsAdvertisePhoneFragment.LOG_TAG, t.getMessage());
            // requireNonNull throws if the fragment has no activity; the catch logs it, and the
            // finish and the event post are skipped.
            Objects.requireNonNull(advertiseFragment.getActivity()).setResult(Activity.RESULT_CANCELED);
            advertiseFragment.getActivity().finish();
            // Posted after finish(), so subscribers hear of the failure while the activity is
            // closing.
            EventBus.getDefault().post(new RSMUpdateSchedule(false, advertiseFragment.getString(R.string.R_1000000000148), false));
        } catch (Exception e) {
            ValmezaLogger.error(RSMShiftDetailsAdvertisePhoneFragment.LOG_TAG, e);
        }
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
        if (!RSMNetworkManager.checkHttpRespCode(advertiseFragment.context, response)) {
            String errorMsg = RSMNetworkManager.getServerResponse(advertiseFragment.context, response.body().toString());
            if (!RSMUtility.isStringNullOrEmpty(errorMsg)) {
                // The tablet resource flag picks the event. On tablets it carries the fragment's
                // shiftData, on phones null; every other argument is the same.
                if (advertiseFragment.getResources().getBoolean(R.bool.isTab)) {
                    EventBus.getDefault().post(new RSMUpdateReassignShiftEvent(true, true, errorMsg, advertiseFragment.shiftData, null, false, false, false, true));
                } else {
                    EventBus.getDefault().post(new RSMUpdateReassignShiftEvent(true, false, errorMsg, null, null, false, false, false, true));
                }
            }
        }
        // Reached whether or not an error event was posted, so the activity reports RESULT_OK even
        // after a server error message.
        advertiseFragment.stopProgressBar();
        Objects.requireNonNull(advertiseFragment.getActivity()).setResult(Activity.RESULT_OK);
        advertiseFragment.getActivity().finish();
        } catch (Exception e) {
            ValmezaLogger.error(RSMShiftDetailsAdvertisePhoneFragment.LOG_TAG, e);
        }
    }
}
