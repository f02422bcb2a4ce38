/*
 * Handles the server's answer to a pay-alert action for one associate and then closes the current
 * screen. On a transport failure it posts a schedule update event with a fixed string and opens
 * the associate's timecard details for the fragment's date range. On a response that
 * checkHttpRespCode rejects and that carries a non-empty server message, it opens the same details
 * screen and posts that message. Every path that throws no exception stops the progress bar and
 * finishes the activity.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMPayAlertsData;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardAssociateDetailsActivity;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PayAlertResponseCallback implements Callback<JsonObject> {
    final RSMPayAlertsFragment fragment;
    final RSMPayAlertsData data;

    PayAlertResponseCallback(RSMPayAlertsFragment fragment, RSMPayAlertsData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.getActivity().finish();
        ValmezaLogger.warn(RSMPayAlertsFragment.logTag, t.getMessage());
        fragment.stopProgressBar();
        // The first flag is false here with a string resource as text, while the response path
        // posts true with the server's own message.
        EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000149), false));
        Intent timecardItemDetails = new Intent(fragment.getActivity(), RSMTimecardAssociateDetailsActivity.class);
        Bundle b = new Bundle();
        // The details screen gets the associate looked up by this alert's person id (null when the
        // map has no entry) and the fragment's start and end dates turned into strings by
        // String.valueOf.
        b.putSerializable("AssociateDetails", fragment.associateMap.get(data.getPersonId()));
        b.putString("START_DATE", String.valueOf(fragment.startDate));
        b.putString("END_DATE", String.valueOf(fragment.endDate));
        timecardItemDetails.putExtras(b);
        fragment.startActivity(timecardItemDetails);
        fragment.getActivity().finish();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

        try {
            // When checkHttpRespCode returns false the body is turned into a message; body() is
            // null for an unsuccessful HTTP status, and the NullPointerException from toString()
            // lands in the catch, which stops the bar but leaves the activity open.
            if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
                String errorMessage = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
                // An empty or null message skips the details screen and the event, and the code
                // falls through to closing the screen.
                if (!RSMStringManager.isStringNullOrEmpty(errorMessage)) {
                    Intent timecardItemDetails = new Intent(fragment.getActivity(), RSMTimecardAssociateDetailsActivity.class);
                    Bundle b = new Bundle();
                    b.putSerializable("AssociateDetails", fragment.associateMap.get(data.getPersonId()));
                    b.putString("START_DATE", String.valueOf(fragment.startDate));
                    b.putString("END_DATE", String.valueOf(fragment.endDate));
                    timecardItemDetails.putExtras(b);
                    fragment.startActivity(timecardItemDetails);
                    // Posted after the details screen is started, with the first flag true and the
                    // server's text.
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, errorMessage, false));
                }
            }
            // Runs whether or not the error branch ran, so the screen closes after both a normal
            // response and a reported error.
            fragment.stopProgressBar("");
            fragment.getActivity().finish();
        } catch (Exception e) {
            // Any exception skips finish(), leaving the activity open with the progress bar
            // stopped and the error logged.
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMPayAlertsFragment.logTag, e);
        }
    }
}
