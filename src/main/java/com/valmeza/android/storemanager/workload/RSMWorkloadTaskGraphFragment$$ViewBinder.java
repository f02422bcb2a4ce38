/*
 * Fills the fragment's four view fields from the inflated layout by id in bind and sets them back
 * to null in unbind, so the fragment can only use those views between the two calls.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMWorkloadTaskGraphFragment$$ViewBinder<T extends RSMWorkloadTaskGraphFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: findRequiredView fails with the quoted field description when an id
   * is absent from the layout, and castView converts the found view to the field's declared type.
   */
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
