/*
 * Stores the position picked in the target dropdown into RSMPredictabilityFragment.targetIndex.
 * The item text is dropped, so the index must match the dropdown's list order.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

class PredictabilityTargetItemListener implements RSMDropDownPopUp.OnItemSelectedListener {
    private final RSMPredictabilityFragment fragment;

    PredictabilityTargetItemListener(RSMPredictabilityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDropdownItemSelected(int position, String item) {
        fragment.targetIndex = position;
    }
}
