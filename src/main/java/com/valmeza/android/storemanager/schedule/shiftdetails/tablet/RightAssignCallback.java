package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.valmeza.android.storemanager.commons.RSMAssociateDropDown;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

/**
 * Callback for right associate dropdown
 */
class RightAssignCallback implements RSMAssociateDropDown.RSMDropDownCallback {

    private final RSMShiftDetailsSplitFragment fragment;

    RightAssignCallback(RSMShiftDetailsSplitFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Puts the chosen associate's display name in the right field, keeps its person id and checks
     * the right assign radio.
     */
    @Override
    public void onAssociateCallback(int position) {
        // Any exception, for example no entry at this position, is only logged and leaves
        // rightAssignId unchanged.
        try {
            RSMSchActiveUsersData activeUsersData = fragment.associateMap.get(position);
            fragment.mRightAssign.setText(activeUsersData.getDisplayName());
            fragment.rightAssignId = activeUsersData.getPersonId();
            fragment.mRightAssignRB.setChecked(true);
            fragment.mRightAssign.setEnabled(true);
            fragment.mRightAssign.setClickable(true);
        } catch (Exception e) {
            ValmezaLogger.error(RSMShiftDetailsSplitFragment.TAG,e);
        }
    }
}
