/*
 * Filters the associate template list as the user types, rebuilding the fragment's
 * pendingTemplates and adapter contents on each text change. Only onTextChanged acts; the before
 * and after callbacks are empty.
 */
package com.valmeza.android.storemanager.workpattern.associate_template;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class AssociateTemplateSearchTextWatcher implements TextWatcher {
  final RSMAssociateTemplateFragment fragment;

  AssociateTemplateSearchTextWatcher(RSMAssociateTemplateFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void afterTextChanged(Editable editable) {}

  @Override
  public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    String query = sequence.toString();
    // The old filtered list is emptied first, so if filterTemplates throws, displayTemplates
    // receives an empty list.
    this.fragment.pendingTemplates.clear();
    if (query.length() > 0) {
      try {
        this.fragment.pendingTemplates = this.fragment.filterTemplates(query);
      } catch (Exception exception) {
        ValmezaLogger.error(RSMAssociateTemplateFragment.TAG, exception);
      }
      try {
        this.fragment.displayTemplates(this.fragment.pendingTemplates);
      } catch (Exception exception) {
        ValmezaLogger.error(RSMAssociateTemplateFragment.TAG, exception);
      }
      // The adapter is refreshed even when filtering or display failed, because both errors are
      // only logged.
      this.fragment.adapter.notifyDataSetChanged();
    } else {
      // An empty query shows the full template list again
      try {
        this.fragment.setTemplateData();
      } catch (Exception exception) {
        ValmezaLogger.error(RSMAssociateTemplateFragment.TAG, exception);
      }
      this.fragment.adapter.notifyDataSetChanged();
    }
  }
}
