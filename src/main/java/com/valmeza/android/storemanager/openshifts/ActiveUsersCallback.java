/*
 * Handles the Retrofit reply to a request for associate schedule data on the copy-open-shifts
 * screen. The callback keeps the fragment to update and the active-users data that came with the
 * request. An accepted reply hands the list body and that data to the fragment. A transport
 * failure stops the progress bar, logs the error, sets up the week days from the fragment's open
 * shift and posts a message string.
 */
package com.valmeza.android.storemanager.openshifts;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateDetailsScheduleData;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ActiveUsersCallback implements Callback<List<RSMAssociateDetailsScheduleData>> {
  final RSMOpenShiftsCopyFragment fragment;

  final RSMSchActiveUsersData data;

  ActiveUsersCallback(RSMOpenShiftsCopyFragment fragment,
                      RSMSchActiveUsersData data) {
    this.fragment = fragment;
    this.data = data;
  }

  @Override
  public void onFailure(Call<List<RSMAssociateDetailsScheduleData>> call, Throwable t) {
    fragment.stopProgressBar();
    ValmezaLogger.warn(RSMOpenShiftsCopyFragment.logTag, t.getMessage());
    // On failure the week days are still set up from the open shift, then the plain message
    // string is posted on the default EventBus.
    fragment.setupDays(fragment.openShiftData);
    EventBus.getDefault().post(fragment.getString(R.string.R_1000000000148));
  }

  @Override
  public void onResponse(Call<List<RSMAssociateDetailsScheduleData>> call,
                         Response<List<RSMAssociateDetailsScheduleData>> response) {
    // The body and the data reach the fragment only when checkHttpRespCode returns false. A true
    // result only stops the progress bar, and the week days are not set up.
    if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
      fragment.onAssociateSchedulesLoaded(response.body(), data);
    } else {
      fragment.stopProgressBar();
    }
  }
}
