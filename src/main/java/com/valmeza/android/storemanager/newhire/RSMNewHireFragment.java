/*
 * Runs the first page of a new-hire form. It reads configuration and earlier data from its
 * arguments, shows or hides each row as that configuration says, lets the user fill the rows
 * through drop-downs, a date picker and free text, and on Next validates them and hands the result
 * to the parent fragment. onCreateView binds the views and loads newHireDataMap, locationList and
 * associateData before applyFieldVisibility runs, and the click handlers bound by the ViewBinder
 * act after that. Selections land in the EditText fields and in the shared fields genderCd and
 * stateCodeMap. fillAssociateData copies them into the shared RSMPostAssociateData when a store is
 * picked, on refresh and after a successful validation.
 */
package com.valmeza.android.storemanager.newhire;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMKeyValueDropDown;
import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.newhire.listener.RSMNewHireListener;
import com.valmeza.android.storemanager.newhire.model.RSMPostAssociateData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * This class managing all RSM New Hire data operations
 */
public class RSMNewHireFragment extends PagerFragment {

    /**
     * Tag passed to every ValmezaLogger.error call in this class.
     */
    static final String logTag = "$" + RSMNewHireFragment.class.getSimpleName() + "$";
    /**
     * Configuration map for the form, replaced in onCreateView by the "newHireDataMap" argument.
     * The keys read here are mandatoryFields, countryCodeMap, countryStateCodeMap, uicMap and
     * codesetIdVsValueVsDescriptionMap.
     */
    Map<String, Object> newHireDataMap = new TreeMap<>();
    /**
     * Taken from RSMGlobalData in onCreateView. Picking a store changes only the et_store text,
     * not this value.
     */
    String homeUnitId = "";
    /**
     * Gender code matching the description picked in the gender drop-down. It stays empty until a
     * pick matches an entry.
     */
    String genderCd = "";
    @Bind(R.id.et_store)
    EditText et_store;
    @Bind(R.id.et_last_name)
    EditText et_last_name;
    @Bind(R.id.et_first_name)
    EditText et_first_name;
    @Bind(R.id.et_middle_name)
    EditText et_middle_name;
    @Bind(R.id.et_display_name)
    EditText et_display_name;
    @Bind(R.id.et_date_of_birth)
    EditText et_date_of_birth;
    @Bind(R.id.et_gender)
    EditText et_gender;
    @Bind(R.id.et_associate_id)
    EditText et_associate_id;
    @Bind(R.id.et_country)
    EditText et_country;
    @Bind(R.id.et_state)
    EditText et_state;
    @Bind(R.id.et_zipcode)
    EditText et_zipcode;
    @Bind(R.id.mandatoryStoreIV)
    ImageView mandatoryStoreIV;
    @Bind(R.id.mandatoryLastNameIV)
    ImageView mandatoryLastNameIV;
    @Bind(R.id.mandatoryFirstNameIV)
    ImageView mandatoryFirstNameIV;
    @Bind(R.id.mandatoryMiddleNameIV)
    ImageView mandatoryMiddleNameIV;
    @Bind(R.id.mandatoryDisplayIV)
    ImageView mandatoryDisplayIV;
    @Bind(R.id.mandatoryDOBIV)
    ImageView mandatoryDOBIV;
    @Bind(R.id.mandatoryGenderIV)
    ImageView mandatoryGenderIV;
    @Bind(R.id.mandatoryAssociateIdIV)
    ImageView mandatoryAssociateIdIV;
    @Bind(R.id.mandatoryCountryIV)
    ImageView mandatoryCountryIV;
    @Bind(R.id.mandatoryStateIV)
    ImageView mandatoryStateIV;
    @Bind(R.id.mandatoryZipCodeIV)
    ImageView mandatoryZipCodeIV;
    @Bind(R.id.storeLL)
    LinearLayout storeLL;
    @Bind(R.id.lastNameLL)
    LinearLayout lastNameLL;
    @Bind(R.id.firstNameLL)
    LinearLayout firstNameLL;
    @Bind(R.id.middleNameLL)
    LinearLayout middleNameLL;
    @Bind(R.id.displayNameLL)
    LinearLayout displayNameLL;
    @Bind(R.id.DOBLL)
    LinearLayout DOBLL;
    @Bind(R.id.genderLL)
    LinearLayout genderLL;
    @Bind(R.id.associateIdLL)
    LinearLayout associateIdLL;
    @Bind(R.id.countryLL)
    LinearLayout countryLL;
    @Bind(R.id.stateLL)
    LinearLayout stateLL;
    @Bind(R.id.zipCodeLL)
    LinearLayout zipCodeLL;
    @Bind(R.id.btn_next)
    Button btn_next;
    /**
     * Store names offered by the store drop-down. When the list is empty, the drop-down never
     * opens.
     */
    private List<String> locationList = new ArrayList<>();
    /**
     * Field keys that must be filled. The order decides which alert validatefields shows first.
     */
    private List<String> mandatoryFields = new ArrayList<>();
    /**
     * Country code to country name. Names fill the country drop-down, and codes are looked up from
     * the picked name.
     */
    private Map<String, String> countryCodeMap = new TreeMap<>();
    /**
     * State code to name for the picked country. It starts empty and is replaced on each country
     * pick, and may become null when the country has no entry.
     */
    Map<String, String> stateCodeMap = new TreeMap<>();
    /**
     * Parent fragment cast in onStart. Next must not be tapped before onStart has run.
     */
    private RSMNewHireListener listener;
    private boolean isRefreshed = false;
    /**
     * Model shared with the caller through the arguments and setRefreshedData. fillAssociateData
     * writes into it in place.
     */
    private RSMPostAssociateData associateData;

    /*
   Mapping the Associate data with UI values
    */
    private void fillAssociateData() {
        // Any failure, such as a date that does not match the expected pattern, is logged. The
        // fields after the failing step, including gender code and employee id, are then left as
        // they were.
        try {
            // With no model there is nothing to fill, so every UI value is ignored.
            if (associateData != null) {
                associateData.setHomeUnitId(homeUnitId);
                associateData.setLastName(et_last_name.getText().toString());
                associateData.setFirstName(et_first_name.getText().toString());
                associateData.setMiddleName(et_middle_name.getText().toString());
                associateData.setDisplayName(et_display_name.getText().toString());
                // An empty date of birth is skipped, so an earlier date in the model survives.
                if (!RSMStringManager.isStringNullOrEmpty(et_date_of_birth.getText().toString())) {
                    // The text from the date picker must match RSMGlobalVariables.dateOfHireSDF,
                    // or parse throws. It is then reformatted to yyyyMMdd; for example, 5 March
                    // 1990 becomes "19900305".
                    SimpleDateFormat sdf = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
                    Date date = sdf.parse(et_date_of_birth.getText().toString());
                    SimpleDateFormat sdfNew = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                    String stringDate = sdfNew.format(date);
                    associateData.setDateOfBirth(stringDate);
                }
                associateData.setGenderCd(genderCd);
                associateData.setEmployeeId(et_associate_id.getText().toString());
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * @param title                 : Fragment title
     * @param newHireDataMap        : NewHire data
     * @param locationList          : Location list
     * @param rsmPostAssociateModel : New hire data model
     * @return New Hire fragment
     */
    public RSMNewHireFragment newInstance(String title, Map<String, Object> newHireDataMap, List<String> locationList, RSMPostAssociateData rsmPostAssociateModel) {
        RSMNewHireFragment fragment = new RSMNewHireFragment();
        fragment.setTitle(title);
        Bundle args = new Bundle();
        args.putSerializable("newHireDataMap", (Serializable) newHireDataMap);
        args.putSerializable("locationList", (Serializable) locationList);
        args.putSerializable("newHireAssociateData", rsmPostAssociateModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Only delegates. The listener is resolved later in onStart.
        super.onAttach(context);
    }

    /**
     * Shows the gender drop down.
     */
    @OnClick(R.id.et_gender)
    void onClickGender() {
        try {
            Map gender = (Map) ((Map) newHireDataMap.get("codesetIdVsValueVsDescriptionMap")).get("RWS_GENDER");
            List codesetValues = new ArrayList<>();
            Set set = gender.entrySet();
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Map.Entry me = (Map.Entry) iterator.next();
                codesetValues.add(me.getValue());
            }
            new RSMDropDownList(getActivity(), et_gender, codesetValues, new RSMDropDownList.RSMEmpCallbackInterface() {
                @Override
                public void onEmpCallback(String value) {
                    et_gender.setText(value);
                    Map gender = (Map) ((Map) newHireDataMap.get("codesetIdVsValueVsDescriptionMap")).get("RWS_GENDER");
                    Set set = gender.entrySet();
                    Iterator iterator = set.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry me = (Map.Entry) iterator.next();
                        if (((String) me.getValue()).equalsIgnoreCase(value)) {
                            genderCd = (String) me.getKey();
                        }
                    }
                }
            });
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Shows the store drop down.
     */
    @OnClick(R.id.et_store)
    void onClickStore(final View editTextView) {
        try {
            if (!RSMStringManager.isEmpty(locationList)) {
                new RSMShiftTaskDropDown(editTextView, getActivity(), et_store, locationList, 4, new RSMShiftTaskDropDown.RSMTaskCallbackInterface() {
                    @Override
                    public void onTaskCallback(String selected, RSMTaskListData taskListData) {
                        et_store.setText(selected);
                        fillAssociateData();
                    }
                });
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.newhire_fragment, container, false);
        View zoomFragmentView = initialiseZoomView(view);
        try {
            // Binding must come before applyFieldVisibility, which touches the bound rows. If it
            // fails, the catch skips loading the arguments as well.
            ButterKnife.bind(this, view);
            homeUnitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
            Bundle args = getArguments();
            // Without arguments, newHireDataMap stays empty, so mandatoryFields and countryCodeMap
            // below become null.
            if (args != null) {
                newHireDataMap = (Map<String, Object>) args.getSerializable("newHireDataMap");
                locationList = (List<String>) args.getSerializable("locationList");
                associateData = (RSMPostAssociateData) args.getSerializable("newHireAssociateData");
            }
            // A missing "mandatoryFields" entry leaves the list null. validatefields then hits an
            // exception and returns false through its catch.
            mandatoryFields = (List<String>) newHireDataMap.get("mandatoryFields");
            countryCodeMap = (Map<String, String>) newHireDataMap.get("countryCodeMap");
            applyFieldVisibility();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return zoomFragmentView;
    }

    @OnClick(R.id.et_display_name)
    void onDisplayNameClicked(View editText) {
        String firstNameValue = "";
        boolean appendFirstName = true;
        if (!RSMUtility.isStringNullOrEmpty(et_last_name.getText().toString())) {
            appendFirstName = false;
            firstNameValue = et_last_name.getText().toString();
        }
        if (!RSMUtility.isStringNullOrEmpty(et_first_name.getText().toString())) {
            if (appendFirstName) {
                firstNameValue = et_first_name.getText().toString();

            } else {
                firstNameValue = firstNameValue.concat(" ").concat(et_first_name.getText().toString());
            }
        }
        et_display_name.setText(firstNameValue);
        // Detaching the listener stops later taps from overwriting what the user types. Enabling
        // focus then lets the field be edited by hand.
        editText.setOnClickListener(null);
        et_display_name.setFocusable(true);
        et_display_name.setFocusableInTouchMode(true);
    }

    @OnClick(R.id.btn_next)
    void onNextButtonClick() {
        listener.isValidate(validatefields(), 1, associateData);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resolved on every start. The cast throws when the parent does not implement
        // RSMNewHireListener, and without a parent listener is null.
        listener = (RSMNewHireListener) getParentFragment();
    }

    /**
     * Shows the date picker for the date of birth.
     */
    @OnClick(R.id.et_date_of_birth)
    void selectCalDate() {
        new RSMDatePickerFragment(getActivity(), et_date_of_birth, false, 2, new RSMDatePickerFragment.RSMDatePickerCallbackInterface() {
            @Override
            public void onDatePickerCallback(String selectedData) {
                et_date_of_birth.setText(selectedData);
            }
        });
    }


    /**
     * Shows the country drop down.
     */
    @OnClick(R.id.et_country)
    void selectCountry() {
        try {
            // Each drop-down item holds a country code as its key and the country name as its
            // value.
            List<RSMDropDownModel> locationItems = new ArrayList<>();
            Iterator it = countryCodeMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry) it.next();
                RSMDropDownModel locationDropDownModel = new RSMDropDownModel((String) pair.getKey(), (String) pair.getValue(), false);
                locationItems.add(locationDropDownModel);
            }
            new RSMKeyValueDropDown(getContext(), et_country, locationItems, new RSMKeyValueDropDown.RSMDropDownCallback() {
                @Override
                public void onDropDownCallback(RSMDropDownModel model) { String value = model.getValue();
                    et_country.setText(value);
                    // Recovers the code by comparing names case-insensitively. If the name is not
                    // found, countryCode stays empty.
                    String country = et_country.getText().toString();
                    String countryCode = "";
                    for (Map.Entry<String, String> entry : countryCodeMap.entrySet()) {
                        if (entry.getValue().equalsIgnoreCase(country)) {
                            countryCode = entry.getKey();
                        }
                    }
                    Map<String, Map<String, String>> countryVsStateCodeMap = (Map<String, Map<String, String>>) newHireDataMap.get("countryStateCodeMap");
                    // When countryStateCodeMap is missing, stateCodeMap keeps the states of the
                    // previous country or stays empty.
                    if (countryVsStateCodeMap != null) {
                        stateCodeMap = countryVsStateCodeMap.get(countryCode);
                    }
                }
            });
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Shows the state drop down, or an alert when no country is selected.
     */
    @OnClick(R.id.et_state)
    void selectTheState() {
        try {
            // A state list makes sense only after a country, so an empty country text shows an
            // alert instead of a drop-down.
            if (RSMUtility.isStringNullOrEmpty(et_country.getText().toString())) {
                alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001267));
            } else {
                List<RSMDropDownModel> locationItems = new ArrayList<>();
                // If the picked country has no state map, stateCodeMap is null here. The exception
                // is logged and no drop-down opens.
                Iterator it = stateCodeMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry pair = (Map.Entry) it.next();
                    RSMDropDownModel locationDropDownModel = new RSMDropDownModel((String) pair.getKey(), (String) pair.getValue(), false);
                    locationItems.add(locationDropDownModel);
                }
                new RSMKeyValueDropDown(getContext(), et_state, locationItems, new RSMKeyValueDropDown.RSMDropDownCallback() {
                    @Override
                    public void onDropDownCallback(RSMDropDownModel model) { String value = model.getValue();
                        et_state.setText(value);
                    }
                });
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Replaces the associate data and fills it from the current field values.
     *
     * @param rsmPostAssociateModel : New hire data model
     */
    public void setRefreshedData(RSMPostAssociateData rsmPostAssociateModel) {
        // Replaces the model, then writes the current field values into the new one, so earlier
        // edits carry over.
        try {
            associateData = rsmPostAssociateModel;
            fillAssociateData();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * @return If the fields are validated
     */
    public boolean validatefields() {
        try {
            for (int counter = 0; counter < mandatoryFields.size(); counter++) {
                // Keys without a case are ignored. A null element makes the switch throw, and the
                // catch then returns false.
                switch (mandatoryFields.get(counter)) {
                    case "homeUnitId":
                        // Hidden rows never block Next, even when their key is mandatory.
                        if (storeLL.getVisibility() == View.VISIBLE) {
                            if (RSMStringManager.isStringNullOrEmpty(et_store.getText().toString())) {
                                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000001016));
                                return false;
                            }
                        }
                        break;
                    case "lastName":
                        if (lastNameLL.getVisibility() == View.VISIBLE) {
                            if (RSMStringManager.isStringNullOrEmpty(et_last_name.getText().toString())) {
                                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000787));
                                return false;
                            }
                        }
                        break;
                    case "firstName":
                        if (firstNameLL.getVisibility() == View.VISIBLE) {
                            if (RSMStringManager.isStringNullOrEmpty(et_first_name.getText().toString())) {
                                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000786));
                                return false;
                            }
                        }
                        break;
                    case "middleName":
                        if (middleNameLL.getVisibility() == View.VISIBLE) {
                            if (RSMStringManager.isStringNullOrEmpty(et_middle_name.getText().toString())) {
                                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000001017));
                                return false;
                            }
                        }
                        break;
                    case "displayName":
                        if (displayNameLL.getVisibility() == View.VISIBLE) {
                            if (RSMStringManager.isStringNullOrEmpty(et_display_name.getText().toString())) {
                                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000788));
                                return false;
                            }
                        }
                        break;
                    case "dateOfBirth":
                        if (DOBLL.getVisibility() == View.VISIBLE) {
                            if (RSMStringManager.isStringNullOrEmpty(et_date_of_birth.getText().toString())) {
                                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000789));
                                return false;
                            }
                        }
                        break;
                    case "gender":
                        if (genderLL.getVisibility() == View.VISIBLE) {
                            if (RSMStringManager.isStringNullOrEmpty(et_gender.getText().toString())) {
                                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000001018));
                                return false;
                            }
                        }
                        break;
                    case "employeeId":
                        if (associateIdLL.getVisibility() == View.VISIBLE) {
                            if (RSMStringManager.isStringNullOrEmpty(et_associate_id.getText().toString())) {
                                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000204));
                                return false;
                            }
                        }
                        break;
                    // The country, state and zip rows are never shown or hidden by
                    // applyFieldVisibility. They keep whatever visibility the layout gives them.
                    case "countryCd":
                        if (countryLL.getVisibility() == View.VISIBLE) {
                            if (RSMStringManager.isStringNullOrEmpty(et_country.getText().toString())) {
                                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000001019));
                                return false;
                            }
                        }
                        break;
                    case "stateCd":
                        if (stateLL.getVisibility() == View.VISIBLE) {
                            if (RSMStringManager.isStringNullOrEmpty(et_state.getText().toString())) {
                                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000001020));
                                return false;
                            }
                        }
                        break;
                    case "zipCd":
                        if (zipCodeLL.getVisibility() == View.VISIBLE) {
                            if (RSMStringManager.isStringNullOrEmpty(et_zipcode.getText().toString())) {
                                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000001021));
                                return false;
                            }
                        }
                        break;
                }
            }
            // To fill all the associate fields through the POST Model
            fillAssociateData();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
            // Any exception counts as failed validation, so the model is not filled.
            return false;
        }
        return true;
    }

    /**
     * Hide or show the fields
     */
    private void applyFieldVisibility() {
        try {
            if (!RSMStringManager.isEmpty(newHireDataMap)) {
                // If uicMap or SHOW_FIELDS_FOR_NEW_HIRE is missing, the lookup throws. The
                // exception is logged and every row keeps its layout visibility.
                Map<String, String> fields = (Map<String, String>) ((Map<String, Object>) newHireDataMap.get("uicMap")).get("SHOW_FIELDS_FOR_NEW_HIRE");
                // The store marker follows the row's visibility and does not depend on
                // mandatoryFields.
                if ("W".equals(fields.get("storeId"))) {
                    storeLL.setVisibility(View.VISIBLE);
                    mandatoryStoreIV.setVisibility(View.VISIBLE);
                } else {
                    storeLL.setVisibility(View.GONE);
                    mandatoryStoreIV.setVisibility(View.GONE);
                }
                if ("W".equals(fields.get("lastName"))) {
                    lastNameLL.setVisibility(View.VISIBLE);
                    // INVISIBLE, unlike GONE, hides the marker but keeps its space, so visible
                    // rows stay aligned.
                    if (mandatoryFields.contains("lastName")) {
                        mandatoryLastNameIV.setVisibility(View.VISIBLE);
                    } else {
                        mandatoryLastNameIV.setVisibility(View.INVISIBLE);
                    }
                } else {
                    lastNameLL.setVisibility(View.GONE);
                }
                if ("W".equals(fields.get("firstName"))) {
                    firstNameLL.setVisibility(View.VISIBLE);
                    if (mandatoryFields.contains("firstName")) {
                        mandatoryFirstNameIV.setVisibility(View.VISIBLE);
                    } else {
                        mandatoryFirstNameIV.setVisibility(View.INVISIBLE);
                    }
                } else {
                    firstNameLL.setVisibility(View.GONE);
                }
                if ("W".equals(fields.get("middleName"))) {
                    middleNameLL.setVisibility(View.VISIBLE);
                    if (mandatoryFields.contains("middleName")) {
                        mandatoryMiddleNameIV.setVisibility(View.VISIBLE);
                    } else {
                        mandatoryMiddleNameIV.setVisibility(View.INVISIBLE);
                    }
                } else {
                    middleNameLL.setVisibility(View.GONE);
                }
                if ("W".equals(fields.get("displayName"))) {
                    displayNameLL.setVisibility(View.VISIBLE);
                    if (mandatoryFields.contains("displayName")) {
                        mandatoryDisplayIV.setVisibility(View.VISIBLE);
                    } else {
                        mandatoryDisplayIV.setVisibility(View.INVISIBLE);
                    }
                } else {
                    displayNameLL.setVisibility(View.GONE);
                }
                // The visibility keys differ from the mandatory keys: DOB maps to dateOfBirth,
                // assocId to employeeId, and storeId to homeUnitId.
                if ("W".equals(fields.get("DOB"))) {
                    DOBLL.setVisibility(View.VISIBLE);
                    if (mandatoryFields.contains("dateOfBirth")) {
                        mandatoryDOBIV.setVisibility(View.VISIBLE);
                    } else {
                        mandatoryDOBIV.setVisibility(View.INVISIBLE);
                    }
                } else {
                    DOBLL.setVisibility(View.GONE);
                }
                if ("W".equals(fields.get("gender"))) {
                    genderLL.setVisibility(View.VISIBLE);
                    if (mandatoryFields.contains("gender")) {
                        mandatoryGenderIV.setVisibility(View.VISIBLE);
                    } else {
                        mandatoryGenderIV.setVisibility(View.INVISIBLE);
                    }
                } else {
                    genderLL.setVisibility(View.GONE);
                    // Hiding the gender row also hides its marker.
                    mandatoryGenderIV.setVisibility(View.INVISIBLE);
                }
                if ("W".equals(fields.get("assocId"))) {
                    associateIdLL.setVisibility(View.VISIBLE);
                    if (mandatoryFields.contains("employeeId")) {
                        mandatoryAssociateIdIV.setVisibility(View.VISIBLE);
                    } else {
                        mandatoryAssociateIdIV.setVisibility(View.INVISIBLE);
                    }
                } else {
                    associateIdLL.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }
}
