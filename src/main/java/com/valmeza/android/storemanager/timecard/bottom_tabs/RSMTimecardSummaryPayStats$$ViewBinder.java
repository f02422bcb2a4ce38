/*
 * Connects RSMTimecardSummaryPayStats to its inflated views: bind looks up nine views by id in
 * source through the finder and stores each one, cast to its field type, in the target's matching
 * field, and unbind sets those same fields back to null. bind must run before the fragment touches
 * any of these fields, and unbind drops the view references once the view goes away.
 */
package com.valmeza.android.storemanager.timecard.bottom_tabs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMTimecardSummaryPayStats$$ViewBinder<T extends RSMTimecardSummaryPayStats> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field when an id is absent, and
   * castView fails when the view is not of the field's type, so one missing or mismatched view
   * stops binding at that field and leaves the later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.payStstLL, "field 'payStstLL'");
    target.payStstLL = (LinearLayout) finder.castView(view, R.id.payStstLL, "field 'payStstLL'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_view = (TextView) finder.castView(view, R.id.empty_view, "field 'empty_view'");
    view = finder.findRequiredView(source, R.id.legendList, "field 'legendList'");
    target.legendList = (RecyclerView) finder.castView(view, R.id.legendList, "field 'legendList'");
    view = finder.findRequiredView(source, R.id.unitIdTV, "field 'unitIdTV'");
    target.unitIdTV = (TextView) finder.castView(view, R.id.unitIdTV, "field 'unitIdTV'");
    view = finder.findRequiredView(source, R.id.hoursTv, "field 'hoursTv'");
    target.hoursTv = (TextView) finder.castView(view, R.id.hoursTv, "field 'hoursTv'");
    view = finder.findRequiredView(source, R.id.costTv, "field 'costTv'");
    target.costTv = (TextView) finder.castView(view, R.id.costTv, "field 'costTv'");
    view = finder.findRequiredView(source, R.id.costChartLL, "field 'costChartLL'");
    target.costChartLL = (LinearLayout) finder.castView(view, R.id.costChartLL, "field 'costChartLL'");
    view = finder.findRequiredView(source, R.id.costLabelTV, "field 'costLabelTV'");
    target.costLabelTV = (TextView) finder.castView(view, R.id.costLabelTV, "field 'costLabelTV'");
    view = finder.findRequiredView(source, R.id.costValueLL, "field 'costValueLL'");
    target.costValueLL = (LinearLayout) finder.castView(view, R.id.costValueLL, "field 'costValueLL'");
  }

  /**
   * Clears exactly the nine fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.payStstLL = null;
    target.empty_view = null;
    target.legendList = null;
    target.unitIdTV = null;
    target.hoursTv = null;
    target.costTv = null;
    target.costChartLL = null;
    target.costLabelTV = null;
    target.costValueLL = null;
  }
}
