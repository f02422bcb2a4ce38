/*
 * Text watcher for the minimum-coverage tab that calls onNoOfEntered on every edit of the field it
 * watches.
 */
package com.valmeza.android.storemanager.preplan;

import android.text.Editable;
import android.text.TextWatcher;

class MinimumCoverageTextWatcher implements TextWatcher {
    final RSMAddMinimumCoverageTab$$ViewBinder binder;
    final RSMAddMinimumCoverageTab tab;

    MinimumCoverageTextWatcher(RSMAddMinimumCoverageTab$$ViewBinder binder, RSMAddMinimumCoverageTab tab) {
        this.binder = binder;
        this.tab = tab;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs for each change while the user types, after the text is replaced and before
        // afterTextChanged. The tab is notified once per edit, not once per field.
        tab.onNoOfEntered();
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void afterTextChanged(Editable s) {
    }
}
