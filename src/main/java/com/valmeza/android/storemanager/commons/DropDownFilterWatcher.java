/*
 * Live filter for RSMKeyValueDropDown: on each text change it rebuilds the dropdown's shared
 * allModels from its full modelList and tells its adapter to redraw. The search text comes from
 * the changed CharSequence, and the match is a case-insensitive substring test on each model's
 * value.
 */
package com.valmeza.android.storemanager.commons;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.utils.RSMStringManager;

class DropDownFilterWatcher implements TextWatcher {
    final RSMKeyValueDropDown dropDown;

    DropDownFilterWatcher(RSMKeyValueDropDown dropDown) {
        this.dropDown = dropDown;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String searchString = s.toString();

        // allModels is emptied before refilling, so it always holds only the matches for the
        // current text, never matches left over from earlier keystrokes.
        dropDown.allModels.clear();
        for (RSMDropDownModel resource : dropDown.modelList) {
            String name = resource.getValue();

            // Entries whose value is null or empty are always left out, even for an empty search.
            // Any other value matches an empty search, because contains("") is true. For example,
            // "ap" keeps "Apple" and "Grape" but drops "Pear".
            if (!RSMStringManager.isStringNullOrEmpty(name) && name.toLowerCase().contains(searchString.toLowerCase())) {
                dropDown.allModels.add(resource);
            }
            dropDown.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
