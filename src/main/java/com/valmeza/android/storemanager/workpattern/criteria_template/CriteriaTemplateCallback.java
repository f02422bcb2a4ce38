/*
 * Handles the asynchronous result of the template request queued by the fragment's
 * loadCriteriaTemplates. It stores the returned list on the fragment and shows either the list or
 * the error text.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.criteria_template.model.RSMCriteriaTemplateData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CriteriaTemplateCallback implements Callback<List<RSMCriteriaTemplateData>> {
  private final RSMCriteriaTemplateFragment target;
  CriteriaTemplateCallback(RSMCriteriaTemplateFragment target) {
    this.target = target;
  }

  /**
   * A failed call hides the list and shows the error text. criteriaData keeps its earlier value.
   */
  @Override public void onFailure(Call<List<RSMCriteriaTemplateData>> call, Throwable t) {
    ValmezaLogger.warn(RSMCriteriaTemplateFragment.LOG_TAG, t.getMessage());

    target.listLL.setVisibility(View.GONE);
    target.errorMsgTV.setVisibility(View.VISIBLE);
  }

  @Override public void onResponse(Call<List<RSMCriteriaTemplateData>> call, Response<List<RSMCriteriaTemplateData>> response) {
    // When checkHttpRespCode returns true, the response counts as handled here. criteriaData and
    // both views keep their earlier state.
    if (RSMNetworkManager.checkHttpRespCode(target.context, response)) {
      return;
    }

    target.criteriaData = response.body();
    // When isEmpty reports the body as empty, the error text replaces the list. Otherwise the
    // grouped rows are rebuilt before the list is shown.
    if (!RSMStringManager.isEmpty(target.criteriaData)) {
      target.buildCriteriaList();
      target.listLL.setVisibility(View.VISIBLE);
      target.errorMsgTV.setVisibility(View.GONE);
    }
    else {
      target.listLL.setVisibility(View.GONE);
      target.errorMsgTV.setVisibility(View.VISIBLE);
    }
  }
}
