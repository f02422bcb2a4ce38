/*
 * Reacts to a pick in the attribute dropdown. It copies the chosen RSMAttributeMapData entry's
 * name, id and default value into RSMRosterAttributeTabFragment, then switches which value widget
 * is shown. A data type of T or N shows the editable field, set for text or number input. A data
 * type of Y shows the read-only text view instead. Any other data type updates the name, id and
 * value but leaves both widgets as the previous selection left them.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.text.InputType;
import android.view.View;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.roster.model.RSMAttributeMapData;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;

class AttributeDropdownListener implements RSMDropDownPopUp.OnItemSelectedListener {

    final RSMRosterAttributeTabFragment attributeFragment;

    AttributeDropdownListener(RSMRosterAttributeTabFragment fragment) {

        attributeFragment = fragment;

    }

    @Override
    public void onDropdownItemSelected(int position, String value) {
        // The position is used as an index into attributeMaps, so that list must be in the same
        // order as the dropdown items; a position past its end throws IndexOutOfBoundsException.
        RSMAttributeMapData map = attributeFragment.attributeMaps.get(position);
        attributeFragment.attributeNameTV.setText(map.getDescription());
        attributeFragment.attributeId = map.getAttributeId();
        attributeFragment.attributeValue = map.getDefaultValue();
        switch (map.getDataType()) {
            case "T":
                attributeFragment.attributeValueTV.setVisibility(View.GONE);
                attributeFragment.mAttributeValueEdt.setVisibility(View.VISIBLE);
                attributeFragment.attributeValue = map.getDefaultValue();
                attributeFragment.mAttributeValueEdt.setText(attributeFragment.attributeValue);
                attributeFragment.mAttributeValueEdt.setClickable(true);
                attributeFragment.mAttributeValueEdt.setFocusable(true);
                attributeFragment.mAttributeValueEdt.setInputType(InputType.TYPE_CLASS_TEXT);
                // Puts the cursor after the default text; e.g. a 4-character default leaves the
                // caret at index 4.
                attributeFragment.mAttributeValueEdt.setSelection(attributeFragment.mAttributeValueEdt.getText().length());

                break;

            case "Y":
                attributeFragment.attributeValueTV.setVisibility(View.VISIBLE);
                attributeFragment.mAttributeValueEdt.setVisibility(View.GONE);
                attributeFragment.attributeValue = map.getDefaultValue();
                // Only a default of exactly Y gets the first resource string; any other default,
                // including N or null, gets the second.
                attributeFragment.attributeValueTV
                        .setText("Y".equals(attributeFragment.attributeValue) ? attributeFragment.getString(R.string.R_1000000000521)
                                : attributeFragment.getString(R.string.R_1000000000718));
                // Only a Y or N default makes the text view clickable and focusable; e.g. a null
                // or empty default leaves it neither.
                if (("Y".equals(attributeFragment.attributeValue)) || ("N".equals(attributeFragment.attributeValue))) {
                    attributeFragment.attributeValueTV.setClickable(true);
                    attributeFragment.attributeValueTV.setFocusable(true);
                } else {
                    attributeFragment.attributeValueTV.setClickable(false);
                    attributeFragment.attributeValueTV.setFocusable(false);
                }
                break;

            case "N":
                attributeFragment.attributeValueTV.setVisibility(View.GONE);
                attributeFragment.mAttributeValueEdt.setVisibility(View.VISIBLE);

                attributeFragment.attributeValue = map.getDefaultValue();
                attributeFragment.mAttributeValueEdt.setText(attributeFragment.attributeValue);

                attributeFragment.mAttributeValueEdt.setClickable(true);
                attributeFragment.mAttributeValueEdt.setFocusable(true);
                // Uses a numeric input type for N, where T uses TYPE_CLASS_TEXT; both keep the
                // default as the starting text.
                attributeFragment.mAttributeValueEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
                attributeFragment.mAttributeValueEdt.setSelection(attributeFragment.mAttributeValueEdt.getText().length());
                break;

            // Unknown data types keep whatever visibility and input settings the earlier selection
            // set.
            default:
                break;
        }

    }
}
