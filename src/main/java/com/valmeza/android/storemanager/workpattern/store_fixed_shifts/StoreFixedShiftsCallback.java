/*
 * Handles the store fixed-shifts response by writing straight into the fragment's fields. A
 * transport failure or an empty template list hides the list area and shows the error text; a
 * non-empty list is grouped into adapter rows by buildAdapterItems before the list area is shown.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMRetriveTemplateShiftsData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StoreFixedShiftsCallback implements Callback<RSMRetriveTemplateShiftsData> {
  private final RSMStoreFixedShiftsFragment fragment;

  StoreFixedShiftsCallback(
      RSMStoreFixedShiftsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onFailure(Call<RSMRetriveTemplateShiftsData> call, Throwable t) {
    ValmezaLogger.warn(RSMStoreFixedShiftsFragment.logTag, t.getMessage());
    fragment.listLL.setVisibility(View.GONE);
    fragment.errorMsgTV.setVisibility(View.VISIBLE);
  }

  @Override public void onResponse(Call<RSMRetriveTemplateShiftsData> call,
      Response<RSMRetriveTemplateShiftsData> response) {
    // Only a false result from checkHttpRespCode leads to reading the body; otherwise the views
    // keep their current visibility.
    if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
      // Replaces the fragment's list; buildAdapterItems then sorts this same list in place.
      fragment.storeFixedShifts  = response.body().getMetaInfo().getGenericTemplates();
      if(!RSMStringManager.isEmpty(fragment.storeFixedShifts))
      {
        try {
          fragment.buildAdapterItems();
        } catch (Exception e) {
          ValmezaLogger.error(RSMStoreFixedShiftsFragment.logTag, e);
        }
        fragment.listLL.setVisibility(View.VISIBLE);
        fragment.errorMsgTV.setVisibility(View.GONE);
      }else{
        fragment.listLL.setVisibility(View.GONE);
        fragment.errorMsgTV.setVisibility(View.VISIBLE);
      }

    }
  }
}
