package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.content.DialogInterface;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.dataservices.RSMAvailabilityDataServices;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import retrofit2.Call;

/**
 * Confirm handler for deleting an availability request. It sends a server delete and calls
 * availabilityServices only when that call could not be built or enqueued.
 */
class DeleteAvailabilityDialogListener implements DialogInterface.OnClickListener {
  final RSMAddAvailHoursFragment hoursFragment;

  DeleteAvailabilityDialogListener(RSMAddAvailHoursFragment hoursFragment) {
    this.hoursFragment = hoursFragment;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
            try {
                // Stays empty when requestList is null. Only the first entry's request number is
                // used.
                String rNo = "";
                if (null != hoursFragment.requestList) {
                    // Expects entry 0 to be an RSMWeeklyRequestData. An empty list throws here and
                    // is caught by the outer catch.
                    rNo = String.valueOf(hoursFragment.requestList.get(0).getRequestNo());
                }
                hoursFragment.showProgressBar(hoursFragment.getActivity());
                // This inner try keeps a failure to build or enqueue the call from skipping the
                // availabilityServices delete below.
                boolean enqueued = false;
                try {
                    RSMAvailabilityDataServices availabilityService = RSMNetworkManager
                            .createStringService(RSMAvailabilityDataServices.class,
                                    RSMStringManager.getServerUrl(hoursFragment.context), hoursFragment.context);
                    Call<JsonObject> deleteRequestsCall = availabilityService.deleteAvailability(rNo);
                    deleteRequestsCall.enqueue(new DeleteAvailabilityCallback(this));
                    enqueued = true;
                } catch (Exception e) {
                    ValmezaLogger.error(RSMAddAvailHoursFragment.TAG, e);
                    hoursFragment.stopProgressBar();
                }
                // Runs only when the call above could not be built or enqueued.
                if (!enqueued) {
                    hoursFragment.availabilityServices.deleteAvailability(rNo, hoursFragment);
                }
            } catch (Exception e) {
                ValmezaLogger.error(RSMAddAvailHoursFragment.TAG, e);
                hoursFragment.stopProgressBar();
            }
  }
}
