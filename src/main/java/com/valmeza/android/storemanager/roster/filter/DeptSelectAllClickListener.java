/*
 * Debounced click handler for the department select-all control that forwards each accepted click
 * to the fragment's handler.
 */
package com.valmeza.android.storemanager.roster.filter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeptSelectAllClickListener extends DebouncingOnClickListener{
    final RSMRosterFilterPopupFragment$$ViewBinder binder;
    final RSMRosterFilterPopupFragment fragment;

    DeptSelectAllClickListener(RSMRosterFilterPopupFragment$$ViewBinder binder, RSMRosterFilterPopupFragment fragment){
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
      // DebouncingOnClickListener ignores further clicks until the main thread runs again, so a
      // quick double tap cannot toggle the selection twice.
      fragment.onSelectALlDeptClick();
    }
  }
