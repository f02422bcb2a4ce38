/*
 * Connects every view of an associate row in the phone schedule list to its holder field and
 * attaches the row's click handlers. bind finds each id with findRequiredView, so a row layout
 * that lacks any of these ids fails to bind, and then casts the view to the field's type. The
 * photo, name and certifications views all call onAssociateDetailsClick. The two shift blocks call
 * onScheduleDetails1Click and onScheduleDetails2Click. unbind nulls the same twenty-one fields
 * that bind fills, so the holder drops its view references.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMScheduleListPhoneAdapter$RSMSchedulePhoneViewHolder$$ViewBinder<T extends
    RSMScheduleListPhoneAdapter.RSMSchedulePhoneViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The local view is reused for every lookup. Each setOnClickListener attaches to the view found
   * just before it, so a listener must stay directly after its own findRequiredView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, so a missing id reports every
    // binding that depends on it.
    view = finder.findRequiredView(source, R.id.img_associate, "field 'imgAssociate' and method 'onAssociateDetailsClick'");
    target.imgAssociate = finder.castView(view, R.id.img_associate, "field 'imgAssociate'");
    // The listener ignores further clicks until the main thread has finished handling the current
    // one, so a fast double tap on the photo calls onAssociateDetailsClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAssociateDetailsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_associate_name, "field 'tvAssociateName' and method 'onAssociateDetailsClick'");
    target.tvAssociateName = finder.castView(view, R.id.tv_associate_name, "field 'tvAssociateName'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAssociateDetailsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_certifications, "field 'tvCertifications' and method 'onAssociateDetailsClick'"
    );
    target.tvCertifications = finder.castView(view, R.id.tv_certifications, "field 'tvCertifications'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAssociateDetailsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_schedule_timing1, "field 'tvScheduleTiming1'");
    target.tvScheduleTiming1 = finder.castView(view, R.id.tv_schedule_timing1, "field 'tvScheduleTiming1'");
    view = finder.findRequiredView(source, R.id.img_alert1, "field 'imgAlert1'");
    target.imgAlert1 = finder.castView(view, R.id.img_alert1, "field 'imgAlert1'");
    view = finder.findRequiredView(source, R.id.img_note1, "field 'imgNote1'");
    target.imgNote1 = finder.castView(view, R.id.img_note1, "field 'imgNote1'");
    view = finder.findRequiredView(source, R.id.img_advertised1, "field 'imgAdvertised1'");
    target.imgAdvertised1 = finder.castView(view, R.id.img_advertised1, "field 'imgAdvertised1'");
    view = finder.findRequiredView(source, R.id.tv_associate_duration1, "field 'tvAssociateDuration1'");
    target.tvAssociateDuration1 = finder.castView(view, R.id.tv_associate_duration1, "field 'tvAssociateDuration1'");
    view = finder.findRequiredView(source, R.id.tv_schedule_timing2, "field 'tvScheduleTiming2'");
    target.tvScheduleTiming2 = finder.castView(view, R.id.tv_schedule_timing2, "field 'tvScheduleTiming2'");
    view = finder.findRequiredView(source, R.id.img_alert2, "field 'imgAlert2'");
    target.imgAlert2 = finder.castView(view, R.id.img_alert2, "field 'imgAlert2'");
    view = finder.findRequiredView(source, R.id.img_note2, "field 'imgNote2'");
    target.imgNote2 = finder.castView(view, R.id.img_note2, "field 'imgNote2'");
    view = finder.findRequiredView(source, R.id.img_advertised2, "field 'imgAdvertised2'");
    target.imgAdvertised2 = finder.castView(view, R.id.img_advertised2, "field 'imgAdvertised2'");
    view = finder.findRequiredView(source, R.id.tv_associate_duration2, "field 'tvAssociateDuration2'");
    target.tvAssociateDuration2 = finder.castView(view, R.id.tv_associate_duration2, "field 'tvAssociateDuration2'");
    // The second shift block is bound before the first. The order does not matter, because each
    // lookup and listener stands on its own.
    view = finder.findRequiredView(source, R.id.ll_shift2, "field 'llShift2' and method 'onScheduleDetails2Click'");
    target.llShift2 = finder.castView(view, R.id.ll_shift2, "field 'llShift2'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onScheduleDetails2Click();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shift1, "field 'llShift1' and method 'onScheduleDetails1Click'");
    target.llShift1 = finder.castView(view, R.id.ll_shift1, "field 'llShift1'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onScheduleDetails1Click();
      }
    });
    view = finder.findRequiredView(source, R.id.leaveRequestLL, "field 'leaveRequestLL'");
    target.leaveRequestLL = finder.castView(view, R.id.leaveRequestLL, "field 'leaveRequestLL'");
    view = finder.findRequiredView(source, R.id.tvTimeOff, "field 'tvTimeOff'");
    target.tvTimeOff = finder.castView(view, R.id.tvTimeOff, "field 'tvTimeOff'");
    view = finder.findRequiredView(source, R.id.tvLeaveRequestType, "field 'tvLeaveRequestType'");
    target.tvLeaveRequestType = finder.castView(view, R.id.tvLeaveRequestType, "field 'tvLeaveRequestType'");
    view = finder.findRequiredView(source, R.id.releasedSharedLL, "field 'releasedSharedLL'");
    target.releasedSharedLL = finder.castView(view, R.id.releasedSharedLL, "field 'releasedSharedLL'");
    view = finder.findRequiredView(source, R.id.tvReleasedShared, "field 'tvReleasedShared'");
    target.tvReleasedShared = finder.castView(view, R.id.tvReleasedShared, "field 'tvReleasedShared'");
    // dayOffSeparatorView is a plain View, so the found view is assigned directly and no castView
    // step is needed.
    target.dayOffSeparatorView = finder.findRequiredView(source, R.id.dayOffSeparatorView, "field 'dayOffSeparatorView'");
  }

  /**
   * Nulls exactly the fields that bind assigned. The click listeners are not removed here; they
   * still call the holder's methods if a view is clicked later.
   */
  @Override public void unbind(T target) {
    target.imgAssociate = null;
    target.tvAssociateName = null;
    target.tvCertifications = null;
    target.tvScheduleTiming1 = null;
    target.imgAlert1 = null;
    target.imgNote1 = null;
    target.imgAdvertised1 = null;
    target.tvAssociateDuration1 = null;
    target.tvScheduleTiming2 = null;
    target.imgAlert2 = null;
    target.imgNote2 = null;
    target.imgAdvertised2 = null;
    target.tvAssociateDuration2 = null;
    target.llShift2 = null;
    target.llShift1 = null;
    target.leaveRequestLL = null;
    target.tvTimeOff = null;
    target.tvLeaveRequestType = null;
    target.releasedSharedLL = null;
    target.tvReleasedShared = null;
    target.dayOffSeparatorView = null;
  }
}
