/*
 * Triggers RSMLocalTaskNotesTabFragment.onDeleteButtonClick on a tap. Because it extends
 * ButterKnife's debouncing listener, a quick second tap made before the first is processed does
 * not call it again.
 */
package com.valmeza.android.storemanager.preplan;

import butterknife.internal.DebouncingOnClickListener;

class LocalTaskNotesDeleteClickListener extends DebouncingOnClickListener {
  final RSMLocalTaskNotesTabFragment$$ViewBinder binder;
  final RSMLocalTaskNotesTabFragment fragment;

  LocalTaskNotesDeleteClickListener(RSMLocalTaskNotesTabFragment$$ViewBinder binder, RSMLocalTaskNotesTabFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(android.view.View view
  ) {
    fragment.onDeleteButtonClick();
  }
}
