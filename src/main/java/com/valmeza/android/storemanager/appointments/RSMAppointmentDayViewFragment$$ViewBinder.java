/*
 * Connects the fragment's layout to its view fields and click handlers. bind looks up each
 * required view in source by resource id, casts it to the field's type and stores it on target.
 * For views that also carry a click method, it installs a listener object built from this binder
 * and target. unbind clears the same fields to null, so bind must run on an inflated layout before
 * the fragment touches any of them, and the fields must not be used after unbind.
 */
package com.valmeza.android.storemanager.appointments;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * The type parameter lets the same binder serve the fragment or any subclass of it, since every
 * assignment writes through target.
 */
public class RSMAppointmentDayViewFragment$$ViewBinder<T extends RSMAppointmentDayViewFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated layout root the fragment passes in, and finder resolves ids against it.
   * ButterKnife's findRequiredView throws when an id is absent, and the quoted description names
   * the field or method so the error points at the right binding. A lookup that fails midway
   * leaves the earlier fields already set.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Holds the last looked-up view when an id needs both a field assignment and a click listener,
    // so each such id is looked up once.
    View view;
    // castView checks the found view against the field's declared type, here a RelativeLayout, and
    // fails with the same description if the layout uses another class.
    target.rlCalendarRoot = finder.castView(finder.findRequiredView(source, R.id.rl_calendar_root, "field 'rlCalendarRoot'"), R.id.rl_calendar_root, "field 'rlCalendarRoot'");
    view = finder.findRequiredView(source, R.id.ib_nav_lines, "field 'ibNavLines' and method 'onNavigationClick'");
    target.ibNavLines = finder.castView(view, R.id.ib_nav_lines, "field 'ibNavLines'");
    // A click on this button goes through NavigationClickListener, which is handed both this
    // binder and target; the same pattern repeats for every id bound to a method below.
    view.setOnClickListener(new NavigationClickListener(this, target));
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title_request, "field 'mTitle'"), R.id.tv_title_request, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.btn_legend_search, "field 'btnLegendSearch' and method 'onSearchClicked'");
    target.btnLegendSearch = finder.castView(view, R.id.btn_legend_search, "field 'btnLegendSearch'");
    view.setOnClickListener(new SearchClickListener(this, target));
    // btnFilter, llOptions and mSchDropDown are bound without click handlers; the fragment drives
    // them from code, for example by hiding mSchDropDown in onCreateView.
    target.btnFilter = finder.castView(finder.findRequiredView(source, R.id.btn_filter, "field 'btnFilter'"), R.id.btn_filter, "field 'btnFilter'");
    target.llOptions = finder.castView(finder.findRequiredView(source, R.id.ll_options, "field 'llOptions'"), R.id.ll_options, "field 'llOptions'");
    view = finder.findRequiredView(source, R.id.btn_prev, "field 'btnPrev' and method 'onPrevArrowClick'");
    target.btnPrev = finder.castView(view, R.id.btn_prev, "field 'btnPrev'");
    view.setOnClickListener(new PrevArrowClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_cal_date, "field 'mCalDateBtn' and method 'onCalButtonClicked'");
    target.mCalDateBtn = finder.castView(view, R.id.btn_cal_date, "field 'mCalDateBtn'");
    view.setOnClickListener(new CalButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNextArrowClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new NextArrowClickListener(this, target));
    target.mSchDropDown = finder.castView(finder.findRequiredView(source, R.id.tv_sch_dropdown, "field 'mSchDropDown'"), R.id.tv_sch_dropdown, "field 'mSchDropDown'");
    view = finder.findRequiredView(source, R.id.btn_add_shift, "field 'btnAddShift' and method 'onAddShiftClicked'");
    target.btnAddShift = finder.castView(view, R.id.btn_add_shift, "field 'btnAddShift'");
    view.setOnClickListener(new AddShiftClickListener(this, target));
    // llWeeklyHeader is the row the fragment's arrow handlers slide; mainLl is only stored.
    target.mainLl = finder.castView(finder.findRequiredView(source, R.id.main_ll, "field 'mainLl'"), R.id.main_ll, "field 'mainLl'");
    target.llWeeklyHeader = finder.castView(finder.findRequiredView(source, R.id.ll_weekly_header, "field 'llWeeklyHeader'"), R.id.ll_weekly_header, "field 'llWeeklyHeader'");
    // Each of the seven day columns binds a weekday label, a date label and a clickable container.
    // The containers share the handler onViewClicked but each gets its own listener class, and the
    // fragment tells them apart by view id.
    target.tvDay1 = finder.castView(finder.findRequiredView(source, R.id.tv_day1, "field 'tvDay1'"), R.id.tv_day1, "field 'tvDay1'");
    target.tvDate1 = finder.castView(finder.findRequiredView(source, R.id.tv_date1, "field 'tvDate1'"), R.id.tv_date1, "field 'tvDate1'");
    view = finder.findRequiredView(source, R.id.ll_day1, "field 'llDay1' and method 'onViewClicked'");
    target.llDay1 = finder.castView(view, R.id.ll_day1, "field 'llDay1'");
    view.setOnClickListener(new FirstViewClickListener(this, target));
    target.tvDay2 = finder.castView(finder.findRequiredView(source, R.id.tv_day2, "field 'tvDay2'"), R.id.tv_day2, "field 'tvDay2'");
    target.tvDate2 = finder.castView(finder.findRequiredView(source, R.id.tv_date2, "field 'tvDate2'"), R.id.tv_date2, "field 'tvDate2'");
    view = finder.findRequiredView(source, R.id.ll_day2, "field 'llDay2' and method 'onViewClicked'");
    target.llDay2 = finder.castView(view, R.id.ll_day2, "field 'llDay2'");
    view.setOnClickListener(new SecondViewClickListener(this, target));
    target.tvDay3 = finder.castView(finder.findRequiredView(source, R.id.tv_day3, "field 'tvDay3'"), R.id.tv_day3, "field 'tvDay3'");
    target.tvDate3 = finder.castView(finder.findRequiredView(source, R.id.tv_date3, "field 'tvDate3'"), R.id.tv_date3, "field 'tvDate3'");
    view = finder.findRequiredView(source, R.id.ll_day3, "field 'llDay3' and method 'onViewClicked'");
    target.llDay3 = finder.castView(view, R.id.ll_day3, "field 'llDay3'");
    view.setOnClickListener(new ThirdViewClickListener(this, target));
    target.tvDay4 = finder.castView(finder.findRequiredView(source, R.id.tv_day4, "field 'tvDay4'"), R.id.tv_day4, "field 'tvDay4'");
    target.tvDate4 = finder.castView(finder.findRequiredView(source, R.id.tv_date4, "field 'tvDate4'"), R.id.tv_date4, "field 'tvDate4'");
    view = finder.findRequiredView(source, R.id.ll_day4, "field 'llDay4' and method 'onViewClicked'");
    target.llDay4 = finder.castView(view, R.id.ll_day4, "field 'llDay4'");
    view.setOnClickListener(new FourthViewClickListener(this, target));
    target.tvDay5 = finder.castView(finder.findRequiredView(source, R.id.tv_day5, "field 'tvDay5'"), R.id.tv_day5, "field 'tvDay5'");
    target.tvDate5 = finder.castView(finder.findRequiredView(source, R.id.tv_date5, "field 'tvDate5'"), R.id.tv_date5, "field 'tvDate5'");
    view = finder.findRequiredView(source, R.id.ll_day5, "field 'llDay5' and method 'onViewClicked'");
    target.llDay5 = finder.castView(view, R.id.ll_day5, "field 'llDay5'");
    view.setOnClickListener(new FifthViewClickListener(this, target));
    target.tvDay6 = finder.castView(finder.findRequiredView(source, R.id.tv_day6, "field 'tvDay6'"), R.id.tv_day6, "field 'tvDay6'");
    target.tvDate6 = finder.castView(finder.findRequiredView(source, R.id.tv_date6, "field 'tvDate6'"), R.id.tv_date6, "field 'tvDate6'");
    view = finder.findRequiredView(source, R.id.ll_day6, "field 'llDay6' and method 'onViewClicked'");
    target.llDay6 = finder.castView(view, R.id.ll_day6, "field 'llDay6'");
    view.setOnClickListener(new SixthViewClickListener(this, target));
    target.tvDay7 = finder.castView(finder.findRequiredView(source, R.id.tv_day7, "field 'tvDay7'"), R.id.tv_day7, "field 'tvDay7'");
    target.tvDate7 = finder.castView(finder.findRequiredView(source, R.id.tv_date7, "field 'tvDate7'"), R.id.tv_date7, "field 'tvDate7'");
    view = finder.findRequiredView(source, R.id.ll_day7, "field 'llDay7' and method 'onViewClicked'");
    target.llDay7 = finder.castView(view, R.id.ll_day7, "field 'llDay7'");
    view.setOnClickListener(new SeventhViewClickListener(this, target));
    // The fragment declares btn_CancelSearch as a TextView, so castView accepts any TextView
    // subclass placed at that id.
    view = finder.findRequiredView(source, R.id.btn_CancelSearch, "field 'btn_CancelSearch' and method 'onCancelSearchClick'");
    target.btn_CancelSearch = finder.castView(view, R.id.btn_CancelSearch, "field 'btn_CancelSearch'");
    view.setOnClickListener(new CancelSearchClickListener(this, target));
    target.edt_search = finder.castView(finder.findRequiredView(source, R.id.edt_search, "field 'edt_search'"), R.id.edt_search, "field 'edt_search'");
    target.headerLL = finder.castView(finder.findRequiredView(source, R.id.headerLL, "field 'headerLL'"), R.id.headerLL, "field 'headerLL'");
    target.searchLL = finder.castView(finder.findRequiredView(source, R.id.searchLL, "field 'searchLL'"), R.id.searchLL, "field 'searchLL'");
    target.llSchList = finder.castView(finder.findRequiredView(source, R.id.ll_sch_list, "field 'llSchList'"), R.id.ll_sch_list, "field 'llSchList'");
    // swipeRefreshLayout and rv_parent are only stored here; this binder attaches no listener to
    // them.
    target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.rv_parent = finder.castView(finder.findRequiredView(source, R.id.rv_parent, "field 'rv_parent'"), R.id.rv_parent, "field 'rv_parent'");
    view = finder.findRequiredView(source, R.id.openAppointmentLL, "field 'openAppointmentLL' and method 'onOpenAppointmentClick'");
    target.openAppointmentLL = finder.castView(view, R.id.openAppointmentLL, "field 'openAppointmentLL'");
    view.setOnClickListener(new OpenAppointmentClickListener(this, target));
    // backToAppointments and openAppointmentLL get separate listeners, matching the two fragment
    // methods that switch between the regular and open appointment lists.
    view = finder.findRequiredView(source, R.id.backToAppointments, "field 'backToAppointments' and method 'onAppointmentClick'");
    target.backToAppointments = finder.castView(view, R.id.backToAppointments, "field 'backToAppointments'");
    view.setOnClickListener(new AppointmentClickListener(this, target));
    // btn_calendar_view has a click method but no field, so the view is looked up only to attach
    // CalendarViewClickListener, and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_calendar_view, "method 'onCalendarViewClick'");
    view.setOnClickListener(new CalendarViewClickListener(this, target));
  }

  /**
   * Clears every field that bind assigned, in the same order. Click listeners already attached
   * stay on the views, and the fragment's non-view state is left alone.
   */
  @Override public void unbind(T target) {
    target.rlCalendarRoot = null;
    target.ibNavLines = null;
    target.mTitle = null;
    target.btnLegendSearch = null;
    target.btnFilter = null;
    target.llOptions = null;
    target.btnPrev = null;
    target.mCalDateBtn = null;
    target.btnNext = null;
    target.mSchDropDown = null;
    target.btnAddShift = null;
    target.mainLl = null;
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
    target.btn_CancelSearch = null;
    target.edt_search = null;
    target.headerLL = null;
    target.searchLL = null;
    target.llSchList = null;
    target.swipeRefreshLayout = null;
    target.rv_parent = null;
    target.openAppointmentLL = null;
    target.backToAppointments = null;
  }
}
