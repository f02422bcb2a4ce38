/*
 * Click handler for the RSMKeyValueDropDown popup list. It passes the tapped model to the
 * dropdown's callback, if one is set, and then closes the popup.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.utils.RSMStringManager;

class DropDownItemClickListener implements AdapterView.OnItemClickListener {
    final RSMKeyValueDropDown dropDown;
    /**
     * The search field whose text decides which list the clicked position indexes.
     */
    final EditText editText;

    DropDownItemClickListener(RSMKeyValueDropDown dropDown, EditText editText) {
        this.dropDown = dropDown;
        this.editText = editText;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // While a search text is entered, positions refer to the filtered list
        if (!RSMStringManager.isStringNullOrEmpty(editText.getText().toString())) {
            if (dropDown.callback != null) {
                // Assumes the adapter is showing allModels while text is present. Otherwise
                // position could fall outside allModels or pick the wrong entry.
                dropDown.callback.onDropDownCallback(dropDown.allModels.get(position));
            }
        } else {
            if (dropDown.callback != null) {
                // With an empty search box the position indexes the unfiltered modelList directly.
                dropDown.callback.onDropDownCallback(dropDown.modelList.get(position));
            }
        }
        // The popup is dismissed after every click, even when no callback is registered.
        dropDown.popupWindow.dismiss();
    }
}
