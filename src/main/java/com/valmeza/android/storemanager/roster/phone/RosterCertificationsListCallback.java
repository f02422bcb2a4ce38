/*
 * Handles the Retrofit reply for an associate's certification list and switches the certifications
 * screen between a list and an empty-list message. When RSMNetworkManager.checkHttpRespCode
 * returns false, the body is stored on the fragment and decides which views are shown; a failed
 * call only stops the progress bar.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.model.RSMCertificationsInfo;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RosterCertificationsListCallback implements Callback<List<RSMCertificationsInfo>> {
  final RSMRosterCertificationsFragment fragment;

  RosterCertificationsListCallback(RSMRosterCertificationsFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * A network or conversion failure leaves every view in its previous state; nothing is logged.
   */
  @Override
  public void onFailure(final Call<List<RSMCertificationsInfo>> call,final Throwable t) {
    fragment.stopProgressBar();
  }

  @Override
  public void onResponse(final Call<List<RSMCertificationsInfo>> call, Response<List<RSMCertificationsInfo>> response) {
    try {
      // A true result from checkHttpRespCode skips all view changes, so only the progress bar is
      // stopped.
      if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
        fragment.certifications = response.body();
        // A non-empty list hides the error text and the add/edit and delete panels, then binds a
        // new adapter built on the stored list.
        if (!RSMUtility.isEmpty(fragment.certifications)) {
          fragment.mCertificationErrTv.setVisibility(View.GONE);
          fragment.mAddEditCertLL.setVisibility(View.GONE);
          fragment.mDeleteButtonLL.setVisibility(View.GONE);
          fragment.mCertificationMainLL.setVisibility(View.VISIBLE);
          fragment.mCertificationRecyclerView.setVisibility(View.VISIBLE);
          fragment.mCertificationRecyclerView.setAdapter(fragment.new RSMRosterCertificationsAdapter(fragment.certifications));
        } else {
          // An empty result, as RSMUtility.isEmpty judges it, shows the message text in place of
          // the recycler view inside the visible main layout.
          fragment.mCertificationErrTv.setVisibility(View.VISIBLE);
          fragment.mCertificationMainLL.setVisibility(View.VISIBLE);
          fragment.mCertificationRecyclerView.setVisibility(View.GONE);
          fragment.mAddEditCertLL.setVisibility(View.GONE);
          fragment.mDeleteButtonLL.setVisibility(View.GONE);
        }
      }
      fragment.stopProgressBar();
    } catch (Exception e) {
      ValmezaLogger.error(RSMRosterCertificationsFragment.logTag, e);
    }
    // Runs after the try as well, so the bar stops even when a view update throws before the call
    // inside the try is reached.
    fragment.stopProgressBar();
  }
}
