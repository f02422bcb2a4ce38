/*
 * Handles the Retrofit reply holding a map of string keys to string lists for
 * RSMProcesspayrollPhoneMainFragment. On success the map becomes the fragment's unitAssociates. It
 * is also cached under PAYROLL_RELEASE_MAP, and then checkAssociatesLoaded runs. Failures are
 * logged and the progress bar is stopped.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//callback on payroll release
class PayrollReleaseMapCallback implements Callback<Map<String, ArrayList<String>>> {
  final RSMProcesspayrollPhoneMainFragment fragment;

  PayrollReleaseMapCallback(RSMProcesspayrollPhoneMainFragment rsmProcesspayrollPhoneMainFragment) {
    this.fragment = rsmProcesspayrollPhoneMainFragment;
  }

  @Override
  public void onFailure(Call<Map<String, ArrayList<String>>> call, Throwable throwable) {
    // The try keeps an exception from logging or from stopProgressBar inside the callback; such an
    // exception is logged instead.
    try {
      ValmezaLogger.warn(RSMProcesspayrollPhoneMainFragment.logTag, throwable.getMessage());
      fragment.stopProgressBar();
    } catch (Exception e) {
      ValmezaLogger.error(RSMProcesspayrollPhoneMainFragment.logTag, e);
    }
  }

  @Override
  public void onResponse(Call<Map<String, ArrayList<String>>> call,
      Response<Map<String, ArrayList<String>>> response) {
    try {
      if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
        // The field is set before caching, so the fragment and RSMGlobalData hold the same map
        // when checkAssociatesLoaded runs.
        fragment.unitAssociates = response.body();
        RSMGlobalData.getInstance().put(new PayrollReleaseMapTypeToken(this).getType(),
                "PAYROLL_RELEASE_MAP", fragment.unitAssociates);
        fragment.checkAssociatesLoaded();
      }
    } catch (Exception e) {
      // This path calls the stopProgressBar overload that takes an empty string, while onFailure
      // uses the no-argument form.
      fragment.stopProgressBar("");
      ValmezaLogger.error(RSMProcesspayrollPhoneMainFragment.logTag, e);
    }
  }
}
