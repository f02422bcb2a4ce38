/*
 * Lets the user edit a notes string passed in under the NOTES extra and hand it back to the
 * caller. onCreate fills the EditText, moves the cursor to the end and opens the keyboard. Save
 * writes the edited text back under NOTES with RESULT_OK, while cancel hides the keyboard and
 * closes without setting a result.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMSuperActivity;

public class RSMReleaseNotesActivity extends RSMSuperActivity {
    private static final String TAG = "$" + RSMReleaseNotesActivity.class.getSimpleName() + "$";

    /**
     * Starts empty so the EditText gets an empty string when the intent carries no extras.
     */
    private String notes = "";

    @Bind(R.id.btn_save)
    TextView mSaveBtn;

    @Bind(R.id.btn_cancel)
    TextView mCancelBtn;

    @Bind(R.id.noteET)
    EditText mNotesEt;

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    @Override
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMgr.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        hideSoftKeyboard();
        finish();
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelClick() {
        hideSoftKeyboard();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rsm_release_notes_activity);
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            notes = bundle.getString("NOTES");
        }
        mNotesEt.setText(notes);
        // Places the cursor after the last character, so typing appends to the existing notes.
        mNotesEt.setSelection(mNotesEt.getText().length());
        showSoftKeyboard();
    }

    @OnClick(R.id.btn_save)
    public void onSaveBtnClick() {
        try {
            hideSoftKeyboard();

            // The launching intent is reused as the result, so its other extras go back to the
            // caller alongside the updated NOTES.
            Intent resultIntent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putString("NOTES", mNotesEt.getText().toString());
            resultIntent.putExtras(bundle);
            setResult(RESULT_OK, resultIntent);
            finish();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void showSoftKeyboard() {
        try {
            mNotesEt.requestFocus();
            InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMgr.showSoftInput(mNotesEt, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }
}
