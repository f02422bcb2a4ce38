/*
 * Re-filters the associate list after each edit of the search field and shows or hides the clear
 * icon to match the field's contents.
 */
package com.valmeza.android.storemanager.commons;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valmeza.android.storemanager.utils.RSMUtility;

class AssociateSelectionSearchWatcher implements TextWatcher {

    final RSMAssociateSelectionPhoneActivity activity;

    AssociateSelectionSearchWatcher(RSMAssociateSelectionPhoneActivity activity) {
      this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
      // Filtering runs in afterTextChanged, once the edit is applied, so it sees the complete new
      // text.
      activity.filterAssociates(editable.toString());
      // Any edit shows the icon while it is hidden; it is hidden again only when it is already
      // visible and the field is now empty, such as after deleting the last character.
      if (activity.ivClear.getVisibility() != View.VISIBLE) {
        activity.ivClear.setVisibility(View.VISIBLE);
      } else if (RSMUtility.isStringNullOrEmpty(activity.searchValueEdt.getText().toString())) {
        activity.ivClear.setVisibility(View.GONE);
      }
    }
  }
