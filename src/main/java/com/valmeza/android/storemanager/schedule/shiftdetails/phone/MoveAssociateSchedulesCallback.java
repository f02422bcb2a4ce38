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
 * Loads associate schedules for the move screen. A failure puts back the schedules shown before
 * the request.
 */
class MoveAssociateSchedulesCallback implements Callback<List<RSMAssociateDetailsScheduleData>> {
  final RSMShiftDetailsMovePhoneFragment fragment;

  MoveAssociateSchedulesCallback(RSMShiftDetailsMovePhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<List<RSMAssociateDetailsScheduleData>> call, Throwable t) {
    fragment.stopProgressBar("");
    ValmezaLogger.warn(RSMShiftDetailsMovePhoneFragment.TAG, t.getMessage());

    // The error string is posted as a bare String event, so only String subscribers receive it.
    fragment.restoreSchedules(fragment.previousSchedules);
    EventBus.getDefault().post(fragment.getString(R.string.R_1000000000148));
  }

  @Override
  public void onResponse(Call<List<RSMAssociateDetailsScheduleData>> call,
                         Response<List<RSMAssociateDetailsScheduleData>> response) {
    // Progress stops on both branches. A response that fails the HTTP check leaves the current
    // schedules untouched.
    if (!RSMNetworkManager.checkHttpRespCode(fragment.mContext, response)) {
        fragment.updateAssociateSchedules(response.body());
        fragment.stopProgressBar("");
      } else {
      fragment.stopProgressBar("");
    }
  }
}
