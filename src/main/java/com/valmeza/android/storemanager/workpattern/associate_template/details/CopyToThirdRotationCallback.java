/*
 * Applies a value picked from the third-rotation drop-down to the copy-to fragment, both as label
 * text and as the thirdRotation number.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class CopyToThirdRotationCallback implements RSMDropDownList.RSMEmpCallbackInterface {
    final RSMAssociateTemplateCopyToFragment fragment;

    CopyToThirdRotationCallback(RSMAssociateTemplateCopyToFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmpCallback(String value) {
        this.fragment.thirdRotationTV.setText(value);
        // For example, "4" gives 4. The label is set first, so non-numeric text still shows there
        // before Integer.valueOf throws NumberFormatException.
        this.fragment.thirdRotation = Integer.valueOf(value);
    }
}
