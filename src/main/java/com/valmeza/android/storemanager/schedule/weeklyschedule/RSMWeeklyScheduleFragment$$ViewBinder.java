/*
 * Wires the weekly schedule fragment's layout to its fields and click handlers through
 * ButterKnife. bind looks up each required view by resource id, casts it to the type of the
 * matching field on the target and stores it there. It attaches a click listener, built from this
 * binder and the target, to the seven views that have handler methods. unbind sets the same
 * thirty-five fields back to null. bind must run against a view tree that already holds every id
 * below, and fields read after unbind are null until bind runs again.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * Every field written here must be non-private on RSMWeeklyScheduleFragment or its supertypes,
 * because the binder assigns them directly from this package; the type parameter lets one binder
 * serve any subclass.
 */
public class RSMWeeklyScheduleFragment$$ViewBinder<T extends RSMWeeklyScheduleFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error raised when the id is absent, and names
    // both the field and the click method that depend on it.
    view = finder.findRequiredView(source, R.id.btn_coverage, "field 'mCoverageBtn' and method 'onCoverageBtnClick'");
    // castView infers its result type from the field it is assigned to, so the view is checked
    // against that field's declared class, and a layout element of the wrong type fails here, not
    // at first use.
    target.mCoverageBtn = finder.castView(view, R.id.btn_coverage, "field 'mCoverageBtn'");
    // The listener goes on the raw view after the field is set, so removing R.id.btn_coverage from
    // the layout breaks both the field and its handler at once.
    view.setOnClickListener(new CoverageClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_alerts, "field 'mAlertsBtn' and method 'onAlertsClick'");
    target.mAlertsBtn = finder.castView(view, R.id.btn_alerts, "field 'mAlertsBtn'");
    view.setOnClickListener(new AlertsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_open_shifts, "field 'mOpenShiftsBtn' and method 'onOpenShiftClick'");
    target.mOpenShiftsBtn = finder.castView(view, R.id.btn_open_shifts, "field 'mOpenShiftsBtn'");
    view.setOnClickListener(new OpenShiftClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_requests, "field 'mRequestsBtn' and method 'onRequestBtnClick'");
    target.mRequestsBtn = finder.castView(view, R.id.btn_requests, "field 'mRequestsBtn'");
    view.setOnClickListener(new RequestBtnClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_pay_alerts, "field 'mPayAlertsBtn' and method 'onPayAlertsClick'");
    target.mPayAlertsBtn = finder.castView(view, R.id.btn_pay_alerts, "field 'mPayAlertsBtn'");
    view.setOnClickListener(new PayAlertsClickListener(this, target));
    // Badge and count views from here on are stored as fields only; no listener is attached, so
    // this binder gives them no click behaviour.
    view = finder.findRequiredView(source, R.id.request_count, "field 'mRequestBadgeCount'");
    target.mRequestBadgeCount = finder.castView(view, R.id.request_count, "field 'mRequestBadgeCount'");
    view = finder.findRequiredView(source, R.id.open_shifts_count, "field 'mOpenShiftCountTV'");
    target.mOpenShiftCountTV = finder.castView(view, R.id.open_shifts_count, "field 'mOpenShiftCountTV'");
    // Only the reference is stored; this binder sets no adapter or layout manager on it.
    view = finder.findRequiredView(source, R.id.sch_listview, "field 'mSchListView'");
    target.mSchListView = finder.castView(view, R.id.sch_listview, "field 'mSchListView'");
    view = finder.findRequiredView(source, R.id.alerts_count, "field 'mAlertCount'");
    target.mAlertCount = finder.castView(view, R.id.alerts_count, "field 'mAlertCount'");
    view = finder.findRequiredView(source, R.id.tv_sch_err, "field 'mSchErrTV'");
    target.mSchErrTV = finder.castView(view, R.id.tv_sch_err, "field 'mSchErrTV'");
    // The notes button gets both a field and a listener, like the five buttons at the top; its
    // count view right after is a plain field.
    view = finder.findRequiredView(source, R.id.scheduleNotesBtn, "field 'mScheduleNotesBtn' and method 'onScheduleNotesClick'");
    target.mScheduleNotesBtn = finder.castView(view, R.id.scheduleNotesBtn, "field 'mScheduleNotesBtn'");
    view.setOnClickListener(new ScheduleNotesClickListener(this, target));
    view = finder.findRequiredView(source, R.id.scheduleNotesCountTV, "field 'mScheduleNotesCountTV'");
    target.mScheduleNotesCountTV = finder.castView(view, R.id.scheduleNotesCountTV, "field 'mScheduleNotesCountTV'");
    view = finder.findRequiredView(source, R.id.pay_alerts_count, "field 'mPayAlertsCountTV'");
    target.mPayAlertsCountTV = finder.castView(view, R.id.pay_alerts_count, "field 'mPayAlertsCountTV'");
    // Totals block: the mWeeklyTotEffTV view, one view per weekday from Sunday to Saturday, then
    // the overall weekly total, all nine required, so the layout must contain each id.
    view = finder.findRequiredView(source, R.id.tv_weekly_total_eff, "field 'mWeeklyTotEffTV'");
    target.mWeeklyTotEffTV = finder.castView(view, R.id.tv_weekly_total_eff, "field 'mWeeklyTotEffTV'");
    view = finder.findRequiredView(source, R.id.tv_weekly_tot_sun, "field 'mWeeklyTotSunTV'");
    target.mWeeklyTotSunTV = finder.castView(view, R.id.tv_weekly_tot_sun, "field 'mWeeklyTotSunTV'");
    view = finder.findRequiredView(source, R.id.tv_weekly_tot_mon, "field 'mWeeklyTotMonTV'");
    target.mWeeklyTotMonTV = finder.castView(view, R.id.tv_weekly_tot_mon, "field 'mWeeklyTotMonTV'");
    view = finder.findRequiredView(source, R.id.tv_weekly_tot_tue, "field 'mWeeklyTotTueTV'");
    target.mWeeklyTotTueTV = finder.castView(view, R.id.tv_weekly_tot_tue, "field 'mWeeklyTotTueTV'");
    view = finder.findRequiredView(source, R.id.tv_weekly_tot_wed, "field 'mWeeklyTotWedTV'");
    target.mWeeklyTotWedTV = finder.castView(view, R.id.tv_weekly_tot_wed, "field 'mWeeklyTotWedTV'");
    view = finder.findRequiredView(source, R.id.tv_weekly_tot_thu, "field 'mWeeklyTotThuTV'");
    target.mWeeklyTotThuTV = finder.castView(view, R.id.tv_weekly_tot_thu, "field 'mWeeklyTotThuTV'");
    view = finder.findRequiredView(source, R.id.tv_weekly_tot_fri, "field 'mWeeklyTotFriTV'");
    target.mWeeklyTotFriTV = finder.castView(view, R.id.tv_weekly_tot_fri, "field 'mWeeklyTotFriTV'");
    view = finder.findRequiredView(source, R.id.tv_weekly_tot_sat, "field 'mWeeklyTotSatTV'");
    target.mWeeklyTotSatTV = finder.castView(view, R.id.tv_weekly_tot_sat, "field 'mWeeklyTotSatTV'");
    view = finder.findRequiredView(source, R.id.tv_weekly_total, "field 'mWeeklyTotalTV'");
    target.mWeeklyTotalTV = finder.castView(view, R.id.tv_weekly_total, "field 'mWeeklyTotalTV'");
    // The containers from here are stored for the fragment's use; bind changes none of their
    // properties such as visibility.
    view = finder.findRequiredView(source, R.id.payAlertsLL, "field 'payAlertsLL'");
    target.payAlertsLL = finder.castView(view, R.id.payAlertsLL, "field 'payAlertsLL'");
    // The id R.id.bottomNavigation is stored under mBottomNavSV; the id and field names differ, so
    // a search for one will not find the other.
    view = finder.findRequiredView(source, R.id.bottomNavigation, "field 'mBottomNavSV'");
    target.mBottomNavSV = finder.castView(view, R.id.bottomNavigation, "field 'mBottomNavSV'");
    view = finder.findRequiredView(source, R.id.schTotalLL, "field 'mSchTotalLL'");
    target.mSchTotalLL = finder.castView(view, R.id.schTotalLL, "field 'mSchTotalLL'");
    view = finder.findRequiredView(source, R.id.bottomCoverageLL, "field 'mBottomCoverageLL'");
    target.mBottomCoverageLL = finder.castView(view, R.id.bottomCoverageLL, "field 'mBottomCoverageLL'");
    view = finder.findRequiredView(source, R.id.bottomAlertsLL, "field 'mBottomAlertsLL'");
    target.mBottomAlertsLL = finder.castView(view, R.id.bottomAlertsLL, "field 'mBottomAlertsLL'");
    view = finder.findRequiredView(source, R.id.bottomOpenShiftsLL, "field 'mBottomOpenShiftsLL'");
    target.mBottomOpenShiftsLL = finder.castView(view, R.id.bottomOpenShiftsLL, "field 'mBottomOpenShiftsLL'");
    view = finder.findRequiredView(source, R.id.bottomSchNotesLL, "field 'mBottomSchNotesLL'");
    target.mBottomSchNotesLL = finder.castView(view, R.id.bottomSchNotesLL, "field 'mBottomSchNotesLL'");
    view = finder.findRequiredView(source, R.id.bottomRequestsLL, "field 'mBottomRequestsLL'");
    target.mBottomRequestsLL = finder.castView(view, R.id.bottomRequestsLL, "field 'mBottomRequestsLL'");
    // The store events button is the last view given a listener and comes after the bottom bar
    // containers, so a missing earlier id stops bind before this handler is attached.
    view = finder.findRequiredView(source, R.id.btn_store_events, "field 'mStoreEventBtn' and method 'onEventClick'");
    target.mStoreEventBtn = finder.castView(view, R.id.btn_store_events, "field 'mStoreEventBtn'");
    view.setOnClickListener(new EventClickListener(this, target));
    view = finder.findRequiredView(source, R.id.storeEventsLL, "field 'mStoreEventsLL'");
    target.mStoreEventsLL = finder.castView(view, R.id.storeEventsLL, "field 'mStoreEventsLL'");
    view = finder.findRequiredView(source, R.id.marketLeftLL, "field 'marketLeftLL'");
    target.marketLeftLL = finder.castView(view, R.id.marketLeftLL, "field 'marketLeftLL'");
    view = finder.findRequiredView(source, R.id.shift_time_ll, "field 'shiftTimeLL'");
    target.shiftTimeLL = finder.castView(view, R.id.shift_time_ll, "field 'shiftTimeLL'");
    // Last lookup; once bind returns without throwing, all thirty-five fields hold non-null views,
    // since findRequiredView never yields null.
    view = finder.findRequiredView(source, R.id.tv_hdr_total, "field 'tvHdrTotal'");
    target.tvHdrTotal = finder.castView(view, R.id.tv_hdr_total, "field 'tvHdrTotal'");
  }

  @Override
  public void unbind(T target) {
    target.mCoverageBtn = null;
    target.mAlertsBtn = null;
    target.mOpenShiftsBtn = null;
    target.mRequestsBtn = null;
    target.mPayAlertsBtn = null;
    target.mRequestBadgeCount = null;
    target.mOpenShiftCountTV = null;
    target.mSchListView = null;
    target.mAlertCount = null;
    target.mSchErrTV = null;
    target.mScheduleNotesBtn = null;
    target.mScheduleNotesCountTV = null;
    target.mPayAlertsCountTV = null;
    target.mWeeklyTotEffTV = null;
    target.mWeeklyTotSunTV = null;
    target.mWeeklyTotMonTV = null;
    target.mWeeklyTotTueTV = null;
    target.mWeeklyTotWedTV = null;
    target.mWeeklyTotThuTV = null;
    target.mWeeklyTotFriTV = null;
    target.mWeeklyTotSatTV = null;
    target.mWeeklyTotalTV = null;
    target.payAlertsLL = null;
    target.mBottomNavSV = null;
    target.mSchTotalLL = null;
    target.mBottomCoverageLL = null;
    target.mBottomAlertsLL = null;
    target.mBottomOpenShiftsLL = null;
    target.mBottomSchNotesLL = null;
    target.mBottomRequestsLL = null;
    target.mStoreEventBtn = null;
    target.mStoreEventsLL = null;
    target.marketLeftLL = null;
    target.shiftTimeLL = null;
    target.tvHdrTotal = null;
  }
}
