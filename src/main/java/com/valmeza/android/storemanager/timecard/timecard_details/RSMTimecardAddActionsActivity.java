/*
 * Collects and sends one new timecard entry: a lunch, a break, a clock punch, a shift, a special
 * pay or a note. The kind comes from the "actionType" extra, which decides which layout group
 * onCreate shows and which validate/submit pair onSaveBtnClick runs. Fields are filled through
 * pickers. Tablets use inline drop-downs and date fragments; phones open
 * RSMTimeCardActionsCommonListActivity with request code 9999, and onActivityResult maps the
 * returned description back to both the shown text and a code field. The submit methods turn the
 * picked dates, hours and minutes into yyyyMMddHHmmss longs and test them against the punches
 * flattened from the timecard in onCreate. Entries that pass go out through
 * RSMTimecardDataService.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMTimecardDataService;
import com.valmeza.android.storemanager.dataservices.RSMTimecardSummaryDataService;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.Actual;
import com.valmeza.android.storemanager.timecard.model.Notes;
import com.valmeza.android.storemanager.timecard.model.RSMAccrualTypes;
import com.valmeza.android.storemanager.timecard.model.RSMActivityCodeModel;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.timecard.model.RSMPayCodeData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardAddMealData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPunchData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardShiftsData;
import com.valmeza.android.storemanager.timecard.model.SpecialPay;
import com.valmeza.android.storemanager.timecard.phone.model.RSMPayCodeSelectorModel;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Activity whose visible form depends on the action type. alert, showProgressBar, stopProgressBar,
 * initialiseZoomView and showSoftKeyboard are not declared here and come from the RSMSuperActivity
 * chain.
 */
@SuppressLint({"DefaultLocale", "SetTextI18n"})
public class RSMTimecardAddActionsActivity extends RSMSuperActivity {

    // Wrapped in dollar signs, so it reads "$RSMTimecardAddActionsActivity$". Every
    // ValmezaLogger.error call in the class logs under it.
    final static String TAG = "$" + RSMTimecardAddActionsActivity.class.getSimpleName() + "$";

    // Bundle keys shared with RSMTimeCardActionsCommonListActivity. Each phone picker puts the
    // item list, action code, action type and current selection under these keys. onActivityResult
    // reads ACTION_TYPE, ACTION_CODE and SELECTED_ITEM back from the returned intent, so the list
    // activity must answer with the same keys.
    public final static String ITEM_LIST = "ITEM_LIST";
    public final static String ACTION_CODE = "ACTION_CODE";
    public final static String ACTION_TYPE = "ACTION_TYPE";
    public final static String SELECTED_ITEM = "SELECTED_ITEM";

    // Field selectors sent under ACTION_CODE. The returned code is the only thing onActivityResult
    // uses to decide which field the selection fills, because every picker starts the list with
    // the same request code 9999.
    public final static int CD_ACTIVITY = 11;
    public final static int CD_REASON = 12;
    public final static int CD_DEPT = 13;
    public final static int CD_LOCATION = 14;
    public final static int CD_TRANSACTION_TYPE = 15;
    public final static int CD_PAY_CODE = 16;
    // Transaction types written into Actual.setTransactionType. checkPunchSequence,
    // validateBreakOverlap, isWithinMealWindow and checkPunchBeforeShift compare against the
    // literals 1 to 6 instead of these names, so the numbers must stay in step with those
    // literals.
    public final static int CLOCK_IN = 1;
    public final static int CLOCK_OUT = 2;
    public final static int MEAL_START = 3;
    public final static int MEAL_END = 4;
    public final static int BREAK_START = 5;
    public final static int BREAK_END = 6;

    // Every @Bind field below is injected by ButterKnife.bind in onCreate, which runs after
    // setContentView. Each is null until that call has run.
    @Bind(R.id.tv_action_header)
    TextView mHeaderTv;

    @Bind(R.id.btn_close)
    ImageButton mCloseBtn;

    @Bind(R.id.btn_add_action_cancel)
    Button mAddActionCancelBtn;

    @Bind(R.id.btn_add_action_save)
    Button mAddActionSaveBtn;

    // One of six form groups. For each recognised action type, onCreate makes exactly one group
    // visible and sets the other five to GONE.
    @Bind(R.id.add_lunch_LL)
    LinearLayout mAddLunchLL;

    // The lunch start date is parsed with RSMGlobalVariables.dateOfHireSDF in validateLunch and
    // submitLunch. It supplies the date part of the meal-start timestamp.
    @Bind(R.id.tv_add_lunch_date)
    TextView nAddLunchDateTv;

    @Bind(R.id.tv_add_lunch_meal_start_time)
    TextView mAddLunchStartTimeTV;

    @Bind(R.id.tv_add_lunch_meal_end_time)
    TextView mAddLunchEndTimeTV;

    // The lunch end date is parsed the same way and supplies the date part of the meal-end
    // timestamp.
    @Bind(R.id.tv_add_lunch_endDate)
    TextView nAddLunchEndDateTv;

    // Shows the chosen reason description. applyBreakReason maps that description to
    // breakReasonCode, which both lunch punches carry.
    @Bind(R.id.tv_add_lunch_reason)
    EditText mAddLunchReasonTV;

    @Bind(R.id.add_notes_LL)
    LinearLayout mAddNotesPayLL;

    @Bind(R.id.tv_add_note_date)
    TextView mAddNoteDateTV;

    // onCreate makes the note text non-focusable for the notes action; onClickNotes makes it
    // editable on the first tap.
    @Bind(R.id.tv_add_note_text)
    EditText mAddNoteTextTV;

    @Bind(R.id.tv_add_note_type)
    EditText mAddNoteTypeTV;

    @Bind(R.id.add_clock_LL)
    LinearLayout mAddClockLL;

    // Holds the chosen clock date text. The time itself lives in clockHour and clockMinute, not in
    // the text of mAddClockTimeTV.
    @Bind(R.id.tv_add_clock_date)
    EditText mAddClockDateTV;

    @Bind(R.id.tv_add_clock_time)
    EditText mAddClockTimeTV;

    // Shows the transaction type description. The matching key is kept in clockTransactionCode,
    // and submitClockPunch parses that key as an int.
    @Bind(R.id.tv_add_clock_transaction_type)
    EditText mAddClockTransactionTypeTV;

    @Bind(R.id.tv_add_clock_reason)
    EditText mAddClockReasonTV;

    @Bind(R.id.add_shift_LL)
    LinearLayout mAddShiftLL;

    @Bind(R.id.tv_add_shift_start_date)
    TextView mAddShiftStartDateTV;

    @Bind(R.id.tv_add_shift_end_date)
    TextView mAddShiftEndDateTV;

    // The associate and alternate radios are made exclusive by setCheckShiftLocation. Associate
    // restores the home unit and department from associateDetails; alternate clears the location
    // so another unit can be picked.
    @Bind(R.id.radioAddShiftAssociateLocation)
    RadioButton mAddShiftAssociateLocationRB;

    @Bind(R.id.radioAddShiftAlternateLocation)
    RadioButton mAddShiftAlternateLocationRB;

    // Location text has the form "unitId - name". applyShiftLocation and resolveShiftUnit take
    // everything before the first space as the unit id.
    @Bind(R.id.tv_add_shift_location)
    EditText mAddShiftLocationTV;

    @Bind(R.id.tv_add_shift_start_time)
    TextView mAddShiftStartTimeTV;

    @Bind(R.id.tv_add_shift_end_time)
    TextView mAddShiftEndTimeTV;

    // Department text has the form "deptId - deptName". applyShiftDepartment matches this exact
    // string against departmentList to find shiftDeptId.
    @Bind(R.id.tv_add_shift_department)
    EditText mAddShiftDepartmentTV;

    @Bind(R.id.tv_add_shift_activity)
    EditText mAddShiftActivityTV;

    @Bind(R.id.tv_add_shift_reason)
    EditText mAddShiftReasonTV;

    @Bind(R.id.add_break_LL)
    LinearLayout mAddBreakLayout;

    @Bind(R.id.tv_add_break_date)
    TextView mAddBreakStartDateTv;

    @Bind(R.id.tv_add_break_meal_start_time)
    TextView mAddBreakStartTimeTV;

    @Bind(R.id.tv_add_break_endDate)
    TextView mAddBreakEndDateTv;

    @Bind(R.id.tv_add_break_meal_end_time)
    TextView mAddBreakEndTimeTV;

    @Bind(R.id.tv_add_break_reason)
    EditText mAddBreakReasonTV;

    @Bind(R.id.add_special_pay_LL)
    LinearLayout mAddSpecialPayLL;

    // Wraps the special pay reason row. onCreate shows it only when specialPayReasonList is
    // non-empty after loading.
    @Bind(R.id.addSplPayReasonLL)
    LinearLayout addSplPayReasonLL;

    @Bind(R.id.tv_add_special_pay_date)
    TextView mAddSpecialPayDateTV;

    @Bind(R.id.radioAddSpecialPayAssociateLocation)
    RadioButton mAddSpecialAssociateLocationRB;

    @Bind(R.id.radioAddSpecialPayAlternateLocation)
    RadioButton mAddSpecialAlternateLocationRB;

    @Bind(R.id.tv_add_special_pay_location)
    EditText mAddSpecialPayLocationTV;

    @Bind(R.id.tv_add_special_pay_department)
    EditText mAddSpecialPayDepartmentTV;

    @Bind(R.id.tv_add_special_pay_pay_code)
    EditText mAddSpecialPayPayCodeTV;

    // The special pay amount. onClickDuration switches its input mode to match the units label,
    // and submitSpecialPay parses it as a double.
    @Bind(R.id.tv_add_special_pay_usage_code)
    EditText mAddSpecialPayUnitUsageTV;

    // The units label is set by applySpecialPayCode through unitUsageDescriptions. Its text
    // decides both the input mode in onClickDuration and the hours conversion in submitSpecialPay.
    @Bind(R.id.tv_add_special_pay_units)
    TextView mAddSpecialPayUnitsTV;

    @Bind(R.id.tv_add_special_pay_reason)
    EditText mAddSpecialPayReasonTV;

    // The leave balance row. It is hidden when the special pay form opens and again whenever
    // applySpecialPayCode does not request a balance.
    @Bind(R.id.leaveBalanceLL)
    LinearLayout mLeaveBalanceLL;

    @Bind(R.id.tv_leave_balance)
    EditText mLeaveBalanceTV;

    // The daily and weekly radios. noteTypeRadioCheck unchecks the partner itself, so the pair
    // behaves as exclusive.
    @Bind(R.id.rbDailyNotes)
    RadioButton rbDailyNotes;

    @Bind(R.id.rbWeeklyNotes)
    RadioButton rbWeeklyNotes;

    // The note date row and the divider above it. Both are hidden for weekly notes, which need no
    // date.
    @Bind(R.id.addNoteDateLL)
    LinearLayout addNoteDateLL;

    @Bind(R.id.viewAboveNoteDateLL)
    View viewAboveNoteDateLL;

    // Comes from the "AssociateDetails" extra. It supplies the person id for every service call
    // and the home unit and department used as defaults and on lunch, break and clock punches.
    private RSMSchActiveUsersData associateDetails;
    // Comes from the "TimecardDetails" extra. Its shifts and punches are the reference for every
    // overlap check, and its last update time is sent with each add request.
    private RSMTimecardDetailsData timecardDetails;
    // Built in onCreate against the server URL from RSMStringManager. It serves department lists,
    // accrual balances and the meal, special pay and notes add calls.
    RSMTimecardDataService timecardDataService;

    // Built by getDaysBetweenDates from the day before week start and the day after week end.
    // Validators reject a chosen date equal to its first entry, and some also reject one equal to
    // its last entry.
    private List<String> fiscalWeekDates;

    // Holds the most recent inline tablet drop-down. Each tablet picker replaces it with a new
    // instance.
    RSMShiftTaskDropDown shiftTaskDropDown;

    // A value of -1 means not picked yet. Each time handler swaps in the current time when both
    // fields of its pair are -1, so the dialog opens at "now". The lunch and break forms share
    // this pair and mealEnd*.
    int mealStartHour = -1;
    int mealStartMinute = -1;

    int mealEndHour = -1;
    int mealEndMinute = -1;

    // Hour and minute for the single clock punch, using the same -1 convention.
    int clockHour = -1;
    int clockMinute = -1;

    // Start and end hour and minute for the shift form, using the same -1 convention.
    int shiftStartHour = -1;
    int shiftStartMinute = -1;

    int shiftEndHour = -1;
    int shiftEndMinute = -1;

    // Items for selection
    private String breakReasonCode = "";
    // Each code field holds the map key whose description the user picked. For example,
    // clockTransactionCode is the transactionTypeCodes key whose value equals the chosen
    // transaction type text.
    private String clockTransactionCode = "";
    private String clockReasonCode = "";
    // The shift unit and department ids. Both start at the associate's home values and change
    // through applyShiftLocation, resolveShiftUnit and applyShiftDepartment.
    private String shiftUnitId = "";
    private String shiftDeptId = "";
    private String shiftActivityCode = "";
    private String shiftReasonCode = "";
    // The home unit name comes from the global "HOME_UNIT_NAME". The home department name is
    // looked up from the home department id. Both are used to build the default "id - name" texts.
    private String homeUnitName = "";
    private String homeDeptName = "";
    private String specialPayUnitId = "";
    private String specialPayDeptId = "";
    // The payCodeMap key of the selected pay code, set by applySpecialPayCode. It is sent with the
    // special pay segment and the accrual balance request.
    String payCode = "";
    String specialPayReasonCode = "";

    // "D" for daily or "W" for weekly. It is sent as is to addNotesForAnAssociate, decides whether
    // validateNotes checks a date, and decides whether addNotes converts weekStartDate to a week
    // start.
    String noteType = "D";

    // Read from the "actionType" extra. It is compared to string resources to choose the layout
    // group and the save path. It is also forwarded as ACTION_TYPE so returned selections land in
    // the right form.
    private String actionType = "";
    // A yyyyMMdd string from the extra, parsed with Integer.parseInt for every add call. For the
    // notes action, onCreate replaces it with the global "SELECTED_DATE".
    String weekStartDate;

    // Description lists built from the lookup maps in onCreate. breakReasonList holds the punch
    // reason descriptions and feeds the lunch, break, clock and shift reason pickers.
    private ArrayList<String> breakReasonList = new ArrayList<>();
    private ArrayList<String> specialPayReasonList = new ArrayList<>();
    private ArrayList<String> transactionTypeList = new ArrayList<>();
    private ArrayList<String> activityList = new ArrayList<>();
    private ArrayList<String> noteTypeList = new ArrayList<>();
    // unitList is reloaded from the global "LOCATION_LIST" when a location comes back.
    // departmentList is the source that the department lookups match "id - name" text against.
    List<RSMCurrentUnitData> unitList = new ArrayList<>();
    List<RSMDepartments> departmentList = new ArrayList<>();
    // The item lists handed to the phone location picker and to both department pickers.
    ArrayList<String> alternateLocationList = new ArrayList<>();
    ArrayList<String> departmentNameList = new ArrayList<>();

    // payCodeList is the flat description list for the tablet drop-down. The two category lists
    // feed buildPayCodeSelector, which produces payCodeSelectorList with grouped header and child
    // rows for phones.
    private ArrayList<String> payCodeList = new ArrayList<>();
    private ArrayList<String> paidTimeOffPayCodes = new ArrayList<>();
    private ArrayList<String> otherPayCodes = new ArrayList<>();
    private ArrayList<RSMPayCodeSelectorModel> payCodeSelectorList;

    // Code-to-description maps loaded from RSMGlobalData in onCreate. The apply methods search
    // them by value, so if two codes share a description, the first match in the HashMap's
    // iteration order wins.
    private Map<String, String> punchReasonCodes = new HashMap<>();
    Map<String, String> specialPayReasonCodes = new HashMap<>();
    private Map<String, String> transactionTypeCodes = new HashMap<>();
    private Map<String, RSMActivityCodeModel> activityCodes = new HashMap<>();
    // Filled by setPayCodeList, keyed by each entry's payCode property. applySpecialPayCode
    // searches it by description.
    private Map<String, RSMPayCodeData> payCodeMap = new HashMap<>();
    // Maps a unit-usage key to the units label text. accrualTypes, keyed by pay code, is the
    // fallback source of a unit usage when the pay code has none.
    private Map<String, String> unitUsageDescriptions = new HashMap<>();
    private Map<String, RSMAccrualTypes> accrualTypes = new HashMap<>();
    // Feature flags compared to "Y". TIMECARD_EDIT_REASON makes reasons mandatory and
    // DISPLAY_SPPAY_BANKBAL enables the balance lookup. authorizationFunctions supplies
    // ALLOW_NOTES_EDIT_INFO for the notes buttons.
    private Map<String, String> productFeatures;
    private Map<String, String> authorizationFunctions;
    Map<String, RSMPayCodeData> payCodeDescriptions;

    // The last chosen descriptions, sent as SELECTED_ITEM when a phone picker opens. reasonText is
    // shared by every reason picker.
    private String shiftActivityText = "";
    private String reasonText = "";
    private String transactionTypeText = "";
    private String payCodeText = "";

    // The initial hour and minute for the special pay duration dialog, opened in 24-hour mode.
    int durationHour = -1;
    int durationMinute = -1;
    // Every punch of every shift, flattened in onCreate with punchDate overwritten by its shift's
    // date. checkDuplicatePunch searches it, and submitClockPunch filters it by date.
    List<RSMTimecardPunchData> punchList = new ArrayList<>();
    // Both are yyyyMMdd values stored as ints: the day before week start and the day after week
    // end. An int in this form compares in calendar order. Every phone date picker receives both.
    public int lastAllowedDate = 0;
    public int futureAllowedDate = 0;

    // The fiscal week end from RSMGlobalMethods.getWkEndDate as yyyyMMdd. It is sent with
    // weekStartDate when the applicable pay codes are requested.
    private String fiscalWeekEnd = "";

    private String departmentText = "";
    private String locationText = "";

    // submitClockPunch shows its own sequence alert only while this flag is false.
    // checkPunchSequence and validateBreakOverlap set it true on every path where they raise an
    // alert themselves, and on some accepting paths too.
    private boolean overrideAlertShown = false;
    // Captures the units label text at special pay submit time.
    String unitsText = "";

    // The inflated layout after initialiseZoomView has wrapped it. It is passed to setContentView.
    View rootView;

    // Reused buffer for each timestamp built during a submit: yyyyMMdd, then a two-digit hour and
    // minute, then "00", parsed as a long.
    private String punchTimestamp = "";

    @OnCheckedChanged({R.id.rbWeeklyNotes, R.id.rbDailyNotes})
    void noteTypeRadioCheck(RadioButton toggleButton) {
        // Acts only when a radio turns on. It unchecks the partner radio, and the uncheck fires
        // this method again with isOn false, which changes nothing. Daily sets "D" and shows the
        // date row; weekly sets "W" and hides it.
        int id = toggleButton.getId();
        boolean isOn = toggleButton.isChecked();
        switch (id) {
            case R.id.rbDailyNotes:
                if (isOn) {
                    rbWeeklyNotes.setChecked(false);
                    noteType = "D";
                    addNoteDateLL.setVisibility(View.VISIBLE);
                    viewAboveNoteDateLL.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rbWeeklyNotes:
                if (isOn) {
                    rbDailyNotes.setChecked(false);
                    noteType = "W";
                    addNoteDateLL.setVisibility(View.GONE);
                    viewAboveNoteDateLL.setVisibility(View.GONE);
                }
                break;
        }
    }

    public void activateSearchListenerSpecialPay() {
        // Called from onCreate on tablets for the special pay action. It adds a
        // LocationSearchContext watcher to the location field, and each further call would add
        // another one.
        mAddSpecialPayLocationTV.addTextChangedListener(new LocationSearchContext(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores a null result and any request code other than 9999. The action code picks the
        // field; the action type picks the form, because CD_REASON, CD_DEPT and CD_LOCATION are
        // shared by several forms.
        if (data != null) {
            if (requestCode == 9999) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String actionType = bundle.getString
                            (RSMTimecardAddActionsActivity.ACTION_TYPE);
                    int actionCode = bundle.getInt(RSMTimecardAddActionsActivity.ACTION_CODE);
                    String selectedItem = bundle.getString(RSMTimecardAddActionsActivity.SELECTED_ITEM);

                    switch (actionCode) {
                        case CD_ACTIVITY:
                            shiftActivityText = selectedItem;
                            applyShiftActivity(selectedItem);
                            break;
                        case CD_REASON:
                            // reasonText is recorded before the form is chosen, so the next reason
                            // picker of any form reopens with this description selected.
                            reasonText = selectedItem;
                            if (!RSMUtility.isStringNullOrEmpty(actionType)) {
                                // The shift type (the one that shows mAddShiftLL) goes to
                                // shiftReasonCode and the clock type to clockReasonCode. Lunch and
                                // break both go to applyBreakReason, which picks the view by
                                // actionType.
                                if (actionType.equals(getString(R.string.R_1000000000387))) {
                                    applyShiftReason(selectedItem);
                                } else if (actionType.equals(getString(R.string.R_1000000000386))) {
                                    applyClockReason(selectedItem);
                                } else if (actionType.equals(getString(R.string.R_1000000000384))
                                        || actionType.equals(getString(R.string.R_1000000001295))) {
                                    applyBreakReason(selectedItem);
                                }
                            }
                            break;
                        case CD_DEPT:
                            departmentText = selectedItem;
                            if (!RSMUtility.isStringNullOrEmpty(actionType)) {
                                if (actionType.equals(getString(R.string.R_1000000000387))) {
                                    applyShiftDepartment(selectedItem);
                                } else if (actionType.equals(getString(R.string.R_1000000000388))) {
                                    applySpecialPayDepartment(selectedItem);
                                }
                            }
                            break;
                        case CD_LOCATION:
                            // unitList is refreshed before any matching, because the location
                            // lookups below search it for the unit id.
                            unitList = (List<RSMCurrentUnitData>) RSMGlobalData.getInstance().get
                                    (new LocationUnitListTypeToken(this).getType(), "LOCATION_LIST");
                            locationText = selectedItem;
                            if (!RSMUtility.isStringNullOrEmpty(actionType)) {
                                if (actionType.equals(getString(R.string.R_1000000000387))) {
                                    applyShiftLocation(selectedItem);
                                    // The department is cleared because it belonged to the
                                    // previous unit. loadDepartments below fetches the departments
                                    // for the new selection.
                                    mAddShiftDepartmentTV.setText("");
                                    shiftDeptId = "";
                                } else if (actionType.equals(getString(R.string.R_1000000000388))) {
                                    applySpecialPayLocation(selectedItem);
                                    mAddSpecialPayDepartmentTV.setText("");
                                    specialPayDeptId = "";
                                }
                            }
                            // Runs for both forms: shiftUnitId takes the unit id from the chosen
                            // text, and loadDepartments then requests departments using
                            // shiftUnitId.
                            resolveShiftUnit(locationText);
                            loadDepartments();
                            break;
                        case CD_TRANSACTION_TYPE:
                            transactionTypeText = selectedItem;
                            applyTransactionType(selectedItem);
                            break;
                        case CD_PAY_CODE:
                            payCodeText = selectedItem;
                            applySpecialPayCode(selectedItem);
                            break;
                    }
                }
            }
        }
    }

    @OnClick(R.id.tv_add_break_endDate)
    void onAddBreakEndDate() {
        // Tablets get RSMDatePickerFragment bound to the break end date view. Phones get
        // RSMDatePickerPhoneFragment with the addReqDateHdrSDF format and the lastAllowedDate and
        // futureAllowedDate pair. The local reference is not used after construction.
        if (getResources().getBoolean(R.bool.isTab)) {
            try {
                RSMDatePickerFragment dlgOutDate = new RSMDatePickerFragment(this, mAddBreakEndDateTv, false, 2,
                        new AddBreakEndDatePickerCallback(this));
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        } else {
            try {
                RSMDatePickerPhoneFragment dateTime = new RSMDatePickerPhoneFragment(this, mAddBreakEndDateTv,
                        RSMGlobalVariables.addReqDateHdrSDF, true, lastAllowedDate,futureAllowedDate,
                        new AddBreakEndDatePhoneCallback(this));

            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        }
    }

    @OnClick(R.id.tv_add_break_meal_end_time)
    void onAddBreakMealEndTime() {
        try {
            final Calendar c = Calendar.getInstance();
            // The check runs only before the first pick. After this assignment the fields are no
            // longer -1, so later openings start from the stored values rather than from the
            // clock.
            if (mealEndHour == -1 && mealEndMinute == -1) {
                mealEndHour = c.get(Calendar.HOUR_OF_DAY);
                mealEndMinute = c.get(Calendar.MINUTE);
            }
            // Launch Time Picker Dialog
            if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                TimePickerDialog tpd = new TimePickerDialog(this,
                        new AddBreakEndTimeSetListener(this), mealEndHour, mealEndMinute, true);
                tpd.show();
            } else {
                TimePickerDialog tpd = new TimePickerDialog(this,
                        new BreakEndTimeSetListener(this), mealEndHour, mealEndMinute, false);
                tpd.show();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.tv_add_break_meal_start_time)
    void onAddBreakMealStartTime() {
        try {
            final Calendar c = Calendar.getInstance();
            if (mealStartHour == -1 && mealStartMinute == -1) {
                mealStartHour = c.get(Calendar.HOUR_OF_DAY);
                mealStartMinute = c.get(Calendar.MINUTE);
            }
            // Launch Time Picker Dialog
            if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                TimePickerDialog tpd = new TimePickerDialog(this,
                        new AddBreakStartTimeSetListener(this), mealStartHour, mealStartMinute, true);
                tpd.show();
            } else {
                TimePickerDialog tpd = new TimePickerDialog(this,
                        new AddBreakStartTimePickerListener(this), mealStartHour, mealStartMinute, false);
                tpd.show();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.tv_add_break_reason)
    void onAddBreakReason(View view) {
        // Tablets sort breakReasonList in place and anchor an inline drop-down to the tapped view.
        // Phones send the same list with the current reasonText and wait for onActivityResult.
        if (getResources().getBoolean(R.bool.isTab)) {
            try {
                Collections.sort(breakReasonList);
                shiftTaskDropDown = new RSMShiftTaskDropDown(view, RSMTimecardAddActionsActivity.this,
                        mAddBreakReasonTV, breakReasonList, 0, new TaskSelectedCallback(this));
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        } else {
            Intent intent = new Intent(this, RSMTimeCardActionsCommonListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(ACTION_CODE, CD_REASON);
            bundle.putString(ACTION_TYPE, actionType);
            bundle.putString(SELECTED_ITEM, reasonText);
            bundle.putStringArrayList(ITEM_LIST, breakReasonList);
            intent.putExtras(bundle);
            startActivityForResult(intent, 9999);
        }
    }

    @OnClick(R.id.tv_add_break_date)
    void onAddBreakStartDate() {
        // Break start date picker. It mirrors onAddBreakEndDate but writes into
        // mAddBreakStartDateTv, whose text validateBreak and submitBreak parse.
        if (getResources().getBoolean(R.bool.isTab)) {
            try {
                RSMDatePickerFragment dlgOutDate = new RSMDatePickerFragment(this, mAddBreakStartDateTv, false, 2,
                        new AddActionsBreakStartDateListener(this));
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        } else {
            try {
                RSMDatePickerPhoneFragment dateTime = new RSMDatePickerPhoneFragment(this, mAddBreakStartDateTv,
                        RSMGlobalVariables.addReqDateHdrSDF, true, lastAllowedDate,futureAllowedDate,
                        new AddBreakStartDatePhoneCallback(this));
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        }
    }

    @OnClick(R.id.btn_add_action_cancel)
    void onCancelBtnClick() {
        // Closes without saving or setting a result. Any picks made so far are discarded with the
        // activity.
        finish();
    }

    @OnClick(R.id.tv_add_special_pay_units)
    void onClickDuration() {
        try {
            // The amount field is made non-focusable first, so in hours-and-minutes mode it can
            // only be filled through the duration dialog.
            mAddSpecialPayUnitUsageTV.setFocusable(false);
            mAddSpecialPayUnitUsageTV.setFocusableInTouchMode(false);
            // The units label decides the input mode. R_1000000000441 opens the duration picker,
            // R_1000000000048 gives a decimal keypad, and any other label allows text limited to
            // digits, "." and ":", so "7:45" can be typed.
            if (mAddSpecialPayUnitsTV.getText().toString().equals
                    (getResources().getString(R.string.R_1000000000441))) {
                mAddSpecialPayUnitUsageTV.setFocusable(false);
                mAddSpecialPayUnitUsageTV.setFocusableInTouchMode(false);
                showDurationPicker();
            } else if (mAddSpecialPayUnitsTV.getText().toString().equals
                    (getResources().getString(R.string.R_1000000000048))) {
                mAddSpecialPayUnitUsageTV.setFocusable(true);
                mAddSpecialPayUnitUsageTV.setFocusableInTouchMode(true);
                mAddSpecialPayUnitUsageTV.setRawInputType(InputType.TYPE_CLASS_NUMBER
                        | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            } else {
                mAddSpecialPayUnitUsageTV.setFocusable(true);
                mAddSpecialPayUnitUsageTV.setFocusableInTouchMode(true);
                mAddSpecialPayUnitUsageTV.setRawInputType(InputType.TYPE_CLASS_TEXT);
                mAddSpecialPayUnitUsageTV.setKeyListener(DigitsKeyListener.getInstance("0123456789.:"));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.tv_add_note_text)
    void onClickNotes() {
        try {
            // The note field starts non-focusable in onCreate; the first tap here turns on
            // keyboard input.
            mAddNoteTextTV.setFocusable(true);
            mAddNoteTextTV.setFocusableInTouchMode(true);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.btn_close)
    void onCloseBtnClick() {
        // The close button behaves the same as Cancel.
        finish();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole setup runs inside one try. A failure at any step is logged and leaves the
        // screen with whatever was configured before it.
        try {
            super.onCreate(savedInstanceState);
            // requireNonNull throws if no inflater service is returned, and the outer catch logs
            // it.
            LayoutInflater inflater = (LayoutInflater) Objects.requireNonNull
                    (this.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            rootView = initialiseZoomView(inflater.inflate(R.layout.timecard_details_add_actions_activity,
                    null, false));
            setContentView(rootView);
            ButterKnife.bind(this);

            // Setting up the timecard service
            timecardDataService = RSMNetworkManager.createStringService
                    (RSMTimecardDataService.class, RSMStringManager.getServerUrl(this), this);

            // Tablets show this screen as a floating panel. For a display 2000 px tall,
            // attributes.y becomes 1000 and the height becomes 1620 px in landscape or 1580 px in
            // portrait. Dimming is cleared and a touch outside finishes the activity.
            if (getResources().getBoolean(R.bool.isTab)) {
                DisplayMetrics dm = this.getResources().getDisplayMetrics();
                int height = dm.heightPixels;
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                attributes.y = height / 2;
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    attributes.height = (int) (height * 0.81);
                } else {
                    attributes.height = (int) (height * 0.79);
                }
                setFinishOnTouchOutside(true);
            }

            // Lookup maps are fetched from the global store by key, with a type token per map.
            // authorizationFunctions is read later only by the notes branch.
            payCodeDescriptions = (Map<String, RSMPayCodeData>) RSMGlobalData.getInstance()
                    .get(new AddActionsPayCodeMapToken(this).getType(), "PAY_CODE_DESC");
            productFeatures = (Map<String, String>) RSMGlobalData.getInstance().
                    get(new GuavaActivityStringMapToken(this).getType(), "CONTEXT_PRODUCT_FEATURE_MAP");
            authorizationFunctions = (Map<String, String>) RSMGlobalData.getInstance().
                    get(new AddActionsStringMapTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");

            Bundle bundle = getIntent().getExtras();
            // Without extras, actionType stays empty and no layout group changes. associateDetails
            // also stays null, so the lookup block below throws at its first use of it and ends in
            // that block's catch.
            if (bundle != null) {
                actionType = bundle.getString("actionType");
                associateDetails = (RSMSchActiveUsersData) bundle.getSerializable("AssociateDetails");
                weekStartDate = bundle.getString("weekStartDate");
                // If weekStartDate parses to day D, lastAllowedDate becomes D minus one day,
                // formatted as yyyyMMdd and then parsed to an int.
                SimpleDateFormat weekStartDateSdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                Date weekStart = weekStartDateSdf.parse(weekStartDate);
                Calendar cal = Calendar.getInstance();
                cal.setTime(weekStart);
                cal.add(Calendar.DATE, -1);
                Date dayBefore = cal.getTime();
                String lastAllowedDateStr =
                        new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dayBefore);
                lastAllowedDate = Integer.parseInt(lastAllowedDateStr);

                // weekStart is reused to hold the week end from getWkEndDate. fiscalWeekEnd is
                // that day as text, and futureAllowedDate is the day after it as an int.
                weekStart = RSMGlobalMethods.getWkEndDate(weekStart);
                fiscalWeekEnd = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStart);
                cal.setTime(weekStart);
                cal.add(Calendar.DATE, 1);
                Date dayAfter = cal.getTime();
                String futureAllowedDateStr =
                        new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dayAfter);
                futureAllowedDate = Integer.parseInt(futureAllowedDateStr);

                fiscalWeekDates = RSMGlobalMethods.getDaysBetweenDates(dayBefore, dayAfter);
                timecardDetails = (RSMTimecardDetailsData) bundle.getSerializable("TimecardDetails");
                // Throws if the "TimecardDetails" extra is missing. Each punch's punchDate is
                // overwritten with its shift's date, which changes the passed objects in place, so
                // later date filters group punches by shift date.
                for (int i = 0; i < Objects.requireNonNull(timecardDetails).getShifts().size(); i++) {
                    for (int j = 0; j < timecardDetails.getShifts().get(i).getPunches().size(); j++) {
                        timecardDetails.getShifts().get(i).getPunches().get(j).
                                setPunchDate(timecardDetails.getShifts().get(i).getShiftDate());
                        punchList.add(timecardDetails.getShifts().get(i).getPunches().get(j));
                    }
                }

                // Lunch branch. Each branch below compares actionType to one string resource and
                // shows only that form's group.
                if (actionType.equals(getString(R.string.R_1000000000384))) {
                    mAddLunchLL.setVisibility(View.VISIBLE);
                    mAddClockLL.setVisibility(View.GONE);
                    mAddShiftLL.setVisibility(View.GONE);
                    mAddSpecialPayLL.setVisibility(View.GONE);
                    mAddNotesPayLL.setVisibility(View.GONE);
                    mAddBreakLayout.setVisibility(View.GONE);
                } else if (actionType.equals(getString(R.string.R_1000000001295))) {
                    mAddBreakLayout.setVisibility(View.VISIBLE);
                    mAddLunchLL.setVisibility(View.GONE);
                    mAddClockLL.setVisibility(View.GONE);
                    mAddShiftLL.setVisibility(View.GONE);
                    mAddSpecialPayLL.setVisibility(View.GONE);
                    mAddNotesPayLL.setVisibility(View.GONE);
                } else if (actionType.equals(getString(R.string.R_1000000000386))) {
                    mAddLunchLL.setVisibility(View.GONE);
                    mAddClockLL.setVisibility(View.VISIBLE);
                    mAddShiftLL.setVisibility(View.GONE);
                    mAddSpecialPayLL.setVisibility(View.GONE);
                    mAddNotesPayLL.setVisibility(View.GONE);
                    mAddBreakLayout.setVisibility(View.GONE);
                } else if (actionType.equals(getString(R.string.R_1000000000387))) {
                    mAddLunchLL.setVisibility(View.GONE);
                    mAddClockLL.setVisibility(View.GONE);
                    mAddShiftLL.setVisibility(View.VISIBLE);
                    mAddSpecialPayLL.setVisibility(View.GONE);
                    mAddNotesPayLL.setVisibility(View.GONE);
                    mAddBreakLayout.setVisibility(View.GONE);

                    // The shift form defaults to the associate location and the home unit and
                    // department ids. Tablets also get a text watcher on the location field for
                    // typed search.
                    mAddShiftAssociateLocationRB.setChecked(true);
                    shiftUnitId = associateDetails.getHomeUnitId();
                    shiftDeptId = associateDetails.getHomeDeptId();

                    if (getResources().getBoolean(R.bool.isTab)) {
                        addShiftLocationWatcher();
                    }
                } else if (actionType.equals(getString(R.string.R_1000000000388))) {
                    mAddLunchLL.setVisibility(View.GONE);
                    mAddClockLL.setVisibility(View.GONE);
                    mAddShiftLL.setVisibility(View.GONE);
                    mAddSpecialPayLL.setVisibility(View.VISIBLE);
                    mAddNotesPayLL.setVisibility(View.GONE);
                    mLeaveBalanceLL.setVisibility(View.GONE);
                    mAddBreakLayout.setVisibility(View.GONE);

                    // The special pay form defaults to the home unit and department. The amount
                    // field stays non-focusable until onClickDuration chooses an input mode.
                    mAddSpecialAssociateLocationRB.setChecked(true);
                    specialPayUnitId = associateDetails.getHomeUnitId();
                    specialPayDeptId = associateDetails.getHomeDeptId();

                    mAddSpecialPayUnitUsageTV.setFocusable(false);
                    mAddSpecialPayUnitUsageTV.setFocusableInTouchMode(false);

                    if (getResources().getBoolean(R.bool.isTab)) {
                        activateSearchListenerSpecialPay();
                    }
                } else if (actionType.equals(getString(R.string.R_1000000000093))) {
                    // Save and Cancel appear only when ALLOW_NOTES_EDIT_INFO is "Y". A null
                    // authorizationFunctions map throws here, and the outer catch logs it.
                    if ("Y".equals(authorizationFunctions.get(getString(R.string.ALLOW_NOTES_EDIT_INFO)))) {
                        mAddActionSaveBtn.setVisibility(View.VISIBLE);
                        mAddActionCancelBtn.setVisibility(View.VISIBLE);
                    } else {
                        mAddActionSaveBtn.setVisibility(View.GONE);
                        mAddActionCancelBtn.setVisibility(View.GONE);
                    }
                    mAddLunchLL.setVisibility(View.GONE);
                    mAddClockLL.setVisibility(View.GONE);
                    mAddShiftLL.setVisibility(View.GONE);
                    mAddSpecialPayLL.setVisibility(View.GONE);
                    mAddBreakLayout.setVisibility(View.GONE);
                    mAddNotesPayLL.setVisibility(View.VISIBLE);

                    mAddNoteTypeTV.setText(R.string.R_1000000000304);
                    // For notes, weekStartDate becomes the globally selected date. addNotes later
                    // sends it as is for daily notes and converts it to a week start for weekly
                    // notes.
                    weekStartDate = RSMGlobalData.getInstance().getString("SELECTED_DATE");
                    noteType = "D";
                    // Both radios start unchecked while noteType is already "D", so a note saved
                    // without touching them is daily.
                    rbWeeklyNotes.setChecked(false);
                    rbDailyNotes.setChecked(false);
                    noteTypeList.add("Daily Notes");
                    noteTypeList.add("Weekly Notes");

                    // The note text starts non-focusable; onClickNotes enables it on tap.
                    mAddNoteTextTV.setFocusable(false);
                    mAddNoteTextTV.setFocusableInTouchMode(false);

                }
            }

            //----------------------populate data
            try {
                // Reason, transaction, activity, accrual and unit-usage maps are read for every
                // action type. An exception anywhere in this block is logged, and the lists built
                // after that point stay empty.
                punchReasonCodes = (Map<String, String>) RSMGlobalData.getInstance().get
                        (new AddActionsStringMapToken(this).getType(), "PUNCH_REASON_CODE_DESC");
                specialPayReasonCodes = (Map<String, String>) RSMGlobalData.getInstance().
                        get(new AddActionsStringMapType(this).getType(), "SPECIAL_PAY_REASON_CODE_DESC");
                transactionTypeCodes = (Map<String, String>) RSMGlobalData.getInstance().get
                        (new AddActionsStringMapToken2(this).getType(), "TRANSACTION_TYPE_DESC");
                activityCodes = (Map<String, RSMActivityCodeModel>) RSMGlobalData.getInstance().get
                        (new ActivityCodeMapTypeToken2(this).getType(), "ACTIVITY_CODE_DESC");
                accrualTypes = (Map<String, RSMAccrualTypes>) RSMGlobalData.getInstance().
                        get(new AccrualTypesMapTypeToken(this).getType(), "ACCRUAL_TYPE_DESC");
                unitUsageDescriptions = (Map<String, String>) RSMGlobalData.getInstance().
                        get(new StringMapTypeToken2(this).getType(), "TIMECARD_ACCURAL_UNIT_DESC_MAP");
                // Both the shift and special pay location and department texts get home defaults
                // whatever the action type, though only one of those forms is visible.
                homeUnitName = RSMGlobalData.getInstance().getString("HOME_UNIT_NAME");
                homeDeptName = RSMScheduleContextCommons.getDepartmentName(associateDetails.getHomeDeptId());
                mAddShiftLocationTV.setText(associateDetails.getHomeUnitId() + " - " + homeUnitName);
                shiftUnitId = associateDetails.getHomeUnitId();
                mAddShiftDepartmentTV.setText(associateDetails.getHomeDeptId() + " - " + homeDeptName);
                shiftDeptId = associateDetails.getHomeDeptId();
                mAddSpecialPayLocationTV.setText(associateDetails.getHomeUnitId() + " - " + homeUnitName);
                mAddSpecialPayDepartmentTV.setText(associateDetails.getHomeDeptId() + " - " + homeDeptName);
                specialPayDeptId = associateDetails.getHomeDeptId();
                // The first department load uses shiftUnitId, which was just set to the home unit.
                loadDepartments();

                // Description lists are built from the map values, so each code contributes one
                // entry, even when descriptions repeat.
                for (Map.Entry<String, String> entry : punchReasonCodes.entrySet()) {
                    breakReasonList.add(entry.getValue());
                }

                for (Map.Entry<String, String> entry : transactionTypeCodes.entrySet()) {
                    transactionTypeList.add(entry.getValue());
                }

                for (Map.Entry<String, RSMActivityCodeModel> entry : activityCodes.entrySet()) {
                    activityList.add(entry.getValue().getDescription());
                }

                // Applicable pay codes are requested only for the special pay action.
                // loadApplicablePayCodes shows the progress bar before the request.
                if (actionType.equals(getString(R.string.R_1000000000388))) {
                    loadApplicablePayCodes();
                }

                for (Map.Entry<String, String> entry : specialPayReasonCodes.entrySet()) {
                    specialPayReasonList.add(entry.getValue());
                }

                // Sorting here makes the first list display alphabetical; the pickers sort their
                // lists again before showing them.
                Collections.sort(breakReasonList);
                Collections.sort(specialPayReasonList);

                if (!RSMUtility.isEmpty(specialPayReasonList)) {
                    addSplPayReasonLL.setVisibility(View.VISIBLE);
                } else {
                    addSplPayReasonLL.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
            // The header shows the raw action type string, which is also the string the layout
            // choice compared against.
            mHeaderTv.setText(actionType);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.btn_add_action_save)
    void onSaveBtnClick() {
        // Each branch validates first and shows progress only when validation passes. The submit
        // methods stop progress themselves on rejection, and any exception, including those thrown
        // by submitShift and submitClockPunch, stops it in the catch.
        try {
            if (actionType.equals(getString(R.string.R_1000000000384))) {
                if (validateLunch()) {
                    showProgressBar();
                    submitLunch();
                }
            } else if (actionType.equals(getString(R.string.R_1000000001295))) {
                if (validateBreak()) {
                    showProgressBar();
                    submitBreak();
                }
            } else if (actionType.equals(getString(R.string.R_1000000000386))) {
                if (validateClockPunch()) {
                    showProgressBar();
                    submitClockPunch();
                }
            } else if (actionType.equals(getString(R.string.R_1000000000387))) {
                if (validateShift()) {
                    showProgressBar();
                    submitShift();
                }
            } else if (actionType.equals(getString(R.string.R_1000000000388))) {
                if (validateSpecialPay()) {
                    showProgressBar();
                    submitSpecialPay();
                }
            } else if (actionType.equals(getString(R.string.R_1000000000093))) {
                if (validateNotes()) {
                    showProgressBar();
                    submitNotes();
                }
            }
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.tv_add_clock_reason)
    void selectAddClockReason(View view) {
        // Clock reason picker. It shares breakReasonList and reasonText with the other reason
        // pickers; the phone result is routed to applyClockReason by the clock action type.
        if (getResources().getBoolean(R.bool.isTab)) {
            try {
                Collections.sort(breakReasonList);
                shiftTaskDropDown = new RSMShiftTaskDropDown(view, RSMTimecardAddActionsActivity.this,
                        mAddClockReasonTV, breakReasonList, 0, new AddShiftEndDatePickerCallback2(this));
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        } else {
            Intent intent = new Intent(this, RSMTimeCardActionsCommonListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(ACTION_CODE, CD_REASON);
            bundle.putString(ACTION_TYPE, actionType);
            bundle.putString(SELECTED_ITEM, reasonText);
            bundle.putStringArrayList(ITEM_LIST, breakReasonList);
            intent.putExtras(bundle);
            startActivityForResult(intent, 9999);
        }
    }

    @OnClick(R.id.tv_add_clock_time)
    void selectAddClockTime() {
        // Clock time picker. The same -1 default and 24/12-hour choice as the meal pickers, stored
        // in clockHour and clockMinute.
        try {
            final Calendar c = Calendar.getInstance();
            if (clockHour == -1 && clockMinute == -1) {
                clockHour = c.get(Calendar.HOUR_OF_DAY);
                clockMinute = c.get(Calendar.MINUTE);
            }
            // Launch Time Picker Dialog
            if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                TimePickerDialog tpd = new TimePickerDialog(this,
                        new ClockTimeSetListener(this), clockHour, clockMinute, true);
                tpd.show();
            } else {
                TimePickerDialog tpd = new TimePickerDialog(this,
                        new AddClockTimeSetListener(this), clockHour, clockMinute, false);
                tpd.show();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.tv_add_clock_transaction_type)
    void selectAddClockTransactionType(View view) {
        // Tablets sort the transaction type descriptions and show them inline. The phone result
        // comes back as CD_TRANSACTION_TYPE and applyTransactionType maps it to
        // clockTransactionCode.
        if (getResources().getBoolean(R.bool.isTab)) {
            try {
                Collections.sort(transactionTypeList);
                shiftTaskDropDown = new RSMShiftTaskDropDown(view, RSMTimecardAddActionsActivity.this,
                        mAddClockTransactionTypeTV, transactionTypeList, 0, new AddShiftDepartmentTaskCallback(this));
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        } else {
            Intent intent = new Intent(this, RSMTimeCardActionsCommonListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(ACTION_CODE, CD_TRANSACTION_TYPE);
            bundle.putString(ACTION_TYPE, actionType);
            bundle.putString(SELECTED_ITEM, transactionTypeText);
            bundle.putStringArrayList(ITEM_LIST, transactionTypeList);
            intent.putExtras(bundle);
            startActivityForResult(intent, 9999);
        }
    }

    @OnClick(R.id.tv_add_lunch_meal_end_time)
    void selectAddLunchMealEndTime() {
        // The lunch end time uses mealEndHour and mealEndMinute, the same fields as the break end
        // time, so switching between the two forms in one session is not possible; each activity
        // serves one action type.
        try {
            final Calendar c = Calendar.getInstance();
            if (mealEndHour == -1 && mealEndMinute == -1) {
                mealEndHour = c.get(Calendar.HOUR_OF_DAY);
                mealEndMinute = c.get(Calendar.MINUTE);
            }
            // Launch Time Picker Dialog
            if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                TimePickerDialog tpd = new TimePickerDialog(this,
                        new LunchEndTimeListener(this), mealEndHour, mealEndMinute, true);
                tpd.show();
            } else {
                TimePickerDialog tpd = new TimePickerDialog(this,
                        new AddActionsLunchEndTimeListener(this), mealEndHour, mealEndMinute, false);
                tpd.show();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.tv_add_lunch_meal_start_time)
    void selectAddLunchMealStartTime() {
        try {
            final Calendar c = Calendar.getInstance();
            if (mealStartHour == -1 && mealStartMinute == -1) {
                mealStartHour = c.get(Calendar.HOUR_OF_DAY);
                mealStartMinute = c.get(Calendar.MINUTE);
            }
            // Launch Time Picker Dialog
            if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                TimePickerDialog tpd = new TimePickerDialog(this,
                        new LunchStartTimeListener(this), mealStartHour, mealStartMinute, true);
                tpd.show();
            } else {
                TimePickerDialog tpd = new TimePickerDialog(this,
                        new LunchStartTime12HourListener(this), mealStartHour, mealStartMinute, false);
                tpd.show();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.tv_add_lunch_reason)
    void selectAddLunchReason(View view) {
        // Lunch reason picker. It uses breakReasonList; the phone result reaches applyBreakReason,
        // which writes to mAddLunchReasonTV because the action type is not the break one.
        if (getResources().getBoolean(R.bool.isTab)) {
            try {
                Collections.sort(breakReasonList);
                shiftTaskDropDown = new RSMShiftTaskDropDown(view, RSMTimecardAddActionsActivity.this,
                        mAddLunchReasonTV, breakReasonList, 0, new AddActionsTaskCallback(this));
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        } else {
            Intent intent = new Intent(this, RSMTimeCardActionsCommonListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(ACTION_CODE, CD_REASON);
            bundle.putString(ACTION_TYPE, actionType);
            bundle.putString(SELECTED_ITEM, reasonText);
            bundle.putStringArrayList(ITEM_LIST, breakReasonList);
            intent.putExtras(bundle);
            startActivityForResult(intent, 9999);
        }
    }

    @OnClick(R.id.tv_add_note_date)
    void selectAddNoteDate() {
        // Note date picker with the same tablet and phone split as the other date fields.
        // validateNotes parses its text with dateOfHireSDF.
        if (getResources().getBoolean(R.bool.isTab)) {
            try {
                RSMDatePickerFragment dlgDelDateFragment = new RSMDatePickerFragment(this,
                        mAddNoteDateTV, false, 2, new NoteDateCallback(this));
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        } else {
            try {
                RSMDatePickerPhoneFragment dateTime = new RSMDatePickerPhoneFragment(this, mAddNoteDateTV,
                        RSMGlobalVariables.addReqDateHdrSDF,true, lastAllowedDate,futureAllowedDate,
                        new NoteDateWithWeekCallback(this));
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        }
    }

    @OnClick(R.id.tv_add_note_type)
    void selectAddNoteType(View view) {
        try {
            // The note type drop-down is inline on every device and offers the two labels from
            // noteTypeList.
            shiftTaskDropDown = new RSMShiftTaskDropDown(view, RSMTimecardAddActionsActivity.this,
                    mAddNoteTypeTV, noteTypeList, 0, new NoteTypeTaskCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.tv_add_shift_activity)
    void selectAddShiftActivity(View view) {
        // Tablets open the activity drop-down only when activityList has entries, with a null
        // anchor. Phones always launch the list, even an empty one.
        if (getResources().getBoolean(R.bool.isTab)) {
            try {
                if (activityList.size() > 0) {
                    Collections.sort(activityList);
                    shiftTaskDropDown = new RSMShiftTaskDropDown(null, RSMTimecardAddActionsActivity.this,
                            mAddShiftActivityTV, activityList, 0, new AddActionsSecondaryTaskCallback(this));
                }
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        } else {
            Intent intent = new Intent(this, RSMTimeCardActionsCommonListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(ACTION_CODE, CD_ACTIVITY);
            bundle.putString(ACTION_TYPE, actionType);
            bundle.putString(SELECTED_ITEM, shiftActivityText);
            bundle.putStringArrayList(ITEM_LIST, activityList);
            intent.putExtras(bundle);
            startActivityForResult(intent, 9999);
        }
    }

    @OnClick(R.id.tv_add_shift_department)
    void selectAddShiftDepartment(View view) {
        // Before launching, phones read the current department text into departmentText so the
        // list reopens on the shown department, including the home default.
        if (getResources().getBoolean(R.bool.isTab)) {
            try {
                Collections.sort(departmentNameList);
                shiftTaskDropDown = new RSMShiftTaskDropDown(null, RSMTimecardAddActionsActivity.this,
                        mAddShiftDepartmentTV, departmentNameList, 0, new AddActionsPrimaryTaskCallback(this));
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        } else {
            Intent intent = new Intent(this, RSMTimeCardActionsCommonListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(ACTION_CODE, CD_DEPT);
            bundle.putString(ACTION_TYPE, actionType);
            departmentText = mAddShiftDepartmentTV.getText().toString();
            bundle.putString(SELECTED_ITEM, departmentText);
            bundle.putStringArrayList(ITEM_LIST, departmentNameList);
            intent.putExtras(bundle);
            startActivityForResult(intent, 9999);
        }
    }

    @OnClick(R.id.tv_add_shift_end_date)
    void selectAddShiftEndDate() {
        // Shift end date picker. Its text gives the date part of the end punch, and validateShift
        // reads it for the 24-hour span check.
        if (getResources().getBoolean(R.bool.isTab)) {
            try {
                RSMDatePickerFragment dlgOutDate = new RSMDatePickerFragment(
                        this, mAddShiftEndDateTV, false, 2,
                        new EndDateCallback(this));
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        } else {
            try {
                RSMDatePickerPhoneFragment dateTime = new RSMDatePickerPhoneFragment(
                        this, mAddShiftEndDateTV, RSMGlobalVariables.addReqDateHdrSDF, true,
                        lastAllowedDate,futureAllowedDate, new AddShiftEndDatePickerCallback(this));

            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        }
    }

    @OnClick(R.id.tv_add_shift_end_time)
    void selectAddShiftEndTime() {
        // Shift end time, with the same -1 default and 24/12-hour choice, stored in shiftEndHour
        // and shiftEndMinute.
        try {
            final Calendar c = Calendar.getInstance();
            if (shiftEndHour == -1 && shiftEndMinute == -1) {
                shiftEndHour = c.get(Calendar.HOUR_OF_DAY);
                shiftEndMinute = c.get(Calendar.MINUTE);
            }
            // Launch Time Picker Dialog
            if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                TimePickerDialog tpd = new TimePickerDialog(this,
                        new AddShiftEndTimeSetListener(this), shiftEndHour, shiftEndMinute, true);
                tpd.show();
            } else {
                TimePickerDialog tpd = new TimePickerDialog(this,
                        new AddShiftEndTimeDisplayListener(this), shiftEndHour, shiftEndMinute, false);
                tpd.show();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.tv_add_shift_location)
    void selectAddShiftLocation(View view) {
        // Does nothing while the associate radio is checked, since the home location is fixed. On
        // tablets the field is searched by the watcher from onCreate, so only the keyboard is
        // raised.
        if (mAddShiftAlternateLocationRB.isChecked()) {
            if (!getResources().getBoolean(R.bool.isTab)) {
                Intent intent = new Intent(this, RSMTimeCardActionsCommonListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt(ACTION_CODE, CD_LOCATION);
                bundle.putString(ACTION_TYPE, actionType);
                bundle.putString(SELECTED_ITEM, locationText);
                bundle.putStringArrayList(ITEM_LIST, alternateLocationList);
                intent.putExtras(bundle);
                startActivityForResult(intent, 9999);
            } else {
                showSoftKeyboard();
            }
        }
    }

    @OnClick(R.id.tv_add_shift_reason)
    void selectAddShiftReason(View view) {
        // Shift reason picker. The phone result is routed to applyShiftReason by the shift action
        // type.
        if (getResources().getBoolean(R.bool.isTab)) {
            try {
                Collections.sort(breakReasonList);
                shiftTaskDropDown = new RSMShiftTaskDropDown(view, RSMTimecardAddActionsActivity.this,
                        mAddShiftReasonTV, breakReasonList, 0, new LocationTaskCallback(this));
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        } else {
            Intent intent = new Intent(this, RSMTimeCardActionsCommonListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(ACTION_CODE, CD_REASON);
            bundle.putString(ACTION_TYPE, actionType);
            bundle.putString(SELECTED_ITEM, reasonText);
            bundle.putStringArrayList(ITEM_LIST, breakReasonList);
            intent.putExtras(bundle);
            startActivityForResult(intent, 9999);
        }
    }

    @OnClick(R.id.tv_add_shift_start_date)
    void selectAddShiftStartDate() {
        // Shift start date picker. validateShift rejects a start date equal to the first
        // fiscalWeekDates entry.
        if (getResources().getBoolean(R.bool.isTab)) {
            try {
                RSMDatePickerFragment dlgOutDate = new RSMDatePickerFragment(this,
                        mAddShiftStartDateTV, false, 2,
                        new AddShiftDatePickerCallback(this));
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        } else {
            try {
                RSMDatePickerPhoneFragment dateTime = new RSMDatePickerPhoneFragment(this,
                        mAddShiftStartDateTV, RSMGlobalVariables.addReqDateHdrSDF,true,
                        lastAllowedDate,futureAllowedDate, new AddShiftDatePhoneCallback(this));
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        }
    }

    @OnClick(R.id.tv_add_shift_start_time)
    void selectAddShiftStartTime() {
        // Shift start time, stored in shiftStartHour and shiftStartMinute.
        try {
            final Calendar c = Calendar.getInstance();
            if (shiftStartHour == -1 && shiftStartMinute == -1) {
                shiftStartHour = c.get(Calendar.HOUR_OF_DAY);
                shiftStartMinute = c.get(Calendar.MINUTE);
            }
            // Launch Time Picker Dialog
            if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                TimePickerDialog tpd = new TimePickerDialog(this,
                        new AddShiftStartTimeSetListener(this), shiftStartHour, shiftStartMinute, true);
                tpd.show();
            } else {
                TimePickerDialog tpd = new TimePickerDialog(this,
                        new ShiftStartTimeSetListener(this), shiftStartHour, shiftStartMinute, false);
                tpd.show();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.tv_add_special_pay_department)
    void selectAddSpecialPayDepartment(View view) {
        // Special pay department picker. It shares departmentNameList with the shift picker, and
        // the phone result reaches applySpecialPayDepartment through the special pay action type.
        if (getResources().getBoolean(R.bool.isTab)) {
            try {
                Collections.sort(departmentNameList);
                shiftTaskDropDown = new RSMShiftTaskDropDown(null, RSMTimecardAddActionsActivity.this,
                        mAddSpecialPayDepartmentTV, departmentNameList, 0, new AddActivityTaskCallback(this));
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        } else {
            Intent intent = new Intent(this, RSMTimeCardActionsCommonListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(ACTION_CODE, CD_DEPT);
            bundle.putString(ACTION_TYPE, actionType);
            departmentText = mAddSpecialPayDepartmentTV.getText().toString();
            bundle.putString(SELECTED_ITEM, departmentText);
            bundle.putStringArrayList(ITEM_LIST, departmentNameList);
            intent.putExtras(bundle);
            startActivityForResult(intent, 9999);
        }
    }

    @OnClick(R.id.tv_add_special_pay_pay_code)
    void selectAddSpecialPayPayCode(View view) {
        // Tablets use the flat payCodeList and only when it is non-empty. Phones send the grouped
        // payCodeSelectorList as a Serializable under ITEM_LIST, so the list activity receives
        // header and child rows instead of strings.
        if (getResources().getBoolean(R.bool.isTab)) {
            try {
                if (payCodeList.size() > 0) {
                    Collections.sort(payCodeList);
                    shiftTaskDropDown = new RSMShiftTaskDropDown(null, RSMTimecardAddActionsActivity.this,
                            mAddSpecialPayPayCodeTV, payCodeList, 0, new ShiftTaskCallback(this));
                }
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        } else {
            Intent intent = new Intent(this, RSMTimeCardActionsCommonListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(ACTION_CODE, CD_PAY_CODE);
            bundle.putString(ACTION_TYPE, actionType);
            bundle.putString(SELECTED_ITEM, payCodeText);
            bundle.putSerializable(ITEM_LIST, payCodeSelectorList);
            intent.putExtras(bundle);
            startActivityForResult(intent, 9999);
        }
    }

    @OnClick(R.id.tv_add_special_pay_reason)
    void selectAddSpecialPayReason(View view) {
        // Special pay reasons are shown inline on every device from specialPayReasonList. There is
        // no phone list path for them.
        try {
            Collections.sort(breakReasonList);
            shiftTaskDropDown = new RSMShiftTaskDropDown(view, RSMTimecardAddActionsActivity.this,
                    mAddSpecialPayReasonTV, specialPayReasonList, 0, new TaskReasonCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.tv_add_lunch_date)
    void selectCalDate() {
        // Lunch start date picker. Its text supplies the punch date of both lunch punches in
        // submitLunch.
        if (getResources().getBoolean(R.bool.isTab)) {
            try {
                RSMDatePickerFragment dlgOutDate = new RSMDatePickerFragment(this,
                        nAddLunchDateTv, false, 2, new AddLunchDatePickerCallback(this));
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        } else {
            try {
                RSMDatePickerPhoneFragment dateTime = new RSMDatePickerPhoneFragment(this,
                        nAddLunchDateTv, RSMGlobalVariables.addReqDateHdrSDF, true,
                        lastAllowedDate,futureAllowedDate, new AddLunchDateCallback(this));

            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        }
    }

    @OnClick(R.id.tv_add_lunch_endDate)
    void selectCalEndDate() {
        // Lunch end date picker. Its text supplies the date part of the meal-end timestamp.
        if (getResources().getBoolean(R.bool.isTab)) {
            try {
                RSMDatePickerFragment dlgOutDate = new RSMDatePickerFragment(this,
                        nAddLunchEndDateTv, false, 2, new LunchEndDatePickerCallback(this));
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        } else {
            try {
                RSMDatePickerPhoneFragment dateTime = new RSMDatePickerPhoneFragment(this,
                        nAddLunchEndDateTv, RSMGlobalVariables.addReqDateHdrSDF, true,
                        lastAllowedDate,futureAllowedDate, new LunchDateCallback(this));

            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        }
    }

    @OnClick(R.id.tv_add_clock_date)
    void selectClockCalDate() {
        // Clock date picker. submitClockPunch uses this date both for the punch and to select the
        // same-day punches.
        if (getResources().getBoolean(R.bool.isTab)) {
            try {
                RSMDatePickerFragment dlgOutDate = new RSMDatePickerFragment(this, mAddClockDateTV,
                        false, 2, new ClockDateCallback(this));
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        } else {
            try {
                RSMDatePickerPhoneFragment dateTime = new RSMDatePickerPhoneFragment(this,
                        mAddClockDateTV, RSMGlobalVariables.addReqDateHdrSDF, true,
                        lastAllowedDate,futureAllowedDate, new AddDateCallback(this));
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        }
    }

    @OnClick(R.id.tv_add_special_pay_date)
    void selectSpecialPayDate() {
        if (getResources().getBoolean(R.bool.isTab)) {
            try {
                RSMDatePickerFragment dlgOutDate = new RSMDatePickerFragment(this, mAddSpecialPayDateTV,
                        false, 2, new AddSpecialPayDatePickerCallback(this));
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        } else {
            try {
                // The phone special pay picker formats with RSMGlobalVariables.dailyschCalHdr
                // while the other phone pickers use addReqDateHdrSDF. submitSpecialPay and
                // applySpecialPayCode parse this text with dateOfHireSDF.
                RSMDatePickerPhoneFragment dateTime = new RSMDatePickerPhoneFragment(this,
                        mAddSpecialPayDateTV, RSMGlobalVariables.dailyschCalHdr, true,
                        lastAllowedDate,futureAllowedDate, new AddSpecialPayDatePickerCallback2(this));
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        }
    }

    @OnClick(R.id.tv_add_special_pay_location)
    void selectSpecialPayLocation(View view) {
        // Opens the phone location list only while the alternate radio is checked. Tablets rely on
        // the search watcher added in onCreate.
        if (mAddSpecialAlternateLocationRB.isChecked()) {
            if (!getResources().getBoolean(R.bool.isTab)) {
                Intent intent = new Intent(this, RSMTimeCardActionsCommonListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt(ACTION_CODE, CD_LOCATION);
                bundle.putString(ACTION_TYPE, actionType);
                bundle.putString(SELECTED_ITEM, locationText);
                bundle.putStringArrayList(ITEM_LIST, alternateLocationList);
                intent.putExtras(bundle);
                startActivityForResult(intent, 9999);
            }
        }
    }

    @OnCheckedChanged({R.id.radioAddShiftAssociateLocation, R.id.radioAddShiftAlternateLocation})
    void setCheckShiftLocation(RadioButton toggleButton) {
        try {
            // The alternate branch clears and unlocks the location field, shows a drop-down arrow
            // and, on phones, opens the location list at once. The associate branch relocks the
            // field and restores the home location and department text.
            boolean isOn = toggleButton.isChecked();
            int id = toggleButton.getId();
            switch (id) {
                case R.id.radioAddShiftAlternateLocation:
                    if (isOn) {
                        mAddShiftAssociateLocationRB.setChecked(false);
                        mAddShiftLocationTV.setFocusable(true);
                        mAddShiftLocationTV.setText("");
                        mAddShiftLocationTV.setFocusableInTouchMode(true);
                        mAddShiftLocationTV.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().
                                getDrawable(R.drawable.rsm_arrow_down_small), null);
                        if (!getResources().getBoolean(R.bool.isTab)) {
                            Intent intent = new Intent(this, RSMTimeCardActionsCommonListActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt(ACTION_CODE, CD_LOCATION);
                            bundle.putString(ACTION_TYPE, actionType);
                            bundle.putString(SELECTED_ITEM, locationText);
                            bundle.putStringArrayList(ITEM_LIST, alternateLocationList);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, 9999);
                        }
                    }
                    break;
                case R.id.radioAddShiftAssociateLocation:
                    if (isOn) {
                        mAddShiftAlternateLocationRB.setChecked(false);
                        mAddShiftLocationTV.setFocusable(false);
                        mAddShiftLocationTV.setFocusableInTouchMode(false);
                        mAddShiftLocationTV.setText(associateDetails.getHomeUnitId() + " - " + homeUnitName);
                        specialPayUnitId = associateDetails.getHomeUnitId();
                        mAddShiftDepartmentTV.setText(associateDetails.getHomeDeptId() + " - " + homeDeptName);
                        shiftDeptId = associateDetails.getHomeDeptId();
                        mAddShiftLocationTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                    break;
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnCheckedChanged({R.id.radioAddSpecialPayAssociateLocation, R.id.radioAddSpecialPayAlternateLocation})
    void setCheckSplPayLocationBy(RadioButton toggleButton) {
        try {
            // Mirrors setCheckShiftLocation for the special pay radios. Choosing alternate here
            // does not open the phone list; the list opens when the field is tapped.
            boolean isOn = toggleButton.isChecked();
            int id = toggleButton.getId();
            switch (id) {
                case R.id.radioAddSpecialPayAlternateLocation:
                    if (isOn) {
                        mAddSpecialAssociateLocationRB.setChecked(false);
                        mAddSpecialPayLocationTV.setText("");
                        mAddSpecialPayLocationTV.setFocusableInTouchMode(true);
                        mAddSpecialPayLocationTV.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().
                                getDrawable(R.drawable.rsm_arrow_down_small), null);
                    }
                    break;
                case R.id.radioAddSpecialPayAssociateLocation:
                    if (isOn) {
                        mAddSpecialAlternateLocationRB.setChecked(false);
                        mAddSpecialPayLocationTV.setFocusable(false);
                        mAddSpecialPayLocationTV.setFocusableInTouchMode(false);
                        mAddSpecialPayLocationTV.setText(associateDetails.getHomeUnitId() + " - " + homeUnitName);
                        specialPayUnitId = associateDetails.getHomeUnitId();
                        mAddShiftDepartmentTV.setText(associateDetails.getHomeDeptId() + " - " + homeDeptName);
                        specialPayDeptId = associateDetails.getHomeDeptId();
                        mAddSpecialPayLocationTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                    break;
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnCheckedChanged(R.id.radioAddShiftAssociateLocation)
    void setDefaultLocationForAddShift() {
        // Runs on every checked change of the associate radio without testing isChecked, and
        // resets the shift location and department text and ids to the home values.
        try {
            mAddShiftLocationTV.setText(associateDetails.getHomeUnitId() + " - " + homeUnitName);
            shiftUnitId = associateDetails.getHomeUnitId();
            mAddShiftDepartmentTV.setText(associateDetails.getHomeDeptId() + " - " + homeDeptName);
            shiftDeptId = associateDetails.getHomeDeptId();
            mAddShiftLocationTV.setFocusable(false);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnCheckedChanged(R.id.radioAddSpecialPayAssociateLocation)
    void setDefaultLocationForAddSpecialPay() {
        // The special pay counterpart: it resets the location and department text and ids to the
        // home values on every checked change of its associate radio.
        try {
            mAddSpecialPayLocationTV.setText(associateDetails.getHomeUnitId() + " - " + homeUnitName);
            specialPayUnitId = associateDetails.getHomeUnitId();
            mAddSpecialPayDepartmentTV.setText(associateDetails.getHomeDeptId() + " - " + homeDeptName);
            specialPayDeptId = associateDetails.getHomeDeptId();
            mAddSpecialPayLocationTV.setFocusable(false);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    public void setPayCodeList(List<RSMPayCodeData> payCodes) {
        try {
            // Rebuilds payCodeMap from the received list, keyed by each item's payCode property.
            // Only codes also listed in timecardDetails.getPayCodes are considered below.
            payCodeMap = (Map) RfxCollectionUtils.getHashMapFromListKeyedByProperty(payCodes, "payCode");
            String currentProfileId = RSMGlobalData.getInstance().getString("CURRENT_PROFILE_ID");
            List<String> payCodeAssociateList = Arrays.asList(timecardDetails.getPayCodes());

            for (Map.Entry<String, RSMPayCodeData> entry : payCodeMap.entrySet()) {
                if (payCodeAssociateList.contains(entry.getKey())) {
                    // Gson reads the permissions object as a map of profile id to permission.
                    Map<String, Object> profilePermissions = (Map<String, Object>) entry.getValue().getProfilePermissions();
                    // A code is kept only if its permissions contain the current profile id with
                    // the value "A" or "E". Codes lacking permissions, or lacking an entry for the
                    // profile, are skipped.
                    if (profilePermissions != null && profilePermissions.
                            containsKey(RSMGlobalData.getInstance().getString("CURRENT_PROFILE_ID"))) {
                        if ("A".equals(profilePermissions.get(RSMGlobalData.getInstance()
                                .getString("CURRENT_PROFILE_ID"))) || "E".equals(
                                profilePermissions.get(RSMGlobalData.getInstance().getString
                                        ("CURRENT_PROFILE_ID")))) {
                            payCodeList.add(entry.getValue().getDescription());

                            // Codes whose category matches neither resource still enter
                            // payCodeList, so they appear in the tablet drop-down but not in the
                            // phone selector.
                            if (entry.getValue().getPayCodeCat().equals(getString(R.string.R_1000000002955))) {
                                paidTimeOffPayCodes.add(entry.getValue().getDescription());
                            } else if (entry.getValue().getPayCodeCat().
                                    equals(getString(R.string.R_1000000002956))) {
                                otherPayCodes.add(entry.getValue().getDescription());
                            }
                        }
                    }
                }
            }
            // Builds the phone selector from the two category lists. On an exception the progress
            // bar is stopped here instead.
            buildPayCodeSelector();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            stopProgressBar("");
        }
    }

    private void submitLunch() {
        // A date that fails to parse is logged, and the current date from new Date() is used in
        // its place.
        try {
            RSMTimecardAddMealData addMealData = new RSMTimecardAddMealData();
            List<Actual> actuals = new ArrayList<>();
            int mealStartTransactionType;
            int mealEndTransactionType;
            Date dateObjectStartDate = new Date();
            Date dateObjectEndDate = new Date();
            try {
                dateObjectStartDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).
                        parse(nAddLunchDateTv.getText().toString());
                dateObjectEndDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).
                        parse(nAddLunchEndDateTv.getText().toString());
            } catch (ParseException e) {
                ValmezaLogger.error(TAG, e);
            }

            // Builds two punches in order: index 0 is MEAL_START and index 1 is MEAL_END. Both
            // carry the home unit and department, breakReasonCode, an empty activity code and
            // adjustment id 0. Later checks read actuals.get(0) and get(1) by these positions.
            for (int count = 0; count < 2; count++) {
                Actual mealPunch = new Actual();
                if (count == 0) {
                    mealStartTransactionType = MEAL_START;
                    mealPunch.setTransactionType(mealStartTransactionType);
                    mealPunch.setPunchDate(Integer.parseInt
                            (new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateObjectStartDate)));
                    // Pads hour and minute to two digits. Hour 7 and minute 5 give "070500"; hour
                    // 13 and minute 45 give "134500". Appended to the yyyyMMdd date, this makes a
                    // 14-digit yyyyMMddHHmmss value parsed as a long.
                    if (mealStartHour <= 9) {
                        if (mealStartMinute <= 9) {
                            punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateObjectStartDate) + "0"
                                    + mealStartHour + "0" + mealStartMinute + "00";
                        } else {
                            punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateObjectStartDate) + "0"
                                    + mealStartHour + mealStartMinute + "00";
                        }
                    } else if (mealStartMinute <= 9) {
                        punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateObjectStartDate) + mealStartHour
                                + "0" + mealStartMinute + "00";
                    } else {
                        punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateObjectStartDate) + mealStartHour
                                + mealStartMinute + "00";
                    }
                    mealPunch.setActualTime(Long.parseLong(punchTimestamp));
                } else {
                    mealEndTransactionType = MEAL_END;
                    mealPunch.setTransactionType(mealEndTransactionType);
                    mealPunch.setPunchDate(Integer.parseInt(new SimpleDateFormat
                            ("yyyyMMdd", Locale.getDefault()).format(dateObjectStartDate)));
                    if (mealEndHour <= 9) {
                        if (mealEndMinute <= 9) {
                            punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateObjectEndDate) + "0" +
                                    mealEndHour + "0" + mealEndMinute + "00";
                        } else {
                            punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateObjectEndDate) + "0" +
                                    mealEndHour + mealEndMinute + "00";
                        }
                    } else if (mealEndMinute <= 9) {
                        punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateObjectEndDate) + mealEndHour +
                                "0" + mealEndMinute + "00";
                    } else {
                        punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateObjectEndDate) + mealEndHour +
                                mealEndMinute + "00";
                    }
                    mealPunch.setActualTime(Long.parseLong(punchTimestamp));
                }
                mealPunch.setUnitId(associateDetails.getHomeUnitId());
                mealPunch.setDeptId(associateDetails.getHomeDeptId());
                mealPunch.setReasonCode(breakReasonCode);
                mealPunch.setActivityCode("");
                mealPunch.setAdjPunchId(0);
                actuals.add(mealPunch);
            }
            addMealData.setActuals(actuals);
            addMealData.setLastUpdateTimeLoaded(timecardDetails.getLastUpdateTime());
            // Computes the meal length in minutes and wraps across midnight. Start 23:30 (1410)
            // and end 00:15 (15) give -1395, so the result is 1440 - 1410 + (15 + 1440) % 1440 =
            // 45. Start 12:00 and end 12:30 give 30.
            int totalStartMinutes = this.mealStartHour * 60 + mealStartMinute;
            int totalEndMinutes = this.mealEndHour * 60 + mealEndMinute;
            int result = totalEndMinutes - totalStartMinutes;
            if (result < 0) {
                result = 24 * 60 - totalStartMinutes + (totalEndMinutes + 24 * 60) % (24 * 60);
            } else {
                result = totalEndMinutes - totalStartMinutes;
            }
            // The timestamps are parsed back to get the start punch date as an int and the end
            // punch date plus one day. checkLunchWithinShift uses that later date when the meal
            // crosses midnight.
            Date startPunchDate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).
                    parse(String.valueOf(actuals.get(0).getActualTime()));
            Date endPunchDate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).
                    parse(String.valueOf(actuals.get(1).getActualTime()));

            int datePunchStart = Integer.parseInt(new SimpleDateFormat
                    ("yyyyMMdd", Locale.getDefault()).format(startPunchDate));
            Calendar c = Calendar.getInstance();
            c.setTime(endPunchDate);
            c.add(Calendar.DATE, 1);
            Date plusOneEndPunchDate = c.getTime();
            int datePunchEnd = Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).
                    format(plusOneEndPunchDate));

            // The duplicate check runs first and raises its own alert. Only then does
            // checkLunchWithinShift run; its failure alert joins the description of transaction
            // type "3" with resource R_1000000000660.
            if (checkDuplicatePunch(actuals.get(0).getActualTime(), actuals.get(1).getActualTime())) {
                boolean validLunch = checkLunchWithinShift(datePunchStart, datePunchEnd,
                        actuals.get(0).getActualTime(), result);
                if (validLunch) {
                    addMeal(addMealData);
                } else {
                    alert(getString(R.string.R_1000000000384), transactionTypeCodes.get(String.
                            valueOf(actuals.get(0).getTransactionType())) + " " +
                            getString(R.string.R_1000000000660));
                    stopProgressBar("");
                }
            } else {
                alert(getString(R.string.R_1000000000384), getString(R.string.R_1000000000149));
                stopProgressBar("");
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            stopProgressBar("");
        }
    }

    private void submitNotes() {
        try {
            // Sends only the note text. The date and type travel as path values through
            // weekStartDate and noteType in addNotes.
            Notes dayNotes = new Notes();
            dayNotes.setNotes(mAddNoteTextTV.getText().toString());
            addNotes(dayNotes);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    private void submitShift() {
        // There is no try here, so a failure to parse a time or build a punch reaches
        // onSaveBtnClick's catch, which stops the progress bar.
        RSMTimecardAddMealData addMealData = new RSMTimecardAddMealData();
        List<Actual> actuals = new ArrayList<>();
        int shiftStartTransactionType = 1;
        int shiftEndTransactionType = 2;
        for (int count = 0; count < 2; count++) {
            Actual shiftPunch = new Actual();
            Date dateObjectStartDate = new Date();
            Date dateObjectEndDate = new Date();
            // Both dates are parsed again on each pass of the loop. A parse failure falls back to
            // the current date.
            try {
                dateObjectStartDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).
                        parse(mAddShiftStartDateTV.getText().toString());
                dateObjectEndDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).
                        parse(mAddShiftEndDateTV.getText().toString());
            } catch (ParseException e) {
                ValmezaLogger.error(TAG, e);
            }
            // The first punch is a clock-in (1) on the start date and the second a clock-out (2)
            // on the end date, padded the same way as the meal timestamps. Both carry the chosen
            // unit, department, reason and activity codes.
            if (count == 0) {
                shiftPunch.setTransactionType(shiftStartTransactionType);
                shiftPunch.setPunchDate(Integer.parseInt(new SimpleDateFormat
                        ("yyyyMMdd", Locale.getDefault()).format(dateObjectStartDate)));
                if (shiftStartHour <= 9) {
                    if (shiftStartMinute <= 9) {
                        punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateObjectStartDate) + "0" +
                                shiftStartHour + "0" + shiftStartMinute + "00";
                    } else {
                        punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateObjectStartDate) + "0" +
                                shiftStartHour + shiftStartMinute + "00";
                    }
                } else if (shiftStartMinute <= 9) {
                    punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateObjectStartDate) + shiftStartHour + "0"
                            + shiftStartMinute + "00";
                } else {
                    punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateObjectStartDate) + shiftStartHour +
                            shiftStartMinute + "00";
                }
                shiftPunch.setActualTime(Long.parseLong(punchTimestamp));
            } else {
                shiftPunch.setTransactionType(shiftEndTransactionType);
                shiftPunch.setPunchDate(Integer.parseInt(new SimpleDateFormat
                        ("yyyyMMdd", Locale.getDefault()).format(dateObjectEndDate)));
                if (shiftEndHour <= 9) {
                    if (shiftEndMinute <= 9) {
                        punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateObjectEndDate) + "0" +
                                shiftEndHour + "0" + shiftEndMinute + "00";
                    } else {
                        punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateObjectEndDate) + "0" +
                                shiftEndHour + shiftEndMinute + "00";
                    }
                } else if (shiftEndMinute <= 9) {
                    punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateObjectEndDate) + shiftEndHour + "0" +
                            shiftEndMinute + "00";
                } else {
                    punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateObjectEndDate) + shiftEndHour +
                            shiftEndMinute + "00";
                }
                shiftPunch.setActualTime(Long.parseLong(punchTimestamp));
            }
            shiftPunch.setUnitId(shiftUnitId);
            shiftPunch.setDeptId(shiftDeptId);
            shiftPunch.setReasonCode(shiftReasonCode);
            shiftPunch.setActivityCode(shiftActivityCode);
            shiftPunch.setAdjPunchId(0);
            actuals.add(shiftPunch);
        }
        addMealData.setActuals(actuals);
        addMealData.setLastUpdateTimeLoaded(timecardDetails.getLastUpdateTime());
        // Three checks run in order, each of which can alert: no existing punch may have either
        // timestamp, the start punch must pass checkPunchBeforeShift, and the end punch must pass
        // checkPunchAgainstShifts. Any rejection stops the progress bar.
        if (checkDuplicatePunch(actuals.get(0).getActualTime(), actuals.get(1).getActualTime())) {
            if (checkPunchBeforeShift(actuals.get(0))) {
                if (checkPunchAgainstShifts(actuals.get(1))) {
                    addMeal(addMealData);
                } else {
                    stopProgressBar("");
                }
            } else {
                stopProgressBar("");
            }
        } else {
            stopProgressBar("");
        }
    }

    private void submitSpecialPay() {
        try {
            RSMTimecardAddMealData addMealData = new RSMTimecardAddMealData();
            List<SpecialPay> specialPay = new ArrayList<>();
            SpecialPay mealPunch = new SpecialPay();
            // One SpecialPay segment with segment id 0 is sent for the chosen date. The date is
            // stored as a yyyyMMdd int.
            Date specialPayDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault())
                    .parse(mAddSpecialPayDateTV.getText().toString());
            mealPunch.setTimeSegmentId(0);
            mealPunch.setSegmentDate(Integer.parseInt(new SimpleDateFormat("yyyyMMdd",
                            Locale.getDefault()).format(specialPayDate)));
            mealPunch.setUnitId(specialPayUnitId);
            mealPunch.setDeptId(specialPayDeptId);
            mealPunch.setPayCode(payCode);
            String unitUsage = mAddSpecialPayUnitUsageTV.getText().toString();
            unitsText = mAddSpecialPayUnitsTV.getText().toString();
            // ":" becomes ".", so "7:45" is read as 7.45. A value Double.valueOf cannot read, such
            // as an empty field, throws NumberFormatException, which this catch does not handle
            // and which reaches onSaveBtnClick.
            if (unitUsage.contains(":")) {
                unitUsage = unitUsage.replace(":", ".");
            }
            double value = Double.valueOf(unitUsage);
            // In hours-and-minutes mode the fraction is treated as minutes and rescaled to
            // hundredths. 1.45 splits into "1" and "45"; 45 × 100 / 60 = 75, so 1.75 is sent.
            if (mAddSpecialPayUnitsTV.getText().equals(getResources().getString(R.string.R_1000000000441))) {
                //hours and minutes
                String[] parts = String.valueOf(value).split("\\.");
                Double minutes = Double.valueOf(parts[1]);
                Double minutesConversion = minutes * 100 / 60;
                value = Double.valueOf(parts[0] + "." + String.format(Locale.US, "%02d", minutesConversion.intValue()));
                mealPunch.setAmount(value);
            } else {
                mealPunch.setAmount(value);
            }
            mealPunch.setReasonCode(specialPayReasonCode);
            specialPay.add(mealPunch);
            addMealData.setSpecialPays(specialPay);
            addMealData.setLastUpdateTimeLoaded(timecardDetails.getLastUpdateTime());
            addSpecialPay(addMealData);
        } catch (ParseException e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    private void showDurationPicker() {
        // Always opens in 24-hour mode at durationHour and durationMinute.
        TimePickerDialog tpd = new TimePickerDialog(this,
                new AddActionsSpecialPayTimeListener(this), durationHour, durationMinute, true);
        tpd.show();
    }

    private void submitBreak() {
        try {
            RSMTimecardAddMealData addMealData = new RSMTimecardAddMealData();
            List<Actual> actuals = new ArrayList<>();
            int mealStartTransactionType;
            int mealEndTransactionType;
            Date dateObjectStartDate = new Date();
            Date dateObjectEndDate = new Date();
            try {
                dateObjectStartDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF,
                        Locale.getDefault()).parse(mAddBreakStartDateTv.getText().toString());
                dateObjectEndDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).
                        parse(mAddBreakEndDateTv.getText().toString());
            } catch (ParseException e) {
                ValmezaLogger.error(TAG, e);
            }

            // Same two-punch build as submitLunch, but with BREAK_START and BREAK_END. The failure
            // alerts are titled with the break resource R_1000000001295.
            for (int count = 0; count < 2; count++) {
                Actual mealPunch = new Actual();
                if (count == 0) {
                    mealStartTransactionType = BREAK_START;
                    mealPunch.setTransactionType(mealStartTransactionType);
                    mealPunch.setPunchDate(Integer.parseInt(new SimpleDateFormat
                            ("yyyyMMdd", Locale.getDefault()).format(dateObjectStartDate)));
                    if (mealStartHour <= 9) {
                        if (mealStartMinute <= 9) {
                            punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateObjectStartDate) + "0" +
                                    mealStartHour + "0" + mealStartMinute + "00";
                        } else {
                            punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateObjectStartDate) + "0" +
                                    mealStartHour + mealStartMinute + "00";
                        }
                    } else if (mealStartMinute <= 9) {
                        punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateObjectStartDate) + mealStartHour +
                                "0" + mealStartMinute + "00";
                    } else {
                        punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateObjectStartDate) + mealStartHour +
                                mealStartMinute + "00";
                    }
                    mealPunch.setActualTime(Long.parseLong(punchTimestamp));
                } else {
                    mealEndTransactionType = BREAK_END;
                    mealPunch.setTransactionType(mealEndTransactionType);
                    mealPunch.setPunchDate(Integer.parseInt(new SimpleDateFormat
                            ("yyyyMMdd", Locale.getDefault()).format(dateObjectStartDate)));
                    if (mealEndHour <= 9) {
                        if (mealEndMinute <= 9) {
                            punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateObjectEndDate) + "0" +
                                    mealEndHour + "0" + mealEndMinute + "00";
                        } else {
                            punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateObjectEndDate) + "0" +
                                    mealEndHour + mealEndMinute + "00";
                        }
                    } else if (mealEndMinute <= 9) {
                        punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateObjectEndDate) + mealEndHour + "0" +
                                mealEndMinute + "00";
                    } else {
                        punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateObjectEndDate) + mealEndHour +
                                mealEndMinute + "00";
                    }
                    mealPunch.setActualTime(Long.parseLong(punchTimestamp));
                }
                mealPunch.setUnitId(associateDetails.getHomeUnitId());
                mealPunch.setDeptId(associateDetails.getHomeDeptId());
                mealPunch.setReasonCode(breakReasonCode);
                mealPunch.setActivityCode("");
                mealPunch.setAdjPunchId(0);
                actuals.add(mealPunch);
            }
            addMealData.setActuals(actuals);
            addMealData.setLastUpdateTimeLoaded(timecardDetails.getLastUpdateTime());
            // The same midnight-wrapping minute count as in submitLunch, for example 23:50 to
            // 00:10 gives 20.
            int totalStartMinutes = this.mealStartHour * 60 + mealStartMinute;
            int totalEndMinutes = this.mealEndHour * 60 + mealEndMinute;
            int result = totalEndMinutes - totalStartMinutes;
            if (result < 0) {
                result = 24 * 60 - totalStartMinutes + (totalEndMinutes + 24 * 60) % (24 * 60);
            } else {
                result = totalEndMinutes - totalStartMinutes;
            }
            Date startPunchDate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).
                    parse(String.valueOf(actuals.get(0).getActualTime()));
            Date endPunchDate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).
                    parse(String.valueOf(actuals.get(1).getActualTime()));

            int datePunchStart = Integer.parseInt(new SimpleDateFormat
                    ("yyyyMMdd", Locale.getDefault()).format(startPunchDate));
            Calendar c = Calendar.getInstance();
            c.setTime(endPunchDate);
            c.add(Calendar.DATE, 1);
            Date plusOneEndPunchDate = c.getTime();
            int datePunchEnd = Integer.parseInt(new SimpleDateFormat
                    ("yyyyMMdd", Locale.getDefault()).format(plusOneEndPunchDate));

            if (checkDuplicatePunch(actuals.get(0).getActualTime(), actuals.get(1).getActualTime())) {
                boolean validLunch = checkLunchWithinShift(datePunchStart, datePunchEnd,
                        actuals.get(0).getActualTime(), result);
                if (validLunch) {
                    addMeal(addMealData);
                } else {
                    alert(getString(R.string.R_1000000001295), transactionTypeCodes.get
                            (String.valueOf(actuals.get(0).getTransactionType())) + " " +
                            getString(R.string.R_1000000000660));
                    stopProgressBar("");
                }
            } else {
                alert(getString(R.string.R_1000000001295), getString(R.string.R_1000000000149));
                stopProgressBar("");
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            stopProgressBar("");
        }
    }

    // Declares Exception: the Integer.parseInt of clockTransactionCode, the date parsing in the
    // loop and service errors all propagate to onSaveBtnClick, which stops the progress bar.
    private void submitClockPunch() throws Exception {
        RSMTimecardAddMealData addMealData = new RSMTimecardAddMealData();
        List<Actual> actuals = new ArrayList<>();
        Actual mealPunch = new Actual();
        Date specialPayDate = new Date();
        try {
            specialPayDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault())
                    .parse(mAddClockDateTV.getText().toString());
        } catch (ParseException e) {
            ValmezaLogger.error(TAG, e);
        }
        // clockTransactionCode is empty until a transaction type is picked, and parsing an empty
        // code throws NumberFormatException.
        mealPunch.setTransactionType(Integer.parseInt(clockTransactionCode));
        mealPunch.setPunchDate(Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                .format(specialPayDate)));
        if (clockHour <= 9) {
            if (clockMinute <= 9) {
                punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(specialPayDate) + "0" + clockHour +
                        "0" + clockMinute + "00";
            } else {
                punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(specialPayDate) + "0" + clockHour +
                        clockMinute + "00";
            }
        } else if (clockMinute <= 9) {
            punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(specialPayDate) + clockHour + "0" +
                    clockMinute + "00";
        } else {
            punchTimestamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(specialPayDate) + clockHour +
                    clockMinute + "00";
        }
        mealPunch.setActualTime(Long.parseLong(punchTimestamp));
        mealPunch.setUnitId(associateDetails.getHomeUnitId());
        mealPunch.setDeptId(associateDetails.getHomeDeptId());
        mealPunch.setReasonCode(clockReasonCode);
        mealPunch.setActivityCode("");
        mealPunch.setAdjPunchId(0);
        actuals.add(mealPunch);
        addMealData.setActuals(actuals);
        addMealData.setLastUpdateTimeLoaded(timecardDetails.getLastUpdateTime());

        Calendar cal = Calendar.getInstance();
        cal.setTime(specialPayDate);
        cal.add(Calendar.DAY_OF_YEAR, -1);

        Calendar c = Calendar.getInstance();
        c.setTime(specialPayDate);
        c.add(Calendar.DAY_OF_YEAR, 1);

        List<RSMTimecardPunchData> tempPunchList = new ArrayList<>();
        // Keeps only punches on the chosen date. Punches with a zero date are skipped.
        // Date.compareTo gives opposite signs in the two directions, so the product is -1 unless
        // both are 0; a later list date gives -1 × 1 = -1 and is dropped.
        for (RSMTimecardPunchData punch : punchList) {
            if (punch.getPunchDate() == 0) {
                continue;
            }
            Date listDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                    .parse(String.valueOf(punch.getPunchDate()));
            if (specialPayDate.compareTo(listDate) * listDate.compareTo(specialPayDate) >= 0) {
                tempPunchList.add(punch);
            } else {
                continue;
            }
        }

        boolean validSequence = false;

        // The single timestamp is passed twice because checkDuplicatePunch compares two values.
        if (checkDuplicatePunch(actuals.get(0).getActualTime(), actuals.get(0).getActualTime())) {
            validSequence = checkPunchSequence(actuals.get(0).getTransactionType(), tempPunchList, actuals.get(0).getActualTime());
            if (validSequence) {
                addMeal(addMealData);
            } else {
                // The generic sequence alert appears only when checkPunchSequence has not set
                // overrideAlertShown. The flag is not reset here, so it carries into the next save
                // attempt.
                if (!overrideAlertShown) {
                    alert(getString(R.string.R_1000000000385), transactionTypeCodes.get(String.valueOf(clockTransactionCode)) +
                            " " + getString(R.string.R_1000000001099));
                }
                stopProgressBar("");
            }
        } else {
            stopProgressBar("");
        }
    }

    private void buildPayCodeSelector() {
        // Builds a fresh grouped list, each category sorted, with a header row before its
        // children. Paid time off [B, A] and other [C] give: header R_1000000000840, A, B, header
        // R_1000000000841, C. An empty category gets no header.
        payCodeSelectorList = new ArrayList<>();
        Collections.sort(paidTimeOffPayCodes);
        Collections.sort(otherPayCodes);

        if (!paidTimeOffPayCodes.isEmpty()) {
            RSMPayCodeSelectorModel header = new RSMPayCodeSelectorModel();
            header.setHeader(true);
            header.setDeatils(getString(R.string.R_1000000000840));
            payCodeSelectorList.add(header);
            for (String paycodeDesc : paidTimeOffPayCodes) {
                RSMPayCodeSelectorModel child = new RSMPayCodeSelectorModel();
                child.setDeatils(paycodeDesc);
                child.setHeader(false);
                payCodeSelectorList.add(child);
            }
        }

        if (!otherPayCodes.isEmpty()) {
            RSMPayCodeSelectorModel header = new RSMPayCodeSelectorModel();
            header.setHeader(true);
            header.setDeatils(getString(R.string.R_1000000000841));
            payCodeSelectorList.add(header);
            for (String paycodeDesc : otherPayCodes) {
                RSMPayCodeSelectorModel child = new RSMPayCodeSelectorModel();
                child.setDeatils(paycodeDesc);
                child.setHeader(false);
                payCodeSelectorList.add(child);
            }
        }
        // Closes the progress bar that loadApplicablePayCodes opened.
        stopProgressBar("");
    }

    private void loadApplicablePayCodes() {
        // Shows progress, then asks for the associate's applicable pay codes between weekStartDate
        // and fiscalWeekEnd. The reply goes to PayCodesCallback.
        showProgressBar();
        RSMTimecardSummaryDataService timecardSummaryService = RSMNetworkManager.createStringService
                (RSMTimecardSummaryDataService.class, RSMStringManager.getServerUrl(this), this);
        timecardSummaryService.getApplicablePayCOdes(associateDetails.getPersonId(), weekStartDate, fiscalWeekEnd)
                .enqueue(new PayCodesCallback(this));
    }

    final void applyShiftDepartment(String item) {
        // Always shows the chosen text. If no department's "id - name" string equals it,
        // shiftDeptId keeps its previous value.
        mAddShiftDepartmentTV.setText(item);
        for (RSMDepartments department : departmentList) {
            String deptItem = department.getDeptId() + " - " + department.getDeptName();
            if (deptItem.equals(item)) {
                shiftDeptId = department.getDeptId();
                break;
            }
        }
    }

    final void applyShiftLocation(String item) {
        // The unit id is the text before the first space, so "U1 - North" gives "U1". Without a
        // match in unitList, shiftUnitId keeps its previous value.
        mAddShiftLocationTV.setText(item);
        for (RSMCurrentUnitData location : unitList) {
            String[] unitId = item.split(" ");
            if (location.getUnitId().equals(unitId[0])) {
                shiftUnitId = location.getUnitId();
                break;
            }
        }
    }

    final void applyShiftReason(String item) {
        // Maps the chosen description to its punch reason code, the first match in map iteration
        // order.
        mAddShiftReasonTV.setText(item);
        for (Map.Entry<String, String> entry : punchReasonCodes.entrySet()) {
            if (item.equals(entry.getValue())) {
                shiftReasonCode = entry.getKey();
                break;
            }
        }
    }

    final void applySpecialPayCode(String item) {
        // Finds the pay code by description, then sets the units label from that code's unit
        // usage. If the code has no unit usage, it falls back to the accrual type stored under the
        // pay code. If neither exists, the label keeps its previous text.
        mAddSpecialPayPayCodeTV.setText(item);
        for (Map.Entry<String, RSMPayCodeData> entry : payCodeMap.entrySet()) {
            RSMPayCodeData codeValue = entry.getValue();
            if (item.equals(codeValue.getDescription())) {
                payCode = entry.getKey();
                String unitUsage = codeValue.getUnitUsage();
                if (!RSMUtility.isStringNullOrEmpty(unitUsage) && !unitUsage.isEmpty()) {
                    mAddSpecialPayUnitsTV.setText(unitUsageDescriptions.get(unitUsage));
                } else {
                    if (accrualTypes.containsKey(payCode)) {
                        mAddSpecialPayUnitsTV.setText(unitUsageDescriptions.get(accrualTypes.get(payCode).getUnitUsage()));
                    }
                }
                break;
            }
        }
        // A balance is requested only when DISPLAY_SPPAY_BANKBAL is "Y" and both the date and pay
        // code texts are filled. The date is reformatted to a yyyyMMdd int, and
        // LeaveBalanceCallback receives the reply.
        if (productFeatures.containsKey("DISPLAY_SPPAY_BANKBAL") && "Y".equals(productFeatures.get(
                "DISPLAY_SPPAY_BANKBAL")) && !RSMUtility.isStringNullOrEmpty(mAddSpecialPayDateTV.getText().toString()) &&
                !RSMUtility.isStringNullOrEmpty(mAddSpecialPayPayCodeTV.getText().toString())) {
            try {
                String modifiedUsageDate;
                Date leaveDate = new SimpleDateFormat
                        (RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(mAddSpecialPayDateTV.getText().toString());
                modifiedUsageDate = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format(leaveDate);
                timecardDataService.getAccrualBalance(associateDetails.getPersonId(),
                        Integer.parseInt(modifiedUsageDate), payCode).enqueue(new LeaveBalanceCallback(this));
            } catch (Exception e) {
                stopProgressBar("");
                ValmezaLogger.error(TAG, e);
            }
        } else {
            mLeaveBalanceLL.setVisibility(View.GONE);
        }
    }

    final void applySpecialPayDepartment(String item) {
        // Same matching as applyShiftDepartment, but sets specialPayDeptId.
        mAddSpecialPayDepartmentTV.setText(item);
        for (RSMDepartments department : departmentList) {
            String deptItem = department.getDeptId() + " - " + department.getDeptName();
            if (deptItem.equals(item)) {
                specialPayDeptId = department.getDeptId();
                break;
            }
        }
    }

    final void applySpecialPayLocation(String item) {
        // Same unit-id split as applyShiftLocation, but sets specialPayUnitId.
        mAddSpecialPayLocationTV.setText(item);
        for (RSMCurrentUnitData location : unitList) {
            String[] unitId = item.split(" ");
            if (location.getUnitId().equals(unitId[0])) {
                specialPayUnitId = location.getUnitId();
                break;
            }
        }
    }

    private void resolveShiftUnit(String item) {
        // Updates shiftUnitId only, without touching any view. onActivityResult calls it for every
        // returned location.
        for (RSMCurrentUnitData location : unitList) {
            String[] unitId = item.split(" ");
            if (location.getUnitId().equals(unitId[0])) {
                shiftUnitId = location.getUnitId();
                break;
            }
        }
    }

    final void applyTransactionType(String item) {
        // Sets clockTransactionCode to the key whose description matches. submitClockPunch parses
        // that key as the transaction type.
        mAddClockTransactionTypeTV.setText(item);
        for (Map.Entry<String, String> entry : transactionTypeCodes.entrySet()) {
            if (item.equals(entry.getValue())) {
                clockTransactionCode = entry.getKey();
                break;
            }
        }
    }

    final void applyClockReason(String item) {
        // Sets clockReasonCode, which is sent with the clock punch.
        mAddClockReasonTV.setText(item);
        for (Map.Entry<String, String> entry : punchReasonCodes.entrySet()) {
            if (item.equals(entry.getValue())) {
                clockReasonCode = entry.getKey();
                break;
            }
        }
    }

    final void applyShiftActivity(String item) {
        // Matches against each activity model's description and stores its key as
        // shiftActivityCode for both shift punches.
        mAddShiftActivityTV.setText(item);
        for (Map.Entry<String, RSMActivityCodeModel> entry : activityCodes.entrySet()) {
            if (item.equals(entry.getValue().getDescription())) {
                shiftActivityCode = entry.getKey();
                break;
            }
        }
    }

    private boolean validateClockPunch() {
        // Checks run in order, and the first failure alerts and returns false. The reason is
        // required only when TIMECARD_EDIT_REASON is "Y".
        if (RSMUtility.isStringNullOrEmpty(String.valueOf(mAddClockTransactionTypeTV.getText()))) {
            alert(getString(R.string.R_1000000000385), getString(R.string.R_1000000000544));
            return false;
        }
        if (RSMUtility.isStringNullOrEmpty(String.valueOf(mAddClockDateTV.getText()))) {
            alert(getString(R.string.R_1000000000385), getString(R.string.R_1000000000540));
            return false;
        }
        if (RSMUtility.isStringNullOrEmpty(String.valueOf(mAddClockTimeTV.getText()))) {
            alert(getString(R.string.R_1000000000385), getString(R.string.R_1000000000541));
            return false;
        }
        if (productFeatures.containsKey("TIMECARD_EDIT_REASON") && "Y".
                equals(productFeatures.get("TIMECARD_EDIT_REASON"))) {
            if (RSMUtility.isStringNullOrEmpty(String.valueOf(mAddClockReasonTV.getText()))) {
                alert(getString(R.string.R_1000000000385), getString(R.string.R_1000000000543));
                return false;
            }
        }

        Date dateObjectStartDate = new Date();
        Date start = new Date();
        Date end = new Date();
        // A parse failure leaves all three dates at the current time.
        try {
            dateObjectStartDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).
                    parse(mAddClockDateTV.getText().toString());
            start = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(fiscalWeekDates.get(0));
            end = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(fiscalWeekDates.get(fiscalWeekDates.size() - 1));
        } catch (ParseException e) {
            ValmezaLogger.error(TAG, e);
        }

        // The chosen date is rejected when it equals the first or the last entry of
        // fiscalWeekDates.
        if (start.compareTo(dateObjectStartDate) == 0 || end.compareTo(dateObjectStartDate) == 0) {
            alert(getString(R.string.R_1000000000384), "Punch belongs to a different fiscal week");
            return false;
        } else {
            return true;
        }
    }

    private boolean validateSpecialPay() {
        // Same pattern for special pay: date, pay code, amount, location and department must each
        // be non-empty, in this order, before the fiscal week check.
        if (RSMUtility.isStringNullOrEmpty(String.valueOf(mAddSpecialPayDateTV.getText()))) {
            alert(getString(R.string.R_1000000000388), getString(R.string.R_1000000000545));
            return false;
        }
        if (RSMUtility.isStringNullOrEmpty(String.valueOf(mAddSpecialPayPayCodeTV.getText()))) {
            alert(getString(R.string.R_1000000000388), getString(R.string.R_1000000000549));
            return false;
        }
        if (RSMUtility.isStringNullOrEmpty(String.valueOf(mAddSpecialPayUnitUsageTV.getText()))) {
            alert(getString(R.string.R_1000000000388), getString(R.string.R_1000000000550));
            return false;
        }
        if (RSMUtility.isStringNullOrEmpty(String.valueOf(mAddSpecialPayLocationTV.getText()))) {
            alert(getString(R.string.R_1000000000388), getString(R.string.R_1000000000547));
            return false;
        }
        if (RSMUtility.isStringNullOrEmpty(String.valueOf(mAddSpecialPayDepartmentTV.getText()))) {
            alert(getString(R.string.R_1000000000388), getString(R.string.R_1000000000548));
            return false;
        }

        Date dateObjectStartDate = new Date();
        Date start = new Date();
        Date end = new Date();
        try {
            dateObjectStartDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).
                    parse(mAddSpecialPayDateTV.getText().toString());
            start = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(fiscalWeekDates.get(0));
            end = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).
                    parse(fiscalWeekDates.get(fiscalWeekDates.size() - 1));
        } catch (ParseException e) {
            ValmezaLogger.error(TAG, e);
        }

        if (start.compareTo(dateObjectStartDate) == 0 || end.compareTo(dateObjectStartDate) == 0) {
            alert(getString(R.string.R_1000000000384), "Special pay belongs to a different fiscal week");
            return false;
        } else {
            return true;
        }
    }

    private void addShiftLocationWatcher() {
        // Called from onCreate on tablets for the shift action. The LocationSearchScheduler
        // watcher receives every text change of the shift location field.
        mAddShiftLocationTV.addTextChangedListener(new LocationSearchScheduler(this));
    }

    final void loadDepartments() {
        try {
            (!RSMUtility.isStringNullOrEmpty(shiftUnitId) ? timecardDataService.getDepartments(shiftUnitId)
                    : timecardDataService.getDepartments(specialPayDeptId)).enqueue(new DepartmentsCallback2(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    private boolean validateBreak() {
        // Checks start date, start time, end date, end time and (when required) reason, in that
        // order, before the date checks.
        if (RSMUtility.isStringNullOrEmpty(String.valueOf(mAddBreakStartDateTv.getText()))) {
            alert(getString(R.string.R_1000000001295), getString(R.string.R_1000000000540));
            return false;
        }
        if (RSMUtility.isStringNullOrEmpty(String.valueOf(mAddBreakStartTimeTV.getText()))) {
            alert(getString(R.string.R_1000000001295), getString(R.string.R_1000000000541));
            return false;
        }
        if (RSMUtility.isStringNullOrEmpty(String.valueOf(mAddBreakEndDateTv.getText()))) {
            alert(getString(R.string.R_1000000001295), getString(R.string.R_1000000000546));
            return false;
        }
        if (RSMUtility.isStringNullOrEmpty(String.valueOf(mAddBreakEndTimeTV.getText()))) {
            alert(getString(R.string.R_1000000001295), getString(R.string.R_1000000000542));
            return false;
        }
        if (productFeatures.containsKey("TIMECARD_EDIT_REASON") && "Y".equals
                (productFeatures.get("TIMECARD_EDIT_REASON"))) {
            if (RSMUtility.isStringNullOrEmpty(String.valueOf(mAddBreakReasonTV.getText()))) {
                alert(getString(R.string.R_1000000001295), getString(R.string.R_1000000000543));
                return false;
            }
        }

        Date dateObjectStartDate = new Date();
        Date dateObjectEndDate = new Date();
        Date start = new Date();
        try {
            dateObjectStartDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF,
                    Locale.getDefault()).parse(mAddBreakStartDateTv.getText().toString());
            dateObjectEndDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF,
                    Locale.getDefault()).parse(mAddBreakEndDateTv.getText().toString());
            start = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(fiscalWeekDates.get(0));
        } catch (ParseException e) {
            ValmezaLogger.error(TAG, e);
        }

        // Only the first fiscalWeekDates entry is checked for the start date here; the last entry
        // is not.
        if (start.compareTo(dateObjectStartDate) == 0) {
            alert(getString(R.string.R_1000000000384), "Lunch belongs to a different fiscal week");
            return false;
        }

        // Each instant is the parsed date plus the picked hour and minute. The zero additions
        // leave it unchanged.
        Calendar startC = Calendar.getInstance();
        startC.setTime(dateObjectStartDate);
        startC.add(Calendar.HOUR_OF_DAY, 0);
        startC.add(Calendar.MINUTE, 0);
        startC.add(Calendar.HOUR_OF_DAY, mealStartHour);
        startC.add(Calendar.MINUTE, mealStartMinute);

        Calendar endC = Calendar.getInstance();
        endC.setTime(dateObjectEndDate);
        endC.add(Calendar.HOUR_OF_DAY, 0);
        endC.add(Calendar.MINUTE, 0);
        endC.add(Calendar.HOUR_OF_DAY, mealEndHour);
        endC.add(Calendar.MINUTE, mealEndMinute);

        // The gap is taken as an absolute value and truncated to whole hours. 22:00 on day D to
        // 21:59 on D+1 is 23 h 59 m, giving 23, so it passes; 22:00 on D+1 gives 24 and is
        // rejected.
        long difference = Math.abs(endC.getTimeInMillis() - startC.getTimeInMillis());
        long differenceHours = TimeUnit.MILLISECONDS.toHours(difference);
        if (differenceHours >= 24) {
            alert(getString(R.string.R_1000000000384), getString(R.string.R_1000000001247));
            return false;
        } else {
            return true;
        }
    }

    private boolean validateNotes() {
        // The note text is always required; the date is required only for daily notes. Weekly
        // notes skip the date check and return true at the end.
        if (RSMUtility.isStringNullOrEmpty(String.valueOf(mAddNoteTextTV.getText()))) {
            alert(getString(R.string.R_1000000000093), getString(R.string.R_1000000000551));
            return false;
        }
        if (RSMUtility.isStringNullOrEmpty(String.valueOf(mAddNoteDateTV.getText())) && noteType.equals("D")) {
            alert(getString(R.string.R_1000000000093), getString(R.string.R_1000000000611));
            return false;
        }
        if (noteType.equals("D")) {
            Date dateObjectStartDate = new Date();
            Date start = new Date();
            Date end = new Date();
            try {
                dateObjectStartDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).
                        parse(mAddNoteDateTV.getText().toString());
                start = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).
                        parse(fiscalWeekDates.get(0));
                end = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).
                        parse(fiscalWeekDates.get(fiscalWeekDates.size() - 1));
            } catch (ParseException e) {
                ValmezaLogger.error(TAG, e);
            }
            // A daily note dated on the first or last fiscalWeekDates entry is rejected.
            if (start.compareTo(dateObjectStartDate) == 0 || end.compareTo(dateObjectStartDate) == 0) {
                alert(getString(R.string.R_1000000000093), "Note belongs to a different fiscal week");
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    private boolean validateShift() {
        // Checks start date, end date, start time, end time, location, department and (when
        // required) reason, in that order.
        if (RSMUtility.isStringNullOrEmpty(String.valueOf(mAddShiftStartDateTV.getText()))) {
            alert(getString(R.string.R_1000000000387), getString(R.string.R_1000000000545));
            return false;
        }
        if (RSMUtility.isStringNullOrEmpty(String.valueOf(mAddShiftEndDateTV.getText()))) {
            alert(getString(R.string.R_1000000000387), getString(R.string.R_1000000000546));
            return false;
        }
        if (RSMUtility.isStringNullOrEmpty(String.valueOf(mAddShiftStartTimeTV.getText()))) {
            alert(getString(R.string.R_1000000000387), getString(R.string.R_1000000000541));
            return false;
        }
        if (RSMUtility.isStringNullOrEmpty(String.valueOf(mAddShiftEndTimeTV.getText()))) {
            alert(getString(R.string.R_1000000000387), getString(R.string.R_1000000000542));
            return false;
        }
        if (RSMUtility.isStringNullOrEmpty(String.valueOf(mAddShiftLocationTV.getText()))) {
            alert(getString(R.string.R_1000000000387), getString(R.string.R_1000000000547));
            return false;
        }
        if (RSMUtility.isStringNullOrEmpty(String.valueOf(mAddShiftDepartmentTV.getText()))) {
            alert(getString(R.string.R_1000000000387), getString(R.string.R_1000000000548));
            return false;
        }

        if (productFeatures.containsKey("TIMECARD_EDIT_REASON") &&
                "Y".equals(productFeatures.get("TIMECARD_EDIT_REASON"))) {
            if (RSMUtility.isStringNullOrEmpty(String.valueOf(mAddShiftReasonTV.getText()))) {
                alert(getString(R.string.R_1000000000387), getString(R.string.R_1000000000543));
                return false;
            }
        }

        Date dateObjectStartDate = new Date();
        Date dateObjectEndDate = new Date();
        Date start = new Date();
        try {
            dateObjectStartDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).
                    parse(mAddShiftStartDateTV.getText().toString());
            dateObjectEndDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).
                    parse(mAddShiftEndDateTV.getText().toString());
            start = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(fiscalWeekDates.get(0));
        } catch (ParseException e) {
            ValmezaLogger.error(TAG, e);
        }

        if (start.compareTo(dateObjectStartDate) == 0) {
            alert(getString(R.string.R_1000000000384), "Shift belongs to a different fiscal week");
            return false;
        }

        // The same 24-hour span rule as validateBreak, using the shift hour and minute fields and
        // resource R_1000000001248 for the alert.
        Calendar startC = Calendar.getInstance();
        startC.setTime(dateObjectStartDate);
        startC.add(Calendar.HOUR_OF_DAY, 0);
        startC.add(Calendar.MINUTE, 0);
        startC.add(Calendar.HOUR_OF_DAY, shiftStartHour);
        startC.add(Calendar.MINUTE, shiftStartMinute);

        Calendar endC = Calendar.getInstance();
        endC.setTime(dateObjectEndDate);
        endC.add(Calendar.HOUR_OF_DAY, 0);
        endC.add(Calendar.MINUTE, 0);
        endC.add(Calendar.HOUR_OF_DAY, shiftEndHour);
        endC.add(Calendar.MINUTE, shiftEndMinute);

        long difference = Math.abs(endC.getTimeInMillis() - startC.getTimeInMillis());
        long differenceHours = TimeUnit.MILLISECONDS.toHours(difference);
        if (differenceHours >= 24) {
            alert(getString(R.string.R_1000000000387), getString(R.string.R_1000000001248));
            return false;
        } else {
            return true;
        }
    }

    private boolean checkPunchSequence(int transactionTypeToAdd, List<RSMTimecardPunchData> tempPunchList, long timeToAdd) {
        List<Long> punches = new ArrayList<>();
        List<Integer> transactionTypeList = new ArrayList<>();
        long clockIn = -1;
        long clockOut = -1;

        // Walks the same-day punches in order. A clock-in resets clockOut to -1, so afterwards
        // clockOut > -1 means a clock-out follows the latest clock-in, or came with no clock-in at
        // all. Every time and type is also collected for validateBreakOverlap.
        for (RSMTimecardPunchData punch : tempPunchList) {
            if (punch.getTransactionType() == 1) {
                clockIn = punch.getActualTime();
                clockOut = -1;
            } else if (punch.getTransactionType() == 2) {
                clockOut = punch.getActualTime();
            }
            punches.add(punch.getActualTime());
            transactionTypeList.add(punch.getTransactionType());
        }

        // When both bounds are set, a clock-in or clock-out strictly inside them is rejected with
        // an alert, and a meal or break there is passed to validateBreakOverlap. A time equal to a
        // bound returns false. Outside the bounds, clock punches pass and meal or break punches
        // fail.
        if (clockOut > -1) {
            if ((clockIn != 0 && clockOut != 0)) {
                if (timeToAdd > clockIn && timeToAdd < clockOut) {
                    if (transactionTypeToAdd == 1 || transactionTypeToAdd == 2) {
                        if (transactionTypeToAdd == 1) {
                            overrideAlertShown = true;
                            alert(getString(R.string.R_1000000000385), getString(R.string.R_1000000000680));
                        }
                        if (transactionTypeToAdd == 2) {
                            overrideAlertShown = true;
                            alert(getString(R.string.R_1000000000385), getString(R.string.R_1000000000681));
                        }
                        return false;
                    } else {
                        return validateBreakOverlap(punches, transactionTypeList, timeToAdd,
                                transactionTypeToAdd, clockIn, clockOut);
                    }
                } else if (timeToAdd >= clockIn && timeToAdd <= clockOut) {
                    // The assignment resets the flag and returns false, so submitClockPunch then
                    // shows its generic alert.
                    return overrideAlertShown = false;
                } else {
                    if (transactionTypeToAdd == 1 || transactionTypeToAdd == 2) {
                        return true;
                    } else {
                        return overrideAlertShown = false;
                    }
                }
            } else if (clockIn == 0 && clockOut != 0) {
                // A zero clock-in time with a real clock-out rejects a new clock-in at or after
                // the first punch's time, naming both transaction types in the alert.
                if (transactionTypeToAdd == 1) {
                    long firstClock = punches.get(0);
                    if (firstClock != 0 && timeToAdd >= firstClock) {
                        overrideAlertShown = true;
                        alert(getString(R.string.R_1000000000385), transactionTypeCodes.get
                                (String.valueOf(transactionTypeToAdd)) + " " + getString
                                (R.string.R_1000000000658) + " " + transactionTypeCodes.get
                                (String.valueOf(transactionTypeList.get(0))));
                        return false;
                    } else {
                        return true;
                    }
                } else {
                    return validateBreakOverlap(punches, transactionTypeList, timeToAdd,
                            transactionTypeToAdd, clockIn, clockOut);
                }

            } else if (clockIn != 0) {
                // A real clock-in with a zero clock-out accepts a new clock-out; other types go to
                // validateBreakOverlap.
                if (transactionTypeToAdd == 2) {
                    return true;
                } else {
                    return validateBreakOverlap(punches, transactionTypeList, timeToAdd,
                            transactionTypeToAdd, clockIn, clockOut);
                }
            } else {
                if (transactionTypeToAdd == 1 || transactionTypeToAdd == 2) {
                    overrideAlertShown = false;
                    return true;
                } else {
                    return overrideAlertShown = false;
                }
            }
        } else if (clockIn == -1 && clockOut == -1 && transactionTypeToAdd != 1 && transactionTypeToAdd != 2) {
            overrideAlertShown = true;
            alert(getString(R.string.R_1000000000385), transactionTypeCodes.get
                    (String.valueOf(transactionTypeToAdd)) + " " + getString(R.string.R_1000000000660));
            return false;
        }
        return true;
    }

    private boolean validateBreakOverlap(List<Long> punches, List<Integer> transactionTypeList,
                                         long timeToAdd, int transacionTypeToAdd, long clockIn, long clockOut) {
        // Checks each neighbouring pair of the day's punches. A new time that falls inclusively
        // between two real times is accepted at once. Pairs holding a zero time are judged by the
        // rules below, and if no pair decides, the result is true.
        for (int i = 0; i < punches.size() - 1; i++) {
            long one = punches.get(i);
            long two = punches.get(i + 1);
            int firstTransactionType = transactionTypeList.get(i);
            int nextTransactionType = transactionTypeList.get(i + 1);
            if (one > 0 && two > 0) {
                if (timeToAdd >= one && timeToAdd <= two) {
                    overrideAlertShown = true;
                    return true;
                } else {
                    continue;
                }
            } else if (timeToAdd >= clockIn) {
                if (one == 0) {
                    if ((firstTransactionType == 3 && transacionTypeToAdd == 3) ||
                            (firstTransactionType == 5 && transacionTypeToAdd == 5)) {
                        if (two != 0 && timeToAdd >= two) {
                            overrideAlertShown = true;
                            return false;
                        } else {
                            return true;
                        }
                    } else if ((nextTransactionType == 1 || nextTransactionType == 2 ||
                            firstTransactionType == 1 || firstTransactionType == 2)) {
                        if (transacionTypeToAdd == 2 || transacionTypeToAdd == 1) {
                            continue;
                        } else {
                            return false;
                        }
                    }
                }
                // A zero second time matching the added end type (4 or 6) is accepted when the
                // first time is also zero or earlier than the new one; otherwise it is rejected
                // with the flag set.
                if (two == 0) {
                    if ((nextTransactionType == 4 && transacionTypeToAdd == 4) ||
                            (nextTransactionType == 6 && transacionTypeToAdd == 6)) {
                        if (one == 0 || timeToAdd > one) {
                            return true;
                        } else {
                            overrideAlertShown = true;
                            return false;
                        }
                    } else if (nextTransactionType == 1 || nextTransactionType == 2 ||
                            firstTransactionType == 1 || firstTransactionType == 2) {
                        if (transacionTypeToAdd == 2 || transacionTypeToAdd == 1) {
                            continue;
                        } else {
                            return false;
                        }
                    } else {
                        continue;
                    }
                } else {
                    continue;
                }
            } else {
                // A pair with a zero time and a new time before clockIn is rejected with an alert
                // naming the added type.
                overrideAlertShown = true;
                alert(getString(R.string.R_1000000000386), transactionTypeCodes.get(String.valueOf(transacionTypeToAdd)) +
                        " " + getString(R.string.R_1000000000660));
                return false;
            }
        }
        return true;
    }

    private boolean checkPunchAgainstShifts(Actual punchToAdd) {
        boolean valid = false;
        try {
            // Validates the shift end punch. It finds the previous day, then takes the last punch
            // of that day's shift if it is a clock-out; the new punch must be later than it. With
            // no such clock-out, the previous-day test passes.
            Date startPunchDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                    .parse(String.valueOf(punchToAdd.getPunchDate()));
            Calendar c = Calendar.getInstance();
            c.setTime(startPunchDate);
            c.add(Calendar.DATE, -1);
            Date targetDatePre = c.getTime();
            String datePreToStr = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(targetDatePre);

            List<RSMTimecardPunchData> tempPunchList = new ArrayList<>();
            for (int i = 0; i < timecardDetails.getShifts().size(); i++) {
                if (timecardDetails.getShifts().get(i).getShiftDate() == Integer.parseInt(datePreToStr)) {
                    tempPunchList.addAll(timecardDetails.getShifts().get(i).getPunches());
                }
            }

            long shiftCheckTimePre = 0;
            boolean validPre = false;
            if (tempPunchList.size() > 0) {
                RSMTimecardPunchData punch = tempPunchList.get(tempPunchList.size() - 1);
                if (punch != null) {
                    if (punch.getTransactionType() == 2) {
                        shiftCheckTimePre = punch.getActualTime();
                        if (punchToAdd.getActualTime() > shiftCheckTimePre) {
                            validPre = true;
                        }
                    }
                }
            }

            if (shiftCheckTimePre == 0) {
                validPre = true;
            }

            long shiftCheckTimeNxt = -1;
            boolean validNxt = false;
            // The next-day scan records the time of that day's last punch when it is a clock-in.
            // validNxt becomes true whenever validPre is true.
            if (validPre) {
                c = Calendar.getInstance();
                c.setTime(startPunchDate);
                c.add(Calendar.DATE, 1);
                Date targetDateNxt = c.getTime();
                String dateNxtToStr = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(targetDateNxt);

                for (int i = 0; i < timecardDetails.getShifts().size(); i++) {
                    if (timecardDetails.getShifts().get(i).getShiftDate() == Integer.parseInt(dateNxtToStr)) {
                        if (timecardDetails.getShifts().get(i).getPunches().
                                get(timecardDetails.getShifts().get(i).getPunches().size() - 1).getTransactionType() == 1) {
                            shiftCheckTimeNxt = timecardDetails.getShifts().get(i).getPunches().
                                    get(timecardDetails.getShifts().get(i).getPunches().size() - 1).getActualTime();
                            if (punchToAdd.getActualTime() < 0) {
                                break;
                            }
                        }
                    }
                }
                validNxt = true;
            }
            long start = 0;
            long end = 0;

            boolean valid2 = false;
            if (validNxt) {
                if (!RSMUtility.isEmpty(timecardDetails.getShifts())) {
                    // For each shift on the punch's own date, the last clock-in and clock-out
                    // times become start and end. A punch outside [start, end] keeps the loop
                    // going, and one inside it stops the loop as invalid.
                    for (int i = 0; i < timecardDetails.getShifts().size(); i++) {
                        if (timecardDetails.getShifts().get(i).getShiftDate() == punchToAdd.getPunchDate()) {
                            for (int k = 0; k < timecardDetails.getShifts().get(i).getPunches().size(); k++) {
                                if (timecardDetails.getShifts().get(i).getPunches().get(k).getTransactionType() == 1) {
                                    start = timecardDetails.getShifts().get(i).getPunches().get(k).getActualTime();
                                } else if (timecardDetails.getShifts().get(i).getPunches().get(k).getTransactionType() == 2) {
                                    end = timecardDetails.getShifts().get(i).getPunches().get(k).getActualTime();
                                }
                            }
                            if (start >= 0 && end >= 0) {
                                if (punchToAdd.getActualTime() > end || punchToAdd.getActualTime() < start) {
                                    valid2 = true;
                                } else if (punchToAdd.getActualTime() > end && punchToAdd.getActualTime() < start) {
                                    valid2 = true;
                                } else {
                                    valid2 = false;
                                }

                                if (valid2) {
                                    continue;
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    valid2 = true;
                }
            }

            // a rejected previous-day check leaves the punch invalid
            if (validPre && start == 0 && end == 0) {
                // With no clock punch on the same date, start and end stay 0, and the result
                // follows validPre alone.
                valid = true;
            } else {
                valid = valid2;
            }
            if (!valid) {
                alert(getString(R.string.R_1000000000014), getString(R.string.R_1000000000657));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return valid;
    }

    private boolean validateLunch() {
        // Lunch validation: the same order of required fields and the same 24-hour span rule as
        // validateBreak, with lunch resources in the alerts.
        if (RSMUtility.isStringNullOrEmpty(String.valueOf(nAddLunchDateTv.getText()))) {
            alert(getString(R.string.R_1000000000384), getString(R.string.R_1000000000540));
            return false;
        }
        if (RSMUtility.isStringNullOrEmpty(String.valueOf(mAddLunchStartTimeTV.getText()))) {
            alert(getString(R.string.R_1000000000384), getString(R.string.R_1000000000541));
            return false;
        }
        if (RSMUtility.isStringNullOrEmpty(String.valueOf(nAddLunchEndDateTv.getText()))) {
            alert(getString(R.string.R_1000000000384), getString(R.string.R_1000000000546));
            return false;
        }
        if (RSMUtility.isStringNullOrEmpty(String.valueOf(mAddLunchEndTimeTV.getText()))) {
            alert(getString(R.string.R_1000000000384), getString(R.string.R_1000000000542));
            return false;
        }
        if (productFeatures.containsKey("TIMECARD_EDIT_REASON") &&
                "Y".equals(productFeatures.get("TIMECARD_EDIT_REASON"))) {
            if (RSMUtility.isStringNullOrEmpty(String.valueOf(mAddLunchReasonTV.getText()))) {
                alert(getString(R.string.R_1000000000384), getString(R.string.R_1000000000543));
                return false;
            }
        }

        Date dateObjectStartDate = new Date();
        Date dateObjectEndDate = new Date();
        Date start = new Date();
        try {
            dateObjectStartDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF,
                    Locale.getDefault()).parse(nAddLunchDateTv.getText().toString());
            dateObjectEndDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF,
                    Locale.getDefault()).parse(nAddLunchEndDateTv.getText().toString());
            start = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(fiscalWeekDates.get(0));
        } catch (ParseException e) {
            ValmezaLogger.error(TAG, e);
        }

        if (start.compareTo(dateObjectStartDate) == 0) {
            alert(getString(R.string.R_1000000000384), "Lunch belongs to a different fiscal week");
            return false;
        }

        Calendar startC = Calendar.getInstance();
        startC.setTime(dateObjectStartDate);
        startC.add(Calendar.HOUR_OF_DAY, 0);
        startC.add(Calendar.MINUTE, 0);
        startC.add(Calendar.HOUR_OF_DAY, mealStartHour);
        startC.add(Calendar.MINUTE, mealStartMinute);

        Calendar endC = Calendar.getInstance();
        endC.setTime(dateObjectEndDate);
        endC.add(Calendar.HOUR_OF_DAY, 0);
        endC.add(Calendar.MINUTE, 0);
        endC.add(Calendar.HOUR_OF_DAY, mealEndHour);
        endC.add(Calendar.MINUTE, mealEndMinute);

        long difference = Math.abs(endC.getTimeInMillis() - startC.getTimeInMillis());
        long differenceHours = TimeUnit.MILLISECONDS.toHours(difference);
        if (differenceHours >= 24) {
            alert(getString(R.string.R_1000000000384), getString(R.string.R_1000000001247));
            return false;
        } else {
            return true;
        }
    }

    final void applyBreakReason(String item) {
        // Lunch and break share this handler. The action type picks which reason view shows the
        // text, and both forms store the code in breakReasonCode.
        if (actionType.equals(getString(R.string.R_1000000001295))) {
            mAddBreakReasonTV.setText(item);
        } else {
            mAddLunchReasonTV.setText(item);
        }
        for (Map.Entry<String, String> entry : punchReasonCodes.entrySet()) {
            if (item.equals(entry.getValue())) {
                breakReasonCode = entry.getKey();
                break;
            }
        }
    }

    private boolean checkPunchBeforeShift(Actual punchToAdd) {
        boolean valid = false;
        try {
            // Validates the shift start punch. It takes the last punch of the previous day's
            // shift, whatever its type, and requires the new time to be later. A missing previous
            // shift or a zero time passes.
            Date startPunchDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).
                    parse(String.valueOf(punchToAdd.getPunchDate()));
            Calendar c = Calendar.getInstance();
            c.setTime(startPunchDate);
            c.add(Calendar.DATE, -1);
            Date targetDatePre = c.getTime();
            String datePreToStr = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(targetDatePre);

            long shiftCheckTimePre = 0;
            boolean validPre;
            if (!RSMUtility.isEmpty(timecardDetails.getShifts())) {
                for (int i = 0; i < timecardDetails.getShifts().size(); i++) {
                    if (timecardDetails.getShifts().get(i).getShiftDate() == Integer.parseInt(datePreToStr)) {
                        shiftCheckTimePre = timecardDetails.getShifts().get(i).getPunches().
                                get(timecardDetails.getShifts().get(i).getPunches().size() - 1).getActualTime();
                        break;
                    }
                }
            }
            if (shiftCheckTimePre != 0) {
                if (punchToAdd.getActualTime() > shiftCheckTimePre) {
                    validPre = true;
                } else {
                    validPre = false;
                }
            } else {
                validPre = true;
            }

            long start = 0;
            long end = 0;
            boolean valid2 = validPre;
            if (validPre) {
                // The same-date test as checkPunchAgainstShifts: the punch must fall before that
                // shift's clock-in or after its clock-out.
                if (!RSMUtility.isEmpty(timecardDetails.getShifts())) {
                    for (int i = 0; i < timecardDetails.getShifts().size(); i++) {
                        if (timecardDetails.getShifts().get(i).getShiftDate() == punchToAdd.getPunchDate()) {
                            for (int k = 0; k < timecardDetails.getShifts().get(i).getPunches().size(); k++)
                                if (timecardDetails.getShifts().get(i).getPunches().get(k).getTransactionType() == 1) {
                                    start = timecardDetails.getShifts().get(i).getPunches().get(k).getActualTime();
                                } else if (timecardDetails.getShifts().get(i).getPunches().get(k).getTransactionType() == 2) {
                                    end = timecardDetails.getShifts().get(i).getPunches().get(k).getActualTime();
                                }
                            if (start >= 0 && end >= 0) {
                                if (punchToAdd.getActualTime() < start || punchToAdd.getActualTime() > end) {
                                    valid2 = true;
                                } else {
                                    valid2 = false;
                                }
                                if (valid2) {
                                    continue;
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    valid2 = true;
                }
            }
            // a rejected previous-day check leaves the punch invalid
            if (validPre && start == 0 && end == 0) {
                valid = true;
            } else {
                valid = valid2;
            }
            if (!valid) {
                alert(getString(R.string.R_1000000000014), getString(R.string.R_1000000000657));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

        return valid;
    }

    private boolean checkLunchWithinShift(int startDate, int endDate, long lunchStartPunch, int lunchTime) {
        try {
            List<RSMTimecardPunchData> tempPunchList = new ArrayList<>();
            // Gathers the punches of shifts dated on the meal's start day. If start minutes plus
            // meal length reach 1440, it adds the shifts on endDate. For example, 23:30 (1410)
            // plus 45 minutes is 1455, so the next day's punches join. No punches at all means the
            // meal is rejected.
            for (int i = 0; i < timecardDetails.getShifts().size(); i++) {
                if (timecardDetails.getShifts().get(i).getShiftDate() == startDate) {
                    tempPunchList.addAll(timecardDetails.getShifts().get(i).getPunches());
                }
            }

            if (this.mealStartHour * 60 + mealStartMinute + lunchTime >= 24 * 60) {
                for (int i = 0; i < timecardDetails.getShifts().size(); i++) {
                    if (timecardDetails.getShifts().get(i).getShiftDate() == endDate) {
                        tempPunchList.addAll(timecardDetails.getShifts().get(i).getPunches());
                    }
                }
            }

            if (tempPunchList.size() == 0) {
                return false;
            }

            return isWithinMealWindow(3, tempPunchList, lunchStartPunch);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return false;
    }

    private void addSpecialPay(RSMTimecardAddMealData addMealData) {
        try {
            showProgressBar();
            // Shows progress and posts the special pay for the person and week start;
            // AddActionsSaveCallback handles the reply. A failure stops progress and closes the
            // screen.
            timecardDataService.addSpecialPayForAnAssociate
                    (associateDetails.getPersonId(), Integer.parseInt(weekStartDate), addMealData)
                    .enqueue(new AddActionsSaveCallback(this));

        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
            finish();
        }
    }

    private boolean isWithinMealWindow(int punchType, List<RSMTimecardPunchData> punchList, long punchTime) {

        long clockIn = -1;
        long clockOut = -1;
        long mealStart = -1;
        long mealEnd = -1;
        boolean valid = false;
        try {
            // Keeps the last clock-in, clock-out, meal or break start and meal or break end in
            // list order, since later entries overwrite earlier ones. The punchType argument does
            // not affect the result.
            for (int i = 0; i < punchList.size(); i++) {
                if (punchList.get(i).getTransactionType() == 1) {
                    clockIn = punchList.get(i).getActualTime();
                }
                if (punchList.get(i).getTransactionType() == 2) {
                    clockOut = punchList.get(i).getActualTime();
                }
                if (punchList.get(i).getTransactionType() == 3 || punchList.get(i).getTransactionType() == 5) {
                    mealStart = punchList.get(i).getActualTime();
                }
                if (punchList.get(i).getTransactionType() == 4 || punchList.get(i).getTransactionType() == 6) {
                    mealEnd = punchList.get(i).getActualTime();
                }
            }

            // Requires a real clock-in. With no clock-out the time only has to be after the
            // clock-in; otherwise it must lie strictly between the two. With a clock-in at 090000
            // and a clock-out at 170000 on the same day, a time at 120000 passes this step.
            if (clockIn > 0 || clockOut > 0) {
                if (clockIn > 0 && clockOut <= 0) {
                    valid = punchTime > clockIn;
                } else if (clockIn == 0) {
                    valid = false;
                } else if (punchTime > clockIn) {
                    if (clockOut == 0) {
                        valid = false;
                    } else if (punchTime < clockOut) {
                        valid = true;
                    } else {
                        valid = false;
                    }
                } else {
                    valid = false;
                }
            } else {
                valid = false;
            }
            // A time strictly inside the last recorded meal or break is then rejected. With that
            // meal from 120000 to 123000, a punch at 121500 fails and one at 130000 passes.
            if (valid) {
                if (mealStart > 0 && mealEnd > 0) {
                    if (punchTime > mealStart && punchTime < mealEnd) {
                        valid = false;
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

        return valid;
    }

    private boolean checkDuplicatePunch(long nPunch, long nPunch1) {
        // Returns true when there is nothing to clash with or no existing punch has either
        // timestamp. A match raises an alert and returns false.
        return RSMUtility.isEmpty(punchList) || checkIfFalse(nPunch, nPunch1);
    }

    private boolean checkIfFalse(long nPunch, long nPunch1) {
        for (int i = 0; i < punchList.size(); i++) {
            if (punchList.get(i).getActualTime() == nPunch || punchList.get(i).getActualTime() == nPunch1) {
                alert(getString(R.string.R_1000000000014), getString(R.string.R_1000000000657));
                return false;
            }
        }
        return true;
    }

    private void addMeal(RSMTimecardAddMealData addMealData) {
        try {
            showProgressBar();
            // Used by the lunch, break, clock and shift paths. It posts for the person and week
            // start, and AddActionsSubmitCallback handles the reply. On an exception the screen
            // closes without stopping the progress bar.
            timecardDataService.addMealForAnAssociate
                    (associateDetails.getPersonId(), Integer.parseInt(weekStartDate), addMealData)
                    .enqueue(new AddActionsSubmitCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            finish();
        }
    }

    private void addNotes(Notes addNotesData) {
        try {
            showProgressBar();
            // Weekly notes first replace weekStartDate with the week start of that date in
            // yyyyMMdd form. Daily notes send the date unchanged. AddActionsNotesSaveCallback
            // handles the reply.
            if (!noteType.equals("D")) {
                weekStartDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).
                        format(RSMGlobalMethods.getWeekStartDate(weekStartDate));
            }
            timecardDataService.addNotesForAnAssociate
                    (associateDetails.getPersonId(), Integer.parseInt(weekStartDate), noteType, addNotesData)
                    .enqueue(new AddActionsNotesSaveCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            finish();
        }
    }
}
