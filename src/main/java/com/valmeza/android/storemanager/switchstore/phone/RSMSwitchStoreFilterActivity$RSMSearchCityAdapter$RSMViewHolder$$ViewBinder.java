/*
 * Binds one row of the activity's city list: bind finds the row's text label and check-mark image
 * by id inside the row view and stores them on the holder, and unbind sets both fields back to
 * null. The org-level adapter's holder binder uses the same two ids.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMSwitchStoreFilterActivity$RSMSearchCityAdapter$RSMViewHolder$$ViewBinder<T extends RSMSwitchStoreFilterActivity.RSMSearchCityAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dropDownTv, "field 'mAssociateName'");
    target.mAssociateName = finder.castView(view, R.id.dropDownTv, "field 'mAssociateName'");
    view = finder.findRequiredView(source, R.id.imgCheckMark, "field 'mCheckMarkImg'");
    target.mCheckMarkImg = finder.castView(view, R.id.imgCheckMark, "field 'mCheckMarkImg'");
  }

  @Override public void unbind(T target) {
    target.mAssociateName = null;
    target.mCheckMarkImg = null;
  }
}
