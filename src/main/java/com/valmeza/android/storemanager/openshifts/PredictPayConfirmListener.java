/*
 * When the assign dialog is confirmed, shows the progress bar and then picks one of two assign
 * paths.
 */
package com.valmeza.android.storemanager.openshifts;

import android.content.DialogInterface;

import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

class PredictPayConfirmListener implements DialogInterface.OnClickListener {
  final RSMOpenShiftAssignFragment fragment;

  PredictPayConfirmListener(RSMOpenShiftAssignFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.showProgressBar();
    // The cached drop-down models are read from RSMGlobalData under "PREDICT_PAY_DROP_DOWN_MODELS"
    // using the Type from the Guava token.
    List<RSMDropDownModel> dropDownModels = (List<RSMDropDownModel>) RSMGlobalData
            .getInstance().get(new DropDownListType(this).getType(),
                    "PREDICT_PAY_DROP_DOWN_MODELS");
    // Attendance status is requested only when both "RTA_INTEGRATION" and
    // "ALLOW_PREDICTABILITY_PAY" are set and the cached list is non-empty; otherwise the shift is
    // assigned directly with an empty string argument.
    if (RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION") && RSMGlobalData.getInstance().getBoolean("ALLOW_PREDICTABILITY_PAY") && !RSMUtility.isEmpty(dropDownModels)) {
      fragment.getAttendenceStatus(dropDownModels);

    } else {
      fragment.assignShiftToAssociate("");
    }
  }
}
