package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.valmeza.android.storemanager.commons.RSMAssociateDropDown;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

/**
 * Callback for left associate dropdown
 */
class LeftAssignCallback implements RSMAssociateDropDown.RSMDropDownCallback {
    private final RSMShiftDetailsSplitFragment fragment;

    LeftAssignCallback(RSMShiftDetailsSplitFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Puts the chosen associate's display name in the left field, keeps its person id and checks
     * the left assign radio.
     */
    @Override
    public void onAssociateCallback(int position) {
        // Any exception, for example no entry at this position, is only logged and leaves
        // leftAssignId unchanged.
        try {
            RSMSchActiveUsersData activeUsersData = fragment.associateMap.get(position);
            fragment.mLeftAssign.setText(activeUsersData.getDisplayName());
            fragment.leftAssignId = activeUsersData.getPersonId();
            fragment.mLeftAssignRB.setChecked(true);
            fragment.mLeftAssign.setEnabled(true);
            fragment.mLeftAssign.setClickable(true);
        } catch (Exception e) {
            ValmezaLogger.error(RSMShiftDetailsSplitFragment.TAG,e);
        }
    }
}
