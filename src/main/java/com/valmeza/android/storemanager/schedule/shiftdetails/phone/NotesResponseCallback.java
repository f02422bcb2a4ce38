/*
 * Retrofit callback for saving a shift note from the notes fragment. A failure logs, stops the
 * progress bar and posts a failed RSMUpdateSchedule event. A processed response with a non-empty
 * server message posts a notes event and a shift-update event, telling edit from add by the
 * fragment's editingNote flag, and then reloads the note list. Any exception in the response path
 * stops the progress bar and is logged.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.RSMUpdateShiftEvent;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.event.RSMNotesOperationEvent;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NotesResponseCallback implements Callback<JsonObject> {
  final RSMShiftDetailsNotesPhoneFragment fragment;

  NotesResponseCallback(RSMShiftDetailsNotesPhoneFragment aFragment) {
    super();

    this.fragment = aFragment;
  }

  public void onFailure(Call<JsonObject> call, Throwable t) {
    try {

      ValmezaLogger.warn(RSMShiftDetailsNotesPhoneFragment.LOG_TAG, t.getMessage());
      fragment.stopProgressBar();
      EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148), false));


    } catch (Exception x) {
      ValmezaLogger.error(RSMShiftDetailsNotesPhoneFragment.LOG_TAG, x);
    }
  }


  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    try {

      if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {


        String serverResponse = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());

        if (!RSMUtility.isStringNullOrEmpty(serverResponse)) {

          // An edit leaves the note count as it is and clears editingNote, so the next successful
          // save is counted as an add.
          if (fragment.editingNote) {
            EventBus.getDefault().post(new RSMNotesOperationEvent(true, serverResponse, RSMNotesOperationEvent.EDIT, fragment.shiftData.getNoteCount()));
            EventBus.getDefault().post(new RSMUpdateShiftEvent(true, serverResponse, fragment.position2, fragment.shiftData, false, false));
            fragment.editingNote = false;

          } else {
            // The count is raised before the events are built, so subscribers get the new total,
            // e.g. 2 notes become 3.
            fragment.shiftData.setNoteCount(fragment.shiftData.getNoteCount() + 1);
            EventBus.getDefault().post(new RSMNotesOperationEvent(true, serverResponse, RSMNotesOperationEvent.ADD, fragment.shiftData.getNoteCount()));
            EventBus.getDefault().post(new RSMUpdateShiftEvent(true, serverResponse, fragment.position2, fragment.shiftData, false, false));
          }
          fragment.getShiftDetailsNotesList();

        }

      }
    } catch (Exception x) {
      fragment.stopProgressBar();
      ValmezaLogger.error(RSMShiftDetailsNotesPhoneFragment.LOG_TAG, x);
    }
  }
}
