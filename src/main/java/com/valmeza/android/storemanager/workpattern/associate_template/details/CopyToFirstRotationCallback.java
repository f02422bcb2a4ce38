/*
 * Applies a value picked from the first-rotation drop-down to the copy-to fragment's label and its
 * firstRotation field.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class CopyToFirstRotationCallback implements RSMDropDownList.RSMEmpCallbackInterface {

    final RSMAssociateTemplateCopyToFragment fragment;

    CopyToFirstRotationCallback(RSMAssociateTemplateCopyToFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * callback from rotation drop down selection
     * @param emp, selected rotation value
     */
    @Override
    public void onEmpCallback(String emp) {
        fragment.firstRotationTV.setText(emp);
        // The value is parsed after setText; for example "1" stores 1. A non-numeric string throws
        // NumberFormatException with the label already changed.
        fragment.firstRotation = Integer.valueOf(emp);
    }
}
