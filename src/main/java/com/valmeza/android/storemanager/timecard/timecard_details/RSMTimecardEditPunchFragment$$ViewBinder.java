/*
 * Binds the edit-punch fragment to its layout. bind looks up each required view by id under the
 * given source, casts it into the matching fragment field, and attaches a listener that forwards
 * the event to a fragment method; unbind only clears those fields. The handlers read the fields
 * assigned here, so bind must run before any of them fires. The quoted text passed with each
 * lookup names the field and methods, and ButterKnife uses it in the error it throws when a view
 * is missing.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

/**
 * Generic over the fragment type, so the same binder serves the fragment and any subclass of it.
 */
public class RSMTimecardEditPunchFragment$$ViewBinder<T extends com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardEditPunchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_edit_punch_start_date, "field 'tv_edit_punch_start_date' and method 'selectEditPunchDate'");
    target.tv_edit_punch_start_date = finder.castView(view, R.id.tv_edit_punch_start_date, "field 'tv_edit_punch_start_date'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks that arrive before the
    // pending one has been handled, so a double tap cannot start two pickers or two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectEditPunchDate();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit_punch_time, "field 'tv_edit_punch_time' and method 'selectEditPunchTime'");
    target.tv_edit_punch_time = finder.castView(view, R.id.tv_edit_punch_time, "field 'tv_edit_punch_time'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectEditPunchTime();
      }
    });
    // The location field gets both a click listener and a text watcher. Only onTextChanged
    // forwards, and it goes to selectAddShiftLocation, whose body in the fragment is empty.
    view = finder.findRequiredView(source, R.id.tv_edit_punch_location, "field 'tv_edit_punch_location', method 'alternateLocationChange', and method 'selectAddShiftLocation'");
    target.tv_edit_punch_location = finder.castView(view, R.id.tv_edit_punch_location, "field 'tv_edit_punch_location'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alternateLocationChange();
      }
    });
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.selectAddShiftLocation();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit_punch_department, "field 'tv_edit_punch_department' and method 'selectEditPunchDepartment'");
    target.tv_edit_punch_department = finder.castView(view, R.id.tv_edit_punch_department, "field 'tv_edit_punch_department'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that, on tablets, the fragment can anchor its inline
        // dropdown to it.
        target.selectEditPunchDepartment(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit_punch_reason, "field 'tv_edit_punch_reason' and method 'selectEditPunchReason'");
    target.tv_edit_punch_reason = finder.castView(view, R.id.tv_edit_punch_reason, "field 'tv_edit_punch_reason'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectEditPunchReason(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit_punch_activity, "field 'tv_edit_punch_activity' and method 'selectEditPunchActivity'");
    target.tv_edit_punch_activity = finder.castView(view, R.id.tv_edit_punch_activity, "field 'tv_edit_punch_activity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectEditPunchActivity(p0);
      }
    });
    // Both radio buttons route to setCheckGroupBy, which tells them apart by id. castParam narrows
    // the CompoundButton to RadioButton, and its arguments name the listener and method parameters
    // for the cast's error message.
    view = finder.findRequiredView(source, R.id.radioEditPunchAssociateLocation, "field 'radioEditPunchAssociateLocation' and method 'setCheckGroupBy'");
    target.radioEditPunchAssociateLocation = finder.castView(view, R.id.radioEditPunchAssociateLocation, "field 'radioEditPunchAssociateLocation'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.setCheckGroupBy(finder.<RadioButton>castParam(p0, "onCheckedChanged", 0, "setCheckGroupBy", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.radioEditPunchAlternateLocation, "field 'radioEditPunchAlternateLocation' and method 'setCheckGroupBy'");
    target.radioEditPunchAlternateLocation = finder.castView(view, R.id.radioEditPunchAlternateLocation, "field 'radioEditPunchAlternateLocation'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.setCheckGroupBy(finder.<RadioButton>castParam(p0, "onCheckedChanged", 0, "setCheckGroupBy", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.btn_edit_punch_save, "field 'btn_edit_punch_save' and method 'onSaveBtnClick'");
    target.btn_edit_punch_save = finder.castView(view, R.id.btn_edit_punch_save, "field 'btn_edit_punch_save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_edit_punch_cancel, "field 'btn_edit_punch_cancel' and method 'onCancelBtnClick'");
    target.btn_edit_punch_cancel = finder.castView(view, R.id.btn_edit_punch_cancel, "field 'btn_edit_punch_cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClick();
      }
    });
    // The activity row is bound only as a field so the fragment can show or hide it. It gets no
    // listener.
    target.activityLL = finder.castView((View) finder.findRequiredView(source, R.id.activityLL, "field 'activityLL'"), R.id.activityLL, "field 'activityLL'");
    // The field name differs from the view id, which is why the lookup and the cast name them
    // separately.
    view = finder.findRequiredView(source, R.id.btn_edit_punch_delete, "field 'btnEditPunchDelete' and method 'onViewClicked'");
    target.btnEditPunchDelete = finder.castView(view, R.id.btn_edit_punch_delete, "field 'btnEditPunchDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tv_edit_punch_start_date = null;
    target.tv_edit_punch_time = null;
    target.tv_edit_punch_location = null;
    target.tv_edit_punch_department = null;
    target.tv_edit_punch_reason = null;
    target.tv_edit_punch_activity = null;
    target.radioEditPunchAssociateLocation = null;
    target.radioEditPunchAlternateLocation = null;
    target.btn_edit_punch_save = null;
    target.btn_edit_punch_cancel = null;
    target.activityLL = null;
    target.btnEditPunchDelete = null;
  }
}
