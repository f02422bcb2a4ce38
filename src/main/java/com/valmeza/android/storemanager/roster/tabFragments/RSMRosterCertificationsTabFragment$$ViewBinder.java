/*
 * Binds the certifications tab's views to the fragment's fields and releases them again. bind
 * looks up each required view by resource id in the given source, casts it to the field's type and
 * stores it on the target. unbind sets the same eighteen fields back to null. The error text view
 * also gets a click listener built from this binder and the target. bind must run after the layout
 * is inflated and before any bound field is read; after unbind the fields stay null until the next
 * bind.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * Generic over T, so any subclass of the fragment reuses the same field assignments.
 */
public class RSMRosterCertificationsTabFragment$$ViewBinder<T extends RSMRosterCertificationsTabFragment>
    implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Every field is filled the same way. findRequiredView fails with the quoted description
        // when the id is absent from source, and castView checks that the view fits the field's
        // type.
        target.stateTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.stateTV, "field 'stateTV'"), R.id.stateTV, "field 'stateTV'");
        target.stateSpinner = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.stateSpinner, "field 'stateSpinner'"), R.id.stateSpinner, "field 'stateSpinner'");
        target.stateLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.stateLL, "field 'stateLL'"), R.id.stateLL, "field 'stateLL'");
        target.certificationsRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.certifications_recycler, "field 'certificationsRecycler'"), R.id.certifications_recycler, "field 'certificationsRecycler'");
        target.editLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.edit_popup_LL, "field 'editLL'"), R.id.edit_popup_LL, "field 'editLL'");
        target.certificationSpinner = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.certification_name_spinner, "field 'certificationSpinner'"), R.id.certification_name_spinner, "field 'certificationSpinner'");
        target.effDateTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.eff_date_tv, "field 'effDateTV'"), R.id.eff_date_tv, "field 'effDateTV'");
        target.endDateTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.end_date_tv, "field 'endDateTV'"), R.id.end_date_tv, "field 'endDateTV'");
        target.certificationNameTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.certification_name_tv, "field 'certificationNameTV'"), R.id.certification_name_tv, "field 'certificationNameTV'");
        target.editHeaderTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.edit_popup_header_tv, "field 'editHeaderTV'"), R.id.edit_popup_header_tv, "field 'editHeaderTV'");
        View view;
        // The view is kept in a local because it is used twice: once as the field value and once
        // to attach the click handler. Its description therefore names both the field and the
        // onViewClicked method.
        view = (View) finder.findRequiredView(source, R.id.errorTv, "field 'errorTv' and method 'onViewClicked'");
        target.errorTv = (TextView) finder.castView(view, R.id.errorTv, "field 'errorTv'");
        // Only the error text gets a listener here; the fragment attaches its other listeners
        // itself in initialiseViews.
        view.setOnClickListener(new CertificationsClickListener(this,target));
        target.header = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'");
        target.certificationNameMM = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.certification_name_mm, "field 'certificationNameMM'"), R.id.certification_name_mm, "field 'certificationNameMM'");
        target.closeBtn = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.close_btn, "field 'closeBtn'"), R.id.close_btn, "field 'closeBtn'");
        target.notesET = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.notes_et, "field 'notesET'"), R.id.notes_et, "field 'notesET'");
        target.saveBtn = (Button) finder.castView((View) finder.findRequiredView(source, R.id.save_btn, "field 'saveBtn'"), R.id.save_btn, "field 'saveBtn'");
        target.deleteBtn = (Button) finder.castView((View) finder.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn'"), R.id.delete_btn, "field 'deleteBtn'");
        target.clearBtn = (Button) finder.castView((View) finder.findRequiredView(source, R.id.clear_btn, "field 'clearBtn'"), R.id.clear_btn, "field 'clearBtn'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field bound above, so the fragment holds no view references once its view
        // is gone. The fragment must not read these fields again until bind runs.
        target.stateTV = null;
        target.stateSpinner = null;
        target.stateLL = null;
        target.certificationsRecycler = null;
        target.editLL = null;
        target.certificationSpinner = null;
        target.effDateTV = null;
        target.endDateTV = null;
        target.certificationNameTV = null;
        target.editHeaderTV = null;
        target.errorTv = null;
        target.header = null;
        target.certificationNameMM = null;
        target.closeBtn = null;
        target.notesET = null;
        target.saveBtn = null;
        target.deleteBtn = null;
        target.clearBtn = null;
    }
}
