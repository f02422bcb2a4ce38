/*
 * Wires the date, event and schedule text views of a conflicts row into the fields of
 * RSMConflictsAdapter.RSMViewHolder, and releases them on unbind.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter_phone;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMConflictsAdapter$RSMViewHolder$$ViewBinder<T extends RSMConflictsAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.conflicts_date, "field 'mConflictDate'");
    // Each id must exist in the row, or findRequiredView fails naming the field; castView converts
    // the found view to the TextView field type.
    target.mConflictDate = finder.castView(view, R.id.conflicts_date, "field 'mConflictDate'");
    view = finder.findRequiredView(source, R.id.conflicts_event, "field 'mConflictEvent'");
    target.mConflictEvent = finder.castView(view, R.id.conflicts_event, "field 'mConflictEvent'");
    view = finder.findRequiredView(source, R.id.conflicts_schedule, "field 'mConflictSchedule'");
    target.mConflictSchedule = finder.castView(view, R.id.conflicts_schedule, "field 'mConflictSchedule'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the row views be released while the holder object itself lives on.
    target.mConflictDate = null;
    target.mConflictEvent = null;
    target.mConflictSchedule = null;
  }
}
