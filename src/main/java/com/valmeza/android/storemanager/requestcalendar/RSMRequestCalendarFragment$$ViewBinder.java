/*
 * Connects the request calendar fragment to its inflated layout. bind looks up each view by
 * resource ID in source through the ButterKnife finder, casts it to the type of the matching
 * fragment field and stores it there. Views that have a handler also get a click listener, built
 * from this binder and the target fragment. Some views are looked up only for their listener and
 * are never stored. unbind later clears every stored field, but the listeners stay on the views.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * T is bounded by the fragment type, so bind and unbind can read and write its view fields
 * directly; those fields must therefore be reachable from this package.
 */
public class RSMRequestCalendarFragment$$ViewBinder<T extends RSMRequestCalendarFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // Reused for every view that both fills a field and gets a listener, so each listener goes on
    // the view fetched just before it and the find, cast, listen order within each group must stay
    // together.
    View view;
    // findRequiredView fails instead of returning null when the ID is absent from source; the
    // quoted text names the field and handler so that the failure points at this binding.
    view = finder.findRequiredView(source, R.id.btn_req_cal_date, "field 'mReqCalWeekBtn' and method 'onReqDateClick'");
    // castView checks the found view against the field's declared type; a layout that uses another
    // widget class under this ID fails here rather than later in the fragment.
    target.mReqCalWeekBtn = finder.castView(view, R.id.btn_req_cal_date, "field 'mReqCalWeekBtn'");
    // The listener receives both this binder and the fragment; which fragment method runs on a
    // click is decided inside the listener class, not in this binder.
    view.setOnClickListener(new RequestCalendarReqDateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_req_dropdown, "field 'mReqDropdownTv' and method 'onReqDropdownClick'");
    target.mReqDropdownTv = finder.castView(view, R.id.tv_req_dropdown, "field 'mReqDropdownTv'");
    view.setOnClickListener(new RequestCalendarReqDropdownClickListener(this, target));
    // Views without a click handler are found and cast in a single expression, so the shared local
    // is not touched and stays free for the next listener binding.
    target.mWeekDaysLL = finder.castView(finder.findRequiredView(source, R.id.week_days_ll, "field 'mWeekDaysLL'"), R.id.week_days_ll, "field 'mWeekDaysLL'");
    target.mReqCalHolidayList = finder.castView(finder.findRequiredView(source, R.id.req_cal_holidays_list, "field 'mReqCalHolidayList'"), R.id.req_cal_holidays_list, "field 'mReqCalHolidayList'");
    target.mReqCalNestedScrollView = finder.castView(finder.findRequiredView(source, R.id.nestedScrollView, "field 'mReqCalNestedScrollView'"), R.id.nestedScrollView, "field 'mReqCalNestedScrollView'");
    target.mReqCalErr = finder.castView(finder.findRequiredView(source, R.id.reqCalErr, "field 'mReqCalErr'"), R.id.reqCalErr, "field 'mReqCalErr'");
    target.mPendingRequestBtn = finder.castView(finder.findRequiredView(source, R.id.pendingRequestBtn, "field 'mPendingRequestBtn'"), R.id.pendingRequestBtn, "field 'mPendingRequestBtn'");
    target.mAllRequestBtn = finder.castView(finder.findRequiredView(source, R.id.allRequestBtn, "field 'mAllRequestBtn'"), R.id.allRequestBtn, "field 'mAllRequestBtn'");
    target.mCoordinatorLayout = finder.castView(finder.findRequiredView(source, R.id.reqCoordinatorLayout, "field 'mCoordinatorLayout'"), R.id.reqCoordinatorLayout, "field 'mCoordinatorLayout'");
    target.tv_pending_request = finder.castView(finder.findRequiredView(source, R.id.tv_pending_request, "field 'tv_pending_request'"), R.id.tv_pending_request, "field 'tv_pending_request'");
    target.tv_on_leave_request = finder.castView(finder.findRequiredView(source, R.id.tv_on_leave_request, "field 'tv_on_leave_request'"), R.id.tv_on_leave_request, "field 'tv_on_leave_request'");
    target.tv_all_request = finder.castView(finder.findRequiredView(source, R.id.tv_all_request, "field 'tv_all_request'"), R.id.tv_all_request, "field 'tv_all_request'");
    // The three request summary containers each get their own listener, while the count text views
    // inside them, bound just above, are display-only.
    view = finder.findRequiredView(source, R.id.pendingRequestLL, "field 'pendingRequestLL' and method 'onPendingReqClick'");
    target.pendingRequestLL = finder.castView(view, R.id.pendingRequestLL, "field 'pendingRequestLL'");
    view.setOnClickListener(new RequestCalendarPendingClickListener(this, target));
    view = finder.findRequiredView(source, R.id.onLeaveRequestLL, "field 'onLeaveRequestLL' and method 'onleaveReqClick'");
    target.onLeaveRequestLL = finder.castView(view, R.id.onLeaveRequestLL, "field 'onLeaveRequestLL'");
    view.setOnClickListener(new RequestCalendarLeaveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.allRequestLL, "field 'allRequestLL' and method 'onAllReqClick'");
    target.allRequestLL = finder.castView(view, R.id.allRequestLL, "field 'allRequestLL'");
    view.setOnClickListener(new RequestCalendarAllClickListener(this, target));
    // The filter button is both kept as a field and wired to its own listener, so the fragment can
    // change its state as well as react to taps.
    view = finder.findRequiredView(source, R.id.btn_filter, "field 'btn_filter' and method 'onFilterClick'");
    target.btn_filter = finder.castView(view, R.id.btn_filter, "field 'btn_filter'");
    view.setOnClickListener(new FilterClickListener(this, target));
    target.weeklyViewLL = finder.castView(finder.findRequiredView(source, R.id.weeklyViewLL, "field 'weeklyViewLL'"), R.id.weeklyViewLL, "field 'weeklyViewLL'");
    target.listViewLL = finder.castView(finder.findRequiredView(source, R.id.listViewLL, "field 'listViewLL'"), R.id.listViewLL, "field 'listViewLL'");
    target.listDetailsLL = finder.castView(finder.findRequiredView(source, R.id.listDetailsLL, "field 'listDetailsLL'"), R.id.listDetailsLL, "field 'listDetailsLL'");
    target.bulk_req_cal_list = finder.castView(finder.findRequiredView(source, R.id.bulk_req_cal_list, "field 'bulk_req_cal_list'"), R.id.bulk_req_cal_list, "field 'bulk_req_cal_list'");
    view = finder.findRequiredView(source, R.id.tv_bulk_req_edit, "field 'tv_bulk_req_edit' and method 'editBulkRequestClick'");
    target.tv_bulk_req_edit = finder.castView(view, R.id.tv_bulk_req_edit, "field 'tv_bulk_req_edit'");
    view.setOnClickListener(new EditBulkRequestClickListener(this, target));
    target.bulk_status_edit_optionsLL = finder.castView(finder.findRequiredView(source, R.id.bulk_status_edit_optionsLL, "field 'bulk_status_edit_optionsLL'"), R.id.bulk_status_edit_optionsLL, "field 'bulk_status_edit_optionsLL'");
    target.bulk_edit_optionsLL = finder.castView(finder.findRequiredView(source, R.id.bulk_edit_optionsLL, "field 'bulk_edit_optionsLL'"), R.id.bulk_edit_optionsLL, "field 'bulk_edit_optionsLL'");
    // The three sort headers each get a separate listener class, and requestedOnSort uses
    // SortClickListener; each header is also stored so the fragment can update it.
    view = finder.findRequiredView(source, R.id.requestedDatesSort, "field 'requestedDatesSort' and method 'setRequestedDatesSort'");
    target.requestedDatesSort = finder.castView(view, R.id.requestedDatesSort, "field 'requestedDatesSort'");
    view.setOnClickListener(new RequestedDatesSortClickListener(this, target));
    view = finder.findRequiredView(source, R.id.associateSort, "field 'associateSort' and method 'setAssociateSort'");
    target.associateSort = finder.castView(view, R.id.associateSort, "field 'associateSort'");
    view.setOnClickListener(new AssociateSortClickListener(this, target));
    view = finder.findRequiredView(source, R.id.requestedOnSort, "field 'requestedOnSort' and method 'setRequestedOnSort'");
    target.requestedOnSort = finder.castView(view, R.id.requestedOnSort, "field 'requestedOnSort'");
    view.setOnClickListener(new SortClickListener(this, target));
    target.errMsgTV = finder.castView(finder.findRequiredView(source, R.id.errMsgTV, "field 'errMsgTV'"), R.id.errMsgTV, "field 'errMsgTV'");
    target.monthlyViewGrid = finder.castView(finder.findRequiredView(source, R.id.monthlyViewGrid, "field 'monthlyViewGrid'"), R.id.monthlyViewGrid, "field 'monthlyViewGrid'");
    target.weeklyViewRL = finder.castView(finder.findRequiredView(source, R.id.weeklyViewRL, "field 'weeklyViewRL'"), R.id.weeklyViewRL, "field 'weeklyViewRL'");
    // From here down, views are looked up only to attach listeners. Their descriptions name just a
    // method, no field is written, and unbind has nothing to clear for them, yet a missing ID
    // still fails as a required view.
    view = finder.findRequiredView(source, R.id.tv_bulk_req_dropdown, "method 'onBulkReqDropdownClick'");
    view.setOnClickListener(new BulkReqDropdownClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_legend_request, "method 'onLegendClick'");
    view.setOnClickListener(new LegendClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_add_request, "method 'onAddRequestClick'");
    view.setOnClickListener(new AddRequestClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.btn_next_week, "method 'onNextWeekClick'");
    view.setOnClickListener(new FragmentNextWeekClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_prev_week, "method 'onPrevClickClick'");
    view.setOnClickListener(new FragmentPrevClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ib_nav_lines, "method 'onNavigationClick'");
    view.setOnClickListener(new RequestCalendarNavigationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_display_pref_request, "method 'onDisplayPreferenceClicked'");
    view.setOnClickListener(new RequestCalendarDisplayPreferenceClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_reset_bulk_request, "method 'resetBulkRequestClick'");
    view.setOnClickListener(new RequestCalendarBulkResetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_save_bulk_request, "method 'saveBulkRequestClick'");
    view.setOnClickListener(new RequestCalendarSaveBulkClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_delete_bulk_request, "method 'deleteBulkRequestClick'");
    view.setOnClickListener(new RequestCalendarDeleteBulkClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_decline_bulk_request, "method 'declineBulkRequestClick'");
    view.setOnClickListener(new RequestCalendarDeclineBulkClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_approve_bulk_request, "method 'approveBulkRequestClick'");
    view.setOnClickListener(new RequestCalendarApproveBulkClickListener(this, target));
  }

  /**
   * Sets to null each of the 29 fields bind stored, in the same order, so the fragment drops its
   * references to the old view hierarchy. Listeners are not removed here, and a field added to
   * bind needs a matching line in this method.
   */
  @Override public void unbind(T target) {
    target.mReqCalWeekBtn = null;
    target.mReqDropdownTv = null;
    target.mWeekDaysLL = null;
    target.mReqCalHolidayList = null;
    target.mReqCalNestedScrollView = null;
    target.mReqCalErr = null;
    target.mPendingRequestBtn = null;
    target.mAllRequestBtn = null;
    target.mCoordinatorLayout = null;
    target.tv_pending_request = null;
    target.tv_on_leave_request = null;
    target.tv_all_request = null;
    target.pendingRequestLL = null;
    target.onLeaveRequestLL = null;
    target.allRequestLL = null;
    target.btn_filter = null;
    target.weeklyViewLL = null;
    target.listViewLL = null;
    target.listDetailsLL = null;
    target.bulk_req_cal_list = null;
    target.tv_bulk_req_edit = null;
    target.bulk_status_edit_optionsLL = null;
    target.bulk_edit_optionsLL = null;
    target.requestedDatesSort = null;
    target.associateSort = null;
    target.requestedOnSort = null;
    target.errMsgTV = null;
    target.monthlyViewGrid = null;
    target.weeklyViewRL = null;
  }
}
