/*
 * Retrofit callback that loads availability records into the hours fragment and builds its
 * rotation data from them. When the HTTP check passes, it replaces availabilityModels and calls
 * setRotationData. For every response, good or not, the fragment then runs its eligibility check
 * and stops the spinner. A network failure only logs the message and stops the spinner; it skips
 * the eligibility check.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailabilityDataModel;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AvailabilityListCallback implements Callback<ArrayList<RSMAvailabilityDataModel>> {
  final RSMAddAvailHoursFragment hoursFragment;

  AvailabilityListCallback(RSMAddAvailHoursFragment hoursFragment) {
    this.hoursFragment = hoursFragment;
  }

  @Override
  public void onFailure(Call<ArrayList<RSMAvailabilityDataModel>> call, Throwable t) {
                ValmezaLogger.warn(RSMAddAvailHoursFragment.TAG, t.getMessage());
                hoursFragment.stopProgressBar();
  }

  @Override
  public void onResponse(Call<ArrayList<RSMAvailabilityDataModel>> call, Response<ArrayList<RSMAvailabilityDataModel>> response) {
                // The body is stored and passed to setRotationData only when
                // checkHttpRespCode reports no error.
                if (!RSMNetworkManager.checkHttpRespCode(hoursFragment.context, response)) {
                    // The field is overwritten even when the body is null, and setRotationData
                    // receives that same reference.
                    hoursFragment.availabilityModels = response.body();
                    hoursFragment.setRotationData(hoursFragment.availabilityModels);
                }
                // The eligibility check and the spinner stop run whichever way the check goes.
                hoursFragment.checkEligibility();
                hoursFragment.stopProgressBar();
  }
}
