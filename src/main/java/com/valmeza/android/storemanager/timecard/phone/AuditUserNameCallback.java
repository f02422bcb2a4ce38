/*
 * Writes one value from a Retrofit id-to-name map into a chosen TextView of
 * RSMAuditDetailsActivity, picked by the key given at construction. Each outcome calls the
 * activity's stopProgressBar, and exceptions are logged rather than thrown.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.widget.TextView;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AuditUserNameCallback implements Callback<Map<String, String>> {
  final RSMAuditDetailsActivity activity;
  final TextView textView;
  final String key;

  AuditUserNameCallback(RSMAuditDetailsActivity activity, TextView textView, String key) {
    this.activity = activity;
    this.textView = textView;
    this.key = key;
  }

  @Override
  public void onFailure(Call<Map<String, String>> call, Throwable t) {
    try {
      ValmezaLogger.warn(RSMAuditDetailsActivity.TAG, t.getMessage());
      this.activity.stopProgressBar();
    }
    catch (Exception e) {
      ValmezaLogger.error(RSMAuditDetailsActivity.TAG, e);
    }
  }

  @Override
  public void onResponse(Call<Map<String, String>> call, Response<Map<String, String>> response) {
    try {
      // The body is read only when checkHttpRespCode returns false and RSMUtility.isEmpty reports
      // the map as non-empty. A key missing from the map yields null, which TextView shows as
      // empty text.
      if (!RSMNetworkManager.checkHttpRespCode(this.activity, response)
          && !RSMUtility.isEmpty(response.body())) {
        this.textView.setText(response.body().get(this.key));
      }
    }
    catch (Exception e) {
      ValmezaLogger.error(RSMAuditDetailsActivity.TAG, e);
    }
    finally {
      // Runs after the skipped branch and after a caught exception alike, so the progress bar is
      // stopped for every response.
      this.activity.stopProgressBar();
    }
  }
}
