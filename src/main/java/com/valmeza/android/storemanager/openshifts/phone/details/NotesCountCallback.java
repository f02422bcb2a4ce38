/*
 * Handles the server reply after a note operation on an open shift. On a usable response it
 * updates that shift's note count in the shared "OPEN_SHIFT_MAP" held by RSMGlobalData and writes
 * the map back. It then posts a successful EDIT RSMNotesOperationEvent with the new count and asks
 * the fragment to reload its notes list. The fragment's editingNote flag chooses how the count
 * changes and is cleared here. On failure it stops the progress bar and posts a failed event with
 * count 0.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.event.RSMNotesOperationEvent;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NotesCountCallback implements Callback<JsonObject> {
    final RSMOpenShiftNotesPhoneFragment fragment;
    /**
     * Raw list whose size is added to the cached count when not editing; only its size is read.
     */
    final List notes;

    NotesCountCallback(RSMOpenShiftNotesPhoneFragment rSMOpenShiftNotesPhoneFragment, List list) {
        this.fragment = rSMOpenShiftNotesPhoneFragment;
        this.notes = list;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable th) {
        ValmezaLogger.warn(RSMOpenShiftNotesPhoneFragment.logTag, th.getMessage());
        this.fragment.stopProgressBar("");
        EventBus.getDefault().post(new RSMNotesOperationEvent(false, this.fragment.getString(R.string.R_1000000000148), RSMNotesOperationEvent.EDIT, 0));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response)) {
                String serverResponse = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
                if (!RSMUtility.isStringNullOrEmpty(serverResponse)) {
                    Map map = (Map) RSMGlobalData.getInstance().get(new ShiftMapTypeToken(this).getType(), "OPEN_SHIFT_MAP");
                    // When editingNote is true the stored count is written back as it stands and
                    // the flag is reset, so the next reply takes the adding branch.
                    if (this.fragment.editingNote) {
                        ((RSMOpenShiftsData) map.get(this.fragment.openShift.getShiftSeqNo())).setNoteCount(((RSMOpenShiftsData) map.get(this.fragment.openShift.getShiftSeqNo())).getNoteCount());
                        this.fragment.editingNote = false;
                    } else {
                        ((RSMOpenShiftsData) map.get(this.fragment.openShift.getShiftSeqNo())).setNoteCount(this.notes.size() + ((RSMOpenShiftsData) map.get(this.fragment.openShift.getShiftSeqNo())).getNoteCount());
                    }
                    RSMGlobalData.getInstance().put(new OpenShiftNotesMapSaveToken(this).getType(), "OPEN_SHIFT_MAP", map);
                    // The posted count is read back from the map after the update, so listeners
                    // see the same number that was saved.
                    EventBus.getDefault().post(new RSMNotesOperationEvent(true, serverResponse, RSMNotesOperationEvent.EDIT, ((RSMOpenShiftsData) map.get(this.fragment.openShift.getShiftSeqNo())).getNoteCount()));
                    this.fragment.getShiftDetailsNotesList();
                }
            }
        } catch (Exception e) {
            // Exceptions, such as the shift's sequence number being absent from the map so that
            // get returns null, stop the progress bar and log; no event is posted.
            this.fragment.stopProgressBar("");
            ValmezaLogger.error(RSMOpenShiftNotesPhoneFragment.logTag, e);
        }
    }
}
