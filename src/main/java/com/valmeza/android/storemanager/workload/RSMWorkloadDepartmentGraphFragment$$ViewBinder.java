/*
 * Binds the department graph fragment's legend list, graph container, empty-data message and plot
 * container from its view into the fragment's fields. Each lookup is required, so a missing view
 * makes the bind fail. unbind nulls all four fields so the fragment keeps no views once its view
 * is gone.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

// Generated code from Butter Knife. Do not modify!
public class RSMWorkloadDepartmentGraphFragment$$ViewBinder<T extends com.valmeza.android.storemanager.workload.RSMWorkloadDepartmentGraphFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.legendList, "field 'legendList'");
    target.legendList = finder.castView(view, R.id.legendList, "field 'legendList'");
    view = finder.findRequiredView(source, R.id.graphLL, "field 'graphLL'");
    target.graphLL = finder.castView(view, R.id.graphLL, "field 'graphLL'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_view = finder.castView(view, R.id.empty_view, "field 'empty_view'");
    view = finder.findRequiredView(source, R.id.plotLL, "field 'plotLL'");
    target.plotLL = finder.castView(view, R.id.plotLL, "field 'plotLL'");
  }

  @Override public void unbind(T target) {
    target.legendList = null;
    target.graphLL = null;
    target.empty_view = null;
    target.plotLL = null;
  }
}
