/*
 * Handles the server reply to a note add or edit request sent by the fragment's submitNotes. When
 * the reply parses, it relaunches the schedule tab activity on tab index 3 with the fragment's
 * counts and date range, posts an update event on the default EventBus, and finishes the current
 * activity. When the call fails, it finishes the activity and posts an update event carrying a
 * fixed message string.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.RSMScheduleTabActivity;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AddNotesCallback implements Callback<JsonObject> {
  final RSMScheduleNotesFragment fragment;

  AddNotesCallback(RSMScheduleNotesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    // The request never produced a response, so the hosting activity is closed and an update event
    // is posted whose first flag is false, unlike the true sent after a parsed reply.
    this.fragment.getActivity().finish();
    ValmezaLogger.warn(RSMScheduleNotesFragment.TAG, t.getMessage());
    EventBus.getDefault().post(new RSMUpdateSchedule(false, this.fragment.getString(R.string.R_1000000000148), false));
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    try {
      // The body is read only when checkHttpRespCode returns false; a true return skips straight
      // to stopping the progress bar.
      if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
        String res = response.body().toString();
        res = RSMNetworkManager.getServerResponse(this.fragment.context, res);

        if (!RSMUtility.isStringNullOrEmpty(res)) {
          Intent intent = new Intent(this.fragment.getActivity(), RSMScheduleTabActivity.class);
          Bundle data = new Bundle();
          data.putInt("OPEN_SHIFT_COUNT", this.fragment.openShiftCount);
          data.putInt("SELECTED_TAB", 3);
          data.putString("START_DATE", this.fragment.startDate);
          data.putString("END_DATE", this.fragment.endDate);
          data.putInt("REQUEST_COUNT", this.fragment.requestCount);
          // An edited note leaves the notes count as it was, while a new note pre-increments the
          // fragment's own counter before storing it, so a count of 4 becomes 5 both in the
          // fragment and in the extras.
          if (this.fragment.isEdit) {
            data.putInt("SCHEDULE_NOTES_COUNT", this.fragment.scheduleNotesCount);
          } else {
            data.putInt("SCHEDULE_NOTES_COUNT", ++this.fragment.scheduleNotesCount);
          }
          data.putBoolean("IS_DETAILS_EDITABLE", true);
          intent.putExtras(data);
          this.fragment.startActivity(intent);

          EventBus.getDefault().post(new RSMUpdateSchedule(true, res, false));
        }
        // Runs whenever the response code check passes, including when the parsed server response
        // is null or empty and no new activity was started.
        this.fragment.getActivity().finish();
      }
      this.fragment.stopProgressBar("");
    } catch (Exception e) {
      // Any exception thrown while reading the body or building the intent still stops the
      // progress bar before it is logged.
      this.fragment.stopProgressBar("");
      ValmezaLogger.error(RSMScheduleNotesFragment.TAG, e);
    }
  }
}
