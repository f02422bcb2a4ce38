/*
 * Vertical LinearLayoutManager that always reports it cannot scroll vertically, so a RecyclerView
 * using it does not scroll its own content up or down.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.details;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class NonScrollingLayoutManager extends LinearLayoutManager {
  final RSMShiftTemplateBasicDetailsFragment fragment;

  NonScrollingLayoutManager(RSMShiftTemplateBasicDetailsFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override public boolean canScrollVertically() {
    return false;
  }
}
