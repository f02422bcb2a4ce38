/*
 * Filters the associate drop-down as the user types: items is rebuilt from sourceItems with each
 * user whose display name contains the typed text, ignoring case, and the adapter is told to
 * redraw.
 */
package com.valmeza.android.storemanager.commons;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

class AssociateSearchTextWatcher implements TextWatcher {

  final RSMAssociateDropDown dropDown;

  AssociateSearchTextWatcher(RSMAssociateDropDown dropDown) {
    this.dropDown = dropDown;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    String typed = s.toString();
    // Clearing first means each keystroke filters from the full sourceItems, so deleting
    // characters widens the results again.
    dropDown.items.clear();
    for (RSMSchActiveUsersData user : dropDown.sourceItems) {
      String name = user.getDisplayName();
      // Users with a null or empty display name never appear in the filtered list, even when the
      // search text is empty.
      if (!RSMStringManager.isStringNullOrEmpty(name)) {
        // Both sides are lower-cased, so typing "AN" matches "Dana"; empty text matches every
        // named user.
        if (name.toLowerCase().contains(typed.toLowerCase())) {
          dropDown.items.add(user);
        }
      }
      dropDown.adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
