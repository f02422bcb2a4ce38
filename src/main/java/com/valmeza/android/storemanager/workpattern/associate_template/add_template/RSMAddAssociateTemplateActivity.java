/*
 * Dialog-style screen for adding a work pattern template for one associate. onCreate binds the
 * views and makes every input read-only, so a tap opens a picker or list instead of a keyboard. It
 * then asks the server for the week's patterns and fills default dates and a per-person template
 * lookup from RSMGlobalData. Saving goes through validateInputs, then addTemplate posts dates and
 * rotation and hands the reply to SavePatternsCallback. SavePatterns posts pattern ids for an
 * associate template id, and FinishCallback takes that reply. Almost every handler catches
 * exceptions and only logs them under TAG.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.add_template;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAddTemplateData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMPatternsData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class RSMAddAssociateTemplateActivity extends RSMSuperActivity {
    /**
     * Assigned in the static block at the end of the class.
     */
    static final String TAG;
    @Bind({R.id.etEffectiveDate})
    EditText etEffectiveDate;
    @Bind({R.id.etEmployee})
    EditText etEmployee;
    @Bind({R.id.etEndDate})
    EditText etEndDate;
    @Bind({R.id.etRotations})
    EditText etRotations;
    @Bind({R.id.etWorkPatterns})
    EditText etWorkPatterns;
    /**
     * Loaded once in onCreate. getEmployeeList copies their display names, in the same order, into
     * employeeNames.
     */
    List<RSMSchActiveUsersData> employees;
    /**
     * Created empty in onCreate. onClickWorkPatterns shows whatever it holds at the time of the
     * tap.
     */
    List<String> workPatternNames;
    /**
     * Sent as the person of the new template. addTemplate reads it at save time, and it is 0 if
     * never assigned.
     */
    int personId;
    /**
     * SavePatterns scans this list by name to pick the template ids to post.
     */
    List<RSMPatternsData> patternList;
    /**
     * Existing templates grouped by their personId property, built by inflateDetails from the
     * shared template map.
     */
    Map<Integer, List<RSMAssociateTemplateData>> templatesByPersonId;
    @Bind({R.id.tv_WorkPatternError})
    TextView tv_WorkPatternError;
    /**
     * Drop-down source for the employee field, refilled by getEmployeeList on every employee tap.
     */
    private List<String> employeeNames = new ArrayList();
    /**
     * Rotation choices 1 to 8 as text. addTemplate turns the chosen one back into an int with
     * Integer.parseInt.
     */
    private String[] rotationValues = new String[]{"1", "2", "3", "4", "5", "6", "7", "8"};
    /**
     * Copied into an ArrayList because the drop-down takes a List.
     */
    private List<String> rotationOptions = new ArrayList(Arrays.asList(this.rotationValues));

    @Override
    public void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            // The layout is inflated with no parent and wrapped by initialiseZoomView before it
            // becomes the content.
            this.setContentView(this.initialiseZoomView(inflater.inflate(R.layout.add_associate_template, null, false)));
            // Must follow setContentView, because the binder looks the views up in that content.
            // The @Bind fields are null until this runs.
            ButterKnife.bind(this);
            this.workPatternNames = new ArrayList();
            this.employees = RSMUtility.getAssociatesList();
            DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
            int widthPixels = displayMetrics.widthPixels;
            int heightPixels = displayMetrics.heightPixels;
            WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
            this.getWindow().clearFlags(2);
            // y is half the screen height and the height becomes 81% of it. A 2000-pixel screen
            // gives y = 1000 and height = 1620.
            attributes.y = heightPixels / 2;
            heightPixels = (int) ((double) heightPixels * 0.81D);
            attributes.height = heightPixels;
            // A touch outside the window finishes the activity, just as cancel and close do.
            this.setFinishOnTouchOutside(true);
            // Each input gets a hidden cursor and is made non-focusable, so a tap fires only its
            // click handler and no keyboard appears.
            this.etEmployee.setCursorVisible(false);
            this.etEmployee.setFocusableInTouchMode(false);
            this.etEmployee.setFocusable(false);
            this.etEffectiveDate.setCursorVisible(false);
            this.etEffectiveDate.setFocusableInTouchMode(false);
            this.etEffectiveDate.setFocusable(false);
            this.etEndDate.setCursorVisible(false);
            this.etEndDate.setFocusableInTouchMode(false);
            this.etEndDate.setFocusable(false);
            this.etRotations.setCursorVisible(false);
            this.etRotations.setFocusableInTouchMode(false);
            this.etRotations.setFocusable(false);
            this.etWorkPatterns.setCursorVisible(false);
            this.etWorkPatterns.setFocusableInTouchMode(false);
            this.etWorkPatterns.setFocusable(false);
            // SavePatterns iterates this list, so it must exist before any save. It is created
            // before getPatternsList starts the server request.
            this.patternList = new ArrayList();
            this.tv_WorkPatternError.setVisibility(View.GONE);
            // getPatternsList only enqueues a request, so inflateDetails runs without waiting for
            // the reply.
            this.getPatternsList();
            this.inflateDetails();
        } catch (Exception e) {
            // A failure here is only logged, so the screen can stay open with some fields left
            // unset.
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick({R.id.btn_cancel})
    void onCancelClick() {
        this.finish();
    }

    @OnClick({R.id.etEmployee})
    void onClickEmployee() {
        try {

            // The field is made non-focusable again on each tap so the keyboard stays hidden.
            this.etEmployee.setCursorVisible(false);
            this.etEmployee.setFocusableInTouchMode(false);
            this.etEmployee.setFocusable(false);
            this.tv_WorkPatternError.setVisibility(View.GONE);
            // The names are rebuilt before the list opens, so the drop-down always matches
            // employees.
            this.getEmployeeList();
            // The drop-down is anchored to the employee field and reports the choice to
            // EmployeeSelectionCallback.
            new RSMDropDownList(this, this.etEmployee, this.employeeNames, new EmployeeSelectionCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    @OnClick({R.id.etWorkPatterns})
    void onClickWorkPatterns() {
        try {

            new RSMDropDownList(this, this.etWorkPatterns, this.workPatternNames, new WorkPatternsCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    @OnClick({R.id.btn_close})
    void onCloseClick() {
        this.finish();
    }

    @OnClick({R.id.etEffectiveDate})
    void onEffectiveDateClick() {
        try {
            // The picker is tied to the effective date field and reports the picked date to
            // EffectiveDateCallback.
            new RSMDatePickerFragment(this, this.etEffectiveDate, false, 2, new EffectiveDateCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    @OnClick({R.id.etEndDate})
    void onEndDateClick() {
        try {
            // The picker is tied to the end date field and reports the picked date to
            // EndDateCallback.
            new RSMDatePickerFragment(this, this.etEndDate, false, 2, new EndDateCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    @OnClick({R.id.etRotations})
    void onRotationsClick() {
        try {

            // Offers the fixed choices 1 to 8 and sends the selection to RotationsCallback.
            new RSMDropDownList(this, this.etRotations, this.rotationOptions, new RotationsCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    @OnClick({R.id.btn_save})
    void onSaveClick() {
        try {
            // The progress bar appears only after validation passes. A request-building failure in
            // addTemplate or SavePatterns stops it with an empty message.
            if (this.validateInputs()) {
                this.showProgressBar();
                this.addTemplate();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    /**
     * Checks effective date, end date, rotations and employee in that order, using the same alert
     * title each time. Only the first empty field gets an alert. The work pattern field is not
     * checked here.
     */
    private boolean validateInputs() throws Exception {
        if (RSMUtility.isStringNullOrEmpty(this.etEffectiveDate.getText().toString())) {
            this.alert(this.getString(R.string.R_1000000000574), this.getString(R.string.R_1000000000545));
            return false;
        } else if (RSMUtility.isStringNullOrEmpty(this.etEndDate.getText().toString())) {
            this.alert(this.getString(R.string.R_1000000000574), this.getString(R.string.R_1000000000546));
            return false;
        } else if (RSMUtility.isStringNullOrEmpty(this.etRotations.getText().toString())) {
            this.alert(this.getString(R.string.R_1000000000574), this.getString(R.string.R_1000000000811));
            return false;
        } else if (RSMUtility.isStringNullOrEmpty(this.etEmployee.getText().toString())) {
            this.alert(this.getString(R.string.R_1000000000574), this.getString(R.string.R_1000000002888));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Collects the template id of every pattern whose name equals the work pattern text exactly,
     * case included. Several same-named patterns all go in, and no match gives an empty list. The
     * ids are posted with associateTemplateId and the WORK_PATTERN_TEMPLATE_TYPE value, and the
     * reply goes to FinishCallback.
     */
    public void SavePatterns(int associateTemplateId) {

        try {
            List<Integer> templateIds = new ArrayList();

            for (RSMPatternsData pattern : this.patternList) {

                // A pattern with a null name throws here, and the catch stops the progress bar.
                if (pattern.getTemplateName().equals(this.etWorkPatterns.getText().toString())) {
                    templateIds.add(Integer.valueOf(pattern.getTemplateId()));
                }
            }

            RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(this), this).saveAssociateTemplatePatterns(associateTemplateId, RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE"), templateIds).enqueue(new FinishCallback(this));
        } catch (Exception e) {
            this.stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    public void addTemplate() throws Exception {

        try {
            RSMAddTemplateData addTemplateData = new RSMAddTemplateData();
            addTemplateData.setPersonId(this.personId);
            Date date = new Date();
            // The displayed text is parsed with dateOfHireSDF. Text that does not match throws
            // ParseException into the catch, which stops the progress bar.
            date = (new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault())).parse(this.etEffectiveDate.getText().toString());
            // Dates are sent as yyyyMMdd integers, so month 3, day 7 gives a key ending in 0307.
            addTemplateData.setEffDateSkey(Integer.parseInt((new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format(date)));
            date = new Date();
            date = (new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault())).parse(this.etEndDate.getText().toString());
            addTemplateData.setEndDateSkey(Integer.parseInt((new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format(date)));
            // The rotation text is always one of 1 to 8, because the field is only filled from the
            // drop-down.
            addTemplateData.setRotationValue(Integer.parseInt(this.etRotations.getText().toString()));
            // The call is asynchronous, and SavePatternsCallback receives the server reply.
            RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(this), this).addAssociateTmplate(addTemplateData).enqueue(new SavePatternsCallback(this));
        } catch (Exception e) {
            this.stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    public void getEmployeeList() throws Exception {

        // Clearing first stops repeated taps from adding duplicate names, and index i here matches
        // employees index i.
        this.employeeNames.clear();

        for (int index = 0; index < this.employees.size(); ++index) {
            this.employeeNames.add(this.employees.get(index).getDisplayName());
        }

    }

    public void getPatternsList() throws Exception {

        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            // The start date from getWkStartDate for today is formatted as yyyyMMdd and parsed
            // into an int key.
            Date date = RSMGlobalMethods.getWkStartDate(new Date());
            String strDate = dateFormat.format(date);
            Integer weekStartSKey = Integer.parseInt(strDate);
            // The key is sent with HOME_UNIT_ID from RSMGlobalData, and PatternsListCallback
            // handles the asynchronous reply.
            RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(this), this).getAssociateTemplatePatterns(weekStartSKey, RSMGlobalData.getInstance().getString("HOME_UNIT_ID")).enqueue(new PatternsListCallback(this));
        } catch (Exception e) {
            this.stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    public void inflateDetails() throws Exception {

        try {
            SimpleDateFormat effSDF = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
            // The effective date defaults to the week start date in display format.
            String effDate = effSDF.format(RSMGlobalMethods.getWkStartDate(new Date()));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            // defaultEndDate is held as yyyyMMdd text and is reformatted to the display format
            // before it is shown.
            Date defaultEndDate = sdf.parse(RSMGlobalVariables.defaultEndDate);
            sdf = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
            String endDate = sdf.format(defaultEndDate);
            this.etEffectiveDate.setText(effDate);
            this.etEndDate.setText(endDate);
            // If this lookup yields null, entrySet throws. The dates set above stay in place, but
            // templatesByPersonId is left unchanged.
            TreeMap<String, List<RSMAssociateTemplateData>> templateMap = (TreeMap) RSMGlobalData.getInstance().get((new TemplateMapTypeToken(this)).getType(), "ASSOCIATE_TEMPLATE_DATA_MAP");
            List<RSMAssociateTemplateData> templateData = new ArrayList();
            Iterator iterator = templateMap.entrySet().iterator();

            // All lists are flattened in the TreeMap's sorted key order before they are regrouped
            // by person.
            while (iterator.hasNext()) {
                Map.Entry<String, List<RSMAssociateTemplateData>> entry = (Map.Entry) iterator.next();
                templateData.addAll((List) entry.getValue());
            }

            this.templatesByPersonId = (Map) RfxCollectionUtils.getHashMapFromListGroupedByProperty(templateData, "personId");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    static {
        // For example, TAG becomes $RSMAddAssociateTemplateActivity$.
        TAG = "$" + RSMAddAssociateTemplateActivity.class.getSimpleName() + "$";
    }
}
