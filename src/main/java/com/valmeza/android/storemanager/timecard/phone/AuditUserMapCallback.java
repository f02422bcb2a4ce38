/*
 * Fills the audit screen's tvBy field from a Retrofit response that maps user ids to names. The
 * key looked up is the activity's auditData.getAuditUser(). Failures are logged and end with
 * stopProgressBar("").
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AuditUserMapCallback implements Callback<Map<String, String>> {
  final RSMAuditDetailsActivity activity;

  AuditUserMapCallback(RSMAuditDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call<Map<String, String>> call, Throwable t) {
    ValmezaLogger.warn(RSMAuditDetailsActivity.TAG, t.getMessage());
    this.activity.stopProgressBar("");
  }

  @Override
  public void onResponse(Call<Map<String, String>> call, Response<Map<String, String>> response) {
    if (!RSMNetworkManager.checkHttpRespCode(this.activity, response, false)) {
      // Defaults to empty text. With audit user "u1" and a body of {"u1": "name1"}, the field
      // shows "name1". If "u1" is absent, or RSMUtility.isStringNullOrEmpty rejects its value, the
      // field is set to "".
      String userName = "";
      if (response.body().containsKey(this.activity.auditData.getAuditUser())) {
        userName = response.body().get(this.activity.auditData.getAuditUser());
      }
      this.activity.tvBy.setText((RSMUtility.isStringNullOrEmpty(userName)) ? "" : userName);
    }
  }
}
