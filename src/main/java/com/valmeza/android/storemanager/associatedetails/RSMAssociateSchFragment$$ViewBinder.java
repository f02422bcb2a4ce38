/*
 * Connects the schedule fragment's layout views to its fields for ButterKnife. bind looks up ten
 * view ids in the source view, casts each view to its field's type and assigns it to the target.
 * unbind sets the same ten fields back to null. The target's fields are package-visible, so this
 * binder lives in the fragment's package to reach them.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAssociateSchFragment$$ViewBinder<T extends RSMAssociateSchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an error carrying the quoted field text when the id is absent
    // from the source, so every one of these views must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.week_dates_ll, "field 'mWeekDatesLL'");
    // castView converts the found view to the field's declared type; a layout whose id holds a
    // different widget type fails here, again reported with the field text.
    target.mWeekDatesLL = finder.castView(view, R.id.week_dates_ll, "field 'mWeekDatesLL'");
    view = finder.findRequiredView(source, R.id.associate_sch_ll, "field 'mScheduleLL'");
    target.mScheduleLL = finder.castView(view, R.id.associate_sch_ll, "field 'mScheduleLL'");
    view = finder.findRequiredView(source, R.id.err_schedule, "field 'mSchErrTV'");
    target.mSchErrTV = finder.castView(view, R.id.err_schedule, "field 'mSchErrTV'");
    view = finder.findRequiredView(source, R.id.lv_sunday, "field 'mSundayLV'");
    target.mSundayLV = finder.castView(view, R.id.lv_sunday, "field 'mSundayLV'");
    view = finder.findRequiredView(source, R.id.lv_monday, "field 'mMondayLV'");
    target.mMondayLV = finder.castView(view, R.id.lv_monday, "field 'mMondayLV'");
    view = finder.findRequiredView(source, R.id.lv_tuesday, "field 'mTuesdayLV'");
    target.mTuesdayLV = finder.castView(view, R.id.lv_tuesday, "field 'mTuesdayLV'");
    view = finder.findRequiredView(source, R.id.lv_wednesday, "field 'mWednesdayLV'");
    target.mWednesdayLV = finder.castView(view, R.id.lv_wednesday, "field 'mWednesdayLV'");
    view = finder.findRequiredView(source, R.id.lv_thursday, "field 'mThursdayLV'");
    target.mThursdayLV = finder.castView(view, R.id.lv_thursday, "field 'mThursdayLV'");
    view = finder.findRequiredView(source, R.id.lv_friday, "field 'mFridayLV'");
    target.mFridayLV = finder.castView(view, R.id.lv_friday, "field 'mFridayLV'");
    view = finder.findRequiredView(source, R.id.lv_saturday, "field 'mSaturdayLV'");
    target.mSaturdayLV = finder.castView(view, R.id.lv_saturday, "field 'mSaturdayLV'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field drops the fragment's references to the views; code that reads
    // them after unbinding gets null.
    target.mWeekDatesLL = null;
    target.mScheduleLL = null;
    target.mSchErrTV = null;
    target.mSundayLV = null;
    target.mMondayLV = null;
    target.mTuesdayLV = null;
    target.mWednesdayLV = null;
    target.mThursdayLV = null;
    target.mFridayLV = null;
    target.mSaturdayLV = null;
  }
}
