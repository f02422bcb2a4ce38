/*
 * Handles a dialog button click, whatever the button, by building a delete request from the
 * activity's fields. It converts the effective and end date text to yyyyMMdd integers, fills an
 * RSMReportingManagerAddEditPostData, and enqueues deleteReportingManagerData with a
 * DeleteReportingCallback. Any parsing or setup exception is logged, and in that case no request
 * is sent and no progress bar is shown.
 */
package com.valmeza.android.storemanager.roster;

import android.content.DialogInterface;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.roster.model.RSMReportingManagerAddEditPostData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.SimpleDateFormat;
import java.util.Locale;

import retrofit2.Call;

class DeleteReportingConfirmListener implements DialogInterface.OnClickListener {
  final RSMAddEditReportingManagerActicvity activity;

  DeleteReportingConfirmListener(RSMAddEditReportingManagerActicvity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    try {
      // A date parsed with dateOfHireSDF is printed as a four-digit year, two-digit month and
      // two-digit day, so Integer.valueOf yields an eight-digit number that orders dates by value.
      SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
      SimpleDateFormat sdf = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
      int effectiveDate = Integer.valueOf(dateFormat1.format(sdf.parse(activity.effectiveDateET
          .getText().toString())));

      int endDate = Integer.valueOf(dateFormat1.format(sdf.parse(activity.endDateET.getText()
          .toString())));
      RSMReportingManagerAddEditPostData postData = new RSMReportingManagerAddEditPostData();
      postData.setEmployeeId(activity.associate.getEmployeeId());
      postData.setManagerEntityType(activity.managerEntityType);
      postData.setManagerEntityId(activity.managerEntityId);
      postData.setUnitId(activity.unitId);
      postData.setCategoryId(activity.categoryId);
      // The sequence number is always sent as 0.
      postData.setSeqNo(0);
      postData.setEffectiveDate(effectiveDate);
      postData.setEndDate(endDate);
      Call<JsonObject> call = RSMNetworkManager.createStringService(RSMRosterDataServices.class,
          RSMStringManager.getServerUrl(activity), activity).deleteReportingManagerData(postData);
      // The progress bar is shown just before enqueueing. DeleteReportingCallback stops it on both
      // response and failure.
      activity.showProgressBar();
      call.enqueue(new DeleteReportingCallback(this));
    } catch (Exception ex) {
      ValmezaLogger.error(RSMAddEditReportingManagerActicvity.TAG, ex);
    }
  }
}
