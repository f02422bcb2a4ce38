/*
 * Applies a value picked from the sixth-rotation drop-down to the copy-to fragment's label and its
 * sixthRotation field.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class CopyToSixthRotationCallback implements RSMDropDownList.RSMEmpCallbackInterface {

    final RSMAssociateTemplateCopyToFragment fragment;

    CopyToSixthRotationCallback(RSMAssociateTemplateCopyToFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * callback from rotation drop down selection
     * @param emp, selected rotation value
     */
    @Override
    public void onEmpCallback(String emp) {
        fragment.sixthRotationTV.setText(emp);
        // The value is parsed after setText; for example "6" stores 6. Non-numeric text throws
        // NumberFormatException.
        fragment.sixthRotation = Integer.valueOf(emp);
    }
}
