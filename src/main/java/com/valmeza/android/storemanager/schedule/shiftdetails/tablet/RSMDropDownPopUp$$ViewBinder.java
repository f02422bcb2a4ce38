/*
 * Binds the ListView with id predictabilityReasonList into RSMDropDownPopUp's field when bind
 * runs, failing if the id is absent; unbind clears that field.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMDropDownPopUp$$ViewBinder<T extends RSMDropDownPopUp> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.predictabilityReasonList, "field 'predictabilityReasonList'");
    target.predictabilityReasonList = finder.castView(view, R.id.predictabilityReasonList, "field 'predictabilityReasonList'");
  }

  @Override public void unbind(T target) {
    target.predictabilityReasonList = null;
  }
}
