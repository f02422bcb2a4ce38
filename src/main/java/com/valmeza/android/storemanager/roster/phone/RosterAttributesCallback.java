/*
 * Receives the associate attribute list for RSMRosterAttributeFragment, stores it in attributeList
 * and passes it to displayAttributes for rendering.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.model.RSMAssociateAttributeData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RosterAttributesCallback implements Callback<List<RSMAssociateAttributeData>> {
  final RSMRosterAttributeFragment fragment;

  RosterAttributesCallback(RSMRosterAttributeFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * A network failure only stops the progress bar. Nothing is logged, and attributeList keeps its
   * previous value.
   */
  @Override
  public void onFailure(Call<List<RSMAssociateAttributeData>> call, Throwable throwable) {
    this.fragment.stopProgressBar();
  }

  @Override
  public void onResponse(Call<List<RSMAssociateAttributeData>> call, Response<List<RSMAssociateAttributeData>> response) {
    try {
      // This callback calls stopProgressBar only when checkHttpRespCode returns true or an
      // exception is thrown. The success path itself does not stop the bar.
      if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
        fragment.attributeList = response.body();
        fragment.displayAttributes(fragment.attributeList);
      } else {
        fragment.stopProgressBar();
      }
    } catch (Exception e) {
        this.fragment.stopProgressBar();
        ValmezaLogger.error(RSMRosterAttributeFragment.LOG_TAG, e);
    }
  }
}
