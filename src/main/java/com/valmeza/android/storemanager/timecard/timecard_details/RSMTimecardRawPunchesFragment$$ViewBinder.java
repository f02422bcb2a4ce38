/*
 * Connects the five view fields of RSMTimecardRawPunchesFragment to views looked up by id in a
 * given source, and clears them again when the views go away.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMTimecardRawPunchesFragment$$ViewBinder<T extends RSMTimecardRawPunchesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the quoted field name goes into that
    // error message; castView then casts to the field's declared type.
    view = finder.findRequiredView(source, R.id.fixed_recycler_view, "field 'fixed_recycler_view'");
    target.fixed_recycler_view = finder.castView(view, R.id.fixed_recycler_view, "field 'fixed_recycler_view'");
    view = finder.findRequiredView(source, R.id.scroll_recycler_view, "field 'scroll_recycler_view'");
    target.scroll_recycler_view = finder.castView(view, R.id.scroll_recycler_view, "field 'scroll_recycler_view'");
    view = finder.findRequiredView(source, R.id.mainLL, "field 'mainLL'");
    target.mainLL = finder.castView(view, R.id.mainLL, "field 'mainLL'");
    view = finder.findRequiredView(source, R.id.phoneListLL, "field 'phoneListLL'");
    target.phoneListLL = finder.castView(view, R.id.phoneListLL, "field 'phoneListLL'");
    view = finder.findRequiredView(source, R.id.phone_recycler_view, "field 'phone_recycler_view'");
    target.phone_recycler_view = finder.castView(view, R.id.phone_recycler_view, "field 'phone_recycler_view'");
  }

  /**
   * Nulling every bound field keeps the fragment from holding its old views after teardown.
   */
  @Override public void unbind(T target) {
    target.fixed_recycler_view = null;
    target.scroll_recycler_view = null;
    target.mainLL = null;
    target.phoneListLL = null;
    target.phone_recycler_view = null;
  }
}
