/*
 * Dialog-sized form for adding a reporting-manager link for an associate or editing an existing
 * one. onCreate reads the associate, mode, existing record, categories and location map from the
 * intent extras, builds sorted drop-down lists, then fills the form from the record or sets add
 * defaults, showing delete or save by the authorization map. Checking a radio button sets
 * managerEntityType and requests eligible managers for the current unit and date range. Saving
 * converts the shown dates to yyyyMMdd integers and sends an update or an add request, with
 * results handled by callback objects.
 */
package com.valmeza.android.storemanager.roster;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.roster.model.RSMActiveHierarchyCategoryData;
import com.valmeza.android.storemanager.roster.model.RSMReportingHierarchyData;
import com.valmeza.android.storemanager.roster.model.RSMReportingManagerAddEditPostData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.switchstore.model.RSMUserRoleProfileMappingData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;

public class RSMAddEditReportingManagerActicvity extends RSMSuperActivity {
    static final String TAG = ("$" + RSMAddEditReportingManagerActicvity.class.getSimpleName() + "$");
    @Bind(R.id.associateRB)
    RadioButton associateRB;
    @Bind(R.id.btn_delete)
    Button btn_delete;
    @Bind(R.id.btn_save)
    Button btn_save;
    @Bind(R.id.categoryET)
    EditText categoryET;
    @Bind(R.id.effectiveDateET)
    EditText effectiveDateET;
    @Bind(R.id.endDateET)
    EditText endDateET;
    /**
     * The associate passed in extras; the save and both fetches read its ids, and add mode reads
     * its home unit.
     */
    RSMSchActiveUsersData associate;
    private RSMReportingHierarchyData reportingHierarchy;
    List<RSMActiveHierarchyCategoryData> categories;
    /**
     * Unit id to display name: populateEditFields and initAddDefaults look names up by unit id,
     * and only the values feed the location drop-down.
     */
    HashMap<String, String> locations;
    private List<String> categoryNames;
    private List<String> locationNames;
    @Bind(R.id.locationET)
    EditText locationET;
    List<String> optionNames;
    Map<String, String> lookupMap;
    /**
     * Profile id to profile name, filled in onCreate from the login-context profile list.
     */
    Map<String, String> profileNames;
    @Bind(R.id.profileRB)
    RadioButton profileRB;
    @Bind(R.id.selectedOptionET)
    EditText selectedOptionET;
    @Bind(R.id.titleTV)
    TextView titleTV;
    boolean editMode = false;
    /**
     * Values sent on save: unitId and categoryId start as empty strings and are filled from the
     * add defaults or the edited record, and managerEntityType is "P" for an associate manager or
     * "O" for a profile.
     */
    String unitId = "";
    String managerEntityId = "";
    String managerEntityType = "";
    private int selectedIndex = 0;
    String categoryId = "";

    @Override
    public void onCreate(Bundle savedInstanceStat) {
        super.onCreate(savedInstanceStat);
        // The content is set before the try block so that ButterKnife.bind can find the required
        // views; a missing one throws and is only logged by the catch.
        setContentView(initialiseZoomView(((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.rsm_add_edit_reporting_manager_fragment, null, false)));
        try {
            ButterKnife.bind(this);
            // The lists and maps are created before anything reads them, so the drop-downs open on
            // empty lists rather than null when the extras carry no data.
            this.categoryNames = new ArrayList();
            this.locationNames = new ArrayList();
            this.optionNames = new ArrayList();
            this.profileNames = new HashMap();
            this.lookupMap = new HashMap();
            DisplayMetrics d = getResources().getDisplayMetrics();
            int width = d.widthPixels;
            int height = d.heightPixels;
            WindowManager.LayoutParams params = getWindow().getAttributes();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Position and size come from the screen height: for a height of 2000 pixels, y
            // becomes 1000 and height becomes 1620 (2000 * 0.81).
            params.y = height / 2;
            params.height = (int) (((double) height) * 0.81d);
            // Touching outside the window finishes the activity, which closes the form without
            // saving.
            setFinishOnTouchOutside(true);
            // The login context and the authorization map are read from RSMGlobalData using type
            // tokens; the map is checked further down for "Y" against the add and delete function
            // strings.
            List<RSMUserRoleProfileMappingData> profiles = RSMScheduleContextCommons.getUserProfileList((String) RSMGlobalData.getInstance().get(new LoginContextTypeToken(this).getType(), "LOGIN_CONTEXT_DATA"));
            Map<String, String> authorizationFnMap = (Map) RSMGlobalData.getInstance().get(new AuthorizationMapTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            for (RSMUserRoleProfileMappingData profile : profiles) {
                this.profileNames.put(profile.getProfileId(), profile.getProfileName());
            }
            Bundle extras = getIntent().getExtras();
            // Each value is read only when extras exist; otherwise the fields keep their defaults,
            // which are null for the objects and false for editMode.
            if (extras != null) {
                this.associate = (RSMSchActiveUsersData) extras.getSerializable("associate");
                this.editMode = extras.getBoolean("isEditMode", false);
                this.reportingHierarchy = (RSMReportingHierarchyData) extras.getSerializable("reportingHierarchyData");
                this.categories = (List) extras.getSerializable("categoryData");
                this.locations = (HashMap) extras.getSerializable("locationMap");
            }
            // The names are sorted alphabetically, so their positions no longer match the order of
            // the categories list.
            if (!RSMStringManager.isEmpty(this.categories)) {
                for (RSMActiveHierarchyCategoryData catData : this.categories) {
                    this.categoryNames.add(catData.getDescription());
                }
                Collections.sort(this.categoryNames);
            }
            if (!RSMStringManager.isEmpty(this.locations)) {
                // Only the display names go into the drop-down list; the unit ids remain in
                // locations.
                for (Map.Entry<String, String> entry : this.locations.entrySet()) {
                    this.locationNames.add(entry.getValue());
                }
                Collections.sort(this.locationNames);
            }
            // Edit mode shows delete only when the authorization entry for the delete function is
            // "Y", and leaves save as the layout has it. Add mode shows save only when the add
            // entry is "Y", always hides delete and sets the add title.
            if (this.editMode) {
                populateEditFields();
                if (!RSMUtility.isEmpty(authorizationFnMap) && "Y".equals(authorizationFnMap.get(getString(R.string.DELETE_REPORTING_HIERARCHY)))) {
                    this.btn_delete.setVisibility(View.VISIBLE);
                } else {
                    this.btn_delete.setVisibility(View.GONE);
                }
            } else {
                if (!RSMUtility.isEmpty(authorizationFnMap) && "Y".equals(authorizationFnMap.get(getString(R.string.ADD_REPORTING_HIERARCHY)))) {
                    this.btn_save.setVisibility(View.VISIBLE);
                } else {
                    this.btn_save.setVisibility(View.GONE);
                }
                this.titleTV.setText(getResources().getString(R.string.R_1000000000100));
                this.btn_delete.setVisibility(View.GONE);
                // initAddDefaults reads associate and locations, so it depends on the extras read
                // above.
                initAddDefaults();
            }
        } catch (Exception e) {
            // Any setup failure, such as a missing view or a failed cast of an extra, is only
            // logged, and the activity stays open in whatever state it had reached.
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick({R.id.btn_delete})
    void onDeleteClick() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle(getString(R.string.R_1000000000139));
        dialog.setMessage(getString(R.string.R_1000000001082));
        // -1 is the positive button, whose listener takes over the deletion, and -2 is the
        // negative button; the title and both labels come from string resources.
        dialog.setButton(-1, getString(R.string.R_1000000000139), new DeleteReportingConfirmListener(this));
        dialog.setButton(-2, getString(R.string.R_1000000000107), new NoOpDialogListener(this));
        dialog.show();
    }

    @OnClick({R.id.btn_save})
    void onSaveClick() {
        try {
            // Both shown dates are parsed with the display format and rewritten as yyyyMMdd digits
            // read as an int, so a later day always gives a larger number. A field that does not
            // parse throws, and the catch stops the progress bar and sends nothing.
            Date date = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(this.effectiveDateET.getText().toString());
            int effectiveDate = Integer.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date)).intValue();
            int endDate = Integer.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(this.endDateET.getText().toString()))).intValue();
            // The post body always carries sequence number 0; the employee comes from the
            // associate, and the entity type, entity id, unit and category come from the
            // activity's current fields.
            RSMReportingManagerAddEditPostData postData = new RSMReportingManagerAddEditPostData();
            postData.setEmployeeId(this.associate.getEmployeeId());
            postData.setManagerEntityType(this.managerEntityType);
            postData.setManagerEntityId(this.managerEntityId);
            postData.setUnitId(this.unitId);
            postData.setCategoryId(this.categoryId);
            postData.setSeqNo(0);
            postData.setEffectiveDate(effectiveDate);
            postData.setEndDate(endDate);
            if (this.editMode) {
                // An edit sends the record's original effective and end dates along with the new
                // body, while an add sends only the body.
                Call<JsonObject> call = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(this), this).updateReportingManagerData(this.reportingHierarchy.getEffectiveDate(), this.reportingHierarchy.getEndDate(), postData);
                // The progress bar is shown just before the call is queued; this method stops it
                // only in its catch.
                showProgressBar();
                call.enqueue(new ReportingManagerCallback(this));
                // This return keeps edit mode from also sending the add request below.
                return;
            }
            Call<JsonObject> call2 = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(this), this).addReportingManagerData(postData);
            showProgressBar();
            call2.enqueue(new ReportingManagerResultCallback(this));
        } catch (Exception e) {
            // This runs even when the failure came before showProgressBar, such as a date that
            // does not parse.
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick({R.id.btnTabClose})
    void onTabCloseClick(View view) {
        // Closing discards the form; nothing is sent.
        finish();
    }

    @OnClick({R.id.categoryET})
    void selectCategory(View view) {
        // Passes the tapped view, categoryET and the sorted categoryNames to RSMShiftTaskDropDown;
        // CategorySelectCallback handles the choice.
        new RSMShiftTaskDropDown(view, this, this.categoryET, this.categoryNames, 0, new CategorySelectCallback(this));
    }

    @OnClick({R.id.effectiveDateET})
    void selectEffDate() {
        try {
            // The picker is given effectiveDateET and EffectiveDateCallback; errors while building
            // it are logged rather than thrown.
            new RSMDatePickerFragment(this, this.effectiveDateET, false, 2, new EffectiveDateCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick({R.id.endDateET})
    void selectEndDate() {
        try {
            new RSMDatePickerFragment(this, this.endDateET, false, 2, new EndDateCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick({R.id.locationET})
    void selectLocation(View view) {
        // Same drop-down as for categories, but over the sorted location display names.
        new RSMShiftTaskDropDown(view, this, this.locationET, this.locationNames, 0, new LocationSelectCallback(this));
    }

    @OnClick({R.id.selectedOptionET})
    void selectOptionDropDown(View view) {
        // Lists optionNames, which onCreate creates empty, and passes the chosen entry to
        // OptionSelectCallback.
        new RSMShiftTaskDropDown(view, this, this.selectedOptionET, this.optionNames, 0, new OptionSelectCallback(this));
    }

    @OnCheckedChanged({R.id.associateRB, R.id.profileRB})
    void setCheckGroupBy(RadioButton checkBox) {
        // Both radio buttons report here on every state change, but only the button that becomes
        // checked acts. Checking associate sets "P" and fetches eligible associates, checking
        // profile sets "O" and fetches eligible profiles, and an uncheck changes nothing.
        boolean isChecked = checkBox.isChecked();
        switch (checkBox.getId()) {
            case R.id.associateRB:
                if (isChecked) {
                    this.managerEntityType = "P";
                    fetchEligibleAssociates();
                    return;
                }
                return;
            case R.id.profileRB:
                if (isChecked) {
                    this.managerEntityType = "O";
                    fetchEligibleProfiles();
                    return;
                }
                return;
            default:
                return;
        }
    }

    private void fetchEligibleProfiles() {
        try {
            // Uses the same date conversion as onSaveClick, so a date that does not parse skips
            // the request.
            Date date = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(this.effectiveDateET.getText().toString());
            int effectiveDate = Integer.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date)).intValue();
            int endDate = Integer.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(this.endDateET.getText().toString()))).intValue();
            // Eligible profiles are requested for the current unit, the associate's person id and
            // the date range as yyyyMMdd integers; ProfilesFetchCallback receives the list of
            // strings.
            Call<List<String>> call = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(this), this).fetchEligilbeProfileForReportingManager(this.unitId, this.associate.getPersonId(), effectiveDate, endDate);
            showProgressBar();
            call.enqueue(new ProfilesFetchCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    private void populateEditFields() {
        try {
            this.titleTV.setText(getResources().getString(R.string.R_1000000000096));
            // The stored yyyyMMdd integers go through String.valueOf and the yyyyMMdd parser back
            // into the display format, which is the reverse of the save conversion.
            this.effectiveDateET.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(this.reportingHierarchy.getEffectiveDate()))));
            this.endDateET.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(this.reportingHierarchy.getEndDate()))));
            // The location name is looked up by the record's unit id, and unitId is set so that
            // the fetches below query that unit.
            this.locationET.setText(this.locations.get(this.reportingHierarchy.getUnitId()));
            this.unitId = this.reportingHierarchy.getUnitId();
            // Linear search for the record's category. On a match it copies the id and description
            // and breaks; with no match, categoryId and categoryET keep what they had.
            Iterator it = this.categories.iterator();
            while (true) {
                if (it.hasNext()) {
                    RSMActiveHierarchyCategoryData category = (RSMActiveHierarchyCategoryData) it.next();
                    if (this.reportingHierarchy.getCategoryId().equals(category.getCategoryId())) {
                        this.categoryId = category.getCategoryId();
                        this.categoryET.setText(category.getDescription());
                        break;
                    }
                } else {
                    break;
                }
            }
            // The type is copied before the button is chosen; "O" takes the profile path, and any
            // other value, null included, takes the associate path.
            this.managerEntityType = this.reportingHierarchy.getManagerEntityType();
            if ("O".equals(this.reportingHierarchy.getManagerEntityType())) {
                this.profileRB.setChecked(true);
                fetchEligibleProfiles();
            } else {
                this.associateRB.setChecked(true);
                fetchEligibleAssociates();
            }
            // The option field shows the record's employee name, and managerEntityId carries the
            // record's manager id into a later save.
            this.selectedOptionET.setText(this.reportingHierarchy.getEmployeeName());
            this.managerEntityId = this.reportingHierarchy.getManagerEntityId();
        } catch (Exception e) {
            // A failure here, such as a null record or an unparseable stored date, is logged and
            // leaves the remaining fields unfilled.
            ValmezaLogger.error(TAG, e);
        }
    }

    private void initAddDefaults() {
        this.categoryET.setText("");
        // The location defaults to the associate's home unit, and unitId is set to that unit for
        // the fetches and the save.
        this.locationET.setText(this.locations.get(this.associate.getHomeUnitId()));
        this.unitId = this.associate.getHomeUnitId();
        // Both dates default to today in the display format, so the effective and end dates start
        // out equal.
        this.effectiveDateET.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(new Date()));
        this.endDateET.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(new Date()));
        // The values the fetch methods read, unitId and both dates, are all set before the
        // associate button is checked.
        this.associateRB.setChecked(true);
        // The category and manager fields start blank, and categoryId and managerEntityId stay
        // empty strings here.
        this.selectedOptionET.setText("");
    }

    private void fetchEligibleAssociates() {
        try {
            // Mirrors fetchEligibleProfiles but requests associate records, which go to
            // AssociatesFetchCallback.
            Date date = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(this.effectiveDateET.getText().toString());
            int effectiveDate = Integer.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date)).intValue();
            int endDate = Integer.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(this.endDateET.getText().toString()))).intValue();
            Call<List<RSMSchActiveUsersData>> call = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(this), this).fetchEligilbeAssociatesForReportingManager(this.unitId, this.associate.getPersonId(), effectiveDate, endDate);
            showProgressBar();
            call.enqueue(new AssociatesFetchCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }
}
