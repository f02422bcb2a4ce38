/*
 * Connects a RSMRequestCalendarHolidayAdapter.ViewHolder to its layout: bind finds the holiday
 * text view and the card by id, both required, casts them and assigns them, and unbind clears both
 * fields.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRequestCalendarHolidayAdapter$ViewHolder$$ViewBinder<T extends RSMRequestCalendarHolidayAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing; the quoted field name only labels the error.
    view = finder.findRequiredView(source, R.id.tv_cal_holiday, "field 'mHolidayTV'");
    target.mHolidayTV = finder.castView(view, R.id.tv_cal_holiday, "field 'mHolidayTV'");
    view = finder.findRequiredView(source, R.id.holidayFrame, "field 'mHolidayFrameLayout'");
    target.mHolidayFrameLayout = finder.castView(view, R.id.holidayFrame, "field 'mHolidayFrameLayout'");
  }

  @Override public void unbind(T target) {
    target.mHolidayTV = null;
    target.mHolidayFrameLayout = null;
  }
}
