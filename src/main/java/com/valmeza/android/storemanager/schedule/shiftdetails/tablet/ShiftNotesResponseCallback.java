/*
 * Handles the reply of a notes request from RSMShiftDetailsNotesFragment. A failure stops the
 * progress bar, logs the message, closes the activity and posts a failed RSMUpdateSchedule. A
 * usable response lowers the note count, stores the shift in RSMGlobalData and reopens
 * RSMShiftDetailsTabActivity at position 1. It then posts a success event whose type follows the
 * IS_ABOVE_STORE_LOGIN flag.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.RSMUpdateShiftEvent;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ShiftNotesResponseCallback implements Callback<JsonObject> {
  final RSMShiftDetailsNotesFragment fragment;
  ShiftNotesResponseCallback(RSMShiftDetailsNotesFragment fragment) {
    this.fragment=fragment;
  }
  @Override public void onFailure(Call<JsonObject> call, Throwable t) {
    fragment.stopProgressBar("");
    ValmezaLogger.warn(RSMShiftDetailsNotesFragment.logTag, t.getMessage());
    // Without an attached activity there is nothing to finish, and no event is posted either.
    if (fragment.getActivity() == null) {
      return;
    }
    fragment.getActivity().finish();
    EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148),false));
  }
  @Override public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    try {
      if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
        String resp   = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
        // A null or empty server message means no restart and no event; only the progress bar
        // stops.
        if(!RSMUtility.isStringNullOrEmpty(resp)){
          Intent intent = new Intent(fragment.getActivity(), RSMShiftDetailsTabActivity.class);
          Bundle bundle = new Bundle();
          // A count of zero stays zero; for example, 3 becomes 2.
          if(fragment.shiftData.getNoteCount()!=0) {
            fragment.shiftData.setNoteCount(fragment.shiftData.getNoteCount() - 1);
          }
          // The shift is stored under SHIFT_DATA, keyed with the RSMScheduleShiftsData type from
          // the token.
          RSMGlobalData.getInstance().put(new ShiftScheduleDataTypeToken(this).getType(), "SHIFT_DATA", fragment.shiftData);
          bundle.putInt("SEL_POS", 1);
          bundle.putBoolean("IS_DETAILS_EDITABLE", true);
          intent.putExtras(bundle);
          // The current activity finishes before the new one starts, so the screen is replaced
          // rather than stacked.
          fragment.getActivity().finish();
          fragment.startActivity(intent);
          if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN"))
            EventBus.getDefault().post(new RSMUpdateShiftEvent(true, resp,fragment.position,fragment.shiftData,true, false));
          else
            EventBus.getDefault().post(new RSMUpdateSchedule(true, resp,false));
        }
      }
      fragment.stopProgressBar("");
    } catch(Exception e) {
      fragment.stopProgressBar("");
      ValmezaLogger.error(RSMShiftDetailsNotesFragment.logTag, e);
    }
  }
}
