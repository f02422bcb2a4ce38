/*
 * Retrofit callback for a note-delete request made by the notes fragment. On a response with a
 * non-empty server message, it decrements the shift's note count and stores the updated shift in
 * RSMGlobalData under "SHIFT_DATA". It then posts a note-operation event and a shift-update event,
 * and after any response it reloads the notes list. On network failure it stops the progress bar
 * and posts a failed RSMUpdateSchedule event carrying a string-resource message.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.RSMUpdateShiftEvent;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.event.RSMNotesOperationEvent;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NoteDeleteCallback implements Callback<JsonObject> {
    final RSMShiftDetailsNotesPhoneFragment fragment;

    NoteDeleteCallback(RSMShiftDetailsNotesPhoneFragment fragmrnt) {
        fragment = fragmrnt;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.stopProgressBar();
        ValmezaLogger.warn(RSMShiftDetailsNotesPhoneFragment.LOG_TAG, t.getMessage());
        EventBus.getDefault().post(new
                RSMUpdateSchedule(false,
                fragment.getString(R.string.R_1000000000148), 
                false));
    }

    @Override
    public void onResponse(Call<JsonObject> call,
                           Response<JsonObject> response) {
        try {
            // The body is read only when checkHttpRespCode returns false. Otherwise control skips
            // straight to reloading the list.
            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                JsonObject jsonResponse = response.body();
                String msg = RSMNetworkManager.getServerResponse(fragment.getActivity(),
                        jsonResponse.toString());
                if (!RSMUtility.isStringNullOrEmpty(msg)) {
                    // A count of 0 is left as is, so one delete never takes it from 0 to -1. For
                    // example, 3 becomes 2 and 0 stays 0.
                    if (fragment.shiftData.getNoteCount() != 0) {
                        fragment.shiftData.setNoteCount(fragment.shiftData.getNoteCount() - 1);
                        RSMGlobalData.getInstance().put(
                                (new NotesShiftDataTypeToken2(this)).getType(), "SHIFT_DATA", fragment.shiftData);
                    }
                    // Both events carry the count after the decrement, so listeners see the same
                    // value that was just stored.
                    EventBus.getDefault().post(new RSMNotesOperationEvent(true, msg,
                            RSMNotesOperationEvent.DELETE, fragment.shiftData.getNoteCount()));

                    EventBus.getDefault().post(new RSMUpdateShiftEvent(true, msg,
                            fragment.position2, fragment.shiftData, false, false));
                }
            }
            // Runs after every response that does not throw, whether or not the body was used, so
            // the list is always fetched again from the server.
            fragment.getShiftDetailsNotesList();
        } catch (Exception e) {
            fragment.stopProgressBar();
            ValmezaLogger.error(RSMShiftDetailsNotesPhoneFragment.LOG_TAG, e);
        }
    }
}
