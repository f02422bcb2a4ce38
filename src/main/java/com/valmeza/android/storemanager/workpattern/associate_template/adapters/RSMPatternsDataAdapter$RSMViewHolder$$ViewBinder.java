/*
 * Fills the linearLayoutll and chkBoxPattern fields of an RSMPatternsDataAdapter row holder from
 * the row view by id, and sets them back to null on unbind.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMPatternsDataAdapter$RSMViewHolder$$ViewBinder<T extends RSMPatternsDataAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Binding fails if either id is missing from source or names a view of another type. The quoted
   * field names only label those failures.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linearLayoutll, "field 'linearLayoutll'");
    target.linearLayoutll = (LinearLayout) finder.castView(view, R.id.linearLayoutll, "field 'linearLayoutll'");
    view = finder.findRequiredView(source, R.id.chkBoxPattern, "field 'chkBoxPattern'");
    target.chkBoxPattern = (CheckBox) finder.castView(view, R.id.chkBoxPattern, "field 'chkBoxPattern'");
  }

  @Override
  public void unbind(T target) {
    target.linearLayoutll = null;
    target.chkBoxPattern = null;
  }
}
