/*
 * Handles the server reply to saving a note, new or edited, for the notes fragment. A failure is
 * logged, the progress bar stopped and a schedule-update event posted with a failure string. An
 * accepted response has its server message read from the body; a non-empty message posts a
 * schedule-update event and then an edit or add notes event, and the notes list is reloaded either
 * way. Exceptions are logged and stop the progress bar.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.event.RSMNotesOperationEvent;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SaveNoteCallback implements Callback<JsonObject> {
    final RSMAssociateNotesFragmentPhone fragment;

    SaveNoteCallback(RSMAssociateNotesFragmentPhone fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // The try guards the fragment calls, since getString throws once the fragment is no longer
        // attached to an activity, so a late failure is only logged.
        try {
            ValmezaLogger.warn(RSMAssociateNotesFragmentPhone.LOG_TAG, t.getMessage());
            fragment.stopProgressBar();
            EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148), false));
        } catch (Exception ex) {
            ValmezaLogger.error(RSMAssociateNotesFragmentPhone.LOG_TAG, ex);
        }
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
                String serverResponse = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
                if (!RSMUtility.isStringNullOrEmpty(serverResponse)) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(false, serverResponse, true));
                    // isEditing is cleared after an edit is reported so the next save counts as an
                    // add; the count sent is the current list size for an edit and one more for an
                    // add, so 5 notes gives 5 or 6.
                    if (fragment.isEditing) {
                        EventBus.getDefault().post(new RSMNotesOperationEvent(true, serverResponse, RSMNotesOperationEvent.EDIT, fragment.notes.size()));
                        fragment.isEditing = false;
                    } else {
                        EventBus.getDefault().post(new RSMNotesOperationEvent(true, serverResponse, RSMNotesOperationEvent.ADD, fragment.notes.size() + 1));
                    }
                }
                fragment.getShiftDetailsNotesList();
            }
        } catch (Exception ex) {
            fragment.stopProgressBar();
            ValmezaLogger.error(RSMAssociateNotesFragmentPhone.LOG_TAG, ex);
        }
    }
}
