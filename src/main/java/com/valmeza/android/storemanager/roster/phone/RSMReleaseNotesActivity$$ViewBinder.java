/*
 * Connects the release notes screen's note EditText and its save and cancel buttons to
 * RSMReleaseNotesActivity by resource id, failing if any of the three is missing from the layout.
 * Save and cancel also get click listeners built from this binder and the activity. unbind clears
 * the three fields but leaves those listeners on the views.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMReleaseNotesActivity$$ViewBinder<T extends RSMReleaseNotesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mNotesEt = finder.castView(finder.findRequiredView(source, R.id.noteET, "field 'mNotesEt'"), R.id.noteET, "field 'mNotesEt'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mSaveBtn' and method 'onSaveBtnClick'");
    target.mSaveBtn = finder.castView(view, R.id.btn_save, "field 'mSaveBtn'");
    view.setOnClickListener(new ReleaseNotesSaveListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mCancelBtn' and method 'onCancelClick'");
    target.mCancelBtn = finder.castView(view, R.id.btn_cancel, "field 'mCancelBtn'");
    view.setOnClickListener(new ReleaseNotesCancelListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mNotesEt = null;
    target.mSaveBtn = null;
    target.mCancelBtn = null;
  }
}
