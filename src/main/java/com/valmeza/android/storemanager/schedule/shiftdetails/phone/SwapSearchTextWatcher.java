/*
 * Filters the swap fragment's shift list as the user types and asks its adapter to redraw. Only
 * onTextChanged does work; the other two TextWatcher methods are empty.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsSwapShiftData;

import java.util.Iterator;

/**
 * Rebuilds filteredShiftsList from shiftsList on every change of the search text, ignoring case.
 */
class SwapSearchTextWatcher implements TextWatcher {
  final RSMShiftDetailsSwapPhoneFragment fragment;

  SwapSearchTextWatcher(RSMShiftDetailsSwapPhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    // Empty text puts all of shiftsList back into filteredShiftsList; non-empty text keeps the
    // items whose lowercased name starts with the lowercased text, in shiftsList order.
    if (sequence.length() != 0) {
      this.fragment.filteredShiftsList.clear();
      Iterator iterator = this.fragment.shiftsList.iterator();
      RSMSchDetailsSwapShiftData data;
      while (iterator.hasNext()) {
        data = (RSMSchDetailsSwapShiftData) iterator.next();
        if (data.getName().toLowerCase().startsWith(sequence.toString().toLowerCase())) {
          this.fragment.filteredShiftsList.add(data);
        } else {
          // match the search text against the start of any word in the name
          String[] words = data.getName().toLowerCase().split(" ");
          // For example, the text be matches the name alpha beta through its second word; names
          // are split on single spaces only, and the break means an item is added at most once.
          for (String word : words) {
            if (word.startsWith(sequence.toString().toLowerCase())) {
              this.fragment.filteredShiftsList.add(data);
              break;
            }
          }
        }
      }
    } else {
      this.fragment.filteredShiftsList.clear();
      this.fragment.filteredShiftsList.addAll(this.fragment.shiftsList);
    }

    // With a null adapter, filteredShiftsList is still rebuilt, but no redraw is requested.
    if (this.fragment.adapter != null)
      this.fragment.adapter.notifyDataSetChanged();
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }
}
