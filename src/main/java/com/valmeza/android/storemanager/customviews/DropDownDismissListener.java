/*
 * Closes the popup window of the dropdown list it was built with, whatever view was clicked.
 */
package com.valmeza.android.storemanager.customviews;

import android.view.View;

class DropDownDismissListener implements View.OnClickListener {
    final RSMDropDownList dropDownList;

    DropDownDismissListener(RSMDropDownList rsmDropDownList) {
        this.dropDownList = rsmDropDownList;
    }

    @Override
    public void onClick(View v) {
        dropDownList.popupWindow.dismiss();
    }
}
