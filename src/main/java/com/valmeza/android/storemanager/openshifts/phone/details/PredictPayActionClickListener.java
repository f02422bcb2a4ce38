/*
 * Handles the first button of the assign sheet. It shows the fragment's progress bar and then
 * chooses between offering predict-pay options and assigning the shift directly.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.valmeza.android.storemanager.commons.RSMActionSheet;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

class PredictPayActionClickListener implements RSMActionSheet.ActionButtonClickListener {
    final AssignShiftActionSheet actionSheet;

    PredictPayActionClickListener(AssignShiftActionSheet actionSheet) {
        this.actionSheet = actionSheet;
    }

    @Override
    public void onClick(int index) {
        this.actionSheet.owner.fragment.showProgressBar();
        // The stored options are read from RSMGlobalData by key, together with a Guava type token
        // for a list of RSMDropDownModel.
        List<RSMDropDownModel> predictPayModels = (List<RSMDropDownModel>) RSMGlobalData.getInstance().get(new PredictPayDropDownListToken(this).getType(), "PREDICT_PAY_DROP_DOWN_MODELS");
        // Options are offered only when both global flags are true and the list is non-empty;
        // otherwise the shift is assigned with an empty string as the argument.
        if (RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION") && RSMGlobalData.getInstance().getBoolean("ALLOW_PREDICTABILITY_PAY") && !RSMUtility.isEmpty(predictPayModels)) {
            this.actionSheet.owner.fragment.showPredictPayOptions();
        } else {
            this.actionSheet.owner.fragment.assignShiftToAssociate("");
        }
        // The sheet is dismissed on both branches, after the chosen step has been started.
        this.actionSheet.dismiss();
    }
}
