/*
 * Retrofit callback for the responders fragment's delete request. On a response with a non-empty
 * server message, it removes the shift from the shared OPEN_SHIFT_MAP in RSMGlobalData, posts a
 * success RSMUpdateSchedule event, and finishes the activity with RESULT_OK. On a network failure
 * it posts a failure event with a fixed string. The progress bar is stopped in every path.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ShiftDeleteCallback implements Callback<JsonObject> {
  final RSMOpenShiftRespondersFragmentPhone phone;

  ShiftDeleteCallback(RSMOpenShiftRespondersFragmentPhone phone) {
    this.phone = phone;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    // The failure path finishes the activity and then posts an event with false flags and a fixed
    // string resource.
    phone.stopProgressBar();
    ValmezaLogger.warn(RSMOpenShiftRespondersFragmentPhone.TAG,
        t.getMessage());
    phone.getActivity().finish();
    EventBus.getDefault().post(
        new RSMUpdateSchedule(false, phone.getString(R.string.R_1000000000148),
            false));
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    try {
      // The body is read only when checkHttpRespCode returns false. A null body throws into the
      // catch block.
      if (!RSMNetworkManager.checkHttpRespCode(phone.context, response)) {
        String msg = RSMNetworkManager.getServerResponse(phone.context, response
            .body().toString());
        if (!RSMUtility.isStringNullOrEmpty(msg)) {
          // The map is read and written back with the same Map<Integer, RSMOpenShiftsData> type.
          // The key is boxed as an Integer, so shift number 42 removes key 42; a key of another
          // type would not match. A null map throws into the catch block, so the activity stays
          // open.
          Map m = (Map) RSMGlobalData.getInstance().get(
              new ShiftMapRemoveTypeToken(this).getType(),
              "OPEN_SHIFT_MAP");
          m.remove(Integer.valueOf(phone.openShiftData.getShiftSeqNo()));
          RSMGlobalData.getInstance().put(new ShiftMapPutTypeToken(this).getType(),
              "OPEN_SHIFT_MAP", m);

          EventBus.getDefault().post(
              new RSMUpdateSchedule(true, msg, false));
          phone.getActivity().setResult(Activity.RESULT_OK);
          phone.getActivity().finish();
        }
      }
      // Runs whether or not a message was found, so the activity finishes after any normal
      // response.
      phone.stopProgressBar();
      phone.getActivity().finish();
    } catch (Exception e) {
      // When handling throws, the progress bar stops and the error is logged, but the activity is
      // not finished.
      phone.stopProgressBar();
      ValmezaLogger.error(RSMOpenShiftRespondersFragmentPhone.TAG, e);
    }
  }
}
