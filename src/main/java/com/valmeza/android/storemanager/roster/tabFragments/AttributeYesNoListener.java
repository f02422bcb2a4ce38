/*
 * Handles a pick in the attribute fragment's Y/N dropdown by updating both the shown label and the
 * stored attributeValue.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;

class AttributeYesNoListener implements RSMDropDownPopUp.OnItemSelectedListener {

    final RSMRosterAttributeTabFragment attributeFragment;

    AttributeYesNoListener(RSMRosterAttributeTabFragment fragment) {

        attributeFragment = fragment;

    }

    @Override
    public void onDropdownItemSelected(int position, String value) {
        // Position 0 maps to Y and every other position to N, so the label and the value set on
        // the next line always agree.
        attributeFragment.attributeValueTV.setText(attributeFragment.getString(position == 0 ? R.string.R_1000000000521 : R.string.R_1000000000718));
        attributeFragment.attributeValue = position == 0 ? "Y" : "N";
    }
}
