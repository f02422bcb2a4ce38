/*
 * Shows the chosen function's description in the filter popup's function field and stores its key
 * as the selected function sent on apply; onFunctionClick sets that key to the function ID.
 */
package com.valmeza.android.storemanager.delegation.details;

import com.valmeza.android.storemanager.commons.RSMKeyValueDropDown;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

class FunctionDropDownCallback implements RSMKeyValueDropDown.RSMDropDownCallback {

    final RSMDelegationFilterPopup popup;

    FunctionDropDownCallback(RSMDelegationFilterPopup popup) {
        this.popup = popup;

    }

    @Override
    public void onDropDownCallback(RSMDropDownModel model) {
        popup.etFunction.setText(model.getValue());
        popup.selectedFunctionId = model.getKey();
    }
}
