/*
 * Drives a screen where a user edits weekly hour slots for three availability kinds: base,
 * preferred and on-call. Each kind is a JSON array of slot objects with seven day flags and start
 * and end times in minutes from midnight. onCreateView binds the views, rotates the day keys to
 * the configured first weekday, and restores the arrays from saved state or arguments. It then
 * renders tiles through populateAvailLayouts for whichever radio button is checked. toggleDayView
 * and dataAddition write day flags and times back into an array, and each rebuilds the combined
 * availHoursData that onSaveInstanceState stores. Done, or the back button, runs
 * validateAvailability and, only if it passes, returns the three arrays as one JSON string in the
 * activity result.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requestcalendar.addavail.interfaces.RSMAvailSelectHoursDataInterface;
import com.valmeza.android.storemanager.utils.RSMStringManager;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RSMAddAvailSelectHoursFragment extends PagerFragment implements RSMAvailSelectHoursDataInterface {

    /**
     * Tag handed to the logger with every exception caught in this class.
     */
    static final String logTag = "$" + RSMAddAvailDetailsFragment.class.getSimpleName() + "$";
    /**
     * Each body layout holds the tiles of one availability kind. populateAvailLayouts and
     * onRadioButtonClicked show one and hide the other two. The view binder sets these fields in
     * onCreateView and nulls them on unbind.
     */
    @Bind(R.id.ll_body_AV)
    LinearLayout mAvailLayout;
    @Bind(R.id.ll_body_PF)
    LinearLayout mPrefLayout;
    @Bind(R.id.ll_body_SO)
    LinearLayout mSubOnlyLayout;
    /**
     * Which of these three buttons is checked decides, in populateAvailLayouts, which array is
     * rendered. onSaveInstanceState stores their checked states so that a rebuilt view shows the
     * same kind.
     */
    @Bind(R.id.rb_base)
    RadioButton mBaseButton;
    @Bind(R.id.rb_preferred)
    RadioButton mPreferredButton;
    @Bind(R.id.rb_on_call)
    RadioButton mOnCallButton;
    @Bind(R.id.rg_avail_types)
    RadioGroup mAvailTypesGroup;
    /**
     * Slot arrays per kind. Each element holds a selAvail code, the day keys tsu to tsa set to "Y"
     * or "N", and stTime and enTime as strings of minutes from midnight, or empty when unset;
     * "540" and "1020" mean 9:00 to 17:00. parseAvailData or resetAvailArrays replaces them, and
     * the handlers below edit them in place.
     */
    JSONArray baseAvailHours;
    JSONArray preferredAvailHours;
    JSONArray onCallAvailHours;
    /**
     * Kind code written by onRadioButtonClicked and read by dataAddition to pick an array. "BA"
     * picks base, "PR" picks preferred, and any other value, including "SO", picks on-call.
     */
    String selectedAvailType = "BA";

    /**
     * The three arrays combined in the order base, preferred, on-call, which is the order
     * parseAvailData reads back. updateAvailHoursData rebuilds it after every edit, and it is
     * written to the saved state bundle.
     */
    public JSONArray availHoursData;
    /**
     * Holds the three arrays in the same order. parseAvailData fills it when loading, and
     * OnDoneButtonClicked rebuilds it for the result.
     */
    private JSONArray availDataArray;
    /**
     * Raw strings from the arguments. availDataString is parsed only when neither the array string
     * nor saved state leaves availHoursData non-empty.
     */
    String availDataString;
    String availArrayString;
    /**
     * Maps a weekday number from 1 to 7, as found in dayOrder, to whether that day is non-working.
     * A true value makes populateAvailLayouts grey out and disable that day in every tile.
     */
    private HashMap<Integer, Boolean> nonWorkingDaysMap;
    /**
     * onCreateView rotates both lists so that index 0 is the configured first day of the week.
     * Index k of dayKeys names the JSON day flag for the k-th day column, and index k of dayOrder
     * gives its weekday number.
     */
    private List<String> dayKeys;
    private List<Integer> dayOrder;

    /**
     * Update the visibility of the radio buttons as per the availability types
     * enabled in the global data
     */
    private void updateRadioButtonVisibility() throws Exception {
        // INVISIBLE rather than GONE keeps a hidden button's space, so the remaining buttons stay
        // where they are.
        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_BASE_AVAILABILITY")) {
            mBaseButton.setVisibility(View.VISIBLE);
        } else {
            mBaseButton.setVisibility(View.INVISIBLE);
        }
        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_PREFERRED_AVAILABILITY")) {
            mPreferredButton.setVisibility(View.VISIBLE);
        } else {
            mPreferredButton.setVisibility(View.INVISIBLE);
        }
        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_ON_CALL_AVAILABILITY")) {
            mOnCallButton.setVisibility(View.VISIBLE);
        } else {
            mOnCallButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reload and recreate the availability layout
     */
    private void reloadAvailability() throws Exception {
        // if isFirstTime is true, the availability arrays are reset to their default entries.
        if (RSMAddAvailHoursFragment.getInstance() != null) {
            // The flag is read from the hours fragment's instance and cleared in
            // OnDoneButtonClicked. onCreateView parses its data before calling this method, so a
            // reset throws away whatever was loaded from arguments or saved state.
            if (RSMAddAvailHoursFragment.getInstance().isFirstTime) {
                resetAvailArrays();
            }
        }
        // Runs after any reset, so the tiles reflect the arrays actually in use.
        populateAvailLayouts();
    }

    /**
     * Use this factory method to create a new instance of this fragment using
     * the provided parameters.
     *
     * @return A new instance of fragment RSMAddAvailSelectHoursFragment.
     */
    public static RSMAddAvailSelectHoursFragment newInstance(String title, JSONArray availHoursData, String availData, HashMap<Integer, Boolean> nonWorkingDaysMap) {
        // The title goes to the fragment directly, while the data goes into the arguments bundle,
        // the array as its JSON text, so that onCreateView can rebuild it from there.
        RSMAddAvailSelectHoursFragment fragment = new RSMAddAvailSelectHoursFragment();
        Bundle args = new Bundle();
        fragment.setTitle(title);
        args.putString("AVAIL_ARRAY", availHoursData.toString());
        args.putString("AVAIL_STR", availData);
        args.putSerializable("nonWorkingDaysMap", nonWorkingDaysMap);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.btn_done)
    void OnDoneButtonClicked() {
        try {
            // validateAvailability shows its own alert and returns false when a rule is broken;
            // the screen then stays open with the data unchanged.
            if (validateAvailability()) {
                availDataArray = new JSONArray();
                // The result must keep the order base, preferred, on-call, because parseAvailData
                // reads the inner arrays by index 0, 1 and 2 when the data comes back in.
                availDataArray.put(baseAvailHours);
                availDataArray.put(preferredAvailHours);
                availDataArray.put(onCallAvailHours);
                // serialize object and put it in the extras if RESULT_OK
                Intent intent = new Intent();
                // Clearing the flag stops reloadAvailability from replacing loaded arrays with
                // blank slots, for as long as this hours fragment instance is the one returned.
                if (RSMAddAvailHoursFragment.getInstance() != null) {
                    RSMAddAvailHoursFragment.getInstance().isFirstTime = false;
                }
                intent.putExtra("AVAIL_DATA_STRING", availDataArray.toString());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Writes the time shown in a start or end field into slot buttonIndex of the selected kind, as
     * minutes from midnight. The text is parsed as HH:mm when DATE_TIME_FORMAT is set and as hh:mm
     * a otherwise, so "01:30 PM" gives 13 * 60 + 30 = 810. An empty field stores an empty string,
     * which validateAvailability treats as unset. The view id decides which key is written. Errors
     * are logged, and the combined array is still rebuilt.
     */
    public void dataAddition(TextView view, int buttonIndex) throws Exception {
        try {
            JSONArray availHoursData;
            if (selectedAvailType.equals("BA")) {
                availHoursData = baseAvailHours;
            } else if (selectedAvailType.equals("PR")) {
                availHoursData = preferredAvailHours;
            } else {
                availHoursData = onCallAvailHours;
            }
            JSONObject availJson = availHoursData.getJSONObject(buttonIndex);
            if (view.getText().toString() != null && !"".equals(view.getText().toString())) {
                Date localDate = new Date();
                Date d = null;
                if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                    d = new SimpleDateFormat("HH:mm", Locale.US).parse("" + view.getText().toString());
                } else {
                    d = new SimpleDateFormat("hh:mm a", Locale.US).parse("" + view.getText().toString());
                }
                int curMin = (d.getHours() * 60) + d.getMinutes();
                // An end text equal to the format-specific string resource is stored as 1440, the
                // number of minutes in a day, in place of its parsed clock value.
                if (view.getId() == R.id.tv_end_time) {
                    if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                        if (view.getText().toString().equals(getString(R.string.R_1000000003048)))
                            curMin = 1440;
                    } else {
                        if (view.getText().toString().equals(getString(R.string.R_1000000003049)))
                            curMin = 1440;
                    }
                }
                if (view.getId() == R.id.tv_start_time) {
                    availJson.put("stTime", curMin + "");
                } else if (view.getId() == R.id.tv_end_time) {
                    availJson.put("enTime", curMin + "");
                }
            } else {
                if (view.getId() == R.id.tv_start_time) {
                    availJson.put("stTime", "");
                } else if (view.getId() == R.id.tv_end_time) {
                    availJson.put("enTime", "");
                }
            }
            // Re-stores the edited object at its own index, so the slot count does not change.
            availHoursData.put(buttonIndex, availJson);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        // Runs even when parsing failed, keeping the combined array in step with the three kind
        // arrays.
        updateAvailHoursData();
    }

    @Override
    public void onBackButtonPressed() {
        OnDoneButtonClicked();
    }

    @OnClick(R.id.btn_cancel)
    void onCancelButtonClicked() {
        try {
            // Cancel does not leave directly. It asks first through a two-button dialog whose
            // listeners both receive this fragment.
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
            alertDialog.setTitle(getString(R.string.R_1000000000051));
            alertDialog.setMessage(getString(R.string.R_1000000000207));

            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                    getString(R.string.R_1000000000521), new SelectHoursDoneDialogListener(this));

            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE,
                    getString(R.string.R_1000000000718), new SelectHoursFinishDialogListener(this));
            alertDialog.show();
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the three arrays and other fields alive across
        // configuration changes, while onCreateView still rebuilds the views.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.add_avail_select_hours_fragment, container, false);
        // ButterKnife binds against rootView, but the wrapper from initialiseZoomView is what this
        // method returns as the fragment's view.
        View zoomView = initialiseZoomView(rootView);
        try {
            ButterKnife.bind(this, rootView);
            // ADJUST_RESIZE makes the window resize when the soft keyboard opens, instead of
            // letting the keyboard cover the content.
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            Bundle data = getArguments();
            // Starts as an empty map so there is always one to query; the map from the arguments
            // replaces it when present.
            nonWorkingDaysMap = new HashMap<>();
            dayOrder = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7));
            // Rotating left by START_DAY_OF_WEEK - 1 moves the first day to index 0. With a value
            // of 2, dayOrder becomes 2,3,4,5,6,7,1 and dayKeys becomes tmo, ttu, twe, tth, tfr,
            // tsa, tsu. With a value of 1, both keep their original order.
            Collections.rotate(dayOrder, -(RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK") - 1));
            dayKeys = new ArrayList<>(Arrays.asList("tsu", "tmo", "ttu", "twe", "tth", "tfr", "tsa"));
            Collections.rotate(dayKeys, -(RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK") - 1));
            if (data != null) {
                availArrayString = data.getString("AVAIL_ARRAY");
                availDataString = data.getString("AVAIL_STR");
                if (data.containsKey("nonWorkingDaysMap")) {
                    nonWorkingDaysMap = (HashMap<Integer, Boolean>) data.getSerializable("nonWorkingDaysMap");
                }
                availHoursData = new JSONArray(availArrayString);
            }
            // An empty parsed array is not assigned here. availHoursData then keeps length 0, so
            // parsing further down falls back to availDataString.
            if (!RSMStringManager.isStringNullOrEmpty(availArrayString)) {
                {
                    try {
                        JSONArray availArray = new JSONArray(availArrayString);
                        if (availArray.length() != 0) {
                            availHoursData = new JSONArray(availArrayString);
                        }
                    } catch (JSONException e) {
                        ValmezaLogger.error(logTag, e);
                    }
                }
            }
            // Saved state exists after the view is rebuilt and takes precedence over the
            // arguments. Its combined array and data string replace those read above. The radio
            // buttons get back their checked states before populateAvailLayouts reads them.
            if (savedInstanceState != null) {
                if (!RSMStringManager.isStringNullOrEmpty(savedInstanceState.getString("AVAIL_HOURS_DATA")) || (!"[]".equals(savedInstanceState.getString("AVAIL_HOURS_DATA")))) {
                    {
                        try {
                            availHoursData = new JSONArray(savedInstanceState.getString("AVAIL_HOURS_DATA"));
                        } catch (JSONException e) {
                            ValmezaLogger.error(logTag, e);
                        }
                    }
                }

                if (!RSMStringManager.isStringNullOrEmpty(savedInstanceState.getString("AVAIL_DATA_STRING"))) {
                    availDataString = savedInstanceState.getString("AVAIL_DATA_STRING");
                }
                if (savedInstanceState.getBoolean("AVAIL_BASE_VISIBLE")) {
                    mBaseButton.setChecked(true);
                } else {
                    mBaseButton.setChecked(false);
                }
                if (savedInstanceState.getBoolean("AVAIL_PREFERRED_VISIBLE")) {
                    mPreferredButton.setChecked(true);
                } else {
                    mPreferredButton.setChecked(false);
                }
                if (savedInstanceState.getBoolean("AVAIL_ON_CALL_VISIBLE")) {
                    mOnCallButton.setChecked(true);
                } else {
                    mOnCallButton.setChecked(false);
                }
            }

            // If JSONArray has some data then parse it otherwise parse JSON String.
            if (availHoursData != null && availHoursData.length() > 0) {
                // parseAvailData needs an outer array holding three inner arrays. A parse error is
                // logged and leaves the kind arrays as they were, which on a first load means
                // unset.
                try {
                    parseAvailData(availHoursData.toString());
                } catch (JSONException e) {
                    ValmezaLogger.error(logTag, e);
                }
            } else if (!RSMStringManager.isStringNullOrEmpty(availDataString)) {
                try {
                    parseAvailData(availDataString);
                } catch (JSONException e) {
                    ValmezaLogger.error(logTag, e);
                }
            }
            // Visibility and tiles are built only after the restore above, so they match the
            // restored check state. Any exception in this block is logged and the view is still
            // returned.
            updateRadioButtonVisibility();
            reloadAvailability();
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }

        return zoomView;
    }

    @OnClick({R.id.rb_on_call, R.id.rb_preferred, R.id.rb_base})
    void onRadioButtonClicked(RadioButton radioButton) {
        try {

            boolean checked = radioButton.isChecked();

            switch (radioButton.getId()) {
                case R.id.rb_base:
                    if (checked) {
                        selectedAvailType = "BA";
                        mAvailLayout.setVisibility(View.VISIBLE);
                        mPrefLayout.setVisibility(View.GONE);
                        mSubOnlyLayout.setVisibility(View.GONE);
                        populateAvailLayouts();
                    }
                    break;
                case R.id.rb_preferred:
                    if (checked) {
                        selectedAvailType = "PR";
                        mAvailLayout.setVisibility(View.GONE);
                        mPrefLayout.setVisibility(View.VISIBLE);
                        mSubOnlyLayout.setVisibility(View.GONE);
                        populateAvailLayouts();
                    }
                    break;
                case R.id.rb_on_call:
                    if (checked) {
                        selectedAvailType = "SO";
                        mAvailLayout.setVisibility(View.GONE);
                        mPrefLayout.setVisibility(View.GONE);
                        mSubOnlyLayout.setVisibility(View.VISIBLE);
                        populateAvailLayouts();
                    }
                    break;
            }
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saves the combined array, the current data string and each radio button's checked state
        // under the keys that onCreateView reads back.
        savedInstanceState.putString("AVAIL_HOURS_DATA", availHoursData.toString());
        savedInstanceState.putString("AVAIL_DATA_STRING", availDataString);
        savedInstanceState.putBoolean("AVAIL_BASE_VISIBLE", mBaseButton.isChecked());
        savedInstanceState.putBoolean("AVAIL_PREFERRED_VISIBLE", mPreferredButton.isChecked());
        savedInstanceState.putBoolean("AVAIL_ON_CALL_VISIBLE", mOnCallButton.isChecked());
    }

    /**
     * Checks, for every day key, that no kind has more than two slots marked for that day. It
     * returns false at the first third slot and true otherwise. Each matching slot's times go
     * through Integer.parseInt and RSMUtility.getConvertedTime, so a day-marked slot with an empty
     * time would throw. validateAvailability calls this only after its per-slot checks have
     * required both times on such slots.
     */
    public boolean parseAvailForDisplay() throws Exception {
        boolean checkMaxSlots = true;
        for (String strDay : dayKeys) {
            JSONObject jsonObject = new JSONObject();
            if (baseAvailHours != null) {
                int availLength = baseAvailHours.length();
                for (int j = 0; j < availLength; j++) {
                    JSONObject availJson = baseAvailHours.getJSONObject(j);
                    if (availJson != null) {
                        if ("Y".equals(availJson.get(strDay))) {
                            if (!jsonObject.has("bst1")) {
                                jsonObject.put("bst1", RSMUtility.getConvertedTime(Integer.parseInt(availJson.getString("stTime")), getActivity()));
                                jsonObject.put("ben1", RSMUtility.getConvertedTime(Integer.parseInt(availJson.getString("enTime")), getActivity()));
                            } else if (!jsonObject.has("bst2")) {
                                jsonObject.put("bst2", RSMUtility.getConvertedTime(Integer.parseInt(availJson.getString("stTime")), getActivity()));
                                jsonObject.put("ben2", RSMUtility.getConvertedTime(Integer.parseInt(availJson.getString("enTime")), getActivity()));
                            } else {
                                return false;
                            }
                        }
                    }
                }
            }
            if (preferredAvailHours != null) {
                int availLength = preferredAvailHours.length();
                for (int j = 0; j < availLength; j++) {
                    JSONObject availJson = preferredAvailHours.getJSONObject(j);
                    if (availJson != null) {
                        if ("Y".equals(availJson.get(strDay))) {
                            if (!jsonObject.has("pst1")) {
                                jsonObject.put("pst1", RSMUtility.getConvertedTime(Integer.parseInt(availJson.getString("stTime")), getActivity()));
                                jsonObject.put("pen1", RSMUtility.getConvertedTime(Integer.parseInt(availJson.getString("enTime")), getActivity()));
                            } else if (!jsonObject.has("pst2")) {
                                jsonObject.put("pst2", RSMUtility.getConvertedTime(Integer.parseInt(availJson.getString("stTime")), getActivity()));
                                jsonObject.put("pen2", RSMUtility.getConvertedTime(Integer.parseInt(availJson.getString("enTime")), getActivity()));
                            } else {
                                return false;
                            }
                        }
                    }
                }
            }
            if (onCallAvailHours != null) {
                int availLength = onCallAvailHours.length();
                for (int j = 0; j < availLength; j++) {
                    JSONObject availJson = onCallAvailHours.getJSONObject(j);
                    if (availJson != null) {
                        if ("Y".equals(availJson.get(strDay))) {
                            if (!jsonObject.has("ost1")) {
                                jsonObject.put("ost1", RSMUtility.getConvertedTime(Integer.parseInt(availJson.getString("stTime")), getActivity()));
                                jsonObject.put("oen1", RSMUtility.getConvertedTime(Integer.parseInt(availJson.getString("enTime")), getActivity()));
                            } else if (!jsonObject.has("ost2")) {
                                jsonObject.put("ost2", RSMUtility.getConvertedTime(Integer.parseInt(availJson.getString("stTime")), getActivity()));
                                jsonObject.put("oen2", RSMUtility.getConvertedTime(Integer.parseInt(availJson.getString("enTime")), getActivity()));
                            } else {
                                return false;
                            }
                        }
                    }
                }
            }

        }
        return checkMaxSlots;
    }

    public JSONArray removeJSONElement(JSONArray jarray, int pos) throws JSONException {
        // Returns a new array holding every element except the one at pos, in the same order. A
        // pos outside 0 to length - 1 keeps all elements, and a null input gives an empty array.
        // The input array is not modified.
        JSONArray Njarray = new JSONArray();
        if (jarray != null) {
            int len = jarray.length();
            for (int i = 0; i < len; i++) {
                // Excluding the item at position
                if (i != pos) {
                    Njarray.put(jarray.get(i));
                }
            }
        }
        return Njarray;
    }

    /**
     * Toggles day on the View of avalibility.
     */
    public void toggleDayView(View view, int currentIndex, String availType, Boolean checkForDisable) throws Exception {

        // The view's tag holds the day's state, "Y" or "N", and a missing tag counts as "N". With
        // checkForDisable true, the tag flips, the colours switch between selected and plain, and
        // the new tag is written to that day's flag in slot currentIndex of the availType array.
        // With false, the day is only greyed and disabled and the data is left alone. A freshly
        // built view starts untagged, so a true call for a day stored as "Y" flips it to "Y" and
        // rewrites the same value.
        TextView tv = (TextView) view;
        try {
            if (tv.getTag() == null) {
                tv.setTag("N");
            }
            int[] attrs = {R.color.rsm_light_text,
                    R.color.rsm_avail_selected};
            TypedArray ta = getActivity().obtainStyledAttributes(attrs);

            if (checkForDisable) {
                if ("N".equals(tv.getTag())) {
                    tv.setTextColor(Color.WHITE);
                    tv.setBackgroundColor(ta.getColor(1, Color.BLUE));
                    tv.setBackgroundColor(getResources().getColor(R.color.rsm_avail_selected));
                    tv.setTag("Y");
                } else if ("Y".equals(tv.getTag())) {
                    tv.setTextColor(ta.getColor(0, Color.GRAY));
                    tv.setBackgroundColor(Color.WHITE);
                    tv.setTag("N");
                }
                ta.recycle();
                JSONArray availHoursData;
                if (availType.equals("BA")) {
                    availHoursData = baseAvailHours;
                } else if (availType.equals("PR")) {
                    availHoursData = preferredAvailHours;
                } else {
                    availHoursData = onCallAvailHours;
                }
                JSONObject availJson = availHoursData.getJSONObject(currentIndex);
                // View ids act as column positions, not weekdays. The view with id tsu stores
                // under dayKeys.get(0), so when the week starts on day 2 it writes the tmo flag.
                switch (tv.getId()) {
                    case R.id.tsu: {
                        availJson.put(dayKeys.get(0), tv.getTag());
                        break;
                    }
                    case R.id.tmo: {
                        availJson.put(dayKeys.get(1), tv.getTag());
                        break;
                    }
                    case R.id.ttu: {
                        availJson.put(dayKeys.get(2), tv.getTag());
                        break;
                    }
                    case R.id.twe: {
                        availJson.put(dayKeys.get(3), tv.getTag());
                        break;
                    }
                    case R.id.tth: {
                        availJson.put(dayKeys.get(4), tv.getTag());
                        break;
                    }
                    case R.id.tfr: {
                        availJson.put(dayKeys.get(5), tv.getTag());
                        break;
                    }
                    case R.id.tsa: {
                        availJson.put(dayKeys.get(6), tv.getTag());
                        break;
                    }
                }
                availHoursData.put(currentIndex, availJson);

            } else {
                tv.setTextColor(Color.WHITE);
                tv.setBackgroundColor(Color.GRAY);
                tv.setEnabled(false);
            }
            // Runs in both branches, so the combined array is rebuilt even when only the day's
            // appearance changed.
            updateAvailHoursData();
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Checks all three kinds and shows an alert for the first broken rule, returning false; true
     * means every rule passed. Any exception, such as a missing key or a non-numeric time, is
     * logged and also yields false.
     */
    public boolean validateAvailability() throws Exception {
        // noBaseAvailabilityAvailable clears when any slot of any kind has a time. noBaseAvailable
        // clears only for base slots with a time, and noPreferredAvailable only for preferred
        // ones.
        boolean noBaseAvailabilityAvailable = true;
        boolean noPreferredAvailable = true;
        boolean noBaseAvailable = true;
        String alertTitle = getResources().getString(R.string.R_1000000000114);
        int availType = 0;
        try {
            // First pass, slot by slot: availType 0, 1 and 2 select base, preferred and on-call,
            // and strMsg names the kind inside each alert text.
            do {
                JSONArray availHoursData;
                if (availType == 0)
                    availHoursData = baseAvailHours;
                else if (availType == 1)
                    availHoursData = preferredAvailHours;
                else
                    availHoursData = onCallAvailHours;

                String strMsg = (availType == 0) ? getString(R.string.R_1000000000185) : (availType == 1) ? getString(R.string.R_1000000000183)
                        : getString(R.string.R_1000000000184);

                if (availHoursData != null) {
                    int availLength = availHoursData.length();
                    for (int j = 0; j < availLength; j++) {
                        JSONObject availJson = availHoursData.getJSONObject(j);
                        if (availJson != null) {
                            String start = availJson.getString("stTime");
                            String end = availJson.getString("enTime");
                            boolean hasEnd = !RSMStringManager.isStringNullOrEmpty(end);
                            boolean hasStart = !RSMStringManager.isStringNullOrEmpty(start);
                            if (hasEnd || hasStart) {
                                if (availType == 0) {
                                    noBaseAvailabilityAvailable = false;
                                    noBaseAvailable = false;
                                } else if (availType == 1) {
                                    noBaseAvailabilityAvailable = false;
                                    noPreferredAvailable = false;
                                } else {
                                    noBaseAvailabilityAvailable = false;
                                }

                            }
                            // A slot with only one of its two times set fails at once, before any
                            // day or order check.
                            if ((hasEnd && !hasStart) || (!hasEnd && hasStart)) {
                                alert(alertTitle, (new MessageFormat(getResources().getString(R.string.R_1000000002911), Locale.getDefault())).format(new Object[]{strMsg}));
                                return false;
                            }

                            boolean daysSlotsAvailable = false;
                            if ("Y".equals(availJson.get(dayKeys.get(0))) || "Y".equals(availJson.get(dayKeys.get(1))) || "Y".equals(availJson.get(dayKeys.get(2)))
                                    || "Y".equals(availJson.get(dayKeys.get(3))) || "Y".equals(availJson.get(dayKeys.get(4))) || "Y".equals(availJson.get(dayKeys.get(5)))
                                    || "Y".equals(availJson.get(dayKeys.get(6)))) {
                                daysSlotsAvailable = true;
                            }
                            // Start must be below end. An end of "0" is exempt because it counts
                            // as midnight at the end of the day, matching the 0-to-1440 mapping
                            // further down, so 1320 to "0" passes. A slot with both times but no
                            // day marked fails, and the next check fails a slot with days marked
                            // but neither time.
                            if (hasEnd && hasStart) {
                                if (Integer.parseInt(start) >= Integer.parseInt(end) && !"0".equals(end)) {
                                    alert(alertTitle, (new MessageFormat(getResources().getString(R.string.R_1000000002912), Locale.getDefault())).format(new Object[]{strMsg}));
                                    return false;
                                } else if (!daysSlotsAvailable) {
                                    alert(alertTitle, (new MessageFormat(getResources().getString(R.string.R_1000000002913), Locale.getDefault())).format(new Object[]{strMsg}));
                                    return false;
                                }
                            }
                            if (daysSlotsAvailable && !hasEnd && !hasStart) {
                                alert(alertTitle, (new MessageFormat(getResources().getString(R.string.R_1000000002915), Locale.getDefault())).format(new Object[]{strMsg}));
                                return false;
                            }
                        }
                    }
                }
                availType++;
            } while (availType < 3);

            // After the first pass, a form with no times at all fails, and so do preferred times
            // without any base time.
            if (noBaseAvailabilityAvailable) {
                alert(alertTitle, getResources().getString(R.string.R_1000000000196));
                return false;
            }

            if (noBaseAvailable && !noPreferredAvailable) {
                alert(alertTitle, getResources().getString(R.string.R_1000000000197));
                return false;
            }

            // Second pass, for each day key. Up to two base slots marked for the day are
            // collected, and a third fails immediately; -1 means no slot was found.
            for (String day : dayKeys) {
                int startFirst = -1, endFirst = -1, startSecond = -1, endSecond = -1;
                if (baseAvailHours != null) {
                    int availLength = baseAvailHours.length();
                    for (int p = 0; p < availLength; p++) {
                        JSONObject availJson = baseAvailHours.getJSONObject(p);
                        if (availJson != null) {
                            if ("Y".equals(availJson.get(day))) {
                                if (startFirst == -1) {
                                    startFirst = Integer.parseInt(availJson.getString("stTime"));
                                    endFirst = Integer.parseInt(availJson.getString("enTime"));
                                } else if (startSecond == -1) {
                                    startSecond = Integer.parseInt(availJson.getString("stTime"));
                                    endSecond = Integer.parseInt(availJson.getString("enTime"));
                                } else {
                                    alert(alertTitle, getResources().getString(R.string.R_1000000000200));
                                    return false;
                                }
                            }
                        }
                    }
                }

                // An end of 0 becomes 1440, so a slot ending at midnight lies after its start. An
                // end still at -1, meaning no slot, becomes 0, which the checks below read as
                // absent.
                if (endFirst == 0) {
                    endFirst = 1440;
                }
                if (endSecond == 0) {
                    endSecond = 1440;
                }
                if (endFirst == -1) {
                    endFirst = 0;
                }
                if (endSecond == -1) {
                    endSecond = 0;
                }
                // Two slots overlap when each starts before the other ends. For 540-720 and
                // 660-900, 540 < 900 and 660 < 720, so they clash. For 540-600 and 600-660, 600 <
                // 600 is false, so slots that only touch pass.
                if ((endFirst != 0 && startFirst != -1) && (endSecond != 0 && startSecond != -1)) {
                    if (startFirst < endSecond && startSecond < endFirst) {
                        alert(alertTitle, getResources().getString(R.string.R_1000000000198));
                        return false;
                    }
                }

                // Preferred and on-call repeat the same collection and overlap test. Their unfound
                // ends stay -1, and the test still skips them because it also requires both starts
                // to differ from -1.
                int prefStartFirst = -1, prefEndFirst = -1, prefStartSecond = -1, prefEndSecond = -1;
                if (preferredAvailHours != null) {
                    int availLength = preferredAvailHours.length();
                    for (int p = 0; p < availLength; p++) {
                        JSONObject availJson = preferredAvailHours.getJSONObject(p);
                        if (availJson != null) {
                            if ("Y".equals(availJson.get(day))) {
                                if (prefStartFirst == -1) {
                                    prefStartFirst = Integer.parseInt(availJson.getString("stTime"));
                                    prefEndFirst = Integer.parseInt(availJson.getString("enTime"));
                                } else if (prefStartSecond == -1) {
                                    prefStartSecond = Integer.parseInt(availJson.getString("stTime"));
                                    prefEndSecond = Integer.parseInt(availJson.getString("enTime"));
                                } else {
                                    alert(alertTitle, getResources().getString(R.string.R_1000000000200));
                                    return false;
                                }
                            }
                        }
                    }
                }

                if (prefEndFirst == 0) {
                    prefEndFirst = 1440;
                }
                if (prefEndSecond == 0) {
                    prefEndSecond = 1440;
                }
                if ((prefEndFirst != 0 && prefStartFirst != -1) && (prefEndSecond != 0 && prefStartSecond != -1)) {
                    if (prefStartFirst < prefEndSecond && prefStartSecond < prefEndFirst) {
                        alert(alertTitle, getResources().getString(R.string.R_1000000000198));
                        return false;
                    }
                }

                int onCallStartFirst = -1, onCallEndFirst = -1, onCallStartSecond = -1, onCallEndSecond = -1;
                if (onCallAvailHours != null) {
                    int availLength = onCallAvailHours.length();
                    for (int p = 0; p < availLength; p++) {
                        JSONObject availJson = onCallAvailHours.getJSONObject(p);
                        if (availJson != null) {
                            if ("Y".equals(availJson.get(day))) {
                                if (onCallStartFirst == -1) {
                                    onCallStartFirst = Integer.parseInt(availJson.getString("stTime"));
                                    onCallEndFirst = Integer.parseInt(availJson.getString("enTime"));
                                } else if (onCallStartSecond == -1) {
                                    onCallStartSecond = Integer.parseInt(availJson.getString("stTime"));
                                    onCallEndSecond = Integer.parseInt(availJson.getString("enTime"));
                                } else {
                                    alert(alertTitle, getResources().getString(R.string.R_1000000000200));
                                    return false;
                                }
                            }
                        }
                    }
                }

                if (onCallEndFirst == 0) {
                    onCallEndFirst = 1440;
                }
                if (onCallEndSecond == 0) {
                    onCallEndSecond = 1440;
                }
                if ((onCallEndFirst != 0 && onCallStartFirst != -1) && (onCallEndSecond != 0 && onCallStartSecond != -1)) {
                    if (onCallStartFirst < onCallEndSecond && onCallStartSecond < onCallEndFirst) {
                        alert(alertTitle, getResources().getString(R.string.R_1000000000198));
                        return false;
                    }
                }

                // Create 15-minute time slots for each availability type.
                Set<Integer> baseAvail = new HashSet<Integer>();
                Set<Integer> prefAvail = new HashSet<Integer>();
                Set<Integer> onCallAvail = new HashSet<Integer>();
                // Each slot becomes the set of quarter-hour points after its start, up to and
                // including its end. For 540-600 that is 555, 570, 585 and 600; the start itself
                // is never added, and a span shorter than 15 minutes adds nothing. The loops
                // advance the start variables, so afterwards those no longer hold the slot bounds.
                if ((endFirst != 0 && startFirst != -1)) {
                    while (endFirst >= (startFirst + 15)) {
                        startFirst = startFirst + 15;
                        baseAvail.add(startFirst);
                    }
                }
                if ((endSecond != 0 && startSecond != -1)) {
                    while (endSecond >= (startSecond + 15)) {
                        startSecond = startSecond + 15;
                        baseAvail.add(startSecond);
                    }
                }

                if ((prefEndFirst != 0 && prefStartFirst != -1)) {
                    while (prefEndFirst >= (prefStartFirst + 15)) {
                        prefStartFirst = prefStartFirst + 15;
                        prefAvail.add(prefStartFirst);
                    }
                }
                if ((prefEndSecond != 0 && prefStartSecond != -1)) {
                    while (prefEndSecond >= (prefStartSecond + 15)) {
                        prefStartSecond = prefStartSecond + 15;
                        prefAvail.add(prefStartSecond);
                    }
                }

                if ((onCallEndFirst != 0 && onCallStartFirst != -1)) {
                    while (onCallEndFirst >= (onCallStartFirst + 15)) {
                        onCallStartFirst = onCallStartFirst + 15;
                        onCallAvail.add(onCallStartFirst);
                    }
                }
                if ((onCallEndSecond != 0 && onCallStartSecond != -1)) {
                    while (onCallEndSecond >= (onCallStartSecond + 15)) {
                        onCallStartSecond = onCallStartSecond + 15;
                        onCallAvail.add(onCallStartSecond);
                    }
                }

                // When the preferred kind is displayed, every preferred point must also be a base
                // point, so preferred time must lie within base time. With base 540-720, preferred
                // 600-660 passes, but preferred 480-540 fails because 495 is not a base point.
                if (RSMGlobalData.getInstance().getBoolean("DISPLAY_PREFERRED_AVAILABILITY") && !prefAvail.isEmpty()) {
                    for (Integer value : prefAvail) {
                        if (!baseAvail.contains(value)) {
                            alert(alertTitle, getResources().getString(R.string.R_1000000000197));
                            return false;
                        }
                    }
                }

                // On-call points must not meet any base point. With base 540-600, on-call 600-660
                // starts its points at 615, so back-to-back slots pass. On-call 585-660 would
                // share point 600 and fail.
                if (RSMGlobalData.getInstance().getBoolean("DISPLAY_ON_CALL_AVAILABILITY") && !onCallAvail.isEmpty()) {
                    for (Integer value : onCallAvail) {
                        if (baseAvail.contains(value)) {
                            alert(alertTitle, getResources().getString(R.string.R_1000000000199));
                            return false;
                        }
                    }
                }

                // parseAvailForDisplay applies the two-slots-per-day limit across all days; a
                // false result fails validation.
                if (!parseAvailForDisplay()) {
                    alert(alertTitle, getResources().getString(R.string.R_1000000000201));
                    return false;
                }
            }

        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
            return false;
        }
        return true;

    }

    /**
     * Appends a blank preferred slot: selAvail PR, every day "N", and empty start and end times.
     * validateAvailability treats such a slot as unused and raises no error for it.
     */
    final void addDefaultPreferredEntry() throws JSONException {
        preferredAvailHours.put(new JSONObject("{" + "\"" + "selAvail" + "\"" + ":" + "\"" + "PR" + "\"" + "," + "\"" + "tsu" + "\"" + ":" + "\"" + "N" + "\""
                + "," + "\"" + "tmo" + "\"" + ":" + "\"" + "N" + "\"" + "," + "\"" + "ttu" + "\"" + ":" + "\"" + "N" + "\"" + "," + "\"" + "twe" + "\"" + ":"
                + "\"" + "N" + "\"" + "," + "\"" + "tth" + "\"" + ":" + "\"" + "N" + "\"" + "," + "\"" + "tfr" + "\"" + ":" + "\"" + "N" + "\"" + "," + "\"" + "tsa"
                + "\"" + ":" + "\"" + "N" + "\"" + "," + "\"" + "stTime" + "\"" + ":" + "\"" + "\"" + "," + "\"" + "enTime" + "\"" + ":" + "\"" + "\"" + " }"));
    }

    /**
     * Gives each kind one blank slot. A failure is logged rather than thrown, so an array may be
     * left without its entry.
     */
    private void addDefaultEntries() throws Exception {
        try {
            addDefaultBaseEntry();
            addDefaultPreferredEntry();
            addDefaultOnCallEntry();
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Appends the same blank slot as the preferred one, but with selAvail OC, to the on-call
     * array.
     */
    final void addDefaultOnCallEntry() throws JSONException {
        onCallAvailHours.put(new JSONObject("{" + "\"" + "selAvail" + "\"" + ":" + "\"" + "OC" + "\"" + "," + "\"" + "tsu" + "\"" + ":" + "\"" + "N" + "\""
                + "," + "\"" + "tmo" + "\"" + ":" + "\"" + "N" + "\"" + "," + "\"" + "ttu" + "\"" + ":" + "\"" + "N" + "\"" + "," + "\"" + "twe" + "\"" + ":"
                + "\"" + "N" + "\"" + "," + "\"" + "tth" + "\"" + ":" + "\"" + "N" + "\"" + "," + "\"" + "tfr" + "\"" + ":" + "\"" + "N" + "\"" + "," + "\"" + "tsa"
                + "\"" + ":" + "\"" + "N" + "\"" + "," + "\"" + "stTime" + "\"" + ":" + "\"" + "\"" + "," + "\"" + "enTime" + "\"" + ":" + "\"" + "\"" + " }"));
    }

    /**
     * Rebuilds the tiles of the kind whose radio button is checked, one tile per slot in that
     * kind's array, clearing the layout first so tiles never stack up. Each tile gets day labels,
     * day states from its slot and the rest of the array, time texts, an all-day switch and an
     * add-or-delete control. Every listener is handed the slot index it belongs to.
     */
    final void populateAvailLayouts() throws Exception {
        try {
            LinearLayout[] availLayouts = new LinearLayout[1];
            JSONArray availHoursData = new JSONArray();
            String strSelAvail = "";
            if (mBaseButton.isChecked()) {
                availLayouts = new LinearLayout[]{mAvailLayout};
                mAvailLayout.setVisibility(View.VISIBLE);
                mPrefLayout.setVisibility(View.GONE);
                mSubOnlyLayout.setVisibility(View.GONE);
                availHoursData = baseAvailHours;
                strSelAvail = "BA";
            } else if (mPreferredButton.isChecked()) {
                availLayouts = new LinearLayout[]{mPrefLayout};
                mPrefLayout.setVisibility(View.VISIBLE);
                mSubOnlyLayout.setVisibility(View.GONE);
                mAvailLayout.setVisibility(View.GONE);
                availHoursData = preferredAvailHours;
                strSelAvail = "PR";
            } else if (mOnCallButton.isChecked()) {
                availLayouts = new LinearLayout[]{mSubOnlyLayout};
                mSubOnlyLayout.setVisibility(View.VISIBLE);
                mAvailLayout.setVisibility(View.GONE);
                mPrefLayout.setVisibility(View.GONE);
                availHoursData = onCallAvailHours;
                strSelAvail = "SO";
            }

            // Inflate and populate views based on the availability data.
            for (int i = 0; i < availLayouts.length; i++) {
                availLayouts[i].removeAllViews();
                int noOfAvailTiles = availHoursData.length();

                LinearLayout availInflater = null;
                int currentIndex = 0;
                LinearLayout availSelectLayout = null;
                EditText startTime;
                EditText endTime;
                JSONObject obj;
                // These per-day counters sit outside the tile loop, so they count how many earlier
                // tiles have shown that day as selected. Once a day reaches two, it is disabled in
                // every later tile.
                int tsuCount = 0, tmoCount = 0, tweCount = 0, ttuCount = 0, tthCount = 0, tfrCount = 0, tsaCount = 0;

                Switch allDaySwitch; // available throughout the day
                View viewLine;
                for (int j = 0; j < noOfAvailTiles; j++) {
                    availInflater = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.availability_add_selector, null, false);
                    availSelectLayout = (LinearLayout) availInflater.findViewById(R.id.days);
                    LinearLayout linearLayoutSelectTime = (LinearLayout) availInflater.findViewById(R.id.ll_select_time);
                    startTime = (EditText) availInflater.findViewById(R.id.tv_start_time);
                    endTime = (EditText) availInflater.findViewById(R.id.tv_end_time);
                    allDaySwitch = (Switch) availInflater.findViewById(R.id.all_day_toggle);
                    viewLine = availInflater.findViewById(R.id.separator_view);
                    currentIndex = j;

                    String[] calendarHeader = RSMGlobalMethods.getCalendarHeader(getActivity());
                    obj = availHoursData.getJSONObject(j);
                    // count is the number of slots in this kind marked "Y" for the k-th day key.
                    // It is recomputed for every tile and day and drives the two-slot limit below.
                    for (int k = 0; k < availSelectLayout.getChildCount(); k++) {
                        View childView = availSelectLayout.getChildAt(k);
                        int count = 0;
                        for (int p = 0; p < availHoursData.length(); p++) {
                            JSONObject inner = availHoursData.getJSONObject(p);
                            if (inner != null) {
                                if ("Y".equals(inner.get(dayKeys.get(k)))) {
                                    count++;
                                }
                            }
                        }
                        TextView childTextView = (TextView) childView;
                        // Child k is labelled calendarHeader[k], while its data key is
                        // dayKeys.get(k) and its weekday number is dayOrder.get(k).
                        childTextView.setText(calendarHeader[k]);
                        switch (childView.getId()) {
                            case R.id.tsu:
                                // A non-working day is disabled and skips the rest of its case.
                                // Otherwise the day is disabled when two other slots already hold
                                // it and this slot does not. A day this slot holds is shown
                                // selected while fewer than two earlier tiles have done so: three
                                // slots all marked for the day give count 3, tiles 0 and 1 show it
                                // selected, and tile 2 gets it disabled. The other six cases
                                // repeat this with their own index.
                                if (nonWorkingDaysMap.get(dayOrder.get(0))) {
                                    toggleDayView(childView, currentIndex, strSelAvail, false);
                                    break;
                                }
                                /**
                                 * If user already have two slots with any other entry other than current, then user should not be able to select any other slot.
                                 */
                                if (count == 2 && "N".equals(obj.getString(dayKeys.get(0)))) {
                                    toggleDayView(childView, currentIndex, strSelAvail, false);
                                }
                                if (tsuCount < 2) {
                                    if ("Y".equals(obj.getString(dayKeys.get(0)))) {
                                        toggleDayView(childView, currentIndex, strSelAvail, true);
                                        tsuCount++;
                                    }
                                } else {
                                    toggleDayView(childView, currentIndex, strSelAvail, false);
                                }
                                break;

                            case R.id.tmo:
                                if (nonWorkingDaysMap.get(dayOrder.get(1))) {
                                    toggleDayView(childView, currentIndex, strSelAvail, false);
                                    break;
                                }
                                if (count == 2 && "N".equals(obj.getString(dayKeys.get(1)))) {
                                    toggleDayView(childView, currentIndex, strSelAvail, false);
                                }
                                if (tmoCount < 2) {
                                    if ("Y".equals(obj.getString(dayKeys.get(1)))) {
                                        toggleDayView(childView, currentIndex, strSelAvail, true);
                                        tmoCount++;
                                    }
                                } else {
                                    toggleDayView(childView, currentIndex, strSelAvail, false);
                                }
                                break;

                            case R.id.ttu:

                                if (nonWorkingDaysMap.get(dayOrder.get(2))) {
                                    toggleDayView(childView, currentIndex, strSelAvail, false);
                                    break;
                                }
                                if (count == 2 && "N".equals(obj.getString(dayKeys.get(2)))) {
                                    toggleDayView(childView, currentIndex, strSelAvail, false);
                                }
                                if (ttuCount < 2) {
                                    if ("Y".equals(obj.getString(dayKeys.get(2)))) {
                                        toggleDayView(childView, currentIndex, strSelAvail, true);
                                        ttuCount++;
                                    }
                                } else {
                                    toggleDayView(childView, currentIndex, strSelAvail, false);
                                }
                                break;

                            case R.id.twe:

                                if (nonWorkingDaysMap.get(dayOrder.get(3))) {
                                    toggleDayView(childView, currentIndex, strSelAvail, false);
                                    break;
                                }
                                if (count == 2 && "N".equals(obj.getString(dayKeys.get(3)))) {
                                    toggleDayView(childView, currentIndex, strSelAvail, false);
                                }
                                if (tweCount < 2) {
                                    if ("Y".equals(obj.getString(dayKeys.get(3)))) {
                                        toggleDayView(childView, currentIndex, strSelAvail, true);
                                        tweCount++;
                                    }
                                } else {
                                    toggleDayView(childView, currentIndex, strSelAvail, false);
                                }
                                break;

                            case R.id.tth:

                                if (nonWorkingDaysMap.get(dayOrder.get(4))) {
                                    toggleDayView(childView, currentIndex, strSelAvail, false);
                                    break;
                                }
                                if (count == 2 && "N".equals(obj.getString(dayKeys.get(4)))) {
                                    toggleDayView(childView, currentIndex, strSelAvail, false);
                                }
                                if (tthCount < 2) {
                                    if ("Y".equals(obj.getString(dayKeys.get(4)))) {
                                        toggleDayView(childView, currentIndex, strSelAvail, true);
                                        tthCount++;
                                    }
                                } else {
                                    toggleDayView(childView, currentIndex, strSelAvail, false);
                                }
                                break;

                            case R.id.tfr:

                                if (nonWorkingDaysMap.get(dayOrder.get(5))) {
                                    toggleDayView(childView, currentIndex, strSelAvail, false);
                                    break;
                                }
                                if (count == 2 && "N".equals(obj.getString(dayKeys.get(5)))) {
                                    toggleDayView(childView, currentIndex, strSelAvail, false);
                                }
                                if (tfrCount < 2) {
                                    if ("Y".equals(obj.getString(dayKeys.get(5)))) {
                                        toggleDayView(childView, currentIndex, strSelAvail, true);
                                        tfrCount++;
                                    }
                                } else {
                                    toggleDayView(childView, currentIndex, strSelAvail, false);
                                }
                                break;

                            case R.id.tsa:

                                if (nonWorkingDaysMap.get(dayOrder.get(6))) {
                                    toggleDayView(childView, currentIndex, strSelAvail, false);
                                    break;
                                }
                                if (count == 2 && "N".equals(obj.getString(dayKeys.get(6)))) {
                                    toggleDayView(childView, currentIndex, strSelAvail, false);
                                }
                                if (tsaCount < 2) {
                                    if ("Y".equals(obj.getString(dayKeys.get(6)))) {
                                        toggleDayView(childView, currentIndex, strSelAvail, true);
                                        tsaCount++;
                                    }
                                } else {
                                    toggleDayView(childView, currentIndex, strSelAvail, false);
                                }
                                break;
                        }


                        // Each day view's listener gets this tile's slot index and kind code,
                        // fixed when the tile is built.
                        final int ii = currentIndex;
                        final String type = strSelAvail;
                        childView.setOnClickListener(new DayToggleClickListener(this, ii, type));
                    }
                    // Stored times are shown through RSMUtility.getDisplayTime. The empty-field
                    // checks below mean a field is filled only while it has no text.
                    String selectedStartTime = obj.getString("stTime");
                    String selectedEndTime = obj.getString("enTime");

                    // Setting the start time.
                    if (!"".equals(selectedStartTime)) {
                        if (RSMStringManager.isStringNullOrEmpty(startTime.getText().toString()))
                            startTime.setText(RSMUtility.getDisplayTime(selectedStartTime, getActivity()));
                    }

                    startTime.setOnClickListener(new SelectHoursTimeClickListener(this, currentIndex));

                    // Setting the end time.
                    if (!"".equals(selectedEndTime)) {
                        if (RSMStringManager.isStringNullOrEmpty(endTime.getText().toString()))
                            endTime.setText(RSMUtility.getDisplayTime(selectedEndTime, getActivity()));
                    }

                    endTime.setOnClickListener(new SelectHoursTimeClickListener2(this, currentIndex));

                    TextView addDel = (TextView) availInflater.findViewById(R.id.add_del);
                    addDel.setOnClickListener(new HoursButtonClickListener(this));

                    // A slot stored as 0 to 1440 covers the whole day, so its switch starts on and
                    // both time fields are locked. The switch's listener receives both fields and
                    // the slot index.
                    if (selectedStartTime.equals("0") && selectedEndTime.equals("1440")) {
                        allDaySwitch.setChecked(true);
                        startTime.setClickable(false);
                        endTime.setClickable(false);
                        startTime.setEnabled(false);
                        endTime.setEnabled(false);
                    }
                    allDaySwitch.setOnCheckedChangeListener(new DayToggleListener(this, startTime, endTime, currentIndex, allDaySwitch));
                    // Only the last tile shows "+" and the one before it "-"; the others hide the
                    // control. With three slots, tile 0 shows nothing, tile 1 shows "-" and tile 2
                    // shows "+", and a single slot shows only "+". The separator shows on every
                    // tile except the last.
                    addDel.setVisibility(View.INVISIBLE);
                    if (j == (noOfAvailTiles - 1)) {
                        addDel.setVisibility(View.VISIBLE);
                        addDel.setText("+");
                    } else if (j == (noOfAvailTiles - 2)) {
                        addDel.setVisibility(View.VISIBLE);
                        addDel.setText("-");
                    }
                    if (j < noOfAvailTiles - 1) {
                        viewLine.setVisibility(View.VISIBLE);
                    } else {
                        viewLine.setVisibility(View.GONE);
                    }
                    // Adding at index j keeps the tiles in array order.
                    availLayouts[i].addView(availInflater, j);
                }
            }
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Replaces all three arrays with fresh ones holding one blank slot each, so the next render
     * shows a single tile with a "+" control.
     */
    private void resetAvailArrays() throws Exception {
        baseAvailHours = new JSONArray();
        preferredAvailHours = new JSONArray();
        onCallAvailHours = new JSONArray();
        addDefaultEntries();
    }

    /**
     * Rebuilds the combined array from the current kind arrays in the order base, preferred,
     * on-call. This is the value onSaveInstanceState stores and onCreateView parses back.
     */
    private void updateAvailHoursData() throws Exception {
        availHoursData = new JSONArray();
        availHoursData.put(baseAvailHours);
        availHoursData.put(preferredAvailHours);
        availHoursData.put(onCallAvailHours);
    }

    /**
     * Blank base slot with selAvail BA; addDefaultEntries adds it before the other two kinds.
     */
    final void addDefaultBaseEntry() throws JSONException {
        baseAvailHours.put(new JSONObject("{" + "\"" + "selAvail" + "\"" + ":" + "\"" + "BA" + "\"" + "," + "\"" + "tsu" + "\"" + ":" + "\"" + "N" + "\""
                + "," + "\"" + "tmo" + "\"" + ":" + "\"" + "N" + "\"" + "," + "\"" + "ttu" + "\"" + ":" + "\"" + "N" + "\"" + "," + "\"" + "twe" + "\"" + ":"
                + "\"" + "N" + "\"" + "," + "\"" + "tth" + "\"" + ":" + "\"" + "N" + "\"" + "," + "\"" + "tfr" + "\"" + ":" + "\"" + "N" + "\"" + "," + "\"" + "tsa"
                + "\"" + ":" + "\"" + "N" + "\"" + "," + "\"" + "stTime" + "\"" + ":" + "\"" + "\"" + "," + "\"" + "enTime" + "\"" + ":" + "\"" + "\"" + " }"));
    }

    /**
     * Expects the outer array to hold base, preferred and on-call at indexes 0, 1 and 2; a shorter
     * array or a non-array element throws JSONException. The lookups run in order, so an error
     * partway leaves the earlier kinds already replaced.
     */
    private void parseAvailData(String data) throws JSONException {
        availDataArray = new JSONArray(data);
        baseAvailHours = availDataArray.getJSONArray(0);
        preferredAvailHours = availDataArray.getJSONArray(1);
        onCallAvailHours = availDataArray.getJSONArray(2);
    }
}
