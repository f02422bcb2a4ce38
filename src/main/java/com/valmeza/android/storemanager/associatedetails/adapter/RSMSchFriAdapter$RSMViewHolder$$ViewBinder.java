/*
 * Looks up the task name and time views of a schedule task row by id and stores them in
 * RSMSchFriAdapter.RSMViewHolder; findRequiredView fails if either view is missing. unbind nulls
 * both fields.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMSchFriAdapter$RSMViewHolder$$ViewBinder<T extends RSMSchFriAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_sch_task, "field 'mShiftTaskNameTV'");
    target.mShiftTaskNameTV = finder.castView(view, R.id.tv_sch_task, "field 'mShiftTaskNameTV'");
    view = finder.findRequiredView(source, R.id.tv_sch_time, "field 'mShiftTimeTV'");
    target.mShiftTimeTV = finder.castView(view, R.id.tv_sch_time, "field 'mShiftTimeTV'");
  }

  @Override
  public void unbind(T target) {
    target.mShiftTaskNameTV = null;
    target.mShiftTimeTV = null;
  }
}
