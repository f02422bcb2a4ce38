/*
 * Attaches the ten views of the notes screen to the matching fields of an RSMAddNotesActivity and
 * routes the back, save and clear buttons to its handler methods. bind looks up each id in the
 * source, casts the view to the field's declared type and assigns it, so it can only work after
 * the layout has been set. unbind clears the same fields afterward.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMAddNotesActivity$$ViewBinder<T extends RSMAddNotesActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required. If an id is absent from the source, findRequiredView fails, and the
   * quoted text names the field and any method that could not be bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_alert_emp_name, "field 'mAlertEmpNameTV'");
    target.mAlertEmpNameTV = finder.castView(view, R.id.tv_alert_emp_name, "field 'mAlertEmpNameTV'");
    view = finder.findRequiredView(source, R.id.tv_alert_staff_grp, "field 'mAlertStaffGrpTV'");
    target.mAlertStaffGrpTV = finder.castView(view, R.id.tv_alert_staff_grp, "field 'mAlertStaffGrpTV'");
    view = finder.findRequiredView(source, R.id.tv_alert_date, "field 'mAlertDate'");
    target.mAlertDate = finder.castView(view, R.id.tv_alert_date, "field 'mAlertDate'");
    view = finder.findRequiredView(source, R.id.tv_notes_hdr, "field 'mNotesHdr'");
    target.mNotesHdr = finder.castView(view, R.id.tv_notes_hdr, "field 'mNotesHdr'");
    view = finder.findRequiredView(source, R.id.alert_shift_list, "field 'mAlertShiftList'");
    target.mAlertShiftList = finder.castView(view, R.id.alert_shift_list, "field 'mAlertShiftList'");
    view = finder.findRequiredView(source, R.id.detail_ll, "field 'detail_ll'");
    target.detail_ll = finder.castView(view, R.id.detail_ll, "field 'detail_ll'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onBackBtnClick'");
    target.mBtnBack = finder.castView(view, R.id.btn_back, "field 'mBtnBack'");
    // The listener goes on the same view just stored in mBtnBack. The debouncing base class
    // suppresses a rapid repeat click, so one tap does not run onBackBtnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onBackBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_note_save, "field 'mNoteSaveBtn' and method 'onSaveClick'");
    target.mNoteSaveBtn = finder.castView(view, R.id.btn_note_save, "field 'mNoteSaveBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSaveClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_note_clear, "field 'mNoteClearBtn' and method 'onClearClick'");
    target.mNoteClearBtn = finder.castView(view, R.id.btn_note_clear, "field 'mNoteClearBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClearClick();
      }
    });
    view = finder.findRequiredView(source, R.id.edt_notes, "field 'mNotesEdt'");
    target.mNotesEdt = finder.castView(view, R.id.edt_notes, "field 'mNotesEdt'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mAlertEmpNameTV = null;
    target.mAlertStaffGrpTV = null;
    target.mAlertDate = null;
    target.mNotesHdr = null;
    target.mAlertShiftList = null;
    target.detail_ll = null;
    target.mBtnBack = null;
    target.mNoteSaveBtn = null;
    target.mNoteClearBtn = null;
    target.mNotesEdt = null;
  }
}
