/*
 * Fills in the leave-balance row of RSMTimecardAddActionsActivity from an accrual lookup response.
 * The row is shown only when the response has a body and the activity's current payCode maps to a
 * description with a non-empty accrual bank. A pay code without a bank, or a network failure,
 * hides the row. An error status or a null body leaves it as it was.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.model.RSMAccrualData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LeaveBalanceCallback implements Callback<RSMAccrualData> {
  final RSMTimecardAddActionsActivity activity;

  LeaveBalanceCallback(RSMTimecardAddActionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call<RSMAccrualData> call, Throwable t) {
    try {
      // Only the failure path stops the progress bar; onResponse does not change it.
      ValmezaLogger.warn(RSMTimecardAddActionsActivity.TAG, t.getMessage());
      this.activity.mLeaveBalanceLL.setVisibility(View.GONE);
      this.activity.stopProgressBar("");
    } catch (Exception e) {
      ValmezaLogger.error(RSMTimecardAddActionsActivity.TAG, e);
    }

  }

  @Override
  public void onResponse(Call<RSMAccrualData> call, Response<RSMAccrualData> response) {
    if(!RSMNetworkManager.checkHttpRespCode(this.activity, response)) {
      RSMAccrualData accrualData = response.body();
      if(accrualData != null) {
        // Balance is shown only for pay codes tied to an accrual bank
        if(RSMUtility.isEmpty(this.activity.payCodeDescriptions) || !this.activity.payCodeDescriptions.containsKey(this.activity.payCode) || RSMUtility.isStringNullOrEmpty(this.activity.payCodeDescriptions.get(this.activity.payCode).getAccrualBank())) {
          this.activity.mLeaveBalanceLL.setVisibility(View.GONE);
          return;
        }

        // A unit, when present, follows the balance after one space, so a balance of 8 with unit
        // hours reads "8 hours". With no unit, only the number is shown.
        if(!RSMUtility.isStringNullOrEmpty(accrualData.getUnitUsage())) {
          this.activity.mLeaveBalanceTV.setText(String.valueOf(accrualData.getBalance()) + " " + accrualData.getUnitUsage());
        } else {
          this.activity.mLeaveBalanceTV.setText(String.valueOf(accrualData.getBalance()));
        }

        this.activity.mLeaveBalanceLL.setVisibility(View.VISIBLE);
      }
    }

  }
}
