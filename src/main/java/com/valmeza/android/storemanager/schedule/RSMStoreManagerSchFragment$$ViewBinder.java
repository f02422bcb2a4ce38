/*
 * Connects a schedule fragment to its layout. bind looks up each required view by resource id and
 * casts it into a field of the target. For eight of those views it also attaches a click listener
 * built from this binder and the target. The lookups run in one fixed pass, so a missing or
 * wrongly typed view stops binding at that point, and the description string names the affected
 * field and method. unbind later clears every field that bind sets.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * The bound on T lets one binder serve RSMStoreManagerSchFragment or any subclass, since each
 * field it writes is reachable through that class.
 */
public class RSMStoreManagerSchFragment$$ViewBinder<T extends RSMStoreManagerSchFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source goes unchanged into every finder call, and the finder decides how it is searched. If
   * any lookup throws, fields assigned earlier stay set and later ones stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that also gets a listener, so each setOnClickListener call must come
    // before the next reassignment of view.
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the description
    // names both the field and the handler method so that failure says what could not be bound.
    view = finder.findRequiredView(source, R.id.btn_coverage, "field 'mCoverageBtn' and method 'onCoverageClick'");
    // castView checks the found view against the field's declared type; a layout widget of another
    // class fails here with this field name.
    target.mCoverageBtn = finder.castView(view, R.id.btn_coverage, "field 'mCoverageBtn'");
    view.setOnClickListener(new StoreManagerSchCoverageClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_alerts, "field 'mAlertsBtn' and method 'onAlertsClick'");
    target.mAlertsBtn = finder.castView(view, R.id.btn_alerts, "field 'mAlertsBtn'");
    view.setOnClickListener(new StoreManagerSchAlertsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_open_shifts, "field 'mOpenShiftsBtn' and method 'OnOpenShiftsClick'");
    target.mOpenShiftsBtn = finder.castView(view, R.id.btn_open_shifts, "field 'mOpenShiftsBtn'");
    view.setOnClickListener(new StoreManagerSchOpenShiftsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.scheduleNotesBtn, "field 'mScheduleNotesBtn' and method 'onScheduleNotesBtnClick'");
    target.mScheduleNotesBtn = finder.castView(view, R.id.scheduleNotesBtn, "field 'mScheduleNotesBtn'");
    view.setOnClickListener(new StoreManagerSchScheduleNotesClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_requests, "field 'mRequestsBtn' and method 'onRequestClick'");
    target.mRequestsBtn = finder.castView(view, R.id.btn_requests, "field 'mRequestsBtn'");
    view.setOnClickListener(new StoreManagerSchRequestClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_pay_alerts, "field 'mPayAlertsBtn' and method 'onPayAlertsClick'");
    target.mPayAlertsBtn = finder.castView(view, R.id.btn_pay_alerts, "field 'mPayAlertsBtn'");
    view.setOnClickListener(new PayAlertsClickListener(this, target));
    // From here, views that need no click listener are found and cast in one nested call, because
    // no local is needed to attach anything afterwards.
    target.mSchEfficiencyTv = finder.castView(finder.findRequiredView(source, R.id.tv_bottom_efficiency, "field 'mSchEfficiencyTv'"), R.id.tv_bottom_efficiency, "field 'mSchEfficiencyTv'");
    target.mScheduledTv = finder.castView(finder.findRequiredView(source, R.id.tv_bottom_scheduled, "field 'mScheduledTv'"), R.id.tv_bottom_scheduled, "field 'mScheduledTv'");
    target.mRequestBadgeCount = finder.castView(finder.findRequiredView(source, R.id.request_count, "field 'mRequestBadgeCount'"), R.id.request_count, "field 'mRequestBadgeCount'");
    target.mOpenShiftCountTV = finder.castView(finder.findRequiredView(source, R.id.open_shifts_count, "field 'mOpenShiftCountTV'"), R.id.open_shifts_count, "field 'mOpenShiftCountTV'");
    // mSchListView and mSchRecyclerView are both required, so the layout must contain a list view
    // and a recycler view at the same time.
    target.mSchListView = finder.castView(finder.findRequiredView(source, R.id.sch_listview, "field 'mSchListView'"), R.id.sch_listview, "field 'mSchListView'");
    target.mAlertCount = finder.castView(finder.findRequiredView(source, R.id.alerts_count, "field 'mAlertCount'"), R.id.alerts_count, "field 'mAlertCount'");
    target.mSchErrTV = finder.castView(finder.findRequiredView(source, R.id.tv_sch_err, "field 'mSchErrTV'"), R.id.tv_sch_err, "field 'mSchErrTV'");
    target.mShiftTimeLL = finder.castView(finder.findRequiredView(source, R.id.shift_time_ll, "field 'mShiftTimeLL'"), R.id.shift_time_ll, "field 'mShiftTimeLL'");
    target.mScheduleNotesCountTV = finder.castView(finder.findRequiredView(source, R.id.scheduleNotesCountTV, "field 'mScheduleNotesCountTV'"), R.id.scheduleNotesCountTV, "field 'mScheduleNotesCountTV'");
    target.mPayAlertsCountTV = finder.castView(finder.findRequiredView(source, R.id.pay_alerts_count, "field 'mPayAlertsCountTV'"), R.id.pay_alerts_count, "field 'mPayAlertsCountTV'");
    target.mBottomNavSV = finder.castView(finder.findRequiredView(source, R.id.bottomNavigation, "field 'mBottomNavSV'"), R.id.bottomNavigation, "field 'mBottomNavSV'");
    target.mSchTotalLL = finder.castView(finder.findRequiredView(source, R.id.schTotalLL, "field 'mSchTotalLL'"), R.id.schTotalLL, "field 'mSchTotalLL'");
    target.payAlertsLL = finder.castView(finder.findRequiredView(source, R.id.payAlertsLL, "field 'payAlertsLL'"), R.id.payAlertsLL, "field 'payAlertsLL'");
    target.mBottomCoverageLL = finder.castView(finder.findRequiredView(source, R.id.bottomCoverageLL, "field 'mBottomCoverageLL'"), R.id.bottomCoverageLL, "field 'mBottomCoverageLL'");
    target.mBottomAlertsLL = finder.castView(finder.findRequiredView(source, R.id.bottomAlertsLL, "field 'mBottomAlertsLL'"), R.id.bottomAlertsLL, "field 'mBottomAlertsLL'");
    target.mBottomOpenShiftsLL = finder.castView(finder.findRequiredView(source, R.id.bottomOpenShiftsLL, "field 'mBottomOpenShiftsLL'"), R.id.bottomOpenShiftsLL, "field 'mBottomOpenShiftsLL'");
    target.mBottomSchNotesLL = finder.castView(finder.findRequiredView(source, R.id.bottomSchNotesLL, "field 'mBottomSchNotesLL'"), R.id.bottomSchNotesLL, "field 'mBottomSchNotesLL'");
    target.mBottomRequestsLL = finder.castView(finder.findRequiredView(source, R.id.bottomRequestsLL, "field 'mBottomRequestsLL'"), R.id.bottomRequestsLL, "field 'mBottomRequestsLL'");
    target.mStoreEventsLL = finder.castView(finder.findRequiredView(source, R.id.storeEventsLL, "field 'mStoreEventsLL'"), R.id.storeEventsLL, "field 'mStoreEventsLL'");
    // The store events button is bound as a field only; unlike the other buttons above, no
    // listener is set on it here.
    target.mStoreEventsBtn = finder.castView(finder.findRequiredView(source, R.id.btn_store_events, "field 'mStoreEventsBtn'"), R.id.btn_store_events, "field 'mStoreEventsBtn'");
    // Back to the two-step form because this button, like the marketLeftLL block below, needs a
    // listener attached after the cast.
    view = finder.findRequiredView(source, R.id.btn_activity_based_view, "field 'mActivityBasedViewBtn' and method 'onActivityClick'");
    target.mActivityBasedViewBtn = finder.castView(view, R.id.btn_activity_based_view, "field 'mActivityBasedViewBtn'");
    view.setOnClickListener(new ActivityClickListener(this, target));
    target.mSchRecyclerView = finder.castView(finder.findRequiredView(source, R.id.sch_recycler_view, "field 'mSchRecyclerView'"), R.id.sch_recycler_view, "field 'mSchRecyclerView'");
    target.mActivityBaseContainer = finder.castView(finder.findRequiredView(source, R.id.activity_view_container, "field 'mActivityBaseContainer'"), R.id.activity_view_container, "field 'mActivityBaseContainer'");
    target.mSchHeaderLL = finder.castView(finder.findRequiredView(source, R.id.sch_header_ll, "field 'mSchHeaderLL'"), R.id.sch_header_ll, "field 'mSchHeaderLL'");
    view = finder.findRequiredView(source, R.id.marketLeftLL, "field 'marketLeftLL' and method 'onOneClickWeekView'");
    target.marketLeftLL = finder.castView(view, R.id.marketLeftLL, "field 'marketLeftLL'");
    view.setOnClickListener(new OneClickWeekViewListener(this, target));
    target.tvHdrTotal = finder.castView(finder.findRequiredView(source, R.id.tv_hdr_total, "field 'tvHdrTotal'"), R.id.tv_hdr_total, "field 'tvHdrTotal'");
    // The field tvNavToWeekly is filled from the view with id tv_staff_grp_id, so renaming or
    // removing that id in the layout breaks this lookup.
    target.tvNavToWeekly = finder.castView(finder.findRequiredView(source, R.id.tv_staff_grp_id, "field 'tvNavToWeekly'"), R.id.tv_staff_grp_id, "field 'tvNavToWeekly'");
  }

  /**
   * Sets to null each of the 33 fields that bind assigns, in the same order. It does not touch the
   * views themselves or the listeners set on them, and it only writes null, so it also runs after
   * a bind that stopped partway.
   */
  @Override public void unbind(T target) {
    target.mCoverageBtn = null;
    target.mAlertsBtn = null;
    target.mOpenShiftsBtn = null;
    target.mScheduleNotesBtn = null;
    target.mRequestsBtn = null;
    target.mPayAlertsBtn = null;
    target.mSchEfficiencyTv = null;
    target.mScheduledTv = null;
    target.mRequestBadgeCount = null;
    target.mOpenShiftCountTV = null;
    target.mSchListView = null;
    target.mAlertCount = null;
    target.mSchErrTV = null;
    target.mShiftTimeLL = null;
    target.mScheduleNotesCountTV = null;
    target.mPayAlertsCountTV = null;
    target.mBottomNavSV = null;
    target.mSchTotalLL = null;
    target.payAlertsLL = null;
    target.mBottomCoverageLL = null;
    target.mBottomAlertsLL = null;
    target.mBottomOpenShiftsLL = null;
    target.mBottomSchNotesLL = null;
    target.mBottomRequestsLL = null;
    target.mStoreEventsLL = null;
    target.mStoreEventsBtn = null;
    target.mActivityBasedViewBtn = null;
    target.mSchRecyclerView = null;
    target.mActivityBaseContainer = null;
    target.mSchHeaderLL = null;
    target.marketLeftLL = null;
    target.tvHdrTotal = null;
    target.tvNavToWeekly = null;
  }
}
