/*
 * Handles the Retrofit reply to the associate template list request by writing the result into the
 * fragment and switching between its list layout and its error message. A non-empty body is stored
 * in templates and rendered through setTemplateData. An empty body or a transport failure shows
 * the error message instead. Every path ends by stopping the progress bar.
 */
package com.valmeza.android.storemanager.workpattern.associate_template;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AssociateTemplateListCallback implements Callback<List<RSMAssociateTemplateData>> {
  final RSMAssociateTemplateFragment fragment;

  AssociateTemplateListCallback(RSMAssociateTemplateFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<List<RSMAssociateTemplateData>> call, Throwable throwable) {
    // On request failure the list is hidden and the error message is shown.
    this.fragment.stopProgressBar();
    this.fragment.listLL.setVisibility(View.GONE);
    this.fragment.errorMsgTV.setVisibility(View.VISIBLE);
  }

  @Override
  public void onResponse(Call<List<RSMAssociateTemplateData>> call, Response<List<RSMAssociateTemplateData>> response) {
    // When checkHttpRespCode returns true, templates and both views stay unchanged, and only the
    // progress bar stops.
    if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
      this.fragment.templates = response.body();
      if (!RSMUtility.isEmpty(this.fragment.templates)) {
        try {
          this.fragment.setTemplateData();
        } catch (Exception exception) {
          ValmezaLogger.error(RSMAssociateTemplateFragment.TAG, exception);
        }
        // The list is shown even if setTemplateData threw, because that error is only logged.
        this.fragment.listLL.setVisibility(View.VISIBLE);
        this.fragment.errorMsgTV.setVisibility(View.GONE);
      } else {
        this.fragment.listLL.setVisibility(View.GONE);
        this.fragment.errorMsgTV.setVisibility(View.VISIBLE);
      }
    }
    this.fragment.stopProgressBar("");
  }
}
