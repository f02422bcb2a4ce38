/*
 * Fills a year row holder's TextView and LinearLayout fields from the row view, and sets both back
 * to null in unbind.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMYearListDropDown$RecyclerAdapter$RSMViewHolder$$ViewBinder<T extends RSMYearListDropDown.RecyclerAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing ID throws an error naming the quoted field, rather than
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.year_list_item, "field 'year_list_item'");
    target.year_list_item = finder.castView(view, R.id.year_list_item, "field 'year_list_item'");
    view = finder.findRequiredView(source, R.id.item, "field 'item'");
    target.item = finder.castView(view, R.id.item, "field 'item'");
  }

  @Override public void unbind(T target) {
    target.year_list_item = null;
    target.item = null;
  }
}
