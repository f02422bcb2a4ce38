/*
 * Binds the roster fragment to its layout: bind looks up each required view by id in the source,
 * casts it to the field's type and stores it on the target. For five of those views it also
 * installs a click listener that forwards to a method on the target. unbind clears the same twelve
 * view fields. bind must run after the layout is inflated and before the fragment uses any of
 * these fields.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * Typed on the fragment class or a subclass so it can assign the fragment's package-private fields
 * directly; those fields must stay visible to this package.
 */
public class RSMAssociateRosterFragment$$ViewBinder<T extends com.valmeza.android.storemanager.roster.RSMAssociateRosterFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder hides whether source is a view or an activity. Each description string names the
   * field and handler, so a missing or wrongly typed view fails with an error that says which
   * binding broke.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ib_nav_lines, "field 'mNavLinesBtn' and method 'onNavigationClick'");
    target.mNavLinesBtn = finder.castView(view, R.id.ib_nav_lines, "field 'mNavLinesBtn'");
    // The debouncing listener suppresses rapid repeat clicks. Only the navigation handler receives
    // the clicked view, which the fragment passes on to the drawer toggle.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onNavigationClick(v);
        }
      });
    // The search, filter, cancel and store handlers take no argument, so the clicked view is
    // dropped.
    view = finder.findRequiredView(source, R.id.btn_associate_search, "field 'mAssociateSearchBtn' and method 'onSearchClick'");
    target.mAssociateSearchBtn = finder.castView(view, R.id.btn_associate_search, "field 'mAssociateSearchBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onSearchClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_associate_filter, "field 'mAssociateFilterBtn' and method 'onFilterClick'");
    target.mAssociateFilterBtn = finder.castView(view, R.id.btn_associate_filter, "field 'mAssociateFilterBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onFilterClick();
        }
      });
    // The list, search box and title are bound as fields only, with no click handler.
    view = finder.findRequiredView(source, R.id.associate_list, "field 'mAssociateRecyclerView'");
    target.mAssociateRecyclerView = finder.castView(view, R.id.associate_list, "field 'mAssociateRecyclerView'");
    view = finder.findRequiredView(source, R.id.edt_associate_search, "field 'mAssociateSearchEdt'");
    target.mAssociateSearchEdt = finder.castView(view, R.id.edt_associate_search, "field 'mAssociateSearchEdt'");
    view = finder.findRequiredView(source, R.id.tv_title_request, "field 'mRosterTitleTv'");
    target.mRosterTitleTv = finder.castView(view, R.id.tv_title_request, "field 'mRosterTitleTv'");
    view = finder.findRequiredView(source, R.id.btn_cancel_search, "field 'mCancelSearch' and method 'onCancelSearchClick'");
    target.mCancelSearch = finder.castView(view, R.id.btn_cancel_search, "field 'mCancelSearch'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onCancelSearchClick();
        }
      });
    // The error text, refresh layout, store row and coordinator are likewise bound without
    // listeners. Only the store label that follows gets a handler.
    view = finder.findRequiredView(source, R.id.no_data_tv, "field 'mErrorMsgTv'");
    target.mErrorMsgTv = finder.castView(view, R.id.no_data_tv, "field 'mErrorMsgTv'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.aboveStoreLL, "field 'mAboveStoreLL'");
    target.mAboveStoreLL = finder.castView(view, R.id.aboveStoreLL, "field 'mAboveStoreLL'");
    view = finder.findRequiredView(source, R.id.selectStoreTv, "field 'mSelectStoreTv' and method 'onSelectStoreClick'");
    target.mSelectStoreTv = finder.castView(view, R.id.selectStoreTv, "field 'mSelectStoreTv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onSelectStoreClick();
        }
      });
    view = finder.findRequiredView(source, R.id.reqCoordinatorLayout, "field 'mRosterCoordinatorLayout'");
    target.mRosterCoordinatorLayout = finder.castView(view, R.id.reqCoordinatorLayout, "field 'mRosterCoordinatorLayout'");
  }

  /**
   * Nulls every field set in bind so the target keeps no reference to the old view tree. The click
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mNavLinesBtn = null;
    target.mAssociateSearchBtn = null;
    target.mAssociateFilterBtn = null;
    target.mAssociateRecyclerView = null;
    target.mAssociateSearchEdt = null;
    target.mRosterTitleTv = null;
    target.mCancelSearch = null;
    target.mErrorMsgTv = null;
    target.mSwipeRefreshLayout = null;
    target.mAboveStoreLL = null;
    target.mSelectStoreTv = null;
    target.mRosterCoordinatorLayout = null;
  }
}
