/*
 * Applies the number of rotations chosen in the copy-to fragment's rotations drop-down: the text
 * goes into etRotations and its parsed value goes to showRotations. For example, "4" calls
 * showRotations(4).
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class CopyToRotationsCallback implements RSMDropDownList.RSMEmpCallbackInterface {

    final RSMAssociateTemplateCopyToFragment fragment;

    CopyToRotationsCallback(RSMAssociateTemplateCopyToFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * callback from rotations drop down selection
     * @param numberRotations, selected number of rotations
     */
    @Override
    public void onEmpCallback(String numberRotations) {
        fragment.etRotations.setText(numberRotations);
        fragment.showRotations(Integer.valueOf(numberRotations));
    }
}
