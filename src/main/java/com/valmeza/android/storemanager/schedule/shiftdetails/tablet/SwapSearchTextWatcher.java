/*
 * Filters the swap list as the search text changes. On every change displayedSwapShifts is rebuilt
 * from sortedSwapShifts, then the adapter, if present, is told to redraw.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsSwapShiftData;

class SwapSearchTextWatcher implements TextWatcher {
  final RSMShiftDetailsSwapFragment fragment;
  SwapSearchTextWatcher(RSMShiftDetailsSwapFragment fragment) {
    this.fragment=fragment;
  }
  @Override public void afterTextChanged(Editable editable) {
  }
  @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }
  @Override public void onTextChanged(CharSequence text, int start, int before, int count) {
    // Non-empty text keeps each entry whose name contains it, ignoring case, in sorted order; for
    // example, ab keeps XABY but drops XBA.
    if(text.length() !=0)
    {
      fragment.displayedSwapShifts.clear();
      for(RSMSchDetailsSwapShiftData data:fragment.sortedSwapShifts)
      {
        if(data.getName().toLowerCase().contains(text.toString().toLowerCase()))
        {
          fragment.displayedSwapShifts.add(data);
        }
      }
    }
    else
    {
      // Empty text restores the full sorted list.
      fragment.displayedSwapShifts.clear();
      fragment.displayedSwapShifts.addAll(fragment.sortedSwapShifts);
    }

    if(fragment.swapAdapter!=null) {
      fragment.swapAdapter.notifyDataSetChanged();
    }
  }
}
