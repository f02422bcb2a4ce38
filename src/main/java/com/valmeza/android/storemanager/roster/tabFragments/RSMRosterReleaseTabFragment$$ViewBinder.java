/*
 * Connects the release tab fragment's annotated view fields to views in the inflated layout, and
 * clears them again. bind looks up each id in source through the finder, casts the view to the
 * field's declared type and assigns it to target. The two staff group fields also get click
 * listeners, each built with this binder and the target. unbind sets the same fields back to null,
 * so any field added to bind must also be listed there.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRosterReleaseTabFragment$$ViewBinder<T extends RSMRosterReleaseTabFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing one of these ids fails at this point. The quoted
   * text names the field, and the click method where one is bound, in that failure message. The
   * single local view is reused for each lookup, so a listener has to be set right after its own
   * lookup, before the next lookup replaces the reference.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.effWeekMM, "field 'effWeekMM'");
    target.effWeekMM = finder.castView(view, R.id.effWeekMM, "field 'effWeekMM'");
    view = finder.findRequiredView(source, R.id.endWeekMM, "field 'endWeekMM'");
    target.endWeekMM = finder.castView(view, R.id.endWeekMM, "field 'endWeekMM'");
    view = finder.findRequiredView(source, R.id.daysMM, "field 'daysMM'");
    target.daysMM = finder.castView(view, R.id.daysMM, "field 'daysMM'");
    view = finder.findRequiredView(source, R.id.releasedToMM, "field 'releasedToMM'");
    target.releasedToMM = finder.castView(view, R.id.releasedToMM, "field 'releasedToMM'");
    view = finder.findRequiredView(source, R.id.reasonMM, "field 'reasonMM'");
    target.reasonMM = finder.castView(view, R.id.reasonMM, "field 'reasonMM'");
    view = finder.findRequiredView(source, R.id.primaryStaffMM, "field 'mPrimaryStaffMM'");
    target.mPrimaryStaffMM = finder.castView(view, R.id.primaryStaffMM, "field 'mPrimaryStaffMM'");
    view = finder.findRequiredView(source, R.id.primary_staff_grp_tv, "field 'mPrimaryStaffGrpTv'");
    target.mPrimaryStaffGrpTv = finder.castView(view, R.id.primary_staff_grp_tv, "field 'mPrimaryStaffGrpTv'");
    // This id carries both a field and a click method. The listener created below keeps the
    // target, so a tap on this view can reach the fragment.
    view = finder.findRequiredView(source, R.id.primary_staff_grp_spinner, "field 'mPrimaryStaffGrpSpinner' and method 'onPrimaryStaffGrpClick'");
    target.mPrimaryStaffGrpSpinner = finder.castView(view, R.id.primary_staff_grp_spinner, "field 'mPrimaryStaffGrpSpinner'");
    view.setOnClickListener(new ReleasePrimaryStaffGroupClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.sec_staff_grp_tv, "field 'mSecStaffGrpTv'");
    target.mSecStaffGrpTv = finder.castView(view, R.id.sec_staff_grp_tv, "field 'mSecStaffGrpTv'");
    // Same pattern as the primary group view: the field is cast and assigned first, then the
    // listener is attached to the same view object.
    view = finder.findRequiredView(source, R.id.sec_staff_grp_spinner, "field 'mSecStaffGrpSpinner' and method 'onSecStaffGrpClick'");
    target.mSecStaffGrpSpinner = finder.castView(view, R.id.sec_staff_grp_spinner, "field 'mSecStaffGrpSpinner'");
    view.setOnClickListener(new ReleaseSecondaryStaffGroupClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.weeklyHrsMM, "field 'mWeeklyHrsMM'");
    target.mWeeklyHrsMM = finder.castView(view, R.id.weeklyHrsMM, "field 'mWeeklyHrsMM'");
    view = finder.findRequiredView(source, R.id.weeklyHrsRow, "field 'mWeeklyHrsRow'");
    target.mWeeklyHrsRow = finder.castView(view, R.id.weeklyHrsRow, "field 'mWeeklyHrsRow'");
    view = finder.findRequiredView(source, R.id.min_weekly_hrs_edt, "field 'mMinWeeklyHRsEdt'");
    target.mMinWeeklyHRsEdt = finder.castView(view, R.id.min_weekly_hrs_edt, "field 'mMinWeeklyHRsEdt'");
    view = finder.findRequiredView(source, R.id.max_weekly_hrs_edt, "field 'mMaxWeeklyHRsEdt'");
    target.mMaxWeeklyHRsEdt = finder.castView(view, R.id.max_weekly_hrs_edt, "field 'mMaxWeeklyHRsEdt'");
    view = finder.findRequiredView(source, R.id.dailyHrsMM, "field 'mDailyHrsMM'");
    target.mDailyHrsMM = finder.castView(view, R.id.dailyHrsMM, "field 'mDailyHrsMM'");
    view = finder.findRequiredView(source, R.id.dailyHrsRow, "field 'mDailyHrsRow'");
    target.mDailyHrsRow = finder.castView(view, R.id.dailyHrsRow, "field 'mDailyHrsRow'");
    view = finder.findRequiredView(source, R.id.min_daily_hrs_edt, "field 'mMinDailyHRsEdt'");
    target.mMinDailyHRsEdt = finder.castView(view, R.id.min_daily_hrs_edt, "field 'mMinDailyHRsEdt'");
    view = finder.findRequiredView(source, R.id.max_daily_hrs_edt, "field 'mMaxDailyHRsEdt'");
    target.mMaxDailyHRsEdt = finder.castView(view, R.id.max_daily_hrs_edt, "field 'mMaxDailyHRsEdt'");
    view = finder.findRequiredView(source, R.id.buttonsLayout, "field 'mButtonsLayout'");
    target.mButtonsLayout = finder.castView(view, R.id.buttonsLayout, "field 'mButtonsLayout'");
  }

  /**
   * Clears exactly the fields that bind assigns, in the same order, so the fragment holds no views
   * after unbinding. Listeners already set on those views are not removed here.
   */
  @Override public void unbind(T target) {
    target.effWeekMM = null;
    target.endWeekMM = null;
    target.daysMM = null;
    target.releasedToMM = null;
    target.reasonMM = null;
    target.mPrimaryStaffMM = null;
    target.mPrimaryStaffGrpTv = null;
    target.mPrimaryStaffGrpSpinner = null;
    target.mSecStaffGrpTv = null;
    target.mSecStaffGrpSpinner = null;
    target.mWeeklyHrsMM = null;
    target.mWeeklyHrsRow = null;
    target.mMinWeeklyHRsEdt = null;
    target.mMaxWeeklyHRsEdt = null;
    target.mDailyHrsMM = null;
    target.mDailyHrsRow = null;
    target.mMinDailyHRsEdt = null;
    target.mMaxDailyHRsEdt = null;
    target.mButtonsLayout = null;
  }
}
