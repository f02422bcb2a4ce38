/*
 * Connects a RSMWorkloadDailyViewFragment to its inflated layout. bind finds each required view by
 * id, casts it to the type of the matching field, stores it in the fragment and attaches click
 * listeners that send taps to the fragment's handler methods. unbind sets the same 27 view fields
 * back to null. bind must therefore run before the fragment reads any of these fields, and unbind
 * only after it has finished with them. Every lookup and cast carries a text naming the field or
 * method, and ButterKnife puts that text into the exception it throws when a view is missing or
 * has another type.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * The bound type T lets one binder serve the fragment and any subclass of it, because every field
 * and listener target is reached through T rather than through the concrete class.
 */
public class RSMWorkloadDailyViewFragment$$ViewBinder<T extends RSMWorkloadDailyViewFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // view is reused for each id that needs both a field and a listener. This puts the
        // listener on the same object that was stored in the fragment.
        View view;
        // findRequiredView throws instead of returning null. A layout without ib_nav_lines
        // therefore fails here at bind time rather than later with a null field.
        view = finder.findRequiredView(source, R.id.ib_nav_lines, "field 'mNavLines' and method 'onNavigationClick'");
        target.mNavLines = (ImageButton) finder.castView(view, R.id.ib_nav_lines, "field 'mNavLines'");
        // The listener is built with both the binder and the target. The description on the lookup
        // above names onNavigationClick as the method it serves.
        view.setOnClickListener(new NavigationClickListener2(this, target));
        // Views that need only a field are found and cast in one expression. The id is passed to
        // castView a second time so that a type-mismatch error can name it.
        target.titleText = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title_request, "field 'titleText'"), R.id.tv_title_request, "field 'titleText'");
        target.fixed_task_list = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.fixed_task_list, "field 'fixed_task_list'"), R.id.fixed_task_list, "field 'fixed_task_list'");
        target.scrollable_task_list = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.scrollable_task_list, "field 'scrollable_task_list'"), R.id.scrollable_task_list, "field 'scrollable_task_list'");
        target.workLoadDetailsLL = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.workLoadDetailsLL, "field 'workLoadDetailsLL'"), R.id.workLoadDetailsLL, "field 'workLoadDetailsLL'");
        target.error_textView = (TextView) finder.castView(finder.findRequiredView(source, R.id.error_textView, "field 'error_textView'"), R.id.error_textView, "field 'error_textView'");
        target.totalIntervalLL = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.totalIntervalLL, "field 'totalIntervalLL'"), R.id.totalIntervalLL, "field 'totalIntervalLL'");
        // btn_cal_year is both a stored field and the trigger for selectCalDate, which opens the
        // week date picker starting from the fragment's startDate.
        view = finder.findRequiredView(source, R.id.btn_cal_year, "field 'btn_cal_year' and method 'selectCalDate'");
        target.btn_cal_year = (Button) finder.castView(view, R.id.btn_cal_year, "field 'btn_cal_year'");
        view.setOnClickListener(new CalDateClickListener(this, target));
        target.headerIntervalLL = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.headerIntervalLL, "field 'headerIntervalLL'"), R.id.headerIntervalLL, "field 'headerIntervalLL'");
        target.mEfficiencyTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_efficiency, "field 'mEfficiencyTv'"), R.id.tv_efficiency, "field 'mEfficiencyTv'");
        target.mScheduled = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_scheduled, "field 'mScheduled'"), R.id.tv_scheduled, "field 'mScheduled'");
        target.mDemoScheduledCost = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_demo_schCost, "field 'mDemoScheduledCost'"), R.id.tv_demo_schCost, "field 'mDemoScheduledCost'");
        target.mScheduleCost = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_schCost, "field 'mScheduleCost'"), R.id.tv_schCost, "field 'mScheduleCost'");
        target.mDemoBudgetTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_demo_budget, "field 'mDemoBudgetTv'"), R.id.tv_demo_budget, "field 'mDemoBudgetTv'");
        target.mBudgetCost = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_budget_cost, "field 'mBudgetCost'"), R.id.tv_budget_cost, "field 'mBudgetCost'");
        target.mDemandTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_demand, "field 'mDemandTv'"), R.id.tv_demand, "field 'mDemandTv'");
        target.tv_intervalTotal = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_intervalTotal, "field 'tv_intervalTotal'"), R.id.tv_intervalTotal, "field 'tv_intervalTotal'");
        target.scrollView = (HorizontalScrollView) finder.castView(finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
        target.tv_total = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_total, "field 'tv_total'"), R.id.tv_total, "field 'tv_total'");
        // quickNavigation is a TextView that also acts as a button. Its listener is tied to
        // onClickQuickNavigation, which opens the date drop-down.
        view = finder.findRequiredView(source, R.id.quickNavigation, "field 'quickNavigation' and method 'onClickQuickNavigation'");
        target.quickNavigation = (TextView) finder.castView(view, R.id.quickNavigation, "field 'quickNavigation'");
        view.setOnClickListener(new QuickNavigationClickListener2(this, target));
        // btn_filter is kept as a field because the fragment swaps its image between the selected
        // and unselected filter icons after a filter result.
        view = finder.findRequiredView(source, R.id.btn_filter, "field 'btn_filter' and method 'onFilterClick'");
        target.btn_filter = (ImageButton) finder.castView(view, R.id.btn_filter, "field 'btn_filter'");
        view.setOnClickListener(new FilterClickListener2(this, target));
        target.totalLL = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.totalLL, "field 'totalLL'"), R.id.totalLL, "field 'totalLL'");
        // totalWorkLoadGraphButton opens the summary graphs at position 3. The other graph buttons
        // further down get listeners only and are never stored in fields.
        view = finder.findRequiredView(source, R.id.totalWorkLoadGraphButton, "field 'totalWorkLoadGraphButton' and method 'totalWorkLoadGraphButtonClicked'");
        target.totalWorkLoadGraphButton = (Button) finder.castView(view, R.id.totalWorkLoadGraphButton, "field 'totalWorkLoadGraphButton'");
        view.setOnClickListener(new TotalGraphClickListener(this, target));
        target.dataLL = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.dataLL, "field 'dataLL'"), R.id.dataLL, "field 'dataLL'");
        target.filter_error_textView = (TextView) finder.castView(finder.findRequiredView(source, R.id.filter_error_textView, "field 'filter_error_textView'"), R.id.filter_error_textView, "field 'filter_error_textView'");
        target.mainLL = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.mainLL, "field 'mainLL'"), R.id.mainLL, "field 'mainLL'");
        target.totalListLL = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.totalListLL, "field 'totalListLL'"), R.id.totalListLL, "field 'totalListLL'");
        ((View) finder.findRequiredView(source, R.id.btn_sort_pref, "method 'onClickSortPreference'")).setOnClickListener(
                new SortPreferenceClickListener2(this, target)
        );
        ((View) finder.findRequiredView(source, R.id.btn_display_pref, "method 'onClickDisplayPreference'")).setOnClickListener(
                new DisplayPreferenceClickListener(this, target)
        );
        ((View) finder.findRequiredView(source, R.id.btn_prev, "method 'onPreviousWeekClick'")).setOnClickListener(
                new PreviousWeekClickListener2(this, target)
        );
        ((View) finder.findRequiredView(source, R.id.btn_next, "method 'onNextWeekClick'")).setOnClickListener(
                new NextWeekClickListener2(this, target)
        );
        ((View) finder.findRequiredView(source, R.id.taskGraphButton, "method 'onTaskGraphClick'")).setOnClickListener(
                new TaskGraphClickListener2(this, target)
        );
        ((View) finder.findRequiredView(source, R.id.staffGroupButton, "method 'onStaffGroupGraphClick'")).setOnClickListener(
                new StaffGroupGraphClickListener2(this, target)
        );
        ((View) finder.findRequiredView(source, R.id.departmentGraphButton, "method 'onDepartmentGraphClick'")).setOnClickListener(
                new DepartmentGraphClickListener2(this, target)
        );
    }

    /**
     * Only the fields assigned in bind are cleared here. The click listeners set in bind are not
     * removed by this method.
     */
    @Override
    public void unbind(T target) {
        // Once this has run, every bound view field in the fragment is null. Code that reaches
        // them afterwards throws a NullPointerException unless bind has run again.
        target.mNavLines = null;
        target.titleText = null;
        target.fixed_task_list = null;
        target.scrollable_task_list = null;
        target.workLoadDetailsLL = null;
        target.error_textView = null;
        target.totalIntervalLL = null;
        target.btn_cal_year = null;
        target.headerIntervalLL = null;
        target.mEfficiencyTv = null;
        target.mScheduled = null;
        target.mDemoScheduledCost = null;
        target.mScheduleCost = null;
        target.mDemoBudgetTv = null;
        target.mBudgetCost = null;
        target.mDemandTv = null;
        target.tv_intervalTotal = null;
        target.scrollView = null;
        target.tv_total = null;
        target.quickNavigation = null;
        target.btn_filter = null;
        target.totalLL = null;
        target.totalWorkLoadGraphButton = null;
        target.dataLL = null;
        target.filter_error_textView = null;
        target.mainLL = null;
        target.totalListLL = null;
    }
}
