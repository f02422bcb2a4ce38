/*
 * Binds the views of one week row to an RSMTemplateCalendarRecyclerViewAdapter.RSMViewHolder and
 * clears them on unbind. bind looks up count, date, shift_name, schedule_icon and linearLayoutll
 * by id in the source view and casts each to its field's type. A missing id makes findRequiredView
 * throw, with the quoted field text in the message. unbind nulls all five so the holder no longer
 * refers to the row's views.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMTemplateCalendarRecyclerViewAdapter$RSMViewHolder$$ViewBinder<T extends RSMTemplateCalendarRecyclerViewAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = (TextView) finder.castView(view, R.id.count, "field 'count'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = (TextView) finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.shift_name, "field 'shift_name'");
    target.shift_name = (TextView) finder.castView(view, R.id.shift_name, "field 'shift_name'");
    view = finder.findRequiredView(source, R.id.schedule_icon, "field 'schedule_icon'");
    target.schedule_icon = (TextView) finder.castView(view, R.id.schedule_icon, "field 'schedule_icon'");
    // The row container is what the adapter uses as the tap target for opening the week details.
    view = finder.findRequiredView(source, R.id.linearLayoutll, "field 'linearLayoutll'");
    target.linearLayoutll = (LinearLayout) finder.castView(view, R.id.linearLayoutll, "field 'linearLayoutll'");
  }

  @Override public void unbind(final T target) {
    target.count = null;
    target.date = null;
    target.shift_name = null;
    target.schedule_icon = null;
    target.linearLayoutll = null;
  }
}
