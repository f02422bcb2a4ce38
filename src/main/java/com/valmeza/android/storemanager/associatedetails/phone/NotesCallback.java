/*
 * Receives the associate notes request for RSMAssociateDetailsActivityPhone and stores the notes
 * and their count on the activity. Both success and failure then call getAssociateAlerts, so notes
 * and alerts are requested one after the other.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateNotesData;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NotesCallback implements Callback<List<RSMAssociateNotesData>> {
  final RSMAssociateDetailsActivityPhone activity;

  NotesCallback(RSMAssociateDetailsActivityPhone activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call<List<RSMAssociateNotesData>> call, Throwable t) {
    // A failed notes request still moves on to the alerts request.
    activity.getAssociateAlerts();
    ValmezaLogger.warn(RSMAssociateDetailsActivityPhone.TAG, t.getMessage());
  }

  @Override
  public void onResponse(Call<List<RSMAssociateNotesData>> call,
      Response<List<RSMAssociateNotesData>> response) {
    if (!RSMNetworkManager.checkHttpRespCode(activity,
        response)) {
      // Runs only when checkHttpRespCode returns false; otherwise notesList and notesCount keep
      // their previous values.
      activity.notesList = response.body();
      activity.notesCount = response.body().size();
    }
    activity.getAssociateAlerts();
  }
}
