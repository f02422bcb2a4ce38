/*
 * Receives the note list fetched by the fragment's loadScheduleNotes. It passes the body to
 * showNotes when the response code check returns false; in every other case it stops the progress
 * bar.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsNotesData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ScheduleNotesCallback implements Callback<List<RSMSchDetailsNotesData>> {
  final RSMScheduleNotesFragment fragment;

  ScheduleNotesCallback(RSMScheduleNotesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<List<RSMSchDetailsNotesData>> call, Throwable t) {
    // The request failed before any response arrived, so the error is only logged and the progress
    // bar is stopped.
    ValmezaLogger.warn(RSMScheduleNotesFragment.TAG, t.getMessage());
    this.fragment.stopProgressBar("");
  }

  @Override
  public void onResponse(Call<List<RSMSchDetailsNotesData>> call,
      Response<List<RSMSchDetailsNotesData>> response) {
    try {
      // This check passes an extra true argument, unlike the two-argument form used by the add and
      // delete callbacks.
      if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response, true)) {
        this.fragment.showNotes(response.body());
      } else {
        this.fragment.stopProgressBar();
      }
    } catch (Exception e) {
      // showNotes declares throws Exception; catching it here keeps the progress bar from staying
      // up after a failed display.
      this.fragment.stopProgressBar("");
      ValmezaLogger.error(RSMScheduleNotesFragment.TAG, e);
    }
  }
}
