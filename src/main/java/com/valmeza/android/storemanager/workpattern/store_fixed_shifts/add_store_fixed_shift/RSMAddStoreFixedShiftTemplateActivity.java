/*
 * Shows a popup form for a new store fixed-shift template and posts it to the work-pattern
 * service. onCreate inflates and binds the layout, reads the login context, and fills the default
 * dates and the single-associate option through inflateDetails. Tap handlers then fill the
 * non-focusable fields from date pickers and drop-down lists. The radio buttons and the cluster
 * toggle write their choice straight into the shared postData, so it already holds option and
 * genCluster when onSaveClick runs validateInputs and then addTemplate. addTemplate copies the
 * remaining form values into postData and queues the request with a callback.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.add_store_fixed_shift;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.Model.RSMCopyToStoreFixedShiftPostData;
import com.valmeza.android.storemanager.workpattern.template_calendar.RSMMultiListDropDown;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMDropDownModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMAddStoreFixedShiftTemplateActivity extends RSMSuperActivity {

    /**
     * Log tag: the class's simple name between dollar signs.
     */
    private static final String TAG = "$" + RSMAddStoreFixedShiftTemplateActivity.class.getSimpleName() + "$";
    @Bind(R.id.etName)
    EditText etName;
    @Bind(R.id.etEffectiveDate)
    EditText etEffectiveDate;
    @Bind(R.id.etEndDate)
    EditText etEndDate;
    @Bind(R.id.etRotations)
    EditText etRotations;
    @Bind(R.id.etStaffGroup)
    EditText etStaffGroup;
    @Bind(R.id.clusterToggle)
    ToggleButton clusterToggle;
    @Bind(R.id.clusterLL)
    LinearLayout clusterLL;
    @Bind(R.id.toOneAssocaiteRB)
    RadioButton toOneAssocaiteRB;
    @Bind(R.id.markAsOpenShiftRB)
    RadioButton markAsOpenShiftRB;
    @Bind(R.id.toMultipleAssocaiteRB)
    RadioButton toMultipleAssocaiteRB;
    @Bind(R.id.logicalStaffGroupLL)
    LinearLayout logicalStaffGroupLL;
    @Bind(R.id.etLogicalStaffGroup)
    EditText etLogicalStaffGroup;
    /**
     * Choices for the rotations list; addTemplate turns the chosen text into an int with
     * Integer.valueOf, so every entry must stay a plain number.
     */
    private String[] rotationChoices = {"1", "2", "3", "4", "5", "6", "7", "8"};
    private List<String> rotationList = new ArrayList<>(Arrays.asList(rotationChoices));
    private String loginContext;
    /**
     * One request object kept for the activity's life: the radio buttons and cluster toggle set
     * option and genCluster on it as they change, and addTemplate fills in the rest just before
     * sending.
     */
    private RSMCopyToStoreFixedShiftPostData postData = new RSMCopyToStoreFixedShiftPostData();
    private List<String> staffGroupNames;
    /**
     * Keyed by staff group id, with each value mapping a job code to its display name, as
     * onClickLogicalStaffGroup reads it.
     */
    private Map<String, Map<String, String>> logicalStaffGroupNames;
    /**
     * Options from the last opened logical staff group list; their selected flags become the job
     * codes in addTemplate.
     */
    private List<RSMDropDownModel> logicalStaffGroupOptions;

    /**
     * Checks name, effective date, end date, staff group and rotations in that order; the first
     * empty field raises an alert and returns false, so one save shows at most one message.
     */
    private boolean validateInputs() throws Exception {

        if (RSMStringManager.isStringNullOrEmpty(etName.getText().toString())) {
            alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000812));
            return false;
        }

        if (RSMStringManager.isStringNullOrEmpty(etEffectiveDate.getText().toString())) {
            alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000545));
            return false;
        }

        if (RSMStringManager.isStringNullOrEmpty(etEndDate.getText().toString())) {
            alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000546));
            return false;
        }

        if (RSMStringManager.isStringNullOrEmpty(etStaffGroup.getText().toString())) {
            alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000575));
            return false;
        }

        if (RSMStringManager.isStringNullOrEmpty(etRotations.getText().toString())) {
            alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000811));
            return false;
        }
        return true;
    }

    /**
     * Expects validateInputs to have passed and the progress bar to be showing, as onSaveClick
     * arranges.
     */
    public void addTemplate() throws Exception {
        try {
            postData.setTemplateName(etName.getText().toString());
            // The staff group is shown by name and is turned back into its id through the login
            // context.
            postData.setStaffGroupId(RSMScheduleContextCommons.getStaffGroupId(loginContext, etStaffGroup.getText().toString()));
            // Integer.valueOf throws on non-numeric text; the rotations list offers only 1 to 8.
            postData.setRotationValue(Integer.valueOf(etRotations.getText().toString()));
            SimpleDateFormat inputSdf = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
            // Dates shown in the dateOfHireSDF pattern are re-formatted as yyyyMMdd and stored as
            // ints, so year, month and day digits form one number that is larger for later dates.
            Date effectiveDate = inputSdf.parse(etEffectiveDate.getText().toString());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            postData.setEffDateSkey(Integer.valueOf(sdf.format(effectiveDate)));
            Date endDate = inputSdf.parse(etEndDate.getText().toString());
            postData.setEndDateSkey(Integer.valueOf(sdf.format(endDate)));
            postData.setPermTempInd("P");

            // Joins the codes of the selected options with commas; for example, selected codes A
            // and C give "A,C," and the trailing comma is cut to leave "A,C". With no options, or
            // none selected, the job codes become an empty string.
            StringBuilder logicalstaffgroup = new StringBuilder();
            if (!RSMUtility.isEmpty(logicalStaffGroupOptions)) {
                for (RSMDropDownModel model : logicalStaffGroupOptions
                ) {
                    if (model.isSelected()) {
                        logicalstaffgroup.append(model.getCode());
                        logicalstaffgroup.append(",");
                    }
                }
            }

            if (logicalstaffgroup.length() > 0) {
                postData.setJobCodes(logicalstaffgroup.toString().substring(0, logicalstaffgroup.toString().length() - 1));
            } else {
                postData.setJobCodes(logicalstaffgroup.toString());
            }

            postData.setUnitSkey(String.valueOf(RSMScheduleContextCommons.getUnitskey(loginContext)));
            postData.setDistListId(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));

            RSMWorkPatternServices workpatternkservices = RSMNetworkManager.createStringService(RSMWorkPatternServices.class,
                    RSMStringManager.getServerUrl(this), this);
            // The request is handed to enqueue with a FixedShiftUpdateCallback that holds this
            // activity.
            workpatternkservices.addGenericTemplate(postData).enqueue(new FixedShiftUpdateCallback(this));

        } catch (Exception e) {
            // A failure before the request is queued, such as an unparsable date or rotation,
            // stops the progress bar and logs the error, and no request is sent.
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View zoomView = layoutInflater.inflate(R.layout.add_store_fixed_shift_template, null, false);
            zoomView = initialiseZoomView(zoomView);
            setContentView(zoomView);
            // Views are bound before any of them is used below; binding also attaches the radio
            // listeners, so the check made in inflateDetails already reaches
            // setClusterCheckGroupBy.
            ButterKnife.bind(this);

            logicalStaffGroupNames = new HashMap<>();
            logicalStaffGroupOptions = new ArrayList<>();

            // The login context is read from global data as a string; both the staff group names
            // and the logical staff group map are derived from it.
            loginContext = (String) RSMGlobalData.getInstance().get(new StringTypeToken(this).getType(),
                    "LOGIN_CONTEXT_DATA");
            this.staffGroupNames = RSMScheduleContextCommons.getStaffGroupNameList(loginContext);

            logicalStaffGroupNames = RSMScheduleContextCommons.getLogicalStaffGroupNameMap(loginContext);
            // The logical staff group row is shown only when the login context has at least one
            // logical staff group.
            if (!RSMUtility.isEmpty(logicalStaffGroupNames)) {
                logicalStaffGroupLL.setVisibility(View.VISIBLE);
            } else {
                logicalStaffGroupLL.setVisibility(View.GONE);
            }

            // framing popup
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;

            WindowManager.LayoutParams params = getWindow().getAttributes();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Popup height is 90% of the screen height and its y offset is half the screen height;
            // on a screen 2000 pixels tall that gives 1800 and 1000.
            int nav_height = (int) (height * 0.9);
            params.height = nav_height;
            params.y = height / 2;

            setFinishOnTouchOutside(true);
            // Every field is made non-focusable so a tap reaches its click handler instead of
            // opening the keyboard; onClickEmployee makes the name field focusable again.
            etName.setCursorVisible(false);
            etName.setFocusableInTouchMode(false);
            etName.setFocusable(false);
            etEffectiveDate.setCursorVisible(false);
            etEffectiveDate.setFocusableInTouchMode(false);
            etEffectiveDate.setFocusable(false);
            etEndDate.setCursorVisible(false);
            etEndDate.setFocusableInTouchMode(false);
            etEndDate.setFocusable(false);
            etRotations.setCursorVisible(false);
            etRotations.setFocusableInTouchMode(false);
            etRotations.setFocusable(false);
            etStaffGroup.setCursorVisible(false);
            etStaffGroup.setFocusableInTouchMode(false);
            etStaffGroup.setFocusable(false);
            etLogicalStaffGroup.setCursorVisible(false);
            etLogicalStaffGroup.setFocusableInTouchMode(false);
            etLogicalStaffGroup.setFocusable(false);
            // Runs after binding, because it writes into the date fields and checks a radio
            // button.
            inflateDetails();
            CompoundButton.OnCheckedChangeListener listener = new ClusterToggleCheckListener(this);
            clusterToggle.setOnCheckedChangeListener(listener);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }


    }


    /**
     * function on click of Logical Staff Group: lists the logical staff groups of the selected staff group
     */
    @OnClick(R.id.etLogicalStaffGroup)
    void onClickLogicalStaffGroup(View view) {
       try {
            // Does nothing until a staff group has been chosen.
            if (!RSMUtility.isStringNullOrEmpty(etStaffGroup.getText().toString())) {
               String staffGroupId = RSMScheduleContextCommons.getStaffGroupId(loginContext, etStaffGroup.getText().toString());
               // The list is rebuilt on every tap with all options unselected, so earlier picks
               // are dropped; a staff group with no entry in the map leaves the list empty, and
               // addTemplate then sends empty job codes.
               logicalStaffGroupOptions.clear();
               if (!RSMUtility.isEmpty(logicalStaffGroupNames) && logicalStaffGroupNames.containsKey(staffGroupId)) {
                  for (Map.Entry<String, String> jobCodeMap : logicalStaffGroupNames.get(staffGroupId).entrySet()) {
                     RSMDropDownModel model = new RSMDropDownModel();
                     model.setCode(String.valueOf(jobCodeMap.getKey()));
                     model.setName(String.valueOf(jobCodeMap.getValue()));
                     model.setSelected(false);
                     logicalStaffGroupOptions.add(model);
                  }

                  // The multi-select list opens only when the group has at least one job code.
                  if (!RSMUtility.isEmpty(logicalStaffGroupOptions))
                     new RSMMultiListDropDown(view, this, etLogicalStaffGroup, logicalStaffGroupOptions, 0, "", new LogicalStaffGroupSelectionCallback(this));
               }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * function on click of cancel
     */
    @OnClick(R.id.btn_cancel)
    void onCancelClick() {
        // Finishes without sending anything; onCloseClick does the same.
        finish();

    }

    /**
     * function on click of save
     */
    @OnClick(R.id.btn_save)
    void onSaveClick() {
        try {
            // The progress bar is shown only after validation passes; addTemplate itself stops it
            // only when it fails.
            if (validateInputs()) {
                showProgressBar();
                addTemplate();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }


    /**
     * Sets the form's defaults: the effective date from RSMGlobalMethods.getWkStartDate for today,
     * the end date from RSMGlobalVariables.defaultEndDate, and the single-associate option.
     */
    @SuppressLint("SimpleDateFormat")
    public void inflateDetails() throws Exception {
        try {
            SimpleDateFormat inputSdf = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
            Date defaultDate = RSMGlobalMethods.getWkStartDate(new Date());
            String presentDate = inputSdf.format(defaultDate);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            // defaultEndDate is read as yyyyMMdd and shown in the same pattern as the effective
            // date, so addTemplate can parse both fields the same way.
            Date deafultEndDate = sdf.parse(RSMGlobalVariables.defaultEndDate);
            String endDate = inputSdf.format(deafultEndDate);
            etEffectiveDate.setText(presentDate);
            etEndDate.setText(endDate);
            // Checking this button fires setClusterCheckGroupBy, which sets the option to
            // RESOLVE_TO_SINGLE_ASSOCIATE, so postData has an option even if the user never
            // touches the radio buttons.
            toOneAssocaiteRB.setChecked(true);

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.btn_close)
    void onCloseClick() {
        finish();
    }

    /**
     * function on click of Employee
     */
    @OnClick(R.id.etName)
    void onClickEmployee() {
        try {
            // After this tap the field can take focus in touch mode, so the name can be edited on
            // the next tap.
            etName.setFocusableInTouchMode(true);
            etName.setFocusable(true);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * function on click of EffectiveDate
     */
    @OnClick(R.id.etEffectiveDate)
    void onEffectiveDateClick() {
        try {
            // The picker is given the field it fills and a callback that holds this activity.
            new RSMDatePickerFragment(this, etEffectiveDate, false, 2, new EffectiveDatePickerCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * function on click of EndDate
     */
    @OnClick(R.id.etEndDate)
    void onEndDateClick() {
        try {
            new RSMDatePickerFragment(this, etEndDate, false, 2, new EndDatePickerCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * function for showing Rotations list
     */
    @OnClick(R.id.etRotations)
    void onRotationsClick() {
        try {
            // Offers the fixed rotation choices for etRotations.
            new RSMDropDownList(this, etRotations, rotationList, new RotationsSelectionCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * function on click of Staff Group
     */
    @OnClick(R.id.etStaffGroup)
    void onClickStaffGroup() {
        try {
            // Lists the staff group names read in onCreate; addTemplate and
            // onClickLogicalStaffGroup later map the chosen name back to an id.
            new RSMDropDownList(this, etStaffGroup, staffGroupNames, new StaffGroupSelectionCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Runs on both check and uncheck; only a newly checked button acts, unchecking the other two
     * and setting its option, so the uncheck events it triggers pass through with no change.
     */
    @OnCheckedChanged({R.id.toOneAssocaiteRB, R.id.markAsOpenShiftRB, R.id.toMultipleAssocaiteRB})
    void setClusterCheckGroupBy(RadioButton button) {
        try {
            boolean isChecked = button.isChecked();
            switch (button.getId()) {
                case R.id.toOneAssocaiteRB:
                    if (isChecked) {
                        toOneAssocaiteRB.setChecked(true);
                        toMultipleAssocaiteRB.setChecked(false);
                        markAsOpenShiftRB.setChecked(false);
                        postData.setOption("RESOLVE_TO_SINGLE_ASSOCIATE");
                    }
                    break;

                case R.id.markAsOpenShiftRB:
                    if (isChecked) {
                        toOneAssocaiteRB.setChecked(false);
                        toMultipleAssocaiteRB.setChecked(false);
                        markAsOpenShiftRB.setChecked(true);
                        postData.setOption("ALL_OPEN_SHIFTS");
                    }
                    break;

                case R.id.toMultipleAssocaiteRB:
                    if (isChecked) {
                        toOneAssocaiteRB.setChecked(false);
                        toMultipleAssocaiteRB.setChecked(true);
                        markAsOpenShiftRB.setChecked(false);
                        postData.setOption("RESOLVE_TO_MULTIPLE_ASSOCIATE");
                    }
                    break;

            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * On: hides the cluster choices, sets genCluster and sets the option to NONE. Off: shows the
     * choices, re-checks the single-associate button and sets its option here, since the radio
     * handler fires only if the button was not already checked.
     */
    final void applyClusterToggle(boolean isChecked, ToggleButton button) {

        try {
            if (isChecked) {
                clusterLL.setVisibility(View.GONE);
                postData.setGenCluster(true);
                postData.setOption("NONE");
            } else {
                clusterLL.setVisibility(View.VISIBLE);
                postData.setGenCluster(false);
                toOneAssocaiteRB.setChecked(true);
                postData.setOption("RESOLVE_TO_SINGLE_ASSOCIATE");
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }
}
