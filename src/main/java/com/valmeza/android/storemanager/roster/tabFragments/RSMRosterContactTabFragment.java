/*
 * Shows an associate's contact details (a main contact plus two emergency contacts) in a three-tab
 * panel, and lets permitted fields be edited in place. onCreateView picks the associate from the
 * activity map or from saved state and reads the authorization flags from RSMGlobalData.
 * setupViews hides every field whose read flag is not "Y", fills the spinners from the
 * ROSTER_CONTEXT_DATA JSON and starts the network load. showContactDetails writes contactInfo into
 * the read-only texts of the selected tab. setEditMode swaps permitted fields to inputs prefilled
 * from those texts, and collectContactDetails copies the inputs back into contactInfo. Every code
 * spinner has a blank entry at position 0, so a position is always the option index plus one.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.roster.RSMRosterAssociateActivity;
import com.valmeza.android.storemanager.roster.model.RSMAssociateContactInfo;
import com.valmeza.android.storemanager.roster.model.RSMRosterAssociateActivityInterface;
import com.valmeza.android.storemanager.roster.model.RSMRosterTabFragment;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class RSMRosterContactTabFragment extends PagerFragment implements RSMRosterTabFragment, View.OnClickListener {

    /**
     * Adding the char '$' to a String gives a String, so the tag reads as the simple class name
     * wrapped in dollar signs, for example "$RSMRosterContactTabFragment$".
     */
    static final String TAG = '$' + RSMRosterContactTabFragment.class.getSimpleName() + '$';
    private TextView mainContactTab;
    private TextView ec1Tab;
    private TextView ec2Tab;
    private LinearLayout mainContactLayout;
    private LinearLayout ec1Layout;
    private LinearLayout ec2Layout;
    private View rootView;
    /**
     * Selects the section on screen: 1 is the main contact, 2 is the first emergency contact, and
     * any other value means the second. onClick sets it and showContactDetails branches on it.
     */
    private int selectedTab = 1;
    /**
     * A wrapper that initialiseZoomView builds around rootView. onCreateView returns this wrapper,
     * not rootView itself, as the fragment's view.
     */
    View zoomView;
    /**
     * Set by getInstance or setInterface. setEditMode calls it to toggle the edit button, so it
     * must be set before edit mode is switched.
     */
    RSMRosterAssociateActivityInterface activityInterface;
    RSMSchActiveUsersData associate;
    /**
     * The loaded contact record. showContactDetails reads it and collectContactDetails writes
     * edits into it, so it has to be present before either of them runs.
     */
    RSMAssociateContactInfo contactInfo;
    /**
     * Function-permission flags keyed by the text of the ALLOW_CONTACT_* string resources. A field
     * counts as readable or editable only when its value is exactly "Y"; an absent key counts as
     * not allowed.
     */
    private Map<String, String> authorizationMap;
    private Button applyButton;
    private Button cancelButton;
    private TextView emailIdValue;
    private TextView altEmailValue;
    private TextView imIdValue;
    private TextView homePhoneValue;
    private TextView mobilePhoneValue;
    private TextView workPhoneValue;
    private TextView altPhoneValue;
    private TextView deliveryPreferenceValue;
    private TextView mobileCarrierValue;
    private TextView languageValue;
    private TextView addressStreetValue;
    private TextView addressStreet2Value;
    private TextView addressDistrictValue;
    private TextView addressStateValue;
    private TextView addressCountryValue;
    private TextView addressPincodeValue;

    private TextView ec1EmailValue;
    private TextView ec1NameValue;
    private TextView ec1RelationshipValue;
    private TextView ec1HomePhoneValue;
    private TextView ec1MobilePhoneValue;
    private TextView ec1WorkPhoneValue;
    private TextView ec1AltPhoneValue;
    private TextView ec1AddressStreetValue;
    private TextView ec1AddressStreet2Value;
    private TextView ec1AddressDistrictValue;
    private TextView ec1AddressStateValue;
    private TextView ec1AddressCountryValue;
    private TextView ec1AddressPincodeValue;

    private TextView ec2EmailValue;
    private TextView ec2NameValue;
    private TextView ec2RelationshipValue;
    private TextView ec2HomePhoneValue;
    private TextView ec2MobilePhoneValue;
    private TextView ec2WorkPhoneValue;
    private TextView ec2AltPhoneValue;
    private TextView ec2AddressStreetValue;
    private TextView ec2AddressStreet2Value;
    private TextView ec2AddressDistrictValue;
    private TextView ec2AddressStateValue;
    private TextView ec2AddressCountryValue;
    private TextView ec2AddressPincodeValue;

    /**
     * Inputs declared without private are package-private, so other classes in this package can
     * read them directly.
     */
    EditText emailIdInput;
    EditText altEmailInput;
    private EditText imIdInput;
    EditText homePhoneInput;
    EditText mobilePhoneInput;
    EditText workPhoneInput;
    EditText altPhoneInput;
    private Spinner deliveryPreferenceSpinner;
    private Spinner mobileCarrierSpinner;
    private Spinner languageSpinner;
    private EditText addressStreetInput;
    private EditText addressStreet2Input;
    private EditText addressDistrictInput;
    private Spinner addressStateSpinner;
    private Spinner addressCountrySpinner;
    private EditText addressPincodeInput;

    EditText ec1EmailInput;
    private EditText ec1NameInput;
    private EditText ec1RelationshipInput;
    EditText ec1HomePhoneInput;
    EditText ec1MobilePhoneInput;
    EditText ec1WorkPhoneInput;
    EditText ec1AltPhoneInput;
    private EditText ec1AddressStreetInput;
    private EditText ec1AddressStreet2Input;
    private EditText ec1AddressDistrictInput;
    private Spinner ec1AddressStateSpinner;
    private Spinner ec1AddressCountrySpinner;
    private EditText ec1AddressPincodeInput;

    EditText ec2EmailInput;
    private EditText ec2NameInput;
    private EditText ec2RelationshipInput;
    EditText ec2HomePhoneInput;
    EditText ec2MobilePhoneInput;
    EditText ec2WorkPhoneInput;
    EditText ec2AltPhoneInput;
    private EditText ec2AddressStreetInput;
    private EditText ec2AddressStreet2Input;
    private EditText ec2AddressDistrictInput;
    private Spinner ec2AddressStateSpinner;
    private Spinner ec2AddressCountrySpinner;
    private EditText ec2AddressPincodeInput;
    /**
     * readPermissionIds, valueViews and labelViews are parallel 42-entry arrays, and index i is
     * the same field in all three. The main contact holds 0 to 15, the first emergency contact 16
     * to 28 and the second 29 to 41.
     */
    private int[] readPermissionIds;
    private TextView[] valueViews;
    private TextView[] labelViews;
    /**
     * Each element of these arrays is an object with codeValue and codeDescription. Spinner
     * position p refers to element p - 1, because position 0 is the blank entry.
     */
    private JSONArray localeOptions;
    private JSONArray commPrefOptions;
    private JSONArray mobileCarrierNames;
    /**
     * The carrier names, sorted, with a blank at index 0. Unlike the other spinners, the selected
     * text itself is stored in contactInfo rather than a code looked up from JSON.
     */
    private String[] carrierOptions;
    private JSONArray stateOptions;
    private JSONArray countryOptions;
    /**
     * Filled by the generated ViewBinder's bind during onCreateView and set back to null by its
     * unbind.
     */
    @Bind(R.id.emailIdLabel)
    TextView emailIdLabel;
    @Bind(R.id.altEmailIdLabel)
    TextView altEmailIdLabel;
    @Bind(R.id.imIdLabel)
    TextView imIdLabel;
    @Bind(R.id.homePhoneLabel)
    TextView homePhoneLabel;
    @Bind(R.id.mobilePhoneLabel)
    TextView mobilePhoneLabel;
    @Bind(R.id.workPhoneLabel)
    TextView workPhoneLabel;
    @Bind(R.id.altPhoneLabel)
    TextView altPhoneLabel;
    @Bind(R.id.deliverPreferenceLabel)
    TextView deliverPreferenceLabel;
    @Bind(R.id.mobileCarrierLabel)
    TextView mobileCarrierLabel;
    @Bind(R.id.languageLabel)
    TextView languageLabel;
    @Bind(R.id.addressLabel)
    TextView addressLabel;
    @Bind(R.id.ec1NameLabel)
    TextView ec1NameLabel;
    @Bind(R.id.ec1RelationshipLabel)
    TextView ec1RelationshipLabel;
    @Bind(R.id.ec1HomePhoneLabel)
    TextView ec1HomePhoneLabel;
    @Bind(R.id.ec1MobilePhoneLabel)
    TextView ec1MobilePhoneLabel;
    @Bind(R.id.ec1WorkPhoneLabel)
    TextView ec1WorkPhoneLabel;
    @Bind(R.id.ec1AltPhoneLabel)
    TextView ec1AltPhoneLabel;
    @Bind(R.id.ec1EmailLabel)
    TextView ec1EmailLabel;
    @Bind(R.id.ec1addressLabel)
    TextView ec1addressLabel;
    @Bind(R.id.ec1CountryLabel)
    TextView ec1CountryLabel;
    @Bind(R.id.ec2NameLabel)
    TextView ec2NameLabel;
    @Bind(R.id.ec2RelationshipLabel)
    TextView ec2RelationshipLabel;
    @Bind(R.id.ec2HomePhoneLabel)
    TextView ec2HomePhoneLabel;
    @Bind(R.id.ec2MobilePhoneLabel)
    TextView ec2MobilePhoneLabel;
    @Bind(R.id.ec2WorkPhoneLabel)
    TextView ec2WorkPhoneLabel;
    @Bind(R.id.ec2AltPhoneLabel)
    TextView ec2AltPhoneLabel;
    @Bind(R.id.ec2EmailLabel)
    TextView ec2EmailLabel;
    @Bind(R.id.ec2addressLabel)
    TextView ec2addressLabel;
    @Bind(R.id.ec2CountryLabel)
    TextView ec2CountryLabel;
    /**
     * The row holding the main contact's second street line. Read mode hides it when that line is
     * empty, and edit mode always shows it.
     */
    private LinearLayout street2Box;
    /**
     * Tracks whether inputs are on screen. sideBtnClick toggles based on it, and setEditMode keeps
     * it in step.
     */
    private boolean editMode = false;

    /**
     * Builds and returns a new fragment rather than configuring this one. personId and title go
     * into the arguments bundle, where onCreateView reads them back; the activity interface is
     * only assigned to the new fragment's field.
     */
    public RSMRosterContactTabFragment getInstance(RSMRosterAssociateActivityInterface activityInterface, int personId,
                                                   String name) {
        RSMRosterContactTabFragment fragment = new RSMRosterContactTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("personId", personId);
        bundle.putString("title",name);
        fragment.activityInterface = activityInterface;
        fragment.setArguments(bundle);
        fragment.setTitle(name);
        return fragment;
    }

    /**
     * Clears the highlight on all three tabs, records which tab was tapped, highlights it and
     * redraws the content. A view with some other id keeps the previous selectedTab but still
     * receives the highlight.
     */
    @Override
    public void onClick(View v) {
        mainContactTab.setBackground(null);
        ec1Tab.setBackground(null);
        ec2Tab.setBackground(null);

        if (v.getId() == R.id.main_contact_tv) {
            selectedTab = 1;
        } else if (v.getId() == R.id.ec1_tv) {
            selectedTab = 2;
        } else if (v.getId() == R.id.ec2_tv) {
            selectedTab = 3;
        }

        v.setBackground(ContextCompat.getDrawable(context,
                R.drawable.availability_side_nav_selection_bg));

        showContactDetails();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The layout is inflated without being attached (false), because the fragment machinery
        // attaches the returned zoomView itself.
        rootView = inflater.inflate(R.layout.rsm_roster_contacts_tab_layout, viewGroup, false);
        zoomView = initialiseZoomView(rootView);
        try {
            // Must follow the inflate, since the @Bind label ids are looked up inside rootView.
            ButterKnife.bind(this, rootView);
            selectedTab = 1;
            Bundle bundle = getArguments();
            // The associate comes from the activity's static map, keyed by the personId that
            // getInstance stored. A saved instance state checked below takes precedence.
            associate = RSMRosterAssociateActivity.associateMap.get(bundle.getInt("personId"));
            setTitle(bundle.getString("title"));

            // The unchecked cast depends on the global store holding a map of strings under
            // CONTEXT_AUTHORIZATION_FN_MAP. When the key is not there the map stays null, and
            // onTabSelected tries again later.
            authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(new ContactMapTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            // Restoring from saved state wins over the map lookup, so the associate saved by
            // onSaveInstanceState survives recreation. The runnable posted next with zero delay
            // runs on a later turn of the main-thread queue, after this method has returned the
            // view.
            if (savedInstanceState != null && savedInstanceState.containsKey("associate")) {
                associate = (RSMSchActiveUsersData) savedInstanceState.getSerializable("associate");
            }

            (new Handler()).postDelayed(new RosterContactRefreshRunnable(this), 0L);
        } catch (Exception e) {
            // Any failure is logged, and the partly prepared view is still returned.
            ValmezaLogger.error(TAG, e);
        }
        return zoomView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle saveInstanceState) {
        super.onSaveInstanceState(saveInstanceState);
        // Stored under "associate", the exact key onCreateView checks before restoring it.
        saveInstanceState.putSerializable("associate", associate);
    }

    /**
     * Called when this tab becomes active. It loads the authorization map if it is still missing,
     * turns off the side add button, and enables the side edit button only when the map is
     * non-empty and ALLOW_CONTACT_EDIT maps to "Y". For example, a null map or a value of "N"
     * leaves editing off.
     */
    @Override
    public void onTabSelected(RSMRosterAssociateActivityInterface activityInterface, Context context) {
        if (authorizationMap == null)
            authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(new RosterContactMapTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");

        activityInterface.enableSideAddBtn(false);
        activityInterface.enableSideEditBtn(!RSMUtility.isEmpty(authorizationMap) && "Y".equals(authorizationMap.get(context.getString(R.string.ALLOW_CONTACT_EDIT))));
    }

    @Override
    public void setAssociate(RSMSchActiveUsersData assoc, Context context) {
        // Compared by reference, so passing the same object again does nothing. A different
        // associate first resets read mode and then reloads the record, but only once the view
        // exists; before that, only the field changes.
        if (associate != assoc) {
            associate = assoc;
            if (getView() != null) {
                setEditMode(false);
                loadContactInfo();
            }
        }
    }

    @Override
    public void setInterface(RSMRosterAssociateActivityInterface rai) {
        activityInterface = rai;
    }

    /**
     * buttonType is ignored: every press flips between read and edit mode.
     */
    @Override
    public void sideBtnClick(String buttonType) {
        if (!editMode)
            setEditMode(true);
        else
            setEditMode(false);
    }

    // Lets the listener classes of this package reach the private e-mail check
    static boolean validateEmailFor(RSMRosterContactTabFragment fragment, String email, String message) {
        return fragment.validateEmail(email, message);
    }

    /**
     * Runs in a fixed order: look up views, hide unreadable fields, fill spinners, start loading,
     * wire buttons. Each step needs the one before it. The outer catch skips every step after a
     * failure; for example, a null authorizationMap fails at the first lookup, and no contact info
     * is loaded.
     */
    final void setupViews() {
        try {
            bindViews();

            // Init read permission array
            readPermissionIds = new int[] {
                    R.string.ALLOW_CONTACT_EMAIL_ID_READ,
                    R.string.ALLOW_CONTACT_ALT_EMAIL_ID_READ,
                    R.string.ALLOW_CONTACT_IM_ID_READ,
                    R.string.ALLOW_CONTACT_HOME_PHONE_READ,
                    R.string.ALLOW_CONTACT_MOBILE_PHONE_READ,
                    R.string.ALLOW_CONTACT_WORK_PHONE_READ,
                    R.string.ALLOW_CONTACT_ALT_PHONE_READ,
                    R.string.ALLOW_CONTACT_COMMUNICATION_PREFERENCE_READ,
                    R.string.ALLOW_CONTACT_MOBILLE_CARRIER_READ,
                    R.string.ALLOW_CONTACT_LANGUAGE_READ,
                    R.string.ALLOW_CONTACT_ADDRESS_STREET_READ,
                    R.string.ALLOW_CONTACT_ADDRESS_STREET_READ,
                    R.string.ALLOW_CONTACT_ADDRESS_CITY_READ,
                    R.string.ALLOW_CONTACT_ADDRESS_STATE_READ,
                    R.string.ALLOW_CONTACT_ADDRESS_ZIP_CODE_READ,
                    R.string.ALLOW_CONTACT_ADDRESS_COUNTRY_READ,
                    R.string.ALLOW_CONTACT_EC1_EMAIL_ID_READ,
                    R.string.ALLOW_CONTACT_EC1_NAME_READ,
                    R.string.ALLOW_CONTACT_EC1_RELATION_READ,
                    R.string.ALLOW_CONTACT_EC1_HOME_PHONE_READ,
                    R.string.ALLOW_CONTACT_EC1_MOBILE_PHONE_READ,
                    R.string.ALLOW_CONTACT_EC1_WORK_PHONE_READ,
                    R.string.ALLOW_CONTACT_EC1_ALT_PHONE_READ,
                    R.string.ALLOW_CONTACT_EC1_ADDRESS_STREET_READ,
                    R.string.ALLOW_CONTACT_EC1_ADDRESS_STREET_READ,
                    R.string.ALLOW_CONTACT_EC1_ADDRESS_CITY_READ,
                    R.string.ALLOW_CONTACT_EC1_ADDRESS_STATE_READ,
                    R.string.ALLOW_CONTACT_EC1_ADDRESS_ZIP_CODE_READ,
                    R.string.ALLOW_CONTACT_EC1_COUNTRY_READ,
                    R.string.ALLOW_CONTACT_EC2_EMAIL_ID_READ,
                    R.string.ALLOW_CONTACT_EC2_NAME_READ,
                    R.string.ALLOW_CONTACT_EC2_RELATION_READ,
                    R.string.ALLOW_CONTACT_EC2_HOME_PHONE_READ,
                    R.string.ALLOW_CONTACT_EC2_MOBILE_PHONE_READ,
                    R.string.ALLOW_CONTACT_EC2_WORK_PHONE_READ,
                    R.string.ALLOW_CONTACT_EC2_ALT_PHONE_READ,
                    R.string.ALLOW_CONTACT_EC2_ADDRESS_STREET_READ,
                    R.string.ALLOW_CONTACT_EC2_ADDRESS_STREET_READ,
                    R.string.ALLOW_CONTACT_EC2_ADDRESS_CITY_READ,
                    R.string.ALLOW_CONTACT_EC2_ADDRESS_STATE_READ,
                    R.string.ALLOW_CONTACT_EC2_ADDRESS_ZIP_CODE_READ,
                    R.string.ALLOW_CONTACT_EC2_COUNTRY_READ
            };

            // Listed in the same order as readPermissionIds, including zip before country, so
            // index i in both refers to one field.
            valueViews = new TextView[]{emailIdValue, altEmailValue, imIdValue, homePhoneValue, mobilePhoneValue,
                    workPhoneValue, altPhoneValue, deliveryPreferenceValue, mobileCarrierValue, languageValue,
                    addressStreetValue, addressStreet2Value, addressDistrictValue, addressStateValue, addressPincodeValue,
                    addressCountryValue, ec1EmailValue, ec1NameValue, ec1RelationshipValue, ec1HomePhoneValue,
                    ec1MobilePhoneValue, ec1WorkPhoneValue, ec1AltPhoneValue, ec1AddressStreetValue, ec1AddressStreet2Value,
                    ec1AddressDistrictValue, ec1AddressStateValue, ec1AddressPincodeValue, ec1AddressCountryValue,
                    ec2EmailValue, ec2NameValue, ec2RelationshipValue, ec2HomePhoneValue, ec2MobilePhoneValue,
                    ec2WorkPhoneValue, ec2AltPhoneValue, ec2AddressStreetValue, ec2AddressStreet2Value,
                    ec2AddressDistrictValue, ec2AddressStateValue, ec2AddressPincodeValue, ec2AddressCountryValue};

            // Each contact's address rows share one heading label, so their slots hold throwaway
            // TextViews that are never attached. Hiding them has no visible effect, but it keeps
            // the indices aligned with the other two arrays.
            labelViews = new TextView[]{ emailIdLabel, altEmailIdLabel, imIdLabel, homePhoneLabel,
                    mobilePhoneLabel, workPhoneLabel, altPhoneLabel, deliverPreferenceLabel, mobileCarrierLabel,
                    languageLabel, new TextView(context), new TextView(context), new TextView(context),
                    new TextView(context), new TextView(context), new TextView(context), ec1EmailLabel,
                    ec1NameLabel, ec1RelationshipLabel, ec1HomePhoneLabel, ec1MobilePhoneLabel,
                    ec1WorkPhoneLabel, ec1AltPhoneLabel, new TextView(context), new TextView(context),
                    new TextView(context), new TextView(context), new TextView(context),
                    ec1CountryLabel, ec2EmailLabel, ec2NameLabel, ec2RelationshipLabel, ec2HomePhoneLabel,
                    ec2MobilePhoneLabel, ec2WorkPhoneLabel, ec2AltPhoneLabel, new TextView(context),
                    new TextView(context), new TextView(context), new TextView(context),
                    new TextView(context), ec2CountryLabel};

            // ec1FieldsCount tallies hidden fields per emergency contact, so a tab with nothing
            // readable can be hidden. ec2FieldsCount tallies hidden address rows, so an address
            // heading can be hidden.
            int ec1FieldsCount = 0;
            int ec2FieldsCount = 0;
            // Hides the value and the label of every field whose read flag is not "Y".
            for (int i = 0; i < readPermissionIds.length; i++) {
                if (!"Y".equals(authorizationMap.get(getString(readPermissionIds[i])))) {
                    valueViews[i].setVisibility(View.GONE);
                    labelViews[i].setVisibility(View.GONE);
                    // Counts each hidden field from index 16 on. At 28 the tally covers indices 16
                    // to 28, which is 13 fields, so 13 means the whole first contact is hidden,
                    // and the tally restarts. The second contact, indices 29 to 41, is checked the
                    // same way at 41.
                    if ((i > 15 && i < 29) || (i >= 29))
                        ec1FieldsCount++;
                    if (i == 28) {
                        if (ec1FieldsCount == 13) {
                            ec1Tab.setVisibility(View.GONE);
                        }
                        ec1FieldsCount = 0;

                    }
                    if (i == 41 && ec1FieldsCount == 13) {
                        ec2Tab.setVisibility(View.GONE);
                    }

                    // Address rows are 10 to 15 for the main contact (street, street 2, city,
                    // state, zip, country) and 23 to 27 and 36 to 40 for the emergency contacts
                    // (street through zip, since their country has its own label).
                    if ((i >= 10 && i <= 15) || (i>=23 && i<=27)) {
                        ec2FieldsCount++;
                    }
                    else if (i >= 36 && i <=40) {
                        ec2FieldsCount++;
                    }

                    // At the last address index of each contact, the tally is compared with that
                    // contact's row count: 6 for the main contact and 5 for each emergency
                    // contact. For example, when all six main address flags are not "Y", the count
                    // reaches 6 at i == 15 and the main address heading is hidden.
                    if (i == 15) {
                        if (ec2FieldsCount == 6)
                            addressLabel.setVisibility(View.GONE);
                        ec2FieldsCount = 0;
                    } else if (i == 27) {
                        if (ec2FieldsCount == 5)
                            ec1addressLabel.setVisibility(View.GONE);
                        ec2FieldsCount = 0;
                    } else if (i == 40) {
                        if (ec2FieldsCount == 5)
                            ec2addressLabel.setVisibility(View.GONE);
                        ec2FieldsCount = 0;
                    }
                }
            }

            // Init spinner arrays from context JSON
            try {
                // The context data is parsed anew from the stored string on every call. A
                // JSONException anywhere in this block is logged and skips the remaining spinner
                // setup, but contact loading below still runs.
                JSONObject contextData = new JSONObject((String)RSMGlobalData.getInstance().get(new RosterContactStringTypeToken(this).getType(),
                        "ROSTER_CONTEXT_DATA"));

                // Localization spinner
                localeOptions = contextData.getJSONObject("codeValueMap").getJSONArray("LOCALE_CODE");
                // The spinner gets a blank first entry followed by one entry per locale
                // description.
                populateSpinner(languageSpinner, localeOptions);
                // Converts 50 dp to pixels for the current screen density (for example 100 px at
                // density 2.0) and shifts the dropdown down by that amount.
                languageSpinner.setDropDownVerticalOffset((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
                languageSpinner.setOnTouchListener(new ContactTabTouchListener(this));

                // Preferred mode of delivery spinner
                commPrefOptions = contextData.getJSONObject("codeValueMap").getJSONArray("ESS_MSG_PREF");
                // Appends two fixed entries with codes B and N after the server's ESS_MSG_PREF
                // list. They show last in the spinner and can still be resolved by
                // getCodeDescription. Because contextData is parsed fresh on each call, they are
                // not added twice.
                commPrefOptions.put(new JSONObject("{\"codesetId\":\"ESS_MSG_PREF\",\"codeValue\":\"B\",\"codeDescription\":\"Both\",\"sequenceNo\":1,\"globalizationKey\":\"ess_msg_pref.b\"}"));
                commPrefOptions.put(new JSONObject("{\"codesetId\":\"ESS_MSG_PREF\",\"codeValue\":\"N\",\"codeDescription\":\"None\",\"sequenceNo\":1,\"globalizationKey\":\"ess_msg_pref.n\"}"));
                populateSpinner(deliveryPreferenceSpinner, commPrefOptions);
                deliveryPreferenceSpinner.setDropDownVerticalOffset((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
                deliveryPreferenceSpinner.setOnTouchListener(new ContactTabTouchListenerB(this));

                // Mobile carrier spinner
                mobileCarrierNames = contextData.getJSONObject("mobileCarrierOptions").names();
                // One slot more than the carrier count leaves room for the blank entry. After
                // Arrays.sort the blank stays first, because "" orders before every non-empty
                // string; keys B and A, for example, end up as "", "A", "B".
                carrierOptions = new String[mobileCarrierNames.length() + 1];
                carrierOptions[0] = "";
                for (int i = 0; i < mobileCarrierNames.length(); i++)
                    carrierOptions[i + 1] = mobileCarrierNames.getString(i);
                Arrays.sort(carrierOptions);
                mobileCarrierSpinner.setAdapter(new ArrayAdapter<>(context,
                        R.layout.support_simple_spinner_dropdown_item, carrierOptions));
                mobileCarrierSpinner.setDropDownVerticalOffset((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
                mobileCarrierSpinner.setOnTouchListener(new ContactTabTouchListenerC(this));

                // State spinner
                stateOptions = contextData.getJSONArray("stateCodes");
                populateSpinner(addressStateSpinner, stateOptions);
                addressStateSpinner.setDropDownVerticalOffset((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
                addressStateSpinner.setOnTouchListener(new ContactTabTouchListenerD(this));
                populateSpinner(ec1AddressStateSpinner, stateOptions);
                ec1AddressStateSpinner.setDropDownVerticalOffset((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
                ec1AddressStateSpinner.setOnTouchListener(new ContactTabTouchListenerE(this));
                populateSpinner(ec2AddressStateSpinner, stateOptions);
                ec2AddressStateSpinner.setDropDownVerticalOffset((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
                ec2AddressStateSpinner.setOnTouchListener(new ContactTouchDismissListener(this));

                // Country spinner
                countryOptions = contextData.getJSONArray("countryCodes");
                populateSpinner(addressCountrySpinner, countryOptions);
                addressCountrySpinner.setDropDownVerticalOffset((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
                addressCountrySpinner.setOnTouchListener(new ContactTouchHideListener(this));
                populateSpinner(ec1AddressCountrySpinner, countryOptions);
                ec1AddressCountrySpinner.setDropDownVerticalOffset((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
                ec1AddressCountrySpinner.setOnTouchListener(new ContactTouchListener(this));
                populateSpinner(ec2AddressCountrySpinner, countryOptions);
                ec2AddressCountrySpinner.setDropDownVerticalOffset((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
                ec2AddressCountrySpinner.setOnTouchListener(new RosterContactTouchListener(this));
            } catch (JSONException e) {
                ValmezaLogger.error(TAG, e);
            }

            // Load contact information
            loadContactInfo();

            // The buttons get their listeners only after loading has started. A failure earlier in
            // setup therefore leaves them without listeners.
            applyButton.setOnClickListener(new ContactSaveClickListener(this));
            cancelButton.setOnClickListener(new ContactEditClickListener(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Looks up every tab, layout, button, value view, input and spinner inside rootView; these
     * must be set before anything else in setup reads them. An id absent from the layout yields
     * null here and fails later. A view of the wrong type throws a ClassCastException, which is
     * logged and leaves every later field null.
     */
    private void bindViews() {
        try {
            mainContactTab = (TextView) rootView.findViewById(R.id.main_contact_tv);
            ec1Tab = (TextView) rootView.findViewById(R.id.ec1_tv);
            ec2Tab = (TextView) rootView.findViewById(R.id.ec2_tv);
            mainContactLayout = (LinearLayout) rootView.findViewById(R.id.main_contact_LL);
            ec1Layout = (LinearLayout) rootView.findViewById(R.id.emergency_contact1_LL);
            ec2Layout = (LinearLayout) rootView.findViewById(R.id.emergency_contact2_LL);

            applyButton = (Button) rootView.findViewById(R.id.apply_btn);
            cancelButton = (Button) rootView.findViewById(R.id.cancel_btn);

            emailIdValue = (TextView) rootView.findViewById(R.id.email_id_tv);
            altEmailValue = (TextView) rootView.findViewById(R.id.alt_email_tv);
            imIdValue = (TextView) rootView.findViewById(R.id.im_id_tv);
            homePhoneValue = (TextView) rootView.findViewById(R.id.home_phone_tv);
            mobilePhoneValue = (TextView) rootView.findViewById(R.id.mobile_phone_tv);
            workPhoneValue = (TextView) rootView.findViewById(R.id.work_phone_tv);
            altPhoneValue = (TextView) rootView.findViewById(R.id.alternate_phone_tv);
            deliveryPreferenceValue = (TextView) rootView.findViewById(R.id.delivery_preference_tv);
            mobileCarrierValue = (TextView) rootView.findViewById(R.id.mobile_carrier_tv);
            languageValue = (TextView) rootView.findViewById(R.id.language_tv);
            addressStreetValue = (TextView) rootView.findViewById(R.id.address_street_tv);
            addressStreet2Value = (TextView) rootView.findViewById(R.id.address_street2_tv);
            addressDistrictValue = (TextView) rootView.findViewById(R.id.address_district_tv);
            addressStateValue = (TextView) rootView.findViewById(R.id.address_state_tv);
            addressCountryValue = (TextView) rootView.findViewById(R.id.address_country_tv);
            addressPincodeValue = (TextView) rootView.findViewById(R.id.address_pincode_tv);

            ec1EmailValue = (TextView) rootView.findViewById(R.id.ec1_email_id_tv);
            ec1NameValue = (TextView) rootView.findViewById(R.id.ec1_name_tv);
            ec1RelationshipValue = (TextView) rootView.findViewById(R.id.ec1_relationship_tv);
            ec1HomePhoneValue = (TextView) rootView.findViewById(R.id.ec1_home_phone_tv);
            ec1MobilePhoneValue = (TextView) rootView.findViewById(R.id.ec1_mobile_phone_tv);
            ec1WorkPhoneValue = (TextView) rootView.findViewById(R.id.ec1_work_phone_tv);
            ec1AltPhoneValue = (TextView) rootView.findViewById(R.id.ec1_alternate_phone_tv);
            ec1AddressStreetValue = (TextView) rootView.findViewById(R.id.ec1_address_street_tv);
            ec1AddressStreet2Value = (TextView) rootView.findViewById(R.id.ec1_address_street2_tv);
            ec1AddressDistrictValue = (TextView) rootView.findViewById(R.id.ec1_address_district_tv);
            ec1AddressStateValue = (TextView) rootView.findViewById(R.id.ec1_address_state_tv);
            ec1AddressCountryValue = (TextView) rootView.findViewById(R.id.ec1_address_country_tv);
            ec1AddressPincodeValue = (TextView) rootView.findViewById(R.id.ec1_address_pincode_tv);

            ec2EmailValue = (TextView) rootView.findViewById(R.id.ec2_email_id_tv);
            ec2NameValue = (TextView) rootView.findViewById(R.id.ec2_name_tv);
            ec2RelationshipValue = (TextView) rootView.findViewById(R.id.ec2_relationship_tv);
            ec2HomePhoneValue = (TextView) rootView.findViewById(R.id.ec2_home_phone_tv);
            ec2MobilePhoneValue = (TextView) rootView.findViewById(R.id.ec2_mobile_phone_tv);
            ec2WorkPhoneValue = (TextView) rootView.findViewById(R.id.ec2_work_phone_tv);
            ec2AltPhoneValue = (TextView) rootView.findViewById(R.id.ec2_alternate_phone_tv);
            ec2AddressStreetValue = (TextView) rootView.findViewById(R.id.ec2_address_street_tv);
            ec2AddressStreet2Value = (TextView) rootView.findViewById(R.id.ec2_address_street2_tv);
            ec2AddressDistrictValue = (TextView) rootView.findViewById(R.id.ec2_address_district_tv);
            ec2AddressStateValue = (TextView) rootView.findViewById(R.id.ec2_address_state_tv);
            ec2AddressCountryValue = (TextView) rootView.findViewById(R.id.ec2_address_country_tv);
            ec2AddressPincodeValue = (TextView) rootView.findViewById(R.id.ec2_address_pincode_tv);

            emailIdInput = (EditText) rootView.findViewById(R.id.email_id_et);
            altEmailInput = (EditText) rootView.findViewById(R.id.alt_email_et);
            imIdInput = (EditText) rootView.findViewById(R.id.im_id_et);
            homePhoneInput = (EditText) rootView.findViewById(R.id.home_phone_et);
            mobilePhoneInput = (EditText) rootView.findViewById(R.id.mobile_phone_et);
            workPhoneInput = (EditText) rootView.findViewById(R.id.work_phone_et);
            altPhoneInput = (EditText) rootView.findViewById(R.id.alternate_phone_et);
            deliveryPreferenceSpinner = (Spinner) rootView.findViewById(R.id.delivery_preference_spinner);
            mobileCarrierSpinner = (Spinner) rootView.findViewById(R.id.mobile_carrier_spinner);
            languageSpinner = (Spinner) rootView.findViewById(R.id.language_spinner);
            addressStreetInput = (EditText) rootView.findViewById(R.id.address_street_et);
            addressStreet2Input = (EditText) rootView.findViewById(R.id.address_street2_et);
            addressDistrictInput = (EditText) rootView.findViewById(R.id.address_district_et);
            addressStateSpinner = (Spinner) rootView.findViewById(R.id.address_state_spinner);
            addressCountrySpinner = (Spinner) rootView.findViewById(R.id.address_country_spinner);
            addressPincodeInput = (EditText) rootView.findViewById(R.id.address_pincode_et);

            ec1EmailInput = (EditText) rootView.findViewById(R.id.ec1_email_id_et);
            ec1NameInput = (EditText) rootView.findViewById(R.id.ec1_name_et);
            ec1RelationshipInput = (EditText) rootView.findViewById(R.id.ec1_relationship_et);
            ec1HomePhoneInput = (EditText) rootView.findViewById(R.id.ec1_home_phone_et);
            ec1MobilePhoneInput = (EditText) rootView.findViewById(R.id.ec1_mobile_phone_et);
            ec1WorkPhoneInput = (EditText) rootView.findViewById(R.id.ec1_work_phone_et);
            ec1AltPhoneInput = (EditText) rootView.findViewById(R.id.ec1_alternate_phone_et);
            ec1AddressStreetInput = (EditText) rootView.findViewById(R.id.ec1_address_street_et);
            ec1AddressStreet2Input = (EditText) rootView.findViewById(R.id.ec1_address_street2_et);
            ec1AddressDistrictInput = (EditText) rootView.findViewById(R.id.ec1_address_district_et);
            ec1AddressStateSpinner = (Spinner) rootView.findViewById(R.id.ec1_address_state_spinner);
            ec1AddressCountrySpinner = (Spinner) rootView.findViewById(R.id.ec1_address_country_spinner);
            ec1AddressPincodeInput = (EditText) rootView.findViewById(R.id.ec1_address_pincode_et);

            ec2EmailInput = (EditText) rootView.findViewById(R.id.ec2_email_id_et);
            ec2NameInput = (EditText) rootView.findViewById(R.id.ec2_name_et);
            ec2RelationshipInput = (EditText) rootView.findViewById(R.id.ec2_relationship_et);
            ec2HomePhoneInput = (EditText) rootView.findViewById(R.id.ec2_home_phone_et);
            ec2MobilePhoneInput = (EditText) rootView.findViewById(R.id.ec2_mobile_phone_et);
            ec2WorkPhoneInput = (EditText) rootView.findViewById(R.id.ec2_work_phone_et);
            ec2AltPhoneInput = (EditText) rootView.findViewById(R.id.ec2_alternate_phone_et);
            ec2AddressStreetInput = (EditText) rootView.findViewById(R.id.ec2_address_street_et);
            ec2AddressStreet2Input = (EditText) rootView.findViewById(R.id.ec2_address_street2_et);
            ec2AddressDistrictInput = (EditText) rootView.findViewById(R.id.ec2_address_district_et);
            ec2AddressStateSpinner = (Spinner) rootView.findViewById(R.id.ec2_address_state_spinner);
            ec2AddressCountrySpinner = (Spinner) rootView.findViewById(R.id.ec2_address_country_spinner);
            ec2AddressPincodeInput = (EditText) rootView.findViewById(R.id.ec2_address_pincode_et);
            street2Box = (LinearLayout) rootView.findViewById(R.id.street2_lhs_box);
            // All three tabs send their clicks to this fragment's onClick.
            mainContactTab.setOnClickListener(this);
            ec1Tab.setOnClickListener(this);
            ec2Tab.setOnClickListener(this);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * *************************************************************************************************
     * Helper functions
     * *************************************************************************************************/

    final void showContactDetails() {
        // Shows only the selected section's layout and fills its value texts from contactInfo. If
        // contactInfo is still null, the first setText throws; the exception is logged after the
        // layouts have already been switched.
        try {
            if (selectedTab == 1) {
                mainContactLayout.setVisibility(View.VISIBLE);
                ec1Layout.setVisibility(View.GONE);
                ec2Layout.setVisibility(View.GONE);

                //MAIN CONTACT
                emailIdValue.setText(contactInfo.getEmailId());
                altEmailValue.setText(contactInfo.getAltEmailId());
                imIdValue.setText(contactInfo.getImId());
                homePhoneValue.setText(contactInfo.getHomePhone());
                mobilePhoneValue.setText(contactInfo.getMobilePhone());
                workPhoneValue.setText(contactInfo.getWorkPhone());
                altPhoneValue.setText(contactInfo.getAltPhone());
                // Delivery preference, language, state and country are stored as codes and shown
                // through getCodeDescription, so an unknown code shows as blank. The mobile
                // carrier is stored as display text and shown unchanged.
                deliveryPreferenceValue.setText(getCodeDescription(commPrefOptions, contactInfo.getCommPref()));
                mobileCarrierValue.setText(contactInfo.getMobileCarrier());
                languageValue.setText(getCodeDescription(localeOptions, contactInfo.getLocaleCode()));
                addressStreetValue.setText(contactInfo.getStreetAdrs1());
                addressStreet2Value.setText(contactInfo.getStreetAdrs2());

                // Only the main contact hides an empty second street line along with its row. The
                // emergency contacts show an empty line instead.
                if(contactInfo.getStreetAdrs2() == null || contactInfo.getStreetAdrs2().length()==0) {
                    addressStreet2Value.setVisibility(View.GONE);
                    street2Box.setVisibility(View.GONE);
                } else {
                    addressStreet2Value.setVisibility(View.VISIBLE);
                    street2Box.setVisibility(View.VISIBLE);
                }

                addressDistrictValue.setText(contactInfo.getCity());
                addressStateValue.setText(getCodeDescription(stateOptions, contactInfo.getStateCd()));
                addressCountryValue.setText(getCodeDescription(countryOptions, contactInfo.getCountryCd()));
                addressPincodeValue.setText(contactInfo.getZipCd());

            } else if (selectedTab == 2) {
                // The first emergency contact section has no second-street row to hide, so both
                // street values are written directly.
                mainContactLayout.setVisibility(View.GONE);
                ec1Layout.setVisibility(View.VISIBLE);
                ec2Layout.setVisibility(View.GONE);


                //EMERGENCY CONTACT1
                //EC1
                ec1EmailValue.setText(contactInfo.getEc1EmailId());
                ec1NameValue.setText(contactInfo.getEc1Name());
                ec1RelationshipValue.setText(contactInfo.getEc1Relationship());
                ec1HomePhoneValue.setText(contactInfo.getEc1HomePhone());
                ec1MobilePhoneValue.setText(contactInfo.getEc1MobilePhone());
                ec1WorkPhoneValue.setText(contactInfo.getEc1WorkPhone());
                ec1AltPhoneValue.setText(contactInfo.getEc1AltPhone());
                ec1AddressStreetValue.setText(contactInfo.getEc1StreetAdrs1());
                ec1AddressStreet2Value.setText(contactInfo.getEc1StreetAdrs2());
                ec1AddressDistrictValue.setText(contactInfo.getEc1City());
                ec1AddressStateValue.setText(getCodeDescription(stateOptions, contactInfo.getEc1StateCd()));
                ec1AddressCountryValue.setText(getCodeDescription(countryOptions, contactInfo.getEc1CountryCd()));
                ec1AddressPincodeValue.setText(contactInfo.getEc1ZipCd());

            } else {
                // Any selectedTab other than 1 or 2 lands in this branch.
                mainContactLayout.setVisibility(View.GONE);
                ec1Layout.setVisibility(View.GONE);
                ec2Layout.setVisibility(View.VISIBLE);

                //EMERGENCY CONTACT2
                //EC2
                ec2EmailValue.setText(contactInfo.getEc2EmailId());
                ec2NameValue.setText(contactInfo.getEc2Name());
                ec2RelationshipValue.setText(contactInfo.getEc2Relationship());
                ec2HomePhoneValue.setText(contactInfo.getEc2HomePhone());
                ec2MobilePhoneValue.setText(contactInfo.getEc2MobilePhone());
                ec2WorkPhoneValue.setText(contactInfo.getEc2WorkPhone());
                ec2AltPhoneValue.setText(contactInfo.getEc2AltPhone());
                ec2AddressStreetValue.setText(contactInfo.getEc2StreetAdrs1());
                ec2AddressStreet2Value.setText(contactInfo.getEc2StreetAdrs2());
                ec2AddressDistrictValue.setText(contactInfo.getEc2City());
                ec2AddressStateValue.setText(getCodeDescription(stateOptions, contactInfo.getEc2StateCd()));
                ec2AddressCountryValue.setText(getCodeDescription(countryOptions, contactInfo.getEc2CountryCd()));
                ec2AddressPincodeValue.setText(contactInfo.getEc2ZipCd());

            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Copies the inputs of all three sections into contactInfo, regardless of which tab is open or
     * which fields were editable. Inputs whose edit flag is not "Y" were still prefilled from the
     * shown text by setEditMode, so they write back the values that were displayed.
     */
    final void collectContactDetails() {
        try {
            contactInfo.setEmailId(emailIdInput.getText().toString());
            contactInfo.setAltEmailId(altEmailInput.getText().toString());
            contactInfo.setImId(imIdInput.getText().toString());
            contactInfo.setHomePhone(homePhoneInput.getText().toString());
            contactInfo.setMobilePhone(mobilePhoneInput.getText().toString());
            contactInfo.setWorkPhone(workPhoneInput.getText().toString());
            contactInfo.setAltPhone(altPhoneInput.getText().toString());
            // getCodeValue turns the spinner position back into a code, with the blank entry
            // giving "". If it throws a JSONException, the warn branch ends the copy, and every
            // field after it keeps its old value.
            contactInfo.setCommPref(getCodeValue(commPrefOptions, deliveryPreferenceSpinner));
            // The carrier is taken from its spinner only when the delivery preference position is
            // above 0; with the blank preference the carrier is saved as an empty string.
            if (deliveryPreferenceSpinner.getSelectedItemPosition() > 0) {
                contactInfo.setMobileCarrier((String) mobileCarrierSpinner.getSelectedItem());
            } else {
                contactInfo.setMobileCarrier("");
            }
            contactInfo.setLocaleCode(getCodeValue(localeOptions, languageSpinner));
            contactInfo.setStreetAdrs1(addressStreetInput.getText().toString());
            contactInfo.setStreetAdrs2(addressStreet2Input.getText().toString());
            contactInfo.setCity(addressDistrictInput.getText().toString());
            contactInfo.setStateCd(getCodeValue(stateOptions, addressStateSpinner));
            contactInfo.setCountryCd(getCodeValue(countryOptions, addressCountrySpinner));
            contactInfo.setZipCd(addressPincodeInput.getText().toString());

            contactInfo.setEc1EmailId(ec1EmailInput.getText().toString());
            contactInfo.setEc1Name(ec1NameInput.getText().toString());
            contactInfo.setEc1Relationship(ec1RelationshipInput.getText().toString());
            contactInfo.setEc1HomePhone(ec1HomePhoneInput.getText().toString());
            contactInfo.setEc1MobilePhone(ec1MobilePhoneInput.getText().toString());
            contactInfo.setEc1WorkPhone(ec1WorkPhoneInput.getText().toString());
            contactInfo.setEc1AltPhone(ec1AltPhoneInput.getText().toString());
            contactInfo.setEc1StreetAdrs1(ec1AddressStreetInput.getText().toString());
            contactInfo.setEc1StreetAdrs2(ec1AddressStreet2Input.getText().toString());
            contactInfo.setEc1City(ec1AddressDistrictInput.getText().toString());
            contactInfo.setEc1StateCd(getCodeValue(stateOptions, ec1AddressStateSpinner));
            contactInfo.setEc1CountryCd(getCodeValue(countryOptions, ec1AddressCountrySpinner));
            contactInfo.setEc1ZipCd(ec1AddressPincodeInput.getText().toString());

            contactInfo.setEc2EmailId(ec2EmailInput.getText().toString());
            contactInfo.setEc2Name(ec2NameInput.getText().toString());
            contactInfo.setEc2Relationship(ec2RelationshipInput.getText().toString());
            contactInfo.setEc2HomePhone(ec2HomePhoneInput.getText().toString());
            contactInfo.setEc2MobilePhone(ec2MobilePhoneInput.getText().toString());
            contactInfo.setEc2WorkPhone(ec2WorkPhoneInput.getText().toString());
            contactInfo.setEc2AltPhone(ec2AltPhoneInput.getText().toString());
            contactInfo.setEc2StreetAdrs1(ec2AddressStreetInput.getText().toString());
            contactInfo.setEc2StreetAdrs2(ec2AddressStreet2Input.getText().toString());
            contactInfo.setEc2City(ec2AddressDistrictInput.getText().toString());
            contactInfo.setEc2StateCd(getCodeValue(stateOptions, ec2AddressStateSpinner));
            contactInfo.setEc2CountryCd(getCodeValue(countryOptions, ec2AddressCountrySpinner));
            contactInfo.setEc2ZipCd(ec2AddressPincodeInput.getText().toString());
        } catch (JSONException e) {
            ValmezaLogger.warn(TAG, e.getMessage());
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    private void loadContactInfo() {
        // Requests the contact record for the associate's person id from the configured server
        // URL. Nothing here catches exceptions, so a null associate throws to the caller.
        Call<Map<String,RSMAssociateContactInfo>> req = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(context), context).getContactInfo(associate.getPersonId());
        showProgressBar();
        // The call runs asynchronously: this method returns at once, and ContactInfoCallback
        // receives the result once the request completes.
        req.enqueue(new ContactInfoCallback(this));
    }

    // Lets the listener classes of this package switch the edit mode
    static void setEditModeFor(RSMRosterContactTabFragment fragment, boolean isEdit) {
        fragment.setEditMode(isEdit);
    }

    void setEditMode(boolean isEdit) {
        try {
            // editPermissionIds, texts and views are parallel 33-entry arrays with 11 entries per
            // contact (email, alt email or name and relation, phones, street, street 2, city,
            // zip). Coded fields are handled by the spinner arrays below, and the carrier is
            // handled separately.
            int[] editPermissionIds = new int[]{
                    R.string.ALLOW_CONTACT_EMAIL_ID_EDIT,
                    R.string.ALLOW_CONTACT_ALT_EMAIL_ID_EDIT,
                    R.string.ALLOW_CONTACT_IM_ID_EDIT,
                    R.string.ALLOW_CONTACT_HOME_PHONE_EDIT,
                    R.string.ALLOW_CONTACT_MOBILE_PHONE_EDIT,
                    R.string.ALLOW_CONTACT_WORK_PHONE_EDIT,
                    R.string.ALLOW_CONTACT_ALT_PHONE_EDIT,
                    R.string.ALLOW_CONTACT_ADDRESS_STREET_EDIT,
                    R.string.ALLOW_CONTACT_ADDRESS_STREET_EDIT,
                    R.string.ALLOW_CONTACT_ADDRESS_CITY_EDIT,
                    R.string.ALLOW_CONTACT_ADDRESS_ZIP_CODE_EDIT,
                    R.string.ALLOW_CONTACT_EC1_EMAIL_ID_EDIT,
                    R.string.ALLOW_CONTACT_EC1_NAME_EDIT,
                    R.string.ALLOW_CONTACT_EC1_RELATION_EDIT,
                    R.string.ALLOW_CONTACT_EC1_HOME_PHONE_EDIT,
                    R.string.ALLOW_CONTACT_EC1_MOBILE_PHONE_EDIT,
                    R.string.ALLOW_CONTACT_EC1_WORK_PHONE_EDIT,
                    R.string.ALLOW_CONTACT_EC1_ALT_PHONE_EDIT,
                    R.string.ALLOW_CONTACT_EC1_ADDRESS_STREET_EDIT,
                    R.string.ALLOW_CONTACT_EC1_ADDRESS_STREET_EDIT,
                    R.string.ALLOW_CONTACT_EC1_ADDRESS_CITY_EDIT,
                    R.string.ALLOW_CONTACT_EC1_ADDRESS_ZIP_CODE_EDIT,
                    R.string.ALLOW_CONTACT_EC2_EMAIL_ID_EDIT,
                    R.string.ALLOW_CONTACT_EC2_NAME_EDIT,
                    R.string.ALLOW_CONTACT_EC2_RELATION_EDIT,
                    R.string.ALLOW_CONTACT_EC2_HOME_PHONE_EDIT,
                    R.string.ALLOW_CONTACT_EC2_MOBILE_PHONE_EDIT,
                    R.string.ALLOW_CONTACT_EC2_WORK_PHONE_EDIT,
                    R.string.ALLOW_CONTACT_EC2_ALT_PHONE_EDIT,
                    R.string.ALLOW_CONTACT_EC2_ADDRESS_STREET_EDIT,
                    R.string.ALLOW_CONTACT_EC2_ADDRESS_STREET_EDIT,
                    R.string.ALLOW_CONTACT_EC2_ADDRESS_CITY_EDIT,
                    R.string.ALLOW_CONTACT_EC2_ADDRESS_ZIP_CODE_EDIT
            };

            EditText[] texts = new EditText[]{emailIdInput, altEmailInput, imIdInput, homePhoneInput, mobilePhoneInput,
                    workPhoneInput, altPhoneInput, addressStreetInput, addressStreet2Input,
                    addressDistrictInput, addressPincodeInput, ec1EmailInput, ec1NameInput,
                    ec1RelationshipInput, ec1HomePhoneInput, ec1MobilePhoneInput, ec1WorkPhoneInput,
                    ec1AltPhoneInput, ec1AddressStreetInput, ec1AddressStreet2Input,
                    ec1AddressDistrictInput, ec1AddressPincodeInput, ec2EmailInput, ec2NameInput,
                    ec2RelationshipInput, ec2HomePhoneInput, ec2MobilePhoneInput, ec2WorkPhoneInput,
                    ec2AltPhoneInput, ec2AddressStreetInput, ec2AddressStreet2Input,
                    ec2AddressDistrictInput, ec2AddressPincodeInput};

            TextView[] views = new TextView[]{emailIdValue, altEmailValue, imIdValue, homePhoneValue, mobilePhoneValue,
                    workPhoneValue, altPhoneValue, addressStreetValue, addressStreet2Value,
                    addressDistrictValue, addressPincodeValue, ec1EmailValue, ec1NameValue,
                    ec1RelationshipValue, ec1HomePhoneValue, ec1MobilePhoneValue, ec1WorkPhoneValue,
                    ec1AltPhoneValue, ec1AddressStreetValue, ec1AddressStreet2Value,
                    ec1AddressDistrictValue, ec1AddressPincodeValue, ec2EmailValue, ec2NameValue,
                    ec2RelationshipValue, ec2HomePhoneValue, ec2MobilePhoneValue,
                    ec2WorkPhoneValue, ec2AltPhoneValue, ec2AddressStreetValue, ec2AddressStreet2Value,
                    ec2AddressDistrictValue, ec2AddressPincodeValue};

            // spinnerEditPermissionIds, spinners, spinnerViews and spinnerArrays are parallel
            // 8-entry arrays. The state and country lists are reused for all three contacts.
            int[] spinnerEditPermissionIds = new int[]{
                    R.string.ALLOW_CONTACT_COMMUNICATION_PREFERENCE_EDIT,
                    R.string.ALLOW_CONTACT_LANGUAGE_EDIT,
                    R.string.ALLOW_CONTACT_ADDRESS_STATE_EDIT,
                    R.string.ALLOW_CONTACT_ADDRESS_COUNTRY_EDIT,
                    R.string.ALLOW_CONTACT_EC1_ADDRESS_STATE_EDIT,
                    R.string.ALLOW_CONTACT_EC1_COUNTRY_EDIT,
                    R.string.ALLOW_CONTACT_EC2_ADDRESS_STATE_EDIT,
                    R.string.ALLOW_CONTACT_EC2_COUNTRY_EDIT
            };

            Spinner[] spinners = new Spinner[]{deliveryPreferenceSpinner, languageSpinner,
                    addressStateSpinner, addressCountrySpinner, ec1AddressStateSpinner,
                    ec1AddressCountrySpinner, ec2AddressStateSpinner, ec2AddressCountrySpinner};

            TextView[] spinnerViews = new TextView[]{deliveryPreferenceValue, languageValue, addressStateValue,
                    addressCountryValue, ec1AddressStateValue, ec1AddressCountryValue, ec2AddressStateValue,
                    ec2AddressCountryValue};

            JSONArray[] spinnerArrays = new JSONArray[]{commPrefOptions, localeOptions, stateOptions,
                    countryOptions, stateOptions, countryOptions, stateOptions, countryOptions};

            int i;
            if (isEdit) {
                editMode = true;
                // The activity's edit button is toggled before any views are touched.
                activityInterface.toggleEditBtn(true);

                applyButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);

                // Preselects the carrier whose text exactly equals the shown carrier. When nothing
                // matches, the spinner keeps its current selection.
                for (i = 0; i < carrierOptions.length; i++) {
                    if (carrierOptions[i].equals(mobileCarrierValue.getText())) {
                        mobileCarrierSpinner.setSelection(i);
                        break;
                    }
                }

                // The carrier spinner replaces its value text only when the map is non-empty and
                // the carrier edit flag is "Y".
                if (!RSMUtility.isEmpty(authorizationMap) && "Y".equals(authorizationMap.get(getString(R.string.ALLOW_CONTACT_MOBILLE_CARRIER_EDIT)))) {
                    mobileCarrierSpinner.setVisibility(View.VISIBLE);
                    mobileCarrierValue.setVisibility(View.GONE);
                }

                // Each spinner is preselected by looking up its shown description: text matching
                // element 4 of its list gives position 5, and blank or unknown text gives 0, the
                // blank entry. Every spinner is preset, but only permitted ones are shown.
                for (i = 0; i < spinners.length; i++) {
                    spinners[i].setSelection(findCodeIndex(spinnerViews[i].getText().toString(), spinnerArrays[i]));

                    if ("Y".equals(authorizationMap.get(getString(spinnerEditPermissionIds[i])))) {
                        spinners[i].setVisibility(View.VISIBLE);
                        spinnerViews[i].setVisibility(View.GONE);
                    }
                }

                // Every input is prefilled from its value view even when its edit flag is not "Y".
                // Only permitted inputs are swapped in; the others keep their read-only text on
                // screen.
                for (i = 0; i < texts.length; i++) {
                    texts[i].setText(views[i].getText());
                    if ("Y".equals(authorizationMap.get(getString(editPermissionIds[i])))) {
                        texts[i].setVisibility(View.VISIBLE);
                        views[i].setVisibility(View.GONE);
                    }
                }
                // Shown in edit mode even when empty, so a second street line can be added.
                street2Box.setVisibility(View.VISIBLE);
            } else {
                editMode = false;
                activityInterface.toggleEditBtn(false);

                // Returns early when setupViews has not yet looked up the views. editMode and the
                // activity button have already been reset by this point.
                if (applyButton == null)
                    return;

                applyButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);

                // Hides every spinner and input, whether or not it was shown in edit mode.
                deliveryPreferenceSpinner.setVisibility(View.GONE);
                mobileCarrierSpinner.setVisibility(View.GONE);
                languageSpinner.setVisibility(View.GONE);
                addressStateSpinner.setVisibility(View.GONE);
                addressCountrySpinner.setVisibility(View.GONE);
                ec1AddressStateSpinner.setVisibility(View.GONE);
                ec1AddressCountrySpinner.setVisibility(View.GONE);
                ec2AddressStateSpinner.setVisibility(View.GONE);
                ec2AddressCountrySpinner.setVisibility(View.GONE);
                for (EditText text : texts) text.setVisibility(View.GONE);

                // getString needs the fragment attached to a context, so the readable value views
                // are restored only while an activity is present.
                if (getActivity() != null) {
                    for (i = 0; i < readPermissionIds.length; i++) {
                        // Only value views are shown again; labels were never hidden by edit mode,
                        // so they need no change.
                        if ("Y".equals(authorizationMap.get(getString(readPermissionIds[i])))) {
                            valueViews[i].setVisibility(View.VISIBLE);
                        }
                    }
                }

                // As in showContactDetails, an empty second street line is hidden again after
                // leaving edit mode.
                if(RSMStringManager.isStringNullOrEmpty(addressStreet2Value.getText().toString())) {
                    addressStreet2Value.setVisibility(View.GONE);
                }
            }
        }
        catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Returns true when isValidPhone accepts the number. Otherwise it shows an alert with the
     * given message, whose single button has no listener and only dismisses it, and returns false.
     */
    final boolean validatePhone(String phone, String message) {
        if (isValidPhone(phone))
            return true;
        else {
            AlertDialog.Builder aBuilder = new AlertDialog.Builder(context);
            aBuilder.setTitle(R.string.R_1000000000761);
            aBuilder.setMessage(message);
            aBuilder.setPositiveButton(R.string.R_1000000000527, null);
            AlertDialog invalidDialog = aBuilder.create();
            invalidDialog.show();
            return false;
        }
    }

    /**
     * Returns the spinner position whose description equals item, which is the option index plus
     * one to allow for the blank first entry. It returns 0, the blank, when nothing matches. A
     * malformed option is logged and skipped.
     */
    private int findCodeIndex(String item, JSONArray options) {
        for (int i = 0; i < options.length(); i++) {
            try {
                if (options.getJSONObject(i).getString("codeDescription").equals(item)) return i + 1;
            } catch (JSONException e) {
                ValmezaLogger.error(TAG, e);
            }
        }
        return 0;
    }

    private void populateSpinner(Spinner spinner, JSONArray options) {
        try {
            // The array has one slot more than the options so that index 0 can hold the blank
            // entry. A JSONException while filling it leaves the spinner's adapter unchanged.
            String[] arr = new String[options.length() + 1];
            arr[0] = "";
            for (int i = 0; i < options.length(); i++)
                arr[i + 1] = options.getJSONObject(i).getString("codeDescription");
            spinner.setAdapter(new ArrayAdapter<>(context,
                    R.layout.support_simple_spinner_dropdown_item, arr));
        } catch (JSONException e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Scans the options for an exact codeValue match and returns that entry's description. A null
     * or empty list, a null code, no match or a malformed entry all give "".
     */
    private String getCodeDescription(JSONArray options, String codeValue) {
        try {
            if (options != null && options.length() > 0) {
                for (int i = 0; i < options.length(); i++) {
                    if (options.getJSONObject(i).getString("codeValue").equals(codeValue)) {
                        return options.getJSONObject(i).getString("codeDescription");
                    }
                }
            }
        } catch (JSONException e) {
            ValmezaLogger.warn(TAG, e.getMessage());
        }
        return "";
    }

    /**
     * Position 0 is the blank entry and gives "". Any other position p reads element p - 1; a
     * position past the end of options throws a JSONException to the caller.
     */
    private String getCodeValue(JSONArray options, Spinner spinner) throws JSONException {
        if (spinner.getSelectedItemPosition() == 0) {
            return "";
        }
        return options.getJSONObject(spinner.getSelectedItemPosition() - 1).getString("codeValue");
    }

    /**
     * An empty string is valid. Any character other than a digit or ( ) / - + makes the number
     * invalid, including spaces, letters and dots; otherwise it is valid while it has at most 15
     * digits. For example, "+1-555-0100" has 8 digits and passes, while "555 0100" fails on the
     * space. A null argument throws.
     */
    private boolean isValidPhone(String s) {
        if (s.length() == 0) return true;
        char[] c = new char[s.length()];
        s.getChars(0, s.length(), c, 0);
        int digits = 0;
        for (int i = 0; i < s.length(); i++) {
            if (c[i] >= '0' && c[i] <= '9') {
                digits++;
            } else if (c[i] != '(' && c[i] != ')' && c[i] != '/' && c[i] != '-' && c[i] != '+') {
                return false;
            }
        }
        return digits >= 0 && digits <= 15;
    }

    /**
     * A null or empty address is valid. Otherwise the whole string must match Android's
     * Patterns.EMAIL_ADDRESS, and a mismatch shows the same one-button alert as validatePhone and
     * returns false.
     */
    boolean validateEmail(String s, String message) {
        boolean valid;
        if (RSMStringManager.isStringNullOrEmpty(s))
            valid = true;
        else
            valid = Patterns.EMAIL_ADDRESS.matcher(s).matches();
        if (valid) return true;
        else {
            AlertDialog.Builder aBuilder = new AlertDialog.Builder(context);
            aBuilder.setTitle(R.string.R_1000000000761);
            aBuilder.setMessage(message);
            aBuilder.setPositiveButton(R.string.R_1000000000527, null);
            AlertDialog invalidDialog = aBuilder.create();
            invalidDialog.show();
            return false;
        }
    }
}
