/*
 * Connects the five views of a status row to the matching fields of
 * RSMStatusListRecyclerAdapter.RSMStatusViewHolder, and releases them again. bind looks up each id
 * as a required view in the given source and casts it to the field's type, passing the field name
 * for error messages. unbind sets the same five fields back to null.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMStatusListRecyclerAdapter$RSMStatusViewHolder$$ViewBinder<T extends RSMStatusListRecyclerAdapter.RSMStatusViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.datesTv, "field 'datesTv'");
    target.datesTv = (TextView) finder.castView(view, R.id.datesTv, "field 'datesTv'");
    view = finder.findRequiredView(source, R.id.statusTv, "field 'statusTv'");
    target.statusTv = (TextView) finder.castView(view, R.id.statusTv, "field 'statusTv'");
    view = finder.findRequiredView(source, R.id.associateTypeTv, "field 'associateTypeTv'");
    target.associateTypeTv = (TextView) finder.castView(view, R.id.associateTypeTv, "field 'associateTypeTv'");
    view = finder.findRequiredView(source, R.id.nowStatusTv, "field 'nowStatusTv'");
    target.nowStatusTv = (TextView) finder.castView(view, R.id.nowStatusTv, "field 'nowStatusTv'");
    view = finder.findRequiredView(source, R.id.rosterStatusItem, "field 'rosterStatusItem'");
    target.rosterStatusItem = (LinearLayout) finder.castView(view, R.id.rosterStatusItem, "field 'rosterStatusItem'");
  }

  /**
   * Setting the fields to null drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.datesTv = null;
    target.statusTv = null;
    target.associateTypeTv = null;
    target.nowStatusTv = null;
    target.rosterStatusItem = null;
  }
}
