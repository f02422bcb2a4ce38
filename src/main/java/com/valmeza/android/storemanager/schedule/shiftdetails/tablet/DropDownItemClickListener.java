/*
 * Each row of the dropdown gets its own instance, fixed to that row's position. On click it
 * reaches through the adapter's popup to the anchor view, the selection listener and the popup
 * window.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


/**
 * Shows the picked item in the anchor view, reports the selection and closes the popup.
 */
class DropDownItemClickListener implements View.OnClickListener {
    final RSMDropDownPopUp.DropDownAdapter owner;
    final int position;
    
    DropDownItemClickListener(RSMDropDownPopUp.DropDownAdapter dropDownAdapter, int i) {
        this.owner = dropDownAdapter;
        this.position = i;
    }
    
    @Override
    public void onClick(View v) {
        // Only an anchor that shows text receives the picked item's value. Any other anchor is
        // left as it is, but the listener and the dismissal still run.
        if (owner.popup.anchorView instanceof TextView || owner.popup.anchorView instanceof EditText) {
            ((TextView) owner.popup.anchorView).setText(owner.items.get(position).getValue());
        }
        // The listener receives this row's position together with the popup's selectedValue field,
        // not the item value just shown.
        owner.popup.listener.onDropdownItemSelected(position, owner.popup.selectedValue);
        owner.popup.popupWindow.dismiss();
    }
}
