/*
 * Loads the nested template map into the activity and has it processed through getTemlapteMap. The
 * progress bar is stopped whatever the outcome.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TemplateMapCallback
        implements Callback<HashMap<String, HashMap<String, String>>> {
    final RSMTemplateCalendarBottomTabActivity activity;

    TemplateMapCallback(RSMTemplateCalendarBottomTabActivity paramRSMScheduleBottomTabActivity) {
        this.activity = paramRSMScheduleBottomTabActivity;
    }

    /**
     * On a transport failure the progress bar is cleared and the throwable's message is logged as
     * a warning.
     */
    @Override
    public void onFailure(Call<HashMap<String, HashMap<String, String>>> paramCall, Throwable paramThrowable) {
        this.activity.stopProgressBar("");
        ValmezaLogger.warn(RSMTemplateCalendarBottomTabActivity.TAG, paramThrowable.getMessage());
    }

    @Override
    public void onResponse(Call<HashMap<String, HashMap<String, String>>> paramCall, Response<HashMap<String, HashMap<String, String>>> paramResponse) {
        // The map is stored and processed only when checkHttpRespCode returns false.
        if (!RSMNetworkManager.checkHttpRespCode(this.activity.getApplicationContext(), paramResponse)) {
            this.activity.templateMap = paramResponse.body();
            // Errors during processing are logged and swallowed so that the progress bar below
            // still stops.
            try {
                this.activity.getTemlapteMap();
            } catch (Exception e) {

                ValmezaLogger.error(RSMTemplateCalendarBottomTabActivity.TAG, e);
            }
        }
        this.activity.stopProgressBar("");
    }
}
