/*
 * Mirrors the schedule update callback: each outcome posts an RSMUpdateSchedule event on the
 * default EventBus and hides the fragment's progress view. A transport failure posts the
 * throwable's message with the first flag false. A false result from
 * RSMNetworkManager.checkHttpRespCode dismisses the fragment's dialog and posts the server message
 * with the first flag true. A true result posts the body text, or the error body text when the
 * body is null, with the first flag false.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;
import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ShiftActionScheduleUpdateFallbackCallback implements Callback<JsonObject> {

    final RSMShiftActionFragment fragment;

    public void onFailure(Call<JsonObject> call, Throwable t) {
        ValmezaLogger.warn(RSMShiftActionFragment.logTag, t.getMessage());
        fragment.progressDialog.setVisibility(View.GONE);
        // This event gives subscribers a result even when no HTTP response was received.
        EventBus.getDefault().post(new RSMUpdateSchedule(false, t.getMessage(), false));
    }

    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if(!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                String msg = RSMNetworkManager.getServerResponse(fragment.context, response.body().toString());
                fragment.getDialog().dismiss();
                EventBus.getDefault().post(new RSMUpdateSchedule(true, msg, false));
            }else {
                String msg = RSMNetworkManager.getServerResponse(fragment.context,
                        response.body() != null ? response.body().toString() : response.errorBody().string());
                EventBus.getDefault().post(new RSMUpdateSchedule(false, msg, false));
            }
        }catch (Exception ex){
            ValmezaLogger.error(RSMShiftActionFragment.logTag,ex);
        }finally {
            // Because this is in finally, the progress view is hidden whether the branch above
            // completes or throws.
            fragment.progressDialog.setVisibility(View.GONE);
        }
    }

    ShiftActionScheduleUpdateFallbackCallback(RSMShiftActionFragment fragment) {
        this.fragment = fragment;
    }
}
