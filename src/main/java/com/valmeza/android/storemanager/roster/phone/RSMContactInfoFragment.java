/*
 * Shows an associate's contact details, switches them between a read-only display and an editable
 * form, and sends edits to the server. onCreate loads four label-to-code lookup maps from
 * RSMGlobalData. onCreateView binds the views, loads the contact record from the same store, fills
 * the fields, hides rows the authorization map does not allow to be read, and picks edit or
 * display mode from RSMRostersDetailsTabActivity.isContactEditable. Later changes arrive as
 * RSMRosterContactEvent posts on EventBus, which turn on editing, save, or restore the stored
 * original. Picker fields open RSMSearchActivity and get the chosen label back through
 * onActivityResult; createPostData turns labels back into codes, both for saving and when
 * onDestroyView writes the edited record back to the store.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.roster.model.RSMAssociateContactInfo;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class RSMContactInfoFragment extends RSMSuperFragment {

	/**
	 * Tag passed to ValmezaLogger.error by every catch block in this class.
	 */
	static final String LOG_TAG = "$"
			+ RSMContactInfoFragment.class.getSimpleName() + "$";

	/**
	 * Extras key under which the picker handlers tell RSMSearchActivity which list to show, such
	 * as "Country" or "State".
	 */
	public static final String TITLE = "TITLE";

	/**
	 * The record on screen; populateFields reads it, and createPostData writes the field values
	 * back into this same object and returns it.
	 */
	RSMAssociateContactInfo contactInfo;
	/**
	 * Set only by editContactInfo; while true, the email and phone click handlers do nothing.
	 */
	private boolean editing = false;

	/**
	 * Each map goes from display label to code, as createPostData looks codes up by the shown
	 * text; populateFields inverts them to turn stored codes into labels. They are loaded once in
	 * onCreate and kept across view recreation because the instance is retained.
	 */
	Map<String, String> deliveryPrefMap;
	Map<String, String> stateMap;
	Map<String, String> countryMap;
	Map<String, String> localeCodesMap;
	/**
	 * Permission flags keyed by resource strings; a feature counts as allowed only when its value
	 * is exactly "Y".
	 */
	private Map<String, String> authorizationMap;

	/**
	 * Filled by the binder in onCreateView; each container layout is hidden by read permission,
	 * and the value view inside it holds the text.
	 */
	@Bind(R.id.emailIdLL)
	LinearLayout mEmailIdLL;

	@Bind(R.id.contactEmailIdTV)
	EditText mEmailIdTv;

	@Bind(R.id.alternateEmailIdLL)
	LinearLayout mAltEmailIdLL;

	@Bind(R.id.contactAltEmailIdTV)
	EditText mAltEmailIdTv;

	@Bind(R.id.IMIdLL)
	LinearLayout mImIdLL;

	@Bind(R.id.contactImIdTV)
	EditText mImIdTv;

	@Bind(R.id.homePhoneMainLL)
	LinearLayout mHomePhoneLL;

	@Bind(R.id.contactHomePhoneTV)
	EditText mHomePhoneTv;

	@Bind(R.id.mobilePhoneMainLL)
	LinearLayout mMobilePhoneLL;

	@Bind(R.id.contactMobilePhoneTV)
	EditText mContactMobilePhoneTV;

	@Bind(R.id.workPhoneMainLL)
	LinearLayout mWorkPhoneLL;

	@Bind(R.id.contactWorkPhoneTV)
	EditText mWorkPhoneTv;

	@Bind(R.id.alternatePhoneLL)
	LinearLayout mAltPhoneLL;

	@Bind(R.id.contactAlternatePhoneTV)
	EditText mAltPhoneTv;

	@Bind(R.id.deliveryPrefLL)
	LinearLayout mDeliveryPrefLL;

	@Bind(R.id.deliveryPrefTV)
	TextView mDeliveryPrefTV;

	@Bind(R.id.mobileCarrierLL)
	LinearLayout mMobileCarrierLL;

	@Bind(R.id.contactMobileCarrierTV)
	TextView mMobileCarrierTv;

	@Bind(R.id.languageLL)
	LinearLayout mLanguageLL;

	@Bind(R.id.contactLanguageTV)
	TextView mLanguageTv;

	@Bind(R.id.displayAddressLL)
	LinearLayout mDisplayAddressLL;

	@Bind(R.id.address1)
	TextView mAddress1Tv;

	@Bind(R.id.address2)
	TextView mAddress2Tv;

	@Bind(R.id.address3)
	TextView mAddress3Tv;

	@Bind(R.id.editAddressLL)
	LinearLayout mEditAddressLL;

	@Bind(R.id.contactAddress1TV)
	EditText mEditAddress1Tv;

	@Bind(R.id.editAddress2LL)
	LinearLayout mEditAddress2LL;

	@Bind(R.id.countryAddressRL)
	RelativeLayout mCountryRL;

	@Bind(R.id.contactCountryTV)
	TextView mCountryTv;

	@Bind(R.id.stateAddressRL)
	RelativeLayout mStateRL;

	@Bind(R.id.contactStateTV)
	TextView mStateTv;

	@Bind(R.id.contactCityTV)
	EditText mCityTv;

	@Bind(R.id.contactZipCodeTV)
	EditText mZipCodeTv;

	/**
	 * Returns a fragment with an empty arguments bundle; nothing in this class reads the
	 * arguments.
	 */
	public static RSMContactInfoFragment newInstance() {

		RSMContactInfoFragment contactInfoFragment = new RSMContactInfoFragment();

		Bundle args = new Bundle();

		contactInfoFragment.setArguments(args);
		return contactInfoFragment;
	}

	/**
	 * Runs on the main thread because every branch touches views. The branches are tried in order.
	 * An editable event counts only when its tab title equals the R_1000000000708 string.
	 * Otherwise, a save event saves unless the activity's isECSave flag is set. Any other event,
	 * including an editable one for a different tab, restores the original and returns to display
	 * mode.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void editContactInfo(RSMRosterContactEvent event) {

		if (event.isEditable()
				&& getResources().getString(R.string.R_1000000000708).equals(
						event.getTabTitle())) {
			editing = event.isEditable();
			applyEditMode(true);
		} else if (event.isSaveInfo()) {
			if (!RSMRostersDetailsTabActivity.isECSave)
				saveContactInfo();
		} else {
			// Reloads the copy stored under the _ORG key, so edits still in the fields are
			// discarded and contactInfo is replaced by that copy.
			contactInfo = (RSMAssociateContactInfo) RSMGlobalData.getInstance()
					.get(new ContactInfoAssociateTypeTokenTwo(this).getType(),
							"ROSTER_ASSOCIATE_CONTACT_INFO_ORG");

			populateFields(contactInfo);
			// editing is cleared before switching to display mode, so the email and phone click
			// handlers act again.
			editing = false;
			applyEditMode(false);
		}

	}

	/**
	 * Request codes map back to the handler that started the picker: 101 carrier, 102 country, 103
	 * state, 104 language, 105 delivery preference. Only the returned label goes into the field,
	 * and createPostData recovers the code from it later. Language is the one case whose returned
	 * code is also stored in RSMGlobalData.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {

			if (resultCode == Activity.RESULT_OK && data != null) {
				Bundle bundle = data.getExtras();

				// Both values default to the empty string when the extras are missing or lack the
				// key, so an OK result without them clears the matching field.
				String selectedString = "";
				if (bundle != null
						&& bundle.containsKey("SELECTED_OPT"))
					selectedString = bundle
							.getString("SELECTED_OPT");
				String selectedCode = "";
				if (bundle != null
						&& bundle.containsKey("SELECTED_CODE_VALUE"))
					selectedCode = bundle
							.getString("SELECTED_CODE_VALUE");
				// A request code not listed here falls through the switch and changes nothing.
				switch (requestCode) {
				case 105:
					mDeliveryPrefTV.setText(selectedString);
					break;
				case 101:
					mMobileCarrierTv.setText(selectedString);
					break;
				case 104:
					mLanguageTv.setText(selectedString);
					RSMGlobalData.getInstance().setString(
							"SELECTED_CODE_VALUE",
							selectedCode);
					break;
				case 102:
					mCountryTv.setText(selectedString);
					break;

				case 103:
					mStateTv.setText(selectedString);
					break;
				}
			} else if (resultCode == Activity.RESULT_CANCELED) {
				mMobileCarrierTv.setText(mMobileCarrierTv.getText().toString());
				mDeliveryPrefTV.setText(mDeliveryPrefTV.getText().toString());
				mLanguageTv.setText(mLanguageTv.getText().toString());
				mCountryTv.setText(mCountryTv.getText().toString());
				mStateTv.setText(mStateTv.getText().toString());
			}
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}

	}

	/**
	 * Acts only in display mode and only when the stored record has an email. It takes the address
	 * from contactInfo, not from the field's text, and opens a chooser for ACTION_SEND with that
	 * address as the recipient.
	 */
	@SuppressWarnings("unused")
	@OnClick(R.id.contactEmailIdTV)
	void onEmailClick() {
		if (!editing && !RSMUtility.isStringNullOrEmpty(contactInfo.getEmailId())) {
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("plain/text");
			i.putExtra(Intent.EXTRA_EMAIL, new String[] { contactInfo
					.getEmailId() });
			i.putExtra(Intent.EXTRA_SUBJECT, "subject");
			i.putExtra(Intent.EXTRA_TEXT, "");
			startActivity(Intent.createChooser(i, ""));
		}
	}

	/**
	 * Same rule as onEmailClick, using the stored alternate address.
	 */
	@SuppressWarnings("unused")
	@OnClick(R.id.contactAltEmailIdTV)
	void onAltEmailClick() {
		if (!editing
				&& !RSMUtility.isStringNullOrEmpty(contactInfo.getAltEmailId())) {
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("plain/text");
			i.putExtra(Intent.EXTRA_EMAIL, new String[] { contactInfo
					.getAltEmailId() });
			i.putExtra(Intent.EXTRA_SUBJECT, "subject");
			i.putExtra(Intent.EXTRA_TEXT, "");
			startActivity(Intent.createChooser(i, ""));
		}
	}

	/**
	 * In display mode, opens the dialer with the stored home number filled in; ACTION_DIAL does
	 * not place the call itself. An empty or null stored number, or edit mode, makes the tap do
	 * nothing.
	 */
	@SuppressWarnings("unused")
	@OnClick(R.id.contactHomePhoneTV)
	void onHomePhoneClick() {
		if (!editing
				&& !RSMUtility.isStringNullOrEmpty(contactInfo.getHomePhone())) {
			Intent callIntent = new Intent(Intent.ACTION_DIAL);
			callIntent.setData(Uri.parse("tel:" + contactInfo.getHomePhone()));
			startActivity(callIntent);
		}
	}

	/**
	 * Same rule as onHomePhoneClick, using the stored mobile number.
	 */
	@SuppressWarnings("unused")
	@OnClick(R.id.contactMobilePhoneTV)
	void onMobilePhoneClick() {
		if (!editing
				&& !RSMUtility.isStringNullOrEmpty(contactInfo.getMobilePhone())) {
			Intent callIntent = new Intent(Intent.ACTION_DIAL);
			callIntent
					.setData(Uri.parse("tel:" + contactInfo.getMobilePhone()));
			startActivity(callIntent);
		}
	}

	/**
	 * Same rule as onHomePhoneClick, using the stored work number.
	 */
	@SuppressWarnings("unused")
	@OnClick(R.id.contactWorkPhoneTV)
	void onWorkPhoneClick() {
		if (!editing
				&& !RSMUtility.isStringNullOrEmpty(contactInfo.getWorkPhone())) {
			Intent callIntent = new Intent(Intent.ACTION_DIAL);
			callIntent.setData(Uri.parse("tel:" + contactInfo.getWorkPhone()));
			startActivity(callIntent);
		}
	}

	/**
	 * Same rule as onHomePhoneClick, using the stored alternate number.
	 */
	@SuppressWarnings("unused")
	@OnClick(R.id.contactAlternatePhoneTV)
	void onAltPhoneClick() {
		if (!editing
				&& !RSMUtility.isStringNullOrEmpty(contactInfo.getAltPhone())) {
			Intent callIntent = new Intent(Intent.ACTION_DIAL);
			callIntent.setData(Uri.parse("tel:" + contactInfo.getAltPhone()));
			startActivity(callIntent);
		}
	}

	/**
	 * Registers on EventBus as soon as the fragment is attached. The isRegistered check matters
	 * because onCreateView registers too, and EventBus rejects registering the same subscriber
	 * twice.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
	}

	/**
	 * Stores the code for the country label now shown under SELECTED_CODE_VALUE, then starts
	 * RSMSearchActivity with request code 102. A label missing from countryMap stores null. If
	 * countryMap itself is null, the lookup throws before the activity starts, and the exception
	 * is only logged.
	 */
	@SuppressWarnings("unused")
	@OnClick(R.id.contactCountryTV)
	public void onCountryClick() {
		try {
			final Intent intent = new Intent(getActivity(),
					RSMSearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString(TITLE, "Country");
			intent.putExtras(bundle);
			RSMGlobalData.getInstance().setString(
					"SELECTED_CODE_VALUE",
					countryMap.get(mCountryTv.getText().toString()));
			startActivityForResult(intent, 102);
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	/**
	 * setRetainInstance keeps this instance across configuration changes, so these map loads run
	 * once while onCreateView runs for each new view. An exception in any load is logged and
	 * leaves that map and every map after it null.
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setRetainInstance(true);
			deliveryPrefMap = (Map) RSMGlobalData.getInstance().get(
					new ContactInfoMapTypeTokenTwo(this).getType(),
					"ROSTER_DELIVERY_PREFERENCES_MAP");
			stateMap = (Map) RSMGlobalData.getInstance().get(
					new ContactInfoMapTypeTokenThree(this).getType(),
					"ROSTER_STATE_MAP");
			countryMap = (Map) RSMGlobalData.getInstance().get(
					new ContactInfoMapTypeTokenFour(this).getType(),
					"ROSTER_COUNTRY_MAP");
			localeCodesMap = (Map) RSMGlobalData.getInstance().get(
					new ContactInfoMapTypeTokenFive(this).getType(),
					"ROSTER_LOCAL_CODES_MAP");
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	/**
	 * The steps run in a fixed order. Views must be bound before populateFields writes to them,
	 * and applyReadPermissions must run before applyEditMode, because display mode reads
	 * authorizationMap, which applyReadPermissions loads. Any exception skips the remaining steps,
	 * but the inflated view is still returned.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(
				R.layout.rsm_roster_contact_info_fragment, container, false);
		try {
			ButterKnife.bind(this, rootView);
			if (!EventBus.getDefault().isRegistered(this))
				EventBus.getDefault().register(this);
			// Reads the working copy, which onDestroyView overwrites with the field values, so a
			// recreated view shows the values the previous view held.
			contactInfo = (RSMAssociateContactInfo) RSMGlobalData.getInstance().get(
					new ContactInfoAssociateTypeToken(this).getType(),
					"ROSTER_ASSOCIATE_CONTACT_INFO");

			populateFields(contactInfo);
			applyReadPermissions();
			// The mode comes from the activity's static flag; the editing field is not changed
			// here.
			if (RSMRostersDetailsTabActivity.isContactEditable)
				applyEditMode(true);
			else
				applyEditMode(false);

		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
		return rootView;
	}

	/**
	 * Same pattern as onCountryClick, using deliveryPrefMap and request code 105.
	 */
	@SuppressWarnings("unused")
	@OnClick(R.id.deliveryPrefTV)
	public void onDeliveryPrefClick() {
		try {

			final Intent intent = new Intent(getActivity(),
					RSMSearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString(TITLE, "DeliveryPreferences");
			intent.putExtras(bundle);
			RSMGlobalData
					.getInstance()
					.setString(
							"SELECTED_CODE_VALUE",
							deliveryPrefMap.get(mDeliveryPrefTV.getText()
									.toString()));
			startActivityForResult(intent, 105);
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	/**
	 * Writes the current field values back under ROSTER_ASSOCIATE_CONTACT_INFO before the views
	 * go, so the next onCreateView shows them; this happens whether or not they were saved to the
	 * server. It then unregisters from EventBus, and onCreateView registers again when a new view
	 * is made.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();

		try {
			RSMGlobalData.getInstance().put(
					new ContactInfoAssociateTypeTokenThree(this).getType(),
					"ROSTER_ASSOCIATE_CONTACT_INFO",
					createPostData());
			if (EventBus.getDefault().isRegistered(this)) {
				EventBus.getDefault().unregister(this);
			}
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();

	}

	/**
	 * Same pattern as onCountryClick, using localeCodesMap and request code 104; onActivityResult
	 * writes the picker's returned code back under the same key.
	 */
	@SuppressWarnings("unused")
	@OnClick(R.id.contactLanguageTV)
	public void onLanguageClick() {
		try {
			final Intent intent = new Intent(getActivity(),
					RSMSearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString(TITLE, "Language");
			intent.putExtras(bundle);
			RSMGlobalData.getInstance().setString(
					"SELECTED_CODE_VALUE",
					localeCodesMap.get(mLanguageTv.getText().toString()));
			startActivityForResult(intent, 104);
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	/**
	 * Unlike the other pickers, this one stores the shown text itself rather than a mapped code,
	 * because no carrier map exists here; it uses request code 101.
	 */
	@SuppressWarnings("unused")
	@OnClick(R.id.contactMobileCarrierTV)
	public void onMobileCarrierClick() {
		try {
			final Intent intent = new Intent(getActivity(),
					RSMSearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString(TITLE, "MobileCarrier");
			intent.putExtras(bundle);
			RSMGlobalData.getInstance().setString(
					"SELECTED_CODE_VALUE",
					mMobileCarrierTv.getText().toString());
			startActivityForResult(intent, 101);
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	/**
	 * Same pattern as onCountryClick, using stateMap and request code 103.
	 */
	@SuppressWarnings("unused")
	@OnClick(R.id.contactStateTV)
	public void onStateClick() {
		try {
			final Intent intent = new Intent(getActivity(),
					RSMSearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString(TITLE, "State");
			intent.putExtras(bundle);
			RSMGlobalData.getInstance().setString(
					"SELECTED_CODE_VALUE",
					stateMap.get(mStateTv.getText().toString()));
			startActivityForResult(intent, 103);
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	/**
	 * Apply read permissions.
	 */
	private void applyReadPermissions() {
		try {
			// Hides each row whose read flag is not exactly "Y"; a missing key, null, "N" or
			// lowercase "y" all hide it. If the map is null, the first get throws, the exception
			// is logged, and nothing is hidden.
			authorizationMap = (Map) RSMGlobalData.getInstance().get(
					new ContactInfoMapType(this).getType(),
					"CONTEXT_AUTHORIZATION_FN_MAP");

			if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_EMAIL_ID_READ))))
				mEmailIdLL.setVisibility(View.GONE);
			if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_ALT_EMAIL_ID_READ))))
				mAltEmailIdLL.setVisibility(View.GONE);
			if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_IM_ID_READ))))
				mImIdLL.setVisibility(View.GONE);
			if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_HOME_PHONE_READ))))
				mHomePhoneLL.setVisibility(View.GONE);
			if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_MOBILE_PHONE_READ))))
				mMobilePhoneLL.setVisibility(View.GONE);
			if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_WORK_PHONE_READ))))
				mWorkPhoneLL.setVisibility(View.GONE);
			if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_ALT_PHONE_READ))))
				mAltPhoneLL.setVisibility(View.GONE);
			if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_COMMUNICATION_PREFERENCE_READ))))
				mDeliveryPrefLL.setVisibility(View.GONE);
			if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_MOBILLE_CARRIER_READ))))
				mMobileCarrierLL.setVisibility(View.GONE);
			if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_LANGUAGE_READ))))
				mLanguageLL.setVisibility(View.GONE);
			if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_ADDRESS_STREET_READ))))
				mDisplayAddressLL.setVisibility(View.GONE);
			// City and zip code have no row of their own, so their value views are hidden
			// directly.
			if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_ADDRESS_CITY_READ))))
				mCityTv.setVisibility(View.GONE);
			if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_ADDRESS_STATE_READ))))
				mStateRL.setVisibility(View.GONE);
			if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_ADDRESS_ZIP_CODE_READ))))
				mZipCodeTv.setVisibility(View.GONE);
			if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_ADDRESS_COUNTRY_READ))))
				mCountryRL.setVisibility(View.GONE);
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	/**
	 * Copies every field back into contactInfo and returns that same object. Picker labels become
	 * codes through the maps: for example, a state field showing "Texas", with stateMap mapping
	 * "Texas" to "TX", stores "TX", while a label absent from its map stores null. The carrier is
	 * stored as its label. If a step throws, the setters before it have already run, and the
	 * partly updated object is still returned.
	 */
	@SuppressWarnings("rawtypes")
	private RSMAssociateContactInfo createPostData() {
		try {
			contactInfo.setEmailId(mEmailIdTv.getText().toString());
			contactInfo.setAltEmailId(mAltEmailIdTv.getText().toString());
			contactInfo.setImId(mImIdTv.getText().toString());

			contactInfo.setHomePhone(mHomePhoneTv.getText().toString());
			contactInfo.setMobilePhone(mContactMobilePhoneTV.getText()
					.toString());
			contactInfo.setWorkPhone(mWorkPhoneTv.getText().toString());
			contactInfo.setAltPhone(mAltPhoneTv.getText().toString());
			contactInfo.setCommPref(deliveryPrefMap.get(mDeliveryPrefTV
					.getText().toString()));
			contactInfo.setMobileCarrier(mMobileCarrierTv.getText().toString());
			contactInfo.setLocaleCode(localeCodesMap.get(mLanguageTv.getText()
					.toString()));

			contactInfo.setStreetAdrs1(mEditAddress1Tv.getText().toString());
			contactInfo.setCountryCd(countryMap.get(mCountryTv.getText()
					.toString()));
			contactInfo.setStateCd(stateMap.get(mStateTv.getText().toString()));
			contactInfo.setCity(mCityTv.getText().toString());
			contactInfo.setZipCd(mZipCodeTv.getText().toString());
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
		return contactInfo;
	}

	/**
	 * Save updated contact info.
	 */
	private void saveContactInfo() {
		try {
			// The checks run left to right and stop at the first one that fails, so nothing is
			// sent unless both emails and all four phone numbers pass. Each check gets its own
			// message string.
			if (RSMUtility.emailValidation(getActivity(), mEmailIdTv.getText()
					.toString(), getString(R.string.R_1000000000742))
					&& RSMUtility.emailValidation(getActivity(), mAltEmailIdTv
							.getText().toString(),
							getString(R.string.R_1000000000848))
					&& RSMUtility.checkNumber(getActivity(), mHomePhoneTv
							.getText().toString(),
							getString(R.string.R_1000000000743))
					&& RSMUtility.checkNumber(getActivity(),
							mContactMobilePhoneTV.getText().toString(),
							getString(R.string.R_1000000000744))
					&& RSMUtility.checkNumber(getActivity(), mWorkPhoneTv
							.getText().toString(),
							getString(R.string.R_1000000000745))
					&& RSMUtility.checkNumber(getActivity(), mAltPhoneTv
							.getText().toString(),
							getString(R.string.R_1000000000746))) {
				// The service is built only after validation passes, for the server URL from
				// RSMStringManager.
				RSMRosterDataServices request = RSMNetworkManager
						.createStringService(RSMRosterDataServices.class,
								RSMStringManager.getServerUrl(context), context);

				// Refreshes contactInfo from the fields right before the request, so the server
				// receives the values on screen.
				contactInfo = createPostData();

				Call<JsonObject> call = request
						.updateContactInfo(contactInfo);
				// enqueue returns at once, and Retrofit hands the reply to ContactInfoSaveCallback
				// later; the progress bar is shown first so it covers that wait.
				showProgressBar();
				call.enqueue(new ContactInfoSaveCallback(this));

			}
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	/**
	 * Populate the fields from associate contact info.
	 */
	void populateFields(RSMAssociateContactInfo response) {
		try {
			// Inverts each label-to-code map so that stored codes can be turned back into labels
			// for display.
			Map<String, String> deliveryPrefCvMap = RfxCollectionUtils
					.getInvertedMap(deliveryPrefMap);
			Map<String, String> languageCvMap = RfxCollectionUtils
					.getInvertedMap(localeCodesMap);
			Map<String, String> countryCvMap = RfxCollectionUtils
					.getInvertedMap(countryMap);
			Map<String, String> stateCvMap = RfxCollectionUtils
					.getInvertedMap(stateMap);

			// Rewrites a stored "US" to "USA" in the record itself, so the country lookups below
			// search the maps with "USA".
			if ("US".equals(response.getCountryCd()))
				response.setCountryCd("USA");

			// Null or empty values show as empty text.
			mEmailIdTv
					.setText(RSMUtility.isStringNullOrEmpty(response
							.getEmailId()) ? "" : response.getEmailId());
			mAltEmailIdTv
					.setText(RSMUtility.isStringNullOrEmpty(response
							.getAltEmailId()) ? "" : response.getAltEmailId());
			mImIdTv.setText(RSMUtility.isStringNullOrEmpty(response.getImId()) ? ""
					: response.getImId());
			mHomePhoneTv.setText(RSMUtility.isStringNullOrEmpty(response
					.getHomePhone()) ? "" : response.getHomePhone());
			mWorkPhoneTv.setText(RSMUtility.isStringNullOrEmpty(response
					.getWorkPhone()) ? "" : response.getWorkPhone());
			mAltPhoneTv.setText(RSMUtility.isStringNullOrEmpty(response
					.getAltPhone()) ? "" : response.getAltPhone());
			mContactMobilePhoneTV.setText(RSMUtility.isStringNullOrEmpty(response
					.getMobilePhone()) ? "" : response.getMobilePhone());

			// With no stored preference, the field shows the R_1000000000290 string instead of
			// being left empty.
			mDeliveryPrefTV.setText(!RSMUtility.isStringNullOrEmpty(response
					.getCommPref()) ? deliveryPrefCvMap.get(response
					.getCommPref()) : getString(R.string.R_1000000000290));
			mMobileCarrierTv.setText(RSMUtility.isStringNullOrEmpty(response
					.getMobileCarrier()) ? "" : response.getMobileCarrier());
			mLanguageTv.setText(!RSMUtility.isStringNullOrEmpty(response
					.getLocaleCode()) ? languageCvMap.get(response
					.getLocaleCode()) : "");

			// The first display view needs a street, the second a state code and the third a
			// country code; each is hidden when its value is null or empty.
			if (RSMUtility.isStringNullOrEmpty(response.getStreetAdrs1())) {
				mAddress1Tv.setVisibility(View.GONE);
			} else {
				mAddress1Tv.setVisibility(View.VISIBLE);
				mAddress1Tv.setText((RSMUtility.isStringNullOrEmpty(response
						.getStreetAdrs1())) ? "" : response.getStreetAdrs1());
			}

			if (RSMUtility.isStringNullOrEmpty(response.getStateCd())) {
				mAddress2Tv.setVisibility(View.GONE);
			} else {
				mAddress2Tv.setVisibility(View.VISIBLE);
				// Shows the city followed by the state label. For example, city "Austin" with
				// state code "TX" mapped to "Texas" gives "Austin Texas"; a code not in the map
				// leaves the city and a trailing space.
				mAddress2Tv.setText(String.format("%s %s", response.getCity(),
						(!RSMUtility.isStringNullOrEmpty(response.getStateCd()) && stateCvMap
								.containsKey(response.getStateCd()) ? stateCvMap
								.get(response.getStateCd()) : "")));
			}

			if (RSMUtility.isStringNullOrEmpty(response.getCountryCd())) {
				mAddress3Tv.setVisibility(View.GONE);
			} else {
				mAddress3Tv.setVisibility(View.VISIBLE);
				// Same shape as the state line: zip code, then country label. For example, zip
				// "78701" with country code "USA" mapped to "United States" gives "78701 United
				// States".
				mAddress3Tv
						.setText(String
								.format("%s %s",
										response.getZipCd(),
										(!RSMUtility.isStringNullOrEmpty(response
												.getCountryCd()) && countryCvMap
												.containsKey(response
														.getCountryCd()) ? countryCvMap
												.get(response.getCountryCd())
												: "")));
			}

			// The edit fields are filled in both modes, so switching to edit mode needs no refill.
			mEditAddress1Tv
					.setText((RSMUtility.isStringNullOrEmpty(response
							.getStreetAdrs1())) ? "" : response.getStreetAdrs1());
			mCountryTv.setText(!RSMUtility
					.isStringNullOrEmpty(response.getCountryCd())
					&& countryCvMap.containsKey(response.getCountryCd()) ? countryCvMap
					.get(response.getCountryCd()) : "");
			mStateTv.setText(!RSMUtility.isStringNullOrEmpty(response
					.getStateCd()) ? stateCvMap.get(response.getStateCd()) : "");
			mCityTv.setText((!RSMUtility.isStringNullOrEmpty(response.getCity())) ? response
					.getCity() : "");
			mZipCodeTv.setText((!RSMUtility
					.isStringNullOrEmpty(response.getZipCd())) ? response
					.getZipCd() : "");

		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	/**
	 * Switches the fields between edit mode and display mode.
	 * 
	 * @param savedSuccessfully
	 *            true for edit mode, false for display mode
	 */
	void applyEditMode(boolean savedSuccessfully) {
		try {
			// True turns on editing field by field. Each field whose edit flag is exactly "Y" is
			// enabled with the rsm_arrow_down_small drawable at its right end; any other field is
			// disabled without it. False is display mode.
			if (savedSuccessfully) {
				// Reloads the authorization map on every switch into edit mode, so the edit flags
				// come from the store's current contents.
				authorizationMap = (Map) RSMGlobalData.getInstance().get(
						new ContactInfoMapTypeTokenOne(this).getType(),
						"CONTEXT_AUTHORIZATION_FN_MAP");

				if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_EMAIL_ID_EDIT)))) {
					mEmailIdTv
							.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					mEmailIdTv.setEnabled(false);
				} else {
					mEmailIdTv
							.setCompoundDrawablesWithIntrinsicBounds(
									0,
									0,
									R.drawable.rsm_arrow_down_small,
									0);
					// Only the email field takes focus, moves its cursor to the end and opens the
					// soft keyboard, so typing starts there.
					mEmailIdTv.setEnabled(true);
					mEmailIdTv.setFocusable(true);
					mEmailIdTv.setFocusableInTouchMode(true);
					mEmailIdTv.requestFocus();
					mEmailIdTv.setSelection(mEmailIdTv.getText().length());
					showSoftKeyboard();
				}

				if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_ALT_EMAIL_ID_EDIT)))) {
					mAltEmailIdTv
							.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					mAltEmailIdTv.setEnabled(false);
				} else {
					mAltEmailIdTv
							.setCompoundDrawablesWithIntrinsicBounds(
									0,
									0,
									R.drawable.rsm_arrow_down_small,
									0);
					mAltEmailIdTv.setFocusable(true);
					mAltEmailIdTv.setFocusableInTouchMode(true);
					mAltEmailIdTv.setEnabled(true);
				}

				if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_IM_ID_EDIT)))) {
					mImIdTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					mImIdTv.setEnabled(false);
				} else {
					mImIdTv
							.setCompoundDrawablesWithIntrinsicBounds(
									0,
									0,
									R.drawable.rsm_arrow_down_small,
									0);
					mImIdTv.setEnabled(true);
				}

				if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_HOME_PHONE_EDIT)))) {
					mHomePhoneTv
							.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					mHomePhoneTv.setEnabled(false);
				} else {
					mHomePhoneTv
							.setCompoundDrawablesWithIntrinsicBounds(
									0,
									0,
									R.drawable.rsm_arrow_down_small,
									0);
					mHomePhoneTv.setEnabled(true);
					mHomePhoneTv.setFocusableInTouchMode(true);
					mHomePhoneTv.setFocusable(true);
				}

				if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_MOBILE_PHONE_EDIT)))) {
					mContactMobilePhoneTV
							.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					mContactMobilePhoneTV.setEnabled(false);
				} else {
					mContactMobilePhoneTV
							.setCompoundDrawablesWithIntrinsicBounds(
									0,
									0,
									R.drawable.rsm_arrow_down_small,
									0);
					mContactMobilePhoneTV.setEnabled(true);
					mContactMobilePhoneTV.setFocusable(true);
					mContactMobilePhoneTV.setFocusableInTouchMode(true);
				}

				if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_WORK_PHONE_EDIT)))) {
					mWorkPhoneTv
							.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					mWorkPhoneTv.setEnabled(false);
				} else {
					mWorkPhoneTv
							.setCompoundDrawablesWithIntrinsicBounds(
									0,
									0,
									R.drawable.rsm_arrow_down_small,
									0);
					mWorkPhoneTv.setEnabled(true);
					mWorkPhoneTv.setFocusable(true);
					mWorkPhoneTv.setFocusableInTouchMode(true);
				}

				if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_ALT_PHONE_EDIT)))) {
					mAltPhoneTv
							.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					mAltPhoneTv.setEnabled(false);
				} else {
					mAltPhoneTv
							.setCompoundDrawablesWithIntrinsicBounds(
									0,
									0,
									R.drawable.rsm_arrow_down_small,
									0);
					mAltPhoneTv.setEnabled(true);
					mAltPhoneTv.setFocusable(true);
					mAltPhoneTv.setFocusableInTouchMode(true);
				}

				if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_COMMUNICATION_PREFERENCE_EDIT)))) {
					mDeliveryPrefTV.setCompoundDrawablesWithIntrinsicBounds(0,
							0, 0, 0);
					mDeliveryPrefTV.setClickable(false);
					mDeliveryPrefTV.setEnabled(false);
				} else {
					mDeliveryPrefTV
							.setCompoundDrawablesWithIntrinsicBounds(
									0,
									0,
									R.drawable.rsm_arrow_down_small,
									0);
					mDeliveryPrefTV.setClickable(true);
					mDeliveryPrefTV.setEnabled(true);
				}

				if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_MOBILLE_CARRIER_EDIT)))) {
					mMobileCarrierTv
							.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					mMobileCarrierTv.setClickable(false);
					mMobileCarrierTv.setEnabled(false);
				} else {
					mMobileCarrierTv
							.setCompoundDrawablesWithIntrinsicBounds(
									0,
									0,
									R.drawable.rsm_arrow_down_small,
									0);
					mMobileCarrierTv.setClickable(true);
					mMobileCarrierTv.setEnabled(true);
				}

				if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_LANGUAGE_EDIT)))) {
					mLanguageTv
							.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					mLanguageTv.setClickable(false);
					mLanguageTv.setEnabled(false);
				} else {
					mLanguageTv
							.setCompoundDrawablesWithIntrinsicBounds(
									0,
									0,
									R.drawable.rsm_arrow_down_small,
									0);
					mLanguageTv.setClickable(true);
					mLanguageTv.setEnabled(true);
				}

				if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_ADDRESS_COUNTRY_EDIT)))) {
					mCountryTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
							0);
					mCountryTv.setClickable(false);
					mCountryTv.setEnabled(false);
				} else {
					mCountryTv
							.setCompoundDrawablesWithIntrinsicBounds(
									0,
									0,
									R.drawable.rsm_arrow_down_small,
									0);
					mCountryTv.setClickable(true);
					mCountryTv.setEnabled(true);
				}

				if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_ADDRESS_STATE_EDIT)))) {
					mStateTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					mStateTv.setClickable(false);
					mStateTv.setEnabled(false);
				} else {
					mStateTv
							.setCompoundDrawablesWithIntrinsicBounds(
									0,
									0,
									R.drawable.rsm_arrow_down_small,
									0);
					mStateTv.setClickable(true);
					mStateTv.setEnabled(true);
				}

				if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_ADDRESS_ZIP_CODE_EDIT)))) {
					mZipCodeTv
							.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					mZipCodeTv.setEnabled(false);
				} else {
					mZipCodeTv
							.setCompoundDrawablesWithIntrinsicBounds(
									0,
									0,
									R.drawable.rsm_arrow_down_small,
									0);
					mZipCodeTv.setEnabled(true);
				}

				if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_ADDRESS_CITY_EDIT)))) {
					mCityTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					mCityTv.setEnabled(false);
				} else {
					mCityTv
							.setCompoundDrawablesWithIntrinsicBounds(
									0,
									0,
									R.drawable.rsm_arrow_down_small,
									0);
					mCityTv.setEnabled(true);
				}

				// The street edit flag shows or hides the whole edit-address block, not just the
				// street field.
				if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_ADDRESS_STREET_EDIT)))) {
					mEditAddressLL.setVisibility(View.GONE);
					mEditAddress1Tv
							.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					mEditAddress1Tv.setEnabled(false);

				} else {
					mEditAddressLL.setVisibility(View.VISIBLE);
					mEditAddress1Tv
							.setCompoundDrawablesWithIntrinsicBounds(
									0,
									0,
									R.drawable.rsm_arrow_down_small,
									0);
					mEditAddress1Tv.setEnabled(true);
				}
				// In edit mode the display address is hidden whatever the flags say;
				// mEditAddress2LL is hidden in both modes.
				mDisplayAddressLL.setVisibility(View.GONE);
				mEditAddress2LL.setVisibility(View.GONE);

			} else {
				// Email and phone fields stay enabled and clickable but not focusable, so a tap
				// reaches the send or dial handler without opening the field for typing.
				mEmailIdTv.setEnabled(true);
				mEmailIdTv.setFocusable(false);
				mEmailIdTv.setFocusableInTouchMode(false);
				mEmailIdTv.setClickable(true);
				mEmailIdTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

				mAltEmailIdTv.setEnabled(true);
				mAltEmailIdTv.setFocusable(false);
				mAltEmailIdTv.setFocusableInTouchMode(false);
				mAltEmailIdTv.setClickable(true);
				mAltEmailIdTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
						0);

				// The remaining fields have no display-mode action and are simply disabled.
				mImIdTv.setEnabled(false);
				mImIdTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

				mHomePhoneTv.setEnabled(true);
				mHomePhoneTv.setFocusable(false);
				mHomePhoneTv.setFocusableInTouchMode(false);
				mHomePhoneTv.setClickable(true);
				mHomePhoneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
						0);

				mContactMobilePhoneTV.setEnabled(true);
				mContactMobilePhoneTV.setFocusable(false);
				mContactMobilePhoneTV.setFocusableInTouchMode(false);
				mContactMobilePhoneTV.setClickable(true);
				mContactMobilePhoneTV.setCompoundDrawablesWithIntrinsicBounds(
						0, 0, 0, 0);

				mWorkPhoneTv.setEnabled(true);
				mWorkPhoneTv.setFocusable(false);
				mWorkPhoneTv.setFocusableInTouchMode(false);
				mWorkPhoneTv.setClickable(true);
				mWorkPhoneTv
						.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

				mAltPhoneTv.setEnabled(true);
				mAltPhoneTv.setFocusable(false);
				mAltPhoneTv.setFocusableInTouchMode(false);
				mAltPhoneTv.setClickable(true);
				mAltPhoneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

				mDeliveryPrefTV.setEnabled(false);
				mDeliveryPrefTV.setCompoundDrawablesWithIntrinsicBounds(0, 0,
						0, 0);

				mMobileCarrierTv.setEnabled(false);
				mMobileCarrierTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
						0, 0);

				mLanguageTv.setEnabled(false);
				mLanguageTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

				mEditAddress1Tv.setEnabled(false);
				mEditAddress1Tv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
						0, 0);

				mCountryTv.setEnabled(false);
				mCountryTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

				mStateTv.setEnabled(false);
				mStateTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

				mCityTv.setEnabled(false);
				mCityTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

				mZipCodeTv.setEnabled(false);
				mZipCodeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				mEditAddressLL.setVisibility(View.GONE);
				mEditAddress2LL.setVisibility(View.GONE);

				// Uses authorizationMap from its last load, by applyReadPermissions or an earlier
				// switch into edit mode; if that map is null, this throws and the exception is
				// logged.
				if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_ADDRESS_STREET_READ))))
					mDisplayAddressLL.setVisibility(View.GONE);
				else
					mDisplayAddressLL.setVisibility(View.VISIBLE);
			}

		} catch (Exception e) {
			ValmezaLogger.error(RSMContactInfoFragment.LOG_TAG, e);
		}
	}
}
