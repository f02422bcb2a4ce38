/*
 * Shows and edits one of two emergency contacts for a roster associate, choosing EC1 or EC2 by
 * comparing the "TITLE" argument with the R_1000000001150 and R_1000000001151 strings. onCreate
 * loads state and country name-to-code maps from RSMGlobalData. onCreateView then binds views,
 * hides rows the authorization map does not mark "Y", fills fields from the shared contact bean
 * and sets edit state. RSMRosterContactEvent messages on EventBus switch to editing, trigger a
 * save, or reload the original data and lock the fields. Saving validates email and phones, copies
 * fields into the bean and sends it to the server, and onDestroyView writes field contents back to
 * RSMGlobalData.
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
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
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

/**
 * Emergency Contact Fragment shows Emergency Contact Details. Supports both EC1
 * and EC2 contact tabs.
 */
public class RSMEmergencyContactFragment extends RSMSuperFragment {

	/**
	 * Tag passed to every ValmezaLogger call in this class, wrapped in '$' on both sides.
	 */
	static final String logTag = "$" + RSMEmergencyContactFragment.class.getSimpleName() + "$";
	/**
	 * The row containers (the LL fields) are only ever hidden, by the read-permission methods. The
	 * inner fields are filled by populateEc1Fields and populateEc2Fields, read by readEc1Fields
	 * and readEc2Fields, and enabled or disabled by setEditable and the edit-permission methods.
	 */
	@Bind(R.id.addressMainLL)
	LinearLayout mAddressLL;
	@Bind(R.id.alternatePhoneMainLL)
	LinearLayout mAltPhoneLL;
	@Bind(R.id.alternatePhoneTV)
	EditText mAltPhoneTv;
	@Bind(R.id.alternateEmailIdLL)
	LinearLayout mAlternateEmailLL;
	@Bind(R.id.contactAltEmailIdTV)
	EditText mAlternateEmailTv;
	@Bind(R.id.cityTV)
	EditText mCityTv;
	@Bind(R.id.emergencyContactNameLL)
	LinearLayout mContactLL;
	@Bind(R.id.countryMainLL)
	LinearLayout mCountryLL;
	@Bind(R.id.countryTV)
	TextView mCountryTv;
	@Bind(R.id.emergencyContactNameTv)
	EditText mEmergencyContactNameTV;
	@Bind(R.id.homePhoneMainLL)
	LinearLayout mHomePhoneLL;
	@Bind(R.id.homePhoneTV)
	EditText mHomePhoneTV;
	@Bind(R.id.mobilePhoneMainLL)
	LinearLayout mMobilePhoneLL;
	@Bind(R.id.mobilePhoneTV)
	EditText mMobilePhoneTv;
	@Bind(R.id.relationshipLL)
	LinearLayout mRelationshipLL;
	@Bind(R.id.relationshipTv)
	EditText mRelationshipTV;
	@Bind(R.id.stateMainLL)
	LinearLayout mStateLL;
	@Bind(R.id.stateTV)
	TextView mStateTv;
	@Bind(R.id.streetAddress2MainLL)
	LinearLayout mStreetAddress2LL;
	@Bind(R.id.streetAddress2TV)
	EditText mStreetAddress2Tv;
	@Bind(R.id.streetAddressMainLL)
	LinearLayout mStreetAddressLL;
	@Bind(R.id.streetAddressTV)
	EditText mStreetAddressTv;
	@Bind(R.id.workPhoneMainLL)
	LinearLayout mWorkPhoneLL;
	@Bind(R.id.workPhoneTV)
	EditText mWorkPhoneTv;
	@Bind(R.id.zipCodeTV)
	EditText mZipCodeTv;
	/**
	 * One bean that holds both EC1 and EC2 values. onCreateView loads it from
	 * "ROSTER_ASSOCIATE_CONTACT_INFO", and the reset branch of editContactInfo replaces it from
	 * "ROSTER_ASSOCIATE_CONTACT_INFO_ORG". The read methods change it in place, and
	 * submitContactInfo sends the whole bean.
	 */
	private RSMAssociateContactInfo contactInfo;
	/**
	 * Maps a country display name to its code. For example, with an entry "Canada"="CA", populate
	 * shows "Canada" for code "CA", and read turns the text "Canada" back into "CA". Text that is
	 * not a key yields a null code.
	 */
	private Map<String, String> countryCodeMap;
	/**
	 * When true, taps on the email and phone fields do nothing, so the user can type instead of
	 * launching the dialer or mail chooser. Only editContactInfo assigns it; setEditable does not.
	 */
	private boolean editMode = false;
	/**
	 * Read from the "TITLE" argument in onCreateView. Each EC1 or EC2 branch in this class
	 * compares it against R_1000000001150 or R_1000000001151.
	 */
	String title;
	/**
	 * State code map with name and code.
	 */
	private Map<String, String> stateCodeMap;

	/**
	 * Any exception from submitting is logged and not rethrown, so the event handler that calls
	 * this always returns normally.
	 */
	private void saveContact() {
		try {
			submitContactInfo();
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * The title is stored under "TITLE", the key onCreateView reads back. A title matching neither
	 * EC string skips every EC1 and EC2 branch, so no fields are filled or permission-checked.
	 */
	public static RSMEmergencyContactFragment newInstance(String title) {
		RSMEmergencyContactFragment dietaryPreference = new RSMEmergencyContactFragment();
		Bundle bundle = new Bundle();
		bundle.putString("TITLE", title);
		dietaryPreference.setArguments(bundle);
		return dietaryPreference;
	}

	/**
	 * Runs on the main thread because every branch touches views. The branches are checked in
	 * order. Example: with isEditable true but a tab title other than R_1000000000708, the first
	 * test fails; if isSaveInfo is false, the event falls into the reset branch and the fields are
	 * locked.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void editContactInfo(RSMRosterContactEvent rsmRosterContactEvent) {
		if(rsmRosterContactEvent.isEditable() && getResources().getString(R.string.R_1000000000708).equals(rsmRosterContactEvent.getTabTitle())) {
			// editMode takes the event's flag, which is true here, so the tap-to-dial and
			// tap-to-email handlers stop acting while the user edits.
			editMode = rsmRosterContactEvent.isEditable();
			setEditable(true, title);
		} else if (rsmRosterContactEvent.isSaveInfo()){
			// isECSave is a static flag on the tab activity, shared by every fragment instance. In
			// this class it is set to true only by setEditable(true, ...), so a save event is
			// ignored until that has run.
			if (RSMRostersDetailsTabActivity.isECSave) {
				saveContact();
			}
		} else {
			// Reloads the "_ORG" copy, which this class never writes, so field edits and edits
			// saved into the bean by onDestroyView are both discarded before repopulating.
			contactInfo = (RSMAssociateContactInfo) RSMGlobalData.getInstance().get(new EmergencyContactInfoTypeTokenFour(this).getType(), "ROSTER_ASSOCIATE_CONTACT_INFO_ORG");
			if (getString(R.string.R_1000000001150).equals(title)) {
				populateEc1Fields(contactInfo);
			} else if (getString(R.string.R_1000000001151).equals(title)) {
				populateEc2Fields(contactInfo);
			}
			editMode = false;
			setEditable(false, title);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request codes match the ones onCountryClick (1001) and onStateClick (1002) pass to
		// startActivityForResult.
		if (resultCode == Activity.RESULT_OK && data != null) {
			// Starts empty, so an OK result without a "SELECTED_OPT" extra clears the country or
			// state field. A name cleared this way later reads back as no code.
			String selectedData = "";
			Bundle extras = data.getExtras();
			if (extras != null && extras.containsKey("SELECTED_OPT")) {
				selectedData = extras.getString("SELECTED_OPT");
			}
			switch (requestCode) {
				case 1001: //country
					mCountryTv.setText(selectedData);
					break;

				case 1002://state
					mStateTv.setText(selectedData);
					break;

				default:
					break;
			}
		} else if (resultCode == Activity.RESULT_CANCELED) {
			mCountryTv.setText(mCountryTv.getText().toString());
			mStateTv.setText(mStateTv.getText().toString());
		}
	}

	/**
	 * Validates and launches alternate email intent.
	 */
	@OnClick(R.id.contactAltEmailIdTV)
	void onAltEmailClick() {
		// Acts only in view mode. The address comes from contactInfo, not from the field's text,
		// and an empty or null address does nothing.
		if (!editMode) {
			if (getString(R.string.R_1000000001150).equals(title)) {
				if (!RSMUtility.isStringNullOrEmpty(contactInfo.getEc1EmailId())) {
					Intent i = new Intent(Intent.ACTION_SEND);
					i.setType("plain/text");
					i.putExtra(Intent.EXTRA_EMAIL, new String[]{contactInfo.getEc1EmailId()});
					i.putExtra(Intent.EXTRA_SUBJECT, "subject");
					i.putExtra(Intent.EXTRA_TEXT, "");
					// createChooser lets the user pick the mail app, with an empty chooser title.
					startActivity(Intent.createChooser(i, ""));
				}
			} else if (getString(R.string.R_1000000001151).equals(title)) {
				if (!RSMUtility.isStringNullOrEmpty(contactInfo.getEc2EmailId())) {
					Intent i = new Intent(Intent.ACTION_SEND);
					i.setType("plain/text");
					i.putExtra(Intent.EXTRA_EMAIL, new String[]{contactInfo.getEc2EmailId()});
					i.putExtra(Intent.EXTRA_SUBJECT, "subject");
					i.putExtra(Intent.EXTRA_TEXT, "");
					startActivity(Intent.createChooser(i, ""));
				}
			}
		}
	}

	/**
	 * Validates and launches alternate phone intent.
	 */
	@OnClick(R.id.alternatePhoneTV)
	void onAltPhoneClick() {
		// ACTION_DIAL opens the dialer with the number filled in but does not place the call. For
		// example, a stored number 5551234 becomes the URI tel:5551234.
		if (!editMode) {
			if (getString(R.string.R_1000000001150).equals(title)) {
				if (!RSMUtility.isStringNullOrEmpty(contactInfo.getEc1AltPhone())) {
					Intent intent = new Intent(Intent.ACTION_DIAL);
					intent.setData(Uri.parse("tel:" + contactInfo.getEc1AltPhone()));
					startActivity(intent);
				}
			} else if (getString(R.string.R_1000000001151).equals(title)) {
				if (!RSMUtility.isStringNullOrEmpty(contactInfo.getEc2AltPhone())) {
					Intent intent = new Intent(Intent.ACTION_DIAL);
					intent.setData(Uri.parse("tel:" + contactInfo.getEc2AltPhone()));
					startActivity(intent);
				}
			}
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Registration happens here and in onCreateView, and removal in onDestroyView. The check
		// keeps a second call from registering the same subscriber twice, which EventBus rejects.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	/**
	 * Country select button pop up.
	 */
	@OnClick(R.id.countryTV)
	public void onCountryClick() {
		// Opens RSMSearchActivity titled "Country". The current selection is passed through the
		// global "SELECTED_CODE_VALUE" entry rather than the intent.
		try {

			Intent intent = new Intent(getActivity(), RSMSearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("TITLE", "Country");
			intent.putExtras(bundle);

			// If the field text maps to no code (empty text or an unknown name), the global entry
			// is removed so a value left from an earlier pick is not passed on. For example,
			// "Canada" with "Canada"="CA" sends "CA". If countryCodeMap was not loaded, the lookup
			// throws, the error is logged and the search screen does not open.
			if (RSMUtility.isStringNullOrEmpty(countryCodeMap.get(mCountryTv.getText().toString()))) {
				RSMGlobalData.getInstance().remove("SELECTED_CODE_VALUE");
			} else {
				RSMGlobalData.getInstance().setString("SELECTED_CODE_VALUE", countryCodeMap.get(mCountryTv.getText().toString()));
			}
			startActivityForResult(intent, 1001);

		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// Loads both maps before any view is created, because the populate methods invert them and
		// the read methods look names up in them. If loading fails, the error is logged and the
		// maps stay null.
		super.onCreate(savedInstanceState);
	try {
		// The type-token objects supply the generic Map type to RSMGlobalData's get for the
		// "ROSTER_STATE_MAP" and "ROSTER_COUNTRY_MAP" entries.
		stateCodeMap = (Map<String, String>) RSMGlobalData.getInstance().get(new EmergencyContactStringMapTypeToken(this).getType(), "ROSTER_STATE_MAP");
		countryCodeMap = (Map<String, String>) RSMGlobalData.getInstance().get(new EmergencyContactStringMapTypeTokenTwo(this).getType(), "ROSTER_COUNTRY_MAP");
	} catch (Exception e) {
		ValmezaLogger.error(logTag, e);
	}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// The view is inflated without attaching it to the container, because the fragment system
		// adds the returned view itself.
		View contactInfoView = inflater.inflate(R.layout.rsm_emergency_contact_fragment, container, false);
		// Registers again in case onDestroyView unregistered it while the fragment stayed attached
		// and its view is now being rebuilt.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		try {
			// Binding must come before the permission, populate and setEditable calls below, since
			// they all touch the bound fields.
			ButterKnife.bind(this, contactInfoView);
			Map<String, String> contextAuthMap = (Map<String, String>) RSMGlobalData.getInstance().get(new EmergencyContactStringMapTypeTokenThree(this).getType(),
					"CONTEXT_AUTHORIZATION_FN_MAP");
			// title is set only when arguments exist. Without them, every EC branch below is
			// skipped.
			Bundle b = getArguments();
			if (b != null) {
				title = b.getString("TITLE");
				if (getString(R.string.R_1000000001150).equals(title)) {
					applyEc1ReadPermissions(contextAuthMap);
				} else if (getString(R.string.R_1000000001151).equals(title)) {
					applyEc2ReadPermissions(contextAuthMap);
				}
			}
			// Loads the working bean. After a view rebuild this includes whatever onDestroyView
			// stored last time.
			contactInfo = (RSMAssociateContactInfo) RSMGlobalData.getInstance().get(new EmergencyContactInfoTypeTokenThree(this).getType(), "ROSTER_ASSOCIATE_CONTACT_INFO");
			if (getString(R.string.R_1000000001150).equals(title)) {
				populateEc1Fields(contactInfo);
			} else if (getString(R.string.R_1000000001151).equals(title)) {
				populateEc2Fields(contactInfo);
			}

			// Initial edit state comes from the tab activity's static flag. setEditable(true, ...)
			// here also sets isECSave but leaves editMode false.
			if (RSMRostersDetailsTabActivity.isContactEditable) {
				setEditable(true, title);
			} else {
				setEditable(false, title);
			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
		return contactInfoView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The field contents are stored back under "ROSTER_ASSOCIATE_CONTACT_INFO", so a rebuilt
		// view of this tab shows the unsaved edits. Only the tab matching title is read into the
		// bean.
		ValmezaLogger.debug("onDestroy","onDestroy");
		if (getString(R.string.R_1000000001150).equals(title)) {
			RSMGlobalData.getInstance().put(new EmergencyContactInfoTypeToken(this).getType(), "ROSTER_ASSOCIATE_CONTACT_INFO",readEc1Fields());
		} else if (getString(R.string.R_1000000001151).equals(title)) {
			RSMGlobalData.getInstance().put(new EmergencyContactInfoTypeTokenTwo(this).getType(), "ROSTER_ASSOCIATE_CONTACT_INFO",readEc2Fields());
		}
		// Unregistering here pairs with the guarded register in onAttach and onCreateView.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	/**
	 * Validates and launches home phone intent.
	 */
	@OnClick(R.id.homePhoneTV)
	void onHomePhoneClick() {
		// Same view-mode guard as the email handler. The number comes from contactInfo, and an
		// empty or null number does nothing.
		if (!editMode) {
			if (getString(R.string.R_1000000001150).equals(title)) {
				if (!RSMUtility.isStringNullOrEmpty(contactInfo.getEc1HomePhone())) {
					Intent intent = new Intent(Intent.ACTION_DIAL);
					intent.setData(Uri.parse("tel:" + contactInfo.getEc1HomePhone()));
					startActivity(intent);
				}
			} else if (getString(R.string.R_1000000001151).equals(title)) {
				if (!RSMUtility.isStringNullOrEmpty(contactInfo.getEc2HomePhone())) {
					Intent intent = new Intent(Intent.ACTION_DIAL);
					intent.setData(Uri.parse("tel:" + contactInfo.getEc2HomePhone()));
					startActivity(intent);
				}
			}
		}
	}

	/**
	 * Validates and launches mobile phone intent.
	 */
	@OnClick(R.id.mobilePhoneTV)
	void onMobilePhoneClick() {
		// Dials the EC1 or EC2 mobile number from contactInfo only when not editing and when the
		// number is not empty.
		if (!editMode) {
			if (getString(R.string.R_1000000001150).equals(title)) {
				if (!RSMUtility.isStringNullOrEmpty(contactInfo.getEc1MobilePhone())) {
					Intent intent = new Intent(Intent.ACTION_DIAL);
					intent.setData(Uri.parse("tel:" + contactInfo.getEc1MobilePhone()));
					startActivity(intent);
				}
			} else if (getString(R.string.R_1000000001151).equals(title)) {
				if (!RSMUtility.isStringNullOrEmpty(contactInfo.getEc2MobilePhone())) {
					Intent intent = new Intent(Intent.ACTION_DIAL);
					intent.setData(Uri.parse("tel:" + contactInfo.getEc2MobilePhone()));
					startActivity(intent);
				}
			}
		}
	}

	/**
	 * State select button pop up.
	 */
	@OnClick(R.id.stateTV)
	public void onStateClick() {
		// Mirrors onCountryClick, with the "State" title, stateCodeMap and request code 1002,
		// which onActivityResult uses to route the pick into mStateTv.
		try {
			Intent intent = new Intent(getActivity(), RSMSearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("TITLE", "State");
			intent.putExtras(bundle);

			// Removes the global code entry when the state text has no code, so the search screen
			// gets no stale selection.
			if (RSMUtility.isStringNullOrEmpty(stateCodeMap.get(mStateTv.getText().toString()))) {
				RSMGlobalData.getInstance().remove("SELECTED_CODE_VALUE");
			} else {
				RSMGlobalData.getInstance().setString("SELECTED_CODE_VALUE", stateCodeMap.get(mStateTv.getText().toString()));
			}
			startActivityForResult(intent, 1002);
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * Validates and launches work phone intent.
	 */
	@OnClick(R.id.workPhoneTV)
	void onWorkPhoneClick() {
		// Dials the stored EC1 or EC2 work number in view mode. An empty or null number does
		// nothing.
		if (!editMode) {
			if (getString(R.string.R_1000000001150).equals(title)) {
				if (!RSMUtility.isStringNullOrEmpty(contactInfo.getEc1WorkPhone())) {
					Intent intent = new Intent(Intent.ACTION_DIAL);
					intent.setData(Uri.parse("tel:" + contactInfo.getEc1WorkPhone()));
					startActivity(intent);
				}
			} else if (getString(R.string.R_1000000001151).equals(title)) {
				if (!RSMUtility.isStringNullOrEmpty(contactInfo.getEc2WorkPhone())) {
					Intent intent = new Intent(Intent.ACTION_DIAL);
					intent.setData(Uri.parse("tel:" + contactInfo.getEc2WorkPhone()));
					startActivity(intent);
				}
			}
		}
	}

	/**
	 * Populate Ec2 contact information.
	 * @param contactInfo The contactInfo details bean.
	 */
	private void populateEc2Fields(RSMAssociateContactInfo contactInfo) {
		// Inverts both maps to go from code to display name. The contactInfo parameter, not the
		// field, is what gets displayed.
		try {
			Map<String, String> countryCodeNameMap = RfxCollectionUtils.getInvertedMap(countryCodeMap);
			Map<String, String> stateCodeNameMap = RfxCollectionUtils.getInvertedMap(stateCodeMap);

			// Null or empty values are written as "", so the field text is never null.
			mEmergencyContactNameTV.setText(RSMUtility.isStringNullOrEmpty(contactInfo.getEc2Name()) ? "" : contactInfo.getEc2Name());
			mRelationshipTV.setText(RSMUtility.isStringNullOrEmpty(contactInfo.getEc2Relationship()) ? "" : contactInfo.getEc2Relationship());
			mAlternateEmailTv.setText(RSMUtility.isStringNullOrEmpty(contactInfo.getEc2EmailId()) ? "" : contactInfo.getEc2EmailId());
			mHomePhoneTV.setText(RSMUtility.isStringNullOrEmpty(contactInfo.getEc2HomePhone()) ? "" : contactInfo.getEc2HomePhone());
			mMobilePhoneTv.setText(RSMUtility.isStringNullOrEmpty(contactInfo.getEc2MobilePhone()) ? "" : contactInfo.getEc2MobilePhone());
			mWorkPhoneTv.setText(RSMUtility.isStringNullOrEmpty(contactInfo.getEc2WorkPhone()) ? "" : contactInfo.getEc2WorkPhone());
			mAltPhoneTv.setText(RSMUtility.isStringNullOrEmpty(contactInfo.getEc2AltPhone()) ? "" : contactInfo.getEc2AltPhone());
			mStreetAddressTv.setText(RSMUtility.isStringNullOrEmpty(contactInfo.getEc2StreetAdrs1()) ? "" : contactInfo.getEc2StreetAdrs1());
			mStreetAddress2Tv.setText(RSMUtility.isStringNullOrEmpty(contactInfo.getEc2StreetAdrs2()) ? "" : contactInfo.getEc2StreetAdrs2());
			// Country and state are stored as codes and shown as names. For example, with
			// "Canada"="CA", code "CA" shows "Canada", and an empty code shows "".
			mCountryTv.setText(!RSMUtility.isStringNullOrEmpty(contactInfo.getEc2CountryCd()) ? countryCodeNameMap.get(contactInfo.getEc2CountryCd()) : "");
			mStateTv.setText(!RSMUtility.isStringNullOrEmpty(contactInfo.getEc2StateCd()) ? stateCodeNameMap.get(contactInfo.getEc2StateCd()) : "");
			mCityTv.setText(RSMUtility.isStringNullOrEmpty(contactInfo.getEc2City()) ? "" : contactInfo.getEc2City());
			mZipCodeTv.setText(!RSMUtility.isStringNullOrEmpty(contactInfo.getEc2ZipCd()) ? contactInfo.getEc2ZipCd() : "");
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * Read Ec2 contact fields
	 */
	final RSMAssociateContactInfo readEc2Fields() {
		// Copies the field text into the EC2 half of the contactInfo field in place and returns
		// that same object. The EC1 half is left untouched.
		try {

			contactInfo.setEc2Name(mEmergencyContactNameTV.getText().toString());
			contactInfo.setEc2Relationship(mRelationshipTV.getText().toString());
			contactInfo.setEc2EmailId(mAlternateEmailTv.getText().toString());
			contactInfo.setEc2HomePhone(mHomePhoneTV.getText().toString());
			contactInfo.setEc2MobilePhone(mMobilePhoneTv.getText().toString());
			contactInfo.setEc2WorkPhone(mWorkPhoneTv.getText().toString());
			contactInfo.setEc2AltPhone(mAltPhoneTv.getText().toString());
			contactInfo.setEc2StreetAdrs1(mStreetAddressTv.getText().toString());
			contactInfo.setEc2StreetAdrs2(mStreetAddress2Tv.getText().toString());
			// Turns the displayed name back into a code. A name not in the map, including "",
			// stores null.
			contactInfo.setEc2CountryCd(countryCodeMap.get(mCountryTv.getText().toString()));
			contactInfo.setEc2StateCd(stateCodeMap.get(mStateTv.getText().toString()));
			contactInfo.setEc2City(mCityTv.getText().toString());
			contactInfo.setEc2ZipCd(mZipCodeTv.getText().toString());
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
		// Returns contactInfo even after a logged failure, with the setters that ran before the
		// failure already applied.
		return contactInfo;
	}

	/**
	 * Submit the contact information of Associate.
	 */
	private void submitContactInfo() {
		try {
			// Checks run in this order: email, then the home, mobile, work and alternate phones.
			// The first failing check stops the chain, and nothing is read or sent. Each check
			// gets the activity and a string resource to go with the field.
			if (RSMUtility.emailValidation(getActivity(), mAlternateEmailTv.getText().toString(), getString(R.string.R_1000000000742))) {
				if (RSMUtility.checkNumber(getActivity(), mHomePhoneTV.getText().toString(), getString(R.string.R_1000000000848))) {
					if (RSMUtility.checkNumber(getActivity(), mMobilePhoneTv.getText().toString(), getString(R.string.R_1000000000743))) {
						if (RSMUtility.checkNumber(getActivity(), mWorkPhoneTv.getText().toString(), getString(R.string.R_1000000000744))) {
							if (RSMUtility.checkNumber(getActivity(), mAltPhoneTv.getText().toString(), getString(R.string.R_1000000000745))) {
								// The service is built only after every check has passed, using
								// the server URL obtained from context.
								RSMRosterDataServices rosterService = RSMNetworkManager
										.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(context), context);
								// Only the current tab's fields are copied into the bean. The
								// other tab's values are sent as the bean already holds them.
								if (getString(R.string.R_1000000001150).equals(title)) {
									readEc1Fields();
								} else if (getString(R.string.R_1000000001151).equals(title)) {
									readEc2Fields();
								}

								Call<JsonObject> requestCall = rosterService.updateContactInfo(contactInfo);
								// The progress bar is shown before the request is queued, so the
								// callback runs after it is visible. enqueue sends the request
								// asynchronously and returns at once.
								showProgressBar();
								requestCall.enqueue(new EmergencyContactCallback(this));
							}
						}
					}
				}
			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * Set the values to Edit Text.
	 *
	 * @param contactInfo associate contact information
	 */
	private void populateEc1Fields(RSMAssociateContactInfo contactInfo) {
		// The EC1 counterpart of populateEc2Fields, with the same inverted code maps and the same
		// "" handling for null or empty values.
		try {
			Map<String, String> countryCodeNameMap = RfxCollectionUtils.getInvertedMap(countryCodeMap);
			Map<String, String> stateCodeNameMap = RfxCollectionUtils.getInvertedMap(stateCodeMap);

			mEmergencyContactNameTV.setText(RSMUtility.isStringNullOrEmpty(contactInfo.getEc1Name()) ? "" : contactInfo.getEc1Name());
			mRelationshipTV.setText(RSMUtility.isStringNullOrEmpty(contactInfo.getEc1Relationship()) ? "" : contactInfo.getEc1Relationship());
			mAlternateEmailTv.setText(RSMUtility.isStringNullOrEmpty(contactInfo.getEc1EmailId()) ? "" : contactInfo.getEc1EmailId());
			mHomePhoneTV.setText(RSMUtility.isStringNullOrEmpty(contactInfo.getEc1HomePhone()) ? "" : contactInfo.getEc1HomePhone());
			mMobilePhoneTv.setText(RSMUtility.isStringNullOrEmpty(contactInfo.getEc1MobilePhone()) ? "" : contactInfo.getEc1MobilePhone());
			mWorkPhoneTv.setText(RSMUtility.isStringNullOrEmpty(contactInfo.getEc1WorkPhone()) ? "" : contactInfo.getEc1WorkPhone());
			mAltPhoneTv.setText(RSMUtility.isStringNullOrEmpty(contactInfo.getEc1AltPhone()) ? "" : contactInfo.getEc1AltPhone());

			mStreetAddressTv.setText(RSMUtility.isStringNullOrEmpty(contactInfo.getEc1StreetAdrs1()) ? "" : contactInfo.getEc1StreetAdrs1());
			mStreetAddress2Tv.setText(RSMUtility.isStringNullOrEmpty(contactInfo.getEc1StreetAdrs2()) ? "" : contactInfo.getEc1StreetAdrs2());

			// Codes become names through the inverted maps. A code absent from the map gives a
			// null name from the lookup.
			mCountryTv.setText(!RSMUtility.isStringNullOrEmpty(contactInfo.getEc1CountryCd()) ? countryCodeNameMap.get(contactInfo.getEc1CountryCd()) : "");
			mStateTv.setText(!RSMUtility.isStringNullOrEmpty(contactInfo.getEc1StateCd()) ? stateCodeNameMap.get(contactInfo.getEc1StateCd()) : "");
			mCityTv.setText(RSMUtility.isStringNullOrEmpty(contactInfo.getEc1City()) ? "" : contactInfo.getEc1City());
			mZipCodeTv.setText(!RSMUtility.isStringNullOrEmpty(contactInfo.getEc1ZipCd()) ? contactInfo.getEc1ZipCd() : "");
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * Get the Ec2 elements permissions.
	 *
	 * @param contextAuthMap User function authorization Map
	 *
	 */
	private void applyEc2ReadPermissions(Map<String, String> contextAuthMap) {
		// Any value other than exactly "Y" hides the element: a missing key, "N" or a null value.
		// The method only hides and never shows, so a hidden row stays hidden until the view is
		// rebuilt.
		try {
			if (!"Y".equals(contextAuthMap.get(getString(R.string.ALLOW_CONTACT_EC2_NAME_READ)))) {
				mContactLL.setVisibility(View.GONE);
			}
			if (!"Y".equals(contextAuthMap.get(getString(R.string.ALLOW_CONTACT_EC2_RELATION_READ)))) {
				mRelationshipLL.setVisibility(View.GONE);
			}
			if (!"Y".equals(contextAuthMap.get(getString(R.string.ALLOW_CONTACT_EC2_EMAIL_ID_READ)))) {
				mAlternateEmailLL.setVisibility(View.GONE);
			}
			if (!"Y".equals(contextAuthMap.get(getString(R.string.ALLOW_CONTACT_EC2_HOME_PHONE_READ)))) {
				mHomePhoneLL.setVisibility(View.GONE);
			}
			if (!"Y".equals(contextAuthMap.get(getString(R.string.ALLOW_CONTACT_EC2_MOBILE_PHONE_READ)))) {
				mMobilePhoneLL.setVisibility(View.GONE);
			}
			if (!"Y".equals(contextAuthMap.get(getString(R.string.ALLOW_CONTACT_EC2_WORK_PHONE_READ)))) {
				mWorkPhoneLL.setVisibility(View.GONE);
			}
			if (!"Y".equals(contextAuthMap.get(getString(R.string.ALLOW_CONTACT_EC2_ALT_PHONE_READ)))) {
				mAltPhoneLL.setVisibility(View.GONE);
			}
			if (!"Y".equals(contextAuthMap.get(getString(R.string.ALLOW_CONTACT_EC2_ADDRESS_STREET_READ)))) {
				mStreetAddressLL.setVisibility(View.GONE);
			}
			// The second street row is checked against the same street read key as the first, so
			// the two rows are shown or hidden together.
			if (!"Y".equals(contextAuthMap.get(getString(R.string.ALLOW_CONTACT_EC2_ADDRESS_STREET_READ)))) {
				mStreetAddress2LL.setVisibility(View.GONE);
			}
			if (!"Y".equals(contextAuthMap.get(getString(R.string.ALLOW_CONTACT_EC2_ADDRESS_CITY_READ)))) {
				// City and zip have no bound row container, so the field itself is hidden.
				mCityTv.setVisibility(View.GONE);
			}
			if (!"Y".equals(contextAuthMap.get(getString(R.string.ALLOW_CONTACT_EC2_ADDRESS_STATE_READ)))) {
				mStateLL.setVisibility(View.GONE);
			}
			if (!"Y".equals(contextAuthMap.get(getString(R.string.ALLOW_CONTACT_EC2_COUNTRY_READ)))) {
				mCountryLL.setVisibility(View.GONE);
			}
			if (!"Y".equals(contextAuthMap.get(getString(R.string.ALLOW_CONTACT_EC2_ADDRESS_ZIP_CODE_READ)))) {
				mZipCodeTv.setVisibility(View.GONE);
			}

		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * Get the ec1 elements permissions.
	 *
	 * @param contextAuthMap User function authorization Map
	 *
	 */
	private void applyEc1ReadPermissions(Map<String, String> contextAuthMap) {
		// The EC1 counterpart of applyEc2ReadPermissions: only an exact "Y" keeps an element
		// visible.
		try {
			if (!"Y".equals(contextAuthMap.get(getString(R.string.ALLOW_CONTACT_EC1_NAME_READ)))) {
				mContactLL.setVisibility(View.GONE);
			}
			if (!"Y".equals(contextAuthMap.get(getString(R.string.ALLOW_CONTACT_EC1_RELATION_READ)))) {
				mRelationshipLL.setVisibility(View.GONE);
			}
			if (!"Y".equals(contextAuthMap.get(getString(R.string.ALLOW_CONTACT_EC1_EMAIL_ID_READ)))) {
				mAlternateEmailLL.setVisibility(View.GONE);
			}
			if (!"Y".equals(contextAuthMap.get(getString(R.string.ALLOW_CONTACT_EC1_HOME_PHONE_READ)))) {
				mHomePhoneLL.setVisibility(View.GONE);
			}
			if (!"Y".equals(contextAuthMap.get(getString(R.string.ALLOW_CONTACT_EC1_MOBILE_PHONE_READ)))) {
				mMobilePhoneLL.setVisibility(View.GONE);
			}
			if (!"Y".equals(contextAuthMap.get(getString(R.string.ALLOW_CONTACT_EC1_WORK_PHONE_READ)))) {
				mWorkPhoneLL.setVisibility(View.GONE);
			}
			if (!"Y".equals(contextAuthMap.get(getString(R.string.ALLOW_CONTACT_EC1_ALT_PHONE_READ)))) {
				mAltPhoneLL.setVisibility(View.GONE);
			}
			if (!"Y".equals(contextAuthMap.get(getString(R.string.ALLOW_CONTACT_EC1_ADDRESS_STREET_READ)))) {
				mStreetAddressLL.setVisibility(View.GONE);
			}
			// Both street rows depend on the one EC1 street read key.
			if (!"Y".equals(contextAuthMap.get(getString(R.string.ALLOW_CONTACT_EC1_ADDRESS_STREET_READ)))) {
				mStreetAddress2LL.setVisibility(View.GONE);
			}
			if (!"Y".equals(contextAuthMap.get(getString(R.string.ALLOW_CONTACT_EC1_ADDRESS_CITY_READ)))) {
				mCityTv.setVisibility(View.GONE);
			}
			if (!"Y".equals(contextAuthMap.get(getString(R.string.ALLOW_CONTACT_EC1_ADDRESS_STATE_READ)))) {
				mStateLL.setVisibility(View.GONE);
			}
			if (!"Y".equals(contextAuthMap.get(getString(R.string.ALLOW_CONTACT_EC1_COUNTRY_READ)))) {
				mCountryLL.setVisibility(View.GONE);
			}
			if (!"Y".equals(contextAuthMap.get(getString(R.string.ALLOW_CONTACT_EC1_ADDRESS_ZIP_CODE_READ)))) {
				mZipCodeTv.setVisibility(View.GONE);
			}

		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * Read Ec1 contact fields.
	 */
	final RSMAssociateContactInfo readEc1Fields() {
		// Writes the field text into the EC1 half of contactInfo in place and returns it. Country
		// and state names are turned back into codes.
		try {
			contactInfo.setEc1Name(mEmergencyContactNameTV.getText().toString());
			contactInfo.setEc1Relationship(mRelationshipTV.getText().toString());
			contactInfo.setEc1EmailId(mAlternateEmailTv.getText().toString());
			contactInfo.setEc1HomePhone(mHomePhoneTV.getText().toString());
			contactInfo.setEc1MobilePhone(mMobilePhoneTv.getText().toString());
			contactInfo.setEc1WorkPhone(mWorkPhoneTv.getText().toString());
			contactInfo.setEc1AltPhone(mAltPhoneTv.getText().toString());
			contactInfo.setEc1StreetAdrs1(mStreetAddressTv.getText().toString());
			contactInfo.setEc1StreetAdrs2(mStreetAddress2Tv.getText().toString());
			// A country name missing from countryCodeMap stores a null code.
			contactInfo.setEc1CountryCd(countryCodeMap.get(mCountryTv.getText().toString()));
			contactInfo.setEc1StateCd(stateCodeMap.get(mStateTv.getText().toString()));
			contactInfo.setEc1City(mCityTv.getText().toString());
			contactInfo.setEc1ZipCd(mZipCodeTv.getText().toString());
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
		// Returns the bean even after a logged failure, with the setters that ran before it
		// applied.
		return contactInfo;
	}

	/**
	 * This method is used to enable or disable the edit options for ec1 or ec2 page.
	 * @param isEditable Is the page editable or not.
	 * @param title The title of the page.
	 */
	final void setEditable(boolean isEditable, String title) {
		// The title parameter shadows the field of the same name.
		try {
			if (isEditable) {
				// Setting this shared flag is what lets a later save event in editContactInfo call
				// saveContact.
				RSMRostersDetailsTabActivity.isECSave = true;
				// The authorization map is fetched again from RSMGlobalData, not passed in, and
				// the matching tab's edit permissions are applied.
				Map<String, String> contextAuthMap = (Map<String, String>) RSMGlobalData.getInstance().get(new EmergencyContactMapToken(this).getType(),
						"CONTEXT_AUTHORIZATION_FN_MAP");
				if (getString(R.string.R_1000000001150).equals(title)) {
					applyEc1EditPermissions(contextAuthMap);
				} else if (getString(R.string.R_1000000001151).equals(title)) {
					applyEc2EditPermissions(contextAuthMap);
				}
			} else {
				// View mode: the name, relationship, street, country, state, city and zip fields
				// are disabled. Their drawables are cleared, which removes the arrow the
				// edit-permission methods add.
				mEmergencyContactNameTV.setEnabled(false);
				mEmergencyContactNameTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				mRelationshipTV.setEnabled(false);
				mRelationshipTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				// Email and phone fields stay enabled and clickable but lose focusability, so a
				// tap reaches the dial or email handler instead of opening the keyboard.
				mAlternateEmailTv.setEnabled(true);
				mAlternateEmailTv.setFocusable(false);
				mAlternateEmailTv.setFocusableInTouchMode(false);
				mAlternateEmailTv.setClickable(true);
				mAlternateEmailTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				mHomePhoneTV.setEnabled(true);
				mHomePhoneTV.setFocusable(false);
				mHomePhoneTV.setFocusableInTouchMode(false);
				mHomePhoneTV.setClickable(true);
				mHomePhoneTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				mMobilePhoneTv.setEnabled(true);
				mMobilePhoneTv.setFocusable(false);
				mMobilePhoneTv.setFocusableInTouchMode(false);
				mMobilePhoneTv.setClickable(true);
				mMobilePhoneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				mWorkPhoneTv.setEnabled(true);
				mWorkPhoneTv.setFocusable(false);
				mWorkPhoneTv.setFocusableInTouchMode(false);
				mWorkPhoneTv.setClickable(true);
				mWorkPhoneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				mAltPhoneTv.setEnabled(true);
				mAltPhoneTv.setFocusable(false);
				mAltPhoneTv.setFocusableInTouchMode(false);
				mAltPhoneTv.setClickable(true);
				mAltPhoneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				mStreetAddressTv.setEnabled(false);
				mStreetAddressTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				mStreetAddress2Tv.setEnabled(false);
				mStreetAddress2Tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				// Country and state are made non-clickable as well, so their search screens cannot
				// be opened in view mode.
				mCountryTv.setEnabled(false);
				mCountryTv.setClickable(false);
				mCountryTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				mStateTv.setEnabled(false);
				mStateTv.setClickable(false);
				mStateTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				mCityTv.setEnabled(false);
				mCityTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				mZipCodeTv.setEnabled(false);
				mZipCodeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * This method is used to enable or disable the edit options for ec2 page.
	 * @param editPermission the edit permissions.
	 */
	private void applyEc2EditPermissions(Map<String, String> editPermission) {
		try {
			// For each field, "Y" adds the right-side arrow drawable and enables the field, and
			// anything else disables it and clears its drawables. For example, a missing name key
			// leaves the name field disabled with no arrow.
			if (!"Y".equals(editPermission.get(getString(R.string.ALLOW_CONTACT_EC2_NAME_EDIT)))) {
				mEmergencyContactNameTV.setEnabled(false);
				mEmergencyContactNameTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				mEmergencyContactNameTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				mEmergencyContactNameTV.setEnabled(true);
				// When the name is editable it takes focus, the cursor moves to the end of the
				// text and the soft keyboard opens.
				mEmergencyContactNameTV.requestFocus();
				mEmergencyContactNameTV.setSelection(mEmergencyContactNameTV.getText().length());//places cursor at end of text
				showSoftKeyboard();
			}
			if (!"Y".equals(editPermission.get(getString(R.string.ALLOW_CONTACT_EC2_RELATION_EDIT)))) {
				mRelationshipTV.setEnabled(false);
				mRelationshipTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				mRelationshipTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				mRelationshipTV.setEnabled(true);
			}
			if (!"Y".equals(editPermission.get(getString(R.string.ALLOW_CONTACT_EC2_EMAIL_ID_EDIT)))) {
				mAlternateEmailTv.setEnabled(false);
				mAlternateEmailTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				mAlternateEmailTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				// Focusability is restored here because view mode in setEditable turned it off for
				// the email and phone fields.
				mAlternateEmailTv.setFocusable(true);
				mAlternateEmailTv.setFocusableInTouchMode(true);
				mAlternateEmailTv.setEnabled(true);
			}
			if (!"Y".equals(editPermission.get(getString(R.string.ALLOW_CONTACT_EC2_HOME_PHONE_EDIT)))) {
				mHomePhoneTV.setEnabled(false);
				mHomePhoneTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				mHomePhoneTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				mHomePhoneTV.setFocusable(true);
				mHomePhoneTV.setFocusableInTouchMode(true);
				mHomePhoneTV.setEnabled(true);
			}
			if (!"Y".equals(editPermission.get(getString(R.string.ALLOW_CONTACT_EC2_MOBILE_PHONE_EDIT)))) {
				mMobilePhoneTv.setEnabled(false);
				mMobilePhoneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				mMobilePhoneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				mMobilePhoneTv.setFocusable(true);
				mMobilePhoneTv.setFocusableInTouchMode(true);
				mMobilePhoneTv.setEnabled(true);
			}
			if (!"Y".equals(editPermission.get(getString(R.string.ALLOW_CONTACT_EC2_WORK_PHONE_EDIT)))) {
				mWorkPhoneTv.setEnabled(false);
				mWorkPhoneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				mWorkPhoneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				mWorkPhoneTv.setFocusable(true);
				mWorkPhoneTv.setFocusableInTouchMode(true);
				mWorkPhoneTv.setEnabled(true);
			}
			if (!"Y".equals(editPermission.get(getString(R.string.ALLOW_CONTACT_EC2_ALT_PHONE_EDIT)))) {
				mAltPhoneTv.setEnabled(false);
				mAltPhoneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				mAltPhoneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				mAltPhoneTv.setFocusable(true);
				mAltPhoneTv.setFocusableInTouchMode(true);
				mAltPhoneTv.setEnabled(true);
			}
			// The two street fields share one edit key, so they become editable together.
			if (!"Y".equals(editPermission.get(getString(R.string.ALLOW_CONTACT_EC2_ADDRESS_STREET_EDIT)))) {
				mStreetAddressTv.setEnabled(false);
				mStreetAddressTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				mStreetAddressTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				mStreetAddressTv.setEnabled(true);
				mStreetAddressTv.setClickable(true);
			}
			if (!"Y".equals(editPermission.get(getString(R.string.ALLOW_CONTACT_EC2_ADDRESS_STREET_EDIT)))) {
				mStreetAddress2Tv.setEnabled(false);
				mStreetAddress2Tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				mStreetAddress2Tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				mStreetAddress2Tv.setClickable(true);
				mStreetAddress2Tv.setEnabled(true);
			}
			// Country and state are made clickable only when editable, so their search screens can
			// open in edit mode.
			if (!"Y".equals(editPermission.get(getString(R.string.ALLOW_CONTACT_EC2_COUNTRY_EDIT)))) {
				mCountryTv.setEnabled(false);
				mCountryTv.setClickable(false);
				mCountryTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				mCountryTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				mCountryTv.setClickable(true);
				mCountryTv.setEnabled(true);
			}
			if (!"Y".equals(editPermission.get(getString(R.string.ALLOW_CONTACT_EC2_ADDRESS_STATE_EDIT)))) {
				mStateTv.setEnabled(false);
				mStateTv.setClickable(false);
				mStateTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				mStateTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				mStateTv.setClickable(true);
				mStateTv.setEnabled(true);
			}
			if (!"Y".equals(editPermission.get(getString(R.string.ALLOW_CONTACT_EC2_ADDRESS_CITY_EDIT)))) {
				mCityTv.setEnabled(false);
				mCityTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				mCityTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				mCityTv.setEnabled(true);
			}
			// Zip editing follows its own key, separate from the other address keys.
			if (!"Y".equals(editPermission.get(getString(R.string.ALLOW_CONTACT_EC2_ADDRESS_ZIP_CODE_EDIT)))) {
				mZipCodeTv.setEnabled(false);
				mZipCodeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				mZipCodeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				mZipCodeTv.setEnabled(true);
			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * This method is used to enable or disable the edit options for ec1 page.
	 * @param editPermission the edit permissions.
	 */
	private void applyEc1EditPermissions(Map<String, String> editPermission) {
		try {
			// Same per-field rule as applyEc2EditPermissions, except that the editable name field
			// gets focus and the keyboard without moving the cursor to the end.
			if (!"Y".equals(editPermission.get(getString(R.string.ALLOW_CONTACT_EC1_NAME_EDIT)))) {
				mEmergencyContactNameTV.setEnabled(false);
				mEmergencyContactNameTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				mEmergencyContactNameTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				mEmergencyContactNameTV.setEnabled(true);
				mEmergencyContactNameTV.requestFocus();
				showSoftKeyboard();
			}
			if (!"Y".equals(editPermission.get(getString(R.string.ALLOW_CONTACT_EC1_RELATION_EDIT)))) {
				mRelationshipTV.setEnabled(false);
				mRelationshipTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				mRelationshipTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				mRelationshipTV.setEnabled(true);
			}
			if (!"Y".equals(editPermission.get(getString(R.string.ALLOW_CONTACT_EC1_EMAIL_ID_EDIT)))) {
				mAlternateEmailTv.setEnabled(false);
				mAlternateEmailTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				mAlternateEmailTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				mAlternateEmailTv.setFocusable(true);
				mAlternateEmailTv.setFocusableInTouchMode(true);
				mAlternateEmailTv.setEnabled(true);
			}
			if (!"Y".equals(editPermission.get(getString(R.string.ALLOW_CONTACT_EC1_HOME_PHONE_EDIT)))) {
				mHomePhoneTV.setEnabled(false);
				mHomePhoneTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				mHomePhoneTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				mHomePhoneTV.setFocusable(true);
				mHomePhoneTV.setFocusableInTouchMode(true);
				mHomePhoneTV.setEnabled(true);
			}
			if (!"Y".equals(editPermission.get(getString(R.string.ALLOW_CONTACT_EC1_MOBILE_PHONE_EDIT)))) {
				mMobilePhoneTv.setEnabled(false);
				mMobilePhoneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				mMobilePhoneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				mMobilePhoneTv.setFocusable(true);
				mMobilePhoneTv.setFocusableInTouchMode(true);
				mMobilePhoneTv.setEnabled(true);
			}
			if (!"Y".equals(editPermission.get(getString(R.string.ALLOW_CONTACT_EC1_WORK_PHONE_EDIT)))) {
				mWorkPhoneTv.setEnabled(false);
				mWorkPhoneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				mWorkPhoneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				mWorkPhoneTv.setFocusable(true);
				mWorkPhoneTv.setFocusableInTouchMode(true);
				mWorkPhoneTv.setEnabled(true);
			}
			if (!"Y".equals(editPermission.get(getString(R.string.ALLOW_CONTACT_EC1_ALT_PHONE_EDIT)))) {
				mAltPhoneTv.setEnabled(false);
				mAltPhoneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				mAltPhoneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				mAltPhoneTv.setFocusable(true);
				mAltPhoneTv.setFocusableInTouchMode(true);
				mAltPhoneTv.setEnabled(true);
			}
			// Both EC1 street fields follow the single street edit key.
			if (!"Y".equals(editPermission.get(getString(R.string.ALLOW_CONTACT_EC1_ADDRESS_STREET_EDIT)))) {
				mStreetAddressTv.setEnabled(false);
				mStreetAddressTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				mStreetAddressTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				mStreetAddressTv.setEnabled(true);
				mStreetAddressTv.setClickable(true);
			}
			if (!"Y".equals(editPermission.get(getString(R.string.ALLOW_CONTACT_EC1_ADDRESS_STREET_EDIT)))) {
				mStreetAddress2Tv.setEnabled(false);
				mStreetAddress2Tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				mStreetAddress2Tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				mStreetAddress2Tv.setClickable(true);
				mStreetAddress2Tv.setEnabled(true);
			}
			// Country becomes clickable only with edit permission, which is what lets
			// onCountryClick open its search screen.
			if (!"Y".equals(editPermission.get(getString(R.string.ALLOW_CONTACT_EC1_COUNTRY_EDIT)))) {
				mCountryTv.setEnabled(false);
				mCountryTv.setClickable(false);
				mCountryTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				mCountryTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				mCountryTv.setClickable(true);
				mCountryTv.setEnabled(true);
			}
			if (!"Y".equals(editPermission.get(getString(R.string.ALLOW_CONTACT_EC1_ADDRESS_STATE_EDIT)))) {
				mStateTv.setEnabled(false);
				mStateTv.setClickable(false);
				mStateTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				mStateTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				mStateTv.setClickable(true);
				mStateTv.setEnabled(true);
			}
			if (!"Y".equals(editPermission.get(getString(R.string.ALLOW_CONTACT_EC1_ADDRESS_CITY_EDIT)))) {
				mCityTv.setEnabled(false);
				mCityTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				mCityTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				mCityTv.setEnabled(true);
			}
			// Zip uses its own EC1 edit key. A failure anywhere in this method is logged, and the
			// fields already handled keep their new state.
			if (!"Y".equals(editPermission.get(getString(R.string.ALLOW_CONTACT_EC1_ADDRESS_ZIP_CODE_EDIT)))) {
				mZipCodeTv.setEnabled(false);
				mZipCodeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				mZipCodeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				mZipCodeTv.setEnabled(true);
			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}
}
