/*
 * Connects the phone weekly-schedule fragment's layout to its view fields and click handlers, and
 * later clears those fields. bind looks up each view by resource id in source, casts it to the
 * field's type and stores it on the target. For views that have a handler, it also attaches a
 * small listener that holds the target and forwards debounced clicks to one fragment method.
 * unbind is meant to follow bind and sets every field that bind assigned back to null. The
 * listeners share Butter Knife's debounce gate, so a click on one bound view blocks the others
 * until it has been dispatched.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * T is bounded to the phone fragment so that bind can write its view fields directly and hand the
 * same target to each listener's constructor. Those fields therefore cannot be private.
 */
public class RSMWeeklySchedulePhoneFragment$$ViewBinder<T extends com.valmeza.android.storemanager.schedule.weeklyschedule.RSMWeeklySchedulePhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that also gets a listener, so the one found instance is both stored in
    // the field and given the click handler.
    View view;
    view = finder.findRequiredView(source, R.id.ib_nav_lines, "field 'ibNavLines' and method 'onNavClicked'");
    target.ibNavLines = finder.castView(view, R.id.ib_nav_lines, "field 'ibNavLines'");
    // The listener is attached only after the field is stored; clicks on ib_nav_lines reach
    // onNavClicked together with the clicked view.
    view.setOnClickListener(new NavClickListener(this, target));
    // Views without a handler skip the local variable and are found and cast in a single
    // expression.
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title_request, "field 'mTitle'"), R.id.tv_title_request, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.btn_legend_search, "field 'btnLegendSearch' and method 'onSearchClicked'");
    target.btnLegendSearch = finder.castView(view, R.id.btn_legend_search, "field 'btnLegendSearch'");
    // Search-button clicks reach onSearchClicked with the view; the cancel-search button is wired
    // separately further down.
    view.setOnClickListener(new SearchClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_filter, "field 'btnFilter' and method 'onFilterClick'");
    target.btnFilter = finder.castView(view, R.id.btn_filter, "field 'btnFilter'");
    view.setOnClickListener(new FilterClickListener(this, target));
    target.llOptions = finder.castView(finder.findRequiredView(source, R.id.ll_options, "field 'llOptions'"), R.id.ll_options, "field 'llOptions'");
    // Previous, date and next buttons are bound in that order, each with its own listener that
    // calls the matching fragment method without passing the view.
    view = finder.findRequiredView(source, R.id.btn_prev, "field 'btnPrev' and method 'onPrevArrowClick'");
    target.btnPrev = finder.castView(view, R.id.btn_prev, "field 'btnPrev'");
    view.setOnClickListener(new PrevArrowClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_cal_date, "field 'mCalDateBtn' and method 'onCalButtonClicked'");
    target.mCalDateBtn = finder.castView(view, R.id.btn_cal_date, "field 'mCalDateBtn'");
    view.setOnClickListener(new CalButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNextArrowClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new NextArrowClickListener(this, target));
    // mSchDropDown and btnScheduleLegends are stored without listeners; the dropdown handler
    // onSchDropDownClick is attached to btn_sch_options further down instead.
    target.mSchDropDown = finder.castView(finder.findRequiredView(source, R.id.tv_sch_dropdown, "field 'mSchDropDown'"), R.id.tv_sch_dropdown, "field 'mSchDropDown'");
    target.btnScheduleLegends = finder.castView(finder.findRequiredView(source, R.id.btn_schedule_legends, "field 'btnScheduleLegends'"), R.id.btn_schedule_legends, "field 'btnScheduleLegends'");
    view = finder.findRequiredView(source, R.id.btn_add_shift, "field 'btnAddShift' and method 'onAddShiftClicked'");
    target.btnAddShift = finder.castView(view, R.id.btn_add_shift, "field 'btnAddShift'");
    // Unlike the arrow buttons, this listener passes the clicked view to onAddShiftClicked.
    view.setOnClickListener(new AddShiftClickListener(this, target));
    // The statistics labels and values, followed by the error text, containers and schedule list,
    // are plain field bindings with no click handlers.
    target.textView1 = finder.castView(finder.findRequiredView(source, R.id.textView1, "field 'textView1'"), R.id.textView1, "field 'textView1'");
    target.tvRqsValue = finder.castView(finder.findRequiredView(source, R.id.tv_rqs_value, "field 'tvRqsValue'"), R.id.tv_rqs_value, "field 'tvRqsValue'");
    target.textView2 = finder.castView(finder.findRequiredView(source, R.id.textView2, "field 'textView2'"), R.id.textView2, "field 'textView2'");
    target.tvEfficiency = finder.castView(finder.findRequiredView(source, R.id.tv_efficiency, "field 'tvEfficiency'"), R.id.tv_efficiency, "field 'tvEfficiency'");
    target.textView3 = finder.castView(finder.findRequiredView(source, R.id.textView3, "field 'textView3'"), R.id.textView3, "field 'textView3'");
    target.tvScheduledHrs = finder.castView(finder.findRequiredView(source, R.id.tv_scheduled_hrs, "field 'tvScheduledHrs'"), R.id.tv_scheduled_hrs, "field 'tvScheduledHrs'");
    target.schStatisticsLL = finder.castView(finder.findRequiredView(source, R.id.schStatisticsLL, "field 'schStatisticsLL'"), R.id.schStatisticsLL, "field 'schStatisticsLL'");
    target.mErrTV = finder.castView(finder.findRequiredView(source, R.id.tvError, "field 'mErrTV'"), R.id.tvError, "field 'mErrTV'");
    target.mainLl = finder.castView(finder.findRequiredView(source, R.id.main_ll, "field 'mainLl'"), R.id.main_ll, "field 'mainLl'");
    target.reqCoordinatorLayout = finder.castView(finder.findRequiredView(source, R.id.reqCoordinatorLayout, "field 'reqCoordinatorLayout'"), R.id.reqCoordinatorLayout, "field 'reqCoordinatorLayout'");
    target.schList = finder.castView(finder.findRequiredView(source, R.id.sch_list, "field 'schList'"), R.id.sch_list, "field 'schList'");
    target.llWeeklyHeader = finder.castView(finder.findRequiredView(source, R.id.ll_weekly_header, "field 'llWeeklyHeader'"), R.id.ll_weekly_header, "field 'llWeeklyHeader'");
    target.tvDay1 = finder.castView(finder.findRequiredView(source, R.id.tv_day1, "field 'tvDay1'"), R.id.tv_day1, "field 'tvDay1'");
    target.tvDate1 = finder.castView(finder.findRequiredView(source, R.id.tv_date1, "field 'tvDate1'"), R.id.tv_date1, "field 'tvDate1'");
    // The seven day cells, ll_day1 through ll_day7, follow one pattern: the day and date text
    // views are bound first, then the cell itself is bound with a Day1ClickListener.
    view = finder.findRequiredView(source, R.id.ll_day1, "field 'llDay1' and method 'onViewClicked'");
    target.llDay1 = finder.castView(view, R.id.ll_day1, "field 'llDay1'");
    // Each cell gets a fresh Day1ClickListener, and all of them call onViewClicked(view). The
    // listener carries no day index, so only the passed view tells the fragment which of the seven
    // cells was tapped.
    view.setOnClickListener(new Day1ClickListener(this, target));
    target.tvDay2 = finder.castView(finder.findRequiredView(source, R.id.tv_day2, "field 'tvDay2'"), R.id.tv_day2, "field 'tvDay2'");
    target.tvDate2 = finder.castView(finder.findRequiredView(source, R.id.tv_date2, "field 'tvDate2'"), R.id.tv_date2, "field 'tvDate2'");
    view = finder.findRequiredView(source, R.id.ll_day2, "field 'llDay2' and method 'onViewClicked'");
    target.llDay2 = finder.castView(view, R.id.ll_day2, "field 'llDay2'");
    view.setOnClickListener(new Day1ClickListener(this, target));
    target.tvDay3 = finder.castView(finder.findRequiredView(source, R.id.tv_day3, "field 'tvDay3'"), R.id.tv_day3, "field 'tvDay3'");
    target.tvDate3 = finder.castView(finder.findRequiredView(source, R.id.tv_date3, "field 'tvDate3'"), R.id.tv_date3, "field 'tvDate3'");
    view = finder.findRequiredView(source, R.id.ll_day3, "field 'llDay3' and method 'onViewClicked'");
    target.llDay3 = finder.castView(view, R.id.ll_day3, "field 'llDay3'");
    view.setOnClickListener(new Day1ClickListener(this, target));
    target.tvDay4 = finder.castView(finder.findRequiredView(source, R.id.tv_day4, "field 'tvDay4'"), R.id.tv_day4, "field 'tvDay4'");
    target.tvDate4 = finder.castView(finder.findRequiredView(source, R.id.tv_date4, "field 'tvDate4'"), R.id.tv_date4, "field 'tvDate4'");
    view = finder.findRequiredView(source, R.id.ll_day4, "field 'llDay4' and method 'onViewClicked'");
    target.llDay4 = finder.castView(view, R.id.ll_day4, "field 'llDay4'");
    view.setOnClickListener(new Day1ClickListener(this, target));
    target.tvDay5 = finder.castView(finder.findRequiredView(source, R.id.tv_day5, "field 'tvDay5'"), R.id.tv_day5, "field 'tvDay5'");
    target.tvDate5 = finder.castView(finder.findRequiredView(source, R.id.tv_date5, "field 'tvDate5'"), R.id.tv_date5, "field 'tvDate5'");
    view = finder.findRequiredView(source, R.id.ll_day5, "field 'llDay5' and method 'onViewClicked'");
    target.llDay5 = finder.castView(view, R.id.ll_day5, "field 'llDay5'");
    view.setOnClickListener(new Day1ClickListener(this, target));
    target.tvDay6 = finder.castView(finder.findRequiredView(source, R.id.tv_day6, "field 'tvDay6'"), R.id.tv_day6, "field 'tvDay6'");
    target.tvDate6 = finder.castView(finder.findRequiredView(source, R.id.tv_date6, "field 'tvDate6'"), R.id.tv_date6, "field 'tvDate6'");
    view = finder.findRequiredView(source, R.id.ll_day6, "field 'llDay6' and method 'onViewClicked'");
    target.llDay6 = finder.castView(view, R.id.ll_day6, "field 'llDay6'");
    view.setOnClickListener(new Day1ClickListener(this, target));
    target.tvDay7 = finder.castView(finder.findRequiredView(source, R.id.tv_day7, "field 'tvDay7'"), R.id.tv_day7, "field 'tvDay7'");
    target.tvDate7 = finder.castView(finder.findRequiredView(source, R.id.tv_date7, "field 'tvDate7'"), R.id.tv_date7, "field 'tvDate7'");
    view = finder.findRequiredView(source, R.id.ll_day7, "field 'llDay7' and method 'onViewClicked'");
    target.llDay7 = finder.castView(view, R.id.ll_day7, "field 'llDay7'");
    view.setOnClickListener(new Day1ClickListener(this, target));
    target.llSchList = finder.castView(finder.findRequiredView(source, R.id.ll_sch_list, "field 'llSchList'"), R.id.ll_sch_list, "field 'llSchList'");
    target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    // The description pairs btn_CancelSearch with onCancelSearchClick, which its listener is
    // attached to reach; the search field and header containers follow as plain bindings.
    view = finder.findRequiredView(source, R.id.btn_CancelSearch, "field 'btn_CancelSearch' and method 'onCancelSearchClick'");
    target.btn_CancelSearch = finder.castView(view, R.id.btn_CancelSearch, "field 'btn_CancelSearch'");
    view.setOnClickListener(new CancelSearchClickListener(this, target));
    target.edt_search = finder.castView(finder.findRequiredView(source, R.id.edt_search, "field 'edt_search'"), R.id.edt_search, "field 'edt_search'");
    target.headerLL = finder.castView(finder.findRequiredView(source, R.id.headerLL, "field 'headerLL'"), R.id.headerLL, "field 'headerLL'");
    target.searchLL = finder.castView(finder.findRequiredView(source, R.id.searchLL, "field 'searchLL'"), R.id.searchLL, "field 'searchLL'");
    target.mSchStatusTv = finder.castView(finder.findRequiredView(source, R.id.schStatusTv, "field 'mSchStatusTv'"), R.id.schStatusTv, "field 'mSchStatusTv'");
    // Publish and schedule-options buttons get their listeners here; the description for
    // mSchOptBtn pairs it with onSchDropDownClick, which SchDropDownClickListener calls.
    view = finder.findRequiredView(source, R.id.btn_publish, "field 'mPublishBtn' and method 'onPublishBtnClick'");
    target.mPublishBtn = finder.castView(view, R.id.btn_publish, "field 'mPublishBtn'");
    view.setOnClickListener(new PublishClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_sch_options, "field 'mSchOptBtn' and method 'onSchDropDownClick'");
    target.mSchOptBtn = finder.castView(view, R.id.btn_sch_options, "field 'mSchOptBtn'");
    view.setOnClickListener(new SchDropDownClickListener(this, target));
    // This is the last binding; the id for ll_publish_sch comes from the fully qualified R class
    // named here, not from the imported R.
    target.mSchStatusLayout = finder.castView(finder.findRequiredView(source, com.reflexisinc.reflexissm42.R.id.ll_publish_sch, "field 'mSchStatusLayout'"), com.reflexisinc.reflexissm42.R.id.ll_publish_sch, "field 'mSchStatusLayout'");
  }

  @Override
  public void unbind(T target) {
    target.ibNavLines = null;
    target.mTitle = null;
    target.btnLegendSearch = null;
    target.btnFilter = null;
    target.llOptions = null;
    target.btnPrev = null;
    target.mCalDateBtn = null;
    target.btnNext = null;
    target.mSchDropDown = null;
    target.btnScheduleLegends = null;
    target.btnAddShift = null;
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
    target.btn_CancelSearch = null;
    target.edt_search = null;
    target.headerLL = null;
    target.searchLL = null;
    target.mSchStatusTv = null;
    target.mPublishBtn = null;
    target.mSchOptBtn = null;
    target.mSchStatusLayout = null;
  }
}
