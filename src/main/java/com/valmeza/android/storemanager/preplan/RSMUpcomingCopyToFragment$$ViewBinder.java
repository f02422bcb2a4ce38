/*
 * Attaches RSMUpcomingCopyToFragment's RecyclerView and copy button from an inflated view through
 * ButterKnife, and clears them again on unbind.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMUpcomingCopyToFragment$$ViewBinder<T extends RSMUpcomingCopyToFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.copy_to_rv, "field 'copy_to_rv'");
    target.copy_to_rv = finder.castView(view, R.id.copy_to_rv, "field 'copy_to_rv'");
    view = finder.findRequiredView(source, R.id.btn_copy_to, "field 'btn_copy_to' and method 'copyToClicked'");
    target.btn_copy_to = finder.castView(view, R.id.btn_copy_to, "field 'btn_copy_to'");
    // The listener goes on the view just found for btn_copy_to, whose description string names
    // copyToClicked as that button's handler.
    view.setOnClickListener(
      new UpcomingCopyToClickListener(
        this, target));
  }

  @Override public void unbind(T target) {
    target.copy_to_rv = null;
    target.btn_copy_to = null;
  }
}
