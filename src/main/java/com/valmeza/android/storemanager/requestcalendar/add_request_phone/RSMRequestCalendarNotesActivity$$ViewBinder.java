/*
 * Connects RSMRequestCalendarNotesActivity's cancel button, save button and note text field to
 * their views. The two buttons each get a field and a click listener that calls back into the
 * activity, while the text field gets a field only. unbind clears the three fields and leaves the
 * listeners on the views.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRequestCalendarNotesActivity$$ViewBinder<T extends RSMRequestCalendarNotesActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing, and its description names the field and
        // method in the error.
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onCancelButtonClick'");
        target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
        view.setOnClickListener(new CancelNotesClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'saveNotesClick'");
        target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
        view.setOnClickListener(new SaveNotesClickListener(this, target));
        view = finder.findRequiredView(source, R.id.etTextNotes, "field 'etTextNotes'");
        target.etTextNotes = finder.castView(view, R.id.etTextNotes, "field 'etTextNotes'");
    }

    @Override
    public void unbind(T target) {
        target.btnCancel = null;
        target.btnSave = null;
        target.etTextNotes = null;
    }
}
