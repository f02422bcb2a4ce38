/*
 * Connects the views of one shift list row to the fields of
 * RSMShiftListPhoneAdapter.RSMViewHolder, and disconnects them again. For each of thirteen ids,
 * bind asks the ButterKnife Finder to find the view in the source and cast it to the field's type.
 * unbind sets those same thirteen fields to null. ButterKnife.bind, called in the holder's
 * constructor, reaches this class by its name, so every field is set before the adapter's
 * onBindViewHolder reads it.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMShiftListPhoneAdapter$RSMViewHolder$$ViewBinder<T extends com.valmeza.android.storemanager.schedule.adapter.RSMShiftListPhoneAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the field when an id is missing from the row
   * layout, so removing any of these ids from the layout breaks binding for every row. The string
   * argument is used only as the description in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.leaveRequestLL, "field 'leaveRequestLL'");
    // castView converts the found view to the field's declared type; if the layout uses a
    // different widget type, it fails with the same field description.
    target.leaveRequestLL = finder.castView(view, R.id.leaveRequestLL, "field 'leaveRequestLL'");
    view = finder.findRequiredView(source, R.id.tvTimeOff, "field 'tvTimeOff'");
    target.tvTimeOff = finder.castView(view, R.id.tvTimeOff, "field 'tvTimeOff'");
    view = finder.findRequiredView(source, R.id.tvLeaveRequestType, "field 'tvLeaveRequestType'");
    target.tvLeaveRequestType = finder.castView(view, R.id.tvLeaveRequestType, "field 'tvLeaveRequestType'");
    view = finder.findRequiredView(source, R.id.releasedSharedLL, "field 'releasedSharedLL'");
    target.releasedSharedLL = finder.castView(view, R.id.releasedSharedLL, "field 'releasedSharedLL'");
    view = finder.findRequiredView(source, R.id.tvReleasedShared, "field 'tvReleasedShared'");
    target.tvReleasedShared = finder.castView(view, R.id.tvReleasedShared, "field 'tvReleasedShared'");
    view = finder.findRequiredView(source, R.id.shiftLL, "field 'shiftLL'");
    target.shiftLL = finder.castView(view, R.id.shiftLL, "field 'shiftLL'");
    view = finder.findRequiredView(source, R.id.tv_schedule_timing, "field 'tv_schedule_timing'");
    target.tv_schedule_timing = finder.castView(view, R.id.tv_schedule_timing, "field 'tv_schedule_timing'");
    view = finder.findRequiredView(source, R.id.img_alert, "field 'img_alert'");
    target.img_alert = finder.castView(view, R.id.img_alert, "field 'img_alert'");
    view = finder.findRequiredView(source, R.id.img_note, "field 'img_note'");
    target.img_note = finder.castView(view, R.id.img_note, "field 'img_note'");
    view = finder.findRequiredView(source, R.id.img_advertised, "field 'img_advertised'");
    target.img_advertised = finder.castView(view, R.id.img_advertised, "field 'img_advertised'");
    view = finder.findRequiredView(source, R.id.tv_associate_duration, "field 'tv_associate_duration'");
    target.tv_associate_duration = finder.castView(view, R.id.tv_associate_duration, "field 'tv_associate_duration'");
    view = finder.findRequiredView(source, R.id.storeTimingLL, "field 'storeTimingLL'");
    target.storeTimingLL = finder.castView(view, R.id.storeTimingLL, "field 'storeTimingLL'");
    // separatorView is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.separatorView, "field 'separatorView'");
    target.separatorView = view;
  }

  /**
   * Nulls each field set in bind, so the holder stops referring to the row's views. When a field
   * is added to or removed from bind, it must be added to or removed from this list too.
   */
  @Override public void unbind(T target) {
    target.leaveRequestLL = null;
    target.tvTimeOff = null;
    target.tvLeaveRequestType = null;
    target.releasedSharedLL = null;
    target.tvReleasedShared = null;
    target.shiftLL = null;
    target.tv_schedule_timing = null;
    target.img_alert = null;
    target.img_note = null;
    target.img_advertised = null;
    target.tv_associate_duration = null;
    target.storeTimingLL = null;
    target.separatorView = null;
  }
}
