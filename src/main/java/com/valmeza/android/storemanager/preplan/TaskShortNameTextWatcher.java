/*
 * Calls onTaskShortNameEntered on the local task fragment after every change to the watched text,
 * including each keystroke and any programmatic setText; the before and after hooks do nothing.
 */
package com.valmeza.android.storemanager.preplan;

import android.text.Editable;
import android.text.TextWatcher;

class TaskShortNameTextWatcher implements TextWatcher {
    final RSMAddLocalTaskDetailsTabFragment$$ViewBinder binder;
    final RSMAddLocalTaskDetailsTabFragment fragment;

    TaskShortNameTextWatcher(RSMAddLocalTaskDetailsTabFragment$$ViewBinder binder, RSMAddLocalTaskDetailsTabFragment activity) {
        this.binder = binder;
        fragment = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // It runs once per edit, so the fragment sees each intermediate value of the name.
        fragment.onTaskShortNameEntered();
    }


}
