/*
 * Retrofit callback that loads an associate's open shifts. It sorts them by shift date key, then
 * splits them into the fragment's my-store and nearby-store lists by comparing each unit id with
 * the stored home unit id. It then refreshes whichever view is selected. An empty result shows the
 * error text instead of the list, and every path stops the progress bar.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchOpenShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OpenShiftsListCallback implements Callback<List<RSMSchOpenShiftsData>> {
  final RSMAssociateOpenShiftsFragment fragment;

  OpenShiftsListCallback(RSMAssociateOpenShiftsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<List<RSMSchOpenShiftsData>> call, Throwable t) {
    fragment.stopProgressBar();
  }

  @Override
  public void onResponse(Call<List<RSMSchOpenShiftsData>> call,
      Response<List<RSMSchOpenShiftsData>> response) {
    if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
      List<RSMSchOpenShiftsData> openShiftList = response.body();

      if (!RSMUtility.isEmpty(openShiftList)) {
        try {
          // Sorts ascending by shift date key before splitting, so both lists keep that order;
          // e.g. keys 12, 5, 9 come out as 5, 9, 12.
          Collections.sort(openShiftList, new ShiftDateAscComparator(this));
          for (int i = 0; i < openShiftList.size(); i++) {
            // Shifts are appended, and the fragment's lists are not cleared here.
            if (openShiftList.get(i).getUnitId().equals(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"))) {
              fragment.myStoreShifts.add(openShiftList.get(i));
              continue;
            }
            fragment.nearByStoreShifts.add(openShiftList.get(i));

          }
          if (fragment.myStoreSelected) {
            fragment.myStoreSettings();
          } else {
            fragment.nearByStoreSettings();
          }
          fragment.stopProgressBar();

        } catch (Exception e) {
          // On an exception, the progress bar stops and the error is logged; shifts already added
          // stay in the lists and the settings refresh is skipped.
          fragment.stopProgressBar();

          ValmezaLogger.error(RSMAssociateOpenShiftsFragment.logTag, e);
        }
      } else {
        fragment.stopProgressBar();
        fragment.mOpenShiftAssignList.setVisibility(View.GONE);
        fragment.mErrTv.setVisibility(View.VISIBLE);

      }
    } else {
      // Stop progress dialog when the response code check fails
      fragment.stopProgressBar();
    }
  }
}
