/*
 * Applies a value picked from the second-rotation drop-down to the copy-to fragment, both as label
 * text and as the secondRotation number.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class CopyToSecondRotationCallback implements RSMDropDownList.RSMEmpCallbackInterface {
    final RSMAssociateTemplateCopyToFragment fragment;

    CopyToSecondRotationCallback(RSMAssociateTemplateCopyToFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmpCallback(String value) {
        this.fragment.secondRotationTV.setText(value);
        // For example, "2" gives 2. The label is set first, so non-numeric text still shows there
        // before Integer.valueOf throws NumberFormatException.
        this.fragment.secondRotation = Integer.valueOf(value);
    }
}
