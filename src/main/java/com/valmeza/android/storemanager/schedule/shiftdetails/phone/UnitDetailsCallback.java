/*
 * Shows the name of a unit returned by the server in the phone fragment's tvlocation label. Only
 * the first list element is used, and a failed call is just logged at warn level, leaving the
 * label as it was.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.login.model.RSMUnitBasicDetails;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UnitDetailsCallback implements Callback<List<RSMUnitBasicDetails>> {

  final RSMShiftDetailsPhoneFragment fragment;

  UnitDetailsCallback(RSMShiftDetailsPhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(Call<List<RSMUnitBasicDetails>> call, Response<List<RSMUnitBasicDetails>> response) {
    if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response, false)) {
      List<RSMUnitBasicDetails> unitDetailsList = response.body();
      // A null or empty list, or a first unit whose name is null or empty, clears the label; for
      // example, a list of units named A and B shows A. When checkHttpRespCode returns true, the
      // label is not touched at all.
      RSMUnitBasicDetails unitBasicDetails = unitDetailsList != null && !unitDetailsList.isEmpty()
              ? unitDetailsList.get(0) : null;
      if (unitBasicDetails != null && !RSMUtility.isStringNullOrEmpty(unitBasicDetails.getUnitName()))
        this.fragment.tvlocation.setText(unitBasicDetails.getUnitName());
      else
        this.fragment.tvlocation.setText("");
    }
  }

  @Override
  public void onFailure(Call<List<RSMUnitBasicDetails>> call, Throwable throwable) {
    ValmezaLogger.warn(RSMShiftDetailsPhoneFragment.TAG, throwable.getMessage());
  }
}
