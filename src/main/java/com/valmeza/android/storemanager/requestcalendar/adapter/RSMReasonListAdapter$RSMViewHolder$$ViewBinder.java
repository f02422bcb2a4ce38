/*
 * Connects an RSMViewHolder to its item layout: bind finds each required view by id, casts it to
 * the holder field's type and assigns it, and unbind clears the same fields so the holder no
 * longer references those views.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMReasonListAdapter$RSMViewHolder$$ViewBinder<T extends RSMReasonListAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when source has no view with this id; the quoted field name only
    // labels that error and any cast error.
    view = finder.findRequiredView(source, R.id.textViewReasonDesc, "field 'mtextViewReasonDesc'");
    target.mtextViewReasonDesc = finder.castView(view, R.id.textViewReasonDesc, "field 'mtextViewReasonDesc'");
    view = finder.findRequiredView(source, R.id.textViewBalance, "field 'mtextViewBalance'");
    target.mtextViewBalance = finder.castView(view, R.id.textViewBalance, "field 'mtextViewBalance'");
    view = finder.findRequiredView(source, R.id.reason_item, "field 'mReasonitemLL'");
    target.mReasonitemLL = finder.castView(view, R.id.reason_item, "field 'mReasonitemLL'");
  }

  @Override public void unbind(T target) {
    target.mtextViewReasonDesc = null;
    target.mtextViewBalance = null;
    target.mReasonitemLL = null;
  }
}
