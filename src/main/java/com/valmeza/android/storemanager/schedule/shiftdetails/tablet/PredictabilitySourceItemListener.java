/*
 * Stores the position picked in the source dropdown into RSMPredictabilityFragment.sourceIndex.
 * Only the position is kept, so it must line up with the order of the list the dropdown shows.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

class PredictabilitySourceItemListener implements RSMDropDownPopUp.OnItemSelectedListener {
    private final RSMPredictabilityFragment fragment;

    PredictabilitySourceItemListener(RSMPredictabilityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDropdownItemSelected(int position, String item) {
        fragment.sourceIndex = position;
    }
}
