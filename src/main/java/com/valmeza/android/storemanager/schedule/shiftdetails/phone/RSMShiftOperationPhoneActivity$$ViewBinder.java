/*
 * ButterKnife view binder for the shift operation activity. bind looks up each required view by
 * id, casts it into the matching activity field and attaches click listeners to the back, cancel
 * and save buttons; unbind clears the same seven fields.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMShiftOperationPhoneActivity$$ViewBinder<T extends RSMShiftOperationPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is not in the layout, so every
    // view bound here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_schedule_timing, "field 'tvScheduleTiming'");
    target.tvScheduleTiming = finder.castView(view, R.id.tv_schedule_timing, "field 'tvScheduleTiming'");
    view = finder.findRequiredView(source, R.id.associateNameTV, "field 'associateNameTV'");
    target.associateNameTV = finder.castView(view, R.id.associateNameTV, "field 'associateNameTV'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onBtnBackClicked'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    // Each button gets its own listener class built from this binder and the target, matching the
    // method named in its description string.
    view.setOnClickListener(new OperationBackClickListener(this,target));
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onBtnCancelClicked'");
    target.btn_cancel = finder.castView(view, R.id.btn_cancel, "field 'btn_cancel'");
    view.setOnClickListener(new OperationCancelClickListener(this,target));
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onBtnSaveClicked'");
    target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'");
    view.setOnClickListener(new OperationSaveClickListener(this,target));
    view = finder.findRequiredView(source, R.id.reqCoordinatorLayout, "field 'reqCoordinatorLayout'");
    target.reqCoordinatorLayout = finder.castView(view, R.id.reqCoordinatorLayout, "field 'reqCoordinatorLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the references to the views so they are not held after unbinding.
    target.tvTitle = null;
    target.tvScheduleTiming = null;
    target.associateNameTV = null;
    target.btn_back = null;
    target.btn_cancel = null;
    target.btn_save = null;
    target.reqCoordinatorLayout = null;
  }
}
