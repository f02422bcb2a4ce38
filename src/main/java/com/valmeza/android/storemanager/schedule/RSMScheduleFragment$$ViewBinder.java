/*
 * Connects the views of an inflated schedule screen to fields of an RSMScheduleFragment, attaches
 * click listeners to the interactive ones, and later clears those fields again. bind walks a fixed
 * list of layout ids. For each id it finds the view with findRequiredView, casts it with castView
 * to the type of the target field, and stores it on the target. Buttons and clickable containers
 * also get a listener built from this binder and the target. unbind is the counterpart, meant to
 * run after bind, and nulls the fields bind assigned, so the field-to-id pairs in the two methods
 * must stay in step.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.utils.customviews.RSMDragPicker;

/**
 * The bound on T lets this binder assign the package-visible fields of RSMScheduleFragment or any
 * subclass of it. The binder holds no fields of its own, so everything it touches lives on the
 * target or on the views.
 */
public class RSMScheduleFragment$$ViewBinder<T extends RSMScheduleFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup here is required. A missing id makes findRequiredView throw, and the quoted
     * string names the field and method in the message. A view of the wrong class makes castView
     * throw in the same way. Assignments run top to bottom, so a failure partway leaves the fields
     * above it set and those below it untouched. source is passed straight to the finder and is
     * never inspected here.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each findRequiredView overwrites it before the
        // following setOnClickListener, so a listener always lands on the view found just above
        // it.
        View view;
        // Example: if btn_prev is absent from the layout, the exception message carries "field
        // 'mPrevBtn' and method 'onPrevDayClick'", and none of the bindings below this line run.
        view = finder.findRequiredView(source, R.id.btn_prev, "field 'mPrevBtn' and method 'onPrevDayClick'");
        target.mPrevBtn = finder.castView(view, R.id.btn_prev, "field 'mPrevBtn'");
        // The listener receives both the binder and the target. The click handler can therefore
        // reach the fragment without this method keeping any reference.
        view.setOnClickListener(new SchedulePrevDayClickListener(this, target));

        view = finder.findRequiredView(source, R.id.btn_next, "field 'mNextBtn' and method 'onNextDayClick'");
        target.mNextBtn = finder.castView(view, R.id.btn_next, "field 'mNextBtn'");
        view.setOnClickListener(new ScheduleNextDayClickListener(this, target));

        view = finder.findRequiredView(source, R.id.btn_undo, "field 'mUndoBtn' and method 'onUndoBtnClick'");
        target.mUndoBtn = finder.castView(view, R.id.btn_undo, "field 'mUndoBtn'");
        view.setOnClickListener(new ScheduleUndoClickListener(this, target));

        view = finder.findRequiredView(source, R.id.btn_cal_date, "field 'mCalDateBtn' and method 'selectCalDate'");
        target.mCalDateBtn = finder.castView(view, R.id.btn_cal_date, "field 'mCalDateBtn'");
        view.setOnClickListener(new ScheduleCalDateClickListener(this, target));

        view = finder.findRequiredView(source, R.id.btn_publish, "field 'mPublishSchBtn' and method 'onPublishBtnClick'");
        target.mPublishSchBtn = finder.castView(view, R.id.btn_publish, "field 'mPublishSchBtn'");
        view.setOnClickListener(new SchedulePublishClickListener(this, target));

        // Lookups whose description names only a field, like this one, store the view and attach
        // no listener.
        view = finder.findRequiredView(source, R.id.tv_rqs, "field 'mRQSTv'");
        target.mRQSTv = finder.castView(view, R.id.tv_rqs, "field 'mRQSTv'");

        view = finder.findRequiredView(source, R.id.tv_workload, "field 'mWorkloadTv'");
        target.mWorkloadTv = finder.castView(view, R.id.tv_workload, "field 'mWorkloadTv'");

        view = finder.findRequiredView(source, R.id.tv_scheduled, "field 'mScheduledTV'");
        target.mScheduledTV = finder.castView(view, R.id.tv_scheduled, "field 'mScheduledTV'");

        view = finder.findRequiredView(source, R.id.tv_demo_budget, "field 'mDemoBudgetTv'");
        target.mDemoBudgetTv = finder.castView(view, R.id.tv_demo_budget, "field 'mDemoBudgetTv'");

        view = finder.findRequiredView(source, R.id.tv_budget_cost, "field 'mBudgetCost'");
        target.mBudgetCost = finder.castView(view, R.id.tv_budget_cost, "field 'mBudgetCost'");

        view = finder.findRequiredView(source, R.id.tv_efficiency, "field 'mEfficiencyTv'");
        target.mEfficiencyTv = finder.castView(view, R.id.tv_efficiency, "field 'mEfficiencyTv'");

        // From here the description again names a method, and each view gets its own listener
        // class. Swapping a listener between ids changes which click action that view triggers.
        view = finder.findRequiredView(source, R.id.btn_sch_options, "field 'mSchOptBtn' and method 'onOptionBtnClick'");
        target.mSchOptBtn = finder.castView(view, R.id.btn_sch_options, "field 'mSchOptBtn'");
        view.setOnClickListener(new ScheduleOptionClickListener(this, target));

        view = finder.findRequiredView(source, R.id.tv_sch_dropdown, "field 'mSchDropDown' and method 'onSchDropDownClick'");
        target.mSchDropDown = finder.castView(view, R.id.tv_sch_dropdown, "field 'mSchDropDown'");
        view.setOnClickListener(new ScheduleDropDownClickListener(this, target));

        view = finder.findRequiredView(source, R.id.ib_nav_lines, "field 'mNavLines' and method 'onNavigationClick'");
        target.mNavLines = finder.castView(view, R.id.ib_nav_lines, "field 'mNavLines'");
        view.setOnClickListener(new ScheduleNavigationClickListener(this, target));

        view = finder.findRequiredView(source, R.id.btn_search, "field 'mSearchBtn' and method 'onSearchClick'");
        target.mSearchBtn = finder.castView(view, R.id.btn_search, "field 'mSearchBtn'");
        // btn_search is given ScheduleSearchClickListener2, while btn_search_list further down is
        // given ScheduleSearchClickListener. Keep each class paired with its own id when editing.
        view.setOnClickListener(new ScheduleSearchClickListener2(this, target));

        view = finder.findRequiredView(source, R.id.btn_filter, "field 'mFilterBtn' and method 'onFilterClick'");
        target.mFilterBtn = finder.castView(view, R.id.btn_filter, "field 'mFilterBtn'");
        view.setOnClickListener(new ScheduleFilterClickListener(this, target));

        // The description names onFilterClick, the same method as btn_filter. However, the
        // listener class attached here is ScheduleFilterTapListener rather than
        // ScheduleFilterClickListener.
        view = finder.findRequiredView(source, R.id.btn_act_based_filter, "field 'mActivityBasedFilterBtn' and method 'onFilterClick'");
        target.mActivityBasedFilterBtn = finder.castView(view, R.id.btn_act_based_filter, "field 'mActivityBasedFilterBtn'");
        view.setOnClickListener(new ScheduleFilterTapListener(this, target));

        view = finder.findRequiredView(source, R.id.btn_legend, "field 'mLegendBtn' and method 'onLegendClick'");
        target.mLegendBtn = finder.castView(view, R.id.btn_legend, "field 'mLegendBtn'");
        view.setOnClickListener(new ScheduleLegendClickListener(this, target));

        view = finder.findRequiredView(source, R.id.btn_more, "field 'mMoreBtn' and method 'onMoreClick'");
        target.mMoreBtn = finder.castView(view, R.id.btn_more, "field 'mMoreBtn'");
        view.setOnClickListener(new ScheduleMoreClickListener(this, target));

        view = finder.findRequiredView(source, R.id.btn_sort_pref, "field 'mSortPrefBtn' and method 'onSortPrefClick'");
        target.mSortPrefBtn = finder.castView(view, R.id.btn_sort_pref, "field 'mSortPrefBtn'");
        view.setOnClickListener(new ScheduleSortPrefClickListener(this, target));

        view = finder.findRequiredView(source, R.id.btn_print, "field 'mPrintBtn' and method 'onPrintScheduleClick'");
        target.mPrintBtn = finder.castView(view, R.id.btn_print, "field 'mPrintBtn'");
        view.setOnClickListener(new SchedulePrintClickListener(this, target));

        view = finder.findRequiredView(source, R.id.btn_display_pref, "field 'mDisplayPrefBtn' and method 'onDisplayPrefClick'");
        target.mDisplayPrefBtn = finder.castView(view, R.id.btn_display_pref, "field 'mDisplayPrefBtn'");
        view.setOnClickListener(new ScheduleDisplayPrefClickListener(this, target));

        // The two option containers are looked up by their menu ids. Each is cast to whatever type
        // its field declares, so the layout's view class at these ids must match.
        view = finder.findRequiredView(source, R.id.menu_options_right_ll, "field 'mOptionsRightLL'");
        target.mOptionsRightLL = finder.castView(view, R.id.menu_options_right_ll, "field 'mOptionsRightLL'");

        view = finder.findRequiredView(source, R.id.menu_options_left_ll, "field 'mOptionsLeftLL'");
        target.mOptionsLeftLL = finder.castView(view, R.id.menu_options_left_ll, "field 'mOptionsLeftLL'");

        view = finder.findRequiredView(source, R.id.edt_search, "field 'mSearchEdt'");
        target.mSearchEdt = finder.castView(view, R.id.edt_search, "field 'mSearchEdt'");

        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.tv_title, "field 'mTitle'");

        view = finder.findRequiredView(source, R.id.tv_read_only, "field 'mReadOnlyTV'");
        target.mReadOnlyTV = finder.castView(view, R.id.tv_read_only, "field 'mReadOnlyTV'");

        // This id comes from com.reflexisinc.reflexissm42.R rather than com.valmeza.android.R
        // like the rest. The view is found only if the id resolved through that class matches the
        // one in the inflated layout.
        view = finder.findRequiredView(source, com.reflexisinc.reflexissm42.R.id.ll_publish_sch, "field 'mPublishSchLL'");
        target.mPublishSchLL = finder.castView(view, com.reflexisinc.reflexissm42.R.id.ll_publish_sch, "field 'mPublishSchLL'");

        // The id storeAlerts follows a different naming style from the snake_case ids above. The
        // description string still decides what the error message reports if it is missing.
        view = finder.findRequiredView(source, R.id.storeAlerts, "field 'mStoreAlertsBtn' and method 'onAlertReportClick'");
        target.mStoreAlertsBtn = finder.castView(view, R.id.storeAlerts, "field 'mStoreAlertsBtn'");
        view.setOnClickListener(new ScheduleAlertReportClickListener(this, target));

        view = finder.findRequiredView(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'");
        target.mCoordinatorLayout = finder.castView(view, R.id.coordinator_layout, "field 'mCoordinatorLayout'");

        // Cancel and list-search are bound back to back without blank lines. Each still gets a
        // distinct listener class, ScheduleCancelClickListener and ScheduleSearchClickListener.
        view = finder.findRequiredView(source, R.id.btn_cancel_search, "field 'btnCancelSearch' and method 'onCancelBtnClick'");
        target.btnCancelSearch = finder.castView(view, R.id.btn_cancel_search, "field 'btnCancelSearch'");
        view.setOnClickListener(new ScheduleCancelClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_search_list, "field 'btnSearchList' and method 'onSearchBtnClick'");
        target.btnSearchList = finder.castView(view, R.id.btn_search_list, "field 'btnSearchList'");
        view.setOnClickListener(new ScheduleSearchClickListener(this, target));

        // A container layout, not a button, is given a click listener here. setOnClickListener
        // also marks a view clickable, so the whole workload area responds to taps.
        view = finder.findRequiredView(source, R.id.workloadLL, "field 'workloadLL' and method 'onWorkloadClick'");
        target.workloadLL = finder.castView(view, R.id.workloadLL, "field 'workloadLL'");
        view.setOnClickListener(new ScheduleWorkloadClickListener(this, target));
        // The statistics container, error text, schedule container and the four metric layouts are
        // stored only. None of them gets a listener in this binder.
        view = finder.findRequiredView(source, R.id.schStatisticsLL, "field 'mSchStatisticsLL'");
        target.mSchStatisticsLL = finder.castView(view, R.id.schStatisticsLL, "field 'mSchStatisticsLL'");
        view = finder.findRequiredView(source, R.id.tvError, "field 'mErrTV'");
        target.mErrTV = finder.castView(view, R.id.tvError, "field 'mErrTV'");
        view = finder.findRequiredView(source, R.id.sch_container, "field 'mSchContainer'");
        target.mSchContainer = finder.castView(view, R.id.sch_container, "field 'mSchContainer'");
        view = finder.findRequiredView(source, R.id.rqsLila, "field 'mRqsLila'");
        target.mRqsLila = finder.castView(view, R.id.rqsLila, "field 'mRqsLila'");
        view = finder.findRequiredView(source, R.id.budgetLila, "field 'mBudgetLila'");
        target.mBudgetLila = finder.castView(view, R.id.budgetLila, "field 'mBudgetLila'");
        view = finder.findRequiredView(source, R.id.scheduledLila, "field 'mScheduledLila'");
        target.mScheduledLila = finder.castView(view, R.id.scheduledLila, "field 'mScheduledLila'");
        view = finder.findRequiredView(source, R.id.efficiencyLila, "field 'mEfficiencyLila'");
        target.mEfficiencyLila = finder.castView(view, R.id.efficiencyLila, "field 'mEfficiencyLila'");
        view = finder.findRequiredView(source, R.id.metricBarExtraLL, "field 'mMetricBarExtraLL'");
        target.mMetricBarExtraLL = finder.castView(view, R.id.metricBarExtraLL, "field 'mMetricBarExtraLL'");
        view = finder.findRequiredView(source, R.id.horizontalSV, "field 'mHorizontalSV'");
        target.mHorizontalSV = finder.castView(view, R.id.horizontalSV, "field 'mHorizontalSV'");

        view = finder.findRequiredView(source, R.id.scheduledGraphLL, "field 'scheduledGraphLL'");
        target.scheduledGraphLL = finder.castView(view, R.id.scheduledGraphLL, "field 'scheduledGraphLL'");

        view = finder.findRequiredView(source, R.id.workloadGraphLL, "field 'workloadGraphLL'");
        target.workloadGraphLL = finder.castView(view, R.id.workloadGraphLL, "field 'workloadGraphLL'");

        view = finder.findRequiredView(source, R.id.ll_act_based_options, "field 'llActBasedOptions'");
        target.llActBasedOptions = finder.castView(view, R.id.ll_act_based_options, "field 'llActBasedOptions'");
        view = finder.findRequiredView(source, R.id.ll_options, "field 'mOptionsLL'");
        target.mOptionsLL = finder.castView(view, R.id.ll_options, "field 'mOptionsLL'");

        // resizing items
        view = finder.findRequiredView(source, R.id.DLSResizeMarker, "field 'DLSResizeMarker'");
        // castView infers its target type from the field being assigned. The layout's view class
        // at each of these ids must match the declared field type, or binding stops with an
        // exception at that line.
        target.DLSResizeMarker = finder.castView(view, R.id.DLSResizeMarker, "field 'DLSResizeMarker'");
        view = finder.findRequiredView(source, R.id.dragDropPicker, "field 'dragDropPicker'");
        target.dragDropPicker = finder.castView(view, R.id.dragDropPicker, "field 'dragDropPicker'");

        view = finder.findRequiredView(source, R.id.llScheduleCostStat, "field 'llScheduleCostStat'");
        target.llScheduleCostStat = finder.castView(view, R.id.llScheduleCostStat, "field 'llScheduleCostStat'");
        view = finder.findRequiredView(source, R.id.tv_demo_schCost, "field 'mDemoScheduledCost'");
        target.mDemoScheduledCost = finder.castView(view, R.id.tv_demo_schCost, "field 'mDemoScheduledCost'");
        view = finder.findRequiredView(source, R.id.tv_schCost, "field 'mScheduleCost'");
        target.mScheduleCost = finder.castView(view, R.id.tv_schCost, "field 'mScheduleCost'");
        // The two scroll arrows for the statistics strip each get their own listener class, left
        // and right. They are looked up after the strip's container views, which are bound earlier
        // in this method.
        view = finder.findRequiredView(source, R.id.schStatisticsScrollLeft, "field 'schStatisticsScrollLeft' and method 'onSchStatisticsScrollLeftClicked'");
        target.schStatisticsScrollLeft = finder.castView(view, R.id.schStatisticsScrollLeft, "field 'schStatisticsScrollLeft'");
        view.setOnClickListener(new ScheduleStatisticsScrollLeftListener(this, target));
        view = finder.findRequiredView(source, R.id.schStatisticsScrollRight, "field 'schStatisticsScrollRight' and method 'onSchStatisticsScrollRightClicked'");
        target.schStatisticsScrollRight = finder.castView(view, R.id.schStatisticsScrollRight, "field 'schStatisticsScrollRight'");
        view.setOnClickListener(new ScheduleStatisticsScrollRightListener(this, target));
        view = finder.findRequiredView(source, R.id.rlDynamicMetricBar, "field 'rlDynamicMetricBar'");
        target.rlDynamicMetricBar = finder.castView(view, R.id.rlDynamicMetricBar, "field 'rlDynamicMetricBar'");

        view = finder.findRequiredView(source, R.id.tv_sch_generation_warning, "field 'tv_sch_generation_warning'");
        target.tv_sch_generation_warning = finder.castView(view, R.id.tv_sch_generation_warning, "field 'tv_sch_generation_warning'");
        // Only a listener is attached for btn_act_based_sort_pref, and no field receives this
        // view. That is why unbind has no matching line for it.
        view = finder.findRequiredView(source, R.id.btn_act_based_sort_pref, "method 'onSortPrefClick'");
        view.setOnClickListener(new SortPrefClickListener(this, target));

    }

    /**
     * Nulls each field that bind assigned, so the fragment drops its references to the old view
     * tree. It does not touch the views themselves, so the click listeners set in bind stay
     * attached to them. Calling it before bind is harmless, since it only writes nulls.
     */
    @Override
    public void unbind(T target) {
        target.mPrevBtn = null;
        target.mNextBtn = null;
        target.mUndoBtn = null;
        target.mCalDateBtn = null;
        target.mPublishSchBtn = null;
        target.mRQSTv = null;
        target.mWorkloadTv = null;
        target.mScheduledTV = null;
        target.mDemoBudgetTv = null;
        target.mBudgetCost = null;
        target.mEfficiencyTv = null;
        target.mSchOptBtn = null;
        target.mSchDropDown = null;
        target.mNavLines = null;
        target.mSearchBtn = null;
        target.mFilterBtn = null;
        target.mActivityBasedFilterBtn = null;
        target.mLegendBtn = null;
        target.mMoreBtn = null;
        target.mSortPrefBtn = null;
        target.mPrintBtn = null;
        target.mDisplayPrefBtn = null;
        target.mOptionsRightLL = null;
        target.mOptionsLeftLL = null;
        target.mSearchEdt = null;
        target.mTitle = null;
        target.mReadOnlyTV = null;
        // Cleared like the rest. No R class is involved here because only the field is reset.
        target.mPublishSchLL = null;
        target.mStoreAlertsBtn = null;
        target.mCoordinatorLayout = null;
        target.btnCancelSearch = null;
        target.btnSearchList = null;
        target.workloadLL = null;
        target.mSchStatisticsLL = null;
        target.mErrTV = null;
        target.mSchContainer = null;
        target.mRqsLila = null;
        target.mBudgetLila = null;
        target.mScheduledLila = null;
        target.mEfficiencyLila = null;
        target.mMetricBarExtraLL = null;
        target.mHorizontalSV = null;
        target.scheduledGraphLL = null;
        target.workloadGraphLL = null;
        target.llActBasedOptions = null;
        target.mOptionsLL = null;
        // resizing items
        target.DLSResizeMarker = null;
        target.dragDropPicker = null;
        target.llScheduleCostStat = null;
        target.mDemoScheduledCost = null;
        target.mScheduleCost = null;
        target.schStatisticsScrollLeft = null;
        target.schStatisticsScrollRight = null;
        target.rlDynamicMetricBar = null;
        // The last field set in bind is cleared here, which completes the one-to-one match with
        // every field assignment in bind.
        target.tv_sch_generation_warning = null;
    }
}
