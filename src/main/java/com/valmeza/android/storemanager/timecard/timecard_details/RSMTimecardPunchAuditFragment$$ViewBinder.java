/*
 * Binds the punch audit fragment's three recycler views. bind finds the fixed list, the scrolling
 * list and the audit list by ID, casts each one and stores it in the target's field. Each view
 * must exist in the layout, so a layout missing any of them fails at bind time. unbind sets all
 * three back to null.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMTimecardPunchAuditFragment$$ViewBinder<T extends RSMTimecardPunchAuditFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fixed_recycler_view, "field 'fixed_recycler_view'");
    target.fixed_recycler_view = (RecyclerView) finder.castView(view, R.id.fixed_recycler_view, "field 'fixed_recycler_view'");
    view = finder.findRequiredView(source, R.id.scroll_recycler_view, "field 'scroll_recycler_view'");
    target.scroll_recycler_view = (RecyclerView) finder.castView(view, R.id.scroll_recycler_view, "field 'scroll_recycler_view'");
    view = finder.findRequiredView(source, R.id.rvAuditList, "field 'rvAuditList'");
    target.rvAuditList = (RecyclerView) finder.castView(view, R.id.rvAuditList, "field 'rvAuditList'");
  }

  @Override
  public void unbind(T target) {
    target.fixed_recycler_view = null;
    target.scroll_recycler_view = null;
    target.rvAuditList = null;
  }
}
