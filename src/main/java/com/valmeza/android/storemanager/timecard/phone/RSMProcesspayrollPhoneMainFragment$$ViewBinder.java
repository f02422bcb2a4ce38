/*
 * Connects the process-payroll phone fragment to its inflated layout. bind looks up each required
 * view by id in the source and casts it into the fragment's matching field. For views that have a
 * handler, it also attaches a click listener built from this binder and the fragment. unbind
 * clears the fields again. bind must run before the fragment touches any bound field, and after
 * unbind those fields are null, so view code must not run until the next bind.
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

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;
import com.valmeza.android.storemanager.commons.RSMSwipeRefreshLayout;

/**
 * Generic over the fragment type, so any subclass of the fragment is bound with this same code;
 * only fields and ids shown here are touched.
 */
public class RSMProcesspayrollPhoneMainFragment$$ViewBinder<T extends com.valmeza.android.storemanager.timecard.phone.RSMProcesspayrollPhoneMainFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for each view that gets both a field and a listener, because the
        // listener goes on the very view just cast into the field.
        View view;
        // findRequiredView fails with the description in its message when the layout lacks the id,
        // and castView fails the same way when the view has another class. A layout mismatch
        // therefore shows up here at bind time rather than as a later null field.
        view = finder.findRequiredView(source, R.id.ib_nav_lines, "field 'ibNavLines' and method 'onNavClicked'");
        target.ibNavLines = (ImageButton) finder.castView(view, R.id.ib_nav_lines, "field 'ibNavLines'");
        // Each listener receives both the binder and the target; the description string names
        // onNavClicked as the fragment method this click stands for.
        view.setOnClickListener(
                new ProcessPayrollNavListener(this,target));
        // The title text is clickable too; its description names onViewClicked, the fragment
        // method that opens the title dropdown.
        view = finder.findRequiredView(source, R.id.tv_title_request, "field 'tvTitleRequest' and method 'onViewClicked'");
        target.tvTitleRequest = (TextView) finder.castView(view, R.id.tv_title_request, "field 'tvTitleRequest'");
        view.setOnClickListener(
                new PayrollViewClickListener(this,target));
        view = finder.findRequiredView(source, R.id.btn_filter, "field 'btnFilter' and method 'onActionSelectionClick'");
        target.btnFilter = (ImageButton) finder.castView(view, R.id.btn_filter, "field 'btnFilter'");
        view.setOnClickListener(
                new PayrollActionSelectionListener(this,target));
        view = finder.findRequiredView(source, R.id.btn_legend, "field 'btnLegend' and method 'onLegendViewClicked'");
        target.btnLegend = (ImageButton) finder.castView(view, R.id.btn_legend, "field 'btnLegend'");
        view.setOnClickListener(
                new PayrollLegendClickListener(this,target));
        // Views with no handler are found and cast in a single expression, and no listener is
        // attached to them.
        target.llOptions = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_options, "field 'llOptions'"), R.id.ll_options, "field 'llOptions'");
        target.headerLL = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.headerLL, "field 'headerLL'"), R.id.headerLL, "field 'headerLL'");
        view = finder.findRequiredView(source, R.id.btn_prev, "field 'btnPrev' and method 'onPrevArrowClick'");
        target.btnPrev = (ImageButton) finder.castView(view, R.id.btn_prev, "field 'btnPrev'");
        view.setOnClickListener(
                new PayrollPrevArrowListener(this,target));
        view = finder.findRequiredView(source, R.id.btn_cal_date, "field 'btnCalDate' and method 'onCalButtonClicked'");
        target.btnCalDate = (Button) finder.castView(view, R.id.btn_cal_date, "field 'btnCalDate'");
        view.setOnClickListener(
                new PayrollCalendarClickListener(this,target));
        view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNextArrowClick'");
        target.btnNext = (ImageButton) finder.castView(view, R.id.btn_next, "field 'btnNext'");
        view.setOnClickListener(
                new PayrollNextArrowListener(this,target));
        target.tabs = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'");
        target.mainLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.main_ll, "field 'mainLl'"), R.id.main_ll, "field 'mainLl'");
        target.reqCoordinatorLayout = (CoordinatorLayout) finder.castView((View) finder.findRequiredView(source, R.id.reqCoordinatorLayout, "field 'reqCoordinatorLayout'"), R.id.reqCoordinatorLayout, "field 'reqCoordinatorLayout'");
        target.viewPager = (RSMCustomViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
        // The release button keeps both a field and a listener; its description names
        // onReleaseClick as the handler.
        view = finder.findRequiredView(source, R.id.releaseBtnTV, "field 'releaseBtnTV' and method 'onReleaseClick'");
        target.releaseBtnTV = (Button) finder.castView(view, R.id.releaseBtnTV, "field 'releaseBtnTV'");
        view.setOnClickListener(
                new ProcessPayrollReleaseClickListener(this,target));
        target.swipeRefreshLayout = (RSMSwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onSearchClick'");
        target.btn_search = (ImageButton) finder.castView(view, R.id.btn_search, "field 'btn_search'");
        view.setOnClickListener(
                new ProcessPayrollSearchClickListener(this,target));
        view = finder.findRequiredView(source, R.id.btn_CancelSearch, "field 'btn_CancelSearch' and method 'onCancelSearchClick'");
        target.btn_CancelSearch = (TextView) finder.castView(view, R.id.btn_CancelSearch, "field 'btn_CancelSearch'");
        view.setOnClickListener(
                new ProcessPayrollCancelSearchListener(this,target));
        target.searchET = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.searchET, "field 'searchET'"), R.id.searchET, "field 'searchET'");
        target.searchLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.searchLL, "field 'searchLL'"), R.id.searchLL, "field 'searchLL'");
        // The print button is looked up only to attach its click, so no field is set and unbind
        // has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.btn_print, "method 'onPrintClick'");
        view.setOnClickListener(
                new ProcessPayrollPrintListener(this,target));
    }

    @Override
    public void unbind(T target) {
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
