/*
 * Handles the reply to an accrual request for RSMRosterAccrualTabFragment. On an accepted response
 * it stores the returned array on the fragment, binds it to the recycler through a new adapter,
 * and shows either the list with its header or the error text, depending on whether the array is
 * empty. The fragment's progress bar is stopped at the end whatever the outcome.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.adapters.RSMRosterAccrualRecyclerAdapter;
import com.valmeza.android.storemanager.roster.model.RSMAccrualData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RosterAccrualCallback implements Callback<RSMAccrualData[]> {
  final RSMRosterAccrualTabFragment fragment;

  RosterAccrualCallback(RSMRosterAccrualTabFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(Call<RSMAccrualData[]> call, Response<RSMAccrualData[]> response) {
    try {
      // The body is used only when checkHttpRespCode returns false; otherwise the views are left
      // as they were.
      if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response, true)) {
        fragment.accrualDataArray = response.body();
        fragment.accrualRecycler
            .setAdapter(new RSMRosterAccrualRecyclerAdapter(fragment.context, fragment.accrualDataArray));
        // If the body is null, reading length throws and the catch below logs it instead of
        // updating visibility.
        if (fragment.accrualDataArray.length == 0) {
          fragment.accrualRecycler.setVisibility(View.GONE);
          fragment.headerLayout.setVisibility(View.GONE);
          fragment.errorTv.setVisibility(View.VISIBLE);
        } else {
          fragment.accrualRecycler.setVisibility(View.VISIBLE);
          fragment.headerLayout.setVisibility(View.VISIBLE);
          fragment.errorTv.setVisibility(View.GONE);
        }
      }
    } catch (Exception e) {
      ValmezaLogger.error(RSMRosterAccrualTabFragment.TAG, e);
    }
    // This call sits after the try, so the progress bar stops on accepted replies, rejected
    // replies and caught exceptions alike.
    fragment.stopProgressBar("");
  }

  @Override
  public void onFailure(Call<RSMAccrualData[]> call, Throwable t) {
    fragment.stopProgressBar("");
  }
}
