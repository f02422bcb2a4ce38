/*
 * Runs when the delete confirmation dialog's button is pressed. It reads the selected request
 * number from the activity, shows the progress bar, builds the availability service for the
 * configured server URL and enqueues deleteAvailability, whose reply
 * DeleteAvailabilityResponseCallback handles.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.content.DialogInterface;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.dataservices.RSMAvailabilityDataServices;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import retrofit2.Call;

class DeleteAvailabilityDialogListener implements DialogInterface.OnClickListener {
  final RSMAddAvailActivityPhone activity;

  DeleteAvailabilityDialogListener(RSMAddAvailActivityPhone activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    try {
      // With no selected request the number stays empty, and the delete call is still sent with
      // that empty string.
      String reqNo = "";
      if (activity.mSelectedReqData != null) {
        reqNo = String.valueOf(activity.mSelectedReqData.getRequestNo());
      }
      activity.showProgressBar();

      try {
        RSMAvailabilityDataServices availabilityDataServicesTypeSafe = RSMNetworkManager.createStringService(RSMAvailabilityDataServices.class, RSMStringManager.getServerUrl(activity), activity);

        Call<JsonObject> serviceResponse = availabilityDataServicesTypeSafe.deleteAvailability(reqNo);

        serviceResponse.enqueue(new DeleteAvailabilityResponseCallback(this));

      } catch (Exception e) {
        ValmezaLogger.error(RSMAddAvailActivityPhone.TAG, e);
      }
    } catch (Exception e) {
      ValmezaLogger.error(RSMAddAvailActivityPhone.TAG, e);
    }
  }
}
