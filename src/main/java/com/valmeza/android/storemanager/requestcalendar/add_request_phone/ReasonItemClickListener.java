/*
 * When a reason is tapped, copies its description, code and balance into the activity's
 * weeklyData. It then returns that object to the caller as the activity result and closes the
 * activity.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.content.Intent;

import com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.adapter.RSMLeaveBalanceAdapter;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReasonData;
import com.valmeza.android.storemanager.utils.RSMUtility;

class ReasonItemClickListener implements RSMLeaveBalanceAdapter.OnItemClickListener {
  final RSMOtherReasonsActivityPhone target;

  ReasonItemClickListener(RSMOtherReasonsActivityPhone target) {
    this.target = target;
  }

  @Override
  public void onItemClick(RSMReasonData reasonData) {
    Intent resultIntent = new Intent();
    target.weeklyData.setReason(reasonData.getDesc());
    target.weeklyData.setReasonCode(reasonData.getReasonCode());
    // A non-empty unit usage is appended after a space, so a balance printing as 8 with unit hrs
    // becomes "8 hrs". Otherwise the balance alone is stored.
    if(!RSMUtility.isStringNullOrEmpty(reasonData.getUnitUsage())){
      target.weeklyData.setBalance(String.valueOf(reasonData.getBalance() + " " + reasonData.getUnitUsage()));
    }
    else
      target.weeklyData.setBalance(String.valueOf(reasonData.getBalance()));
    // Callers must read the data under the REQUEST_DATA key and check result code 101.
    resultIntent.putExtra("REQUEST_DATA", target.weeklyData);
    target.setResult(101, resultIntent);
    target.finish();
  }
}
