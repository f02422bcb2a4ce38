/*
 * Looks up each view the switch-store phone fragment needs in its inflated layout, assigns it to
 * the matching fragment field and attaches click handlers that call the fragment's methods. The
 * fragment's ButterKnife.bind call drives bind, and unbind clears the same fields. Those fields
 * must stay non-private, because this separate class assigns them directly.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * Generic over T, so the binder also fills in the inherited fields and handlers of any subclass of
 * the fragment.
 */
public class RSMSwitchStoreFragmentPhone$$ViewBinder<T extends RSMSwitchStoreFragmentPhone> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout.
    // castView fails the same way when the view has another type. Either way a layout mismatch
    // surfaces at bind time rather than as a null field later.
    view = finder.findRequiredView(source, R.id.switchStoreLL, "field 'mSwitchStoreLL'");
    target.mSwitchStoreLL = (LinearLayout) finder.castView(view, R.id.switchStoreLL, "field 'mSwitchStoreLL'");
    view = finder.findRequiredView(source, R.id.switchStoreRecyclerView, "field 'mSwitchStoreList'");
    target.mSwitchStoreList = (RecyclerView) finder.castView(view, R.id.switchStoreRecyclerView, "field 'mSwitchStoreList'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.no_data_tv, "field 'mNoDataTv'");
    target.mNoDataTv = (TextView) finder.castView(view, R.id.no_data_tv, "field 'mNoDataTv'");
    view = finder.findRequiredView(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'");
    target.mCoordinatorLayout = (CoordinatorLayout) finder.castView(view, R.id.coordinatorLayout, "field 'mCoordinatorLayout'");
    view = finder.findRequiredView(source, R.id.btn_switch_store_filter, "field 'mSwitchStoreFilter' and method 'onFilterClick'");
    target.mSwitchStoreFilter = (ImageButton) finder.castView(view, R.id.btn_switch_store_filter, "field 'mSwitchStoreFilter'");
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // onFilterClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFilterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_switch_store_search, "field 'mSwitchStoreSearchBtn' and method 'onSearchClick'");
    target.mSwitchStoreSearchBtn = (ImageButton) finder.castView(view, R.id.btn_switch_store_search, "field 'mSwitchStoreSearchBtn'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    view = finder.findRequiredView(source, R.id.edt_switch_store_search, "field 'mSwitchStoreSearchEdt'");
    target.mSwitchStoreSearchEdt = (EditText) finder.castView(view, R.id.edt_switch_store_search, "field 'mSwitchStoreSearchEdt'");
    view = finder.findRequiredView(source, R.id.btn_cancel_search, "field 'mSearchCancelBtn' and method 'onCancelClick'");
    target.mSearchCancelBtn = (TextView) finder.castView(view, R.id.btn_cancel_search, "field 'mSearchCancelBtn'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    // This button has no field; only its click is bound. The clicked view is passed on because the
    // drawer toggle takes it as an argument.
    view = finder.findRequiredView(source, R.id.ib_nav_lines, "method 'onNavigationClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNavigationClick(p0);
      }
    });
  }

  /**
   * Resets the nine view fields. The navigation button never had a field, so it needs nothing
   * here.
   */
  @Override public void unbind(T target) {
    target.mSwitchStoreLL = null;
    target.mSwitchStoreList = null;
    target.mSwipeRefreshLayout = null;
    target.mNoDataTv = null;
    target.mCoordinatorLayout = null;
    target.mSwitchStoreFilter = null;
    target.mSwitchStoreSearchBtn = null;
    target.mSwitchStoreSearchEdt = null;
    target.mSearchCancelBtn = null;
  }
}
