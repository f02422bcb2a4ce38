/*
 * Handles the server's reply to the add-or-edit note request sent from RSMAddNotesActivity, and
 * reads and changes that activity's isEdit, shiftData and position fields. A failure closes the
 * screen and posts an unsuccessful RSMUpdateSchedule. A good reply updates the note count and
 * stores the shift globally. It then posts an event, closes the notes screen and opens the shift
 * details tab screen.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.RSMUpdateShiftEvent;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AddNotesResponseCallback implements Callback<JsonObject> {
    final RSMAddNotesActivity activity;
    
    AddNotesResponseCallback(RSMAddNotesActivity rsmAddNotesActivity) {
        this.activity = rsmAddNotesActivity;
    }
    
    @Override
    public void onFailure(Call<JsonObject> call, Throwable throwable) {
        ValmezaLogger.warn(RSMAddNotesActivity.TAG, throwable.getMessage());
        // The progress bar is stopped before finish(), and the failure event is posted even though
        // the screen is closing.
        activity.stopProgressBar("");
        activity.finish();
        EventBus.getDefault().post(new RSMUpdateSchedule(false, activity.getString(R.string.R_1000000000148), false));
    }
    
    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // The body is read only when checkHttpRespCode returns false. When it returns true, no
            // event is posted and the screen stays open, but the progress bar still stops below.
            if (!RSMNetworkManager.checkHttpRespCode(activity, response)) {
                String serverResponse = RSMNetworkManager.getServerResponse(activity, response.body().toString());
                // A null or empty parsed response skips the whole update, so the note count is
                // left unchanged.
                if (!RSMUtility.isStringNullOrEmpty(serverResponse)) {
                    Intent intent = new Intent(activity, RSMShiftDetailsTabActivity.class);
                    Bundle bundle = new Bundle();
                    // Editing a note keeps the count; adding one increments it
                    if (activity.isEdit) {
                        activity.shiftData.setNoteCount(activity.shiftData.getNoteCount());
                    } else {
                        activity.shiftData.setNoteCount(activity.shiftData.getNoteCount() + 1);
                    }
                    RSMGlobalData instance = RSMGlobalData.getInstance();
                    // The shift, with its count already updated, goes into RSMGlobalData under the
                    // key SHIFT_DATA together with the RSMScheduleShiftsData type from
                    // ShiftResponseTypeToken.
                    instance.put(new ShiftResponseTypeToken(this).getType(), "SHIFT_DATA", activity.shiftData);
                    bundle.putBoolean("IS_DETAILS_EDITABLE", true);
                    // The details screen is told that its details are editable and is given
                    // selection position 1.
                    bundle.putInt("SEL_POS", 1);
                    intent.putExtras(bundle);
                    // With IS_ABOVE_STORE_LOGIN set, listeners get an RSMUpdateShiftEvent that
                    // carries the activity's position and the updated shift. Otherwise they get a
                    // plain successful RSMUpdateSchedule.
                    if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                        EventBus.getDefault().post(new RSMUpdateShiftEvent(true, serverResponse, activity.position, activity.shiftData, false, false));
                    } else {
                        EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResponse, false));
                    }
                    activity.finish();
                    activity.startActivity(intent);
                }
            }
            activity.stopProgressBar("");
        } catch (Exception e) {
            activity.stopProgressBar("");
            ValmezaLogger.error(RSMAddNotesActivity.TAG, e);
        }
    }
}
