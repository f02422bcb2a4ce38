/*
 * Connects the total-graph fragment's layout to its fields: bind fills five view fields from the
 * inflated layout, and unbind clears them again.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMWorkloadTotalGraphFragment$$ViewBinder<T extends RSMWorkloadTotalGraphFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id in source with findRequiredView, which fails with the quoted
   * field description if the id is absent, then castView casts it to the type of the target field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.legendList, "field 'legendList'");
    target.legendList = finder.castView(view, R.id.legendList, "field 'legendList'");
    view = finder.findRequiredView(source, R.id.graphLL, "field 'graphLL'");
    target.graphLL = finder.castView(view, R.id.graphLL, "field 'graphLL'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_view = finder.castView(view, R.id.empty_view, "field 'empty_view'");
    view = finder.findRequiredView(source, R.id.plot, "field 'plot'");
    target.plot = finder.castView(view, R.id.plot, "field 'plot'");
    view = finder.findRequiredView(source, R.id.plotLL, "field 'plotLL'");
    target.plotLL = finder.castView(view, R.id.plotLL, "field 'plotLL'");
  }

  /**
   * Setting all five fields to null stops the fragment from keeping references to views it no
   * longer shows.
   */
  @Override public void unbind(T target) {
    target.legendList = null;
    target.graphLL = null;
    target.empty_view = null;
    target.plot = null;
    target.plotLL = null;
  }
}
