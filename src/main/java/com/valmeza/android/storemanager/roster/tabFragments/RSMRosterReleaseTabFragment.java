/*
 * Shows, adds, edits and deletes an associate's releases to other units inside a roster tab,
 * switching between a read-only detail view and edit or add forms. onCreateView inflates and binds
 * the layout, restores the associate and posts a runnable. initViews reads the roster context data
 * to set up lock toggle visibility, hour rows, week labels and lock reasons, then starts the
 * release list and unit list requests. onReleasesLoaded and setSelectedRelease choose the release
 * to show, and setViewMode toggles the widgets and the parent activity's side buttons through
 * activityInterface. addRelease, updateRelease3 and deleteRelease2 build requests from the form
 * state (selectedDays, the selected indexes, and spinner positions into weekStartMillis); every
 * request passes this fragment to a callback object.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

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
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.roster.RSMRosterAssociateActivity;
import com.valmeza.android.storemanager.roster.adapters.RSMRosterReleaseDetailsAdapter;
import com.valmeza.android.storemanager.roster.model.RSMReleasePostObj;
import com.valmeza.android.storemanager.roster.model.RSMRosterAssociateActivityInterface;
import com.valmeza.android.storemanager.roster.model.RSMRosterReleaseDetails;
import com.valmeza.android.storemanager.roster.model.RSMRosterTabFragment;
import com.valmeza.android.storemanager.roster.model.RSMUnitStaffGrpDao;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * This class aims to show the roster releases of an associate,
 * where the associate can be released to other stores by start and end weeks.
 */
public class RSMRosterReleaseTabFragment extends PagerFragment implements RSMRosterTabFragment {
    /*UI elements*/
    TextView effWeekTv;
    TextView endWeekTv;
    TextView releasedToTv;
    TextView reasonTv;
    private TextView noDataTv;
    TextView notesTv;
    @Bind(R.id.buttonsLayout)
    LinearLayout mButtonsLayout;

    @Bind(R.id.min_weekly_hrs_edt)
    EditText mMinWeeklyHRsEdt;

    @Bind(R.id.max_weekly_hrs_edt)
    EditText mMaxWeeklyHRsEdt;

    @Bind(R.id.min_daily_hrs_edt)
    EditText mMinDailyHRsEdt;

    @Bind(R.id.max_daily_hrs_edt)
    EditText mMaxDailyHRsEdt;

    EditText releasedToEditText;
    EditText reasonEditText;
    private EditText notesEditText;

    /**
     * Names offered by the primary staff group drop-down. When this list is null or empty, a tap
     * on that field opens nothing.
     */
    List<String> primaryStaffGroupNames;
    /**
     * Groups offered by the multi-select drop-down for secondary staff groups.
     */
    List<RSMUnitStaffGrpDao> secondaryStaffGroups;
    /**
     * Staff groups whose STAFF_GRP_NAME values must match the names shown in the staff group
     * fields. addRelease and updateRelease3 group them by that name to turn each shown name into a
     * DEPT_ID:STAFF_GROUP_ID pair.
     */
    List<RSMUnitStaffGrpDao> unitStaffGroups;

    private LinearLayout releaseDetailsLayout;
    List<String> staffGroupLabels;

    // The 7 frequency day views
    TextView[] frequencyViews;

    private Button addButton;
    private Button applyButton;
    private Button cancelButton;

    Spinner endWeekSpinner;
    Spinner effWeekSpinner;

    // The release recycler view
    RecyclerView releaseRecycler;
    RSMRosterReleaseDetailsAdapter releaseDetailsAdapter;
    @Bind(R.id.effWeekMM)
    ImageView effWeekMM;

    @Bind(R.id.primary_staff_grp_tv)
    TextView mPrimaryStaffGrpTv;
    @Bind(R.id.sec_staff_grp_tv)
    TextView mSecStaffGrpTv;
    @Bind(R.id.endWeekMM)
    ImageView endWeekMM;
    @Bind(R.id.primaryStaffMM)
    ImageView mPrimaryStaffMM;
    @Bind(R.id.daysMM)
    ImageView daysMM;
    @Bind(R.id.releasedToMM)
    ImageView releasedToMM;
    @Bind(R.id.reasonMM)
    ImageView reasonMM;
    @Bind(R.id.dailyHrsRow)
    TableRow mDailyHrsRow;
    @Bind(R.id.weeklyHrsRow)
    TableRow mWeeklyHrsRow;
    @Bind(R.id.weeklyHrsMM)
    ImageView mWeeklyHrsMM;

    @Bind(R.id.dailyHrsMM)
    ImageView mDailyHrsMM;
    @Bind(R.id.primary_staff_grp_spinner)
    EditText mPrimaryStaffGrpSpinner;
    @Bind(R.id.sec_staff_grp_spinner)
    EditText mSecStaffGrpSpinner;
    // The response object array comes from the Release service
    RSMRosterReleaseDetails[] releaseDetails;
    JSONArray units; // Units a person can be released to
    /*Other variables*/
    private JSONArray lockReasons; // The locking reasons to release an associate
    RSMRosterAssociateActivityInterface activityInterface; // Interface to manage the communication with the Parent activity
    JSONObject contextData; // Data for the context of the Rosters
    /**
     * These three lists are filled together in initViews, one entry per kept calendar week, so an
     * index in one list refers to the same week in the others. Both week spinners show
     * weekStartLabels, so a spinner position indexes weekStartMillis directly.
     */
    private List<String> weekEndLabels;
    private List<String> weekStartLabels;
    private List<Long> weekStartMillis;
    private RSMSchActiveUsersData associate; // The associate object passed from the activity
    /**
     * Index i is the day number written into the frequency string, not the position of the day's
     * view. setFrequencyDays maps between the two.
     */
    boolean[] selectedDays = new boolean[7]; // The days selected for the frequency
    boolean isEditing = false; // Are we editing ?
    boolean isAdding = false; // Are we adding?
    int selectedUnitIndex = -1; // The unit index within units
    int selectedReleaseIndex = -1; // The release index within releaseDetails
    int selectedReasonIndex = -1; // The reason index within lockReasons
    /**
     * onReleasesLoaded increments this on every call and selects the first release only from the
     * second call on. setAssociate reloads releases only once this is nonzero.
     */
    private int tabSelectCount = 0; // How many times the releases were loaded
    private boolean needsReleaseSelection = false; // Does the tab need to select a release once data is loaded
    boolean reloadPending = false; // If true, then data will be reloaded soon
    private View rootView;
    ToggleButton lockStatusToggle;
    private Button deleteButton;
    /**
     * Stays -1 until initViews keeps its first week, then holds that entry's calendarDate value
     * and is never overwritten afterwards.
     */
    long firstCalendarDate = -1;
    List<String> reasonDescriptions;
    int selectedFrequencyIndex;

    /**
     * Builds a new fragment instead of configuring this one. personId and title go into the
     * arguments, which the framework keeps across recreation. The activity interface is held only
     * in a field, and setInterface can set it again.
     */
    public RSMRosterReleaseTabFragment getInstance(RSMRosterAssociateActivityInterface activityInterface, int personId, String title) {
        RSMRosterReleaseTabFragment fragment = new RSMRosterReleaseTabFragment();
        Bundle args = new Bundle();
        args.putInt("personId", personId);
        args.putString("title", title);
        fragment.activityInterface = activityInterface;
        fragment.setArguments(args);
        fragment.setTitle(title);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.rsm_roster_release_tab_layout, container, false);
        View zoomView = initialiseZoomView(rootView);
        // Reset so that a recreated view goes through the first-call path of onReleasesLoaded
        // again.
        tabSelectCount = 0;
        needsReleaseSelection = false;
        // Binding must come after inflation and before anything that touches the bound fields,
        // such as setViewMode.
        ButterKnife.bind(this, rootView);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The associate is taken from the activity's static map, keyed by the personId
            // argument. An associate in saved instance state, read below, replaces it.
            this.associate = RSMRosterAssociateActivity.associateMap.get(arguments.getInt("personId"));
            setTitle(arguments.getString("title"));
        }
        effWeekTv = (TextView) rootView.findViewById(R.id.eff_week_tv);
        endWeekTv = (TextView) rootView.findViewById(R.id.end_week_tv);
        noDataTv = (TextView) rootView.findViewById(R.id.no_data_tv);
        releaseDetailsLayout = (LinearLayout) rootView.findViewById(R.id.release_details_LL);

        if (savedInstanceState != null && savedInstanceState.containsKey("associate")) {
            associate = (RSMSchActiveUsersData) savedInstanceState.getSerializable("associate");

        }
        // Even with a delay of zero, the runnable waits for a later turn of the current thread's
        // message queue, so it runs after this method has returned the view.
        new Handler().postDelayed(new ReleaseRefreshRunnable(this), 0);
        return zoomView;
    }

    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.primary_staff_grp_spinner)
    void onPrimaryStaffGrpClick() {
        try {
            if (!RfxCollectionUtils.isEmpty(primaryStaffGroupNames)) {
                new RSMDropDownList(context, mPrimaryStaffGrpSpinner, primaryStaffGroupNames, new ReleaseEmployeeCallback2(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error("", e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onCreateView can use it in preference to the map lookup after recreation.
        outState.putSerializable("associate", associate);


    }

    @OnClick(R.id.sec_staff_grp_spinner)
    void onSecStaffGrpClick() {
        try {
            new RSMDropDownList(context, mSecStaffGrpSpinner, secondaryStaffGroups, true, new ReleaseStaffGroupSelectionCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error("", e);
        }
    }

    @Override
    public void onTabSelected(final RSMRosterAssociateActivityInterface tabInterface, Context context) {
        try {
            // When the employee status is null or empty, the whole method changes nothing.
            if (!RSMStringManager.isStringNullOrEmpty(associate.getEmpStatus())) {
                if ("INACTIVE".equals(associate.getEmpStatus())) {
                    tabInterface.enableSideAddBtn(false);
                    tabInterface.enableSideEditBtn(false);
                    setViewMode(false, false);

                } else {
                    if (releaseDetails != null && releaseDetails.length > 0 && selectedReleaseIndex != -1) {
                        Calendar effDate = Calendar.getInstance();
                        effDate.setTimeInMillis(releaseDetails[selectedReleaseIndex].getEffDate());
                        effDate.add(Calendar.DATE, 7);
                        if (effDate.compareTo(Calendar.getInstance()) > 0) {
                            tabInterface.enableSideEditBtn(true);
                            tabInterface.enableSideAddBtn(false);
                        } else {
                            tabInterface.enableSideEditBtn(false);
                            tabInterface.enableSideAddBtn(true);
                        }
                    } else {
                        needsReleaseSelection = true;
                    }
                    setViewMode(false, false);
                    // A new adapter is built from the current array each time the tab is selected.
                    // onReleasesLoaded then decides whether to select the first entry.
                    if (releaseDetails != null && releaseDetails.length > 0) {
                        // Setup the release recycler
                        releaseDetailsAdapter = new RSMRosterReleaseDetailsAdapter(getActivity(), releaseDetails, this);
                        releaseRecycler.setAdapter(releaseDetailsAdapter);
                        onReleasesLoaded();
                    } else {
                        noDataTv.setVisibility(View.VISIBLE);
                        releaseDetailsLayout.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error("", e);
        }
    }

    @Override
    public void setAssociate(RSMSchActiveUsersData associate, Context context) {
        if (this.associate != associate) {
            this.associate = associate;
            selectedReleaseIndex = -1;
            if (tabSelectCount != 0) {
                releaseDetails = null;
                reloadPending = true;
                loadReleaseDetails();
            }
        }
    }

    @Override
    public void setInterface(RSMRosterAssociateActivityInterface activity) {
        this.activityInterface = activity;
    }

    /**
     * Stores the new index first, then shows the details when releases exist. The view mode and
     * Edit button are reset only when no reload is pending or a selection was requested, and both
     * flags are cleared there. Edit is enabled while the current time is before the release's end
     * date. The unit's staff groups are then fetched for the release's date keys. An edit session
     * that was open is reopened, because setViewMode(false, false) has just closed it.
     */
    public void setSelectedRelease(int index) {
        try {
            int oldIndex = selectedReleaseIndex;
            selectedReleaseIndex = index;
            if (releaseDetails != null && releaseDetails.length > 0) {
                noDataTv.setVisibility(View.GONE);
                releaseDetailsLayout.setVisibility(View.VISIBLE);

                // Captured before setViewMode clears isEditing, so the edit state can be restored
                // at the end.
                boolean isStillEditing = isEditing;
                if (!reloadPending || needsReleaseSelection) {
                    setViewMode(false, false);
                    if (releaseDetails != null && releaseDetails.length > 0) {
                        long unitEndDate = releaseDetails[selectedReleaseIndex].getEndDate();
                        if (Calendar.getInstance().getTimeInMillis() < unitEndDate) {
                            activityInterface.enableSideEditBtn(true);
                        } else {
                            activityInterface.enableSideEditBtn(false);
                        }
                    }

                    if (needsReleaseSelection) {
                        needsReleaseSelection = false;
                    }

                    if (reloadPending) {
                        reloadPending = false;
                    }
                }
                // Keeps the staff group request from reading past the end of the array.
                if (releaseDetails != null && index < releaseDetails.length) {

                    List<String> ids = new ArrayList<>();
                    ids.add(releaseDetails[index].getUnitId());
                    // The date keys are sent as their string forms, together with a one-element
                    // list holding the release's unit id.
                    fetchStaffGroupsForUnit(String.valueOf(releaseDetails[index].getEffDateSkey()), String.valueOf(releaseDetails[index].getEndDateSkey()), ids);
                }
                if (isStillEditing)
                    setViewMode(true, false);

            } else {
                // With no releases, the details and buttons are hidden, and Edit is disabled under
                // the same flag rule as the branch above.
                noDataTv.setVisibility(View.VISIBLE);
                releaseDetailsLayout.setVisibility(View.GONE);
                mButtonsLayout.setVisibility(View.GONE);
                if (needsReleaseSelection || !reloadPending) {
                    activityInterface.enableSideEditBtn(false);
                    if (needsReleaseSelection) {
                        needsReleaseSelection = false;
                    }

                    if (reloadPending) {
                        reloadPending = false;

                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error("", e);
        }
    }

    @Override
    public void sideBtnClick(String btn) {
        // Any value other than "add" is treated as the edit button, which toggles between the edit
        // view and the read-only view.
        if (btn.equals("add")) {
            setViewMode(true, true);
        } else {
            if (!isEditing) {
                setViewMode(true, false);
            } else {
                setViewMode(false, false);
            }
        }
    }

    /**
     * Returns a string representing the frequency from the selected days array (selectedDays).
     * The selected day indexes (0-6) are joined with commas; when all days are selected "7" is returned.
     *
     * @return Frequency string
     */
    private String getFrequencyString() {
        // Days are appended in index order, so days 1 and 3 give "1,3". No selected days give "",
        // which hasSelectedDays treats as nothing chosen.
        String frequency = "";
        for (int i = 0; i < 7; i++) {
            if (selectedDays[i]) {
                if (frequency.length() != 0) {
                    frequency += ",";
                }

                frequency += i;
            }
        }
        // Only the full set from 0 to 6 collapses to "7". setFrequencyDays reads "7" back as every
        // day.
        if (!frequency.equals("0,1,2,3,4,5,6")) {
            return frequency;
        }
        return "7"; // Return weekly representation
    }

    // Loads the release details for the associate
    final void loadReleaseDetails() {
        // Requests the releases of the current associate, so associate must already be set. The
        // progress bar starts before the asynchronous call is queued.
        Call call = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(context), context).getAssociateReleaseDetails(associate.getPersonId());
        showProgressBar();
        call.enqueue(new ReleaseDetailsCallback(this));
    }

    final void initViews() {
        // Must run after onCreateView, because every lookup goes through rootView. It builds the
        // week choices, reasons and permissions from ROSTER_CONTEXT_DATA and starts two requests.
        // A JSON error inside the permission block or the week block is caught there, so the
        // remaining setup still runs.
        try {
            // Setup the recycler for the in-store locks
            releaseRecycler = (RecyclerView) rootView.findViewById(R.id.release_recycler);
            releaseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

            // Get the context data
            try {
                // The stored context string is parsed here. If parsing fails, contextData keeps
                // its previous value and the lookups below can fail.
                contextData = new JSONObject((String) RSMGlobalData.getInstance().get(new RosterReleaseStringTypeToken(this).getType(), "ROSTER_CONTEXT_DATA"));
            } catch (JSONException e) {
                ValmezaLogger.warn("", e.getMessage());
            }

            // Setup the frequency labels (the characters for each day)
            frequencyViews = new TextView[]{
                    (TextView) rootView.findViewById(R.id.freq_0_tv),
                    (TextView) rootView.findViewById(R.id.freq_1_tv),
                    (TextView) rootView.findViewById(R.id.freq_2_tv),
                    (TextView) rootView.findViewById(R.id.freq_3_tv),
                    (TextView) rootView.findViewById(R.id.freq_4_tv),
                    (TextView) rootView.findViewById(R.id.freq_5_tv),
                    (TextView) rootView.findViewById(R.id.freq_6_tv)
            };
            // calHeaders supplies one label per frequency view, in view order. START_DAY_OF_WEEK
            // is stored globally here for setFrequencyDays to read.
            String[] calHeaders = RSMUtility.getCalendarHeader(getActivity());
            RSMGlobalData.getInstance().setInt("START_DAY_OF_WEEK", RSMScheduleContextCommons.getFiscalCalStartDay());
            for (int i = 0; i < 7; i++) {
                frequencyViews[i].setText(calHeaders[i]);
            }
            /* Detail Views */
            releasedToTv = (TextView) rootView.findViewById(R.id.released_to_tv);
            reasonTv = (TextView) rootView.findViewById(R.id.reason_tv);
            notesTv = (TextView) rootView.findViewById(R.id.notes_tv);
            lockStatusToggle = (ToggleButton) rootView.findViewById(R.id.lock_status_tb);

            // Edit View Spinners
            effWeekSpinner = (Spinner) rootView.findViewById(R.id.eff_week_spinner);
            endWeekSpinner = (Spinner) rootView.findViewById(R.id.end_week_spinner);
            reasonEditText = (EditText) rootView.findViewById(R.id.reason_spinner);
            releasedToEditText = (EditText) rootView.findViewById(R.id.released_to_spinner);

            // Edit Views
            notesEditText = (EditText) rootView.findViewById(R.id.notes_et);

            // Buttons
            applyButton = (Button) rootView.findViewById(R.id.apply_btn);
            cancelButton = (Button) rootView.findViewById(R.id.cancel_btn);
            addButton = (Button) rootView.findViewById(R.id.add_btn);
            deleteButton = (Button) rootView.findViewById(R.id.delete_btn);


            // Shown until setSelectedRelease or setViewMode hides it.
            noDataTv.setVisibility(View.VISIBLE);


            try {

                // The multi-store release settings decide whether the lock toggle, its divider and
                // its label are shown, and set the toggle's default state. A missing key skips the
                // rest of this block, including the hour row settings.
                JSONObject permissionJson = contextData.getJSONObject("uicMap").getJSONObject("RWS_STF_EMPLOCK_EDIT|D|DISPLAY_CONFIG_VISIBILITY").getJSONObject("MULTI_STORE_RELEASE");
                if (!permissionJson.getBoolean("SHOW_CHECKBOX")) {
                    lockStatusToggle.setVisibility(View.GONE);
                    rootView.findViewById(R.id.lock_status_tb_divider).setVisibility(View.GONE);
                    rootView.findViewById(R.id.lock_status_tb_label).setVisibility(View.GONE);

                }
                lockStatusToggle.setChecked(permissionJson.getBoolean("DEFAULT_VALUE"));

                // The weekly and daily hour rows are shown or hidden independently, each by its
                // own flag in the CONTRACT_HOURS settings.
                JSONObject hrsJObj = contextData.getJSONObject("uicMap").getJSONObject("RWS_STF_EMPLOCK_EDIT|D|DISPLAY_CONFIG_VISIBILITY").getJSONObject("CONTRACT_HOURS");
                if (hrsJObj.getBoolean("WEEKLY_HRS")) {
                    mWeeklyHrsRow.setVisibility(View.VISIBLE);
                } else {
                    mWeeklyHrsRow.setVisibility(View.GONE);
                }

                if (hrsJObj.getBoolean("DAILY_HRS")) {
                    mDailyHrsRow.setVisibility(View.VISIBLE);
                } else {
                    mDailyHrsRow.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                ValmezaLogger.warn("", e.getMessage());
            }


            // Set the click listener for the frequency day items
            View.OnClickListener dayClickListener = new RosterReleaseDayClickListener(this);
            for (View frequencyView : frequencyViews) {
                frequencyView.setOnClickListener(dayClickListener);
            }

            // Load Release details
            loadReleaseDetails();

            // Load the in-store lock units
            Call<ResponseBody> call = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(context), context).getReleaseStoresList();
            // This second request starts its own progress bar while the release request may still
            // be running.
            showProgressBar();
            call.enqueue(new UnitListResponseCallback(this));
            try {
                weekEndLabels = new ArrayList<>();
                weekStartLabels = new ArrayList<>();
                weekStartMillis = new ArrayList<>();

                Calendar today = Calendar.getInstance();
                // Get the JSON array for the week calendar and load the week labels
                JSONObject weekCal = contextData.getJSONObject("weeksCalendar");
                List<String> monthString = new ArrayList<>();
                // Month keys are collected from the weeksCalendar object and sorted as strings, so
                // the weeks are added in the text order of those keys.
                for (int i = 0; i < weekCal.names().length(); i++) {
                    monthString.add(weekCal.names().getString(i));
                }
                Collections.sort(monthString);
                for (int j = 0; j < monthString.size(); j++) {
                    JSONArray calendarDates = weekCal.getJSONArray(monthString.get(j));
                    for (int i = 0; i < calendarDates.length(); i++) {
                        Calendar weekDate = Calendar.getInstance();
                        // Each entry's formattedDate is parsed with the hire date format. Seven
                        // days are added to test whether the week is still running.
                        weekDate.setTimeInMillis(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(calendarDates.getJSONObject(i).getString("formattedDate")).getTime());
                        weekDate.add(Calendar.DATE, 7);
                        // A week is kept while its start plus seven days is later than now. A week
                        // that started 3 days ago reaches 4 days ahead and is kept; one that
                        // started 8 days ago ends 1 day back and is dropped. A kept week adds its
                        // start label and start millis, and an end label six days after the start,
                        // all at the same index.
                        if (weekDate.compareTo(today) > 0) {
                            if (firstCalendarDate == -1) {
                                firstCalendarDate = calendarDates.getJSONObject(i).getLong("calendarDate");
                            }
                            weekDate.add(Calendar.DATE, -7);
                            weekStartLabels.add(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF).format(new Date(weekDate.getTimeInMillis())));
                            weekStartMillis.add(weekDate.getTimeInMillis());
                            weekDate.add(Calendar.DATE, 6);
                            weekEndLabels.add(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF).format(new Date(weekDate.getTimeInMillis())));
                        }
                    }
                }


                // Both spinners use the week start labels, so a position in either spinner indexes
                // weekStartMillis. The drop-down opens 50 dp below the spinner.
                effWeekSpinner.setAdapter(new ArrayAdapter<>(context, R.layout.support_simple_spinner_dropdown_item, weekStartLabels.toArray(new String[weekStartLabels.size()])));
                effWeekSpinner.setDropDownVerticalOffset((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
                effWeekSpinner.setOnTouchListener(new ReleaseTabTouchListener(this));
                endWeekSpinner.setAdapter(new ArrayAdapter<>(context, com.valmeza.android.R.layout.support_simple_spinner_dropdown_item, weekStartLabels.toArray(new String[weekStartLabels.size()])));
                endWeekSpinner.setDropDownVerticalOffset((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
                endWeekSpinner.setOnTouchListener(new ReleaseTabTouchListenerD(this));
                // Setup the reasons array and loop through and add the descriptions to the list array
                lockReasons = contextData.getJSONObject("codeValueMap").getJSONArray("RWS_LOCK_REASON");
                reasonDescriptions = new ArrayList<>();
                for (int i = 0; i < lockReasons.length(); i++) {
                    String reason = lockReasons.getJSONObject(i).getString("codeDescription");
                    reasonDescriptions.add(reason);
                }

                // The on click listener for the reason field
                reasonEditText.setOnClickListener(new ReleaseDropDownClickListener(this));


                endWeekSpinner.setOnItemSelectedListener(new ReleaseFreqSpinnerListener(this));
                effWeekSpinner.setOnItemSelectedListener(new ReleaseEndSpinnerListener(this));
            } catch (Exception e) {
                ValmezaLogger.error("", e);
            }

            // The on click listener for the released to field
            releasedToEditText.setOnClickListener(new ReleaseEmployeeDropDownClickListener(this));

            // The on click listeners for the buttons
            addButton.setOnClickListener(new ReleaseSubmitClickListener(this));
            applyButton.setOnClickListener(new ReleaseConfirmClickListener(this));

            cancelButton.setOnClickListener(new ReleaseResetClickListener(this));
            deleteButton.setOnClickListener(new ReleaseRefreshClickListener(this));
        } catch (Exception e) {
            ValmezaLogger.error("", e);
        }
    }

    final void onReleasesLoaded() {
        // The first call only counts. The second call marks reloadPending before selecting the
        // first release, and later calls select it directly. For example, the count goes from 0 to
        // 1 with no selection, then from 1 to 2 with reloadPending true and setSelectedRelease(0).
        if (tabSelectCount >= 1) {
            if (tabSelectCount == 1) {
                reloadPending = true;
            }

            setSelectedRelease(0); // Select the first one if needed
        }

        tabSelectCount++;
    }

    final void updateRelease3() {
        // Sends changes to the selected release. It sends the frequency string, the reason code
        // from lockReasons at selectedReasonIndex, the notes and the hour limits as typed. Staff
        // groups are read from the read-only group texts. The unit and the effective date key stay
        // those of the release; only the end week comes from the end spinner, formatted as
        // yyyyMMdd. Lock status is sent as 1 or 0.
        RSMReleasePostObj release = new RSMReleasePostObj();

        // Frequency
        release.setFrequency(getFrequencyString());


        try {
            release.setReason(lockReasons.getJSONObject(selectedReasonIndex).getString("codeValue"));
            release.setNotes(notesEditText.getText().toString());
            Map<String, List<RSMUnitStaffGrpDao>> groupsByName = (Map) RfxCollectionUtils.getHashMapFromListGroupedByProperty(unitStaffGroups, "STAFF_GRP_NAME");

            release.setMinWeekHrs(mMinWeeklyHRsEdt.getText().toString());
            release.setMaxWeekHrs(mMaxWeeklyHRsEdt.getText().toString());
            release.setMinDailyHrs(mMinDailyHRsEdt.getText().toString());
            release.setMaxDailyHrs(mMaxDailyHRsEdt.getText().toString());
            // The primary group is optional here; when shown, its displayed name must be a key in
            // groupsByName. Ids are sent as DEPT_ID:STAFF_GROUP_ID, for example "12:34".
            if (!RSMStringManager.isStringNullOrEmpty(mPrimaryStaffGrpTv.getText().toString())) {
                release.setPrimaryStaffGroup(groupsByName.get(mPrimaryStaffGrpTv.getText().toString()).get(0).getDEPT_ID() + ":" + groupsByName.get(mPrimaryStaffGrpTv.getText().toString()).get(0).getSTAFF_GROUP_ID());
            }
            if (!RSMStringManager.isStringNullOrEmpty(mSecStaffGrpTv.getText().toString())) {
                // Secondary names are split on a comma followed by a space, so each shown name
                // must match a STAFF_GRP_NAME exactly. The first group with that name supplies the
                // ids.
                List<String> secondaryStaffNames = new ArrayList<>(Arrays.asList(mSecStaffGrpTv.getText().toString().split(", ")));
                List<String> secondaryStaffIds = new ArrayList<>();
                for (String name : secondaryStaffNames) {
                    secondaryStaffIds.add(groupsByName.get(name).get(0).getDEPT_ID() + ":" + groupsByName.get(name).get(0).getSTAFF_GROUP_ID());
                }
                release.setSecondaryStaffGroups(secondaryStaffIds);
            }
            Call<JsonObject> call = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(context), context).updateRelease(
                    releaseDetails[selectedReleaseIndex].getUnitId(),
                    associate.getPersonId(),
                    releaseDetails[selectedReleaseIndex].getEffDateSkey() + "",
                    new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(weekStartMillis.get(endWeekSpinner.getSelectedItemPosition()))),
                    lockStatusToggle.isChecked() ? 1 : 0, release
            );
            showProgressBar();
            call.enqueue(new RosterReleaseSaveCallback(this));
        } catch (JSONException e) {
            // On a JSON error the request is never sent, so the progress bar started for it is
            // stopped here.
            stopProgressBar();
            ValmezaLogger.warn("", e.getMessage());
        }
    }

    final boolean hasSelectedDays() {
        // Shows a long toast and returns false when no day is selected, because the frequency
        // string is then empty.
        boolean selected = getFrequencyString().length() > 0;
        if (!selected) {
            Toast.makeText(context, getString(R.string.R_1000000000757), Toast.LENGTH_LONG).show();
        }
        return selected;
    }

    final void deleteRelease2() {
        // Identifies the release by its unit, the person, and its effective and end date keys sent
        // as strings.
        Call<JsonObject> call = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(context), context).deleteRelease(
                releaseDetails[selectedReleaseIndex].getUnitId(),
                associate.getPersonId(),
                releaseDetails[selectedReleaseIndex].getEffDateSkey() + "",
                releaseDetails[selectedReleaseIndex].getEndDateSkey() + ""
        );
        showProgressBar();
        call.enqueue(new RosterReleaseUpdateCallback(this));
    }

    private void fetchStaffGroupsForUnit(String effDate, String endDate, List<String> unitIds) {
        // Used when a release is selected. It calls the same service as fetchStaffGroups but
        // passes a different callback class for the reply. An error while creating the call is
        // logged.
        try {
            RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(context), context).getUnitStaffGrp(effDate, endDate, unitIds)
                    .enqueue(new ReleaseStaffGroupsCallback(this, unitIds));
        } catch (Exception e) {
            ValmezaLogger.error("", e);
        }
    }

    final void fetchStaffGroups(String startDate, String endDate, List<String> unitIds) {
        // Used by the edit view, with the start and end dates taken from the week spinners in
        // yyyyMMdd form.
        try {
            RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(context), context).getUnitStaffGrp(startDate, endDate, unitIds)
                    .enqueue(new ReleaseStaffGroupResponseCallback(this, unitIds));
        } catch (Exception e) {
            ValmezaLogger.error("", e);
        }
    }

    /**
     * Sets the frequency days (days of week active for the lock) and their highlighting
     * from a frequency string of day indexes, where "7" selects every day.
     */

    final void setFrequencyDays(String frequency) {
        try {
            for (int i = 0; i < 7; i++) {
                // Matching uses contains on single digits, so "1,3" selects days 1 and 3 and "7"
                // selects them all. Day i is drawn on view (i - START_DAY_OF_WEEK + 8) % 7. With a
                // start day of 2, day 0 goes to view 6, day 1 to view 0 and day 2 to view 1.
                // selectedDays keeps the day index; only the view position shifts.
                if (frequency.contains(i + "") || frequency.equals("7")) {
                    selectedDays[i] = true;
                    frequencyViews[(i - RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK") + 8) % 7].setBackground(ContextCompat.getDrawable(context, R.drawable.rsm_release_freq_bg_active));
                    frequencyViews[(i - RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK") + 8) % 7].setTextColor(getResources().getColor(R.color.white));
                } else {
                    selectedDays[i] = false;
                    frequencyViews[(i - RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK") + 8) % 7].setBackground(null);
                    frequencyViews[(i - RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK") + 8) % 7].setTextColor(getResources().getColor(R.color.rsm_grey_color));
                }

            }

        } catch (Exception e) {
            ValmezaLogger.error("", e);
        }

    }

    // Toggles the Roster Release tab to/from the edit or add views. To switch to add view use param editing = true and adding = true.
    void setViewMode(boolean editing, boolean adding) {
        try {
            noDataTv.setVisibility(View.GONE);
            releaseDetailsLayout.setVisibility(View.VISIBLE);

            // Add is enabled first and switched off further down only where a mode requires it.
            // Both flags are cleared here, so afterwards at most one of them is true.
            activityInterface.enableSideAddBtn(true);
            // Set the editing flags
            isAdding = isEditing = false;
            if (editing) {
                activityInterface.toggleEditBtn(true);
                // Hide TextViews and display the EditViews
                effWeekTv.setVisibility(View.GONE);
                endWeekTv.setVisibility(View.GONE);
                reasonTv.setVisibility(View.GONE);
                releasedToTv.setVisibility(View.GONE);
                mPrimaryStaffGrpTv.setVisibility(View.GONE);
                mSecStaffGrpTv.setVisibility(View.GONE);
                notesTv.setVisibility(View.GONE);
                cancelButton.setVisibility(View.VISIBLE);
                if (!adding) {
                    isEditing = true;
                    // Edit needs a selected release and spinners that have items. The week text
                    // after the label prefix and a space is converted from the hire date format to
                    // yyyyMMdd, and the unit's staff groups are fetched for that range.
                    String effWeek = effWeekSpinner.getSelectedItem().toString();
                    String endWeek = endWeekSpinner.getSelectedItem().toString();
                    //Setting unit id for edit mode
                    String startWeek = effWeek.split(getResources().getString(R.string.R_1000000000217) + " ")[1];
                    startWeek = RSMUtility.getFormattedDate(startWeek, RSMGlobalVariables.dateOfHireSDF, "yyyyMMdd", getActivity());
                    String endingWeek = endWeek.split(getResources().getString(R.string.R_1000000000217) + " ")[1];
                    endingWeek = RSMUtility.getFormattedDate(endingWeek, RSMGlobalVariables.dateOfHireSDF, "yyyyMMdd", getActivity());
                    List<String> ids = new ArrayList<>();
                    ids.add(releaseDetails[selectedReleaseIndex].getUnitId());
                    fetchStaffGroups(startWeek, endingWeek, ids);
                    // Add stays disabled while the release has not started yet.
                    if (releaseDetails[selectedReleaseIndex].getEffDate() > Calendar.getInstance().getTimeInMillis()) {
                        activityInterface.enableSideAddBtn(false);
                    }
                    mButtonsLayout.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.VISIBLE);
                    applyButton.setVisibility(View.VISIBLE);
                    effWeekTv.setVisibility(View.VISIBLE);

                    releasedToTv.setVisibility(View.VISIBLE);
                    mPrimaryStaffGrpTv.setVisibility(View.VISIBLE);
                    mSecStaffGrpTv.setVisibility(View.VISIBLE);

                    // Selects the end spinner entry whose label equals the shown end week text; if
                    // none matches, the spinner keeps its position. The loop is bounded by
                    // weekEndLabels, which has the same size as weekStartLabels.
                    for (int i = 0; i < weekEndLabels.size(); i++) {
                        if (endWeekTv.getText().toString().equals(weekStartLabels.get(i))) {
                            endWeekSpinner.setSelection(i);
                            break;
                        }
                    }
                    endWeekSpinner.setVisibility(View.VISIBLE);
                    // Matches the shown reason text against the descriptions to restore
                    // selectedReasonIndex. With no match, the index keeps its previous value.
                    for (int i = 0; i < lockReasons.length(); i++) {
                        try {
                            if (reasonTv.getText().toString().equals(lockReasons.getJSONObject(i).getString("codeDescription"))) {
                                selectedReasonIndex = i;
                                reasonEditText.setText(lockReasons.getJSONObject(i).getString("codeDescription"));
                                break;
                            }
                        } catch (JSONException e) {
                            ValmezaLogger.warn("", e.getMessage());
                        }
                    }
                    reasonEditText.setVisibility(View.VISIBLE);
                    notesEditText.setText(notesTv.getText());
                    notesEditText.setVisibility(View.VISIBLE);

                    lockStatusToggle.setEnabled(true);
                    releaseRecycler.setVisibility(View.VISIBLE);
                    mMaxDailyHRsEdt.setEnabled(true);
                    mMinDailyHRsEdt.setEnabled(true);
                    mMaxWeeklyHRsEdt.setEnabled(true);
                    mMinWeeklyHRsEdt.setEnabled(true);

                    effWeekMM.setVisibility(View.INVISIBLE);
                    endWeekMM.setVisibility(View.VISIBLE);
                    daysMM.setVisibility(View.VISIBLE);
                    releasedToMM.setVisibility(View.INVISIBLE);
                    reasonMM.setVisibility(View.VISIBLE);
                    mDailyHrsMM.setVisibility(View.VISIBLE);
                    mWeeklyHrsMM.setVisibility(View.VISIBLE);
                    mPrimaryStaffMM.setVisibility(View.INVISIBLE);


                } else {
                    // Clears the form for a new release. The hour fields start from the
                    // associate's normal and daily limits, and both week spinners start at the
                    // second entry.
                    isAdding = true;
                    activityInterface.enableSideAddBtn(false);
                    activityInterface.enableSideEditBtn(false);
                    // Reset Frequency back to nothing
                    setFrequencyDays("");
                    effWeekSpinner.setSelection(1);
                    endWeekSpinner.setSelection(1);
                    reasonEditText.setText("");
                    mPrimaryStaffGrpSpinner.setText("");
                    mSecStaffGrpSpinner.setText("");
                    mMinWeeklyHRsEdt.setText(String.valueOf(associate.getMinNormalHours()));
                    mMaxWeeklyHRsEdt.setText(String.valueOf(associate.getMaxNormalHours()));
                    mMinDailyHRsEdt.setText(String.valueOf(associate.getMinDailyHours()));
                    mMaxDailyHRsEdt.setText(String.valueOf(associate.getMaxDailyHours()));
                    releasedToEditText.setText("");
                    reasonTv.setText("");
                    notesEditText.setText("");
                    lockStatusToggle.setChecked(false); // Uncheck the lock toggle

                    for (int i = 0; i < 7; i++) {
                        selectedDays[i] = false;
                    }
                    // Show/Hide Views
                    effWeekSpinner.setVisibility(View.VISIBLE);
                    endWeekSpinner.setVisibility(View.VISIBLE);
                    reasonEditText.setVisibility(View.VISIBLE);
                    releasedToEditText.setVisibility(View.VISIBLE);
                    mPrimaryStaffGrpSpinner.setVisibility(View.VISIBLE);
                    mSecStaffGrpSpinner.setVisibility(View.VISIBLE);
                    notesEditText.setVisibility(View.VISIBLE);
                    lockStatusToggle.setEnabled(true);
                    mButtonsLayout.setVisibility(View.VISIBLE);
                    addButton.setVisibility(View.VISIBLE);
                    releaseRecycler.setVisibility(View.GONE);
                    mMaxDailyHRsEdt.setEnabled(true);
                    mMinDailyHRsEdt.setEnabled(true);
                    mMaxWeeklyHRsEdt.setEnabled(true);
                    mMinWeeklyHRsEdt.setEnabled(true);

                    effWeekMM.setVisibility(View.VISIBLE);
                    endWeekMM.setVisibility(View.VISIBLE);
                    daysMM.setVisibility(View.VISIBLE);
                    releasedToMM.setVisibility(View.VISIBLE);
                    reasonMM.setVisibility(View.VISIBLE);
                    mPrimaryStaffMM.setVisibility(View.VISIBLE);
                    mWeeklyHrsMM.setVisibility(View.VISIBLE);
                    mDailyHrsMM.setVisibility(View.VISIBLE);
                }
            } else {
                // Hides every form control and disables the hour fields and the lock toggle. The
                // text views and the release list stay visible.
                isEditing = false;

                activityInterface.toggleEditBtn(false);
                effWeekTv.setVisibility(View.VISIBLE);
                endWeekTv.setVisibility(View.VISIBLE);
                reasonTv.setVisibility(View.VISIBLE);
                releasedToTv.setVisibility(View.VISIBLE);
                mPrimaryStaffGrpTv.setVisibility(View.VISIBLE);
                mSecStaffGrpTv.setVisibility(View.VISIBLE);
                notesTv.setVisibility(View.VISIBLE);
                mButtonsLayout.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                addButton.setVisibility(View.GONE);
                applyButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
                effWeekSpinner.setVisibility(View.GONE);
                endWeekSpinner.setVisibility(View.GONE);
                reasonEditText.setVisibility(View.GONE);
                releasedToEditText.setVisibility(View.GONE);
                mPrimaryStaffGrpSpinner.setVisibility(View.GONE);
                mSecStaffGrpSpinner.setVisibility(View.GONE);
                notesEditText.setVisibility(View.GONE);
                lockStatusToggle.setEnabled(false);
                releaseRecycler.setVisibility(View.VISIBLE);
                mMaxDailyHRsEdt.setEnabled(false);
                mMinDailyHRsEdt.setEnabled(false);
                mMaxWeeklyHRsEdt.setEnabled(false);
                mMinWeeklyHRsEdt.setEnabled(false);

                effWeekMM.setVisibility(View.INVISIBLE);
                endWeekMM.setVisibility(View.INVISIBLE);
                daysMM.setVisibility(View.INVISIBLE);
                releasedToMM.setVisibility(View.INVISIBLE);
                reasonMM.setVisibility(View.INVISIBLE);
                mPrimaryStaffMM.setVisibility(View.INVISIBLE);
                mWeeklyHrsMM.setVisibility(View.INVISIBLE);
                mDailyHrsMM.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            ValmezaLogger.error("", e);
        }
    }

    final void addRelease() {
        // Rejects a start week later than the end week, compared by spinner position. For example,
        // a start at 3 and an end at 1 shows an alert and sends nothing; equal positions are
        // allowed. Otherwise the unit comes from units at selectedUnitIndex, and both weeks come
        // from weekStartMillis as yyyyMMdd. Unlike updateRelease3, staff groups are read from the
        // editable group fields. A JSON error is logged and no request is sent.
        RSMReleasePostObj release = new RSMReleasePostObj();

        // Frequency
        release.setFrequency(getFrequencyString());


        if (effWeekSpinner.getSelectedItemPosition() > endWeekSpinner.getSelectedItemPosition()) {
            alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000944));

            // Show the alert
        } else {
            try {
                Map<String, List<RSMUnitStaffGrpDao>> groupsByName = (Map) RfxCollectionUtils.getHashMapFromListGroupedByProperty(unitStaffGroups, "STAFF_GRP_NAME");
                release.setReason(lockReasons.getJSONObject(selectedReasonIndex).getString("codeValue"));
                release.setNotes(notesEditText.getText().toString());
                release.setMinWeekHrs(mMinWeeklyHRsEdt.getText().toString());
                release.setMaxWeekHrs(mMaxWeeklyHRsEdt.getText().toString());
                release.setMinDailyHrs(mMinDailyHRsEdt.getText().toString());
                release.setMaxDailyHrs(mMaxDailyHRsEdt.getText().toString());
                if (!RSMStringManager.isStringNullOrEmpty(mPrimaryStaffGrpSpinner.getText().toString())) {
                    release.setPrimaryStaffGroup(groupsByName.get(mPrimaryStaffGrpSpinner.getText().toString()).get(0).getDEPT_ID() + ":" + groupsByName.get(mPrimaryStaffGrpSpinner.getText().toString()).get(0).getSTAFF_GROUP_ID());
                }
                if (!RSMStringManager.isStringNullOrEmpty(mSecStaffGrpSpinner.getText().toString())) {
                    List<String> secondaryStaffNames = new ArrayList<>(Arrays.asList(mSecStaffGrpSpinner.getText().toString().split(", ")));
                    List<String> secondaryStaffIds = new ArrayList<>();
                    for (String name : secondaryStaffNames) {
                        secondaryStaffIds.add(groupsByName.get(name).get(0).getDEPT_ID() + ":" + groupsByName.get(name).get(0).getSTAFF_GROUP_ID());
                    }
                    release.setSecondaryStaffGroups(secondaryStaffIds);
                }
                Call<JsonObject> call = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(context), context).addNewRelease(
                        units.getJSONObject(selectedUnitIndex).getString("unitId"), associate.getPersonId(),
                        new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(weekStartMillis.get(effWeekSpinner.getSelectedItemPosition()))),
                        new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(weekStartMillis.get(endWeekSpinner.getSelectedItemPosition()))),
                        lockStatusToggle.isChecked() ? 1 : 0, release);
                showProgressBar();
                call.enqueue(new RosterReleaseResponseCallback(this));
            } catch (JSONException e) {
                ValmezaLogger.warn("", e.getMessage());
            }
        }
    }

    String findCodeDescription(JSONArray jsonArr, String codeValue) {
        // Linear search that returns the description of the first entry whose codeValue equals the
        // given value. It returns "" when nothing matches or an entry cannot be read.
        try {
            for (int i = 0; i < jsonArr.length(); i++) {
                if (jsonArr.getJSONObject(i).getString("codeValue").equals(codeValue)) {
                    return jsonArr.getJSONObject(i).getString("codeDescription");
                }
            }
        } catch (JSONException e) {
            ValmezaLogger.warn("", e.getMessage());
        }

        return "";
    }

}
