/*
 * Connects the fragment's layout views to its fields and click handlers, and later disconnects
 * them. bind looks up each view by id in source through finder, casts it to the type of the
 * matching target field and, where the view has a handler, sets a debouncing click listener that
 * forwards to one of the target's methods. unbind only sets the fields back to null, and the
 * listeners stay on the views. bind must run after the layout is inflated and before any bound
 * field is read, which is why the fragment's onCreateView calls ButterKnife.bind right after
 * inflating.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;
import com.valmeza.android.storemanager.commons.RSMSwipeRefreshLayout;

/**
 * The type parameter lets one binder serve any subclass of the fragment, because it works only
 * through the target's fields and methods.
 */
public class RSMTimecardExceptionMgmtPhoneFragment$$ViewBinder<T extends RSMTimecardExceptionMgmtPhoneFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so if the layout lacks a listed id, bind throws an
   * error quoting the description string, such as "field 'ibNavLines' and method 'onNavClicked'".
   * Fields bound before the missing view stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ib_nav_lines, "field 'ibNavLines' and method 'onNavClicked'");
    target.ibNavLines = finder.castView(view, R.id.ib_nav_lines, "field 'ibNavLines'");
    // All DebouncingOnClickListener instances share one debounce state, so a second click on any
    // bound view is ignored until the reset posted by the first click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler and the search and cancel-search handlers receive the clicked view;
        // the other handlers take no argument.
        target.onNavClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_request, "field 'tvTitleRequest' and method 'onViewClicked'");
    target.tvTitleRequest = finder.castView(view, R.id.tv_title_request, "field 'tvTitleRequest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_filter, "field 'btnFilter' and method 'onActionSelectionClick'");
    target.btnFilter = finder.castView(view, R.id.btn_filter, "field 'btnFilter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionSelectionClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_legend, "field 'btnLegend' and method 'onLegendViewClicked'");
    target.btnLegend = finder.castView(view, R.id.btn_legend, "field 'btnLegend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLegendViewClicked();
      }
    });
    // Views without a handler are only found and cast, and a widget of the wrong type in the
    // layout makes castView fail.
    view = finder.findRequiredView(source, R.id.ll_options, "field 'llOptions'");
    target.llOptions = finder.castView(view, R.id.ll_options, "field 'llOptions'");
    view = finder.findRequiredView(source, R.id.headerLL, "field 'headerLL'");
    target.headerLL = finder.castView(view, R.id.headerLL, "field 'headerLL'");
    view = finder.findRequiredView(source, R.id.btn_prev, "field 'btnPrev' and method 'onPrevArrowClick'");
    target.btnPrev = finder.castView(view, R.id.btn_prev, "field 'btnPrev'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevArrowClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cal_date, "field 'btnCalDate' and method 'onCalButtonClicked'");
    target.btnCalDate = finder.castView(view, R.id.btn_cal_date, "field 'btnCalDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNextArrowClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextArrowClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.main_ll, "field 'mainLl'");
    target.mainLl = finder.castView(view, R.id.main_ll, "field 'mainLl'");
    // reqCoordinatorLayout is the anchor the fragment passes when it shows snackbars.
    view = finder.findRequiredView(source, R.id.reqCoordinatorLayout, "field 'reqCoordinatorLayout'");
    target.reqCoordinatorLayout = finder.castView(view, R.id.reqCoordinatorLayout, "field 'reqCoordinatorLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.releaseBtnTV, "field 'releaseBtnTV'");
    target.releaseBtnTV = finder.castView(view, R.id.releaseBtnTV, "field 'releaseBtnTV'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onSearchClick'");
    target.btn_search = finder.castView(view, R.id.btn_search, "field 'btn_search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_CancelSearch, "field 'btn_CancelSearch' and method 'onCancelSearchClick'");
    target.btn_CancelSearch = finder.castView(view, R.id.btn_CancelSearch, "field 'btn_CancelSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelSearchClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.searchET, "field 'searchET'");
    target.searchET = finder.castView(view, R.id.searchET, "field 'searchET'");
    view = finder.findRequiredView(source, R.id.searchLL, "field 'searchLL'");
    target.searchLL = finder.castView(view, R.id.searchLL, "field 'searchLL'");
    // btn_print has a handler but no field, so nothing is cast for it and unbind has nothing to
    // clear.
    view = finder.findRequiredView(source, R.id.btn_print, "method 'onPrintClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrintClick();
      }
    });
  }

  /**
   * Nulls every field bound above so the fragment no longer holds the view tree. The fragment
   * calls this from both onDestroyView and onDestroy, and the second call only nulls the same
   * fields again.
   */
  @Override public void unbind(T target) {
    target.ibNavLines = null;
    target.tvTitleRequest = null;
    target.btnFilter = null;
    target.btnLegend = null;
    target.llOptions = null;
    target.headerLL = null;
    target.btnPrev = null;
    target.btnCalDate = null;
    target.btnNext = null;
    target.tabs = null;
    target.mainLl = null;
    target.reqCoordinatorLayout = null;
    target.viewPager = null;
    target.releaseBtnTV = null;
    target.swipeRefreshLayout = null;
    target.btn_search = null;
    target.btn_CancelSearch = null;
    target.searchET = null;
    target.searchLL = null;
  }
}
