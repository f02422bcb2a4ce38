/*
 * Handles the reply to a contact info save for RSMContactInfoFragment. A network failure stops the
 * progress bar and logs a warning. When RSMNetworkManager.checkHttpRespCode does not flag the
 * reply, the callback posts an RSMRosterSuccessEvent with the server message. It then copies every
 * edited field from the fragment's views back into contactInfo, redraws the fields from that
 * model, leaves edit mode, and clears two static flags on RSMRostersDetailsTabActivity.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ContactInfoSaveCallback implements Callback<JsonObject> {
    final RSMContactInfoFragment fragment;

    ContactInfoSaveCallback(RSMContactInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMContactInfoFragment.LOG_TAG, t.getMessage());
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // The model is updated only after the server accepts the save, so a flagged reply leaves
        // contactInfo holding its earlier values.
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
            String serverResponse = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
            EventBus.getDefault().post(new RSMRosterSuccessEvent(true, serverResponse, false, null));
            fragment.contactInfo.setEmailId(fragment.mEmailIdTv.getText().toString());
            fragment.contactInfo.setAltEmailId(fragment.mAltEmailIdTv.getText().toString());
            fragment.contactInfo.setImId(fragment.mImIdTv.getText().toString());
            fragment.contactInfo.setHomePhone(fragment.mHomePhoneTv.getText().toString());
            fragment.contactInfo.setMobilePhone(fragment.mContactMobilePhoneTV.getText().toString());
            fragment.contactInfo.setWorkPhone(fragment.mWorkPhoneTv.getText().toString());
            fragment.contactInfo.setAltPhone(fragment.mAltPhoneTv.getText().toString());
            // Delivery preference, language, country and state use the shown label as a map key to
            // get the stored code. A label missing from deliveryPrefMap, localeCodesMap,
            // countryMap or stateMap stores null, because Map.get returns null.
            fragment.contactInfo.setCommPref(fragment.deliveryPrefMap.get(fragment.mDeliveryPrefTV.getText().toString()));
            fragment.contactInfo.setMobileCarrier(fragment.mMobileCarrierTv.getText().toString());
            fragment.contactInfo.setLocaleCode(fragment.localeCodesMap.get(fragment.mLanguageTv.getText().toString()));
            fragment.contactInfo.setStreetAdrs1(fragment.mEditAddress1Tv.getText().toString());
            fragment.contactInfo.setCountryCd(fragment.countryMap.get(fragment.mCountryTv.getText().toString()));
            fragment.contactInfo.setStateCd(fragment.stateMap.get(fragment.mStateTv.getText().toString()));
            fragment.contactInfo.setCity(fragment.mCityTv.getText().toString());
            fragment.contactInfo.setZipCd(fragment.mZipCodeTv.getText().toString());
            // The fields are redrawn from the updated model before edit mode is switched off, so
            // the read-only view shows the saved values.
            fragment.populateFields(fragment.contactInfo);
            fragment.applyEditMode(false);
            // Clears the static isContactEditable and isECSave flags, which are shared through
            // RSMRostersDetailsTabActivity.
            RSMRostersDetailsTabActivity.isContactEditable = false;
            RSMRostersDetailsTabActivity.isECSave = false;
        }
        // This runs for both flagged and unflagged replies.
        fragment.stopProgressBar("");
    }
}
