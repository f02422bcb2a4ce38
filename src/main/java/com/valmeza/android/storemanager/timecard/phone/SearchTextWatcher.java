package com.valmeza.android.storemanager.timecard.phone;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Filters the action set list of the screen by the text typed in its search field.
 */
class SearchTextWatcher implements TextWatcher {
    final RSMReviewActionSetActivity activity;
    final EditText searchField;

    SearchTextWatcher(RSMReviewActionSetActivity activity, EditText searchField) {
        this.activity = activity;
        this.searchField = searchField;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The list is set only when there are items to show.
        if (activity.warningAdapter != null) {
            activity.warningAdapter.getFilter().filter(searchField.getText().toString());
        }
    }
}
