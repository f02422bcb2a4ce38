/*
 * Binds the emergency contact fragment's views. It looks up each required view in source by
 * resource ID, casts it to the matching field's widget type and stores it on the target fragment.
 * It also attaches click listeners to seven of those fields: alternate email, the four phone
 * fields, country and state. unbind clears the same 25 fields that bind sets, so the two methods
 * must stay in step when a field is added or removed.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * T is bounded by RSMEmergencyContactFragment so the binder can assign that fragment's fields
 * directly. Because it sits in the same package, those fields can be package-private rather than
 * public.
 */
public class RSMEmergencyContactFragment$$ViewBinder<T extends RSMEmergencyContactFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached right after its field is
    // assigned, while view still holds that field's widget.
    View view;
    // Views come in pairs: a LinearLayout row, which the fragment's read-permission code hides,
    // and the field inside it, which the fragment fills, reads and enables.
    view = finder.findRequiredView(source, R.id.emergencyContactNameLL, "field 'mContactLL'");
    target.mContactLL = (LinearLayout) finder.castView(view, R.id.emergencyContactNameLL, "field 'mContactLL'");
    view = finder.findRequiredView(source, R.id.emergencyContactNameTv, "field 'mEmergencyContactNameTV'");
    target.mEmergencyContactNameTV = (EditText) finder.castView(view, R.id.emergencyContactNameTv, "field 'mEmergencyContactNameTV'");
    view = finder.findRequiredView(source, R.id.relationshipLL, "field 'mRelationshipLL'");
    target.mRelationshipLL = (LinearLayout) finder.castView(view, R.id.relationshipLL, "field 'mRelationshipLL'");
    view = finder.findRequiredView(source, R.id.relationshipTv, "field 'mRelationshipTV'");
    target.mRelationshipTV = (EditText) finder.castView(view, R.id.relationshipTv, "field 'mRelationshipTV'");
    view = finder.findRequiredView(source, R.id.alternateEmailIdLL, "field 'mAlternateEmailLL'");
    target.mAlternateEmailLL = (LinearLayout) finder.castView(view, R.id.alternateEmailIdLL, "field 'mAlternateEmailLL'");
    // This description names both the field and onAltEmailClick because the same view also gets a
    // click listener below.
    view = finder.findRequiredView(source, R.id.contactAltEmailIdTV, "field 'mAlternateEmailTv' and method 'onAltEmailClick'");
    target.mAlternateEmailTv = (EditText) finder.castView(view, R.id.contactAltEmailIdTV, "field 'mAlternateEmailTv'");
    // The listener is built from this binder and the target fragment and set on the email field.
    view.setOnClickListener(new com.valmeza.android.storemanager.roster.phone.AltEmailClickListener(this,target));
    view = finder.findRequiredView(source, R.id.homePhoneMainLL, "field 'mHomePhoneLL'");
    target.mHomePhoneLL = (LinearLayout) finder.castView(view, R.id.homePhoneMainLL, "field 'mHomePhoneLL'");
    view = finder.findRequiredView(source, R.id.homePhoneTV, "field 'mHomePhoneTV' and method 'onHomePhoneClick'");
    target.mHomePhoneTV = (EditText) finder.castView(view, R.id.homePhoneTV, "field 'mHomePhoneTV'");
    view.setOnClickListener(new com.valmeza.android.storemanager.roster.phone.HomePhoneClickListener(this,target));
    view = finder.findRequiredView(source, R.id.mobilePhoneMainLL, "field 'mMobilePhoneLL'");
    target.mMobilePhoneLL = (LinearLayout) finder.castView(view, R.id.mobilePhoneMainLL, "field 'mMobilePhoneLL'");
    view = finder.findRequiredView(source, R.id.mobilePhoneTV, "field 'mMobilePhoneTv' and method 'onMobilePhoneClick'");
    target.mMobilePhoneTv = (EditText) finder.castView(view, R.id.mobilePhoneTV, "field 'mMobilePhoneTv'");
    view.setOnClickListener(new com.valmeza.android.storemanager.roster.phone.MobilePhoneClickListener(this,target));
    view = finder.findRequiredView(source, R.id.workPhoneMainLL, "field 'mWorkPhoneLL'");
    target.mWorkPhoneLL = (LinearLayout) finder.castView(view, R.id.workPhoneMainLL, "field 'mWorkPhoneLL'");
    view = finder.findRequiredView(source, R.id.workPhoneTV, "field 'mWorkPhoneTv' and method 'onWorkPhoneClick'");
    target.mWorkPhoneTv = (EditText) finder.castView(view, R.id.workPhoneTV, "field 'mWorkPhoneTv'");
    view.setOnClickListener(new com.valmeza.android.storemanager.roster.phone.WorkPhoneClickListener(this,target));
    view = finder.findRequiredView(source, R.id.alternatePhoneMainLL, "field 'mAltPhoneLL'");
    target.mAltPhoneLL = (LinearLayout) finder.castView(view, R.id.alternatePhoneMainLL, "field 'mAltPhoneLL'");
    view = finder.findRequiredView(source, R.id.alternatePhoneTV, "field 'mAltPhoneTv' and method 'onAltPhoneClick'");
    target.mAltPhoneTv = (EditText) finder.castView(view, R.id.alternatePhoneTV, "field 'mAltPhoneTv'");
    view.setOnClickListener(new com.valmeza.android.storemanager.roster.phone.AltPhoneClickListener(this,target));
    // mAddressLL is bound here, but the fragment's permission methods hide only the street,
    // country and state rows and the city and zip fields, not this container.
    view = finder.findRequiredView(source, R.id.addressMainLL, "field 'mAddressLL'");
    target.mAddressLL = (LinearLayout) finder.castView(view, R.id.addressMainLL, "field 'mAddressLL'");
    view = finder.findRequiredView(source, R.id.streetAddressMainLL, "field 'mStreetAddressLL'");
    target.mStreetAddressLL = (LinearLayout) finder.castView(view, R.id.streetAddressMainLL, "field 'mStreetAddressLL'");
    view = finder.findRequiredView(source, R.id.streetAddress2MainLL, "field 'mStreetAddress2LL'");
    target.mStreetAddress2LL = (LinearLayout) finder.castView(view, R.id.streetAddress2MainLL, "field 'mStreetAddress2LL'");
    view = finder.findRequiredView(source, R.id.streetAddressTV, "field 'mStreetAddressTv'");
    target.mStreetAddressTv = (EditText) finder.castView(view, R.id.streetAddressTV, "field 'mStreetAddressTv'");
    view = finder.findRequiredView(source, R.id.streetAddress2TV, "field 'mStreetAddress2Tv'");
    target.mStreetAddress2Tv = (EditText) finder.castView(view, R.id.streetAddress2TV, "field 'mStreetAddress2Tv'");
    view = finder.findRequiredView(source, R.id.countryMainLL, "field 'mCountryLL'");
    target.mCountryLL = (LinearLayout) finder.castView(view, R.id.countryMainLL, "field 'mCountryLL'");
    view = finder.findRequiredView(source, R.id.countryTV, "field 'mCountryTv' and method 'onCountryClick'");
    // Country and state are cast to TextView, not EditText, to match their field types. A widget
    // of another type in the layout would make castView fail at this point.
    target.mCountryTv = (TextView) finder.castView(view, R.id.countryTV, "field 'mCountryTv'");
    view.setOnClickListener(new com.valmeza.android.storemanager.roster.phone.CountryClickListener(this,target));
    view = finder.findRequiredView(source, R.id.stateMainLL, "field 'mStateLL'");
    target.mStateLL = (LinearLayout) finder.castView(view, R.id.stateMainLL, "field 'mStateLL'");
    view = finder.findRequiredView(source, R.id.stateTV, "field 'mStateTv' and method 'onStateClick'");
    target.mStateTv = (TextView) finder.castView(view, R.id.stateTV, "field 'mStateTv'");
    // The state field's listener class is EmergencyContactStateClickListener, while the other
    // listeners are named after their field.
    view.setOnClickListener(new com.valmeza.android.storemanager.roster.phone.EmergencyContactStateClickListener(this,target));
    // City and zip have no row container bound, so the fragment's read-permission code hides these
    // fields themselves.
    view = finder.findRequiredView(source, R.id.cityTV, "field 'mCityTv'");
    target.mCityTv = (EditText) finder.castView(view, R.id.cityTV, "field 'mCityTv'");
    view = finder.findRequiredView(source, R.id.zipCodeTV, "field 'mZipCodeTv'");
    target.mZipCodeTv = (EditText) finder.castView(view, R.id.zipCodeTV, "field 'mZipCodeTv'");
  }

  @Override
  public void unbind(T target) {
    target.mContactLL = null;
    target.mEmergencyContactNameTV = null;
    target.mRelationshipLL = null;
    target.mRelationshipTV = null;
    target.mAlternateEmailLL = null;
    target.mAlternateEmailTv = null;
    target.mHomePhoneLL = null;
    target.mHomePhoneTV = null;
    target.mMobilePhoneLL = null;
    target.mMobilePhoneTv = null;
    target.mWorkPhoneLL = null;
    target.mWorkPhoneTv = null;
    target.mAltPhoneLL = null;
    target.mAltPhoneTv = null;
    target.mAddressLL = null;
    target.mStreetAddressLL = null;
    target.mStreetAddress2LL = null;
    target.mStreetAddressTv = null;
    target.mStreetAddress2Tv = null;
    target.mCountryLL = null;
    target.mCountryTv = null;
    target.mStateLL = null;
    target.mStateTv = null;
    target.mCityTv = null;
    target.mZipCodeTv = null;
  }
}
