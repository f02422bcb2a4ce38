/*
 * Wires the new-hire form's layout to RSMNewHireFragment. bind looks up each view by id in source,
 * casts it into the matching fragment field and attaches click handlers that forward to the
 * fragment's methods; unbind clears those fields again. bind must run on an inflated layout before
 * any of the fragment's view fields or click methods are used, and the fragment starts it from
 * onCreateView through ButterKnife.bind. Every lookup uses findRequiredView, so a layout that
 * lacks one of these ids makes bind throw instead of leaving a field null.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

/**
 * Generic over T so the binder also serves subclasses of the fragment. It writes the fragment's
 * fields directly, so those fields must stay non-private and this class must stay in the
 * fragment's package.
 */
public class RSMNewHireFragment$$ViewBinder<T extends RSMNewHireFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener must come right after its
    // own findRequiredView, before the next lookup reassigns view.
    View view;
    view = finder.findRequiredView(source, R.id.et_store, "field 'et_store' and method 'onClickStore'");
    target.et_store = finder.castView(view, R.id.et_store, "field 'et_store'");
    // DebouncingOnClickListener suppresses repeated taps in quick succession, so a double tap
    // cannot open the store drop-down twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because onClickStore anchors its drop-down on it.
        target.onClickStore(p0);
      }
    });
    // Name fields have no click handler and stay plain text inputs.
    view = finder.findRequiredView(source, R.id.et_last_name, "field 'et_last_name'");
    target.et_last_name = finder.castView(view, R.id.et_last_name, "field 'et_last_name'");
    view = finder.findRequiredView(source, R.id.et_first_name, "field 'et_first_name'");
    target.et_first_name = finder.castView(view, R.id.et_first_name, "field 'et_first_name'");
    view = finder.findRequiredView(source, R.id.et_middle_name, "field 'et_middle_name'");
    target.et_middle_name = finder.castView(view, R.id.et_middle_name, "field 'et_middle_name'");
    view = finder.findRequiredView(source, R.id.et_display_name, "field 'et_display_name' and method 'onDisplayNameClicked'");
    target.et_display_name = finder.castView(view, R.id.et_display_name, "field 'et_display_name'");
    // The view is passed on so that onDisplayNameClicked can detach this same listener after its
    // first run and leave the field editable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisplayNameClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_date_of_birth, "field 'et_date_of_birth' and method 'selectCalDate'");
    target.et_date_of_birth = finder.castView(view, R.id.et_date_of_birth, "field 'et_date_of_birth'");
    // The date-of-birth handler takes no view, because the picker writes straight into
    // et_date_of_birth.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCalDate();
      }
    });
    view = finder.findRequiredView(source, R.id.et_gender, "field 'et_gender' and method 'onClickGender'");
    target.et_gender = finder.castView(view, R.id.et_gender, "field 'et_gender'");
    // Gender, country and state open pickers in the fragment. Country has to be chosen before
    // state, because the country callback loads the state list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGender();
      }
    });
    view = finder.findRequiredView(source, R.id.et_associate_id, "field 'et_associate_id'");
    target.et_associate_id = finder.castView(view, R.id.et_associate_id, "field 'et_associate_id'");
    view = finder.findRequiredView(source, R.id.et_country, "field 'et_country' and method 'selectCountry'");
    target.et_country = finder.castView(view, R.id.et_country, "field 'et_country'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCountry();
      }
    });
    view = finder.findRequiredView(source, R.id.et_state, "field 'et_state' and method 'selectTheState'");
    target.et_state = finder.castView(view, R.id.et_state, "field 'et_state'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTheState();
      }
    });
    view = finder.findRequiredView(source, R.id.et_zipcode, "field 'et_zipcode'");
    target.et_zipcode = finder.castView(view, R.id.et_zipcode, "field 'et_zipcode'");
    // The mandatory markers and row containers get no handlers. Only the fragment's
    // applyFieldVisibility and validatefields change or read their visibility.
    view = finder.findRequiredView(source, R.id.mandatoryStoreIV, "field 'mandatoryStoreIV'");
    target.mandatoryStoreIV = finder.castView(view, R.id.mandatoryStoreIV, "field 'mandatoryStoreIV'");
    view = finder.findRequiredView(source, R.id.mandatoryLastNameIV, "field 'mandatoryLastNameIV'");
    target.mandatoryLastNameIV = finder.castView(view, R.id.mandatoryLastNameIV, "field 'mandatoryLastNameIV'");
    view = finder.findRequiredView(source, R.id.mandatoryFirstNameIV, "field 'mandatoryFirstNameIV'");
    target.mandatoryFirstNameIV = finder.castView(view, R.id.mandatoryFirstNameIV, "field 'mandatoryFirstNameIV'");
    view = finder.findRequiredView(source, R.id.mandatoryMiddleNameIV, "field 'mandatoryMiddleNameIV'");
    target.mandatoryMiddleNameIV = finder.castView(view, R.id.mandatoryMiddleNameIV, "field 'mandatoryMiddleNameIV'");
    view = finder.findRequiredView(source, R.id.mandatoryDisplayIV, "field 'mandatoryDisplayIV'");
    target.mandatoryDisplayIV = finder.castView(view, R.id.mandatoryDisplayIV, "field 'mandatoryDisplayIV'");
    view = finder.findRequiredView(source, R.id.mandatoryDOBIV, "field 'mandatoryDOBIV'");
    target.mandatoryDOBIV = finder.castView(view, R.id.mandatoryDOBIV, "field 'mandatoryDOBIV'");
    view = finder.findRequiredView(source, R.id.mandatoryGenderIV, "field 'mandatoryGenderIV'");
    target.mandatoryGenderIV = finder.castView(view, R.id.mandatoryGenderIV, "field 'mandatoryGenderIV'");
    view = finder.findRequiredView(source, R.id.mandatoryAssociateIdIV, "field 'mandatoryAssociateIdIV'");
    target.mandatoryAssociateIdIV = finder.castView(view, R.id.mandatoryAssociateIdIV, "field 'mandatoryAssociateIdIV'");
    view = finder.findRequiredView(source, R.id.mandatoryCountryIV, "field 'mandatoryCountryIV'");
    target.mandatoryCountryIV = finder.castView(view, R.id.mandatoryCountryIV, "field 'mandatoryCountryIV'");
    view = finder.findRequiredView(source, R.id.mandatoryStateIV, "field 'mandatoryStateIV'");
    target.mandatoryStateIV = finder.castView(view, R.id.mandatoryStateIV, "field 'mandatoryStateIV'");
    view = finder.findRequiredView(source, R.id.mandatoryZipCodeIV, "field 'mandatoryZipCodeIV'");
    target.mandatoryZipCodeIV = finder.castView(view, R.id.mandatoryZipCodeIV, "field 'mandatoryZipCodeIV'");
    view = finder.findRequiredView(source, R.id.storeLL, "field 'storeLL'");
    target.storeLL = finder.castView(view, R.id.storeLL, "field 'storeLL'");
    view = finder.findRequiredView(source, R.id.lastNameLL, "field 'lastNameLL'");
    target.lastNameLL = finder.castView(view, R.id.lastNameLL, "field 'lastNameLL'");
    view = finder.findRequiredView(source, R.id.firstNameLL, "field 'firstNameLL'");
    target.firstNameLL = finder.castView(view, R.id.firstNameLL, "field 'firstNameLL'");
    view = finder.findRequiredView(source, R.id.middleNameLL, "field 'middleNameLL'");
    target.middleNameLL = finder.castView(view, R.id.middleNameLL, "field 'middleNameLL'");
    view = finder.findRequiredView(source, R.id.displayNameLL, "field 'displayNameLL'");
    target.displayNameLL = finder.castView(view, R.id.displayNameLL, "field 'displayNameLL'");
    view = finder.findRequiredView(source, R.id.DOBLL, "field 'DOBLL'");
    target.DOBLL = finder.castView(view, R.id.DOBLL, "field 'DOBLL'");
    view = finder.findRequiredView(source, R.id.genderLL, "field 'genderLL'");
    target.genderLL = finder.castView(view, R.id.genderLL, "field 'genderLL'");
    view = finder.findRequiredView(source, R.id.associateIdLL, "field 'associateIdLL'");
    target.associateIdLL = finder.castView(view, R.id.associateIdLL, "field 'associateIdLL'");
    view = finder.findRequiredView(source, R.id.countryLL, "field 'countryLL'");
    target.countryLL = finder.castView(view, R.id.countryLL, "field 'countryLL'");
    view = finder.findRequiredView(source, R.id.stateLL, "field 'stateLL'");
    target.stateLL = finder.castView(view, R.id.stateLL, "field 'stateLL'");
    view = finder.findRequiredView(source, R.id.zipCodeLL, "field 'zipCodeLL'");
    target.zipCodeLL = finder.castView(view, R.id.zipCodeLL, "field 'zipCodeLL'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextButtonClick'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
    // Next runs validation in the fragment and reports the result to the parent listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.et_store = null;
    target.et_last_name = null;
    target.et_first_name = null;
    target.et_middle_name = null;
    target.et_display_name = null;
    target.et_date_of_birth = null;
    target.et_gender = null;
    target.et_associate_id = null;
    target.et_country = null;
    target.et_state = null;
    target.et_zipcode = null;
    target.mandatoryStoreIV = null;
    target.mandatoryLastNameIV = null;
    target.mandatoryFirstNameIV = null;
    target.mandatoryMiddleNameIV = null;
    target.mandatoryDisplayIV = null;
    target.mandatoryDOBIV = null;
    target.mandatoryGenderIV = null;
    target.mandatoryAssociateIdIV = null;
    target.mandatoryCountryIV = null;
    target.mandatoryStateIV = null;
    target.mandatoryZipCodeIV = null;
    target.storeLL = null;
    target.lastNameLL = null;
    target.firstNameLL = null;
    target.middleNameLL = null;
    target.displayNameLL = null;
    target.DOBLL = null;
    target.genderLL = null;
    target.associateIdLL = null;
    target.countryLL = null;
    target.stateLL = null;
    target.zipCodeLL = null;
    target.btn_next = null;
  }
}
