/*
 * Forwards a click on its bound view to the fragment's onDeleteClick; ButterKnife's debouncing
 * base drops rapid repeats, so a double tap yields one delete call.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteClickListener extends DebouncingOnClickListener {
  final RSMAddEditTemplateShiftFragment$$ViewBinder viewBinder;
  final RSMAddEditTemplateShiftFragment target;

  DeleteClickListener(RSMAddEditTemplateShiftFragment$$ViewBinder viewBinder,
      RSMAddEditTemplateShiftFragment target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onDeleteClick();
  }
}
