/*
 * Handles the Retrofit reply to the schedule filter fragment's filter request. When
 * RSMNetworkManager.checkHttpRespCode returns false, the reply body's JSON text goes into the
 * hosting activity's intent under FILTER_LIST, isFilterApplied is set, and the activity finishes
 * with RESULT_OK so its caller receives the result. On a transport failure the progress bar stops
 * and an RSMUpdateSchedule event carrying a false flag is posted on the default EventBus.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FilterResultCallback implements Callback<JsonArray> {
    final RSMScheduleFilterPhoneFragment fragment;

    FilterResultCallback(RSMScheduleFilterPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response, true)) {
                JsonElement filtersList = response.body();
                Intent intent = this.fragment.getActivity().getIntent();
                Bundle b = new Bundle();
                // A non-successful response still finishes the activity with RESULT_OK, but
                // FILTER_LIST holds an empty string instead of JSON text.
                if (response.isSuccessful()) {
                    b.putString("FILTER_LIST", filtersList.toString());
                } else {
                    b.putString("FILTER_LIST", "");
                }
                b.putBoolean("isFilterApplied", true);
                intent.putExtras(b);
                this.fragment.getActivity().setResult(Activity.RESULT_OK, intent);
                this.fragment.getActivity().finish();
            }
            this.fragment.stopProgressBar("");
        } catch (Exception e) {
            this.fragment.stopProgressBar("");
            ValmezaLogger.error(RSMScheduleFilterPhoneFragment.TAG, e);
        }
    }

    @Override
    public void onFailure(Call<JsonArray> call, Throwable e) {
        this.fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMScheduleFilterPhoneFragment.TAG, e.getMessage());
        EventBus.getDefault().post(new RSMUpdateSchedule(false, this.fragment.getActivity().getString(R.string.R_1000000000148), false));
    }
}
