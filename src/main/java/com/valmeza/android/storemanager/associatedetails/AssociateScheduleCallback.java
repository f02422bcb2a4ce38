/*
 * Retrofit callback for an associate's schedule request. When a response passes the status check,
 * it hands the returned schedule list, together with the list it was built with, to the schedule
 * fragment; otherwise it only stops the fragment's progress bar.
 */
package com.valmeza.android.storemanager.associatedetails;

import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateDetailsScheduleData;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AssociateScheduleCallback implements Callback<List<RSMAssociateDetailsScheduleData>> {
  final RSMAssociateSchFragment fragment;

  /**
   * Passed unchanged to setAssociateScheduleList alongside the response body.
   */
  final List list;

  AssociateScheduleCallback(RSMAssociateSchFragment fragment, List list) {
    this.fragment = fragment;
    this.list = list;
  }

  @Override
  public void onFailure(Call<List<RSMAssociateDetailsScheduleData>> call,
      Throwable t) {
    fragment.stopProgressBar("");
    // On failure the throwable's message is only logged as a warning under the fragment's log tag.
    ValmezaLogger.warn(RSMAssociateSchFragment.logTag, t.getMessage());
  }
  @Override
  public void onResponse(Call<List<RSMAssociateDetailsScheduleData>> call,
      Response<List<RSMAssociateDetailsScheduleData>> response) {
    // A false result from checkHttpRespCode is the success path here.
    if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
      List<RSMAssociateDetailsScheduleData> ScheduleList = response.body();
      fragment.setAssociateScheduleList(ScheduleList, list);
    } else {
      // Stop progress dialog when the response code check fails
      fragment.stopProgressBar("");
    }
  }
}
