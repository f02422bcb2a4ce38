/*
 * Edits a single note. The note is prefilled from the AddedNote extra, and noteType is read from
 * the intent and echoed back unchanged. Save returns result code 1024 with the text under
 * addedNote, a key whose case differs from the input key. Cancel finishes without setting any
 * result. onCreate makes the field focusable before showSoftKeyboard requests focus and opens the
 * keyboard.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMSuperActivity;

public class RSMRequestCalendarNotesActivity extends RSMSuperActivity {

    @Bind(R.id.btn_cancel)
    TextView btnCancel;
    @Bind(R.id.btn_save)
    TextView btnSave;
    @Bind(R.id.etTextNotes)
    TextView etTextNotes;
    /**
     * Defaults to 0 when the extra is absent, and is returned with the saved note.
     */
    int noteType = 0;

    private static final String TAG = "$" + RSMRequestCalendarNotesActivity.class.getSimpleName() + "$";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.activity_rsmrequest_calendar_notes, null, false);
        setContentView(initialiseZoomView(rootView));
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String addedNote = "";
        if (intent != null) {
            // getStringExtra returns null when the key is absent, and TextView.setText shows null
            // as empty text.
            addedNote = intent.getStringExtra("AddedNote");
            noteType = intent.getIntExtra("noteType", 0);
        }

        etTextNotes.setText(addedNote);
        // The field must be focusable in touch mode for requestFocus in showSoftKeyboard to take
        // effect.
        etTextNotes.setFocusable(true);
        etTextNotes.setFocusableInTouchMode(true);
        showSoftKeyboard();


    }

    @OnClick(R.id.btn_cancel)
    public void onCancelButtonClick() {
        this.finish();
    }

    @OnClick(R.id.btn_save)
    public void saveNotesClick() {
        Intent intent = new Intent();
        intent.putExtra("addedNote", etTextNotes.getText().toString());
        intent.putExtra("noteType", noteType);
        // The calling screen must check for this result code to pick up the note.
        setResult(1024, intent);
        this.finish();
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard without forcing it open, and any failure here is only
     * logged.
     */
    @Override
    public void showSoftKeyboard() {
        try {
            etTextNotes.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(etTextNotes, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }
}
