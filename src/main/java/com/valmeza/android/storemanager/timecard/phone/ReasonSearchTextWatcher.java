package com.valmeza.android.storemanager.timecard.phone;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Filters the review reason list of the screen by the text typed in its search field.
 */
class ReasonSearchTextWatcher implements TextWatcher {
    final RSMSelectReviewWarningReasonActivity activity;
    final EditText searchField;

    ReasonSearchTextWatcher(RSMSelectReviewWarningReasonActivity activity, EditText searchField) {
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
        if (activity.adapter != null) {
            activity.adapter.getFilter().filter(searchField.getText().toString());
        }
    }
}
