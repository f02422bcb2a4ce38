/*
 * Shows an associate's certifications in a list with an inline edit panel, and sends adds, edits
 * and deletes to the roster data service. onCreateView inflates and binds the layout, resolves the
 * associate and authorization map, then posts a runnable. initialiseViews builds the certification
 * and state spinners from login and roster context JSON and starts loadCertifications. editIndex
 * is the shared mode flag: setEditModeEnabled writes it, and updateCertification and
 * deleteCertification read it to pick a row in certifications. Each network call shows a progress
 * bar first and hands its result to a callback object given this fragment.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.roster.RSMRosterAssociateActivity;
import com.valmeza.android.storemanager.roster.adapters.RSMRosterCertificationsRecyclerAdapter;
import com.valmeza.android.storemanager.roster.model.RSMCertificationsInfo;
import com.valmeza.android.storemanager.roster.model.RSMRosterAssociateActivityInterface;
import com.valmeza.android.storemanager.roster.model.RSMRosterTabFragment;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * {@link PagerFragment} implementation for
 * displaying and editing the associate's certifications
 */
public class RSMRosterCertificationsTabFragment extends PagerFragment implements RSMRosterTabFragment {

    static final String logTag = "$" + RSMRosterCertificationsTabFragment.class.getSimpleName() + "$";

    /**
     * Stays null until onCreateView; onTabSelected and setAssociate check it to tell whether the
     * views exist yet.
     */
    private View rootView;

    /**
     * These views are filled by ButterKnife.bind in onCreateView and are null before that.
     */
    @Bind(R.id.stateTV)
    TextView stateTV;
    @Bind(R.id.stateSpinner)
    Spinner stateSpinner;
    @Bind(R.id.stateLL)
    LinearLayout stateLL;
    @Bind(R.id.certifications_recycler)
    RecyclerView certificationsRecycler;
    @Bind(R.id.edit_popup_LL)
    LinearLayout editLL;
    @Bind(R.id.certification_name_spinner)
    Spinner certificationSpinner;
    @Bind(R.id.eff_date_tv)
    TextView effDateTV;
    @Bind(R.id.end_date_tv)
    TextView endDateTV;
    @Bind(R.id.certification_name_tv)
    TextView certificationNameTV;
    @Bind(R.id.edit_popup_header_tv)
    TextView editHeaderTV;
    @Bind(R.id.errorTv)
    TextView errorTv;
    @Bind(R.id.header)
    LinearLayout header;
    @Bind(R.id.certification_name_mm)
    ImageView certificationNameMM;
    @Bind(R.id.close_btn)
    ImageView closeBtn;
    @Bind(R.id.notes_et)
    EditText notesET;
    @Bind(R.id.save_btn)
    Button saveBtn;
    @Bind(R.id.delete_btn)
    Button deleteBtn;
    @Bind(R.id.clear_btn)
    Button clearBtn;

    // -3 until edit mode is first set, -2 closed, -1 adding, otherwise the edited row
    int editIndex = -3;

    private RSMRosterAssociateActivityInterface activityInterface;

    /**
     * Looked up by personId in the activity's associate map, overridden by the saved copy on
     * restore, and replaced through setAssociate.
     */
    RSMSchActiveUsersData associate;

    /**
     * An action is enabled only when its key string maps to exactly "Y"; a missing key or any
     * other value disables it.
     */
    private Map<String, String> authorizationMap;

    /**
     * When editIndex is zero or more, it indexes into this list.
     */
    List<RSMCertificationsInfo> certifications;

    /**
     * certificationKeys holds the names of this map in iteration order. Key p appears at
     * certification spinner position p + 1 and at stateSpecificFlags index p, because spinner
     * position 0 is a blank entry. Example: with keys [A, B], spinner item 2 reads key B and flag
     * 1.
     */
    private JSONObject certificationsMap;
    private JSONArray certificationKeys;
    /**
     * stateSpinner position i maps directly to entry i here; this spinner has no blank entry.
     */
    private JSONArray stateCodes;
    List<Boolean> stateSpecificFlags;

    /**
     * One instance is shared by addCertification, deleteCertification and editCertification;
     * updateCertification and loadCertifications create their own callback objects.
     */
    Callback<JsonObject> responseCallback = new CertificationsSafeCallback(this);

    /**
     * Method for initialising {@link RSMRosterCertificationsTabFragment} instance.
     *
     * @param activityInterface : instance of Interface for setting
     *                          up the calling activity.
     * @param position          : person id of the associate
     * @param title             : title of the tab
     * @return the new fragment
     */

    public RSMRosterCertificationsTabFragment getInstance(RSMRosterAssociateActivityInterface activityInterface, int position, String title) {

        // Builds and returns a new fragment rather than setting up this one. personId and title go
        // into the arguments, so onCreateView can look the associate up again after the fragment
        // is recreated. The activity interface is set on the field directly and is not in the
        // bundle.
        RSMRosterCertificationsTabFragment fragment = new RSMRosterCertificationsTabFragment();
        Bundle args = new Bundle();
        args.putInt("personId", position);
        args.putString("title", title);
        fragment.activityInterface = activityInterface;
        fragment.setArguments(args);
        fragment.setTitle(title);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container. Binding uses rootView, but the method
        // returns the view from initialiseZoomView.
        rootView = inflater.inflate(R.layout.rsm_roster_certifications_tab_layout, container, false);
        View v = initialiseZoomView(rootView);

        try {
            ButterKnife.bind(this, rootView);
            Bundle args = getArguments();
            associate = RSMRosterAssociateActivity.associateMap.get(args.getInt("personId"));
            setTitle(args.getString("title"));

            @SuppressWarnings("serial")
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();

            // The TypeToken gives the global data store the generic type Map<String, String> at
            // runtime.
            authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(type, "CONTEXT_AUTHORIZATION_FN_MAP");

            // A saved associate takes precedence over the one just found by personId.
            if (savedInstanceState != null) {
                if (savedInstanceState.containsKey("associate")) {
                    associate = (RSMSchActiveUsersData) savedInstanceState.getSerializable("associate");
                }
            }

            Handler handler = new Handler();
            // With zero delay, the runnable still waits until the current main-thread work ends,
            // so it runs after this method has returned the view.
            handler.postDelayed(new CertificationsRefreshRunnable(this), 0);
        } catch (Exception e) {
            // Any setup failure is only logged; the view is still returned.
            ValmezaLogger.error(logTag, e);
        }

        return v;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        outState.putSerializable("associate", associate);
    }

    @Override
    public void onTabSelected(RSMRosterAssociateActivityInterface activityInterface, Context context) {

        // Nothing changes when the employment status is null or empty.
        if (!RSMStringManager.isStringNullOrEmpty(associate.getEmpStatus())) {
            if ("INACTIVE".equals(associate.getEmpStatus())) {
                activityInterface.enableSideAddBtn(false);
                activityInterface.enableSideEditBtn(false);
                // Inactive associates get neither side button, and the panel is closed with mode
                // -2.
                setEditModeEnabled(-2);
            } else {
                if (authorizationMap == null) {
                    @SuppressWarnings("serial")
                    Type type = new TypeToken<Map<String, String>>() {
                    }.getType();
                    authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(type, "CONTEXT_AUTHORIZATION_FN_MAP");
                }
                // The add button needs a non-empty map and "Y" under the add key. The edit side
                // button is always turned off on this path.
                activityInterface.enableSideAddBtn(!RSMUtility.isEmpty(authorizationMap) &&
                    "Y".equals(authorizationMap.get(context.getString(R.string.ALLOW_CERTIFICATIONS_ADD))));
                activityInterface.enableSideEditBtn(false);
                // A new adapter is built from the current list on every selection. With an empty
                // list, the error text is shown instead, but only once the view exists.
                if (!RSMUtility.isEmpty(certifications)) {
                    errorTv.setVisibility(View.GONE);
                    certificationsRecycler.setAdapter(new RSMRosterCertificationsRecyclerAdapter(context, certifications, this));
                } else if (rootView != null) {
                    errorTv.setVisibility(View.VISIBLE);
                }
                editLL.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setAssociate(RSMSchActiveUsersData associate, Context context) {

        // The associates are compared by reference, so passing the same object does nothing. The
        // reload only happens once the views are built and edit mode has been set at least once,
        // meaning editIndex is no longer -3.
        if (this.associate != associate) {
            this.associate = associate;
            if (rootView != null && editIndex != -3) {
                loadCertifications();
                setEditModeEnabled(-2);
            }
        }
    }

    /**
     * Switches the panel by position. -2 or lower closes it and restores the add button, -1 opens
     * an empty add form, and zero or more opens that row of certifications for editing. editIndex
     * is stored first, so later save or delete calls use it even if a UI step below throws and is
     * logged.
     */
    public void setEditModeEnabled(int position) {

        try {
            editIndex = position;
            if (position >= -1) {
                editLL.setVisibility(View.VISIBLE);
                if (position >= 0) {
                    // The row is only loaded into the form when the edit key maps to "Y"; the
                    // panel was already made visible above either way.
                    if (!RSMUtility.isEmpty(authorizationMap) &&
                        "Y".equals(authorizationMap.get(getString(R.string.ALLOW_CERTIFICATIONS_EDIT)))) {
                        certificationNameMM.setVisibility(View.INVISIBLE);
                        editHeaderTV.setText(R.string.R_1000000000763);
                        if (!RSMUtility.isEmpty(authorizationMap) &&
                            "Y".equals(authorizationMap.get(getString(R.string.ALLOW_CERTIFICATIONS_DELETE)))) {
                            deleteBtn.setVisibility(View.VISIBLE);
                        } else {
                            deleteBtn.setVisibility(View.GONE);
                        }
                        certificationSpinner.setVisibility(View.GONE);
                        certificationNameTV.setVisibility(View.VISIBLE);

                        // Finds the catalog entry whose certificationId equals the row's award
                        // type. It selects that entry at spinnerCount + 1, skipping the blank
                        // item, and copies the spinner text into the name label. Example: a match
                        // at key index 2 selects spinner item 3.
                        for(int spinnerCount = 0; spinnerCount < certificationKeys.length(); spinnerCount++){

                            try {
                                if (certifications.get(position).getAwardType() ==
                                        certificationsMap.getJSONObject(certificationKeys.getString(spinnerCount)).getInt("certificationId")) {
                                    certificationSpinner.setSelection(spinnerCount + 1);
                                    certificationNameTV.setText(((String) certificationSpinner.getSelectedItem()));
                                }
                            } catch (JSONException e) {
                                ValmezaLogger.warn(logTag, e.getMessage());
                            }
                        }

                        // Stored dates are yyyyMMdd strings, which are reformatted with
                        // dateOfHireSDF for display.
                        effDateTV.setText(RSMUtility.getFormattedDate(certifications.get(position).getEffDate(), "yyyyMMdd",
                                RSMGlobalVariables.dateOfHireSDF, context));
                        endDateTV.setText(RSMUtility.getFormattedDate(certifications.get(position).getEndDate(), "yyyyMMdd",
                                RSMGlobalVariables.dateOfHireSDF, context));
                        notesET.setFocusable(true);
                        notesET.setText(certifications.get(position).getUserComments());
                        // The flag index is the spinner position minus one. If the blank item is
                        // still selected, the index is -1, and the exception ends the method in
                        // the outer catch.
                        if (stateSpecificFlags.get(certificationSpinner.getSelectedItemPosition() - 1)) {
                            stateLL.setVisibility(View.VISIBLE);
                            // Selects the first state whose codeValue equals the row's stateId; a
                            // null stateId leaves the state spinner unchanged.
                            for(int stateCounter = 0; stateCounter < stateCodes.length() ; stateCounter++){
                                try {
                                    if(certifications.get(position).getStateId() != null &&
                                        certifications.get(position).getStateId().equals(stateCodes.getJSONObject(stateCounter).getString(
                                            "codeValue"))){
                                        stateSpinner.setSelection(stateCounter);
                                        break;
                                    }
                                }catch (JSONException e){
                                    ValmezaLogger.error(logTag,e);
                                }
                            }
                        } else {
                            stateLL.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Add mode shows the name spinner instead of the label and selects the blank
                    // item, so validateDates rejects a save until a certification is picked. The
                    // effective date defaults to today and the end date starts empty.
                    certificationNameMM.setVisibility(View.VISIBLE);
                    editHeaderTV.setText(R.string.R_1000000000758);
                    deleteBtn.setVisibility(View.GONE);
                    certificationSpinner.setVisibility(View.VISIBLE);
                    certificationNameTV.setVisibility(View.GONE);
                    certificationSpinner.setSelection(0);

                    effDateTV.setText(new SimpleDateFormat(RSMGlobalVariables.certificationsSDF, Locale.getDefault()).format(new Date()));
                    endDateTV.setText("");
                    notesET.setText("");
                }
                // The side add button stays off while the panel is open for adding or editing.
                activityInterface.enableSideAddBtn(false);
            } else {
                editLL.setVisibility(View.GONE);
                activityInterface.enableSideAddBtn(!RSMUtility.isEmpty(authorizationMap) &&
                    "Y".equals(authorizationMap.get(context.getString(R.string.ALLOW_CERTIFICATIONS_ADD))));
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void setInterface(RSMRosterAssociateActivityInterface activityInterface) {

        this.activityInterface = activityInterface;
    }

    @Override
    public void sideBtnClick(String buttonTag) {

        // Only the "add" tag is handled; any other tag is ignored.
        if (buttonTag.equals("add")) {
            setEditModeEnabled(-1);
        }
    }

    @OnClick(R.id.errorTv) public void onViewClicked() {
    }

    /**
     * The new record is sent only when validateDates passes. It is keyed by employeeId, while the
     * other calls use personId.
     */
    final void addCertification() {

        if (validateDates()) {
            RSMRosterDataServices stringService = RSMNetworkManager.createStringService(RSMRosterDataServices.class,
                    RSMStringManager.getServerUrl(context), context);

            String employeeId = associate.getEmployeeId();
            RSMCertificationsInfo newInfo = new RSMCertificationsInfo();
            fillCertificationInfo(newInfo);

            Call<JsonObject> caller = stringService.addCertification(employeeId, newInfo);
            showProgressBar();
            caller.enqueue(responseCallback);
        }
    }

    /**
     * Deletes the row at editIndex, so edit mode must point at a real row first. With -1, -2 or
     * -3, the list lookup throws. No date or selection check is made.
     */
    final void deleteCertification() {

        RSMRosterDataServices stringService = RSMNetworkManager.createStringService(RSMRosterDataServices.class,
                RSMStringManager.getServerUrl(context), context);

        Call<JsonObject> caller = stringService.deleteCertification(associate.getPersonId(),
                certifications.get(editIndex).getAwardNum(),
                certifications.get(editIndex).getAwardType());

        showProgressBar();
        caller.enqueue(responseCallback);
    }

    /*
     * Helper method to update employee certification
     */
    final void updateCertification() {

        // fillCertificationInfo writes into the existing list element. The shown row therefore
        // already carries the edited values while the request is in flight.
        try {
            if (validateDates()) {
                RSMRosterDataServices stringService = RSMNetworkManager.createStringService(RSMRosterDataServices.class,
                        RSMStringManager.getServerUrl(context), context);

                int personId = associate.getPersonId();
                RSMCertificationsInfo assocInfo = certifications.get(editIndex);
                fillCertificationInfo(assocInfo);

                Call<JsonObject> caller = stringService.editRosterCertifications(personId, assocInfo);
                showProgressBar();
                caller.enqueue(new CertificationsCallback(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Requires associate to be set; it supplies the personId for the request.
     */
    final void loadCertifications() {

        RSMRosterDataServices stringService = RSMNetworkManager.createStringService(RSMRosterDataServices.class,
                RSMStringManager.getServerUrl(context), context);

        Call<List<RSMCertificationsInfo>> caller = stringService.getCertifications(associate.getPersonId());
        showProgressBar();
        caller.enqueue(new CertificationsListCallback(this));
    }

    /**
     * Helper method to initialise views
     */
    final void initialiseViews() {

        try {
            // The layout manager is set before the first load, so the recycler can lay out rows as
            // soon as an adapter arrives.
            certificationsRecycler.setLayoutManager(new LinearLayoutManager(context));
            editLL.setVisibility(View.GONE);
            loadCertifications();
            // The flags are rebuilt on every call. A JSON error below skips the rest of the
            // spinner setup, but the listeners after that block are still attached.
            stateSpecificFlags = new ArrayList<>();
            try {
                JSONObject loginCtxtJSON = new JSONObject((String) RSMGlobalData.getInstance().get(
                        new TypeToken<String>() {
                        }.getType(),
                        "LOGIN_CONTEXT_DATA"));
                JSONObject rosterCtxtJSON = new JSONObject((String) RSMGlobalData.getInstance().get(
                        new TypeToken<String>() {
                        }.getType(),
                        "ROSTER_CONTEXT_DATA"));

                certificationsMap = loginCtxtJSON.getJSONObject("certificationsMap");
                certificationKeys = certificationsMap.names();

                // The array is one longer than the key count, so index 0 holds the blank choice.
                // Example: three keys give four spinner entries and three flags.
                String[] certifications = new String[certificationKeys.length() + 1];
                certifications[0] = "";
                for (int cfcntCounter = 0; cfcntCounter < certificationKeys.length(); cfcntCounter++) {
                    certifications[cfcntCounter + 1] = (certificationsMap.getJSONObject(certificationKeys.getString(cfcntCounter))
                            .getString("certificationDesc"));
                    stateSpecificFlags.add(certificationsMap.getJSONObject(certificationKeys.getString(cfcntCounter)).getBoolean("stateSpecific"));
                }
                ArrayAdapter<String> certificationsAdapter = new ArrayAdapter<>(
                        context, R.layout.support_simple_spinner_dropdown_item, certifications);

                certificationSpinner.setAdapter(certificationsAdapter);
                // 50 dp is converted to pixels for this display; at density 2 that gives 100 px.
                certificationSpinner.setDropDownVerticalOffset((int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
                certificationSpinner.setOnTouchListener(new CertificationsTouchListener(this));

                stateCodes = rosterCtxtJSON.getJSONArray("stateCodes");
                populateStateSpinner(stateSpinner, stateCodes);
                stateSpinner.setDropDownVerticalOffset((int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
                stateSpinner.setOnTouchListener(new CertificationsTouchListenerAlt(this));

            } catch (JSONException e) {
                ValmezaLogger.warn(logTag, e.getMessage());
            }
            certificationSpinner.setOnItemSelectedListener(new CertificationsStateSpinnerListener(this));
            effDateTV.setOnClickListener(new CertificationsEffDateClickListener(this));

            endDateTV.setOnClickListener(new EndDateClickListener3(this));
            saveBtn.setOnClickListener(new CertificationsEditClickListener(this));
            clearBtn.setOnClickListener(new CertificationsAddClickListener(this));
            deleteBtn.setOnClickListener(new CertificationsSaveClickListener(this));
            closeBtn.setOnClickListener(new CertificationsCancelClickListener(this));

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /*
     *  Method for validating certification Effective date
     *  and end date
     */

    private boolean validateDates() {

        try {
            SimpleDateFormat dateOfHireSDF = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF);
            Date effectDate = dateOfHireSDF.parse(effDateTV.getText().toString());
            Date endDate = new Date();

            if (!RSMUtility.isStringNullOrEmpty(endDateTV.getText().toString())) {
                endDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF).parse(endDateTV.getText().toString());
            } else {
                endDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF).parse(RSMUtility.getFormattedDate(
                        RSMGlobalVariables.defaultEndDate, "yyyyMMdd",
                        RSMGlobalVariables.certificationsSDF));
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.R_1000000000761);
            builder.setPositiveButton(R.string.R_1000000000527, null);

            // This check runs only after both dates have parsed, so a bad date keeps the
            // missing-certification alert from showing.
            if (certificationSpinner.getSelectedItemPosition() == 0) {
                builder.setMessage(R.string.R_1000000000792);
                builder.create().show();
                return false;
            } else {
                // A result of zero passes, so a certification may start and end on the same day.
                if (endDate.compareTo(effectDate) >= 0) {
                    return true;
                } else {
                    builder.setMessage(R.string.R_1000000000762);
                    builder.create().show();
                }
            }
        }catch(ParseException e){
            ValmezaLogger.error(logTag, e);
        }
        return false;
    }

    /**
     * Copies the form into newInfo and returns that same object. The award type comes from the
     * catalog key at spinner position minus one. Dates are converted from addReqDateHdrSDF text to
     * yyyyMMdd, and defaultEndDate is stored when the end date is empty.
     */
    final RSMCertificationsInfo fillCertificationInfo(RSMCertificationsInfo newInfo) {

        newInfo.setPersonId(associate.getPersonId());
        try {
            newInfo.setAwardType(certificationsMap.getJSONObject(certificationKeys.getString(certificationSpinner.getSelectedItemPosition() - 1)).getInt("certificationId"));
        } catch (JSONException e){
            ValmezaLogger.warn(logTag, e.getMessage());
        }
        newInfo.setEffDate(RSMUtility.getFormattedDate(effDateTV.getText().toString(), RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd"));
        if (!RSMUtility.isStringNullOrEmpty(endDateTV.getText().toString())) {
            newInfo.setEndDate(RSMUtility.getFormattedDate(endDateTV.getText().toString(), RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd"));
        } else {
            newInfo.setEndDate(RSMGlobalVariables.defaultEndDate);
        }
        newInfo.setUserComments(notesET.getText().toString());
        // Checks the state spinner's own visibility. When it is not visible, stateId keeps
        // whatever the object already held.
        if (stateSpinner.getVisibility() == View.VISIBLE) {
            try {
                newInfo.setStateId(stateCodes.getJSONObject(stateSpinner.getSelectedItemPosition()).getString("codeValue"));
            } catch (JSONException e){
                ValmezaLogger.error(logTag, e);
            }
        }
        return newInfo;
    }

    /*
     * Method for edit section of certifications in popup
     */

    void editCertification(int position, RSMCertificationsInfo assocInfo) {

        // Fills assocInfo from the form, then passes position as the service's first argument; the
        // result goes to the shared responseCallback.
        RSMRosterDataServices stringService = RSMNetworkManager.createStringService(RSMRosterDataServices.class,
                RSMStringManager.getServerUrl(context), context);
        fillCertificationInfo(assocInfo);
        Call<JsonObject> caller = stringService.editCertification(position, assocInfo);
        showProgressBar();
        caller.enqueue(responseCallback);
    }

    /**
     * Method for adding state codes to spinner.
     */
    private void populateStateSpinner(Spinner spinner, JSONArray stateCodes){

        // Adds one codeDescription entry per state in stateCodes order, so position i matches
        // entry i. On a JSON error, the spinner keeps its previous adapter.
        try {
            String[] states = new String[stateCodes.length()];

            for (int stateCounter = 0; stateCounter < stateCodes.length(); stateCounter++) {
                states[stateCounter] = (stateCodes.getJSONObject(stateCounter).getString("codeDescription"));
            }
            ArrayAdapter<String> certificationsAdapter = new ArrayAdapter<>(
                    context, R.layout.support_simple_spinner_dropdown_item, states);

            spinner.setAdapter(certificationsAdapter);
        }catch(JSONException e){
            ValmezaLogger.error(logTag, e);
        }
    }

}
