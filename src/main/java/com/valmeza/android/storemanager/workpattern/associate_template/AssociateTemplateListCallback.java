package com.valmeza.android.storemanager.workpattern.associate_template;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the template list into the fragment. A failed request or an empty result shows the error
 * message instead of the list.
 */
class AssociateTemplateListCallback implements Callback<List<RSMAssociateTemplateData>> {
  final RSMAssociateTemplateFragment fragment;

  AssociateTemplateListCallback(RSMAssociateTemplateFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<List<RSMAssociateTemplateData>> call, Throwable throwable) {
    // On request failure the list is hidden (GONE is 8) and the error message is shown (VISIBLE is
    // 0).
    this.fragment.stopProgressBar();
    this.fragment.listLL.setVisibility(8);
    this.fragment.errorMsgTV.setVisibility(0);
  }

  @Override
  public void onResponse(Call<List<RSMAssociateTemplateData>> call, Response<List<RSMAssociateTemplateData>> response) {
    // The body is used only when checkHttpRespCode returns false. Otherwise the list and error
    // views are left unchanged.
    if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
      this.fragment.templates = response.body();
      if (!RSMUtility.isEmpty(this.fragment.templates)) {
        try {
          this.fragment.setTemplateData();
        } catch (Exception exception) {
          ValmezaLogger.error(RSMAssociateTemplateFragment.TAG, exception);
        }
        // The list is shown even if setTemplateData threw, because the body was non-empty.
        this.fragment.listLL.setVisibility(0);
        this.fragment.errorMsgTV.setVisibility(8);
      } else {
        this.fragment.listLL.setVisibility(8);
        this.fragment.errorMsgTV.setVisibility(0);
      }
    }
    // Runs for every response, whatever the status code or body.
    this.fragment.stopProgressBar("");
  }
}
