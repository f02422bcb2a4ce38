/*
 * Connects the statistics fragment's three view fields to views in its layout, and detaches them
 * again. bind looks up each view by id, casts it to the field's type and assigns it; unbind sets
 * the same three fields to null.
 */
package com.valmeza.android.storemanager.timecard.bottom_tabs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMTimecardProcessReleaseStatisticsFragment$$ViewBinder<T extends com.valmeza.android.storemanager.timecard.bottom_tabs.RSMTimecardProcessReleaseStatisticsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, and the description string names the field in the error raised when
    // the view is absent.
    view = finder.findRequiredView(source, R.id.payStstLL, "field 'payStstLL'");
    target.payStstLL = finder.castView(view, R.id.payStstLL, "field 'payStstLL'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_view = finder.castView(view, R.id.empty_view, "field 'empty_view'");
    view = finder.findRequiredView(source, R.id.legendList, "field 'legendList'");
    target.legendList = finder.castView(view, R.id.legendList, "field 'legendList'");
  }

  @Override
  public void unbind(T target) {
    target.payStstLL = null;
    target.empty_view = null;
    target.legendList = null;
  }
}
