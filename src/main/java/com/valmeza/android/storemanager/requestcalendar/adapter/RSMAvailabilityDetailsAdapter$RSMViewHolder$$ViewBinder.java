/*
 * Connects the availability row's views to the fields of its view holder. bind looks up each of
 * the nine views by resource ID in source, casts it to the field's widget type and stores it on
 * the target. unbind sets the same nine fields back to null. The holder's code can rely on these
 * fields only after bind has run, and they are null again once unbind runs.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAvailabilityDetailsAdapter$RSMViewHolder$$ViewBinder<T extends RSMAvailabilityDetailsAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView and castView. A layout that lacks one of these IDs,
   * or has a view of the wrong type under it, raises an error instead of leaving the field null.
   * The quoted text names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.removeAvailBtn, "field 'mRemoveAvailBtn'");
    target.mRemoveAvailBtn = (Button) finder.castView(view, R.id.removeAvailBtn, "field 'mRemoveAvailBtn'");
    view = finder.findRequiredView(source, R.id.addAvailBtn, "field 'mAddAvailBtn'");
    target.mAddAvailBtn = (Button) finder.castView(view, R.id.addAvailBtn, "field 'mAddAvailBtn'");
    view = finder.findRequiredView(source, R.id.availSun, "field 'availSun'");
    target.availSun = (ToggleButton) finder.castView(view, R.id.availSun, "field 'availSun'");
    view = finder.findRequiredView(source, R.id.availMon, "field 'availMon'");
    target.availMon = (ToggleButton) finder.castView(view, R.id.availMon, "field 'availMon'");
    view = finder.findRequiredView(source, R.id.availTue, "field 'availTue'");
    target.availTue = (ToggleButton) finder.castView(view, R.id.availTue, "field 'availTue'");
    view = finder.findRequiredView(source, R.id.availWed, "field 'availWed'");
    target.availWed = (ToggleButton) finder.castView(view, R.id.availWed, "field 'availWed'");
    view = finder.findRequiredView(source, R.id.availThu, "field 'availThu'");
    target.availThu = (ToggleButton) finder.castView(view, R.id.availThu, "field 'availThu'");
    view = finder.findRequiredView(source, R.id.availFri, "field 'availFri'");
    target.availFri = (ToggleButton) finder.castView(view, R.id.availFri, "field 'availFri'");
    view = finder.findRequiredView(source, R.id.availSat, "field 'availSat'");
    target.availSat = (ToggleButton) finder.castView(view, R.id.availSat, "field 'availSat'");
  }

  /**
   * Clears every field that bind set, so the holder no longer holds references to the row's views
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mRemoveAvailBtn = null;
    target.mAddAvailBtn = null;
    target.availSun = null;
    target.availMon = null;
    target.availTue = null;
    target.availWed = null;
    target.availThu = null;
    target.availFri = null;
    target.availSat = null;
  }
}
