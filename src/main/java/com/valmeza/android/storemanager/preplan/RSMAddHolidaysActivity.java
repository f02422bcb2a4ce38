/*
 * Runs a dialog-style screen that adds or edits a holiday or special day for one store within a
 * chosen week, in one of four modes given by the TYPE_OF_REQUEST extra. onCreate loads shared data
 * (login context, category map, fiscal weeks, home unit) and reads the intent. It then fills the
 * category list and either seeds default dates for an add or loads the selected existing entry for
 * an edit. The date and type fields open pickers that write back into those text views, and save
 * validates them, turns the displayed dates into yyyyMMdd integer keys and queues an add or update
 * request through the data service. requestType, blackoutDay and readOnly are the state every
 * handler consults, so onCreate must set them before any tap is handled.
 */
package com.valmeza.android.storemanager.preplan;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.dataservices.RSMUpcomingDataService;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.preplan.model.RSMBlackoutDaysModel;
import com.valmeza.android.storemanager.preplan.model.RSMHolidayCategoryModel;
import com.valmeza.android.storemanager.preplan.model.RSMUpcomingListAdapterModel;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMFiscalWeekMappingForFiscalYearData;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RSMAddHolidaysActivity extends RSMSuperActivity {

    /**
     * Tag used for every error logged here; it reads "$RSMAddHolidaysActivity$".
     */
    final static String TAG  = "$" + RSMAddHolidaysActivity.class.getSimpleName() + "$";
    @Bind(R.id.close_activity_icon)
    ImageButton close_activity_icon;
    @Bind(R.id.effective_date_et)
    TextView effective_date_et;
    @Bind(R.id.end_date_et)
    TextView end_date_et;
    @Bind(R.id.type_et)
    EditText type_et;
    @Bind(R.id.btn_clear)
    Button btn_clear;
    @Bind(R.id.btn_save)
    Button btn_save;
    @Bind(R.id.header_tv)
    TextView header_tv;
    @Bind(R.id.applicable_store_tv)
    TextView applicable_store_tv;
    @Bind(R.id.btn_delete)
    Button btn_delete;
    /**
     * Format of the dates shown in the two date fields; every read of those fields parses with it,
     * so text placed there that does not match makes validation and save fail with a logged
     * ParseException.
     */
    SimpleDateFormat dateFormat;
    /**
     * One of ADD_HOLIDAY, ADD_SPECIAL_DAY, EDIT_HOLIDAY or EDIT_SPECIAL_DAY from the intent; it
     * picks which categories are offered, how clear and save behave and which delete message is
     * shown. Any other value leaves passType at -1, so those switches do nothing.
     */
    String requestType;
    private String loginContext;
    private JSONObject loginContextJson;
    private RSMUpcomingDataService dataService;
    /**
     * Pattern yyyyMMdd, used both to parse the week-start and specific-date extras and to build
     * the integer date keys stored on the model.
     */
    private SimpleDateFormat skeyFormat;
    private Map<String,RSMHolidayCategoryModel> holidayCategories;
    /**
     * Holds the key and description of each offered category, so save can turn the description in
     * type_et back into its category key; populateCategories appends to it without clearing it.
     */
    private List<RSMDropDownModel> categoryOptions;
    private RSMApplication app;
    private String unitId = "";
    private String unitName = "";
    private RSMUpcomingListAdapterModel listAdapterModel;
    private int columnIndex;
    /**
     * The entry being edited, taken from the intent data in the edit modes; it stays null in the
     * add modes, so the edit branches and deleteSpecialDay depend on onCreate having set it.
     */
    private RSMBlackoutDaysModel blackoutDay;
    /**
     * Set by updateButtonVisibility for past entries; while it is true, taps on the date and type
     * fields do nothing.
     */
    private boolean readOnly = false;
    /**
     * Fiscal week data keyed by the yyyyMMdd key of a week's start date, used to fill in the year
     * on new entries.
     */
    private Map<String, RSMFiscalWeekMappingForFiscalYearData> fiscalWeeks;
    private String specificDate;
    private String weekStartDate;
    View rootView;
    /**
     * Descriptions handed to the dropdown for type_et; populateCategories clears and refills it.
     */
    private List<String> categoryNames = new ArrayList<>();


    /**
     * Selects categories by their blackout flag: the holiday modes offer only those marked "Y" and
     * the special-day modes only those marked "N", and each one is added to both lists in the
     * map's iteration order. Requires requestType and holidayCategories, which onCreate sets
     * before calling this.
     */
    private void populateCategories(){
        categoryNames.clear();
        if (requestType.equals("ADD_HOLIDAY") || requestType.equals("EDIT_HOLIDAY")) {
            for (Map.Entry<String, RSMHolidayCategoryModel> item : holidayCategories.entrySet()) {
                if ("Y".equals(item.getValue().getBlackOut())) {
                    RSMDropDownModel ddm = new RSMDropDownModel(item.getValue().getCategory(), item.getValue().getDescription(), false);
                    categoryOptions.add(ddm);

                    categoryNames.add(item.getValue().getDescription());
                }
            }
        } else {
            for (Map.Entry<String, RSMHolidayCategoryModel> item : holidayCategories.entrySet()) {
                if ("N".equals(item.getValue().getBlackOut())) {

                    RSMDropDownModel ddm = new RSMDropDownModel(item.getValue().getCategory(), item.getValue().getDescription(), false);
                    categoryOptions.add(ddm);
                    categoryNames.add(item.getValue().getDescription());
                }
            }
        }
    }

    private void resetDates(){
        try{
            // With no specific date, the defaults depend on the chosen week: for the current week
            // both fields show today, otherwise both show the chosen week's first day, so the
            // default range is a single day.
            if(RSMStringManager.isStringNullOrEmpty(specificDate)) {
                Date now = new Date();
                Date selectedWeekStart = skeyFormat.parse(weekStartDate);
                Date currWeekStart = RSMGlobalMethods.getWkStartDate(now);
                if (selectedWeekStart.compareTo(currWeekStart) == 0) {
                    effective_date_et.setText(dateFormat.format(now));
                    end_date_et.setText(dateFormat.format(now));
                } else {
                    Date nxtWeekStart = selectedWeekStart;
                    effective_date_et.setText(dateFormat.format(nxtWeekStart));
                    end_date_et.setText(dateFormat.format(nxtWeekStart));
                }
            }else{
                // A specific date, passed as yyyyMMdd, is reformatted for display and used as both
                // start and end.
                effective_date_et.setText(dateFormat.format(skeyFormat.parse(specificDate)));
                end_date_et.setText(dateFormat.format(skeyFormat.parse(specificDate)));
            }

            applicable_store_tv.setText(unitId + " - " + unitName);
            // The type is blanked, so the user must choose a category again before save passes
            // validation.
            type_et.setText("");
        } catch(ParseException pe){
            ValmezaLogger.error(TAG, pe);
        }
    }

    private void configureDialogWindow() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Places the window half a screen down and makes it 82% of the screen tall; on a
        // 1920-pixel-tall display that gives y 960 and height 1574 (1574.4 truncated by the int
        // cast).
        params.y= height/2;

        params.height = (int) (height * 0.82);
        // Removes the dim behind the window and lets a touch outside it close the activity.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setFinishOnTouchOutside(true);
    }

    /**
     * Returns true only when every check passes. Each failed check shows one alert and stops, in
     * this order: both dates inside the week, end not before start, type filled in. An unparsable
     * date is logged and returns false with no alert.
     */
    private boolean validateInput(){
        boolean isValid = false;
        try {
            Date effDate = dateFormat.parse(effective_date_et.getText().toString());
            Date endDate = dateFormat.parse(end_date_et.getText().toString());
            // The week bounds are rebuilt from the weekStartDate extra by normalizing it with
            // getWkStartDate and taking getWkEndDate of that. A start equal to the week start, or
            // an end equal to the computed end, still passes because before and after are strict
            // comparisons.
            Date selectedWeekStart = RSMGlobalMethods.getWkStartDate(skeyFormat.parse(weekStartDate));
            Date nextWeekStart = RSMGlobalMethods.getWkEndDate(selectedWeekStart);
            //both dates must lie within the selected week and endDate should be equal or greater than effective date
            if (effDate.before(selectedWeekStart) || endDate.after(nextWeekStart)) {
                alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000002895));
            } else if (endDate.compareTo(effDate) < 0) {
                alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000000845));
            } else if (RSMStringManager.isStringNullOrEmpty(type_et.getText().toString())) {
                alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000000963));
            } else {
                isValid = true;
            }
        }catch(ParseException pe){
            ValmezaLogger.error(TAG,pe);
        }
        return isValid;
    }

    @OnClick(R.id.effective_date_et)
    void OnEffectiveDateClick(){
        try {
            // Read-only entries ignore the tap; otherwise a picker is created with the field to
            // fill and a callback, and any exception from it is only logged.
            if(!readOnly) {
                RSMDatePickerFragment dpf = new RSMDatePickerFragment(getApplicationContext(), effective_date_et, false, 2, new HolidayEffectiveDateCallback(this));
            }
        } catch (Exception e){
            ValmezaLogger.error(TAG,e);
        }

    }//OnEffectiveDateClick


    @OnClick(R.id.end_date_et)
    void OnEndDateClick(){
        try {
            if(!readOnly) {
                RSMDatePickerFragment dpf = new RSMDatePickerFragment(getApplicationContext(), end_date_et, false, 2, new HolidayEndDateCallback(this));
            }
        } catch (Exception e){
            ValmezaLogger.error(TAG,e);
        }

    }//OnEndDateClick


    @OnClick(R.id.type_et)
    void OnTypeSelection() {
        // Offers the names from populateCategories; the chosen description lands in type_et and is
        // matched back to a key on save.
        if(!readOnly) {
            new RSMDropDownList(getApplicationContext(), type_et, categoryNames, new HolidayTypeSelectionCallback(this));
        }
    }
    @OnClick(R.id.btn_clear)
    void clearButtonClick(){
        // Maps the request type to an int so the second switch can branch on it; an unknown type
        // leaves -1 and the button does nothing.
        int passType =-1;
        switch (requestType) {
            case "ADD_HOLIDAY":
                passType =0;
                break;
            case "ADD_SPECIAL_DAY":
                passType =1;
                break;
            case "EDIT_HOLIDAY":
                passType =2;
                break;
            case "EDIT_SPECIAL_DAY":
                passType =3;
                break;
        }
        switch (passType){
            case 0:
                // The add modes return to the same defaults that onCreate set.
                resetDates();
                break;
            case 1:
                resetDates();
                break;
            case 2:
                // The edit modes restore the values of the entry being edited, discarding the
                // user's changes.
                try {
                    String effectiveDate = dateFormat.format(skeyFormat.parse(blackoutDay.getFromDateSkey().toString()));
                    String endDate = dateFormat.format(skeyFormat.parse(blackoutDay.getToDateSkey().toString()));
                    type_et.setText(blackoutDay.getDescriptionText());
                    effective_date_et.setText(effectiveDate);
                    end_date_et.setText(endDate);
                }catch(ParseException e){
                    ValmezaLogger.error(TAG,e);
                }
                break;
            case 3:
                try {
                    String effectiveDate = dateFormat.format(skeyFormat.parse(blackoutDay.getFromDateSkey().toString()));
                    String endDate = dateFormat.format(skeyFormat.parse(blackoutDay.getToDateSkey().toString()));
                    type_et.setText(blackoutDay.getDescriptionText());
                    // Unlike the holiday edit branch, this one also resets the store label, to the
                    // entry's unit id alone.
                    applicable_store_tv.setText(blackoutDay.getUnitId());

                    effective_date_et.setText(effectiveDate);
                    end_date_et.setText(endDate);
                }catch(ParseException e){
                    ValmezaLogger.error(TAG,e);
                }
                break;
        }

    }

    @OnClick(R.id.close_activity_icon)
    void onCloseIconTapped() {
        finish();
    }

    @OnClick(R.id.btn_save)
    void OnSaveButtonClick(){

        // The progress bar starts before validation. On invalid input it is stopped below; on
        // success this method does not stop it.
        showProgressBar();
        if(validateInput()) { // if input validated then prepare model
            String sf = "";
            int passType =-1;
            switch (requestType) {
                case "ADD_HOLIDAY":
                    passType =0;
                    break;
                case "ADD_SPECIAL_DAY":
                    passType =1;
                    break;
                case "EDIT_HOLIDAY":
                    passType =2;
                    break;
                case "EDIT_SPECIAL_DAY":
                    passType =3;
                    break;
            }

            switch(passType){
                case 0:
                    try {
                        RSMBlackoutDaysModel bdm = new RSMBlackoutDaysModel();
                        bdm.setUnitId(unitId);
                        // Finds the category key whose description equals the type text; with no
                        // match, the model's category is left unset.
                        for (RSMDropDownModel item : categoryOptions) {
                            if(type_et.getText().toString().equals(item.getValue())){
                                bdm.setCategory(item.getKey());
                                break;
                            }
                        }
                        // Each date goes from the display format to yyyyMMdd and then to int,
                        // giving an eight-digit key well under the int maximum of 2147483647. sf
                        // holds the start key first, is copied to ef, then is reused for the end
                        // key.
                        Date effectiveDate = dateFormat.parse(effective_date_et.getText().toString());
                        sf = skeyFormat.format(effectiveDate);
                        String ef = sf;
                        sf = skeyFormat.format(dateFormat.parse(end_date_et.getText().toString()));
                        bdm.setFromDateSkey(Integer.parseInt(ef));
                        bdm.setToDateSkey(Integer.parseInt(sf));
                        // The fiscal year is looked up by the key of the week that contains the
                        // start date; if that week is not in fiscalWeeks, the year stays unset.
                        sf = skeyFormat.format(RSMGlobalMethods.getWkStartDate(effectiveDate));
                        RSMFiscalWeekMappingForFiscalYearData ywd = fiscalWeeks.get(sf);
                        if(ywd != null) {
                            bdm.setYear(ywd.getFiscalYear());
                        }
                        // true marks a holiday; the special-day branch below sends false.
                        saveNewSpecialDay(true, bdm);
                    }catch(ParseException e){
                        ValmezaLogger.error(TAG,e);
                    }
                    break;
                case 1:
                    try {
                        RSMBlackoutDaysModel bdm = new RSMBlackoutDaysModel();
                        bdm.setUnitId(unitId);
                        for (RSMDropDownModel item : categoryOptions) {
                            if(type_et.getText().toString().equals(item.getValue())){
                                bdm.setCategory(item.getKey());
                                break;
                            }
                        }
                        Date effectiveDate = dateFormat.parse(effective_date_et.getText().toString());
                        sf = skeyFormat.format(effectiveDate);
                        String ef = sf;
                        sf = skeyFormat.format(dateFormat.parse(end_date_et.getText().toString()));
                        bdm.setFromDateSkey(Integer.parseInt(ef));
                        bdm.setToDateSkey(Integer.parseInt(sf));
                        sf = skeyFormat.format(RSMGlobalMethods.getWkStartDate(effectiveDate));
                        RSMFiscalWeekMappingForFiscalYearData ywd = fiscalWeeks.get(sf);
                        if(ywd != null) {
                            bdm.setYear(ywd.getFiscalYear());
                        }
                        saveNewSpecialDay(false, bdm);
                    }catch(ParseException e){
                        ValmezaLogger.error(TAG,e);
                    }
                    break;
                // Edits keep the entry's existing year instead of looking it up, and pass the old
                // start key, end key and category alongside the new model.
                case 2:
                    try {
                        RSMBlackoutDaysModel bdm = new RSMBlackoutDaysModel();
                        bdm.setUnitId(unitId);
                        for (RSMDropDownModel item : categoryOptions) {
                            if(type_et.getText().toString().equals(item.getValue())){
                                bdm.setCategory(item.getKey());
                                break;
                            }
                        }
                        sf = skeyFormat.format(dateFormat.parse(effective_date_et.getText().toString()));
                        String ef = sf;
                        sf = skeyFormat.format(dateFormat.parse(end_date_et.getText().toString()));
                        bdm.setFromDateSkey(Integer.parseInt(ef));
                        bdm.setToDateSkey(Integer.parseInt(sf));
                        bdm.setYear(blackoutDay.getYear());
                        saveUpdatedSpecialDay(blackoutDay.getFromDateSkey().toString(), blackoutDay.getToDateSkey().toString(), blackoutDay.getCategory(), true, bdm);
                    }catch(ParseException e){
                        ValmezaLogger.error(TAG,e);
                    }
                    break;
                case 3:
                    try {
                        RSMBlackoutDaysModel bdm = new RSMBlackoutDaysModel();
                        bdm.setUnitId(unitId);
                        for (RSMDropDownModel item : categoryOptions) {
                            if(type_et.getText().toString().equals(item.getValue())){
                                bdm.setCategory(item.getKey());
                                break;
                            }
                        }
                        sf = skeyFormat.format(dateFormat.parse(effective_date_et.getText().toString()));
                        String ef = sf;
                        sf = skeyFormat.format(dateFormat.parse(end_date_et.getText().toString()));
                        bdm.setFromDateSkey(Integer.parseInt(ef));
                        bdm.setToDateSkey(Integer.parseInt(sf));
                        bdm.setYear(blackoutDay.getYear());
                        /**
                         * 1st param is the old from date, 2nd param is the old to date, 3rd param is the old category, 4th param is the isHoliday flag, 5th param is the updated model
                         */
                        saveUpdatedSpecialDay(blackoutDay.getFromDateSkey().toString(),blackoutDay.getToDateSkey().toString(),blackoutDay.getCategory(),false,bdm);
                    }catch(ParseException e){
                        ValmezaLogger.error(TAG,e);
                    }
                    break;
            }
        } else{
            // The alert for the failed check is already shown, so only the progress bar is
            // stopped.
            stopProgressBar("");
        }
    }

    /**
     * on click of the delete button
     */
    @OnClick(R.id.btn_delete)
    void onDeleteClick(){
        // Builds a yes/no confirmation. The message depends on the edit mode and stays empty in
        // the add modes, and each button is handled by its own listener object holding this
        // activity.
        AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(this);
        dlgAlert.setTitle(getString(R.string.R_1000000000084) + "?");
        String message = "";
        if(requestType.equals("EDIT_HOLIDAY")){
            message = getString(R.string.R_1000000001077);
        } else if(requestType.equals("EDIT_SPECIAL_DAY")){
            message = getString(R.string.R_1000000001078);
        }
        dlgAlert.setMessage(message);
        dlgAlert.setPositiveButton(getString(R.string.R_1000000000139), new AddHolidaysEditDialogClick(this));
        dlgAlert.setNegativeButton(getString(R.string.R_1000000000107), new AddHolidaysDismissClick(this));

        //then finally create and show the alert
        dlgAlert.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater lInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with no parent and wrapped by initialiseZoomView before it is
        // set, and ButterKnife.bind must follow setContentView so the ids resolve in the content
        // view.
        rootView = lInflater.inflate(R.layout.rsm_add_holidays_layout, null, false);
        rootView = initialiseZoomView(rootView);
        setContentView(rootView);
        ButterKnife.bind(this);

        try {
            app = (RSMApplication) getApplicationContext().getApplicationContext();
            Type stype = new HolidayStringTypeToken(this).getType();
            // The login context is read from shared global data as a JSON string. A JSONException
            // here skips every later step of this try, leaving holidayCategories, the data
            // service, both formats, the unit and fiscalWeeks unset.
            loginContext = (String) RSMGlobalData.getInstance().get(stype, "LOGIN_CONTEXT_DATA");
            loginContextJson = new JSONObject(loginContext);
            Type mapType = new HolidayCategoryMapToken(this).getType();
            holidayCategories = (Map<String, RSMHolidayCategoryModel>) RSMGlobalData.getInstance().get(mapType, "HOLIDAY_NA_CATEGORY_MAP");

            dataService = RSMNetworkManager.createStringService(RSMUpcomingDataService.class, RSMStringManager.getServerUrl(getApplicationContext()), getApplicationContext());

            skeyFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            dateFormat = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF,Locale.getDefault());
            unitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
            unitName = RSMGlobalData.getInstance().getString("HOME_UNIT_NAME");

            categoryOptions =new ArrayList<>();
            fiscalWeeks = (Map<String, RSMFiscalWeekMappingForFiscalYearData>) app.get("FISCAL_WEEK_CALENDAR_M_APPLICATION_KEY");
        }catch(JSONException je){
            ValmezaLogger.error(TAG,je);
        }
        // The intent extras are read only after the shared data is loaded, and populateCategories
        // needs both requestType and holidayCategories, so this order must be kept.
        configureDialogWindow();
        Intent rcvd = getIntent();
        requestType = rcvd.getStringExtra("TYPE_OF_REQUEST");
        weekStartDate = rcvd.getStringExtra("CURRENT_WEEK_START_DATE");


        populateCategories();
        int passType =-1;
        switch (requestType) {
            case "ADD_HOLIDAY":
                passType =0;
                break;
            case "ADD_SPECIAL_DAY":
                passType =1;
                break;
            case "EDIT_HOLIDAY":
                passType =2;
                break;
            case "EDIT_SPECIAL_DAY":
                passType =3;
                break;
        }

        switch(passType){
            case 0:
                // The add modes read an optional specific date before resetDates, which falls back
                // to the week defaults when it is null or empty.
                specificDate = rcvd.getStringExtra("SPECIFIC_DATE_ADD");
                //if specific date is there then display accordingly
                header_tv.setText(R.string.R_1000000000961);
                resetDates();
                break;
            case 1:
                header_tv.setText(R.string.R_1000000000962);
                specificDate = rcvd.getStringExtra("SPECIFIC_DATE_ADD");
                resetDates();
                break;
            case 2:
                try {
                    header_tv.setText(R.string.R_1000000000961);
                    listAdapterModel = (RSMUpcomingListAdapterModel)rcvd.getSerializableExtra("data");
                    // The entry is found by position: the data map's keys are copied to a list in
                    // iteration order, and columnIndex, 0 when the extra is absent, selects one,
                    // so columnIndex 2 picks the third key.
                    columnIndex = rcvd.getIntExtra("columnIndex", 0);
                    ArrayList<String> keyset = new ArrayList<String>(listAdapterModel.getListDataMap().keySet());
                    blackoutDay = (RSMBlackoutDaysModel) listAdapterModel.getListDataMap().get(keyset.get(columnIndex));
                    String effectiveDate = dateFormat.format(skeyFormat.parse(blackoutDay.getFromDateSkey().toString()));
                    String endDate = dateFormat.format(skeyFormat.parse(blackoutDay.getToDateSkey().toString()));
                    type_et.setText(blackoutDay.getDescriptionText());
                    applicable_store_tv.setText(blackoutDay.getUnitId());
                    effective_date_et.setText(effectiveDate);
                    end_date_et.setText(endDate);
                    // readOnly is decided here, before any tap can reach the pickers; the delete
                    // button is shown in the edit modes whether or not the entry is past.
                    updateButtonVisibility();
                    btn_delete.setVisibility(View.VISIBLE);
                }catch(ParseException e){
                    ValmezaLogger.error(TAG,e);
                }
                break;
            case 3:
                try {
                    header_tv.setText(R.string.R_1000000000962);
                    listAdapterModel = (RSMUpcomingListAdapterModel)rcvd.getSerializableExtra("data");
                    columnIndex = rcvd.getIntExtra("columnIndex", 0);
                    ArrayList<String> keyset = new ArrayList<String>(listAdapterModel.getListDataMap().keySet());
                    blackoutDay = (RSMBlackoutDaysModel) listAdapterModel.getListDataMap().get(keyset.get(columnIndex));
                    String effectiveDate = dateFormat.format(skeyFormat.parse(blackoutDay.getFromDateSkey().toString()));
                    String endDate = dateFormat.format(skeyFormat.parse(blackoutDay.getToDateSkey().toString()));
                    type_et.setText(blackoutDay.getDescriptionText());
                    applicable_store_tv.setText(blackoutDay.getUnitId());
                    effective_date_et.setText(effectiveDate);
                    end_date_et.setText(endDate);
                    updateButtonVisibility();
                    btn_delete.setVisibility(View.VISIBLE);
                }catch(ParseException e){
                    ValmezaLogger.error(TAG,e);
                }
                break;
        }
    }

    // this method ensures that we no longer allow editing of holidays whose effective date is the past date.
    private void updateButtonVisibility() {
        try {
            // Today is cut to midnight by formatting and reparsing with yyyyMMdd, so an entry that
            // starts today is not treated as past and stays editable.
            Date present = skeyFormat.parse(skeyFormat.format(new Date()));
            Date effective = skeyFormat.parse(blackoutDay.getFromDateSkey().toString());
            if (effective.compareTo(present) < 0) { // if effective date is less than present date make the button visibility GONE
                btn_save.setVisibility(View.GONE);
                btn_clear.setVisibility(View.GONE);
                readOnly = true;
            } else{ // if effective date is >= present date then make it visible
                readOnly = false;
                btn_save.setVisibility(View.VISIBLE);
                btn_clear.setVisibility(View.VISIBLE);
            }
        } catch(ParseException pe){
            ValmezaLogger.error(TAG,pe);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            // Stores the three visible field values as strings under fixed keys; any failure is
            // only logged.
            outState.putString("TYPE_ET", type_et.getText().toString());
            outState.putString("EFFECTIVE_DATE", effective_date_et.getText().toString());
            outState.putString("END_DATE", end_date_et.getText().toString());
        } catch (Exception e){
            ValmezaLogger.error(TAG,e);
        }

    }

    /**
     * Queues the update asynchronously. Despite their names, oldDate and newDate carry the entry's
     * previous start and end keys, and the response goes to a callback that holds this activity.
     */
    private void saveUpdatedSpecialDay(String oldDate, String newDate, String oldCat, boolean isHoliday, RSMBlackoutDaysModel bdm) {
        dataService.updateSpecialDay(oldDate,newDate,oldCat,isHoliday,bdm).enqueue(new HolidayUpdateResponseCallback(this));
    }

    /**
     * Queues the add request; the result arrives later on the callback, so this returns before the
     * save completes.
     */
    private void saveNewSpecialDay(boolean isHoliday, RSMBlackoutDaysModel bdm) {
        dataService.addSpecialDay(isHoliday,bdm).enqueue(new AddHolidaysResponseCallback(this));
    }
    /**
     * Identifies the entry to remove by its unit, year, category and start and end keys, so it
     * needs blackoutDay, which is set only in the edit modes.
     */
    final void deleteSpecialDay(boolean isHoliday){
        dataService.deleteSpecialDay(blackoutDay.getUnitId(), blackoutDay.getYear(), blackoutDay.getCategory(), blackoutDay.getFromDateSkey().toString(), blackoutDay.getToDateSkey().toString(),isHoliday).enqueue(new AddHolidaysCallback(this));
    }
}
