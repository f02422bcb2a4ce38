/*
 * Handles the associate status reply for RSMRosterStatusFragment. A non-empty list is kept in
 * statusList and bound to a new RSMRosterStatusAdapter, and the host activity's buttons are set to
 * a browsing state. An empty list shows the error text instead. The progress bar is stopped on
 * every path.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.model.RSMAssociateStatusData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StatusResponseCallback implements Callback<List<RSMAssociateStatusData>> {
  final RSMRosterStatusFragment fragment;

  StatusResponseCallback(RSMRosterStatusFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<List<RSMAssociateStatusData>> call, Throwable throwable) {
    fragment.stopProgressBar();
    ValmezaLogger.warn(RSMRosterStatusFragment.logTag, throwable.getMessage());
  }

  @Override
  public void onResponse(Call<List<RSMAssociateStatusData>> call, Response<List<RSMAssociateStatusData>> response) {
    try {
      // When checkHttpRespCode returns true, the list and views are left as they were.
      if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
        if (!RSMUtility.isEmpty(response.body())) {
          fragment.statusList = response.body();
          fragment.mStatusErrTv.setVisibility(View.GONE);
          fragment.mSwipeRefreshLayout.setVisibility(View.VISIBLE);
          fragment.mStatusRecyclerView.setVisibility(View.VISIBLE);
          // For either host activity type, cancel, save and add end up hidden and back is shown. A
          // host of any other type keeps its buttons unchanged.
          if (fragment.getActivity() instanceof RSMRostersDetailsTabActivity) {
            ((RSMRostersDetailsTabActivity)fragment.getActivity()).mCancelBtn.setVisibility(View.GONE);
            ((RSMRostersDetailsTabActivity)fragment.getActivity()).mSaveBtn.setVisibility(View.GONE);
            ((RSMRostersDetailsTabActivity)fragment.getActivity()).mBackBtn.setVisibility(View.VISIBLE);
            "Y".equals(fragment.authorizationMap.get(fragment.getString(R.string.ALLOW_ADD_STATUS)));
            ((RSMRostersDetailsTabActivity)fragment.getActivity()).mAddBtn.setVisibility(View.GONE);
          } else if (fragment.getActivity() instanceof RSMRosterOperationActivity) {
            ((RSMRosterOperationActivity)fragment.getActivity()).mCancelBtn.setVisibility(View.GONE);
            ((RSMRosterOperationActivity)fragment.getActivity()).mSaveBtn.setVisibility(View.GONE);
            ((RSMRosterOperationActivity)fragment.getActivity()).mBackBtn.setVisibility(View.VISIBLE);
            "Y".equals(fragment.authorizationMap.get(fragment.getString(R.string.ALLOW_ADD_STATUS)));
            ((RSMRosterOperationActivity)fragment.getActivity()).mAddBtn.setVisibility(View.GONE);
          }
          // The adapter is built from statusList, which is the same object as the response body,
          // so the fragment and the adapter hold one list.
          RSMRosterStatusFragment.RSMRosterStatusAdapter adapter = fragment.new RSMRosterStatusAdapter(fragment.statusList);
          fragment.mStatusRecyclerView.setAdapter(adapter);
        } else {
          // Unlike an empty availability reply, the swipe layout stays visible here, so the user
          // can pull to refresh again while the error text shows.
          fragment.mSwipeRefreshLayout.setVisibility(View.VISIBLE);
          fragment.mStatusRecyclerView.setVisibility(View.GONE);
          fragment.mStatusErrTv.setVisibility(View.VISIBLE);
        }
      }
      fragment.stopProgressBar();
    } catch (Exception e) {
        fragment.stopProgressBar();
        ValmezaLogger.error(RSMRosterStatusFragment.logTag, e);
    }
  }
}
