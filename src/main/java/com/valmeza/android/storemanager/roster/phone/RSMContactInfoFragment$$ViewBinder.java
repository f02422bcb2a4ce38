/*
 * Connects RSMContactInfoFragment's view fields to the views of its inflated layout, then clears
 * them again. bind looks up each view by id in the source, casts it to the field's declared type
 * and assigns it to the target. For the value views that have a click action, it then attaches a
 * listener built from this binder and the target. unbind sets the same fields back to null.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMContactInfoFragment$$ViewBinder<T extends RSMContactInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error that quotes the description text when an id is missing
   * from the layout, so every field set here is non-null once bind returns. All lookups reuse the
   * local view, so each listener must be attached right after its own lookup and before the next
   * lookup overwrites view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Most rows come in pairs: first the container layout, which the fragment hides by read
    // permission, then the value view inside it.
    view = finder.findRequiredView(source, R.id.emailIdLL, "field 'mEmailIdLL'");
    target.mEmailIdLL = finder.castView(view, R.id.emailIdLL, "field 'mEmailIdLL'");
    // The description names both the field and the click method, so a missing view is reported
    // with both.
    view = finder.findRequiredView(source, R.id.contactEmailIdTV, "field 'mEmailIdTv' and method 'onEmailClick'");
    target.mEmailIdTv = finder.castView(view, R.id.contactEmailIdTV, "field 'mEmailIdTv'");
    // The listener goes on the same view that was just cast into mEmailIdTv, and it is built with
    // both this binder and the target fragment.
    view.setOnClickListener(new ContactInfoEmailClickListener(this, target));
    view = finder.findRequiredView(source, R.id.alternateEmailIdLL, "field 'mAltEmailIdLL'");
    target.mAltEmailIdLL = finder.castView(view, R.id.alternateEmailIdLL, "field 'mAltEmailIdLL'");
    view = finder.findRequiredView(source, R.id.contactAltEmailIdTV, "field 'mAltEmailIdTv' and method 'onAltEmailClick'");
    target.mAltEmailIdTv = finder.castView(view, R.id.contactAltEmailIdTV, "field 'mAltEmailIdTv'");
    view.setOnClickListener(new AltEmailClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.IMIdLL, "field 'mImIdLL'");
    target.mImIdLL = finder.castView(view, R.id.IMIdLL, "field 'mImIdLL'");
    // The IM value has no click action, so unlike the email and phone values it gets no listener.
    view = finder.findRequiredView(source, R.id.contactImIdTV, "field 'mImIdTv'");
    target.mImIdTv = finder.castView(view, R.id.contactImIdTV, "field 'mImIdTv'");
    view = finder.findRequiredView(source, R.id.homePhoneMainLL, "field 'mHomePhoneLL'");
    target.mHomePhoneLL = finder.castView(view, R.id.homePhoneMainLL, "field 'mHomePhoneLL'");
    view = finder.findRequiredView(source, R.id.contactHomePhoneTV, "field 'mHomePhoneTv' and method 'onHomePhoneClick'");
    target.mHomePhoneTv = finder.castView(view, R.id.contactHomePhoneTV, "field 'mHomePhoneTv'");
    view.setOnClickListener(new HomePhoneClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.mobilePhoneMainLL, "field 'mMobilePhoneLL'");
    target.mMobilePhoneLL = finder.castView(view, R.id.mobilePhoneMainLL, "field 'mMobilePhoneLL'");
    view = finder.findRequiredView(source, R.id.contactMobilePhoneTV, "field 'mContactMobilePhoneTV' and method 'onMobilePhoneClick'");
    target.mContactMobilePhoneTV = finder.castView(view, R.id.contactMobilePhoneTV, "field 'mContactMobilePhoneTV'");
    view.setOnClickListener(new MobilePhoneClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.workPhoneMainLL, "field 'mWorkPhoneLL'");
    target.mWorkPhoneLL = finder.castView(view, R.id.workPhoneMainLL, "field 'mWorkPhoneLL'");
    view = finder.findRequiredView(source, R.id.contactWorkPhoneTV, "field 'mWorkPhoneTv' and method 'onWorkPhoneClick'");
    target.mWorkPhoneTv = finder.castView(view, R.id.contactWorkPhoneTV, "field 'mWorkPhoneTv'");
    view.setOnClickListener(new WorkPhoneClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.alternatePhoneLL, "field 'mAltPhoneLL'");
    target.mAltPhoneLL = finder.castView(view, R.id.alternatePhoneLL, "field 'mAltPhoneLL'");
    view = finder.findRequiredView(source, R.id.contactAlternatePhoneTV, "field 'mAltPhoneTv' and method 'onAltPhoneClick'");
    target.mAltPhoneTv = finder.castView(view, R.id.contactAlternatePhoneTV, "field 'mAltPhoneTv'");
    view.setOnClickListener(new AltPhoneClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.deliveryPrefLL, "field 'mDeliveryPrefLL'");
    target.mDeliveryPrefLL = finder.castView(view, R.id.deliveryPrefLL, "field 'mDeliveryPrefLL'");
    view = finder.findRequiredView(source, R.id.deliveryPrefTV, "field 'mDeliveryPrefTV' and method 'onDeliveryPrefClick'");
    target.mDeliveryPrefTV = finder.castView(view, R.id.deliveryPrefTV, "field 'mDeliveryPrefTV'");
    view.setOnClickListener(new DeliveryPrefClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mobileCarrierLL, "field 'mMobileCarrierLL'");
    target.mMobileCarrierLL = finder.castView(view, R.id.mobileCarrierLL, "field 'mMobileCarrierLL'");
    view = finder.findRequiredView(source, R.id.contactMobileCarrierTV, "field 'mMobileCarrierTv' and method 'onMobileCarrierClick'");
    target.mMobileCarrierTv = finder.castView(view, R.id.contactMobileCarrierTV, "field 'mMobileCarrierTv'");
    view.setOnClickListener(new MobileCarrierClickListener(this, target));
    view = finder.findRequiredView(source, R.id.languageLL, "field 'mLanguageLL'");
    target.mLanguageLL = finder.castView(view, R.id.languageLL, "field 'mLanguageLL'");
    view = finder.findRequiredView(source, R.id.contactLanguageTV, "field 'mLanguageTv' and method 'onLanguageClick'");
    target.mLanguageTv = finder.castView(view, R.id.contactLanguageTV, "field 'mLanguageTv'");
    view.setOnClickListener(new ContactInfoLanguageClickListener(this, target));
    view = finder.findRequiredView(source, R.id.displayAddressLL, "field 'mDisplayAddressLL'");
    target.mDisplayAddressLL = finder.castView(view, R.id.displayAddressLL, "field 'mDisplayAddressLL'");
    // The three display-address views are plain text with no click action; the fragment shows or
    // hides each one from the stored record.
    view = finder.findRequiredView(source, R.id.address1, "field 'mAddress1Tv'");
    target.mAddress1Tv = finder.castView(view, R.id.address1, "field 'mAddress1Tv'");
    view = finder.findRequiredView(source, R.id.address2, "field 'mAddress2Tv'");
    target.mAddress2Tv = finder.castView(view, R.id.address2, "field 'mAddress2Tv'");
    view = finder.findRequiredView(source, R.id.address3, "field 'mAddress3Tv'");
    target.mAddress3Tv = finder.castView(view, R.id.address3, "field 'mAddress3Tv'");
    view = finder.findRequiredView(source, R.id.editAddressLL, "field 'mEditAddressLL'");
    target.mEditAddressLL = finder.castView(view, R.id.editAddressLL, "field 'mEditAddressLL'");
    view = finder.findRequiredView(source, R.id.contactAddress1TV, "field 'mEditAddress1Tv'");
    target.mEditAddress1Tv = finder.castView(view, R.id.contactAddress1TV, "field 'mEditAddress1Tv'");
    view = finder.findRequiredView(source, R.id.editAddress2LL, "field 'mEditAddress2LL'");
    target.mEditAddress2LL = finder.castView(view, R.id.editAddress2LL, "field 'mEditAddress2LL'");
    // The country and state rows are RelativeLayouts; castView casts to the declared field type,
    // so a layout that uses another type fails at this step.
    view = finder.findRequiredView(source, R.id.countryAddressRL, "field 'mCountryRL'");
    target.mCountryRL = finder.castView(view, R.id.countryAddressRL, "field 'mCountryRL'");
    view = finder.findRequiredView(source, R.id.contactCountryTV, "field 'mCountryTv' and method 'onCountryClick'");
    target.mCountryTv = finder.castView(view, R.id.contactCountryTV, "field 'mCountryTv'");
    view.setOnClickListener(new ContactInfoCountryClickListener(this, target));
    view = finder.findRequiredView(source, R.id.stateAddressRL, "field 'mStateRL'");
    target.mStateRL = finder.castView(view, R.id.stateAddressRL, "field 'mStateRL'");
    view = finder.findRequiredView(source, R.id.contactStateTV, "field 'mStateTv' and method 'onStateClick'");
    target.mStateTv = finder.castView(view, R.id.contactStateTV, "field 'mStateTv'");
    view.setOnClickListener(new ContactInfoStateClickListener(this, target));
    // City and zip code have no container bound here, so the fragment hides these value views
    // directly.
    view = finder.findRequiredView(source, R.id.contactCityTV, "field 'mCityTv'");
    target.mCityTv = finder.castView(view, R.id.contactCityTV, "field 'mCityTv'");
    view = finder.findRequiredView(source, R.id.contactZipCodeTV, "field 'mZipCodeTv'");
    target.mZipCodeTv = finder.castView(view, R.id.contactZipCodeTV, "field 'mZipCodeTv'");
  }

  /**
   * Nulls every field that bind set, in the same order. The click listeners attached in bind stay
   * on the views, which are dropped with the view hierarchy.
   */
  @Override public void unbind(T target) {
    target.mEmailIdLL = null;
    target.mEmailIdTv = null;
    target.mAltEmailIdLL = null;
    target.mAltEmailIdTv = null;
    target.mImIdLL = null;
    target.mImIdTv = null;
    target.mHomePhoneLL = null;
    target.mHomePhoneTv = null;
    target.mMobilePhoneLL = null;
    target.mContactMobilePhoneTV = null;
    target.mWorkPhoneLL = null;
    target.mWorkPhoneTv = null;
    target.mAltPhoneLL = null;
    target.mAltPhoneTv = null;
    target.mDeliveryPrefLL = null;
    target.mDeliveryPrefTV = null;
    target.mMobileCarrierLL = null;
    target.mMobileCarrierTv = null;
    target.mLanguageLL = null;
    target.mLanguageTv = null;
    target.mDisplayAddressLL = null;
    target.mAddress1Tv = null;
    target.mAddress2Tv = null;
    target.mAddress3Tv = null;
    target.mEditAddressLL = null;
    target.mEditAddress1Tv = null;
    target.mEditAddress2LL = null;
    target.mCountryRL = null;
    target.mCountryTv = null;
    target.mStateRL = null;
    target.mStateTv = null;
    target.mCityTv = null;
    target.mZipCodeTv = null;
  }
}
