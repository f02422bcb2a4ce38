/*
 * Receives the associate picked from the filter popup's dropdown, shows its display value in the
 * associate field and keeps its key as the selected associate ID that the popup later sends on
 * apply.
 */
package com.valmeza.android.storemanager.delegation.details;

import com.valmeza.android.storemanager.commons.RSMKeyValueDropDown;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

class AssociateDropDownCallback implements RSMKeyValueDropDown.RSMDropDownCallback {

    final RSMDelegationFilterPopup popup;

    AssociateDropDownCallback(RSMDelegationFilterPopup popup) {

        this.popup = popup;
    }

    @Override
    public void onDropDownCallback(RSMDropDownModel model) {

        popup.etAssociate.setText(model.getValue());
        popup.selectedAssociateId = model.getKey();
    }

}
