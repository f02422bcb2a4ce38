/*
 * Binds the year drop-down dialog's RecyclerView field to the year_list_dropDown view and clears
 * it again on unbind.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMYearListDropDown$$ViewBinder<T extends RSMYearListDropDown> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an error naming the quoted field if no view with this ID is in the
    // source.
    view = finder.findRequiredView(source, R.id.year_list_dropDown, "field 'year_list_dropDown'");
    target.year_list_dropDown = finder.castView(view, R.id.year_list_dropDown, "field 'year_list_dropDown'");
  }

  @Override public void unbind(T target) {
    target.year_list_dropDown = null;
  }
}
