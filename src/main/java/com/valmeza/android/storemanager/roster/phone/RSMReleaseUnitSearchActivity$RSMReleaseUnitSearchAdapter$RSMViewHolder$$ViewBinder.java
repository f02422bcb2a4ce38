/*
 * Puts the two views of one unit row, the name text and the check-mark image, into the view
 * holder's fields, looking each up by id in the row view and failing if either one is missing;
 * unbind sets both back to null.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMReleaseUnitSearchActivity$RSMReleaseUnitSearchAdapter$RSMViewHolder$$ViewBinder<T extends RSMReleaseUnitSearchActivity.RSMReleaseUnitSearchAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dropDownTv, "field 'mAssociateName'");
    target.mAssociateName = finder.castView(view, R.id.dropDownTv, "field 'mAssociateName'");
    view = finder.findRequiredView(source, R.id.imgCheckMark, "field 'mCheckMarkImg'");
    target.mCheckMarkImg = finder.castView(view, R.id.imgCheckMark, "field 'mCheckMarkImg'");
  }

  @Override
  public void unbind(T target) {
    target.mAssociateName = null;
    target.mCheckMarkImg = null;
  }
}
