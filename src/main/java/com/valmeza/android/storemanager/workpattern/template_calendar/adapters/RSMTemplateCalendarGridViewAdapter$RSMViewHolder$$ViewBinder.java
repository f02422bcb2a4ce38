/*
 * Binds the two views of a month card to an RSMTemplateCalendarGridViewAdapter.RSMViewHolder and
 * releases them again. bind finds month_list and month_header by id in the source view and casts
 * each to its field's type. ButterKnife's findRequiredView throws if an id is absent, and the
 * quoted field text is used in that error. unbind sets both fields to null.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMTemplateCalendarGridViewAdapter$RSMViewHolder$$ViewBinder<T extends RSMTemplateCalendarGridViewAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.month_list, "field 'month_list'");
    target.month_list = (RecyclerView) finder.castView(view, R.id.month_list, "field 'month_list'");
    view = finder.findRequiredView(source, R.id.month_header, "field 'month_header'");
    target.month_header = (TextView) finder.castView(view, R.id.month_header, "field 'month_header'");
  }

  @Override public void unbind(final T target) {
    target.month_list = null;
    target.month_header = null;
  }
}
