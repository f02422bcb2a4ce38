/*
 * Applies a value picked from the fifth-rotation drop-down to the copy-to fragment's label and its
 * fifthRotation field.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class CopyToFifthRotationCallback implements RSMDropDownList.RSMEmpCallbackInterface {

    final RSMAssociateTemplateCopyToFragment fragment;

    CopyToFifthRotationCallback(RSMAssociateTemplateCopyToFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * callback from rotation drop down selection
     * @param emp, selected rotation value
     */
    @Override
    public void onEmpCallback(String emp) {
        fragment.fifthRotationTV.setText(emp);
        // The value is parsed after the label text is set; for example "2" stores 2. Non-numeric
        // text throws NumberFormatException.
        fragment.fifthRotation = Integer.valueOf(emp);
    }
}
