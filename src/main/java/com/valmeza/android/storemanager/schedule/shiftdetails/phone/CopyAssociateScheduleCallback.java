/*
 * Receives the associate schedule entries that the copy-shift fragment requested and applies them
 * to that fragment's date buttons. A response that passes the HTTP check goes to
 * markAvailableDates; every response stops the progress bar. A transport failure is logged at warn
 * level, stops the progress bar and resets the buttons.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateDetailsScheduleData;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CopyAssociateScheduleCallback implements Callback<List<RSMAssociateDetailsScheduleData>> {

  final RSMShiftDetailsCopyPhoneFragment fragment;

  CopyAssociateScheduleCallback(RSMShiftDetailsCopyPhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(Call<List<RSMAssociateDetailsScheduleData>> call,
                         Response<List<RSMAssociateDetailsScheduleData>> response) {
    // checkHttpRespCode gets the fragment's context; only a false result sends the body to
    // markAvailableDates, and stopProgressBar("") runs on both branches, after the dates are
    // marked on the passing one.
    if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
      this.fragment.markAvailableDates(response.body());
      this.fragment.stopProgressBar("");
    } else
      this.fragment.stopProgressBar("");
  }

  @Override
  public void onFailure(Call<List<RSMAssociateDetailsScheduleData>> call, Throwable throwable) {
    // On failure the day buttons are set up again from fragment.shiftData, and the plain error
    // string itself is posted to the EventBus rather than an event object.
    ValmezaLogger.warn(RSMShiftDetailsCopyPhoneFragment.logTag, throwable.getMessage());
    this.fragment.stopProgressBar("");
    this.fragment.initDateButtons(this.fragment.shiftData);
    EventBus.getDefault().post(this.fragment.getString(R.string.R_1000000000148));
  }
}
