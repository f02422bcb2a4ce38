/*
 * Binds the fragment's six view fields to views looked up by resource id, and later clears them.
 * Each view is fetched as a required view and cast to the field's declared type. A layout lacking
 * any of these ids therefore fails during bind instead of leaving a null field.
 */
package com.valmeza.android.storemanager.timecard.bottom_tabs;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMTimecardSummaryByTypeFragment$$ViewBinder<T extends RSMTimecardSummaryByTypeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.graphLL, "field 'graphLL'");
    target.graphLL = finder.castView(view, R.id.graphLL, "field 'graphLL'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_view = finder.castView(view, R.id.empty_view, "field 'empty_view'");
    view = finder.findRequiredView(source, R.id.unitIdTV, "field 'unitIdTV'");
    target.unitIdTV = finder.castView(view, R.id.unitIdTV, "field 'unitIdTV'");
    view = finder.findRequiredView(source, R.id.hoursTv, "field 'hoursTv'");
    target.hoursTv = finder.castView(view, R.id.hoursTv, "field 'hoursTv'");
    view = finder.findRequiredView(source, R.id.costTv, "field 'costTv'");
    target.costTv = finder.castView(view, R.id.costTv, "field 'costTv'");
    view = finder.findRequiredView(source, R.id.costValueLL, "field 'costValueLL'");
    target.costValueLL = finder.castView(view, R.id.costValueLL, "field 'costValueLL'");
  }

  /**
   * Sets every bound field back to null so the fragment stops holding references to the views.
   */
  @Override public void unbind(T target) {
    target.graphLL = null;
    target.empty_view = null;
    target.unitIdTV = null;
    target.hoursTv = null;
    target.costTv = null;
    target.costValueLL = null;
  }
}
