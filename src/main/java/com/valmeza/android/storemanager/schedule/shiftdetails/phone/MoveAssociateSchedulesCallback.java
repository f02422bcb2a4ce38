/*
 * Handles the reply to the associate-schedules request on the move screen; the progress bar is
 * stopped on both the failure path and both response branches.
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

/**
 * Loads associate schedules for the move screen. A failure sets the day buttons up again from the
 * shift.
 */
class MoveAssociateSchedulesCallback implements Callback<List<RSMAssociateDetailsScheduleData>> {
  final RSMShiftDetailsMovePhoneFragment fragment;

  MoveAssociateSchedulesCallback(RSMShiftDetailsMovePhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<List<RSMAssociateDetailsScheduleData>> call, Throwable t) {
    // Unlike the shift callbacks, failure leaves the activity open: the date buttons are rebuilt
    // from the fragment's shiftData and the error text is posted as a bare String event.
    fragment.stopProgressBar("");
    ValmezaLogger.warn(RSMShiftDetailsMovePhoneFragment.logTag, t.getMessage());

    fragment.setupDateButtons(fragment.shiftData);
    EventBus.getDefault().post(fragment.getString(R.string.R_1000000000148));
  }

  @Override
  public void onResponse(Call<List<RSMAssociateDetailsScheduleData>> call,
                         Response<List<RSMAssociateDetailsScheduleData>> response) {
    // When checkHttpRespCode returns false the body, null or not, is handed to markAvailableDates
    // before the progress bar stops.
    if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
        fragment.markAvailableDates(response.body());
        fragment.stopProgressBar("");
      } else {
      fragment.stopProgressBar("");
    }
  }
}
