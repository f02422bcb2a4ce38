/*
 * Handles the server reply to a note delete sent by the fragment's deleteNote. When the reply
 * parses, it finishes the current activity and relaunches the schedule tab activity on tab index
 * 3, passing the fragment's counts, date range and editable flag. It then posts an update event on
 * the default EventBus. When the call fails, it stops the progress bar, finishes the activity and
 * posts an update event carrying a fixed message string.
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

class DeleteNotesCallback implements Callback<JsonObject> {
  final RSMScheduleNotesFragment fragment;

  DeleteNotesCallback(RSMScheduleNotesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    this.fragment.stopProgressBar();
    ValmezaLogger.warn(RSMScheduleNotesFragment.TAG, t.getMessage());
    this.fragment.getActivity().finish();
    EventBus.getDefault().post(new RSMUpdateSchedule(false, this.fragment.getString(R.string.R_1000000000148), false));
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    try {
      // The body is read only when checkHttpRespCode returns false; otherwise only the progress
      // bar is touched.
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
          data.putBoolean("IS_DETAILS_EDITABLE", this.fragment.detailsEditable);
          data.putInt("REQUEST_COUNT", this.fragment.requestCount);
          // The pre-decrement lowers the fragment's own notes counter and passes on the new value,
          // so 5 becomes 4 in both places.
          data.putInt("SCHEDULE_NOTES_COUNT", --this.fragment.scheduleNotesCount);

          intent.putExtras(data);
          // Here the old activity finishes before its replacement starts, the reverse of the add
          // callback's order, and the third event flag is true where the add callback passes
          // false.
          this.fragment.getActivity().finish();
          this.fragment.startActivity(intent);
          EventBus.getDefault().post(new RSMUpdateSchedule(true, res, true));
        }
      }
      this.fragment.stopProgressBar("");
    } catch (Exception e) {
      this.fragment.stopProgressBar("");
      ValmezaLogger.error(RSMScheduleNotesFragment.TAG, e);
    }
  }
}
