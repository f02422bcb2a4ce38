/*
 * Binds the delegation list fragment's layout to its fields and click handlers with ButterKnife.
 * bind finds each required view by id in the source and casts it into the matching field on the
 * target. Views that take clicks also get a debouncing listener that forwards to a fragment
 * method. unbind sets the twelve view fields back to null; the listeners stay attached to the
 * views themselves.
 */
package com.valmeza.android.storemanager.delegation;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMDelegationFragment$$ViewBinder<T extends RSMDelegationFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The shared view variable is reused for every view that needs both a field and a listener, so
   * the same found instance gets cast and receives the listener. The quoted descriptions only
   * appear in the error ButterKnife raises when an id is absent from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_add_delegation, "field 'btnAddDelegation' and method 'onDelegationAddRequest'");
    target.btnAddDelegation = finder.castView(view, R.id.btn_add_delegation, "field 'btnAddDelegation'");
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // opens the add screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelegationAddRequest();
      }
    });
    target.recyclerDelegationList = finder.castView(finder.findRequiredView(source, R.id.recyclerDelegationList, "field 'recyclerDelegationList'"), R.id.recyclerDelegationList, "field 'recyclerDelegationList'");
    target.errorTv = finder.castView(finder.findRequiredView(source, R.id.errorTv, "field 'errorTv'"), R.id.errorTv, "field 'errorTv'");
    target.delegationCoordinatorLayout = finder.castView(finder.findRequiredView(source, R.id.delegationCoordinatorLayout, "field 'delegationCoordinatorLayout'"), R.id.delegationCoordinatorLayout, "field 'delegationCoordinatorLayout'");
    target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.btn_cancel_search, "field 'cancelbtn' and method 'onCancelSearchClick'");
    target.cancelbtn = finder.castView(view, R.id.btn_cancel_search, "field 'cancelbtn'");
    // The cancel handler receives the clicked view, which the fragment uses for its window token
    // when it hides the keyboard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelSearchClick(p0);
      }
    });
    target.searchBoxET = finder.castView(finder.findRequiredView(source, R.id.edt_search, "field 'searchBoxET'"), R.id.edt_search, "field 'searchBoxET'");
    target.menuOptionsLL = finder.castView(finder.findRequiredView(source, R.id.menu_options_right_ll, "field 'menuOptionsLL'"), R.id.menu_options_right_ll, "field 'menuOptionsLL'");
    target.headerLL = finder.castView(finder.findRequiredView(source, R.id.header, "field 'headerLL'"), R.id.header, "field 'headerLL'");
    view = finder.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = finder.castView(view, R.id.ivClear, "field 'ivClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llSearch = finder.castView(finder.findRequiredView(source, R.id.llSearch, "field 'llSearch'"), R.id.llSearch, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.btn_filter, "field 'btnFilter' and method 'onFilterButtonClick'");
    target.btnFilter = finder.castView(view, R.id.btn_filter, "field 'btnFilter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterButtonClick();
      }
    });
    // The navigation and search buttons only get click listeners and no field holds them, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ib_nav_lines, "method 'onNavigationClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "method 'onDelegationSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelegationSearch();
      }
    });
  }

  /**
   * After this call, each bound field is null, so the fragment must not touch these views until
   * bind runs again.
   */
  @Override public void unbind(T target) {
    target.btnAddDelegation = null;
    target.recyclerDelegationList = null;
    target.errorTv = null;
    target.delegationCoordinatorLayout = null;
    target.swipeRefreshLayout = null;
    target.cancelbtn = null;
    target.searchBoxET = null;
    target.menuOptionsLL = null;
    target.headerLL = null;
    target.ivClear = null;
    target.llSearch = null;
    target.btnFilter = null;
  }
}
