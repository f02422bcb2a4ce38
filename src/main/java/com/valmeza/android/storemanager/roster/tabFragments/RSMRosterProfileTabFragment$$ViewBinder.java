/*
 * Connects each view field of RSMRosterProfileTabFragment to the view with the matching resource
 * ID in a given layout, and later clears those fields. bind looks up each ID through the Finder,
 * which treats every listed view as required, casts the result to the field's declared type and
 * stores it on the target. unbind sets the same fields back to null. Both methods list the fields
 * in the same order, so a field added to the fragment with a binding annotation needs a lookup in
 * bind and a null assignment in unbind.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * The type parameter lets one binder fill the fragment or any subclass of it. It reaches the
 * fragment's package-private fields because it is declared in the same package.
 */
public class RSMRosterProfileTabFragment$$ViewBinder<T extends RSMRosterProfileTabFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups one after another and stops at the first one that fails. Each
   * findRequiredView call gets a description naming the field, which the Finder can put in its
   * error when the ID is missing from source. For this fragment, source is the parent layout that
   * onCreateView inflates and passes to ButterKnife.bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; it only carries each found view from
    // findRequiredView to castView.
    View view;
    // castView checks the found view against the field's type, so a layout element of the wrong
    // widget class fails during binding rather than on first use.
    view = finder.findRequiredView(source, R.id.middleNameMM, "field 'middleNameMM'");
    target.middleNameMM = finder.castView(view, R.id.middleNameMM, "field 'middleNameMM'");
    view = finder.findRequiredView(source, R.id.genderMM, "field 'genderMM'");
    target.genderMM = finder.castView(view, R.id.genderMM, "field 'genderMM'");
    view = finder.findRequiredView(source, R.id.displaySequenceMM, "field 'displaySequenceMM'");
    target.displaySequenceMM = finder.castView(view, R.id.displaySequenceMM, "field 'displaySequenceMM'");
    view = finder.findRequiredView(source, R.id.lastNameLabel, "field 'lastNameLabel'");
    target.lastNameLabel = finder.castView(view, R.id.lastNameLabel, "field 'lastNameLabel'");
    view = finder.findRequiredView(source, R.id.firstNameLabel, "field 'firstNameLabel'");
    target.firstNameLabel = finder.castView(view, R.id.firstNameLabel, "field 'firstNameLabel'");
    view = finder.findRequiredView(source, R.id.middleNameLabel, "field 'middleNameLabel'");
    target.middleNameLabel = finder.castView(view, R.id.middleNameLabel, "field 'middleNameLabel'");
    view = finder.findRequiredView(source, R.id.displayNameLabel, "field 'displayNameLabel'");
    target.displayNameLabel = finder.castView(view, R.id.displayNameLabel, "field 'displayNameLabel'");
    view = finder.findRequiredView(source, R.id.dobLabel, "field 'dobLabel'");
    target.dobLabel = finder.castView(view, R.id.dobLabel, "field 'dobLabel'");
    view = finder.findRequiredView(source, R.id.genderLabel, "field 'genderLabel'");
    target.genderLabel = finder.castView(view, R.id.genderLabel, "field 'genderLabel'");
    view = finder.findRequiredView(source, R.id.allowLoginLabel, "field 'allowLoginLabel'");
    target.allowLoginLabel = finder.castView(view, R.id.allowLoginLabel, "field 'allowLoginLabel'");
    view = finder.findRequiredView(source, R.id.associateIDLabel, "field 'associateIDLabel'");
    target.associateIDLabel = finder.castView(view, R.id.associateIDLabel, "field 'associateIDLabel'");
    view = finder.findRequiredView(source, R.id.dohLabel, "field 'dohLabel'");
    target.dohLabel = finder.castView(view, R.id.dohLabel, "field 'dohLabel'");
    view = finder.findRequiredView(source, R.id.displaySequenceLabel, "field 'displaySequenceLabel'");
    target.displaySequenceLabel = finder.castView(view, R.id.displaySequenceLabel, "field 'displaySequenceLabel'");
    // From here the field names differ from the resource IDs, for example lastNameTV is bound to
    // last_name_tv. The string only names the field for messages; the ID decides which view is
    // found.
    view = finder.findRequiredView(source, R.id.last_name_tv, "field 'lastNameTV'");
    target.lastNameTV = finder.castView(view, R.id.last_name_tv, "field 'lastNameTV'");
    view = finder.findRequiredView(source, R.id.first_name_tv, "field 'firstNameTV'");
    target.firstNameTV = finder.castView(view, R.id.first_name_tv, "field 'firstNameTV'");
    view = finder.findRequiredView(source, R.id.middle_name_tv, "field 'middleNameTV'");
    target.middleNameTV = finder.castView(view, R.id.middle_name_tv, "field 'middleNameTV'");
    view = finder.findRequiredView(source, R.id.display_name_tv, "field 'displayNameTV'");
    target.displayNameTV = finder.castView(view, R.id.display_name_tv, "field 'displayNameTV'");
    view = finder.findRequiredView(source, R.id.date_of_birth_tv, "field 'dobTV'");
    target.dobTV = finder.castView(view, R.id.date_of_birth_tv, "field 'dobTV'");
    view = finder.findRequiredView(source, R.id.gender_tv, "field 'genderTV'");
    target.genderTV = finder.castView(view, R.id.gender_tv, "field 'genderTV'");
    view = finder.findRequiredView(source, R.id.allow_login_tv, "field 'allowLoginTV'");
    target.allowLoginTV = finder.castView(view, R.id.allow_login_tv, "field 'allowLoginTV'");
    view = finder.findRequiredView(source, R.id.user_id_tv, "field 'userIdTV'");
    target.userIdTV = finder.castView(view, R.id.user_id_tv, "field 'userIdTV'");
    view = finder.findRequiredView(source, R.id.date_of_hire_tv, "field 'dohTV'");
    target.dohTV = finder.castView(view, R.id.date_of_hire_tv, "field 'dohTV'");
    view = finder.findRequiredView(source, R.id.display_sequence_tv, "field 'displaySeqTV'");
    target.displaySeqTV = finder.castView(view, R.id.display_sequence_tv, "field 'displaySeqTV'");
    view = finder.findRequiredView(source, R.id.edit_pp_tv, "field 'editProfilePicImgTV'");
    target.editProfilePicImgTV = finder.castView(view, R.id.edit_pp_tv, "field 'editProfilePicImgTV'");
    view = finder.findRequiredView(source, R.id.last_name_et, "field 'lastNameET'");
    target.lastNameET = finder.castView(view, R.id.last_name_et, "field 'lastNameET'");
    view = finder.findRequiredView(source, R.id.first_name_et, "field 'firstNameET'");
    target.firstNameET = finder.castView(view, R.id.first_name_et, "field 'firstNameET'");
    view = finder.findRequiredView(source, R.id.middle_name_et, "field 'middleNameET'");
    target.middleNameET = finder.castView(view, R.id.middle_name_et, "field 'middleNameET'");
    view = finder.findRequiredView(source, R.id.display_name_et, "field 'displayNameET'");
    target.displayNameET = finder.castView(view, R.id.display_name_et, "field 'displayNameET'");
    view = finder.findRequiredView(source, R.id.user_id_et, "field 'userIdET'");
    target.userIdET = finder.castView(view, R.id.user_id_et, "field 'userIdET'");
    view = finder.findRequiredView(source, R.id.display_sequence_et, "field 'displaySeqET'");
    target.displaySeqET = finder.castView(view, R.id.display_sequence_et, "field 'displaySeqET'");
    // The spinner, image, button and layout fields below are cast through the target's declared
    // field types, so a change of widget type in the fragment must match the layout.
    view = finder.findRequiredView(source, R.id.gender_spinner, "field 'genderSpinner'");
    target.genderSpinner = finder.castView(view, R.id.gender_spinner, "field 'genderSpinner'");
    view = finder.findRequiredView(source, R.id.allow_login_spinner, "field 'allowLoginSpinner'");
    target.allowLoginSpinner = finder.castView(view, R.id.allow_login_spinner, "field 'allowLoginSpinner'");
    view = finder.findRequiredView(source, R.id.profile_pic_iv, "field 'profileImage'");
    target.profileImage = finder.castView(view, R.id.profile_pic_iv, "field 'profileImage'");
    view = finder.findRequiredView(source, R.id.apply_btn, "field 'applyBtn'");
    target.applyBtn = finder.castView(view, R.id.apply_btn, "field 'applyBtn'");
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn'");
    target.cancelBtn = finder.castView(view, R.id.cancel_btn, "field 'cancelBtn'");
    view = finder.findRequiredView(source, R.id.last_name_mm, "field 'lastNameMM'");
    target.lastNameMM = finder.castView(view, R.id.last_name_mm, "field 'lastNameMM'");
    view = finder.findRequiredView(source, R.id.first_name_mm, "field 'firstNameMM'");
    target.firstNameMM = finder.castView(view, R.id.first_name_mm, "field 'firstNameMM'");
    view = finder.findRequiredView(source, R.id.display_name_mm, "field 'displayNameMM'");
    target.displayNameMM = finder.castView(view, R.id.display_name_mm, "field 'displayNameMM'");
    view = finder.findRequiredView(source, R.id.dob_mm, "field 'dobMM'");
    target.dobMM = finder.castView(view, R.id.dob_mm, "field 'dobMM'");
    view = finder.findRequiredView(source, R.id.doh_mm, "field 'dohMM'");
    target.dohMM = finder.castView(view, R.id.doh_mm, "field 'dohMM'");
    view = finder.findRequiredView(source, R.id.allow_login_mm, "field 'allowLoginMM'");
    target.allowLoginMM = finder.castView(view, R.id.allow_login_mm, "field 'allowLoginMM'");
    view = finder.findRequiredView(source, R.id.user_id_mm, "field 'userIDMM'");
    target.userIDMM = finder.castView(view, R.id.user_id_mm, "field 'userIDMM'");
    // llProfilePic is bound last, but onCreateView reads it right after binding to show or hide
    // the picture row, so its lookup must succeed before that code runs.
    view = finder.findRequiredView(source, R.id.llProfilePic, "field 'llProfilePic'");
    target.llProfilePic = finder.castView(view, R.id.llProfilePic, "field 'llProfilePic'");
  }

  /**
   * Clears every reference that bind set, in the same order, so the target stops holding views
   * from the layout bind read. Any use of these fields after this call sees null.
   */
  @Override public void unbind(T target) {
    target.middleNameMM = null;
    target.genderMM = null;
    target.displaySequenceMM = null;
    target.lastNameLabel = null;
    target.firstNameLabel = null;
    target.middleNameLabel = null;
    target.displayNameLabel = null;
    target.dobLabel = null;
    target.genderLabel = null;
    target.allowLoginLabel = null;
    target.associateIDLabel = null;
    target.dohLabel = null;
    target.displaySequenceLabel = null;
    target.lastNameTV = null;
    target.firstNameTV = null;
    target.middleNameTV = null;
    target.displayNameTV = null;
    target.dobTV = null;
    target.genderTV = null;
    target.allowLoginTV = null;
    target.userIdTV = null;
    target.dohTV = null;
    target.displaySeqTV = null;
    target.editProfilePicImgTV = null;
    target.lastNameET = null;
    target.firstNameET = null;
    target.middleNameET = null;
    target.displayNameET = null;
    target.userIdET = null;
    target.displaySeqET = null;
    target.genderSpinner = null;
    target.allowLoginSpinner = null;
    target.profileImage = null;
    // Once applyBtn is null, setEditMode(false) skips all of its view changes, because it uses
    // applyBtn as its check that views are bound.
    target.applyBtn = null;
    target.cancelBtn = null;
    target.lastNameMM = null;
    target.firstNameMM = null;
    target.displayNameMM = null;
    target.dobMM = null;
    target.dohMM = null;
    target.allowLoginMM = null;
    target.userIDMM = null;
    target.llProfilePic = null;
  }
}
