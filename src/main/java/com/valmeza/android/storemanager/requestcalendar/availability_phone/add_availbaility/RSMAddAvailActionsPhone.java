/*
 * Edits weekly availability for one to eight rotations, each holding base ("BA"), preferred ("PR")
 * and on-call ("SO" tab) rows. The shared state availDataString is a JSON object keyed by rotation
 * number; each value is [base, preferred, on-call], arrays of row objects with Y/N day flags and
 * stTime/enTime as minute strings. Selecting a rotation loads its arrays into fields, and
 * refreshRows rebuilds the row views. Edits change those arrays in place and must be written back
 * into availDataString before the selection changes. Done writes back, validates every rotation
 * and returns the string as the result.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat;
import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMDurationPickerClockFragment;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailabilityHelperModel;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMTimePickerDialog;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RSMAddAvailActionsPhone extends RSMSuperActivity {
    static final String TAG = "$" + RSMAddAvailActionsPhone.class.getSimpleName() + "$";
    /**
     * Key under which the rotation JSON arrives in the launching intent, is kept across
     * recreation, and is returned in the result intent.
     */
    public static final String ARG_PARAM_AVAIL_DATA_STRING = "AVAIL_DATA_STRING";
    /**
     * Rows of the selected rotation, indexed by row position. dataAddition and toggleDayView
     * change the row objects inside them directly, and validateAvailability reassigns all three
     * while it walks the rotations.
     */
    JSONArray baseAvailArray, preferredAvailArray, onCallAvailArray;
    /**
     * Scratch wrapper holding the three arrays in the order base, preferred, on-call.
     * buildAvailJson, onRotationClicked, OnDoneButtonClicked and loadAvailJson each replace it.
     */
    private JSONArray availDataArray;
    /**
     * Chooses which array and body layout refreshRows and dataAddition work on. dataAddition
     * treats any value other than "BA" and "PR" as on-call.
     */
    String selAvailType = "BA";
    /**
     * Together with isAvailabilityAdd, this makes initAvailView discard the loaded rows once and
     * start from one blank row per type. The value is also handed back in the result intent.
     */
    private boolean isFirstTimeAdd = false;
    @Bind(R.id.LL_AV)
    LinearLayout mAvailLL;
    @Bind(R.id.LL_PF)
    LinearLayout mPreferredLL;
    @Bind(R.id.LL_SO)
    LinearLayout mSubOnlyLL;
    @Bind(R.id.ll_data)
    LinearLayout mDataLayout;
    @Bind(R.id.tv_AV)
    TextView mAvailTextView;
    @Bind(R.id.tv_PF)
    TextView mPrefTextView;
    @Bind(R.id.tv_SO)
    TextView mSubOnlyTextView;
    @Bind(R.id.view_AV)
    View mAvailView;
    @Bind(R.id.view_PF)
    View mPreferredView;
    @Bind(R.id.view_SO)
    View mSubOnlyView;
    @Bind(R.id.ll_body_AV)
    LinearLayout mAvailLayout;
    @Bind(R.id.ll_body_PF)
    LinearLayout mPrefLayout;
    @Bind(R.id.ll_body_SO)
    LinearLayout mSubOnlyLayout;
    /*
     * ButterKnife
     */
    @Bind(R.id.tv_title)
    TextView mTitle;
    @Bind(R.id.rotationLL)
    LinearLayout rotationLL;
    @Bind(R.id.btnFirstRotation)
    TextView btnFirstRotation;
    @Bind(R.id.btnSecondRotation)
    TextView btnSecondRotation;
    @Bind(R.id.btnThirdRotation)
    TextView btnThirdRotation;
    @Bind(R.id.btnFourthRotation)
    TextView btnFourthRotation;
    @Bind(R.id.btnFifthRotation)
    TextView btnFifthRotation;
    @Bind(R.id.btnSixthRotation)
    TextView btnSixthRotation;
    @Bind(R.id.btnSeventhRotation)
    TextView btnSeventhRotation;
    @Bind(R.id.btnEightRotation)
    TextView btnEightRotation;
    private Boolean isEdit = false;
    /**
     * Maps a rotation number to a map of day number (1 to 7) to a non-working flag, read from
     * RSMGlobalData. nonWorkingDaysMap is a copy of the selected rotation's entry, and refreshRows
     * unboxes its value for each day, so every day number needs an entry.
     */
    private TreeMap<Integer, TreeMap<Integer, Boolean>> nonWorkingMap;
    private HashMap<Integer, Boolean> nonWorkingDaysMap;
    private String availDataString;
    /**
     * Only the key set is read here. It decides whether the selected rotation's edits are written
     * back into availDataString.
     */
    private TreeMap<Integer, TreeMap<Integer, List<RSMAvailabilityHelperModel>>> rotationValueMap;
    /**
     * The 1-based rotation whose rows are loaded into the array fields. As a string, it is also
     * the key into availDataString.
     */
    private Integer selectedRotation;
    /**
     * How many rotations exist. updateRotationButtons shows that many buttons, and
     * validateAvailability checks keys 1 up to this value.
     */
    private Integer rotationNo;
    /**
     * Day numbers 1 to 7, rotated in onCreate so that index 0 is the configured first day of the
     * week. dayKeys is rotated the same way, so both lists pair up by index with the day children
     * of each row.
     */
    private List<Integer> dayNumbers;
    private List<String> dayKeys;
    boolean isAvailabilityAdd;
    /**
     * Replaces the three arrays with the selected rotation's entry from availDataString, then
     * redraws. Anything edited in the old arrays and not yet written back is lost. If the key is
     * absent, getAsJsonArray yields null and the toString call throws; setSelectedBtn catches
     * that.
     */
    private void reloadAvailData() throws Exception {
        JsonParser parser = new JsonParser();
        JsonObject obj = parser.parse(availDataString).getAsJsonObject();
        loadAvailJson(obj.getAsJsonArray(String.valueOf(selectedRotation)).toString());
        refreshRows();
    }

    
    private void updateRotationButtons() {
        // A count of 1 hides the whole strip. Counts 2 to 8 show that many buttons and make the
        // rest INVISIBLE, which keeps their space in the strip. Example: rotationNo 3 shows
        // buttons one to three and leaves four to eight invisible.
        switch (rotationNo) {
            case 1:
                btnFirstRotation.setVisibility(View.GONE);
                btnSecondRotation.setVisibility(View.GONE);
                btnThirdRotation.setVisibility(View.GONE);
                btnFourthRotation.setVisibility(View.GONE);
                btnFifthRotation.setVisibility(View.GONE);
                btnSixthRotation.setVisibility(View.GONE);
                btnSeventhRotation.setVisibility(View.GONE);
                btnEightRotation.setVisibility(View.GONE);
                rotationLL.setVisibility(View.GONE);
                break;
            case 2:
                rotationLL.setVisibility(View.VISIBLE);
                btnFirstRotation.setVisibility(View.VISIBLE);
                btnSecondRotation.setVisibility(View.VISIBLE);
                btnThirdRotation.setVisibility(View.INVISIBLE);
                btnFourthRotation.setVisibility(View.INVISIBLE);
                btnFifthRotation.setVisibility(View.INVISIBLE);
                btnSixthRotation.setVisibility(View.INVISIBLE);
                btnSeventhRotation.setVisibility(View.INVISIBLE);
                btnEightRotation.setVisibility(View.INVISIBLE);
                break;
            case 3:
                rotationLL.setVisibility(View.VISIBLE);
                btnFirstRotation.setVisibility(View.VISIBLE);
                btnSecondRotation.setVisibility(View.VISIBLE);
                btnThirdRotation.setVisibility(View.VISIBLE);
                btnFourthRotation.setVisibility(View.INVISIBLE);
                btnFifthRotation.setVisibility(View.INVISIBLE);
                btnSixthRotation.setVisibility(View.INVISIBLE);
                btnSeventhRotation.setVisibility(View.INVISIBLE);
                btnEightRotation.setVisibility(View.INVISIBLE);
                break;
            case 4:
                rotationLL.setVisibility(View.VISIBLE);
                btnFirstRotation.setVisibility(View.VISIBLE);
                btnSecondRotation.setVisibility(View.VISIBLE);
                btnThirdRotation.setVisibility(View.VISIBLE);
                btnFourthRotation.setVisibility(View.VISIBLE);
                btnFifthRotation.setVisibility(View.INVISIBLE);
                btnSixthRotation.setVisibility(View.INVISIBLE);
                btnSeventhRotation.setVisibility(View.INVISIBLE);
                btnEightRotation.setVisibility(View.INVISIBLE);
                break;
            case 5:
                rotationLL.setVisibility(View.VISIBLE);
                btnFirstRotation.setVisibility(View.VISIBLE);
                btnSecondRotation.setVisibility(View.VISIBLE);
                btnThirdRotation.setVisibility(View.VISIBLE);
                btnFourthRotation.setVisibility(View.VISIBLE);
                btnFifthRotation.setVisibility(View.VISIBLE);
                btnSixthRotation.setVisibility(View.INVISIBLE);
                btnSeventhRotation.setVisibility(View.INVISIBLE);
                btnEightRotation.setVisibility(View.INVISIBLE);
                break;
            case 6:
                rotationLL.setVisibility(View.VISIBLE);
                btnFirstRotation.setVisibility(View.VISIBLE);
                btnSecondRotation.setVisibility(View.VISIBLE);
                btnThirdRotation.setVisibility(View.VISIBLE);
                btnFourthRotation.setVisibility(View.VISIBLE);
                btnFifthRotation.setVisibility(View.VISIBLE);
                btnSixthRotation.setVisibility(View.VISIBLE);
                btnSeventhRotation.setVisibility(View.INVISIBLE);
                btnEightRotation.setVisibility(View.INVISIBLE);
                break;
            case 7:
                rotationLL.setVisibility(View.VISIBLE);
                btnFirstRotation.setVisibility(View.VISIBLE);
                btnSecondRotation.setVisibility(View.VISIBLE);
                btnThirdRotation.setVisibility(View.VISIBLE);
                btnFourthRotation.setVisibility(View.VISIBLE);
                btnFifthRotation.setVisibility(View.VISIBLE);
                btnSixthRotation.setVisibility(View.VISIBLE);
                btnSeventhRotation.setVisibility(View.VISIBLE);
                btnEightRotation.setVisibility(View.INVISIBLE);
                break;
            case 8:
                rotationLL.setVisibility(View.VISIBLE);
                btnFirstRotation.setVisibility(View.VISIBLE);
                btnSecondRotation.setVisibility(View.VISIBLE);
                btnThirdRotation.setVisibility(View.VISIBLE);
                btnFourthRotation.setVisibility(View.VISIBLE);
                btnFifthRotation.setVisibility(View.VISIBLE);
                btnSixthRotation.setVisibility(View.VISIBLE);
                btnSeventhRotation.setVisibility(View.VISIBLE);
                btnEightRotation.setVisibility(View.VISIBLE);
                break;
            // Any other count, such as 0, falls back to rotation 1 with the strip hidden.
            default:
                selectedRotation = 1;
                rotationLL.setVisibility(View.GONE);
                btnFirstRotation.setVisibility(View.GONE);
                btnSecondRotation.setVisibility(View.GONE);
                btnThirdRotation.setVisibility(View.GONE);
                btnFourthRotation.setVisibility(View.GONE);
                btnFifthRotation.setVisibility(View.GONE);
                btnSixthRotation.setVisibility(View.GONE);
                btnSeventhRotation.setVisibility(View.GONE);
                btnEightRotation.setVisibility(View.GONE);
                break;
        }


        // Highlighting through setSelectedBtn also calls reloadAvailData, so this switch is what
        // loads the selected rotation's rows on creation and on restore. A selectedRotation
        // outside 1 to 8 loads nothing.
        switch (selectedRotation) {
            case 1:
                setSelectedBtn(btnFirstRotation);
                break;
            case 2:
                setSelectedBtn(btnSecondRotation);
                break;
            case 3:
                setSelectedBtn(btnThirdRotation);
                break;
            case 4:
                setSelectedBtn(btnFourthRotation);
                break;
            case 5:
                setSelectedBtn(btnFifthRotation);
                break;
            case 6:
                setSelectedBtn(btnSixthRotation);
                break;
            case 7:
                setSelectedBtn(btnSeventhRotation);
                break;
            case 8:
                setSelectedBtn(btnEightRotation);
                break;
        }
    }
    

    /**
     * Runs after updateRotationButtons has loaded the rotation from availDataString. On a first
     * add it throws that data away, starts from one blank row per type, and clears isFirstTimeAdd
     * so a later call keeps the user's rows. The blank rows reach availDataString only when Done
     * or a rotation switch writes them back.
     */
    private void initAvailView() throws Exception {

        if (isAvailabilityAdd && isFirstTimeAdd) {
            resetAvailArrays();
            isFirstTimeAdd = false;
        }

        refreshRows();
    }

    
    /**
     * Writes the visible rotation back, validates every rotation, and on success returns
     * availDataString, isFirstTimeAdd and selectedRotation with RESULT_OK before finishing. When a
     * check fails, validateAvailability has already shown an alert and the activity stays open. A
     * thrown exception is logged and also leaves it open.
     */
    @OnClick(R.id.btn_submit)
    void OnDoneButtonClicked() {
        try {
            JsonParser parser = new JsonParser();
            String data = parser.parse(availDataString).toString();
            // obj is a fresh tree. Changes to it reach the shared string only through the
            // assignment after the loop.
            JsonObject obj = parser.parse(data).getAsJsonObject();
            // The write-back happens only when selectedRotation is a key of rotationValueMap.
            // Otherwise availDataString keeps the older rows for that rotation.
            for (Integer i : rotationValueMap.keySet()) {
                if (i.equals(selectedRotation)) {
                    availDataArray = new JSONArray();
                    availDataArray.put(baseAvailArray);
                    availDataArray.put(preferredAvailArray);
                    availDataArray.put(onCallAvailArray);
                    JsonArray jsonArray = parser.parse(availDataArray.toString()).getAsJsonArray();
                    // Removing and then adding replaces the entry. Example: key "2" now holds
                    // [base, preferred, on-call] exactly as currently edited.
                    obj.remove(String.valueOf(selectedRotation));
                    obj.add(String.valueOf(selectedRotation), jsonArray);
                }
            }
            availDataString = obj.toString();

        // validateAvailability points the three array fields at each rotation in turn and leaves
        // them on the last one checked. The finally block restores the selected rotation's arrays,
        // even when validation throws, so the screen and later write-backs keep using them.
        JSONArray workingBase = baseAvailArray, workingPreferred = preferredAvailArray, workingOnCall = onCallAvailArray;
        boolean isValid;
        try {
            isValid = validateAvailability();
        } finally {
            baseAvailArray = workingBase;
            preferredAvailArray = workingPreferred;
            onCallAvailArray = workingOnCall;
        }
        if (isValid) {
            Intent data1 = new Intent();
            data1.putExtra(ARG_PARAM_AVAIL_DATA_STRING, availDataString);
            data1.putExtra("isFirstTimeAdd", isFirstTimeAdd);
            data1.putExtra("SelectedRotation", selectedRotation);
            setResult(RESULT_OK, data1);
            finish();
        }

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Stores a time chosen for row indexPos of the active type, as a minute string under stTime or
     * enTime depending on which field editText is. An empty field clears the value. The text is
     * parsed as "HH:mm" when DATE_TIME_FORMAT is set and "hh:mm a" otherwise, both in Locale.US.
     * Text that does not match raises a ParseException, which is logged and leaves the row
     * unchanged.
     */
    public void dataAddition(TextView editText, int indexPos, ToggleButton tb) throws Exception {

        try {
            JSONArray availJSONArray;
            if (selAvailType.equals("BA")) {
                availJSONArray = baseAvailArray;
            } else if (selAvailType.equals("PR")) {
                availJSONArray = preferredAvailArray;
            } else {
                availJSONArray = onCallAvailArray;
            }
            // getJSONObject throws for an index outside the array; the catch below logs it.
            JSONObject rowAvailObj = availJSONArray.getJSONObject(indexPos);
            if (RSMUtility.isStringNullOrEmpty(editText.getText().toString()) || "".equals(editText.getText().toString())) {
                if (editText.getId() == R.id.tv_start_time) {
                    rowAvailObj.put("stTime", "");
                } else if (editText.getId() == R.id.tv_end_time) {
                    rowAvailObj.put("enTime", "");
                }
            } else {
                SimpleDateFormat timeFormat;
                Date date = new Date();
                if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                    timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
                    date = timeFormat.parse("" + editText.getText().toString());
                } else {
                    timeFormat = new SimpleDateFormat("hh:mm a", Locale.US);
                    date = timeFormat.parse("" + editText.getText().toString());
                }


                // minutes since midnight; an all-day end time is 1440
                int time = (date.getHours() * 60 + date.getMinutes());
                // Example: "02:30 PM" in 12-hour mode parses to 14:30, giving 14 * 60 + 30 = 870,
                // stored as "870". The toggle override applies only to the end field, and only
                // when a toggle is passed in.
                if (editText.getId() == R.id.tv_end_time) {
                    if (tb != null && tb.isChecked()) {
                        time = 1440;
                    }
                }
                if (editText.getId() == R.id.tv_start_time) {
                    rowAvailObj.put("stTime", time + "");
                } else if (editText.getId() == R.id.tv_end_time) {
                    rowAvailObj.put("enTime", time + "");
                }
            }
            // rowAvailObj was changed in place, so this put stores the same object back at the
            // same index.
            availJSONArray.put(indexPos, rowAvailObj);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            RSMGlobalMethods.logException(TAG, e, RSMAddAvailActionsPhone.this);
        }
    }

    /**
     * Finishing without setResult leaves the result as RESULT_CANCELED, so the caller receives
     * none of the edits.
     */
    @OnClick(R.id.btn_Cancel)
    void onCancelButtonClicked() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView, because every bound field below is looked
        // up in the inflated layout.
        super.onCreate(savedInstanceState);
        try {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.rsm_availability_add_row_phone, null, false);
            setContentView(initialiseZoomView(view));
            ButterKnife.bind(this);
            // Each DISPLAY_* flag from RSMGlobalData hides the tab label and container of an
            // availability type that is switched off.
            if (RSMGlobalData.getInstance().getBoolean("DISPLAY_BASE_AVAILABILITY")) {
                mAvailView.setVisibility(View.VISIBLE);
            } else {
                mAvailLL.setVisibility(View.GONE);
                mAvailTextView.setVisibility(View.GONE);
            }

            if (RSMGlobalData.getInstance().getBoolean("DISPLAY_PREFERRED_AVAILABILITY")) {
                mPreferredLL.setVisibility(View.VISIBLE);
            } else {
                mPrefTextView.setVisibility(View.GONE);
                mPreferredLL.setVisibility(View.GONE);
            }

            if (RSMGlobalData.getInstance().getBoolean("DISPLAY_ON_CALL_AVAILABILITY")) {
                mSubOnlyTextView.setVisibility(View.VISIBLE);
            } else {
                mSubOnlyTextView.setVisibility(View.GONE);
                mSubOnlyLL.setVisibility(View.GONE);
            }
            // mAvailView ends up visible whatever the base display flag says.
            mAvailView.setVisibility(View.VISIBLE);
            nonWorkingDaysMap = new HashMap<>();
            // Collections.rotate with a negative distance shifts the list left. Example:
            // START_DAY_OF_WEEK 2 rotates by -1, giving dayNumbers [2, 3, 4, 5, 6, 7, 1] and
            // dayKeys ["tmo", "ttu", "twe", "tth", "tfr", "tsa", "tsu"].
            dayNumbers = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7));
            Collections.rotate(dayNumbers, -(RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK") - 1));
            dayKeys = new ArrayList<>(Arrays.asList("tsu", "tmo", "ttu", "twe", "tth", "tfr", "tsa"));
            Collections.rotate(dayKeys, -(RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK") - 1));
            // Recreation path. Fields come from the bundle written by onSaveInstanceState, the two
            // maps are read back from RSMGlobalData, and updateRotationButtons reloads the rows.
            // initAvailView is skipped, so the saved rows are shown without another first-add
            // reset.
            if (savedInstanceState != null) {
                if (!RSMStringManager.isStringNullOrEmpty(savedInstanceState.getString(ARG_PARAM_AVAIL_DATA_STRING)))
                    availDataString = savedInstanceState.getString(ARG_PARAM_AVAIL_DATA_STRING);
                selAvailType = savedInstanceState.getString("SelAvailType");
                isFirstTimeAdd = savedInstanceState.getBoolean("isFirstTimeAdd");
                // The restored nonWorkingDaysMap is used as saved, not copied again from
                // nonWorkingMap.
                nonWorkingDaysMap = (HashMap<Integer, Boolean>) savedInstanceState.getSerializable("nonWorkingDaysMap");
                isAvailabilityAdd = savedInstanceState.getBoolean("isAvailabilityAdd");
                isEdit = savedInstanceState.getBoolean("isEdit");
                // Both numbers were saved with putSerializable, so they come back as Integer
                // objects.
                rotationNo = (Integer) savedInstanceState.getSerializable("RotationNo");
                selectedRotation = (Integer) savedInstanceState.getSerializable("SelectedRotation");
                nonWorkingMap = (TreeMap<Integer, TreeMap<Integer, Boolean>>) RSMGlobalData.getInstance().get(new PhoneAvailabilityMapToken(this).getType(), "NON_WORKING_MAP");
                rotationValueMap = (TreeMap<Integer, TreeMap<Integer, List<RSMAvailabilityHelperModel>>>) RSMGlobalData.getInstance().get(new AvailabilityMapToken(this).getType(), "ROTATION_VALUE_MAP");
                updateRotationButtons();
            } else {
                // Fresh start; nothing is loaded if there are no extras. The extras must supply
                // RotationNo and SelectedRotation, because updateRotationButtons unboxes both in
                // switch statements. nonWorkingMap must also hold an entry for SelectedRotation,
                // since the HashMap copy throws on null.
                Bundle arguments = getIntent().getExtras();
                if (arguments != null) {
                    if (arguments.containsKey("isAvailabilityAdd")) {
                        isAvailabilityAdd = arguments.getBoolean("isAvailabilityAdd");
                    }
                    if (arguments.containsKey(ARG_PARAM_AVAIL_DATA_STRING)) {
                        if (!RSMStringManager.isStringNullOrEmpty(arguments.getString(ARG_PARAM_AVAIL_DATA_STRING)))
                            availDataString = arguments.getString(ARG_PARAM_AVAIL_DATA_STRING);
                    }
                    if (arguments.containsKey("RotationNo")) {
                        rotationNo = arguments.getInt("RotationNo");
                    }
                    if (arguments.containsKey("isEdit")) {
                        isEdit = arguments.getBoolean("isEdit");
                    }
                    if (arguments.containsKey("isFirstTimeAdd")) {
                        isFirstTimeAdd = arguments.getBoolean("isFirstTimeAdd");
                    }
                    if (arguments.containsKey("SelectedRotation")) {
                        selectedRotation = arguments.getInt("SelectedRotation");
                    }

                    nonWorkingMap = (TreeMap<Integer, TreeMap<Integer, Boolean>>) RSMGlobalData.getInstance().get(new PhoneAvailabilityMapToken(this).getType(), "NON_WORKING_MAP");
                    rotationValueMap = (TreeMap<Integer, TreeMap<Integer, List<RSMAvailabilityHelperModel>>>) RSMGlobalData.getInstance().get(new AvailabilityMapToken(this).getType(), "ROTATION_VALUE_MAP");
                    nonWorkingDaysMap = new HashMap<>(nonWorkingMap.get(selectedRotation));
                    // Order matters: updateRotationButtons loads the rotation first, then
                    // initAvailView may replace it with blank rows for a first add.
                    updateRotationButtons();
                    initAvailView();

                }
            }
            // In edit mode the title is replaced with a different string resource.
            if (isEdit)
                mTitle.setText(getString(R.string.R_1000000001060));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Writes the current rows back under the old selectedRotation before the switch changes it. In
     * the reverse order, the old rotation's edits would be filed under the newly chosen key. It
     * then copies that rotation's non-working days, and setSelectedBtn reloads its rows. Tapping
     * the button that is already selected saves and reloads the same rotation.
     */
    @OnClick({R.id.btnFirstRotation, R.id.btnSecondRotation, R.id.btnThirdRotation, R.id.btnFourthRotation, R.id.btnFifthRotation, R.id.btnSixthRotation, R.id.btnSeventhRotation, R.id.btnEightRotation})
    public void onRotationClicked(View view) {
        try {
            // Only the iteration whose key matches selectedRotation writes anything. If no key
            // matches, the edits are not written back and the reload drops them.
            for (Integer i : rotationValueMap.keySet()) {
                availDataArray = new JSONArray();
                availDataArray.put(baseAvailArray);
                availDataArray.put(preferredAvailArray);
                availDataArray.put(onCallAvailArray);
                if(i.equals(selectedRotation)) {
                    JsonParser parser = new JsonParser();
                    String data = parser.parse(availDataString).toString();
                    JsonObject obj = parser.parse(data).getAsJsonObject();
                    JsonArray jsonArray = parser.parse(availDataArray.toString()).getAsJsonArray();
                    obj.remove(String.valueOf(i));
                    obj.add(String.valueOf(i), jsonArray);
                    availDataString = obj.toString();
                    break;
                }
            }

            switch (view.getId()) {
                case R.id.btnFirstRotation:
                    selectedRotation = 1;
                    // Copying leaves nonWorkingMap's entry untouched. A missing entry makes the
                    // copy throw before setSelectedBtn runs, and the catch below logs it.
                    nonWorkingDaysMap = new HashMap<>(nonWorkingMap.get(1));
                    setSelectedBtn(btnFirstRotation);
                    break;
                case R.id.btnSecondRotation:
                    selectedRotation = 2;
                    nonWorkingDaysMap = new HashMap<>(nonWorkingMap.get(2));
                    setSelectedBtn(btnSecondRotation);
                    break;
                case R.id.btnThirdRotation:
                    selectedRotation = 3;
                    nonWorkingDaysMap = new HashMap<>(nonWorkingMap.get(3));
                    setSelectedBtn(btnThirdRotation);
                    break;
                case R.id.btnFourthRotation:
                    selectedRotation = 4;
                    nonWorkingDaysMap = new HashMap<>(nonWorkingMap.get(4));
                    setSelectedBtn(btnFourthRotation);
                    break;
                case R.id.btnFifthRotation:
                    selectedRotation = 5;
                    nonWorkingDaysMap = new HashMap<>(nonWorkingMap.get(5));
                    setSelectedBtn(btnFifthRotation);
                    break;
                case R.id.btnSixthRotation:
                    selectedRotation = 6;
                    nonWorkingDaysMap = new HashMap<>(nonWorkingMap.get(6));
                    setSelectedBtn(btnSixthRotation);
                    break;
                case R.id.btnSeventhRotation:
                    selectedRotation = 7;
                    nonWorkingDaysMap = new HashMap<>(nonWorkingMap.get(7));
                    setSelectedBtn(btnSeventhRotation);
                    break;
                case R.id.btnEightRotation:
                    selectedRotation = 8;
                    nonWorkingDaysMap = new HashMap<>(nonWorkingMap.get(8));
                    setSelectedBtn(btnEightRotation);
                    break;
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Saves the scalar state and the non-working copy. It then replaces the saved
     * ARG_PARAM_AVAIL_DATA_STRING with a version whose selected-rotation entry holds the current
     * arrays, so edits not yet written back survive recreation. The two shared maps are not saved
     * here; onCreate reads them from RSMGlobalData.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            outState.putString(ARG_PARAM_AVAIL_DATA_STRING, availDataString);
            outState.putString("SelAvailType", selAvailType);
            outState.putBoolean("isFirstTimeAdd", isFirstTimeAdd);
            outState.putBoolean("isEdit", isEdit);
            outState.putSerializable("nonWorkingDaysMap", nonWorkingDaysMap);
            outState.putSerializable("isAvailabilityAdd",isAvailabilityAdd);
            outState.putSerializable("RotationNo", rotationNo);
            outState.putSerializable("SelectedRotation", selectedRotation);
            // Without a rotationValueMap entry for the selection, the plain availDataString saved
            // above is kept. buildAvailJson also replaces availDataArray as a side effect.
            if (rotationValueMap != null && rotationValueMap.containsKey(selectedRotation)) {
                JsonParser parser = new JsonParser();
                JsonObject obj = parser.parse(availDataString).getAsJsonObject();
                obj.remove(String.valueOf(selectedRotation));
                obj.add(String.valueOf(selectedRotation), parser.parse(buildAvailJson().toString()).getAsJsonArray());
                outState.putString(ARG_PARAM_AVAIL_DATA_STRING, obj.toString());
            }

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    /**
     * Switches the visible tab. It sets selAvailType, shows the matching body and marker view,
     * hides the other two, then rebuilds the rows from the newly chosen array.
     */
    @OnClick({R.id.tv_AV, R.id.tv_PF, R.id.tv_SO})
    void onTextViewClicked(TextView textView) {
        try {

            switch (textView.getId()) {
                case R.id.tv_AV:
                    selAvailType = "BA";
                    mAvailLayout.setVisibility(View.VISIBLE);
                    mAvailView.setVisibility(View.VISIBLE);
                    mPrefLayout.setVisibility(View.GONE);
                    mPreferredView.setVisibility(View.GONE);
                    mSubOnlyLayout.setVisibility(View.GONE);
                    mSubOnlyView.setVisibility(View.GONE);
                    refreshRows();
                    break;
                case R.id.tv_PF:
                    selAvailType = "PR";
                    mAvailLayout.setVisibility(View.GONE);
                    mAvailView.setVisibility(View.GONE);
                    mPrefLayout.setVisibility(View.VISIBLE);
                    mPreferredView.setVisibility(View.VISIBLE);
                    mSubOnlyLayout.setVisibility(View.GONE);
                    mSubOnlyView.setVisibility(View.GONE);
                    refreshRows();
                    break;

                case R.id.tv_SO:
                    selAvailType = "SO";
                    mAvailLayout.setVisibility(View.GONE);
                    mAvailView.setVisibility(View.GONE);
                    mPrefLayout.setVisibility(View.GONE);
                    mPreferredView.setVisibility(View.GONE);
                    mSubOnlyLayout.setVisibility(View.VISIBLE);
                    mSubOnlyView.setVisibility(View.VISIBLE);
                    refreshRows();
                    break;
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Walks the days in dayKeys order. For each type it fills slots 1 and 2 of a local object with
     * the formatted start and end times of rows flagged "Y" for that day, and a third such row
     * returns false. Only the boolean reaches the caller. Example: with three base rows all
     * flagging "tmo", the third finds bst1 and bst2 taken and returns false. A flagged row with an
     * empty time makes Integer.parseInt throw, and that exception propagates.
     */
    public boolean parseAvailForDisplay() throws Exception {
        int dayItr;
        for (dayItr = 0; dayItr < dayKeys.size(); dayItr++) {
            JSONObject baseAvailObject = new JSONObject();

            if (baseAvailArray != null) {
                int availJSONArrayLength = baseAvailArray.length();
                for (int i = 0; i < availJSONArrayLength; i++) {
                    JSONObject rowAvailObj = baseAvailArray.getJSONObject(i);

                    if (rowAvailObj != null && "Y".equals(rowAvailObj.get(dayKeys.get(dayItr)))) {
                        if (!baseAvailObject.has("bst1")) {
                            baseAvailObject.put("bst1", RSMUtility.getConvertedTime(Integer.parseInt(rowAvailObj.getString("stTime")), RSMAddAvailActionsPhone.this));
                            baseAvailObject.put("ben1", RSMUtility.getConvertedTime(Integer.parseInt(rowAvailObj.getString("enTime")), RSMAddAvailActionsPhone.this));
                        } else {
                            if (!baseAvailObject.has("bst2")) {
                                baseAvailObject.put("bst2", RSMUtility.getConvertedTime(Integer.parseInt(rowAvailObj.getString("stTime")), RSMAddAvailActionsPhone.this));
                                baseAvailObject.put("ben2", RSMUtility.getConvertedTime(Integer.parseInt(rowAvailObj.getString("enTime")), RSMAddAvailActionsPhone.this));
                            } else {
                                return false;
                            }
                        }
                    }
                }
            }

            if (preferredAvailArray != null) {
                int availJSONArrayLength = preferredAvailArray.length();
                for (int i = 0; i < availJSONArrayLength; i++) {
                    JSONObject rowAvailObj = preferredAvailArray.getJSONObject(i);

                    if (rowAvailObj != null && "Y".equals(rowAvailObj.get(dayKeys.get(dayItr)))) {
                        if (!baseAvailObject.has("pst1")) {
                            baseAvailObject.put("pst1", RSMUtility.getConvertedTime(Integer.parseInt(rowAvailObj.getString("stTime")), RSMAddAvailActionsPhone.this));
                            baseAvailObject.put("pen1", RSMUtility.getConvertedTime(Integer.parseInt(rowAvailObj.getString("enTime")), RSMAddAvailActionsPhone.this));
                        } else {
                            if (!baseAvailObject.has("pst2")) {
                                baseAvailObject.put("pst2", RSMUtility.getConvertedTime(Integer.parseInt(rowAvailObj.getString("stTime")), RSMAddAvailActionsPhone.this));
                                baseAvailObject.put("pen2", RSMUtility.getConvertedTime(Integer.parseInt(rowAvailObj.getString("enTime")), RSMAddAvailActionsPhone.this));
                            } else {
                                return false;
                            }
                        }
                    }
                }
            }

            if (onCallAvailArray != null) {
                int availJSONArrayLength = onCallAvailArray.length();
                for (int i = 0; i < availJSONArrayLength; i++) {
                    JSONObject rowAvailObj = onCallAvailArray.getJSONObject(i);

                    if (rowAvailObj != null && "Y".equals(rowAvailObj.get(dayKeys.get(dayItr)))) {
                        if (!baseAvailObject.has("ost1")) {
                            baseAvailObject.put("ost1", RSMUtility.getConvertedTime(Integer.parseInt(rowAvailObj.getString("stTime")), RSMAddAvailActionsPhone.this));
                            baseAvailObject.put("oen1", RSMUtility.getConvertedTime(Integer.parseInt(rowAvailObj.getString("enTime")), RSMAddAvailActionsPhone.this));
                        } else {
                            if (!baseAvailObject.has("ost2")) {
                                baseAvailObject.put("ost2", RSMUtility.getConvertedTime(Integer.parseInt(rowAvailObj.getString("stTime")), RSMAddAvailActionsPhone.this));
                                baseAvailObject.put("oen2", RSMUtility.getConvertedTime(Integer.parseInt(rowAvailObj.getString("enTime")), RSMAddAvailActionsPhone.this));
                            } else {
                                return false;
                            }
                        }
                    }
                }
            }
        }

        return true;
    }

    /**
     * Returns a new array holding every element except index pos. A null input gives an empty
     * array, and a pos outside 0 to length-1 copies everything. Example: [a, b, c] with pos 1
     * gives [a, c].
     */
    public JSONArray removeJSONElement(JSONArray jarray, int pos) throws JSONException {
        JSONArray Njarray = new JSONArray();

        if (jarray != null) {
            int len = jarray.length();
            for (int i = 0; i < len; i++) {
                if (i != pos) {
                    Njarray.put(jarray.get(i));
                }
            }
        }
        return Njarray;
    }

    /**
     * Resets all eight buttons to the thin border, highlights btn, then reloads rows for
     * selectedRotation. Callers must set selectedRotation and write back pending edits first.
     * Exceptions from the reload are logged here.
     */
    public void setSelectedBtn(TextView btn) {
        try {
            btnFirstRotation.setBackground(ContextCompat.getDrawable(this, R.drawable.border_thin));
            btnSecondRotation.setBackground(ContextCompat.getDrawable(this, R.drawable.border_thin));
            btnThirdRotation.setBackground(ContextCompat.getDrawable(this, R.drawable.border_thin));
            btnFourthRotation.setBackground(ContextCompat.getDrawable(this, R.drawable.border_thin));
            btnFifthRotation.setBackground(ContextCompat.getDrawable(this, R.drawable.border_thin));
            btnSixthRotation.setBackground(ContextCompat.getDrawable(this, R.drawable.border_thin));
            btnSeventhRotation.setBackground(ContextCompat.getDrawable(this, R.drawable.border_thin));
            btnEightRotation.setBackground(ContextCompat.getDrawable(this, R.drawable.border_thin));
            btn.setBackground(ContextCompat.getDrawable(this, R.drawable.rsm_selected_day_bg));
            reloadAvailData();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    public void showEndTimePickerDialog(final EditText etStart,
                                        final EditText etEnd, final int indexPos) {
        // The picker opens at the end field's current time, or at 0:00 when the field is empty.
        // Example: 870 minutes gives hour 870 / 60 = 14 and minute 870 % 60 = 30.
        int endTinInMin = 0;
        if (!RSMUtility.isStringNullOrEmpty(etEnd.getText().toString()))
            endTinInMin = RSMUtility.getConvertedTimeinMinutes(etEnd.getText().toString(), RSMAddAvailActionsPhone.this);

        // MinTimeSetListener receives the start field first and the end field second.
        // showStartTimePickerDialog passes the same pair to MaxTimeSetListener in the opposite
        // order.
        RSMTimePickerDialog newFragment = new RSMTimePickerDialog(this, new MinTimeSetListener(RSMAddAvailActionsPhone.this, etStart, etEnd, indexPos),
                endTinInMin / 60, (endTinInMin % 60), RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT"));
        newFragment.show();
    }

    public void showStartTimePickerDialog(final EditText etStart,
                                          final EditText etEnd, final int indexPos) {
        // Here endTinInMin holds the start field's minutes, which set the picker's opening hour
        // and minute.
        int endTinInMin = 0;
        if (!RSMUtility.isStringNullOrEmpty(etStart.getText().toString()))
            endTinInMin = RSMUtility.getConvertedTimeinMinutes(etStart.getText().toString(), RSMAddAvailActionsPhone.this);

        RSMTimePickerDialog newFragment = new RSMTimePickerDialog(RSMAddAvailActionsPhone.this, new MaxTimeSetListener(RSMAddAvailActionsPhone.this, etEnd, etStart, indexPos),
                endTinInMin / 60, (endTinInMin % 60), RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT"));

        newFragment.show();
    }

    /**
     * view must be an EditText. The picker is the 24-hour or 12-hour fragment according to
     * DATE_TIME_FORMAT; each gets a listener with the field and row index, plus an isActivity
     * argument set to true. A failed cast or show is logged.
     */
    public void showTimePickerDialog(View view, final int indexPos) throws Exception {
        try {
            final EditText editText = (EditText) view;

            DialogFragment newFragment;
            if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                newFragment = new RSMTimePicker24HoursFormat(editText, new TimePickerCompleteListener(RSMAddAvailActionsPhone.this, editText, indexPos));
            } else {
                newFragment = new RSMTimePicker12HoursFormat(editText, new ActionsTimePickerCompleteListener(RSMAddAvailActionsPhone.this, editText, indexPos));
            }
            Bundle data = new Bundle();
            data.putBoolean("isActivity", true);
            newFragment.setArguments(data);
            newFragment.show(getSupportFragmentManager(), getString(R.string.R_1000000001061));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * With isChecked true, it flips the view's tag between "N" and "Y", recolours the view, and
     * writes the tag into the row's day flag. With false, it greys out and disables the view and
     * leaves the row data alone. A view with no tag counts as "N", so the first true call on a
     * fresh view marks it "Y". availType chooses the array; anything other than "BA" or "PR" means
     * on-call.
     */
    public void toggleDayView(View view, int indexPos, String availType, Boolean isChecked) throws Exception {
        TextView toggleView = (TextView) view;
        try {
            if (toggleView.getTag() == null) {
                toggleView.setTag("N");
            }
            TypedArray a = RSMAddAvailActionsPhone.this.obtainStyledAttributes(new int[]{R.color.rsm_light_text, R.color.rsm_avail_selected});
            if (isChecked) {
                if ("N".equals(toggleView.getTag())) {
                    toggleView.setTextColor(Color.WHITE);
                    toggleView.setBackgroundColor(a.getColor(1, Color.BLUE));
                    toggleView.setBackgroundColor(getResources().getColor(R.color.rsm_avail_selected));
                    toggleView.setTag("Y");
                } else if ("Y".equals(toggleView.getTag())) {
                    toggleView.setTextColor(a.getColor(0, Color.GRAY));
                    toggleView.setBackgroundColor(Color.WHITE);
                    toggleView.setTag("N");
                }
                a.recycle();
                JSONArray availJSONArray;
                if (availType.equals("BA")) {
                    availJSONArray = baseAvailArray;
                } else if (availType.equals("PR")) {
                    availJSONArray = preferredAvailArray;
                } else {
                    availJSONArray = onCallAvailArray;
                }
                JSONObject rowAvailObj = availJSONArray.getJSONObject(indexPos);

                // The view ID gives a position, not a weekday: tsu is slot 0 of the rotated
                // dayKeys. Example: with START_DAY_OF_WEEK 2, tapping the tsu view writes the
                // row's "tmo" flag.
                switch (toggleView.getId()) {
                    case R.id.tsu:
                        rowAvailObj.put(dayKeys.get(0), toggleView.getTag());
                        break;

                    case R.id.tmo:
                        rowAvailObj.put(dayKeys.get(1), toggleView.getTag());
                        break;

                    case R.id.ttu:
                        rowAvailObj.put(dayKeys.get(2), toggleView.getTag());
                        break;

                    case R.id.twe:
                        rowAvailObj.put(dayKeys.get(3), toggleView.getTag());
                        break;

                    case R.id.tth:
                        rowAvailObj.put(dayKeys.get(4), toggleView.getTag());
                        break;

                    case R.id.tfr:
                        rowAvailObj.put(dayKeys.get(5), toggleView.getTag());
                        break;

                    case R.id.tsa:
                        rowAvailObj.put(dayKeys.get(6), toggleView.getTag());
                        break;
                }
                availJSONArray.put(indexPos, rowAvailObj);
            } else {
                toggleView.setTextColor(Color.WHITE);
                toggleView.setBackgroundColor(Color.GRAY);
                toggleView.setEnabled(false);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Checks every rotation from 1 to rotationNo in availDataString, so the visible rotation must
     * be written back first. The first failure shows an alert and returns false; when there is
     * more than one rotation, the alert title carries the rotation number. Row checks come first,
     * then whole-rotation checks, then per-day checks. Any exception inside the checks is logged
     * and counts as a failure.
     */
    public boolean validateAvailability() throws Exception {
        String errorTitle;
        for (int z = 1; z <= rotationNo; z++) {
            errorTitle = getResources().getString(R.string.R_1000000000114);
            if (rotationNo > 1) {
            String message = "Error : {0}";
            Object[] params = {getString(R.string.R_1000000000770) + " " + ((z))};
            MessageFormat messageFormat = new MessageFormat(message, Locale.getDefault());
            errorTitle = messageFormat.format(params);
            }
            JsonParser parser = new JsonParser();
            String data = parser.parse(availDataString).toString();
            JsonObject obj = parser.parse(data).getAsJsonObject();

            // A rotation number with no key makes obj.get return null. The resulting exception
            // falls outside the try below and leaves this method.
            JSONArray rootArray = new JSONArray(obj.get(String.valueOf(z)).getAsJsonArray().toString());

            // An empty entry leaves the three fields as they were, so the previous rotation's rows
            // are checked again.
            if(rootArray.length()>0){
                baseAvailArray=rootArray.getJSONArray(0);
                preferredAvailArray=rootArray.getJSONArray(1);
                onCallAvailArray=rootArray.getJSONArray(2);
            }
            int dayItr;
            boolean isNoTimeBaseAvail = true, isNoTimePrefAvail = true;
            boolean isNoTimeAvailForAll = true;
            boolean isTimeAvail;
            String alertMessage = "";


            try {
                // Pass 0 checks base rows, pass 1 preferred and pass 2 on-call. availType holds
                // the matching label used in the messages.
                for (dayItr = 0; dayItr < 3; dayItr++) {
                    JSONArray availJSONArray;
                    String availType = "";

                    if (dayItr == 0) {
                        availJSONArray = baseAvailArray;
                    } else if (dayItr == 1) {
                        availJSONArray = preferredAvailArray;
                    } else {
                        availJSONArray = onCallAvailArray;
                    }

                    if (dayItr == 0) {
                        availType = getString(R.string.R_1000000000185);
                    } else if (dayItr == 1) {
                        availType = getString(R.string.R_1000000000183);
                    } else {
                        availType = getString(R.string.R_1000000000184);
                    }

                    if (availJSONArray == null) {
                        continue;
                    }

                    JSONObject rowAvailObj;
                    int len = availJSONArray.length();
                    for (int i = 0; i < len; i++) {
                        rowAvailObj = availJSONArray.getJSONObject(i);

                        if (rowAvailObj != null) {
                            isTimeAvail = true;

                            boolean isEn;
                            String stTime = rowAvailObj.getString("stTime");
                            String enTime = rowAvailObj.getString("enTime");
                            isEn = !RSMUtility.isStringNullOrEmpty(enTime);
                            isTimeAvail = !RSMUtility.isStringNullOrEmpty(stTime);
                            // A row with either time filled counts as having times, which clears
                            // the no-time flags for its type and for the whole rotation.
                            if (isEn || isTimeAvail) {
                                if (dayItr == 0) {
                                    isNoTimeBaseAvail = false;
                                    isNoTimeAvailForAll = false;
                                } else if (dayItr == 1) {
                                    isNoTimePrefAvail = false;
                                    isNoTimeAvailForAll = false;
                                } else {
                                    isNoTimeAvailForAll = false;
                                }
                            }

                            // Having exactly one of start and end filled is an error.
                            if ((isEn && !isTimeAvail) || (!isEn && isTimeAvail)) {
                                String message = getResources().getString(R.string.R_1000000002911);
                                Object[] params = {availType};
                                MessageFormat messageFormat = new MessageFormat(message, Locale.getDefault());
                                alertMessage = messageFormat.format(params);
                                alert(errorTitle, alertMessage);
                                return false;
                            }

                            //atleast one day should be selected..!

                            boolean dayFlagSelected = false;
                            // A row counts as having days when any of its seven flags is "Y".
                            if ("Y".equals(rowAvailObj.get(dayKeys.get(0)))
                                    || "Y".equals(rowAvailObj.get(dayKeys.get(1)))
                                    || "Y".equals(rowAvailObj.get(dayKeys.get(2)))
                                    || "Y".equals(rowAvailObj.get(dayKeys.get(3)))
                                    || "Y".equals(rowAvailObj.get(dayKeys.get(4)))
                                    || "Y".equals(rowAvailObj.get(dayKeys.get(5)))
                                    || "Y".equals(rowAvailObj.get(dayKeys.get(6)))) {
                                dayFlagSelected = true;
                            }


                            if (isTimeAvail && isEn) {
                                // Start must come before end; an end stored as "0" skips this
                                // check. Example: stTime "600" with enTime "540" fails, while
                                // "1320" to "1440" passes.
                                if (Integer.parseInt(stTime) >= Integer.parseInt(enTime) && !("0").equals(enTime)) {
                                    String message = getResources().getString(R.string.R_1000000002912);
                                    Object[] params = {availType};
                                    MessageFormat messageFormat = new MessageFormat(message, Locale.getDefault());
                                    alertMessage = messageFormat.format(params);


                                    alert(errorTitle, alertMessage);
                                    return false;
                                }
                                //and should be atleast one day selected for time..!
                                if (!dayFlagSelected) {
                                    String message = getResources().getString(R.string.R_1000000002913);
                                    Object[] params = {availType};
                                    MessageFormat messageFormat = new MessageFormat(message, Locale.getDefault());
                                    alertMessage = messageFormat.format(params);
                                    alert(errorTitle, alertMessage);
                                    return false;
                                }
                            }

                            // Selecting days while leaving both times empty is an error.
                            if (dayFlagSelected) {
                                if (!isEn && !isTimeAvail) {
                                    String message = getResources().getString(R.string.R_1000000002915);
                                    Object[] params = {availType};
                                    MessageFormat messageFormat = new MessageFormat(message, Locale.getDefault());
                                    alertMessage = messageFormat.format(params);
                                    alert(errorTitle, alertMessage);
                                    return false;
                                }
                            }

                        }
                    }
                }

                // Across all three types, the rotation needs at least one row with a time.
                if (isNoTimeAvailForAll) {
                    alert(errorTitle, getResources().getString(R.string.R_1000000000196));
                    return false;
                }

                // Preferred times with no base times at all fail with the same message used for
                // preferred slots outside base.
                if (isNoTimeBaseAvail && !isNoTimePrefAvail) {
                    alert(errorTitle, getResources().getString(R.string.R_1000000000197));
                    return false;
                }

                JSONObject rowAvailObj;

                // Per-day checks: at most two rows of each type may use the day, the two ranges of
                // one type must not overlap, preferred time must fall inside base time, and
                // on-call time must fall outside it.
                for (String dayString : dayKeys) {

                    // -1 marks an unused slot. A third row of one type on the same day fails at
                    // once.
                    int baseStTime1 = -1, baseStTime2 = -1, baseEnTime1 = -1, baseEnTime2 = -1;
                    int prefStTime1 = -1, prefStTime2 = -1, prefEnTime1 = -1, prefEnTime2 = -1;
                    int subStTime1 = -1, subStTime2 = -1, subEnTime1 = -1, subEnTime2 = -1;

                    if (baseAvailArray != null) {
                        int availJSONArrayLength = baseAvailArray.length();
                        for (int i = 0; i < availJSONArrayLength; i++) {
                            rowAvailObj = baseAvailArray.getJSONObject(i);
                            if (rowAvailObj != null && "Y".equals(rowAvailObj.get(dayString))) {
                                if (baseStTime1 == -1) {
                                    baseStTime1 = Integer.parseInt(rowAvailObj.getString("stTime"));
                                    baseEnTime1 = Integer.parseInt(rowAvailObj.getString("enTime"));
                                } else {
                                    if (baseStTime2 == -1) {
                                        baseStTime2 = Integer.parseInt(rowAvailObj.getString("stTime"));
                                        baseEnTime2 = Integer.parseInt(rowAvailObj.getString("enTime"));
                                    } else {
                                        alert(errorTitle, getResources().getString(R.string.R_1000000000200));
                                        return false;
                                    }
                                }
                            }
                        }
                    }
                    // an end time of 0 means midnight at the end of the day
                    if (baseEnTime1 == 0)
                        baseEnTime1 = 1440;
                    if (baseEnTime2 == 0)
                        baseEnTime2 = 1440;
                    // After these lines, a base end of 0 means no range, since a real midnight end
                    // has already become 1440.
                    baseEnTime2 = baseEnTime2 == -1 ? 0 : baseEnTime2;
                    baseEnTime1 = baseEnTime1 == -1 ? 0 : baseEnTime1;
                    if (baseEnTime1 != 0 && baseStTime1 != -1 && baseEnTime2 != 0 && baseStTime2 != -1) {
                        // Two ranges [s1, e1) and [s2, e2) overlap when s1 < e2 and s2 < e1.
                        // Example: 540–720 and 660–900 give 540 < 900 and 660 < 720, an overlap.
                        // 540–600 and 600–660 give 600 < 600, which is false, so ranges that only
                        // touch pass.
                        if (baseStTime1 < baseEnTime2 && baseStTime2 < baseEnTime1) {
                            alert(errorTitle, getResources().getString(R.string.R_1000000000198));
                            return false;
                        }
                    }


                    if (preferredAvailArray != null) {
                        int availJSONArrayLength = preferredAvailArray.length();

                        for (int i = 0; i < availJSONArrayLength; i++) {
                            rowAvailObj = preferredAvailArray.getJSONObject(i);
                            if (rowAvailObj != null && "Y".equals(rowAvailObj.get(dayString))) {
                                if (prefStTime1 == -1) {
                                    prefStTime1 = Integer.parseInt(rowAvailObj.getString("stTime"));
                                    prefEnTime1 = Integer.parseInt(rowAvailObj.getString("enTime"));
                                } else {
                                    if (prefStTime2 == -1) {
                                        prefStTime2 = Integer.parseInt(rowAvailObj.getString("stTime"));
                                        prefEnTime2 = Integer.parseInt(rowAvailObj.getString("enTime"));
                                    } else {
                                        alert(errorTitle, getResources().getString(R.string.R_1000000000200));
                                        return false;
                                    }
                                }
                            }
                        }
                    }
                    if (prefEnTime1 == 0)
                        prefEnTime1 = 1440;
                    if (prefEnTime2 == 0)
                        prefEnTime2 = 1440;
                    // Unused preferred slots keep -1 for both start and end, so the start test
                    // alone rules them out.
                    if (prefEnTime1 != 0 && prefStTime1 != -1 && prefEnTime2 != 0 && prefStTime2 != -1) {
                        if (prefStTime1 < prefEnTime2 && prefStTime2 < prefEnTime1) {
                            alert(errorTitle, getResources().getString(R.string.R_1000000000198));
                            return false;
                        }
                    }

                    if (onCallAvailArray != null) {
                        int availJSONArrayLength = onCallAvailArray.length();
                        for (int i = 0; i < availJSONArrayLength; i++) {
                            rowAvailObj = onCallAvailArray.getJSONObject(i);
                            if (rowAvailObj != null && "Y".equals(rowAvailObj.get(dayString))) {
                                if (subStTime1 == -1) {
                                    subStTime1 = Integer.parseInt(rowAvailObj.getString("stTime"));
                                    subEnTime1 = Integer.parseInt(rowAvailObj.getString("enTime"));
                                } else {
                                    if (subStTime2 == -1) {
                                        subStTime2 = Integer.parseInt(rowAvailObj.getString("stTime"));
                                        subEnTime2 = Integer.parseInt(rowAvailObj.getString("enTime"));
                                    } else {
                                        alert(errorTitle, getResources().getString(R.string.R_1000000000200));
                                        return false;
                                    }
                                }
                            }
                        }
                    }
                    if (subEnTime1 == 0)
                        subEnTime1 = 1440;
                    if (subEnTime2 == 0)
                        subEnTime2 = 1440;
                    if (subEnTime1 != 0 && subStTime1 != -1 && subEnTime2 != 0 && subStTime2 != -1) {
                        if (subStTime1 < subEnTime2 && subStTime2 < subEnTime1) {
                            alert(errorTitle, getResources().getString(R.string.R_1000000000198));
                            return false;
                        }
                    }

                    // expand every range into its 15-minute slots
                    Set<Integer> baseTimeSet = new HashSet<>();
                    Set<Integer> prefTimeSet = new HashSet<>();
                    Set<Integer> subTimeSet = new HashSet<>();

                    // Each slot is keyed by its end minute, starting one 15-minute step after the
                    // start. Example: 540–600 yields {555, 570, 585, 600}.
                    if (baseEnTime1 != 0 && baseStTime1 != -1) {
                        baseStTime1 += 15;
                        while (baseEnTime1 >= baseStTime1) {
                            baseTimeSet.add(baseStTime1);
                            baseStTime1 += 15;
                        }
                    }

                    if (baseEnTime2 != 0 && baseStTime2 != -1) {
                        baseStTime2 += 15;
                        while (baseEnTime2 >= baseStTime2) {
                            baseTimeSet.add(baseStTime2);
                            baseStTime2 += 15;
                        }
                    }

                    if (prefEnTime1 != 0 && prefStTime1 != -1) {
                        prefStTime1 += 15;
                        while (prefEnTime1 >= prefStTime1) {
                            prefTimeSet.add(prefStTime1);
                            prefStTime1 += 15;
                        }
                    }

                    if (prefEnTime2 != 0 && prefStTime2 != -1) {
                        prefStTime2 += 15;
                        while (prefEnTime2 >= prefStTime2) {
                            prefTimeSet.add(prefStTime2);
                            prefStTime2 += 15;
                        }
                    }

                    if (subEnTime1 != 0 && subStTime1 != -1) {
                        subStTime1 += 15;
                        while (subEnTime1 >= subStTime1) {
                            subTimeSet.add(subStTime1);
                            subStTime1 += 15;
                        }
                    }

                    if (subEnTime2 != 0 && subStTime2 != -1) {
                        subStTime2 += 15;
                        while (subEnTime2 >= subStTime2) {
                            subTimeSet.add(subStTime2);
                            subStTime2 += 15;
                        }
                    }

                    // When preferred is shown, every preferred slot must also be a base slot.
                    // Example: base 540–600 with preferred 600–660 fails at 615.
                    if (RSMGlobalData.getInstance().getBoolean("DISPLAY_PREFERRED_AVAILABILITY")) {
                        if (!prefTimeSet.isEmpty()) {
                            for (Integer time : prefTimeSet) {
                                if (!baseTimeSet.contains(time)) {
                                    alert(errorTitle,
                                            getResources().getString(R.string.R_1000000000197));
                                    return false;
                                }
                            }
                        }
                    }

                    // When on-call is shown, no on-call slot may be a base slot. Because slots
                    // exclude the start minute, on-call 600–660 next to base 540–600 passes.
                    if (RSMGlobalData.getInstance().getBoolean("DISPLAY_ON_CALL_AVAILABILITY")) {
                        if (!subTimeSet.isEmpty()) {
                            for (Integer time : subTimeSet) {
                                if (baseTimeSet.contains(time)) {
                                    alert(errorTitle,
                                            getResources().getString(R.string.R_1000000000199));
                                    return false;
                                }
                            }
                        }
                    }

                    // parseAvailForDisplay rescans every day of the loaded rotation for a third
                    // row of one type.
                    if (!parseAvailForDisplay()) {
                        alert(errorTitle,
                                getResources().getString(R.string.R_1000000000201));
                        return false;
                    }


                }
            } catch (Exception e) {
                // Any exception, such as parseInt on a malformed time, fails the check after
                // logging, with no alert shown.
                RSMGlobalMethods.logE(TAG, e.toString(), RSMAddAvailActionsPhone.this);
                return false;
            }

        }
        return true;
    }

    /**
     * Appends one blank row to each array. The arrays must already exist, and a failure is logged
     * rather than thrown.
     */
    private void initDefaultRows() throws Exception {
        try {
            addDefaultBaseRow();
            addDefaultPreferredRow();
            addDefaultOnCallRow();

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            RSMGlobalMethods.logException(TAG, e, RSMAddAvailActionsPhone.this);
        }
    }

    /**
     * Blank on-call row: every day "N" and both times empty. It passes the row checks in
     * validateAvailability, and refreshRows shows it with empty fields.
     */
    final void addDefaultOnCallRow() throws JSONException {
        onCallAvailArray.put(new JSONObject("{\"selAvail\":\"OC\",\"tsu\":\"N\",\"tmo\":\"N\",\"ttu\":\"N\",\"twe\":\"N\",\"tth\":\"N\",\"tfr\":\"N\",\"tsa\":\"N\",\"stTime\":\"\",\"enTime\":\"\" }"));
    }

    /**
     * Rebuilds the row views for selAvailType from scratch. It clears the body layout, then
     * inflates one row per JSON object with its day toggles, times, and listeners built around
     * this activity and the row index. Only "BA", "PR" and "SO" pick a layout and an array.
     * LLTypesArray always has one element, so the outer loop runs once.
     */
    final void refreshRows() throws Exception {
        try {
            LinearLayout[] LLTypesArray = new LinearLayout[1];
            JSONArray availJSONArray = new JSONArray();
            int availJSONArrayLength;
            JSONObject rowAvailObj;
            String availType = "";
            if ("BA".equals(selAvailType)) {
                LLTypesArray = new LinearLayout[1];
                mAvailLayout.setVisibility(View.VISIBLE);
                mPrefLayout.setVisibility(View.GONE);
                mSubOnlyLayout.setVisibility(View.GONE);
                LLTypesArray[0] = mAvailLayout;
                availJSONArray = baseAvailArray;
                availType = "BA";
            } else if ("PR".equals(selAvailType)) {
                LLTypesArray = new LinearLayout[1];
                mPrefLayout.setVisibility(View.VISIBLE);
                mSubOnlyLayout.setVisibility(View.GONE);
                mAvailLayout.setVisibility(View.GONE);
                LLTypesArray[0] = mPrefLayout;
                availJSONArray = preferredAvailArray;
                availType = "PR";
            } else if ("SO".equals(selAvailType)) {
                LLTypesArray = new LinearLayout[1];
                mSubOnlyLayout.setVisibility(View.VISIBLE);
                mAvailLayout.setVisibility(View.GONE);
                mPrefLayout.setVisibility(View.GONE);
                LLTypesArray[0] = mSubOnlyLayout;
                availJSONArray = onCallAvailArray;
                availType = "SO";
            }

            for (int typesItr = 0; typesItr < LLTypesArray.length; typesItr++) {
                LLTypesArray[typesItr].removeAllViews();
                availJSONArrayLength = availJSONArray.length();
                // Counts, per day, how many earlier rows have been drawn as selected for it. Once
                // two have, later rows get that day disabled even if their flag is "Y".
                int dayLimit_su = 0, dayLimit_mo = 0, dayLimit_tu = 0, dayLimit_we = 0, dayLimit_th = 0, dayLimit_fr = 0, dayLimit_sa = 0;

                for (int i = 0; i < availJSONArrayLength; i++) {

                    // Each row is inflated fresh, so no view state carries over between refreshes.
                    LinearLayout container = (LinearLayout) getLayoutInflater().inflate(R.layout.rsm_availability_add_selector_phone, null, false);
                    final LinearLayout mainLL = (LinearLayout) container.findViewById(R.id.ll_main_add_avail);
                    LinearLayout llDays = (LinearLayout) container.findViewById(R.id.days);
                    LinearLayout startTimeLinear = (LinearLayout) container.findViewById(R.id.ll_start_time);
                    LinearLayout endTimeLinear = (LinearLayout) container.findViewById(R.id.ll_end_time);
                    final EditText etStartTime = (EditText) container.findViewById(R.id.tv_start_time);
                    etStartTime.setText("");

                    final EditText etEndTime = (EditText) container.findViewById(R.id.tv_end_time);
                    etEndTime.setText("");
                    final ToggleButton tbAllDay = (ToggleButton) container.findViewById(R.id.all_day_toggle);
                    final LinearLayout llLine = (LinearLayout) container.findViewById(R.id.ll_line);

                    mainLL.setVisibility(View.VISIBLE);

                    View view;
                    TextView textView;
                    String[] arr = RSMGlobalMethods.getCalendarHeader(RSMAddAvailActionsPhone.this);

                    rowAvailObj = availJSONArray.getJSONObject(i);
                    for (int day = 0; day < llDays.getChildCount(); day++) {
                        view = llDays.getChildAt(day);
                        // selectedAvailCount counts the rows of this type flagged "Y" on this day.
                        // It uses the child index while the switch below uses the view ID, so the
                        // two agree when the day children sit in the order tsu to tsa.
                        int selectedAvailCount = 0;

                        for (int j = 0; j < availJSONArray.length(); j++) {
                            JSONObject rowAvailObj1 = availJSONArray.getJSONObject(j);
                            if (rowAvailObj1 != null && "Y".equals(rowAvailObj1.get(dayKeys.get(day)))) {
                                selectedAvailCount++;
                            }
                        }

                        textView = (TextView) view;
                        // arr from getCalendarHeader supplies the label for each child position
                        // and needs an entry for every day child.
                        textView.setText(arr[day]);
                        switch (view.getId()) {
                            case R.id.tsu:
                                // A non-working day is disabled outright. Otherwise, a day already
                                // used by two other rows is disabled for this row, and a "Y" is
                                // drawn selected while fewer than two rows have claimed the day.
                                // Example: if rows 0, 1 and 2 all flag the same day, rows 0 and 1
                                // show it selected and row 2 shows it disabled.
                                if (nonWorkingDaysMap.get(dayNumbers.get(0))) {
                                    toggleDayView(view, i, availType, false);
                                } else {
                                    if (selectedAvailCount == 2 && "N".equals(rowAvailObj.getString(dayKeys.get(0)))) {
                                        toggleDayView(view, i, availType, false);
                                    }
                                    if (dayLimit_su < 2) {
                                        if ("Y".equals(rowAvailObj.getString(dayKeys.get(0)))) {
                                            toggleDayView(view, i, availType, true);
                                            dayLimit_su++;

                                        }
                                    } else {
                                        toggleDayView(view, i, availType, false);
                                    }

                                }
                                break;
                            case R.id.tmo:
                                if (nonWorkingDaysMap.get(dayNumbers.get(1))) {
                                    toggleDayView(view, i, availType, false);
                                } else {
                                    if (selectedAvailCount == 2 && "N".equals(rowAvailObj.getString(dayKeys.get(1)))) {
                                        toggleDayView(view, i, availType, false);
                                    }
                                    if (dayLimit_mo < 2) {
                                        if ("Y".equals(rowAvailObj.getString(dayKeys.get(1)))) {
                                            toggleDayView(view, i, availType, true);
                                            dayLimit_mo++;

                                        }
                                    } else {
                                        toggleDayView(view, i, availType, false);
                                    }

                                }
                                break;
                            case R.id.ttu:
                                if (nonWorkingDaysMap.get(dayNumbers.get(2))) {
                                    toggleDayView(view, i, availType, false);
                                } else {
                                    if (selectedAvailCount == 2 && "N".equals(rowAvailObj.getString(dayKeys.get(2)))) {
                                        toggleDayView(view, i, availType, false);
                                    }
                                    if (dayLimit_tu < 2) {
                                        if ("Y".equals(rowAvailObj.getString(dayKeys.get(2)))) {
                                            toggleDayView(view, i, availType, true);
                                            dayLimit_tu++;

                                        }
                                    } else {
                                        toggleDayView(view, i, availType, false);
                                    }

                                }
                                break;
                            case R.id.twe:
                                if (nonWorkingDaysMap.get(dayNumbers.get(3))) {
                                    toggleDayView(view, i, availType, false);
                                } else {
                                    if (selectedAvailCount == 2 && "N".equals(rowAvailObj.getString(dayKeys.get(3)))) {
                                        toggleDayView(view, i, availType, false);
                                    }
                                    if (dayLimit_we < 2) {
                                        if ("Y".equals(rowAvailObj.getString(dayKeys.get(3)))) {
                                            toggleDayView(view, i, availType, true);
                                            dayLimit_we++;

                                        }
                                    } else {
                                        toggleDayView(view, i, availType, false);
                                    }

                                }
                                break;
                            case R.id.tth:
                                if (nonWorkingDaysMap.get(dayNumbers.get(4))) {
                                    toggleDayView(view, i, availType, false);
                                } else {
                                    if (selectedAvailCount == 2 && "N".equals(rowAvailObj.getString(dayKeys.get(4)))) {
                                        toggleDayView(view, i, availType, false);
                                    }
                                    if (dayLimit_th < 2) {
                                        if ("Y".equals(rowAvailObj.getString(dayKeys.get(4)))) {
                                            toggleDayView(view, i, availType, true);
                                            dayLimit_th++;

                                        }
                                    } else {
                                        toggleDayView(view, i, availType, false);
                                    }

                                }
                                break;
                            case R.id.tfr:
                                if (nonWorkingDaysMap.get(dayNumbers.get(5))) {
                                    toggleDayView(view, i, availType, false);
                                } else {
                                    if (selectedAvailCount == 2 && "N".equals(rowAvailObj.getString(dayKeys.get(5)))) {
                                        toggleDayView(view, i, availType, false);
                                    }
                                    if (dayLimit_fr < 2) {
                                        if ("Y".equals(rowAvailObj.getString(dayKeys.get(5)))) {
                                            toggleDayView(view, i, availType, true);
                                            dayLimit_fr++;

                                        }
                                    } else {
                                        toggleDayView(view, i, availType, false);
                                    }

                                }
                                break;
                            case R.id.tsa:
                                if (nonWorkingDaysMap.get(dayNumbers.get(6))) {
                                    toggleDayView(view, i, availType, false);
                                } else {
                                    if (selectedAvailCount == 2 && "N".equals(rowAvailObj.getString(dayKeys.get(6)))) {
                                        toggleDayView(view, i, availType, false);
                                    }
                                    if (dayLimit_sa < 2) {
                                        if ("Y".equals(rowAvailObj.getString(dayKeys.get(6)))) {
                                            toggleDayView(view, i, availType, true);
                                            dayLimit_sa++;

                                        }
                                    } else {
                                        toggleDayView(view, i, availType, false);
                                    }

                                }
                                break;
                        }
                        // The listener is set even on disabled views; because toggleDayView(false)
                        // disabled them, taps on those views do not reach it.
                        view.setOnClickListener(new DayToggleClickListener(RSMAddAvailActionsPhone.this, i, availType));
                    }

                    //convert to String format..

                    String stTime = rowAvailObj.getString("stTime");
                    String enTime = rowAvailObj.getString("enTime");
                    // Empty times leave the fields blank. Stored minutes go through getDisplayTime
                    // for the configured format.
                    if (!"".equals(stTime))
                        etStartTime.setText(RSMUtility.getDisplayTime(stTime, RSMAddAvailActionsPhone.this));
                    etStartTime.setOnClickListener(new StartTimeClickListener(RSMAddAvailActionsPhone.this, etStartTime, etEndTime, i));
                    if (!"".equals(enTime))
                        etEndTime.setText(RSMUtility.getDisplayTime(enTime, RSMAddAvailActionsPhone.this));
                    etEndTime.setOnClickListener(new EndTimeClickListener(RSMAddAvailActionsPhone.this, etStartTime, etEndTime, i));


                    tbAllDay.setOnCheckedChangeListener(new AllDayToggleListener(RSMAddAvailActionsPhone.this, etStartTime, etEndTime, i, tbAllDay));
                    final ImageButton imgBtnAdd = (ImageButton) container.findViewById(R.id.btn_add);
                    final ImageButton imgBtnDelete = (ImageButton) container.findViewById(R.id.btn_del);
                    imgBtnAdd.setOnClickListener(new TypeSubmitClickListener(RSMAddAvailActionsPhone.this));

                    imgBtnDelete.setOnClickListener(new RemoveLastClickListener(RSMAddAvailActionsPhone.this));
                    llLine.setVisibility(View.VISIBLE);
                    // Only the last row shows the add button and hides its divider. Every row
                    // except the first shows delete, so the first row cannot be removed from here.
                    if (i == availJSONArrayLength - 1) {
                        imgBtnAdd.setVisibility(View.VISIBLE);
                        llLine.setVisibility(View.GONE);
                    } else {
                        imgBtnAdd.setVisibility(View.INVISIBLE);
                        llLine.setVisibility(View.VISIBLE);
                    }

                    if (i > 0) {
                        imgBtnDelete.setVisibility(View.VISIBLE);
                    } else {
                        imgBtnDelete.setVisibility(View.INVISIBLE);
                    }

                    // Adding at index i keeps the views in the same order as the array.
                    LLTypesArray[typesItr].addView(container, i);
                }


            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Discards any loaded rows for the selected rotation and replaces them with one blank row per
     * type.
     */
    private void resetAvailArrays() throws Exception {
        baseAvailArray = new JSONArray();
        preferredAvailArray = new JSONArray();
        onCallAvailArray = new JSONArray();
        initDefaultRows();
    }

    /**
     * The order base, preferred, on-call must match loadAvailJson and validateAvailability, which
     * read indices 0, 1 and 2. Returns the shared availDataArray itself, not a copy.
     */
    private JSONArray buildAvailJson() throws Exception {
        try {
            availDataArray = new JSONArray();
            availDataArray.put(baseAvailArray);
            availDataArray.put(preferredAvailArray);
            availDataArray.put(onCallAvailArray);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return availDataArray;
    }

    /**
     * Blank base row. Its day keys use the fixed names, which toggleDayView later writes through
     * the rotated dayKeys.
     */
    final void addDefaultBaseRow() throws JSONException {
        baseAvailArray.put(new JSONObject("{\"selAvail\":\"BA\",\"tsu\":\"N\",\"tmo\":\"N\",\"ttu\":\"N\",\"twe\":\"N\",\"tth\":\"N\",\"tfr\":\"N\",\"tsa\":\"N\",\"stTime\":\"\",\"enTime\":\"\" }"));

    }

    final void addDefaultPreferredRow() throws JSONException {
        preferredAvailArray.put(new JSONObject("{\"selAvail\":\"PR\",\"tsu\":\"N\",\"tmo\":\"N\",\"ttu\":\"N\",\"twe\":\"N\",\"tth\":\"N\",\"tfr\":\"N\",\"tsa\":\"N\",\"stTime\":\"\",\"enTime\":\"\" }"));

    }

    /**
     * Needs at least three elements, each an array, or getJSONArray throws. Afterwards the fields
     * reference arrays inside the new wrapper.
     */
    private void loadAvailJson(String availJson) throws JSONException {
        availDataArray = new JSONArray(availJson);
        baseAvailArray = availDataArray.getJSONArray(0);
        preferredAvailArray = availDataArray.getJSONArray(1);
        onCallAvailArray = availDataArray.getJSONArray(2);

    }
    /**
     * Opens a duration picker seeded with both fields' times in minutes. Both views must be
     * EditText, and the listener receives the pair and the row index. Failures are logged.
     */
    public void showTimePickerDialog(View view, View etEnd, final int indexPos) throws Exception {
        try {
        final EditText editText = (EditText) view;
        final EditText etEndT = (EditText) etEnd;
        int startTimeInMin = RSMUtility.getConvertedTimeinMinutes(editText.getText().toString(), RSMAddAvailActionsPhone.this);
        int endTimeInMin = RSMUtility.getConvertedTimeinMinutes(etEndT.getText().toString(), RSMAddAvailActionsPhone.this);
        RSMDurationPickerClockFragment dialog = new RSMDurationPickerClockFragment(this, startTimeInMin, endTimeInMin, new ActionsDurationSelectedListener(this, editText,
                etEndT, indexPos));
        dialog.show();

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }
}
