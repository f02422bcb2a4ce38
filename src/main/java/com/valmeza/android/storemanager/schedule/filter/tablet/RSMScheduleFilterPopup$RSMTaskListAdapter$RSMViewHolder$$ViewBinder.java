/*
 * Binds an RSMTaskListAdapter row holder to its row view. It looks up filterText, selectedImage
 * and selectedItemLL, the same ids the staff group holder binder uses, and stores each in a holder
 * field. No listeners are set.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMScheduleFilterPopup$RSMTaskListAdapter$RSMViewHolder$$ViewBinder<T extends RSMScheduleFilterPopup.RSMTaskListAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each castView throws IllegalStateException if the view under that id is not of the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.filterText, "field 'mFilterListText'");
    target.mFilterListText = finder.castView(view, R.id.filterText, "field 'mFilterListText'");
    view = finder.findRequiredView(source, R.id.selectedImage, "field 'mSelectedImage'");
    target.mSelectedImage = finder.castView(view, R.id.selectedImage, "field 'mSelectedImage'");
    view = finder.findRequiredView(source, R.id.selectedItemLL, "field 'mSelectedLL'");
    target.mSelectedLL = finder.castView(view, R.id.selectedItemLL, "field 'mSelectedLL'");
  }

  @Override
  public void unbind(T target) {
    // The three fields stay null until the next bind, so code reading them in between gets a
    // NullPointerException.
    target.mFilterListText = null;
    target.mSelectedImage = null;
    target.mSelectedLL = null;
  }
}
