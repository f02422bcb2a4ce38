/*
 * Handles the asynchronous Retrofit result of a request for a list of
 * RSMAssociateDetailsScheduleData and writes the outcome back into the fields and views of
 * RSMAssociateSchFragmentPhone.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.view.View;

import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateDetailsScheduleData;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AssociateScheduleListCallback implements Callback<List<RSMAssociateDetailsScheduleData>> {
  final RSMAssociateSchFragmentPhone phone;

  AssociateScheduleListCallback(final RSMAssociateSchFragmentPhone phone) {
    this.phone = phone;
  }

  @Override
  public void onFailure(final Call<List<RSMAssociateDetailsScheduleData>> call, final Throwable error) {
    // On a transport failure, the main layout is replaced by the error text and the progress
    // indicator is stopped before the message is logged.
    phone.mainLL.setVisibility(View.GONE);
    phone.err_scheduleTv.setVisibility(View.VISIBLE);
    phone.stopProgressBar("");
    ValmezaLogger.warn(RSMAssociateSchFragmentPhone.LOG_TAG, error.getMessage());
  }

  @Override
  public void onResponse(final Call<List<RSMAssociateDetailsScheduleData>> call,
                         final Response<List<RSMAssociateDetailsScheduleData>> response) {
    // The list is used only when checkHttpRespCode returns false. It is cached in scheduleList
    // first and then rendered from that same field.
    if (!RSMNetworkManager.checkHttpRespCode(phone.context, response)) {
      phone.scheduleList = response.body();
      phone.setAssociateScheduleList(phone.scheduleList);
    }
  }
}
