/*
 * Binds a certification row: bind finds the name text and the check mark image by id inside the
 * row view and casts them into the view holder's fields, and unbind clears them.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMCertificationListActivity$RSMSearchAdapter$RSMViewHolder$$ViewBinder<T extends RSMCertificationListActivity.RSMSearchAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The name field is bound to the row's dropDownTv view, and the check mark to imgCheckMark.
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
