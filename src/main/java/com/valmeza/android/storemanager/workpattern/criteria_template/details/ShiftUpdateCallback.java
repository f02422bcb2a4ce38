/*
 * Handles the server reply to a shift update sent by the template shift fragment. On a success
 * status it posts an RSMUpdateSchedule carrying the server message, when that message is
 * non-empty. It then stops the progress and finishes the host activity with RESULT_OK. Unlike the
 * template callback, it finishes even when the message is empty, and it parses nothing from the
 * body.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ShiftUpdateCallback implements Callback<JsonObject> {

    final RSMTemplateShiftFragment fragment;

    ShiftUpdateCallback(RSMTemplateShiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // A false result from checkHttpRespCode is taken as success.
        if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {

            String message = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());

            if (!RSMStringManager.isStringNullOrEmpty(message)) {
                // This event uses the flags true and false, the reverse of the template callback's
                // false and true.
                RSMUpdateSchedule rsmUpdateSchedule = new RSMUpdateSchedule(true, message, false);
                EventBus.getDefault().post(rsmUpdateSchedule);
            }

        } else {
            // An error status only stops the progress; the screen stays open with the user's edits.
            fragment.stopProgressBar("");
            return;
        }
        // On a success status the progress stops and the activity finishes with RESULT_OK.
        fragment.stopProgressBar("");
        Intent myIntent = new Intent();
        fragment.getActivity().setResult(Activity.RESULT_OK, myIntent);
        fragment.getActivity().finish();

    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // A transport failure stops the progress through the no-argument overload and leaves the
        // screen open, without logging.
        fragment.stopProgressBar();
    }
}
