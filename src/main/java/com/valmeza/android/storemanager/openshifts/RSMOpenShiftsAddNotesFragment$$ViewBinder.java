/*
 * Connects the add-notes fragment's layout to its fields and click handlers. bind looks up each
 * required view by ID in the source, casts it to the field's type and stores it on the target. The
 * save, clear and back buttons also get listeners that forward taps to the matching target method.
 * unbind clears the same eight fields again.
 */
package com.valmeza.android.storemanager.openshifts;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMOpenShiftsAddNotesFragment$$ViewBinder<T extends RSMOpenShiftsAddNotesFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each description string names the field, and for buttons also the method, so the error
        // raised when a required view is absent or of the wrong type says which binding failed.
        target.mAlertStaffGrpTV = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_alert_staff_grp, "field 'mAlertStaffGrpTV'"), R.id.tv_alert_staff_grp, "field 'mAlertStaffGrpTV'");
        target.mAlertDate = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_alert_date, "field 'mAlertDate'"), R.id.tv_alert_date, "field 'mAlertDate'");
        target.mAlertShiftList = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.alert_shift_list, "field 'mAlertShiftList'"), R.id.alert_shift_list, "field 'mAlertShiftList'");
        View view;
        // For the three buttons the uncast view is kept in a local, so the same view can be
        // assigned to the field and also given a click listener.
        view = finder.findRequiredView(source, R.id.btn_open_shift_save, "field 'mSaveNotesBtn' and method 'onSaveBtnClick'");
        target.mSaveNotesBtn = (Button) finder.castView(view, R.id.btn_open_shift_save, "field 'mSaveNotesBtn'");
        // The debouncing listener drops repeated clicks that arrive in quick succession, so a
        // rapid double tap on save does not call onSaveBtnClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View clickedView) {
                                        target.onSaveBtnClick();
                                    }
                                }

        );
        view = finder.findRequiredView(source, R.id.btn_open_shift_clear, "field 'mClearNotesBtn' and method 'onClearBtnClick'");
        target.mClearNotesBtn = (Button) finder.castView(view, R.id.btn_open_shift_clear, "field 'mClearNotesBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View clickedView) {
                                        target.onClearBtnClick();
                                    }
                                }

        );
        view = finder.findRequiredView(source, R.id.btn_notes_back, "field 'mBackBtn' and method 'onBackBtnClick'");
        target.mBackBtn = (ImageButton) finder.castView(view, R.id.btn_notes_back, "field 'mBackBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View clickedView) {
                                        target.onBackBtnClick();
                                    }
                                }

        );
        target.mNotesHdrTV = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_notes_hdr, "field 'mNotesHdrTV'"), R.id.tv_notes_hdr, "field 'mNotesHdrTV'");
        target.mEdtNotes = (EditText) finder.castView(finder.findRequiredView(source, R.id.edt_open_shifts_notes, "field 'mEdtNotes'"), R.id.edt_open_shifts_notes, "field 'mEdtNotes'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the fragment's references to the views, so they are not held
        // after the layout is gone; the listeners set in bind are not removed here.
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
