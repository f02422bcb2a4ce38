/*
 * RSMCustomAlertDialog click handler that loads the active associate and the predictability-pay
 * options from RSMGlobalData. It then either asks the fragment for an eligibility check or
 * unallocates the shift directly, and it dismisses the dialog in both cases.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

class UnallocateConfirmListener implements RSMCustomAlertDialog.OnClickListener {

    final RSMCustomAlertDialog dialog;

    final RSMShiftDetailsUnAllocatePhoneFragment fragment;
    UnallocateConfirmListener(RSMShiftDetailsUnAllocatePhoneFragment fragment, RSMCustomAlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }


    @Override
    public void onClick(int i) {
        // Stores the associate on fragment.activeUser, where UnallocateEligibilityCallback later
        // reads its display name, so this must run before that callback.
        fragment.activeUser = (RSMSchActiveUsersData) RSMGlobalData.getInstance().get(new ActiveUsersDataType(this).getType(), "ASSOCIATE_DATA");
        List<RSMDropDownModel> predictPayDropDownModels = (List<RSMDropDownModel>) RSMGlobalData.getInstance().get(new PredictPayModelListType(this).getType(), "PREDICT_PAY_DROP_DOWN_MODELS");
        // The eligibility route needs both RTA_INTEGRATION and ALLOW_PREDICTABILITY_PAY set and at
        // least one option; otherwise the shift is unallocated with an empty argument.
        if (RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION") && RSMGlobalData.getInstance().getBoolean("ALLOW_PREDICTABILITY_PAY") && !RSMUtility.isEmpty(predictPayDropDownModels)) {
            fragment.requestUnallocateEligibility(fragment.activeUser.getPersonId());
        } else {
            fragment.unAllocateShiftCall("");
        }
        dialog.dismiss();
    }
}
