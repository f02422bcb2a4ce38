/*
 * Confirms the deletion of one special pay when a dialog button is pressed. It copies the focused
 * pay's segment, date, unit, department, pay code, amount and reason into a single SpecialPay
 * entry and wraps that entry in a meal data request. The request is stamped with the timecard's
 * last update time and sent to the fragment's deleteSpecialPay, and then the dialog is dismissed.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardAddMealData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardSpecialPaysData;
import com.valmeza.android.storemanager.timecard.model.SpecialPay;

import java.util.ArrayList;
import java.util.List;

class SpecialPayConfirmListener implements RSMCustomAlertDialog.OnClickListener {
  final RSMTimecardSpecialPayFragment fragment;
  
  final RSMTimecardSpecialPaysData focusedSpecialPayData;
  
  final RSMCustomAlertDialog alertDialog;
  
  SpecialPayConfirmListener(RSMTimecardSpecialPayFragment fragment, RSMTimecardSpecialPaysData focusedSpecialPayData, RSMCustomAlertDialog alertDialog) {
    this.fragment = fragment;
    this.focusedSpecialPayData = focusedSpecialPayData;
    this.alertDialog = alertDialog;
  }
  
  public void onClick(int which) {
    // The meal data model is only a carrier here; just its special pay list and loaded update time
    // are set.
    RSMTimecardAddMealData mealData = new RSMTimecardAddMealData();
    List<SpecialPay> specialPays = new ArrayList<>();
    SpecialPay specialPay = new SpecialPay();
    specialPay.setTimeSegmentId(this.focusedSpecialPayData.getTimeSegmentId());
    specialPay.setSegmentDate(this.focusedSpecialPayData.getSegmentDate());
    specialPay.setUnitId(this.focusedSpecialPayData.getUnitId());
    specialPay.setDeptId(this.focusedSpecialPayData.getDeptId());
    specialPay.setPayCode(this.focusedSpecialPayData.getPayCode());
    specialPay.setAmount(this.focusedSpecialPayData.getAmount());
    specialPay.setReasonCode(this.focusedSpecialPayData.getReasonCode());
    // The list holds exactly one entry, so only the focused pay is sent for deletion.
    specialPays.add(specialPay);
    mealData.setSpecialPays(specialPays);
    // This reads the fragment's timecardDetails when the button is pressed, so those details must
    // be loaded by then.
    mealData.setLastUpdateTimeLoaded(this.fragment.timecardDetails.getLastUpdateTime());
    // The person id travels as a separate argument, not inside the SpecialPay entry.
    this.fragment.deleteSpecialPay(mealData, this.focusedSpecialPayData.getPersonId());
    // Dismissal comes only after deleteSpecialPay returns; if that call throws, the dialog stays
    // open.
    this.alertDialog.dismiss();
  }
}
