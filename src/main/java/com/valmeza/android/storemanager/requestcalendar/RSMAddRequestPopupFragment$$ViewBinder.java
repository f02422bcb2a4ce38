/*
 * Butter Knife binder for the add-request popup: bind looks up each of the three buttons in the
 * source, casts it to TextView, stores it in the matching fragment field and attaches its click
 * listener. unbind clears the three field references.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAddRequestPopupFragment$$ViewBinder<T extends RSMAddRequestPopupFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no view with this id; the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.btn_add_avail_req, "field 'mAddAvailReq' and method 'onAddAvailClick'");
    target.mAddAvailReq = (TextView) finder.castView(view, R.id.btn_add_avail_req, "field 'mAddAvailReq'");
    // The listener receives both the binder and the fragment, so a click can be routed to the
    // fragment's handler.
    view.setOnClickListener(new AddAvailClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_add_day_off_req, "field 'mDayOffReq' and method 'onDayOffClick'");
    target.mDayOffReq = (TextView) finder.castView(view, R.id.btn_add_day_off_req, "field 'mDayOffReq'");
    view.setOnClickListener(new DayOffClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_add_time_off_req, "field 'mTimeOffReq' and method 'onTimeOffClick'");
    target.mTimeOffReq = (TextView) finder.castView(view, R.id.btn_add_time_off_req, "field 'mTimeOffReq'");
    view.setOnClickListener(new TimeOffClickListener(this, target));
  }

  /**
   * Only the fields are nulled; the click listeners set in bind remain on the views.
   */
  @Override public void unbind(T target) {
    target.mAddAvailReq = null;
    target.mDayOffReq = null;
    target.mTimeOffReq = null;
  }
}
