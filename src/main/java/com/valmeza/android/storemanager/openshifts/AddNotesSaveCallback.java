/*
 * Handles the server reply after an open-shift note is saved from the add-notes activity. When the
 * HTTP check passes and the server text is non-empty, it posts an update event on the default
 * EventBus. The event type depends on the IS_ABOVE_STORE_LOGIN flag in RSMGlobalData. It then
 * reopens RSMOpenShiftTabActivity with the activity's shift data, dates, count and unit ids, and
 * finishes the add-notes screen. A transport failure also finishes the screen and posts a failure
 * event. A failed HTTP check or an exception only stops the progress bar, which leaves the user on
 * the notes screen.
 */
package com.valmeza.android.storemanager.openshifts;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.event.RSMOpenShiftOperationBus;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Reads and updates state held on the activity (openShiftData, isEdit, dates, unit ids), so it
 * must only be used while that activity instance is alive.
 */
class AddNotesSaveCallback implements retrofit2.Callback<JsonObject> {
    final RSMOpenShiftAddNotesActivity activity;

    AddNotesSaveCallback(RSMOpenShiftAddNotesActivity rsmOpenShiftAddNotesActivity) {
        this.activity = rsmOpenShiftAddNotesActivity;
    }

    /**
     * On a transport failure the spinner is cleared with an empty message, the error is logged and
     * the screen is closed. Listeners learn of the failure only through the event posted below.
     */
    @Override
    public void onFailure(retrofit2.Call<JsonObject> call, Throwable t) {
        activity.stopProgressBar("");
        ValmezaLogger.warn(RSMOpenShiftAddNotesActivity.TAG, t.getMessage());
        activity.finish();
        // This is the same flag check as the success path: above-store sessions get an
        // RSMOpenShiftOperationBus and store sessions get an RSMUpdateSchedule. Here the events
        // carry string resource R_1000000000148 and false where the success path passes true.
        if (RSMGlobalData.getInstance().getBoolean(
                "IS_ABOVE_STORE_LOGIN")) {

            EventBus.getDefault().post(
                    new RSMOpenShiftOperationBus(activity.openShiftCount, activity.getString(R.string.R_1000000000148), false, false,
                            null, false, false, true, false,false,false,false));

        }else
        {
            EventBus.getDefault().post(new RSMUpdateSchedule(false, activity.getString(R.string.R_1000000000148),false));
        }

    }

    @Override
    public void onResponse(retrofit2.Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
        try {
            // The body is processed only when checkHttpRespCode returns false. A true result falls
            // to the final else, which only stops the progress bar.
            if (!RSMNetworkManager.checkHttpRespCode(activity, response)) {

                // If response.body() were null, the resulting exception is caught below, logged,
                // and the spinner stopped.
                String strResponse = RSMNetworkManager.getServerResponse(activity, response.body().toString());


                // A null or empty message counts as nothing to report: the screen closes without
                // posting an event or opening the tab activity.
                if (!RSMStringManager.isStringNullOrEmpty(strResponse))
                {
                    if (RSMGlobalData.getInstance().getBoolean(
                            "IS_ABOVE_STORE_LOGIN")) {

                        EventBus.getDefault().post(
                                new RSMOpenShiftOperationBus(activity.openShiftCount,strResponse, false, true,
                                        null, false ,false,true,false,false,false,false));

                    }else
                    {
                        EventBus.getDefault().post(new RSMUpdateSchedule(true, strResponse, true));

                    }
                    // The bundle keys below are what RSMOpenShiftTabActivity receives as extras
                    // when it is opened from this path.
                    Intent intent = new Intent(activity, RSMOpenShiftTabActivity.class);


                    Bundle bundle = new Bundle();
                    // When a note is edited, the count is written back unchanged. A new note
                    // increments it, so 3 becomes 4 before the shift data goes into the bundle.
                    if(activity.isEdit)
                    {
                        activity.openShiftData.setNoteCount(activity.openShiftData.getNoteCount());
                    }else
                    {
                        activity.openShiftData.setNoteCount(activity.openShiftData.getNoteCount() + 1);

                    }
                    bundle.putSerializable("OPEN_SHIFT_DATA", activity.openShiftData);

                    bundle.putString("START_DATE", activity.startDate);
                    bundle.putString("END_DATE", activity.endDate);
                    // Tab index 1 is preselected. IS_DETAILS_EDITABLE is always true when the tabs
                    // are reached from here.
                    bundle.putInt("SELECTED_TAB",1);
                    bundle.putInt("OPEN_SHIFT_COUNT", activity.openShiftCount);
                    bundle.putBoolean("IS_DETAILS_EDITABLE", true);
                    bundle.putSerializable("UNIT_IDS", activity.unitIds);
                    bundle.putSerializable("PUBLISHED_STORE_UNIT_IDS", activity.publishedUnitIds);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    // Finishing after startActivity takes the add-notes screen off the back stack,
                    // so Back from the tabs does not return to it.
                    activity.finish();

                }
                else
                {
                    // No message to show: clear the spinner and close the notes screen.
                    activity.stopProgressBar("");
                    activity.finish();
                }
            }else{
                activity.stopProgressBar("");
            }

        } catch (Exception e) {

            // Any exception while parsing or navigating is logged and the spinner stopped, but the
            // activity is not finished.
            activity.stopProgressBar("");
            ValmezaLogger.error(RSMOpenShiftAddNotesActivity.TAG, e);
        }
    }

}
