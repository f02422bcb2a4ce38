/*
 * Connects each view field of RSMShiftDetailsAddPhoneFragment to the view carrying the matching
 * id, wires click handlers, and clears those fields again on unbind. bind asks the Finder for
 * every id as a required view, casts it to the field's type and assigns it straight onto the
 * target, which is possible because the fragment's fields are package-private. For the back
 * button, the search button, the seven day cells and the cancel-search text it also sets a
 * DebouncingOnClickListener that forwards to the fragment's handler. unbind nulls the same fields,
 * so bind must run against an inflated layout before any of them is used.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.customviews.RSMSwipeLinearLayout;

/**
 * Generic over T so a subclass of the fragment can be bound too; T must expose every field
 * assigned below, since each one is written directly rather than through a setter.
 */
public class RSMShiftDetailsAddPhoneFragment$$ViewBinder<T extends RSMShiftDetailsAddPhoneFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required, and the description string passed with the id names the field, and
     * the handler when there is one, so a missing view or a wrong cast can report which binding
     * failed. A failure part way through leaves the fields after it unset.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each listener is set right after its own lookup
        // and before view is reassigned, which is what ties it to the correct widget.
        View view;
        view = (View) finder.findRequiredView(source, R.id.backButtonIB, "field 'backButtonIB' and method 'onBackClicked'");
        // castView checks the found view against the field's declared type, so the layout must
        // declare an ImageButton (or a subclass) under backButtonIB.
        target.backButtonIB = (ImageButton) finder.castView(view, R.id.backButtonIB, "field 'backButtonIB'");
        // The debouncing listener drops a second click that arrives in quick succession, so a
        // double tap runs onBackClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is captured from the final parameter, so the listener keeps a reference
                // to the fragment for as long as the view holds the listener.
                target.onBackClicked();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_title_request, "field 'mTitle'");
        target.mTitle = (TextView) finder.castView(view, R.id.tv_title_request, "field 'mTitle'");
        // The search button's handler takes the clicked view, which is passed on unchanged as
        // casted.
        view = (View) finder.findRequiredView(source, R.id.btn_legend_search, "field 'btnLegendSearch' and method 'onSearchClicked'");
        target.btnLegendSearch = (ImageButton) finder.castView(view, R.id.btn_legend_search, "field 'btnLegendSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                View casted;
                casted = p0;
                target.onSearchClicked(casted);
            }
        });
        // btnFilter is bound as a field only; no click listener is set on it here.
        view = (View) finder.findRequiredView(source, R.id.btn_filter, "field 'btnFilter'");
        target.btnFilter = (ImageButton) finder.castView(view, R.id.btn_filter, "field 'btnFilter'");
        view = (View) finder.findRequiredView(source, R.id.ll_options, "field 'llOptions'");
        target.llOptions = (LinearLayout) finder.castView(view, R.id.ll_options, "field 'llOptions'");
        view = (View) finder.findRequiredView(source, R.id.headerLL, "field 'headerLL'");
        target.headerLL = (RelativeLayout) finder.castView(view, R.id.headerLL, "field 'headerLL'");
        view = (View) finder.findRequiredView(source, R.id.searchLL, "field 'searchLL'");
        target.searchLL = (LinearLayout) finder.castView(view, R.id.searchLL, "field 'searchLL'");
        // btnPrev and btnNext are bound without listeners; the fragment hides both right after
        // binding.
        view = (View) finder.findRequiredView(source, R.id.btn_prev, "field 'btnPrev'");
        target.btnPrev = (ImageButton) finder.castView(view, R.id.btn_prev, "field 'btnPrev'");
        view = (View) finder.findRequiredView(source, R.id.btn_cal_date, "field 'mCalDateBtn'");
        target.mCalDateBtn = (Button) finder.castView(view, R.id.btn_cal_date, "field 'mCalDateBtn'");
        view = (View) finder.findRequiredView(source, R.id.btn_next, "field 'btnNext'");
        target.btnNext = (ImageButton) finder.castView(view, R.id.btn_next, "field 'btnNext'");
        view = (View) finder.findRequiredView(source, R.id.tv_sch_dropdown, "field 'mSchDropDown'");
        target.mSchDropDown = (EditText) finder.castView(view, R.id.tv_sch_dropdown, "field 'mSchDropDown'");
        view = (View) finder.findRequiredView(source, R.id.btn_schedule_legends, "field 'btnScheduleLegends'");
        target.btnScheduleLegends = (ImageButton) finder.castView(view, R.id.btn_schedule_legends, "field 'btnScheduleLegends'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_request, "field 'btnAddRequest'");
        target.btnAddRequest = (ImageButton) finder.castView(view, R.id.btn_add_request, "field 'btnAddRequest'");
        view = (View) finder.findRequiredView(source, R.id.textView1, "field 'textView1'");
        target.textView1 = (TextView) finder.castView(view, R.id.textView1, "field 'textView1'");
        view = (View) finder.findRequiredView(source, R.id.tv_rqs_value, "field 'tvRqsValue'");
        target.tvRqsValue = (TextView) finder.castView(view, R.id.tv_rqs_value, "field 'tvRqsValue'");
        view = (View) finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
        target.textView2 = (TextView) finder.castView(view, R.id.textView2, "field 'textView2'");
        view = (View) finder.findRequiredView(source, R.id.tv_efficiency, "field 'tvEfficiency'");
        target.tvEfficiency = (TextView) finder.castView(view, R.id.tv_efficiency, "field 'tvEfficiency'");
        view = (View) finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
        target.textView3 = (TextView) finder.castView(view, R.id.textView3, "field 'textView3'");
        view = (View) finder.findRequiredView(source, R.id.tv_scheduled_hrs, "field 'tvScheduledHrs'");
        target.tvScheduledHrs = (TextView) finder.castView(view, R.id.tv_scheduled_hrs, "field 'tvScheduledHrs'");
        view = (View) finder.findRequiredView(source, R.id.schStatisticsLL, "field 'schStatisticsLL'");
        target.schStatisticsLL = (LinearLayout) finder.castView(view, R.id.schStatisticsLL, "field 'schStatisticsLL'");
        view = (View) finder.findRequiredView(source, R.id.tvError, "field 'mErrTV'");
        target.mErrTV = (TextView) finder.castView(view, R.id.tvError, "field 'mErrTV'");
        view = (View) finder.findRequiredView(source, R.id.main_ll, "field 'mainLl'");
        target.mainLl = (LinearLayout) finder.castView(view, R.id.main_ll, "field 'mainLl'");
        view = (View) finder.findRequiredView(source, R.id.reqCoordinatorLayout, "field 'reqCoordinatorLayout'");
        target.reqCoordinatorLayout = (CoordinatorLayout) finder.castView(view, R.id.reqCoordinatorLayout, "field 'reqCoordinatorLayout'");
        view = (View) finder.findRequiredView(source, R.id.sch_list, "field 'schList'");
        target.schList = (RecyclerView) finder.castView(view, R.id.sch_list, "field 'schList'");
        view = (View) finder.findRequiredView(source, R.id.ll_weekly_header, "field 'llWeeklyHeader'");
        target.llWeeklyHeader = (LinearLayout) finder.castView(view, R.id.ll_weekly_header, "field 'llWeeklyHeader'");
        view = (View) finder.findRequiredView(source, R.id.tv_day1, "field 'tvDay1'");
        target.tvDay1 = (TextView) finder.castView(view, R.id.tv_day1, "field 'tvDay1'");
        view = (View) finder.findRequiredView(source, R.id.tv_date1, "field 'tvDate1'");
        target.tvDate1 = (TextView) finder.castView(view, R.id.tv_date1, "field 'tvDate1'");
        // All seven day cells, ll_day1 to ll_day7, share onViewClicked, and the fragment tells
        // them apart by the id of the view it receives.
        view = (View) finder.findRequiredView(source, R.id.ll_day1, "field 'llDay1' and method 'onViewClicked'");
        target.llDay1 = (LinearLayout) finder.castView(view, R.id.ll_day1, "field 'llDay1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked cell itself, so a tap on ll_day3 reaches onViewClicked with
                // the view whose id is ll_day3.
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_day2, "field 'tvDay2'");
        target.tvDay2 = (TextView) finder.castView(view, R.id.tv_day2, "field 'tvDay2'");
        view = (View) finder.findRequiredView(source, R.id.tv_date2, "field 'tvDate2'");
        target.tvDate2 = (TextView) finder.castView(view, R.id.tv_date2, "field 'tvDate2'");
        view = (View) finder.findRequiredView(source, R.id.ll_day2, "field 'llDay2' and method 'onViewClicked'");
        target.llDay2 = (LinearLayout) finder.castView(view, R.id.ll_day2, "field 'llDay2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_day3, "field 'tvDay3'");
        target.tvDay3 = (TextView) finder.castView(view, R.id.tv_day3, "field 'tvDay3'");
        view = (View) finder.findRequiredView(source, R.id.tv_date3, "field 'tvDate3'");
        target.tvDate3 = (TextView) finder.castView(view, R.id.tv_date3, "field 'tvDate3'");
        view = (View) finder.findRequiredView(source, R.id.ll_day3, "field 'llDay3' and method 'onViewClicked'");
        target.llDay3 = (LinearLayout) finder.castView(view, R.id.ll_day3, "field 'llDay3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_day4, "field 'tvDay4'");
        target.tvDay4 = (TextView) finder.castView(view, R.id.tv_day4, "field 'tvDay4'");
        view = (View) finder.findRequiredView(source, R.id.tv_date4, "field 'tvDate4'");
        target.tvDate4 = (TextView) finder.castView(view, R.id.tv_date4, "field 'tvDate4'");
        view = (View) finder.findRequiredView(source, R.id.ll_day4, "field 'llDay4' and method 'onViewClicked'");
        target.llDay4 = (LinearLayout) finder.castView(view, R.id.ll_day4, "field 'llDay4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_day5, "field 'tvDay5'");
        target.tvDay5 = (TextView) finder.castView(view, R.id.tv_day5, "field 'tvDay5'");
        view = (View) finder.findRequiredView(source, R.id.tv_date5, "field 'tvDate5'");
        target.tvDate5 = (TextView) finder.castView(view, R.id.tv_date5, "field 'tvDate5'");
        view = (View) finder.findRequiredView(source, R.id.ll_day5, "field 'llDay5' and method 'onViewClicked'");
        target.llDay5 = (LinearLayout) finder.castView(view, R.id.ll_day5, "field 'llDay5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_day6, "field 'tvDay6'");
        target.tvDay6 = (TextView) finder.castView(view, R.id.tv_day6, "field 'tvDay6'");
        view = (View) finder.findRequiredView(source, R.id.tv_date6, "field 'tvDate6'");
        target.tvDate6 = (TextView) finder.castView(view, R.id.tv_date6, "field 'tvDate6'");
        view = (View) finder.findRequiredView(source, R.id.ll_day6, "field 'llDay6' and method 'onViewClicked'");
        target.llDay6 = (LinearLayout) finder.castView(view, R.id.ll_day6, "field 'llDay6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_day7, "field 'tvDay7'");
        target.tvDay7 = (TextView) finder.castView(view, R.id.tv_day7, "field 'tvDay7'");
        view = (View) finder.findRequiredView(source, R.id.tv_date7, "field 'tvDate7'");
        target.tvDate7 = (TextView) finder.castView(view, R.id.tv_date7, "field 'tvDate7'");
        view = (View) finder.findRequiredView(source, R.id.ll_day7, "field 'llDay7' and method 'onViewClicked'");
        target.llDay7 = (LinearLayout) finder.castView(view, R.id.ll_day7, "field 'llDay7'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_sch_list, "field 'llSchList'");
        // Cast to the custom RSMSwipeLinearLayout, so the layout must use that class for
        // ll_sch_list or castView fails.
        target.llSchList = (RSMSwipeLinearLayout) finder.castView(view, R.id.ll_sch_list, "field 'llSchList'");
        view = (View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        // A plain TextView serves as the cancel-search button here; clicks still reach
        // onCancelSearchClick through the listener set below.
        view = (View) finder.findRequiredView(source, R.id.btn_CancelSearch, "field 'btnCancelSearch' and method 'onCancelSearchClick'");
        target.btnCancelSearch = (TextView) finder.castView(view, R.id.btn_CancelSearch, "field 'btnCancelSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                View casted;
                casted = p0;
                target.onCancelSearchClick(casted);
            }
        });
        // editSearchText is the last binding; it has no listener from this binder.
        view = (View) finder.findRequiredView(source, R.id.edt_search, "field 'editSearchText'");
        target.editSearchText = (EditText) finder.castView(view, R.id.edt_search, "field 'editSearchText'");
    }

    /**
     * Nulls exactly the 50 fields bind assigned, in the same order. Listeners set in bind stay on
     * the views; only the fragment's references are dropped, so fragment code that runs after
     * unbind sees null in every one of these fields.
     */
    @Override
    public void unbind(T target) {
        target.backButtonIB = null;
        target.mTitle = null;
        target.btnLegendSearch = null;
        target.btnFilter = null;
        target.llOptions = null;
        target.headerLL = null;
        target.searchLL = null;
        target.btnPrev = null;
        target.mCalDateBtn = null;
        target.btnNext = null;
        target.mSchDropDown = null;
        target.btnScheduleLegends = null;
        target.btnAddRequest = null;
        target.textView1 = null;
        target.tvRqsValue = null;
        target.textView2 = null;
        target.tvEfficiency = null;
        target.textView3 = null;
        target.tvScheduledHrs = null;
        target.schStatisticsLL = null;
        target.mErrTV = null;
        target.mainLl = null;
        target.reqCoordinatorLayout = null;
        target.schList = null;
        target.llWeeklyHeader = null;
        target.tvDay1 = null;
        target.tvDate1 = null;
        target.llDay1 = null;
        target.tvDay2 = null;
        target.tvDate2 = null;
        target.llDay2 = null;
        target.tvDay3 = null;
        target.tvDate3 = null;
        target.llDay3 = null;
        target.tvDay4 = null;
        target.tvDate4 = null;
        target.llDay4 = null;
        target.tvDay5 = null;
        target.tvDate5 = null;
        target.llDay5 = null;
        target.tvDay6 = null;
        target.tvDate6 = null;
        target.llDay6 = null;
        target.tvDay7 = null;
        target.tvDate7 = null;
        target.llDay7 = null;
        target.llSchList = null;
        target.swipeRefreshLayout = null;
        target.btnCancelSearch = null;
        target.editSearchText = null;
    }
}
