/*
 * ButterKnife view binder for RSMOpenShiftAddNotesActivity, reached through ButterKnife.bind(this)
 * in the activity's onCreate after the content view is set. bind looks up each required view by id
 * and casts it into the matching field of the target. It also attaches debouncing click listeners
 * to the save, clear and back buttons. unbind sets the same eight fields back to null. If any id
 * is missing from the layout, findRequiredView throws, and the description string names the field
 * in the error.
 */
package com.valmeza.android.storemanager.openshifts;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMOpenShiftAddNotesActivity$$ViewBinder<T extends RSMOpenShiftAddNotesActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair looks a view up and then casts it, using the same id both times. The quoted text
    // only appears in error messages.
    view = finder.findRequiredView(source, R.id.tv_alert_staff_grp, "field 'mAlertStaffGrpTV'");
    target.mAlertStaffGrpTV = finder.castView(view, R.id.tv_alert_staff_grp, "field 'mAlertStaffGrpTV'");
    view = finder.findRequiredView(source, R.id.tv_alert_date, "field 'mAlertDate'");
    target.mAlertDate = finder.castView(view, R.id.tv_alert_date, "field 'mAlertDate'");
    view = finder.findRequiredView(source, R.id.alert_shift_list, "field 'mAlertShiftList'");
    target.mAlertShiftList = finder.castView(view, R.id.alert_shift_list, "field 'mAlertShiftList'");
    view = finder.findRequiredView(source, R.id.btn_open_shift_save, "field 'mSaveNotesBtn' and method 'onSaveBtnClick'");
    target.mSaveNotesBtn = finder.castView(view, R.id.btn_open_shift_save, "field 'mSaveNotesBtn'");
    // The listener goes on the same View object just stored in mSaveNotesBtn. The description
    // above names onSaveBtnClick as the method it serves.
    view.setOnClickListener(new AddNotesSaveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_open_shift_clear, "field 'mClearNotesBtn' and method 'onClearBtnClick'");
    target.mClearNotesBtn = finder.castView(view, R.id.btn_open_shift_clear, "field 'mClearNotesBtn'");
    // The clear button gets its own listener instance, which is given both the binder and the
    // target.
    view.setOnClickListener(new AddNotesClearClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_notes_back, "field 'mBackBtn' and method 'onBackBtnClick'");
    target.mBackBtn = finder.castView(view, R.id.btn_notes_back, "field 'mBackBtn'");
    view.setOnClickListener(new AddNotesBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_notes_hdr, "field 'mNotesHdrTV'");
    target.mNotesHdrTV = finder.castView(view, R.id.tv_notes_hdr, "field 'mNotesHdrTV'");
    view = finder.findRequiredView(source, R.id.edt_open_shifts_notes, "field 'mEdtNotes'");
    target.mEdtNotes = finder.castView(view, R.id.edt_open_shifts_notes, "field 'mEdtNotes'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners set in bind remain on the views.
    target.mAlertStaffGrpTV = null;
    target.mAlertDate = null;
    target.mAlertShiftList = null;
    target.mSaveNotesBtn = null;
    target.mClearNotesBtn = null;
    target.mBackBtn = null;
    target.mNotesHdrTV = null;
    target.mEdtNotes = null;
  }
}
