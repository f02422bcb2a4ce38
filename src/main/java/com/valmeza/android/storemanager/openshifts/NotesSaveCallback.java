/*
 * Handles the server reply after saving open-shift notes from the add-notes fragment. When the
 * response check returns false and the server message is non-empty, it posts an RSMUpdateSchedule
 * event with true, the message and a third flag of true. Each path, including failure and
 * exceptions, ends by stopping the fragment's progress bar.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NotesSaveCallback implements Callback<JsonObject> {
  final RSMOpenShiftsAddNotesFragment fragment;

  NotesSaveCallback(RSMOpenShiftsAddNotesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    fragment.stopProgressBar();
    ValmezaLogger.warn(RSMOpenShiftsAddNotesFragment.logTag, t.getMessage());
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    try {
      // Unlike the assign callbacks, this one does not finish the activity.
      if (!(RSMNetworkManager.checkHttpRespCode(fragment.context, response))) {
        String message = RSMNetworkManager.getServerResponse(fragment.context, response.body().toString());
        if (!RSMUtility.isStringNullOrEmpty(message)) {
          EventBus.getDefault().post(new RSMUpdateSchedule(true, message, true));
        }
      }
      // Also reached when the check returns true or the message is empty, in which case nothing is
      // posted.
      fragment.stopProgressBar("");
    } catch (Exception e) {
      fragment.stopProgressBar("");
      ValmezaLogger.error(RSMOpenShiftsAddNotesFragment.logTag, e);
    }
  }
}
