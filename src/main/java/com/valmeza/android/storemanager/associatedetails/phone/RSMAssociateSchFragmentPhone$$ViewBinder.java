/*
 * ButterKnife binder for RSMAssociateSchFragmentPhone. bind finds each required view by id in
 * source, casts it and assigns it to the matching package-visible field on the target. For the
 * email, print, SMS and schedule-type views it also attaches a click listener built from this
 * binder and the target. unbind clears the same eight fields.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAssociateSchFragmentPhone$$ViewBinder<T extends RSMAssociateSchFragmentPhone> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView and castView both take a description that ButterKnife puts into its
    // exception when the view is absent or has the wrong type, naming the field that failed.
    target.mainLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mainLL, "field 'mainLL'"),
        R.id.mainLL, "field 'mainLL'");
    target.mWeekStartDateTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weekStartDate,
        "field 'mWeekStartDateTv'"), R.id.tv_weekStartDate, "field 'mWeekStartDateTv'");
    target.mShiftsListRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_shiftsList,
        "field 'mShiftsListRv'"), R.id.rv_shiftsList, "field 'mShiftsListRv'");
    target.err_scheduleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.err_schedule,
        "field 'err_scheduleTv'"), R.id.err_schedule, "field 'err_scheduleTv'");
    // Each clickable view is held in a local first, so the same instance is cast into its field
    // and also gets its listener.
    View emailView = (View) finder.findRequiredView(source, R.id.email_ll, "field 'emailLL' and method 'OnEmailClick'");
    target.emailLL = (LinearLayout) finder.castView(emailView, R.id.email_ll, "field 'emailLL'");
    emailView.setOnClickListener(new EmailClickListener(this, target));
    View printView = (View) finder.findRequiredView(source, R.id.print_ll, "field 'printLL' and method 'OnPrintClick'");
    target.printLL = (LinearLayout) finder.castView(printView, R.id.print_ll, "field 'printLL'");
    printView.setOnClickListener(new PrintClickListener(this, target));
    View smsView = (View) finder.findRequiredView(source, R.id.sms_ll, "field 'smsLL' and method 'OnSmsClick'");
    target.smsLL = (LinearLayout) finder.castView(smsView, R.id.sms_ll, "field 'smsLL'");
    smsView.setOnClickListener(new SmsClickListener(this, target));
    View scheduleTypeView = (View) finder.findRequiredView(source, R.id.tv_scheduleType,
        "field 'tv_scheduleType' and method 'OnScheduleTypeClicked'");
    target.tv_scheduleType = (TextView) finder.castView(scheduleTypeView, R.id.tv_scheduleType, "field 'tv_scheduleType'");
    scheduleTypeView.setOnClickListener(new ScheduleTypeClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on the views.
    target.mainLL = null;
    target.mWeekStartDateTv = null;
    target.mShiftsListRv = null;
    target.err_scheduleTv = null;
    target.emailLL = null;
    target.printLL = null;
    target.smsLL = null;
    target.tv_scheduleType = null;
  }
}
