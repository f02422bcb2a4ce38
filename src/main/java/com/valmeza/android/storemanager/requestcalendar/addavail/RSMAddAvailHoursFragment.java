/*
 * Lets a user build, view and submit weekly availability hours for one or more rotations, split
 * into base, preferred and on-call categories, and lets an approver approve, decline or delete an
 * existing request. Hours are held in helperModelsMap and nonWorkingDaysMap, keyed by rotation and
 * by day 1..7. setRotationData fills them from RSMAvailabilityDataModel lists, and refreshDisplay
 * draws the current rotation into seven rows ordered by dayOrder. Tapping a row sends the rotation
 * as slot JSON to a separate hours activity, and the returned JSON is parsed back into the maps.
 * Submit converts the maps into per-category post records for the availability service.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMAvailabilityDataServices;
import com.valmeza.android.storemanager.requestcalendar.RSMAvailSelectHoursRequestTabActivity;
import com.valmeza.android.storemanager.requestcalendar.addavail.interfaces.RSMAvailabilityStatusInterface;
import com.valmeza.android.storemanager.requestcalendar.addavail.services.RSMAvailabilityServices;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDayModel;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDetailsDisplayData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailWeekModel;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailabilityDataModel;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailabilityHelperModel;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMAvailabilityPostData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every handler and helper here reads the ButterKnife-bound views and the two maps created in
 * onCreateView, so none of them may run before onCreateView has bound the layout and built the
 * maps.
 */
public class RSMAddAvailHoursFragment extends PagerFragment implements RSMAvailabilityStatusInterface {

    static final String TAG = "$" + RSMAddAvailDetailsFragment.class.getSimpleName() + "$";

    /**
     * Bundle key used twice: onAvailabilityClick puts the slot JSON under it for the hours
     * activity, and onActivityResult reads the edited JSON back under the same key.
     */
    public static final String ARG_PARAM_AVAIL_DATA_STRING = "AVAIL_DATA_STRING";

    /**
     * Set to this at the end of onCreateView, so getInstance returns the fragment whose view was
     * created most recently, and null before any view has been created.
     */
    static RSMAddAvailHoursFragment sInstance;

    /**
     * Supplies the week start date, the permanent/temporary type ("P" or "T"), the reason code and
     * the status code for submission. It is reloaded from RSMGlobalData under "ROSTER_AVAIL_DATA"
     * in several places and falls back to the saved instance state.
     */
    private RSMAvailDetailsDisplayData detailsData;

    RSMAvailabilityServices availabilityServices;
    /**
     * Only element 0 is consulted for request number, person id, status and permissions. Add mode
     * seeds it with one blank entry, updateRotationChange resizes it to the rotation count, and
     * setupRotationTabs creates one tab per entry.
     */
    List<RSMWeeklyRequestData> requestList;

    @Bind(R.id.tvBase)
    TextView tvBase;

    @Bind(R.id.tvPreferred)
    TextView tvPreferred;

    @Bind(R.id.tvOnCall)
    TextView tvOnCall;

    @Bind(R.id.llRotations)
    LinearLayout llRotations;

    @Bind(R.id.tlNumberOfRotations)
    TabLayout tlNumberOfRotations;

    /**
     * Row N of the layout (tvDayN, cbDayN, llDayN...) shows the day dayOrder.get(N - 1), not day
     * N; updateDayView maps the row index to these views.
     */
    @Bind(R.id.tvDay1)
    TextView tvDay1;

    @Bind(R.id.tvDay1Base1)
    TextView tvDay1Base1;

    @Bind(R.id.tvDay1Preferred1)
    TextView tvDay1Preferred1;

    @Bind(R.id.tvDay1OnCall1)
    TextView tvDay1OnCall1;

    @Bind(R.id.tvDay2)
    TextView tvDay2;

    @Bind(R.id.tvDay2Base1)
    TextView tvDay2Base1;

    @Bind(R.id.tvDay2Preferred1)
    TextView tvDay2Preferred1;

    @Bind(R.id.tvDay2OnCall1)
    TextView tvDay2OnCall1;

    @Bind(R.id.tvDay3)
    TextView tvDay3;

    @Bind(R.id.tvDay3Base1)
    TextView tvDay3Base1;

    @Bind(R.id.tvDay3Preferred1)
    TextView tvDay3Preferred1;

    @Bind(R.id.tvDay3OnCall1)
    TextView tvDay3OnCall1;

    @Bind(R.id.tvDay4)
    TextView tvDay4;

    @Bind(R.id.tvDay4Base1)
    TextView tvDay4Base1;

    @Bind(R.id.tvDay4Preferred1)
    TextView tvDay4Preferred1;

    @Bind(R.id.tvDay4OnCall1)
    TextView tvDay4OnCall1;

    @Bind(R.id.tvDay5)
    TextView tvDay5;

    @Bind(R.id.tvDay5Base1)
    TextView tvDay5Base1;

    @Bind(R.id.tvDay5Preferred1)
    TextView tvDay5Preferred1;

    @Bind(R.id.tvDay5OnCall1)
    TextView tvDay5OnCall1;

    @Bind(R.id.tvDay6)
    TextView tvDay6;

    @Bind(R.id.tvDay6Base1)
    TextView tvDay6Base1;

    @Bind(R.id.tvDay6Preferred1)
    TextView tvDay6Preferred1;

    @Bind(R.id.tvDay6OnCall1)
    TextView tvDay6OnCall1;

    @Bind(R.id.tvDay7)
    TextView tvDay7;

    @Bind(R.id.tvDay7Base1)
    TextView tvDay7Base1;

    @Bind(R.id.tvDay7Preferred1)
    TextView tvDay7Preferred1;

    @Bind(R.id.tvDay7OnCall1)
    TextView tvDay7OnCall1;

    @Bind(R.id.llDay1Base)
    LinearLayout llDay1Base;

    @Bind(R.id.llDay2Base)
    LinearLayout llDay2Base;

    @Bind(R.id.llDay3Base)
    LinearLayout llDay3Base;

    @Bind(R.id.llDay4Base)
    LinearLayout llDay4Base;

    @Bind(R.id.llDay5Base)
    LinearLayout llDay5Base;

    @Bind(R.id.llDay6Base)
    LinearLayout llDay6Base;

    @Bind(R.id.llDay7Base)
    LinearLayout llDay7Base;

    @Bind(R.id.llDay1Preferred)
    LinearLayout llDay1Preferred;

    @Bind(R.id.llDay2Preferred)
    LinearLayout llDay2Preferred;

    @Bind(R.id.llDay3Preferred)
    LinearLayout llDay3Preferred;

    @Bind(R.id.llDay4Preferred)
    LinearLayout llDay4Preferred;

    @Bind(R.id.llDay5Preferred)
    LinearLayout llDay5Preferred;

    @Bind(R.id.llDay6Preferred)
    LinearLayout llDay6Preferred;

    @Bind(R.id.llDay7Preferred)
    LinearLayout llDay7Preferred;

    @Bind(R.id.llDay1OnCall)
    LinearLayout llDay1OnCall;

    @Bind(R.id.llDay2OnCall)
    LinearLayout llDay2OnCall;

    @Bind(R.id.llDay3OnCall)
    LinearLayout llDay3OnCall;

    @Bind(R.id.llDay4OnCall)
    LinearLayout llDay4OnCall;

    @Bind(R.id.llDay5OnCall)
    LinearLayout llDay5OnCall;

    @Bind(R.id.llDay6OnCall)
    LinearLayout llDay6OnCall;

    @Bind(R.id.llDay7OnCall)
    LinearLayout llDay7OnCall;

    @Bind(R.id.cbDay1)
    CheckBox cbDay1;

    @Bind(R.id.cbDay2)
    CheckBox cbDay2;

    @Bind(R.id.cbDay3)
    CheckBox cbDay3;

    @Bind(R.id.cbDay4)
    CheckBox cbDay4;

    @Bind(R.id.cbDay5)
    CheckBox cbDay5;

    @Bind(R.id.cbDay6)
    CheckBox cbDay6;

    @Bind(R.id.cbDay7)
    CheckBox cbDay7;

    @Bind(R.id.llDay1)
    LinearLayout llDay1;

    @Bind(R.id.llDay2)
    LinearLayout llDay2;

    @Bind(R.id.llDay3)
    LinearLayout llDay3;

    @Bind(R.id.llDay4)
    LinearLayout llDay4;

    @Bind(R.id.llDay5)
    LinearLayout llDay5;

    @Bind(R.id.llDay6)
    LinearLayout llDay6;

    @Bind(R.id.llDay7)
    LinearLayout llDay7;

    /**
     * Second-slot views for each row; bindDayViews hides them unless the matching helper has a
     * non-zero second start or duration.
     */
    @Bind(R.id.tvDay1Base2)
    TextView tvDay1Base2;

    @Bind(R.id.tvDay2Base2)
    TextView tvDay2Base2;

    @Bind(R.id.tvDay3Base2)
    TextView tvDay3Base2;

    @Bind(R.id.tvDay4Base2)
    TextView tvDay4Base2;

    @Bind(R.id.tvDay5Base2)
    TextView tvDay5Base2;

    @Bind(R.id.tvDay6Base2)
    TextView tvDay6Base2;

    @Bind(R.id.tvDay7Base2)
    TextView tvDay7Base2;

    @Bind(R.id.tvDay1Preferred2)
    TextView tvDay1Preferred2;

    @Bind(R.id.tvDay2Preferred2)
    TextView tvDay2Preferred2;

    @Bind(R.id.tvDay3Preferred2)
    TextView tvDay3Preferred2;

    @Bind(R.id.tvDay4Preferred2)
    TextView tvDay4Preferred2;

    @Bind(R.id.tvDay5Preferred2)
    TextView tvDay5Preferred2;

    @Bind(R.id.tvDay6Preferred2)
    TextView tvDay6Preferred2;

    @Bind(R.id.tvDay7Preferred2)
    TextView tvDay7Preferred2;

    @Bind(R.id.tvDay1OnCall2)
    TextView tvDay1OnCall2;

    @Bind(R.id.tvDay2OnCall2)
    TextView tvDay2OnCall2;

    @Bind(R.id.tvDay3OnCall2)
    TextView tvDay3OnCall2;

    @Bind(R.id.tvDay4OnCall2)
    TextView tvDay4OnCall2;

    @Bind(R.id.tvDay5OnCall2)
    TextView tvDay5OnCall2;

    @Bind(R.id.tvDay6OnCall2)
    TextView tvDay6OnCall2;

    @Bind(R.id.tvDay7OnCall2)
    TextView tvDay7OnCall2;

    /**
     * Whole-week toggles; buildAvailDataJson and bindDayViews read their checked state, and clear
     * or a first-time-false return from the hours activity unchecks both.
     */
    @Bind(R.id.all_days_unavailable_toggle)
    ToggleButton mAllWeekUnavailableSwitch;

    @Bind(R.id.all_days_available_toggle)
    ToggleButton mAllWeekAvailableSwitch;

    /**
     * Holds the whole-week toggles; shown in add mode and after updateRotationChange, hidden in
     * edit mode.
     */
    @Bind(R.id.toggleBtnLL)
    TableRow toggleBtnLL;

    @Bind(R.id.btn_delete)
    Button btn_delete;

    @Bind(R.id.btn_clear)
    Button btn_clear;

    @Bind(R.id.btn_approve)
    Button btn_approve;

    @Bind(R.id.btn_decline)
    Button btn_decline;

    @Bind(R.id.btn_submit)
    Button btn_submit;

    /**
     * Rotation -> day (1..7) -> non-working flag. populateHelperModel writes it, onViewClicked
     * flips entries, and parseAvailDetForSubmit decides per day whether to send zero times from
     * it.
     */
    private TreeMap<Integer, TreeMap<Integer, Boolean>> nonWorkingDaysMap;
    /**
     * Row-to-day mapping: dayOrder.get(row) is the day number drawn in layout row row (0..6).
     */
    private List<Integer> dayOrder;
    /**
     * Function-authorization map read from RSMGlobalData; a value of "Y" under the
     * ALLOW_EMP_AVLBLTY_EDIT or ALLOW_EMP_AVLBLTY_DELETE string keys lets updateButtonVisibility
     * show the edit or delete buttons.
     */
    private Map<String, String> authorizationMap;

    // MAP<ROTATION_NUMBER,MAP<DAY,LIST<RSMAvailabilityHelperModel>>>
    // Inner List has 3 elements, Base, Preferred and OnCall in sequence
    private TreeMap<Integer, TreeMap<Integer, List<RSMAvailabilityHelperModel>>> helperModelsMap;

    /**
     * Gate for every approve, decline, edit and delete button in edit mode; it is false until
     * something outside this method set assigns it.
     */
    boolean allowed;
    /**
     * Read from the "ADD_AVAIL" argument in onCreateView; true means a new request is being
     * composed, false means an existing request is shown for edit or approval.
     */
    boolean addAvail = false;

    /**
     * Set true when the user opens the hours activity or ticks a non-working box, and false after
     * clear; in edit mode it switches the button set from approve/decline to submit/clear.
     */
    boolean dataChanged = false;

    private int loggedInPersonId = 0;
    /**
     * One-based number of the rotation being shown and edited; refreshDisplay selects tab
     * rotationNumber - 1, and the map lookups use it as the rotation key.
     */
    int rotationNumber = 1;
    /**
     * Latest slot JSON, built before opening the hours activity and replaced by the edited JSON
     * returned from it.
     */
    private String availDataString;
    /**
     * True in add mode and after updateRotationChange; when a returning hours result has it false,
     * onActivityResult unchecks both whole-week toggles.
     */
    boolean isFirstTime = false;
    /**
     * Server-loaded models for the request; fetchAvailabilityDetails resets it, and onClearClicked
     * in edit mode rebuilds the display from it.
     */
    ArrayList<RSMAvailabilityDataModel> availabilityModels;
    /**
     * Rotation value -> data models for that rotation, rebuilt from scratch by each
     * setRotationData call.
     */
    Map<Integer, List<RSMAvailabilityDataModel>> rotationModelsMap;
    /**
     * Assigned a fresh model at the start of onSubmitClicked; parseAvailDetForSubmit only copies
     * hours into the request maps when this is non-null.
     */
    private RSMAvailWeekModel weekModel;

    /**
     * Returns the fragment most recently set in onCreateView, or null if none has been created.
     */
    public static RSMAddAvailHoursFragment getInstance() {
        return sInstance;
    }

    /**
     * Stores the flag under "ADD_AVAIL", which onCreateView reads back into addAvail; the title
     * goes straight to setTitle instead of the bundle.
     */
    public static RSMAddAvailHoursFragment newInstance(String title, boolean addAvail) {
        RSMAddAvailHoursFragment adfragmentdetails = new RSMAddAvailHoursFragment();
        Bundle args = new Bundle();
        adfragmentdetails.setTitle(title);
        args.putBoolean("ADD_AVAIL", addAvail);
        adfragmentdetails.setArguments(args);
        return adfragmentdetails;
    }

    /**
     * Rebuilds the current rotation's day models from the hours activity's JSON, an array of three
     * slot arrays in base, preferred, on-call order. Each slot object holds day flags keyed
     * "tsu".."tsa" and "stTime"/"enTime" strings. For example a base slot
     * {"tmo":"Y","stTime":"540","enTime":"1020"} gives day 2 a start of 540 and a duration of 1020
     * - 540 = 480. Parsed models replace whatever the rotation held before.
     */
    public void getDisplayMapFromEditedData(String jsonString) {
        TreeMap<Integer, List<RSMAvailabilityHelperModel>> dayWiseModel = helperModelsMap.get(rotationNumber);
        TreeMap<Integer, Boolean> nonWorkingDayModel = nonWorkingDaysMap.get(rotationNumber);
        // Every day first gets three fresh helpers, so days with no "Y" flag in the JSON end up
        // with zero times rather than keeping earlier values.
        for (int i = 1; i < 8; i++) {
            List<RSMAvailabilityHelperModel> list = new ArrayList<>();
            list.add(new RSMAvailabilityHelperModel());
            list.add(new RSMAvailabilityHelperModel());
            list.add(new RSMAvailabilityHelperModel());
            dayWiseModel.put(i, list);
        }
        try {
            // Index j of this array is day j + 1, the same order getDayKey uses when the JSON is
            // built.
            String[] availDays = {"tsu", "tmo", "ttu", "twe", "tth", "tfr", "tsa"};
            JSONArray jArray = new JSONArray(jsonString);
            // The outer index picks the category: 0 fills helper 0 (base), 1 fills helper 1
            // (preferred), 2 fills helper 2 (on-call); arrays past the third are read but change
            // nothing.
            for (int i = 0; i < jArray.length(); i++) {
                JSONArray jArray2 = jArray.getJSONArray(i);
                for (int j = 0; j < 7; j++) {
                    for (int k = 0; k < jArray2.length(); k++) {
                        JSONObject jObject = jArray2.getJSONObject(k);
                        // The category code and non-working flag are set only while a slot object
                        // is visited, so a category array with no slot objects leaves its helpers
                        // at the model defaults; buildAvailDataJson always emits at least one slot
                        // per category.
                        if (i == 0) {
                            if ("Y".equals(jObject.getString(availDays[j]))) {
                                // The first matching slot fills time 1. Once time 1 holds a
                                // non-zero start or duration, a later slot goes into time 2, and
                                // any further slot overwrites time 2.
                                if (dayWiseModel.get(j + 1).get(0).getStartTime1() != 0 || dayWiseModel.get(j + 1).get(0).getDuration1() != 0) {
                                    dayWiseModel.get(j + 1).get(0).setStartTime2(Integer.valueOf(jObject.getString("stTime")));
                                    dayWiseModel.get(j + 1).get(0).setDuration2(Integer.valueOf(jObject.getString("enTime")) - Integer.valueOf(jObject.getString("stTime")));
                                } else {
                                    dayWiseModel.get(j + 1).get(0).setStartTime1(Integer.valueOf(jObject.getString("stTime")));
                                    dayWiseModel.get(j + 1).get(0).setDuration1(Integer.valueOf(jObject.getString("enTime")) - Integer.valueOf(jObject.getString("stTime")));
                                }
                            }
                            // Slot objects made by addEmptySlot carry "N" for every day, so their
                            // blank times are never passed to Integer.valueOf; such a day only
                            // reaches this zero check.
                            if (dayWiseModel.get(j + 1).get(0).getStartTime1() == 0 && dayWiseModel.get(j + 1).get(0).getDuration1() == 0) {
                                dayWiseModel.get(j + 1).get(0).setUnAvailable(true);
                            }
                            // Base helpers are tagged "BA"; bindDayViews and resetAvailability
                            // branch on this code.
                            dayWiseModel.get(j + 1).get(0).setBasePrefOcInd("BA");
                            dayWiseModel.get(j + 1).get(0).setNonWorkingDay(nonWorkingDayModel.get(j + 1));
                        } else if (i == 1) {
                            if ("Y".equals(jObject.getString(availDays[j]))) {
                                if (dayWiseModel.get(j + 1).get(1).getStartTime1() != 0 || dayWiseModel.get(j + 1).get(1).getDuration1() != 0) {
                                    dayWiseModel.get(j + 1).get(1).setStartTime2(Integer.valueOf(jObject.getString("stTime")));
                                    dayWiseModel.get(j + 1).get(1).setDuration2(Integer.valueOf(jObject.getString("enTime")) - Integer.valueOf(jObject.getString("stTime")));
                                } else {
                                    dayWiseModel.get(j + 1).get(1).setStartTime1(Integer.valueOf(jObject.getString("stTime")));
                                    dayWiseModel.get(j + 1).get(1).setDuration1(Integer.valueOf(jObject.getString("enTime")) - Integer.valueOf(jObject.getString("stTime")));
                                }
                            }
                            if (dayWiseModel.get(j + 1).get(1).getStartTime1() == 0 && dayWiseModel.get(j + 1).get(1).getDuration1() == 0) {
                                dayWiseModel.get(j + 1).get(1).setUnAvailable(true);
                            }
                            dayWiseModel.get(j + 1).get(1).setBasePrefOcInd("PR");
                            dayWiseModel.get(j + 1).get(1).setNonWorkingDay(nonWorkingDayModel.get(j + 1));
                        } else if (i == 2) {
                            if ("Y".equals(jObject.getString(availDays[j]))) {
                                if (dayWiseModel.get(j + 1).get(2).getStartTime1() != 0 || dayWiseModel.get(j + 1).get(2).getDuration1() != 0) {
                                    dayWiseModel.get(j + 1).get(2).setStartTime2(Integer.valueOf(jObject.getString("stTime")));
                                    dayWiseModel.get(j + 1).get(2).setDuration2(Integer.valueOf(jObject.getString("enTime")) - Integer.valueOf(jObject.getString("stTime")));
                                } else {
                                    dayWiseModel.get(j + 1).get(2).setStartTime1(Integer.valueOf(jObject.getString("stTime")));
                                    dayWiseModel.get(j + 1).get(2).setDuration1(Integer.valueOf(jObject.getString("enTime")) - Integer.valueOf(jObject.getString("stTime")));
                                }
                            }
                            if (dayWiseModel.get(j + 1).get(2).getStartTime1() == 0 && dayWiseModel.get(j + 1).get(2).getDuration1() == 0) {
                                dayWiseModel.get(j + 1).get(2).setUnAvailable(true);
                            }
                            dayWiseModel.get(j + 1).get(2).setBasePrefOcInd("OC");
                            dayWiseModel.get(j + 1).get(2).setNonWorkingDay(nonWorkingDayModel.get(j + 1));
                        }
                    }
                }
            }
            // Final pass over all seven days sets the base unavailable flag both ways, so a base
            // day with a time now clears a flag raised earlier.
            for (Map.Entry<Integer, List<RSMAvailabilityHelperModel>> model : dayWiseModel.entrySet()) {
                if (model.getValue().get(0).getStartTime1() == 0 && model.getValue().get(0).getDuration1() == 0) {
                    model.getValue().get(0).setUnAvailable(true);
                } else {
                    model.getValue().get(0).setUnAvailable(false);
                }
            }
            helperModelsMap.put(rotationNumber, dayWiseModel);
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            if (data.getExtras() != null) {
                Bundle extras = data.getExtras();
                // availDataString and isFirstTime change only when the result carries the JSON
                // key; otherwise the JSON sent out in onAvailabilityClick is parsed again.
                if (extras.containsKey(ARG_PARAM_AVAIL_DATA_STRING)) {
                    availDataString = extras.getString(ARG_PARAM_AVAIL_DATA_STRING);
                    isFirstTime = extras.getBoolean("isFirstTime");
                }
            }
            // Add mode: a non-empty result is parsed and drawn, an empty one restores the defaults
            // (full-day base) for the current rotation.
            if (addAvail) {
                if (!RSMStringManager.isStringNullOrEmpty(availDataString)
                        && availDataString.length() != 0) {
                    // When the activity reports this is not the first edit, both whole-week
                    // toggles are cleared so bindDayViews stops treating the view as an untouched
                    // form.
                    if (!isFirstTime) {
                        mAllWeekUnavailableSwitch.setChecked(false);
                        mAllWeekAvailableSwitch.setChecked(false);
                    }
                    getDisplayMapFromEditedData(availDataString);
                    refreshDisplay();
                } else {
                    resetAvailability(true);
                }
            } else {
                // Edit mode: a non-empty result is parsed and drawn; an empty one discards local
                // state and reloads the request from the server.
                if (availDataString != null && availDataString.length() > 0) {
                    getDisplayMapFromEditedData(availDataString);
                    refreshDisplay();
                } else {
                    showProgressBar(getActivity());
                    fetchAvailabilityDetails();
                }
            }
            // Runs after every branch so the buttons match the new dataChanged and request state.
            updateButtonVisibility();
        }
    }

    /**
     * Any base, preferred or on-call cell of any row opens the same hours activity with the whole
     * current rotation, not only the tapped day. dataChanged is set before launch, so on return
     * bindDayViews shows the hours even in add mode.
     */
    @OnClick({R.id.llDay1Base,
            R.id.llDay2Base,
            R.id.llDay3Base,
            R.id.llDay4Base,
            R.id.llDay5Base,
            R.id.llDay6Base,
            R.id.llDay7Base,
            R.id.llDay1Preferred,
            R.id.llDay2Preferred,
            R.id.llDay3Preferred,
            R.id.llDay4Preferred,
            R.id.llDay5Preferred,
            R.id.llDay6Preferred,
            R.id.llDay7Preferred,
            R.id.llDay1OnCall,
            R.id.llDay2OnCall,
            R.id.llDay3OnCall,
            R.id.llDay4OnCall,
            R.id.llDay5OnCall,
            R.id.llDay6OnCall,
            R.id.llDay7OnCall
    })
    void onAvailabilityClick() {
        Intent adfragmentdetails = new Intent(getActivity(), RSMAvailSelectHoursRequestTabActivity.class);
        Bundle bundle = new Bundle();
        availDataString = "";
        // Serialises the current rotation; availDataString keeps this JSON so onActivityResult can
        // fall back to it when the result has no JSON.
        JSONArray availDataStr = buildAvailDataJson();
        availDataString = availDataStr.toString();
        dataChanged = true;
        bundle.putString(ARG_PARAM_AVAIL_DATA_STRING, availDataString);
        // Only the current rotation's day -> flag map is sent; a TreeMap is Serializable, so it
        // fits in the bundle.
        bundle.putSerializable("nonWorkingDaysMap", nonWorkingDaysMap.get(rotationNumber));
        adfragmentdetails.putExtras(bundle);
        // Code 11 is what onActivityResult matches on.
        startActivityForResult(adfragmentdetails, 11);
    }

    /**
     * Builds and sends the availability for all rotations, then leaves the outcome to the callback
     * passed to enqueue.
     */
    @OnClick(R.id.btn_submit)
    void onSubmitClicked() {
        try {
            showProgressBar(getActivity());
            // Must be assigned before parseAvailDetForSubmit, which writes the entered hours into
            // the request maps only when weekModel is non-null; without it every day would be sent
            // as zeros.
            weekModel = new RSMAvailWeekModel();
            detailsData = (RSMAvailDetailsDisplayData) RSMGlobalData.getInstance().get(new HoursDisplayDataType(this).getType(), "ROSTER_AVAIL_DATA");

            // If parseAvailDetForSubmit returns null, toPostData throws on length() and the outer
            // catch only logs it, so no request is sent.
            ArrayList<RSMAvailabilityPostData> postDataList = toPostData(parseAvailDetForSubmit());

            String personId, unitId;
            // Add mode takes person and unit from detailsData; edit mode takes them from the first
            // request entry.
            if (addAvail) {
                personId = String.valueOf(detailsData.getPersonId());
                unitId = detailsData.getUnitId();
            } else {
                personId = String.valueOf(requestList.get(0).getPersonId());
                unitId = requestList.get(0).getUnitId();
            }
            // Falls back to detailsData's person and unit when the chosen person id string is
            // empty and detailsData has a unit id.
            if (RSMStringManager.isStringNullOrEmpty(personId) && !RSMStringManager.isStringNullOrEmpty(detailsData.getUnitId())) {
                personId = String.valueOf(detailsData.getPersonId());
                unitId = detailsData.getUnitId();
            }
            // The service call is chosen only by whether requestList is non-null: editAvailability
            // when it is, addAvailability otherwise. Each call gets its own callback.
            if (requestList != null) {
                try {
                    RSMNetworkManager.createStringService(RSMAvailabilityDataServices.class, RSMStringManager.getServerUrl(context), context).
                            editAvailability(personId, unitId, postDataList).enqueue(new HoursSubmitCallback(this));
                } catch (Exception e) {
                    ValmezaLogger.error(TAG, e);
                    stopProgressBar();
                }
            } else {
                try {
                    RSMNetworkManager.createStringService(RSMAvailabilityDataServices.class, RSMStringManager.getServerUrl(context), context).
                            addAvailability(personId, unitId, postDataList).enqueue(new HoursSubmitWithRosterCallback(this));
                } catch (Exception e) {
                    stopProgressBar();
                    ValmezaLogger.error(TAG, e);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Sends a decline for the first request's number; the progress bar is stopped here only when
     * building or queuing the call throws.
     */
    @OnClick(R.id.btn_decline)
    void onDeclineClicked() {
        // With no request list the request number is sent as an empty string.
        String requestNo = requestList != null ? String.valueOf(requestList.get(0).getRequestNo()) : "";
        showProgressBar(getActivity());
        try {
            RSMNetworkManager.createStringService(RSMAvailabilityDataServices.class,
                    RSMStringManager.getServerUrl(context), context).declineAvailabilityNew(requestNo).enqueue(new HoursUpdateCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Add mode resets the current rotation to full-day base hours; edit mode redraws from the
     * server models kept in availabilityModels. Both then clear the toggles and dataChanged so the
     * buttons return to their unchanged state.
     */
    @OnClick(R.id.btn_clear)
    void onClearClicked() {
        if (addAvail) {
            resetAvailability(true);
        } else {
            setRotationData(availabilityModels);
        }
        mAllWeekUnavailableSwitch.setChecked(false);
        mAllWeekAvailableSwitch.setChecked(false);
        dataChanged = false;
        updateButtonVisibility();

    }

    /**
     * Asks for confirmation first; the positive button's listener carries out the delete and the
     * negative one dismisses.
     */
    @OnClick(R.id.btn_delete)
    void onDeleteClicked() {
        AlertDialog commonDialog = new AlertDialog.Builder(getActivity()).create();
        commonDialog.setTitle(getString(R.string.R_1000000000139));
        commonDialog.setMessage(getString(R.string.R_1000000000598));

        commonDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000139),
                new DeleteAvailabilityDialogListener(this));
        commonDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000107),
                new CancelDialogListener(this));
        commonDialog.show();
    }

    /**
     * Sends an approve for the first request's number, with the same empty-string fallback as
     * decline.
     */
    @OnClick(R.id.btn_approve)
    void onApproveClicked() {
        String requestNo = requestList != null ? String.valueOf(requestList.get(0).getRequestNo()) : "";
        showProgressBar(getActivity());
        try {
            RSMNetworkManager.createStringService(RSMAvailabilityDataServices.class,
                    RSMStringManager.getServerUrl(context), context).approveAvailabilityNew(requestNo).enqueue(new HoursUpdateNoRosterCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes, so fields such as the maps
        // and requestList survive while the view is rebuilt.
        setRetainInstance(true);
    }

    /**
     * Saves the first-time flag and details so onCreateView can restore them when the global store
     * no longer holds usable details.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("IS_FIRST_TIME",isFirstTime);
        outState.putSerializable("REQUEST_DETAILS_DATA", detailsData);
    }

    /**
     * Binds views, reads settings and shared data from RSMGlobalData, then either seeds blank
     * add-mode models or starts loading the request from the server.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rsm_add_edit_avail_hours_fragment, container, false);
        // The returned root is the zoom wrapper, while binding below targets the inflated layout
        // inside it.
        View finalView = initialiseZoomView(view);
        // Binding must come before any use of the @Bind fields below, such as toggleBtnLL and the
        // whole-week toggles.
        ButterKnife.bind(this, view);

        loggedInPersonId = RSMGlobalData.getInstance().getInt(LOGGED_IN_USER_PERSON_ID);
        // Both maps are recreated with each new view, so data from an earlier view is dropped and
        // must be reloaded by setRotationData.
        helperModelsMap = new TreeMap<>();
        nonWorkingDaysMap = new TreeMap<>();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setRetainInstance(true);
        availabilityServices = new RSMAvailabilityServices(getContext());
        // Days 1..7, rotated so that the configured first day of the week comes first
        dayOrder = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7));
        // Rotating left by START_DAY_OF_WEEK - 1 puts the start day in row 0; for example a value
        // of 3 gives [3, 4, 5, 6, 7, 1, 2]. A value of 1 leaves the list unchanged.
        Collections.rotate(dayOrder, -(RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK") - 1));
        authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(new HoursStringMapTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
        try {
            Bundle argument = getArguments();
            if (argument != null) {
                addAvail = argument.getBoolean("ADD_AVAIL");
            }
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }

        // Shared request details and the clicked request list come from RSMGlobalData; either may
        // be absent.
        detailsData = (RSMAvailDetailsDisplayData) RSMGlobalData.getInstance().get(new HoursDisplayDataTypeToken(this).getType(), "ROSTER_AVAIL_DATA");
        requestList = (List<RSMWeeklyRequestData>) RSMGlobalData.getInstance().get(new HoursWeeklyRequestListTypeToken(this).getType(),"ROSTER_AVAIL_CLICKED_REQ");

        // Saved details replace the shared ones when the shared details are missing or have an
        // empty associate name.
        if (savedInstanceState != null) {
            if (detailsData == null) {
                detailsData = (RSMAvailDetailsDisplayData) savedInstanceState.getSerializable("REQUEST_DETAILS_DATA");
            } else if (detailsData != null && RSMStringManager.isStringNullOrEmpty(detailsData.getAssocName())) {
                detailsData = (RSMAvailDetailsDisplayData) savedInstanceState.getSerializable("REQUEST_DETAILS_DATA");
            }
            isFirstTime = savedInstanceState.getBoolean("IS_FIRST_TIME");
        }
        // Add mode starts with one blank request entry and three zero-hour models, all with zero
        // durations because createDefaultModels gets false. Edit mode shows the progress bar and
        // loads the request.
        if (addAvail) {
            isFirstTime = true;
            requestList = new ArrayList<>();
            requestList.add(new RSMWeeklyRequestData());
            setRotationData(createDefaultModels(false));
            toggleBtnLL.setVisibility(View.VISIBLE);
            updateButtonVisibility();
        } else {
            isFirstTime = false;
            toggleBtnLL.setVisibility(View.GONE);
            showProgressBar(getActivity());
            // Needs requestList element 0 for the request number; the list comes from the shared
            // store in edit mode.
            fetchAvailabilityDetails();
        }
        mAllWeekAvailableSwitch.setOnClickListener(new HoursUnavailableSwitchClickListener(this));
        mAllWeekUnavailableSwitch.setOnClickListener(new HoursAvailableSwitchClickListener(this));

        updateSectionVisibility();
        // Published last, after all setup, so getInstance never returns a fragment whose view
        // setup is still under way.
        sInstance = this;
        return finalView;
    }

    private static final String LOGGED_IN_USER_PERSON_ID = "LOGGED_IN_USER_PERSON_ID";

    /**
     * Flips the non-working flag of the day drawn in the ticked row and copies it to that day's
     * base helper only; the row is then redrawn. For example with dayOrder [2, 3, 4, 5, 6, 7, 1],
     * ticking cbDay1 flips day 2.
     */
    @OnClick({R.id.cbDay1, R.id.cbDay2, R.id.cbDay3, R.id.cbDay4, R.id.cbDay5, R.id.cbDay6, R.id.cbDay7})
    public void onViewClicked(View view) {
        // Marking the data changed first means the redraw below goes past bindDayViews' blank
        // add-mode branch.
        dataChanged = true;
        updateButtonVisibility();
        switch (view.getId()) {
            case R.id.cbDay1:
                nonWorkingDaysMap.get(rotationNumber).put(dayOrder.get(0), !nonWorkingDaysMap.get(rotationNumber).get(dayOrder.get(0)));
                helperModelsMap.get(rotationNumber).get(dayOrder.get(0)).get(0).setNonWorkingDay(nonWorkingDaysMap.get(rotationNumber).get(dayOrder.get(0)));
                updateDayView(dayOrder.get(0), helperModelsMap.get(rotationNumber).get(dayOrder.get(0)), 0);
                break;
            case R.id.cbDay2:
                nonWorkingDaysMap.get(rotationNumber).put(dayOrder.get(1), !nonWorkingDaysMap.get(rotationNumber).get(dayOrder.get(1)));
                helperModelsMap.get(rotationNumber).get(dayOrder.get(1)).get(0).setNonWorkingDay(nonWorkingDaysMap.get(rotationNumber).get(dayOrder.get(1)));
                updateDayView(dayOrder.get(1), helperModelsMap.get(rotationNumber).get(dayOrder.get(1)), 1);
                break;
            case R.id.cbDay3:
                nonWorkingDaysMap.get(rotationNumber).put(dayOrder.get(2), !nonWorkingDaysMap.get(rotationNumber).get(dayOrder.get(2)));
                helperModelsMap.get(rotationNumber).get(dayOrder.get(2)).get(0).setNonWorkingDay(nonWorkingDaysMap.get(rotationNumber).get(dayOrder.get(2)));
                updateDayView(dayOrder.get(2), helperModelsMap.get(rotationNumber).get(dayOrder.get(2)), 2);
                break;
            case R.id.cbDay4:
                nonWorkingDaysMap.get(rotationNumber).put(dayOrder.get(3), !nonWorkingDaysMap.get(rotationNumber).get(dayOrder.get(3)));
                helperModelsMap.get(rotationNumber).get(dayOrder.get(3)).get(0).setNonWorkingDay(nonWorkingDaysMap.get(rotationNumber).get(dayOrder.get(3)));
                updateDayView(dayOrder.get(3), helperModelsMap.get(rotationNumber).get(dayOrder.get(3)), 3);
                break;
            case R.id.cbDay5:
                nonWorkingDaysMap.get(rotationNumber).put(dayOrder.get(4), !nonWorkingDaysMap.get(rotationNumber).get(dayOrder.get(4)));
                helperModelsMap.get(rotationNumber).get(dayOrder.get(4)).get(0).setNonWorkingDay(nonWorkingDaysMap.get(rotationNumber).get(dayOrder.get(4)));
                updateDayView(dayOrder.get(4), helperModelsMap.get(rotationNumber).get(dayOrder.get(4)), 4);
                break;
            case R.id.cbDay6:
                nonWorkingDaysMap.get(rotationNumber).put(dayOrder.get(5), !nonWorkingDaysMap.get(rotationNumber).get(dayOrder.get(5)));
                helperModelsMap.get(rotationNumber).get(dayOrder.get(5)).get(0).setNonWorkingDay(nonWorkingDaysMap.get(rotationNumber).get(dayOrder.get(5)));
                updateDayView(dayOrder.get(5), helperModelsMap.get(rotationNumber).get(dayOrder.get(5)), 5);
                break;
            case R.id.cbDay7:
                nonWorkingDaysMap.get(rotationNumber).put(dayOrder.get(6), !nonWorkingDaysMap.get(rotationNumber).get(dayOrder.get(6)));
                helperModelsMap.get(rotationNumber).get(dayOrder.get(6)).get(0).setNonWorkingDay(nonWorkingDaysMap.get(rotationNumber).get(dayOrder.get(6)));
                updateDayView(dayOrder.get(6), helperModelsMap.get(rotationNumber).get(dayOrder.get(6)), 6);
                break;
            default:
                break;
        }
    }

    /**
     * Builds one request record per enabled category per rotation as JSONObjects, keyed the way
     * toPostData reads them. Returns null, after stopping the progress bar, when any step throws,
     * such as an unparsable week start date.
     */
    public JSONArray parseAvailDetForSubmit() {
        try {
            if (detailsData == null) {
                detailsData = (RSMAvailDetailsDisplayData) RSMGlobalData.getInstance().get(new HoursDisplayDataSnapshotType(this).getType(), "ROSTER_AVAIL_DATA");
            } else if (RSMStringManager.isStringNullOrEmpty(detailsData.getAssocName())) {
                detailsData = (RSMAvailDetailsDisplayData) RSMGlobalData.getInstance().get(new HoursDisplayDataCacheType(this).getType(), "ROSTER_AVAIL_DATA");
            }
            JSONArray result = new JSONArray();
            // helperModelsMap is a TreeMap, so rotations come out in ascending order.
            for (int rotation : helperModelsMap.keySet()) {
                Map<String, Object> baseMap = new HashMap<>(36);
                SimpleDateFormat simpleDateformat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                // Parsing and reformatting with the same yyyyMMdd pattern sends the week start in
                // a fixed eight-digit form.
                Date date = simpleDateformat.parse(detailsData.getWeekStartDate());
                String formattedStartDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date);
                baseMap.put("effDateSkey", formattedStartDate);
                // Permanent ("P") requests end on the shared last date; anything else ends on the
                // week end derived from the week start.
                if (detailsData.getType().equals("P")) {
                    baseMap.put("endDateSkey", RSMGlobalData.getInstance().getString("PERMANANT_AVAIL_LAST_DATE"));
                } else {
                    Date weekEnd = RSMGlobalMethods.getWkEndDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(detailsData.getWeekStartDate()));
                    String formattedEndDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekEnd);
                    baseMap.put("endDateSkey", formattedEndDate);
                }
                baseMap.put("permTempInd", detailsData.getType());
                baseMap.put("basePrefOcInd", "BA");
                baseMap.put("reasonCd", detailsData.getReasonCode());
                // New requests are always sent with status "R"; edits keep the status from
                // detailsData.
                if (addAvail) {
                    baseMap.put("reqStatusCd", "R");
                } else {
                    baseMap.put("reqStatusCd", detailsData.getStausCode());
                }
                baseMap.put("rotationValue", rotation + "");
                baseMap.put("prefWklyHrs", "0");
                baseMap.put("prefWklyShifts", "0");
                // Every start and duration key for days 1..7 and slots 1..2 starts as the string
                // "0", so the keys toPostData needs exist even when the day loop below does not
                // run.
                baseMap.put("start011", "0");
                baseMap.put("duration011", "0");
                baseMap.put("start012", "0");
                baseMap.put("duration012", "0");
                baseMap.put("start021", "0");
                baseMap.put("duration021", "0");
                baseMap.put("start022", "0");
                baseMap.put("duration022", "0");
                baseMap.put("start031", "0");
                baseMap.put("duration031", "0");
                baseMap.put("start032", "0");
                baseMap.put("duration032", "0");
                baseMap.put("start041", "0");
                baseMap.put("duration041", "0");
                baseMap.put("start042", "0");
                baseMap.put("duration042", "0");
                baseMap.put("start051", "0");
                baseMap.put("duration051", "0");
                baseMap.put("start052", "0");
                baseMap.put("duration052", "0");
                baseMap.put("start061", "0");
                baseMap.put("duration061", "0");
                baseMap.put("start062", "0");
                baseMap.put("duration062", "0");
                baseMap.put("start071", "0");
                baseMap.put("duration071", "0");
                baseMap.put("start072", "0");
                baseMap.put("duration072", "0");
                baseMap.put("override", "");
                baseMap.put("effDate", null);
                baseMap.put("endDate", null);
                // Copies the non-working flags as nonWorkDay01..nonWorkDay07 for however many days
                // the rotation's map holds.
                for (int i = 0; i < nonWorkingDaysMap.get(rotation).size(); i++) {
                    baseMap.put("nonWorkDay0" + (i + 1), nonWorkingDaysMap.get(rotation).get((i + 1)));
                }
                // Preferred and on-call records are copied from the base record before any hours
                // are filled in, so they share dates, status and defaults and differ only in
                // basePrefOcInd and the hours written below.
                Map<String, Object> preferredMap = new HashMap<>(baseMap);
                preferredMap.put("basePrefOcInd", "PR");
                Map<String, Object> onCallMap = new HashMap<>(baseMap);
                onCallMap.put("basePrefOcInd", "OC");
                // With weekModel null the records keep their "0" defaults for every day.
                if (weekModel != null) {
                    for (int i = 0; i < helperModelsMap.get(rotation).size(); i++) {
                        List<RSMAvailabilityHelperModel> helperModels = helperModelsMap.get(rotation).get(i + 1);
                        // The non-working decision uses nonWorkingDaysMap, not the helpers' own
                        // flags: a non-working day gets zero starts and durations in all three
                        // records, whatever hours its helpers hold.
                        if (nonWorkingDaysMap.get(rotation).get(i + 1)) {
                            // Key names are built from the configured strings in RSMGlobalData
                            // plus the day number; toPostData reads keys such as start011 and
                            // duration012, so these strings must produce the same names for
                            // entered hours to reach the post data.
                            String startTimeFieldName1 = RSMGlobalData.getInstance().getString("AVAIL_START_0") + (i + 1) +
                                    RSMGlobalData.getInstance().getString("ONE_STR");
                            String durationFieldName1 = RSMGlobalData.getInstance().getString("AVAIL_DURATION_0") + (i + 1) +
                                    RSMGlobalData.getInstance().getString("ONE_STR");
                            String startTimeFieldName2 = RSMGlobalData.getInstance().getString("AVAIL_START_0") + (i + 1) +
                                    RSMGlobalData.getInstance().getString("TWO_STR");
                            String durationFieldName2 = RSMGlobalData.getInstance().getString("AVAIL_DURATION_0") + (i + 1) +
                                    RSMGlobalData.getInstance().getString("TWO_STR");
                            for (int j = 0; j < helperModels.size(); j++) {
                                if (j == 0) {
                                    baseMap.put(startTimeFieldName1, 0);
                                    baseMap.put(durationFieldName1, 0);
                                    baseMap.put("nonWorkDay0" + (i + 1), true);
                                    baseMap.put(startTimeFieldName2, 0);
                                    baseMap.put(durationFieldName2, 0);
                                    baseMap.put("nonWorkDay0" + (i + 1), true);
                                } else if (j == 1) {
                                    preferredMap.put(startTimeFieldName1, 0);
                                    preferredMap.put(durationFieldName1, 0);
                                    preferredMap.put("nonWorkDay0" + (i + 1), true);
                                    preferredMap.put(startTimeFieldName2, 0);
                                    preferredMap.put(durationFieldName2, 0);
                                    preferredMap.put("nonWorkDay0" + (i + 1), true);
                                } else if (j == 2) {
                                    onCallMap.put(startTimeFieldName1, 0);
                                    onCallMap.put(durationFieldName1, 0);
                                    onCallMap.put("nonWorkDay0" + (i + 1), true);
                                    onCallMap.put(startTimeFieldName2, 0);
                                    onCallMap.put(durationFieldName2, 0);
                                    onCallMap.put("nonWorkDay0" + (i + 1), true);
                                }
                            }
                        } else {
                            // Working day: each record takes its own helper's two starts and
                            // durations, helper 0 into base, 1 into preferred and 2 into on-call.
                            String startTimeFieldName1 = RSMGlobalData.getInstance().getString("AVAIL_START_0") + (i + 1) + RSMGlobalData.getInstance().getString("ONE_STR");
                            String durationFieldName1 = RSMGlobalData.getInstance().getString("AVAIL_DURATION_0") + (i + 1) + RSMGlobalData.getInstance().getString("ONE_STR");
                            String startTimeFieldName2 = RSMGlobalData.getInstance().getString("AVAIL_START_0") + (i + 1) + RSMGlobalData.getInstance().getString("TWO_STR");
                            String durationFieldName2 = RSMGlobalData.getInstance().getString("AVAIL_DURATION_0") + (i + 1) + RSMGlobalData.getInstance().getString("TWO_STR");
                            for (int j = 0; j < helperModels.size(); j++) {
                                if (j == 0) {
                                    baseMap.put(startTimeFieldName1, helperModels.get(j).getStartTime1());
                                    baseMap.put(durationFieldName1, helperModels.get(j).getDuration1());
                                    baseMap.put("nonWorkDay0" + (i + 1), false);
                                    baseMap.put(startTimeFieldName2, helperModels.get(j).getStartTime2());
                                    baseMap.put(durationFieldName2, helperModels.get(j).getDuration2());
                                    baseMap.put("nonWorkDay0" + (i + 1), false);
                                } else if (j == 1) {
                                    preferredMap.put(startTimeFieldName1, helperModels.get(j).getStartTime1());
                                    preferredMap.put(durationFieldName1, helperModels.get(j).getDuration1());
                                    preferredMap.put("nonWorkDay0" + (i + 1), false);
                                    preferredMap.put(startTimeFieldName2, helperModels.get(j).getStartTime2());
                                    preferredMap.put(durationFieldName2, helperModels.get(j).getDuration2());
                                    preferredMap.put("nonWorkDay0" + (i + 1), false);
                                } else if (j == 2) {
                                    onCallMap.put(startTimeFieldName1, helperModels.get(j).getStartTime1());
                                    onCallMap.put(durationFieldName1, helperModels.get(j).getDuration1());
                                    onCallMap.put("nonWorkDay0" + (i + 1), false);
                                    onCallMap.put(startTimeFieldName2, helperModels.get(j).getStartTime2());
                                    onCallMap.put(durationFieldName2, helperModels.get(j).getDuration2());
                                    onCallMap.put("nonWorkDay0" + (i + 1), false);
                                }
                            }
                        }
                    }
                }
                JSONObject resultBaseMap = new JSONObject(baseMap);
                JSONObject resultPreferredMap = new JSONObject(preferredMap);
                JSONObject resultOnCallMap = new JSONObject(onCallMap);
                // Only enabled categories are sent. For example with base and on-call enabled and
                // two rotations the result holds four records in the order rotation 1 BA, rotation
                // 1 OC, rotation 2 BA, rotation 2 OC.
                if (RSMGlobalData.getInstance().getBoolean("DISPLAY_BASE_AVAILABILITY")) {
                    result.put(resultBaseMap);
                }
                if (RSMGlobalData.getInstance().getBoolean("DISPLAY_PREFERRED_AVAILABILITY")) {
                    result.put(resultPreferredMap);
                }
                if (RSMGlobalData.getInstance().getBoolean("DISPLAY_ON_CALL_AVAILABILITY")) {
                    result.put(resultOnCallMap);
                }
            }
            return result;
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
            return null;
        }
    }

    /**
     * Lets other screens mark the data as changed or unchanged and refresh the buttons to match.
     */
    public void updateDataOnChange(boolean isDataChanged) {
        dataChanged = isDataChanged;
        updateButtonVisibility();
    }

    /**
     * Resets every rotation to default add-mode hours (full-day base time 1) after the rotation
     * count changes, discarding entered hours; the new details replace detailsData first.
     */
    public void updateRotationChange(int rotation, RSMAvailDetailsDisplayData data) {
        this.detailsData = data;
        if (RSMUtility.isListNullOrEmpty(requestList)) {
            requestList = new ArrayList<>();
            requestList.add(new RSMWeeklyRequestData());
        }
        // Shrinks the list from the end until its size equals rotation; for example size 4 and
        // rotation 2 removes the last two entries.
        if (rotation < requestList.size()) {
            do {
                requestList.remove(requestList.size() - 1);
            } while (rotation != requestList.size());
        } else {
            // Grows the list with blank entries numbered from the current size + 1; for example
            // size 1 and rotation 3 appends entries with rotation values 2 and 3.
            for (int j = 1 + requestList.size(); j <= rotation; j++) {
                RSMWeeklyRequestData weeklyRequest = new RSMWeeklyRequestData();
                weeklyRequest.setRotationValue(j);
                requestList.add(weeklyRequest);
            }
        }
        isFirstTime = true;
        List<RSMAvailabilityDataModel> models = new ArrayList<>();
        // Three default models per rotation, each stamped with its rotation value so
        // setRotationData can group them.
        for (int j = 1; j <= requestList.size(); j++) {
            List<RSMAvailabilityDataModel> model = createDefaultModels(true);
            for (RSMAvailabilityDataModel modelData : model) {
                modelData.setRotationValue(j);
            }
            models.addAll(model);
        }
        setRotationData(models);
        toggleBtnLL.setVisibility(View.VISIBLE);
        updateButtonVisibility();
    }

    /**
     * Shows the category rows the settings enable, highlights the current rotation's tab and draws
     * all seven rows from the current rotation's day models.
     */
    final void refreshDisplay() {
        updateDayVisibility();
        TreeMap<Integer, List<RSMAvailabilityHelperModel>> modelsForRotation = helperModelsMap.get(rotationNumber);
        // Only the current tab is recoloured here; the other tabs keep whatever colours they
        // already have.
        TabLayout.Tab tab = tlNumberOfRotations.getTabAt(rotationNumber - 1);
        if (tab != null) {
            View v = tab.getCustomView();
            final TextView textView = v.findViewById(R.id.tvRotationNumber);
            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
            textView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_selector_background));
        }
        // Row i shows day dayOrder.get(i), so the row index and the day number differ whenever the
        // week does not start on day 1.
        for (int i = 0; i < 7; i++) {
            updateDayView(dayOrder.get(i), modelsForRotation.get(dayOrder.get(i)), i);
        }
    }

    /**
     * Clears the cached server models and asks for the first request's details; the callback given
     * to enqueue receives the response.
     */
    private void fetchAvailabilityDetails() {
        availabilityModels = new ArrayList<>();
        try {
            RSMNetworkManager.createStringService(RSMAvailabilityDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity()).
                    fetchAvailabilityDetailsNew(requestList.get(0).getRequestNo()).
                    enqueue(new AvailabilityListCallback(this));

        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Looks up the employee id of the first request's person in the reporting-hierarchy list and
     * the operator id from the login context JSON, then asks the service about availability
     * eligibility for the current week. Any lookup or JSON failure is only logged.
     */
    final void checkEligibility() {
        try {
            Map activePersonsKeyedByPersonId = RfxCollectionUtils.getHashMapFromListKeyedByProperty((List) RSMGlobalData.getInstance().get(new HoursActiveUsersListTypeToken(this).getType(),
                    "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY"), "personId");
            // The same current-week start date is sent as both the start and the end of the range.
            String availStartDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(new Date()));
            // Needs the first request's person in the shared associate list; a missing person
            // makes this throw, which the catch only logs.
            String employeeId = ((RSMSchActiveUsersData) activePersonsKeyedByPersonId.get(requestList.get(0).getPersonId())).getEmployeeId();
            String loginContextString = (String) RSMGlobalData.getInstance().get(new HoursStringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
            JSONObject jObject = new JSONObject(loginContextString);
            JSONObject userBasicDetails = jObject.getJSONObject("userBasicDetails");
            String operatorName = userBasicDetails.getString("userId");
            RSMNetworkManager.createStringService(RSMAvailabilityDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity()).
                    getAvailbilityEligibility(employeeId, operatorName, availStartDate, availStartDate).enqueue(new HoursAvailabilityCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Uses INVISIBLE rather than GONE so a hidden heading still takes up its space and the
     * remaining headings keep their positions.
     */
    private void updateSectionVisibility() {
        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_BASE_AVAILABILITY")) {
            tvBase.setVisibility(View.VISIBLE);
        } else {
            tvBase.setVisibility(View.INVISIBLE);
        }
        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_PREFERRED_AVAILABILITY")) {
            tvPreferred.setVisibility(View.VISIBLE);
        } else {
            tvPreferred.setVisibility(View.INVISIBLE);
        }
        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_ON_CALL_AVAILABILITY")) {
            tvOnCall.setVisibility(View.VISIBLE);
        } else {
            tvOnCall.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Rotation tabs appear only for permanent ("P") requests when the rotations setting is on;
     * otherwise the block is hidden and no tabs are built.
     */
    private void setupRotationTabs() {
        if (RSMGlobalData.getInstance().getBoolean("AVAILBILITY_WITH_ROTATIONS") && detailsData != null && detailsData.getType() != null && detailsData.getType().equals("P")) {
            llRotations.setVisibility(View.VISIBLE);
        } else {
            llRotations.setVisibility(View.GONE);
            return;
        }
        tlNumberOfRotations.removeAllTabs();
        // One tab per request entry, labelled 1..n, so the tab count follows requestList's size.
        for (int i = 1; i <= requestList.size(); i++) {
            TabLayout.Tab tab = tlNumberOfRotations.newTab();
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.rotation_tab, null);
            TextView textView = view.findViewById(R.id.tvRotationNumber);
            tab.setCustomView(view);
            textView.setText(String.valueOf(i));
            tab.setText(String.valueOf(i));
            tlNumberOfRotations.addTab(tab);
        }
        tlNumberOfRotations.addOnTabSelectedListener(new HoursTabSelectionListener(this));
    }

    /**
     * Hides or shows every row's cell for each category from the same settings that decide which
     * categories parseAvailDetForSubmit sends.
     */
    private void updateDayVisibility() {
        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_BASE_AVAILABILITY")) {
            llDay1Base.setVisibility(View.VISIBLE);
            llDay2Base.setVisibility(View.VISIBLE);
            llDay3Base.setVisibility(View.VISIBLE);
            llDay4Base.setVisibility(View.VISIBLE);
            llDay5Base.setVisibility(View.VISIBLE);
            llDay6Base.setVisibility(View.VISIBLE);
            llDay7Base.setVisibility(View.VISIBLE);
        } else {
            llDay1Base.setVisibility(View.INVISIBLE);
            llDay2Base.setVisibility(View.INVISIBLE);
            llDay3Base.setVisibility(View.INVISIBLE);
            llDay4Base.setVisibility(View.INVISIBLE);
            llDay5Base.setVisibility(View.INVISIBLE);
            llDay6Base.setVisibility(View.INVISIBLE);
            llDay7Base.setVisibility(View.INVISIBLE);
        }
        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_PREFERRED_AVAILABILITY")) {
            llDay1Preferred.setVisibility(View.VISIBLE);
            llDay2Preferred.setVisibility(View.VISIBLE);
            llDay3Preferred.setVisibility(View.VISIBLE);
            llDay4Preferred.setVisibility(View.VISIBLE);
            llDay5Preferred.setVisibility(View.VISIBLE);
            llDay6Preferred.setVisibility(View.VISIBLE);
            llDay7Preferred.setVisibility(View.VISIBLE);
        } else {
            llDay1Preferred.setVisibility(View.INVISIBLE);
            llDay2Preferred.setVisibility(View.INVISIBLE);
            llDay3Preferred.setVisibility(View.INVISIBLE);
            llDay4Preferred.setVisibility(View.INVISIBLE);
            llDay5Preferred.setVisibility(View.INVISIBLE);
            llDay6Preferred.setVisibility(View.INVISIBLE);
            llDay7Preferred.setVisibility(View.INVISIBLE);
        }
        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_ON_CALL_AVAILABILITY")) {
            llDay1OnCall.setVisibility(View.VISIBLE);
            llDay2OnCall.setVisibility(View.VISIBLE);
            llDay3OnCall.setVisibility(View.VISIBLE);
            llDay4OnCall.setVisibility(View.VISIBLE);
            llDay5OnCall.setVisibility(View.VISIBLE);
            llDay6OnCall.setVisibility(View.VISIBLE);
            llDay7OnCall.setVisibility(View.VISIBLE);
        } else {
            llDay1OnCall.setVisibility(View.INVISIBLE);
            llDay2OnCall.setVisibility(View.INVISIBLE);
            llDay3OnCall.setVisibility(View.INVISIBLE);
            llDay4OnCall.setVisibility(View.INVISIBLE);
            llDay5OnCall.setVisibility(View.INVISIBLE);
            llDay6OnCall.setVisibility(View.INVISIBLE);
            llDay7OnCall.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Add mode always offers clear and submit only. In edit mode changed data offers delete, clear
     * and submit when edit is permitted, else nothing. Unchanged data offers approve, decline and
     * delete by request status, then a final delete rule decides delete's visibility.
     */
    final void updateButtonVisibility() {
        if (addAvail) {
            btn_clear.setVisibility(View.VISIBLE);
            btn_submit.setVisibility(View.VISIBLE);
            btn_approve.setVisibility(View.GONE);
            btn_decline.setVisibility(View.GONE);
            btn_delete.setVisibility(View.GONE);
        } else {
            if (dataChanged) {
                // Edit needs allowed, the request's own edit permission and "Y" for the edit
                // authorization key.
                if (allowed && requestList.get(0).isEditAllowedToCurrentUser() && "Y".equals(authorizationMap.get(getString(R.string.ALLOW_EMP_AVLBLTY_EDIT)))) {
                    btn_approve.setVisibility(View.GONE);
                    btn_decline.setVisibility(View.GONE);
                    btn_delete.setVisibility(View.VISIBLE);
                    btn_clear.setVisibility(View.VISIBLE);
                    btn_submit.setVisibility(View.VISIBLE);
                } else {
                    btn_approve.setVisibility(View.GONE);
                    btn_decline.setVisibility(View.GONE);
                    btn_delete.setVisibility(View.GONE);
                    btn_clear.setVisibility(View.GONE);
                    btn_submit.setVisibility(View.GONE);
                }
            } else {
                btn_clear.setVisibility(View.GONE);
                btn_submit.setVisibility(View.GONE);
                // Approve and decline need allowed, the request's approve permission and a request
                // that is not the logged-in person's own.
                if (allowed && requestList.get(0).isApproveDeclineAllowedToCurrentUser() && loggedInPersonId != requestList.get(0).getPersonId()) {
                    btn_approve.setVisibility(View.VISIBLE);
                    btn_decline.setVisibility(View.VISIBLE);
                    btn_delete.setVisibility(View.VISIBLE);
                    // Per status: "A" shows decline only, "D" approve and delete, "P" or "R" all
                    // three, "C" delete only; any other status keeps all three visible.
                    if ("A".equals(requestList.get(0).getRequestStatus())) {
                        btn_approve.setVisibility(View.GONE);
                        btn_decline.setVisibility(View.VISIBLE);
                        btn_delete.setVisibility(View.GONE);
                    }
                    if ("D".equals(requestList.get(0).getRequestStatus())) {
                        btn_approve.setVisibility(View.VISIBLE);
                        btn_decline.setVisibility(View.GONE);
                        btn_delete.setVisibility(View.VISIBLE);
                    }
                    if ("P".equals(requestList.get(0).getRequestStatus()) || "R".equals(requestList.get(0).getRequestStatus())) {
                        btn_approve.setVisibility(View.VISIBLE);
                        btn_decline.setVisibility(View.VISIBLE);
                        btn_delete.setVisibility(View.VISIBLE);
                    }
                    if ("C".equals(requestList.get(0).getRequestStatus())) {
                        btn_approve.setVisibility(View.GONE);
                        btn_decline.setVisibility(View.GONE);
                        btn_delete.setVisibility(View.VISIBLE);
                    }
                } else {
                    btn_approve.setVisibility(View.GONE);
                    btn_decline.setVisibility(View.GONE);
                    btn_delete.setVisibility(View.GONE);
                }

                // This last rule overrides the status table for delete: it shows only with
                // allowed, "Y" for the delete key and a status other than "A". For example a "C"
                // request without the delete authorization ends with delete hidden.
                if (allowed && "Y".equals(authorizationMap.get(getString(R.string.ALLOW_EMP_AVLBLTY_DELETE)))) {
                    if (!"A".equals(requestList.get(0).getRequestStatus())) {
                        btn_delete.setVisibility(View.VISIBLE);
                    } else {
                        btn_delete.setVisibility(View.GONE);
                    }
                } else {
                    btn_delete.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Resets every day of the current rotation only; other rotations keep their hours. With
     * setDefault, base helpers get time 1 of 24 * 60 = 1440 starting at 0, and all other slots are
     * zeroed.
     */
    void resetAvailability(boolean setDefault) {
        for (Map.Entry<Integer, List<RSMAvailabilityHelperModel>> model : helperModelsMap.get(rotationNumber).entrySet()) {
            for (RSMAvailabilityHelperModel helperModel : model.getValue()) {
                helperModel.setNonWorkingDay(false);
                helperModel.setStartTime1(0);
                helperModel.setStartTime2(0);
                // Needs each helper's category code to be set; helpers from
                // getDisplayMapFromEditedData get it only when their category array had a slot.
                if (setDefault && helperModel.getBasePrefOcInd().equals("BA")) {
                    helperModel.setDuration1(24 * 60);
                    helperModel.setDuration2(0);
                } else {
                    helperModel.setDuration1(0);
                    helperModel.setDuration2(0);
                }
                // Only BA helpers in default mode keep a non-zero duration; every other helper is
                // marked unavailable.
                if (helperModel.getStartTime1() == 0 && helperModel.getDuration1() == 0) {
                    helperModel.setUnAvailable(true);
                }
            }
        }
        refreshDisplay();
    }

    /**
     * Returns three models, base, preferred and on-call in that order, each with zero starts and
     * durations for all seven days and seven false non-working flags. With isAddMode the base
     * model instead gets 1440 for time 1 of every day. The rotation value is left as the model
     * sets it.
     */
    ArrayList<RSMAvailabilityDataModel> createDefaultModels(boolean isAddMode) {
        ArrayList<RSMAvailabilityDataModel> availabilityDataModels = new ArrayList<>();
        Boolean nonShiftingDay01 = false;
        Boolean nonShiftingDay02 = false;
        Boolean nonShiftingDay03 = false;
        Boolean nonShiftingDay04 = false;
        Boolean nonShiftingDay05 = false;
        Boolean nonShiftingDay06 = false;
        Boolean nonShiftingDay07 = false;
        Integer start01 = 0;
        Integer start02 = 0;
        Integer start03 = 0;
        Integer start04 = 0;
        Integer start05 = 0;
        Integer start06 = 0;
        Integer start07 = 0;
        Integer duration01 = 0;
        Integer duration02 = 0;
        Integer duration03 = 0;
        Integer duration04 = 0;
        Integer duration05 = 0;
        Integer duration06 = 0;
        Integer duration07 = 0;
        Integer start11 = 0;
        Integer start12 = 0;
        Integer start13 = 0;
        Integer start14 = 0;
        Integer start15 = 0;
        Integer start16 = 0;
        Integer start17 = 0;
        Integer duration11 = 0;
        Integer duration12 = 0;
        Integer duration13 = 0;
        Integer duration14 = 0;
        Integer duration15 = 0;
        Integer duration16 = 0;
        Integer duration17 = 0;
        String basePrefered;

        // The list order BA, PR, OC becomes the helper order per day in setRotationData, which
        // bindDayViews and the index-based code elsewhere rely on.
        for (int j = 0; j < 3; j++) {
            RSMAvailabilityDataModel model = new RSMAvailabilityDataModel();
            model.setNonWorkDay01(nonShiftingDay01);
            model.setNonWorkDay02(nonShiftingDay02);
            model.setNonWorkDay03(nonShiftingDay03);
            model.setNonWorkDay04(nonShiftingDay04);
            model.setNonWorkDay05(nonShiftingDay05);
            model.setNonWorkDay06(nonShiftingDay06);
            model.setNonWorkDay07(nonShiftingDay07);
            if (j == 0) {
                basePrefered = "BA";
            } else if (j == 1) {
                basePrefered = "PR";
            } else if (j == 2) {
                basePrefered = "OC";
            } else {
                basePrefered = "BA";
            }
            model.setBasePrefOcInd(basePrefered);
            model.setStart011(start01);
            model.setStart021(start02);
            model.setStart031(start03);
            model.setStart041(start04);
            model.setStart051(start05);
            model.setStart061(start06);
            model.setStart071(start07);
            model.setStart012(start11);
            model.setStart022(start12);
            model.setStart032(start13);
            model.setStart042(start14);
            model.setStart052(start15);
            model.setStart062(start16);
            model.setStart072(start17);
            if (isAddMode && model.getBasePrefOcInd().equals("BA")) {
                model.setDuration011(60 * 24);
                model.setDuration021(60 * 24);
                model.setDuration031(60 * 24);
                model.setDuration041(60 * 24);
                model.setDuration051(60 * 24);
                model.setDuration061(60 * 24);
                model.setDuration071(60 * 24);
                model.setDuration012(duration11);
                model.setDuration022(duration12);
                model.setDuration032(duration13);
                model.setDuration042(duration14);
                model.setDuration052(duration15);
                model.setDuration062(duration16);
                model.setDuration072(duration17);
            } else {
                model.setDuration011(duration01);
                model.setDuration021(duration02);
                model.setDuration031(duration03);
                model.setDuration041(duration04);
                model.setDuration051(duration05);
                model.setDuration061(duration06);
                model.setDuration071(duration07);
                model.setDuration012(duration11);
                model.setDuration022(duration12);
                model.setDuration032(duration13);
                model.setDuration042(duration14);
                model.setDuration052(duration15);
                model.setDuration062(duration16);
                model.setDuration072(duration17);
            }
            List<Boolean> nonWorkingDaysList = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                nonWorkingDaysList.add(false);
            }
            model.setListOfNonWorkingDay(nonWorkingDaysList);
            availabilityDataModels.add(model);
        }
        return availabilityDataModels;
    }

    /**
     * Serialises the current rotation for the hours activity as [base slots, preferred slots,
     * on-call slots]. Days with identical start and end times share one slot object with several
     * day flags set to "Y". For example base 0-1440 on days 1 and 2 yields one object
     * {"tsu":"Y","tmo":"Y",...,"stTime":"0","enTime":"1440"}. On failure the result may hold fewer
     * than three arrays.
     */
    private JSONArray buildAvailDataJson() {
        JSONArray resultData = new JSONArray();
        JSONArray baseData = new JSONArray();
        JSONArray preferredData = new JSONArray();
        JSONArray onCallData = new JSONArray();
        List<RSMAvailDayModel> modelsForSending = new ArrayList<>();
        modelsForSending.add(new RSMAvailDayModel()); // Day 1
        modelsForSending.add(new RSMAvailDayModel()); // Day 2
        modelsForSending.add(new RSMAvailDayModel()); // Day 3
        modelsForSending.add(new RSMAvailDayModel()); // Day 4
        modelsForSending.add(new RSMAvailDayModel()); // Day 5
        modelsForSending.add(new RSMAvailDayModel()); // Day 6
        modelsForSending.add(new RSMAvailDayModel()); // Day 7
        // Step 1 copies each day's helper times into a day model as strings, with end = start +
        // duration; for example start 540 and duration 480 give "540" and "1020".
        for (int i = 0; i < modelsForSending.size(); i++) {
            List<RSMAvailabilityHelperModel> models = helperModelsMap.get(rotationNumber).get(i + 1);
            for (int j = 0; j < models.size(); j++) {
                modelsForSending.get(i).setNonWorkingDay(models.get(j).isNonWorkingDay());
                if (j == 0) {
                    modelsForSending.get(i).setBaseAvl1Strt(String.valueOf(models.get(j).getStartTime1()));
                    modelsForSending.get(i).setBaseAvl1End(String.valueOf(models.get(j).getStartTime1() + models.get(j).getDuration1()));
                    // The second slot is copied only when its start is non-zero, so a second slot
                    // that begins at 0 is not sent.
                    if (models.get(j).getStartTime2() != 0 && models.get(j).getStartTime2() != 0) {
                        modelsForSending.get(i).setBaseAvl2Strt(String.valueOf(models.get(j).getStartTime2()));
                        modelsForSending.get(i).setBaseAvl2End(String.valueOf(models.get(j).getStartTime2() + models.get(j).getDuration2()));
                    }
                } else if (j == 1) {
                    modelsForSending.get(i).setPrefAvl1Strt(String.valueOf(models.get(j).getStartTime1()));
                    modelsForSending.get(i).setPrefAvl1End(String.valueOf(models.get(j).getStartTime1() + models.get(j).getDuration1()));
                    if (models.get(j).getStartTime2() != 0 && models.get(j).getStartTime2() != 0) {
                        modelsForSending.get(i).setPrefAvl2Strt(String.valueOf(models.get(j).getStartTime2()));
                        modelsForSending.get(i).setPrefAvl2End(String.valueOf(models.get(j).getStartTime2() + models.get(j).getDuration2()));
                    }
                } else if (j == 2) {
                    modelsForSending.get(i).setOnCallAvl1Strt(String.valueOf(models.get(j).getStartTime1()));
                    modelsForSending.get(i).setOnCallAvl1End(String.valueOf(models.get(j).getStartTime1() + models.get(j).getDuration1()));
                    if (models.get(j).getStartTime2() != 0 && models.get(j).getStartTime2() != 0) {
                        modelsForSending.get(i).setOnCallAvl2Strt(String.valueOf(models.get(j).getStartTime2()));
                        modelsForSending.get(i).setOnCallAvl2End(String.valueOf(models.get(j).getStartTime2() + models.get(j).getDuration2()));
                    }
                }
            }
        }
        try {
            // Step 2 merges slots per category: each of a day's six possible slots either joins an
            // existing slot object with the same start and end or becomes a new one.
            for (int k = 0; k < modelsForSending.size(); k++) {
                RSMAvailDayModel model = modelsForSending.get(k);
                int tempCounter = 0;
                // Slot 1 strings come from String.valueOf and are never empty, so every day's
                // first slot in each category is always considered, including "0"/"0" for an empty
                // day.
                if (!RSMStringManager.isStringNullOrEmpty(model.getBaseAvl1Strt()) || !RSMStringManager.isStringNullOrEmpty(model.getBaseAvl1End())) {
                    if (model.getBaseAvl1Strt() != null || model.getBaseAvl1End() != null) {
                        boolean addData = false;
                        // Linear search of the category's slots for an exact string match on both
                        // times; tempCounter records the matching index.
                        for (int i = 0; i < baseData.length(); i++) {
                            JSONObject tempObject = (JSONObject) baseData.get(i);
                            if (model.getBaseAvl1Strt().equals(tempObject.getString("stTime"))
                                    && model.getBaseAvl1End().equals(tempObject.getString("enTime"))) {
                                tempCounter = i;
                                addData = true;
                                break;
                            }
                        }
                        if (addData) {
                            JSONObject tempObject = (JSONObject) baseData.get(tempCounter);
                            tempObject.put(getDayKey(k + 1), "Y");
                            baseData.put(tempCounter, tempObject);
                        } else {
                            // A non-working day never creates a new slot object of its own.
                            if (!model.isNonWorkingDay()) {
                                addTimeSlot(baseData, model.getBaseAvl1Strt(), model.getBaseAvl1End(), getDayKey(k + 1));
                            }
                        }
                    }
                }
                if (!RSMStringManager.isStringNullOrEmpty(model.getBaseAvl2Strt()) || !RSMStringManager.isStringNullOrEmpty(model.getBaseAvl2End())) {
                    if (model.getBaseAvl2Strt() != null || model.getBaseAvl2End() != null) {
                        boolean addData = false;
                        for (int i = 0; i < baseData.length(); i++) {
                            JSONObject tempObject = (JSONObject) baseData.get(i);
                            if (model.getBaseAvl2Strt().equals(tempObject.getString("stTime"))
                                    && model.getBaseAvl2End().equals(tempObject.getString("enTime"))) {
                                tempCounter = i;
                                addData = true;
                                break;
                            }
                        }
                        if (addData) {
                            JSONObject tempObject = (JSONObject) baseData.get(tempCounter);
                            tempObject.put(getDayKey(k + 1), "Y");
                            baseData.put(tempCounter, tempObject);
                        } else {
                            if (!model.isNonWorkingDay()) {
                                addTimeSlot(baseData, model.getBaseAvl2Strt(), model.getBaseAvl2End(), getDayKey(k + 1));
                            }
                        }
                    }
                }
                if (!RSMStringManager.isStringNullOrEmpty(model.getPrefAvl1Strt()) || !RSMStringManager.isStringNullOrEmpty(model.getPrefAvl1End())) {
                    if (model.getPrefAvl1Strt() != null || model.getPrefAvl1End() != null) {
                        boolean addData = false;
                        for (int i = 0; i < preferredData.length(); i++) {
                            JSONObject tempObject = (JSONObject) preferredData.get(i);
                            if (model.getPrefAvl1Strt().equals(tempObject.getString("stTime"))
                                    && model.getPrefAvl1End().equals(tempObject.getString("enTime"))) {
                                tempCounter = i;
                                addData = true;
                                break;
                            }
                        }
                        if (addData) {
                            JSONObject tempObject = (JSONObject) preferredData.get(tempCounter);
                            tempObject.put(getDayKey(k + 1), "Y");
                            preferredData.put(tempCounter, tempObject);
                        } else {
                            if (!model.isNonWorkingDay()) {
                                addTimeSlot(preferredData, model.getPrefAvl1Strt(), model.getPrefAvl1End(), getDayKey(k + 1));
                            }
                        }
                    }
                }
                if (!RSMStringManager.isStringNullOrEmpty(model.getPrefAvl2Strt()) || !RSMStringManager.isStringNullOrEmpty(model.getPrefAvl2End())) {
                    if (model.getPrefAvl2Strt() != null || model.getPrefAvl2End() != null) {
                        boolean addData = false;
                        for (int i = 0; i < preferredData.length(); i++) {
                            JSONObject tempObject = (JSONObject) preferredData.get(i);
                            if (model.getPrefAvl2Strt().equals(tempObject.getString("stTime"))
                                    && model.getPrefAvl2End().equals(tempObject.getString("enTime"))) {
                                tempCounter = i;
                                addData = true;
                                break;
                            }
                        }
                        if (addData) {
                            JSONObject tempObject = (JSONObject) preferredData.get(tempCounter);
                            tempObject.put(getDayKey(k + 1), "Y");
                            preferredData.put(tempCounter, tempObject);
                        } else {
                            if (!model.isNonWorkingDay()) {
                                addTimeSlot(preferredData, model.getPrefAvl2Strt(), model.getPrefAvl2End(), getDayKey(k + 1));
                            }
                        }
                    }
                }
                // OnCall
                if (!RSMStringManager.isStringNullOrEmpty(model.getOnCallAvl1Strt()) || !RSMStringManager.isStringNullOrEmpty(model.getOnCallAvl1End())) {
                    if (model.getOnCallAvl1Strt() != null || model.getOnCallAvl1End() != null) {
                        boolean addData = false;
                        for (int i = 0; i < onCallData.length(); i++) {
                            JSONObject tempObject = (JSONObject) onCallData.get(i);
                            if (model.getOnCallAvl1Strt().equals(tempObject.getString("stTime"))
                                    && model.getOnCallAvl1End().equals(tempObject.getString("enTime"))) {
                                tempCounter = i;
                                addData = true;
                                break;
                            }
                        }
                        if (addData) {
                            JSONObject tempObject = (JSONObject) onCallData.get(tempCounter);
                            tempObject.put(getDayKey(k + 1), "Y");
                            onCallData.put(tempCounter, tempObject);
                        } else {
                            if (!model.isNonWorkingDay()) {
                                addTimeSlot(onCallData, model.getOnCallAvl1Strt(), model.getOnCallAvl1End(), getDayKey(k + 1));
                            }
                        }
                    }
                }
                if (!RSMStringManager.isStringNullOrEmpty(model.getOnCallAvl2Strt()) || !RSMStringManager.isStringNullOrEmpty(model.getOnCallAvl2End())) {
                    if (model.getOnCallAvl2Strt() != null || model.getOnCallAvl2End() != null) {
                        boolean addData = false;
                        for (int i = 0; i < onCallData.length(); i++) {
                            JSONObject tempObject = (JSONObject) onCallData.get(i);
                            if (model.getOnCallAvl2Strt().equals(tempObject.getString("stTime"))
                                    && model.getOnCallAvl2End().equals(tempObject.getString("enTime"))) {
                                tempCounter = i;
                                addData = true;
                                break;
                            }
                        }
                        if (addData) {
                            JSONObject tempObject = (JSONObject) onCallData.get(tempCounter);
                            tempObject.put(getDayKey(k + 1), "Y");
                            onCallData.put(tempCounter, tempObject);
                        } else {
                            if (!model.isNonWorkingDay()) {
                                addTimeSlot(onCallData, model.getOnCallAvl2Strt(), model.getOnCallAvl2End(), getDayKey(k + 1));
                            }
                        }
                    }
                }
            }
            // Step 3 ensures each category has at least one element before the cleanup below reads
            // them.
            if (baseData.length() == 0) {
                addEmptySlot(baseData);
            }
            if (preferredData.length() == 0) {
                addEmptySlot(preferredData);
            }
            if (onCallData.length() == 0) {
                addEmptySlot(onCallData);
            }
            JSONObject tempObject;
            // Collects the indexes of slots whose start and end are both "0", the empty days from
            // step 1; both branches of the add-mode check collect the same slots.
            List<Integer> deleteOffsets = new ArrayList<>();
            for (int i = 0; i < baseData.length(); i++) {
                tempObject = (JSONObject) baseData.get(i);
                if(addAvail && !mAllWeekUnavailableSwitch.isChecked()){
                    if ("0".equals(tempObject.getString("stTime")) && "0".equals(tempObject.getString("enTime"))) {
                        deleteOffsets.add(i);
                    }
                } else {
                    if ("0".equals(tempObject.getString("stTime")) && "0".equals(tempObject.getString("enTime"))) {
                        deleteOffsets.add(i);
                    }
                }
            }
            for (int j = 0; j < deleteOffsets.size(); j++) {
                baseData.remove(deleteOffsets.get(j));
            }
            deleteOffsets.clear();
            for (int i = 0; i < preferredData.length(); i++) {
                tempObject = (JSONObject) preferredData.get(i);
                if(addAvail && !mAllWeekUnavailableSwitch.isChecked()){
                    if ("0".equals(tempObject.getString("stTime")) && "0".equals(tempObject.getString("enTime"))) {
                        deleteOffsets.add(i);
                    }
                } else {
                    if ("0".equals(tempObject.getString("stTime")) && "0".equals(tempObject.getString("enTime"))) {
                        deleteOffsets.add(i);
                    }
                }
            }
            for (int j = 0; j < deleteOffsets.size(); j++) {
                preferredData.remove(deleteOffsets.get(j));
            }
            deleteOffsets.clear();
            for (int i = 0; i < onCallData.length(); i++) {
                tempObject = (JSONObject) onCallData.get(i);
                if(addAvail && !mAllWeekUnavailableSwitch.isChecked()){
                    if ("0".equals(tempObject.getString("stTime")) && "0".equals(tempObject.getString("enTime"))) {
                        deleteOffsets.add(i);
                    }
                } else {
                    if ("0".equals(tempObject.getString("stTime")) && "0".equals(tempObject.getString("enTime"))) {
                        deleteOffsets.add(i);
                    }
                }
            }
            for (int j = 0; j < deleteOffsets.size(); j++) {
                onCallData.remove(deleteOffsets.get(j));
            }
            // Refills any category the cleanup emptied, so each category array handed to the
            // activity holds at least one slot.
            if (baseData.length() == 0) {
                addEmptySlot(baseData);
            }
            if (preferredData.length() == 0) {
                addEmptySlot(preferredData);
            }
            if (onCallData.length() == 0) {
                addEmptySlot(onCallData);
            }
            // The three category arrays go in base, preferred, on-call order, which
            // getDisplayMapFromEditedData maps back by index.
            resultData.put(baseData);
            resultData.put(preferredData);
            resultData.put(onCallData);
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
        return resultData;
    }

    /**
     * Creates a slot with every day flag "N", then flags the given day; start and end are inserted
     * into the JSON text as given, which here are always digit strings from String.valueOf.
     */
    private void addTimeSlot(JSONArray data, String stTime, String enTime, String tdate) throws JSONException {
        JSONObject tempObject;
        tempObject = new JSONObject("{\"tsu\":\"N\",\"tmo\":\"N\",\"ttu\":\"N\",\"twe\":\"N\",\"tth\":\"N\",\"tfr\":\"N\",\"tsa\":\"N\",\"stTime\":\"" + stTime + "\",\"enTime\":\"" + enTime + "\" }");
        tempObject.put(tdate, "Y");
        data.put(tempObject);
    }

    /**
     * A blank slot with no day flagged and empty times; it only pads a category so its array is
     * never empty.
     */
    private void addEmptySlot(JSONArray data) throws JSONException {
        JSONObject tempObject;
        tempObject = new JSONObject("{\"tsu\":\"N\",\"tmo\":\"N\",\"ttu\":\"N\",\"twe\":\"N\",\"tth\":\"N\",\"tfr\":\"N\",\"tsa\":\"N\",\"stTime\":\"\",\"enTime\":\"\" }");
        data.put(tempObject);
    }

    /**
     * Rebuilds helperModelsMap from data models: groups them by rotation value, then for each
     * rotation and day 1..7 appends one helper per model in input order. Finally rebuilds tabs and
     * redraws; a failure anywhere is only logged.
     */
    void setRotationData(List<RSMAvailabilityDataModel> availableDataModel) {
        try {
            helperModelsMap.clear();
            rotationModelsMap = new HashMap<>();
            // Models keep their input order within a rotation, so the BA, PR, OC order from
            // createDefaultModels carries through to each day's helper list.
            for (RSMAvailabilityDataModel modelData : availableDataModel) {
                if (rotationModelsMap.containsKey(modelData.getRotationValue())) {
                    List<RSMAvailabilityDataModel> models = rotationModelsMap.get(modelData.getRotationValue());
                    models.add(modelData);
                    rotationModelsMap.put(modelData.getRotationValue(), models);
                } else {
                    List<RSMAvailabilityDataModel> models = new ArrayList<>();
                    models.add(modelData);
                    rotationModelsMap.put(modelData.getRotationValue(), models);
                }
            }
            for (int rotation : rotationModelsMap.keySet()) {
                for (int days = 1; days < 8; days++) {
                    for (RSMAvailabilityDataModel modelData : rotationModelsMap.get(rotation)) {
                        populateHelperModel(rotation, days, modelData, new RSMAvailabilityHelperModel());
                    }
                }
            }
            // Tabs are built after the maps so the tab count matches the rotations just loaded.
            setupRotationTabs();
            refreshDisplay();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Copies one day's two slots from a data model into a new helper and appends it to that
     * rotation and day's list, creating the inner map and list on first use. Also records the
     * model's non-working flag for the day.
     */
    private void populateHelperModel(int rotation, int days, RSMAvailabilityDataModel model, RSMAvailabilityHelperModel helper) {
        helper.setBasePrefOcInd(model.getBasePrefOcInd());
        // Reuses the rotation's existing map when present, so earlier days' flags survive; each
        // later model for the same day overwrites that day's flag.
        TreeMap<Integer, Boolean> nonWorkingDays = new TreeMap<>();
        if (nonWorkingDaysMap.containsKey(rotation)) {
            nonWorkingDays = nonWorkingDaysMap.get(rotation);
            nonWorkingDays.put(days, model.getListOfNonWorkingDay().get(days - 1));
        } else {
            nonWorkingDays.put(days, model.getListOfNonWorkingDay().get(days - 1));
        }
        nonWorkingDaysMap.put(rotation, nonWorkingDays);
        // Day d reads the model fields start0d1, start0d2, duration0d1 and duration0d2; for
        // example day 3 reads start031, start032, duration031 and duration032.
        switch (days) {
            case 1:
                helper.setStartTime1(model.getStart011());
                helper.setStartTime2(model.getStart012());
                helper.setDuration1(model.getDuration011());
                helper.setDuration2(model.getDuration012());
                helper.setNonWorkingDay(model.getListOfNonWorkingDay().get(days - 1));
                // The unavailable flag depends only on slot 1: start and duration both zero.
                if (model.getStart011() == 0 && model.getDuration011() == 0) {
                    helper.setUnAvailable(true);
                }
                break;
            case 2:
                helper.setStartTime1(model.getStart021());
                helper.setStartTime2(model.getStart022());
                helper.setDuration1(model.getDuration021());
                helper.setDuration2(model.getDuration022());
                helper.setNonWorkingDay(model.getListOfNonWorkingDay().get(days - 1));
                if (model.getStart021() == 0 && model.getDuration021() == 0) {
                    helper.setUnAvailable(true);
                }
                break;
            case 3:
                helper.setStartTime1(model.getStart031());
                helper.setStartTime2(model.getStart032());
                helper.setDuration1(model.getDuration031());
                helper.setDuration2(model.getDuration032());
                helper.setNonWorkingDay(model.getListOfNonWorkingDay().get(days - 1));
                if (model.getStart031() == 0 && model.getDuration031() == 0) {
                    helper.setUnAvailable(true);
                }
                break;
            case 4:
                helper.setStartTime1(model.getStart041());
                helper.setStartTime2(model.getStart042());
                helper.setDuration1(model.getDuration041());
                helper.setDuration2(model.getDuration042());
                helper.setNonWorkingDay(model.getListOfNonWorkingDay().get(days - 1));
                if (model.getStart041() == 0 && model.getDuration041() == 0) {
                    helper.setUnAvailable(true);
                }
                break;
            case 5:
                helper.setStartTime1(model.getStart051());
                helper.setStartTime2(model.getStart052());
                helper.setDuration1(model.getDuration051());
                helper.setDuration2(model.getDuration052());
                helper.setNonWorkingDay(model.getListOfNonWorkingDay().get(days - 1));
                if (model.getStart051() == 0 && model.getDuration051() == 0) {
                    helper.setUnAvailable(true);
                }
                break;
            case 6:
                helper.setStartTime1(model.getStart061());
                helper.setStartTime2(model.getStart062());
                helper.setDuration1(model.getDuration061());
                helper.setDuration2(model.getDuration062());
                helper.setNonWorkingDay(model.getListOfNonWorkingDay().get(days - 1));
                if (model.getStart061() == 0 && model.getDuration061() == 0) {
                    helper.setUnAvailable(true);
                }
                break;
            case 7:
                helper.setStartTime1(model.getStart071());
                helper.setStartTime2(model.getStart072());
                helper.setDuration1(model.getDuration071());
                helper.setDuration2(model.getDuration072());
                helper.setNonWorkingDay(model.getListOfNonWorkingDay().get(days - 1));
                if (model.getStart071() == 0 && model.getDuration071() == 0) {
                    helper.setUnAvailable(true);
                }
                break;
            default:
                break;
        }
        if (helperModelsMap.containsKey(rotation)) {
            TreeMap<Integer, List<RSMAvailabilityHelperModel>> helperModelTreeMap = helperModelsMap.get(rotation);
            if (helperModelTreeMap.containsKey(days)) {
                helperModelTreeMap.get(days).add(helper);
            } else {
                List<RSMAvailabilityHelperModel> helperModels = new ArrayList<>();
                helperModels.add(helper);
                helperModelTreeMap.put(days, helperModels);
            }
            helperModelsMap.put(rotation, helperModelTreeMap);
        } else {
            List<RSMAvailabilityHelperModel> helperModels = new ArrayList<>();
            TreeMap<Integer, List<RSMAvailabilityHelperModel>> helperModelTreeMap = new TreeMap<>();
            helperModels.add(helper);
            helperModelTreeMap.put(days, helperModels);
            helperModelsMap.put(rotation, helperModelTreeMap);
        }
    }

    /**
     * Maps day 1..7 to its label string resource and anything else to an empty string.
     */
    private String getDayLabel(int day) {
        String result;
        switch (day) {
            case 1:
                result = getActivity().getString(R.string.R_1000000000186);
                break;
            case 2:
                result = getActivity().getString(R.string.R_1000000000187);
                break;
            case 3:
                result = getActivity().getString(R.string.R_1000000000188);
                break;
            case 4:
                result = getActivity().getString(R.string.R_1000000000189);
                break;
            case 5:
                result = getActivity().getString(R.string.R_1000000000190);
                break;
            case 6:
                result = getActivity().getString(R.string.R_1000000000191);
                break;
            case 7:
                result = getActivity().getString(R.string.R_1000000000192);
                break;
            default:
                result = "";
                break;
        }
        return result;
    }

    /**
     * Picks the views of layout row xmlDay (0..6) and draws day day into them; any drawing error
     * is logged and also stops the progress bar.
     */
    private void updateDayView(int day, List<RSMAvailabilityHelperModel> helperModels, int xmlDay) {
        try {
            switch (xmlDay) {
                case 0:
                    bindDayViews(day, helperModels, tvDay1, cbDay1,
                            tvDay1Base1, tvDay1Base2,
                            tvDay1Preferred1, tvDay1Preferred2,
                            tvDay1OnCall1, tvDay1OnCall2);
                    break;
                case 1:
                    bindDayViews(day, helperModels, tvDay2, cbDay2,
                            tvDay2Base1, tvDay2Base2,
                            tvDay2Preferred1, tvDay2Preferred2,
                            tvDay2OnCall1, tvDay2OnCall2);
                    break;
                case 2:
                    bindDayViews(day, helperModels, tvDay3, cbDay3,
                            tvDay3Base1, tvDay3Base2,
                            tvDay3Preferred1, tvDay3Preferred2,
                            tvDay3OnCall1, tvDay3OnCall2);
                    break;
                case 3:
                    bindDayViews(day, helperModels, tvDay4, cbDay4,
                            tvDay4Base1, tvDay4Base2,
                            tvDay4Preferred1, tvDay4Preferred2,
                            tvDay4OnCall1, tvDay4OnCall2);
                    break;
                case 4:
                    bindDayViews(day, helperModels, tvDay5, cbDay5,
                            tvDay5Base1, tvDay5Base2,
                            tvDay5Preferred1, tvDay5Preferred2,
                            tvDay5OnCall1, tvDay5OnCall2);
                    break;
                case 5:
                    bindDayViews(day, helperModels, tvDay6, cbDay6,
                            tvDay6Base1, tvDay6Base2,
                            tvDay6Preferred1, tvDay6Preferred2,
                            tvDay6OnCall1, tvDay6OnCall2);
                    break;
                case 6:
                    bindDayViews(day, helperModels, tvDay7, cbDay7,
                            tvDay7Base1, tvDay7Base2,
                            tvDay7Preferred1, tvDay7Preferred2,
                            tvDay7OnCall1, tvDay7OnCall2);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Converts each JSON record from parseAvailDetForSubmit into a post object. A record that
     * fails to convert is logged and skipped, so the list can be shorter than the input.
     */
    private ArrayList<RSMAvailabilityPostData> toPostData(JSONArray jsonArray) {
        ArrayList<RSMAvailabilityPostData> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                RSMAvailabilityPostData postData = new RSMAvailabilityPostData();
                // Only "T" and "P" set the type and end date; any other type leaves them at the
                // post object's defaults.
                if (detailsData.getType().equals("T")) {
                    postData.setPermTempInd("T");
                    postData.setEndDateSkey(Integer.parseInt(jsonObject.getString("endDateSkey")));
                } else if (detailsData.getType().equals("P")) {
                    postData.setPermTempInd("P");
                    postData.setEndDateSkey(Integer.parseInt(jsonObject.getString("endDateSkey")));
                }
                SimpleDateFormat simpleDateformat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                Date date = simpleDateformat.parse(detailsData.getWeekStartDate());
                String formattedStartDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date);
                // The effective date comes from detailsData rather than the record, as an
                // eight-digit yyyyMMdd number.
                postData.setEffDateSkey(Integer.parseInt(formattedStartDate));
                postData.setRotationValue(jsonObject.getInt("rotationValue"));
                postData.setBasePrefOcInd(jsonObject.getString("basePrefOcInd"));
                postData.setReasonCd(jsonObject.getString("reasonCd"));
                postData.setReqStatusCd(jsonObject.getString("reqStatusCd"));
                // org.json's getInt accepts both the "0" default strings and the integers written
                // from the helpers.
                postData.setStart011(jsonObject.getInt("start011"));
                postData.setDuration011(jsonObject.getInt("duration011"));
                postData.setStart012(jsonObject.getInt("start012"));
                postData.setDuration012(jsonObject.getInt("duration012"));
                postData.setStart021(jsonObject.getInt("start021"));
                postData.setDuration021(jsonObject.getInt("duration021"));
                postData.setStart022(jsonObject.getInt("start022"));
                postData.setDuration022(jsonObject.getInt("duration022"));
                postData.setStart031(jsonObject.getInt("start031"));
                postData.setDuration031(jsonObject.getInt("duration031"));
                postData.setStart032(jsonObject.getInt("start032"));
                postData.setDuration032(jsonObject.getInt("duration032"));
                postData.setStart041(jsonObject.getInt("start041"));
                postData.setDuration041(jsonObject.getInt("duration041"));
                postData.setStart042(jsonObject.getInt("start042"));
                postData.setDuration042(jsonObject.getInt("duration042"));
                postData.setStart051(jsonObject.getInt("start051"));
                postData.setDuration051(jsonObject.getInt("duration051"));
                postData.setStart052(jsonObject.getInt("start052"));
                postData.setDuration052(jsonObject.getInt("duration052"));
                postData.setStart061(jsonObject.getInt("start061"));
                postData.setDuration061(jsonObject.getInt("duration061"));
                postData.setStart062(jsonObject.getInt("start062"));
                postData.setDuration062(jsonObject.getInt("duration062"));
                postData.setStart071(jsonObject.getInt("start071"));
                postData.setDuration071(jsonObject.getInt("duration071"));
                postData.setStart072(jsonObject.getInt("start072"));
                postData.setDuration072(jsonObject.getInt("duration072"));
                postData.setNonWorkDay01(jsonObject.getBoolean("nonWorkDay01"));
                postData.setNonWorkDay02(jsonObject.getBoolean("nonWorkDay02"));
                postData.setNonWorkDay03(jsonObject.getBoolean("nonWorkDay03"));
                postData.setNonWorkDay04(jsonObject.getBoolean("nonWorkDay04"));
                postData.setNonWorkDay05(jsonObject.getBoolean("nonWorkDay05"));
                postData.setNonWorkDay06(jsonObject.getBoolean("nonWorkDay06"));
                postData.setNonWorkDay07(jsonObject.getBoolean("nonWorkDay07"));
                // Every record gets the first request's number when a request list exists.
                if(requestList!=null) {
                    postData.setRequestNo(requestList.get(0).getRequestNo());
                }
                list.add(postData);
            } catch (Exception e) {
                stopProgressBar();
                ValmezaLogger.error(TAG, e);
            }
        }
        return list;
    }

    /**
     * Draws one row: clears all six slot texts and hides the second slots, sets the day label and
     * the non-working box from the base helper. Then it fills texts and backgrounds from the
     * helpers, which must be ordered BA, PR, OC.
     */
    private void bindDayViews(int day, List<RSMAvailabilityHelperModel> helperModels,
                              TextView tvDay, CheckBox cbDay,
                              TextView tvAvailBase1, TextView tvAvailBase2,
                              TextView tvAvailPreferred1, TextView tvAvailPreferred2,
                              TextView tvAvailOnCall1, TextView tvAvailOnCall2) {
        try {
            tvAvailBase1.setText("");
            tvAvailBase2.setText("");
            tvAvailPreferred1.setText("");
            tvAvailPreferred2.setText("");
            tvAvailOnCall1.setText("");
            tvAvailOnCall2.setText("");
            tvAvailBase2.setVisibility(View.GONE);
            tvAvailPreferred2.setVisibility(View.GONE);
            tvAvailOnCall2.setVisibility(View.GONE);
            String actualCharacters = getDayLabel(day);
            tvDay.setText(actualCharacters);
            cbDay.setChecked(helperModels.get(0).isNonWorkingDay());
            // An add-mode form that has not been changed and has neither whole-week toggle set
            // stays blank with the box unticked, whatever the models hold.
            if(!dataChanged && addAvail && !mAllWeekAvailableSwitch.isChecked() && !mAllWeekUnavailableSwitch.isChecked()) {
                tvAvailBase1.setText("");
                tvAvailBase2.setText("");
                tvAvailPreferred1.setText("");
                tvAvailPreferred2.setText("");
                tvAvailOnCall1.setText("");
                tvAvailOnCall2.setText("");
                tvAvailBase2.setVisibility(View.GONE);
                tvAvailPreferred2.setVisibility(View.GONE);
                tvAvailOnCall2.setVisibility(View.GONE);
                cbDay.setChecked(false);
            } else {
                // Non-working day: no times are shown, the cells get the non-working backgrounds,
                // and only the second-slot views' visibility follows the helpers.
                if (cbDay.isChecked()) {
                    tvAvailBase1.setText("");
                    tvAvailBase1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.non_working_day_avail_base_bg));
                    tvAvailBase2.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.non_working_day_avail_base_bg));
                    for (int j = 0; j < helperModels.size(); j++) {
                        if (j == 0) {
                            if (helperModels.get(0).getStartTime1() == 0 && helperModels.get(0).getDuration1() == 0) {
                                tvAvailBase2.setVisibility(View.GONE);
                            } else if (helperModels.get(0).getStartTime2() == 0 && helperModels.get(0).getDuration2() == 0) {
                                tvAvailBase2.setVisibility(View.GONE);
                            } else {
                                tvAvailBase2.setVisibility(View.VISIBLE);
                            }
                        } else if (j == 1) {
                            if (helperModels.get(1).getStartTime1() == 0 && helperModels.get(1).getDuration1() == 0) {
                                tvAvailPreferred2.setVisibility(View.GONE);
                            } else if (helperModels.get(0).getStartTime2() == 0 && helperModels.get(0).getDuration2() == 0) {
                                tvAvailPreferred2.setVisibility(View.GONE);
                            } else {
                                tvAvailPreferred2.setVisibility(View.VISIBLE);
                            }

                        } else if (j == 2) {
                            if (helperModels.get(2).getStartTime1() == 0 && helperModels.get(2).getDuration1() == 0) {
                                tvAvailOnCall2.setVisibility(View.GONE);
                            } else if (helperModels.get(0).getStartTime2() == 0 && helperModels.get(0).getDuration2() == 0) {
                                tvAvailOnCall2.setVisibility(View.GONE);
                            } else {
                                tvAvailOnCall2.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    tvAvailPreferred1.setText("");
                    tvAvailPreferred1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.non_wroking_day_avail_preferred_bg));
                    tvAvailPreferred2.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.non_wroking_day_avail_preferred_bg));
                    tvAvailOnCall1.setText("");
                    tvAvailOnCall1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.non_working_day_avail_on_call_bg));
                    tvAvailOnCall2.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.non_working_day_avail_on_call_bg));
                } else {
                    // Working day: normal backgrounds, then each helper fills the column its
                    // category code names.
                    tvAvailBase1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.avail_base_bg));
                    tvAvailBase2.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.avail_base_bg));
                    tvAvailPreferred1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.avail_preferred_bg));
                    tvAvailPreferred2.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.avail_preferred_bg));
                    tvAvailOnCall1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.avail_on_call_bg));
                    tvAvailOnCall2.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.avail_on_call_bg));
                    for (int j = 0; j < helperModels.size(); j++) {
                        // An empty slot 1 shows the R_1000000000209 string and hides slot 2, even
                        // when slot 2 has hours.
                        if (helperModels.get(j).getBasePrefOcInd().equals("BA")) {
                            if (helperModels.get(j).getStartTime1() == 0 && helperModels.get(j).getDuration1() == 0 && helperModels.get(j).getStartTime2() == 0 && helperModels.get(j).getDuration2() == 0) {
                                tvAvailBase1.setText(getActivity().getString(R.string.R_1000000000209));
                                tvAvailBase1.setVisibility(View.VISIBLE);
                                tvAvailBase2.setVisibility(View.GONE);
                            } else if (helperModels.get(j).getStartTime1() == 0 && helperModels.get(j).getDuration1() == 0) {
                                tvAvailBase1.setText(getActivity().getString(R.string.R_1000000000209));
                                tvAvailBase1.setVisibility(View.VISIBLE);
                                tvAvailBase2.setVisibility(View.GONE);
                            } else {
                                tvAvailBase1.setVisibility(View.VISIBLE);
                                // Shows start to start + duration through
                                // RSMUtility.getDisplayTime; for example start 540 and duration
                                // 480 passes "540" and "1020".
                                tvAvailBase1.setText(RSMUtility.getDisplayTime(String.valueOf(helperModels.get(j).getStartTime1()), getActivity())
                                        + " - " + RSMUtility.getDisplayTime(String.valueOf(helperModels.get(j).getStartTime1() + helperModels.get(j).getDuration1()), getActivity()));
                                if (helperModels.get(j).getStartTime2() == 0 && helperModels.get(j).getDuration2() == 0) {
                                    tvAvailBase2.setVisibility(View.GONE);
                                } else {
                                    tvAvailBase2.setVisibility(View.VISIBLE);
                                    tvAvailBase2.setText(RSMUtility.getDisplayTime(String.valueOf(helperModels.get(j).getStartTime2()), getActivity())
                                            + " - " + RSMUtility.getDisplayTime(String.valueOf(helperModels.get(j).getStartTime2() + helperModels.get(j).getDuration2()), getActivity()));
                                }
                            }
                            // With only a base helper, enabled preferred and on-call columns show
                            // the R_1000000000209 string; otherwise they are hidden here and
                            // redrawn by the PR and OC helpers that follow, which is why BA must
                            // come first.
                            if (RSMGlobalData.getInstance().getBoolean("DISPLAY_PREFERRED_AVAILABILITY") && helperModels.size() == 1) {
                                tvAvailPreferred1.setText(getActivity().getString(R.string.R_1000000000209));
                                tvAvailPreferred1.setVisibility(View.VISIBLE);
                                tvAvailPreferred2.setVisibility(View.GONE);
                            } else {
                                tvAvailPreferred1.setVisibility(View.GONE);
                                tvAvailPreferred2.setVisibility(View.GONE);
                            }
                            if (RSMGlobalData.getInstance().getBoolean("DISPLAY_ON_CALL_AVAILABILITY") && helperModels.size() == 1) {
                                tvAvailOnCall1.setText(getActivity().getString(R.string.R_1000000000209));
                                tvAvailOnCall1.setVisibility(View.VISIBLE);
                                tvAvailOnCall2.setVisibility(View.GONE);
                            } else {
                                tvAvailOnCall1.setVisibility(View.GONE);
                                tvAvailOnCall2.setVisibility(View.GONE);
                            }
                        } else if (helperModels.get(j).getBasePrefOcInd().equals("PR")) {
                            if (helperModels.get(j).getStartTime1() == 0 && helperModels.get(j).getDuration1() == 0 && helperModels.get(j).getStartTime2() == 0 && helperModels.get(j).getDuration2() == 0) {
                                tvAvailPreferred1.setText(getActivity().getString(R.string.R_1000000000209));
                                tvAvailPreferred1.setVisibility(View.VISIBLE);
                                tvAvailPreferred2.setVisibility(View.GONE);
                            } else if (helperModels.get(j).getStartTime1() == 0 && helperModels.get(j).getDuration1() == 0) {
                                tvAvailPreferred1.setText(getActivity().getString(R.string.R_1000000000209));
                                tvAvailPreferred1.setVisibility(View.VISIBLE);
                                tvAvailPreferred2.setVisibility(View.GONE);
                            } else {
                                tvAvailPreferred1.setVisibility(View.VISIBLE);
                                tvAvailPreferred1.setText(RSMUtility.getDisplayTime(String.valueOf(helperModels.get(j).getStartTime1()), getActivity())
                                        + " - " + RSMUtility.getDisplayTime(String.valueOf(helperModels.get(j).getStartTime1() + helperModels.get(j).getDuration1()), getActivity()));
                                if (helperModels.get(j).getStartTime2() == 0 && helperModels.get(j).getDuration2() == 0) {
                                    tvAvailPreferred2.setVisibility(View.GONE);
                                } else {
                                    tvAvailPreferred2.setVisibility(View.VISIBLE);
                                    tvAvailPreferred2.setText(RSMUtility.getDisplayTime(String.valueOf(helperModels.get(j).getStartTime2()), getActivity())
                                            + " - " + RSMUtility.getDisplayTime(String.valueOf(helperModels.get(j).getStartTime2() + helperModels.get(j).getDuration2()), getActivity()));
                                }
                            }
                        } else if (helperModels.get(j).getBasePrefOcInd().equals("OC")) {
                            if (helperModels.get(j).getStartTime1() == 0 && helperModels.get(j).getDuration1() == 0 && helperModels.get(j).getStartTime2() == 0 && helperModels.get(j).getDuration2() == 0) {
                                tvAvailOnCall1.setText(getActivity().getString(R.string.R_1000000000209));
                                tvAvailOnCall1.setVisibility(View.VISIBLE);
                                tvAvailOnCall2.setVisibility(View.GONE);
                            } else if (helperModels.get(j).getStartTime1() == 0 && helperModels.get(j).getDuration1() == 0) {
                                tvAvailOnCall1.setText(getActivity().getString(R.string.R_1000000000209));
                                tvAvailOnCall1.setVisibility(View.VISIBLE);
                                tvAvailOnCall2.setVisibility(View.GONE);
                            } else {
                                tvAvailOnCall1.setVisibility(View.VISIBLE);
                                tvAvailOnCall1.setText(RSMUtility.getDisplayTime(String.valueOf(helperModels.get(j).getStartTime1()), getActivity())
                                        + " - " + RSMUtility.getDisplayTime(String.valueOf(helperModels.get(j).getStartTime1() + helperModels.get(j).getDuration1()), getActivity()));
                                if (helperModels.get(j).getStartTime2() == 0 && helperModels.get(j).getDuration2() == 0) {
                                    tvAvailOnCall2.setVisibility(View.GONE);
                                } else {
                                    tvAvailOnCall2.setVisibility(View.VISIBLE);
                                    tvAvailOnCall2.setText(RSMUtility.getDisplayTime(String.valueOf(helperModels.get(j).getStartTime2()), getActivity())
                                            + " - " + RSMUtility.getDisplayTime(String.valueOf(helperModels.get(j).getStartTime2() + helperModels.get(j).getDuration2()), getActivity()));
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Maps day 1..7 to the slot JSON key "tsu".."tsa", matching the availDays order in
     * getDisplayMapFromEditedData; other values give an empty key.
     */
    private String getDayKey(int day) {
        String dayKey = "";
        switch (day) {
            case 1:
                dayKey = "tsu";
                break;
            case 2:
                dayKey = "tmo";
                break;
            case 3:
                dayKey = "ttu";
                break;
            case 4:
                dayKey = "twe";
                break;
            case 5:
                dayKey = "tth";
                break;
            case 6:
                dayKey = "tfr";
                break;
            case 7:
                dayKey = "tsa";
                break;
        }
        return dayKey;
    }

    @Override
    public void onAddAvailabilityFailure(String message) {

    }

    @Override
    public void onAddAvailabilitySuccess(JsonObject response) {

    }
}
