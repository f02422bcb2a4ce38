/*
 * Resolves a department id to its name after a Retrofit request for the department list completes,
 * and writes that name into the TextView given at construction for RSMAuditDetailsActivity. Both
 * callback paths call the activity's stopProgressBar and log exceptions instead of rethrowing
 * them.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.widget.TextView;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AuditDepartmentNameCallback implements Callback<List<RSMDepartments>> {
  final RSMAuditDetailsActivity activity;
  final String deptId;
  final TextView textView;

  AuditDepartmentNameCallback(
      RSMAuditDetailsActivity activity, String deptId, TextView textView) {
    this.activity = activity;
    this.deptId = deptId;
    this.textView = textView;
  }

  @Override
  public void onFailure(Call<List<RSMDepartments>> call, Throwable t) {
    try {
      ValmezaLogger.warn(RSMAuditDetailsActivity.TAG, t.getMessage());
      this.activity.stopProgressBar();
    }
    catch (Exception e) {
      ValmezaLogger.error(RSMAuditDetailsActivity.TAG, e);
    }
  }

  @Override
  public void onResponse(Call<List<RSMDepartments>> call, Response<List<RSMDepartments>> response) {
    try {
      // The body is read only when checkHttpRespCode returns false; a null body raises a
      // NullPointerException that the catch below logs.
      if (!RSMNetworkManager.checkHttpRespCode(this.activity, response)) {
        // Show the name of the first department whose id matches
        Iterator<RSMDepartments> it = response.body().iterator();
        RSMDepartments deptData;
        // Linear search that keeps the first match: for deptId "12" and entries with ids 7, 12,
        // 12, the second entry's name is shown. With no match the method returns without touching
        // the TextView, and the finally block still stops the progress bar.
        do {
          if (!it.hasNext()) {
            return;
          }
          deptData = it.next();
        } while (!this.deptId.equals(deptData.getDeptId()));
        this.textView.setText(deptData.getDeptName());
      }
    }
    catch (Exception e) {
      ValmezaLogger.error(RSMAuditDetailsActivity.TAG, e);
    }
    finally {
      this.activity.stopProgressBar();
    }
  }
}
