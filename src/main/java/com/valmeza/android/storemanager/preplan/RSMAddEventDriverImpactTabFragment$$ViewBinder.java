/*
 * Finds each view the fragment needs in the inflated source by its id, assigns the recycler view
 * and the delete button to the fragment's fields, and attaches debounced click listeners that
 * forward delete, save and clear taps to the fragment's handlers.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAddEventDriverImpactTabFragment$$ViewBinder<T extends com.valmeza.android.storemanager.preplan.RSMAddEventDriverImpactTabFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so all four ids
    // must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.driver_impact_rv, "field 'driver_impact_rv'");
    target.driver_impact_rv = finder.castView(view, R.id.driver_impact_rv, "field 'driver_impact_rv'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onDeleteClick'");
    target.btn_delete = finder.castView(view, R.id.btn_delete, "field 'btn_delete'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
          target.onDeleteClick();
      }
    });
    // Save and clear are bound only for their click handlers, with no field assigned, which is why
    // unbind clears just the two fields.
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onSaveClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
          target.onSaveClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_clear, "method 'onClearClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
          target.onClearClick();
      }
    });
  }

  /**
   * Only the field references are nulled here; the click listeners set in bind stay attached to
   * their views.
   */
  @Override public void unbind(T target) {
    target.driver_impact_rv = null;
    target.btn_delete = null;
  }
}
