/*
 * Shows one week of preplan data for the home unit as a grid of rows with one column per day.
 * fetchPreplanData asks RSMUpcomingDataService for the week and enqueues the call.
 * buildUpcomingList then turns upcomingData into a flat list of header and data rows, each keyed
 * by the seven date strings in weekDays, and setupAdapter gives that list to the RecyclerView. The
 * week buttons and the date picker move the week bounds, relabel the day headers and fetch again.
 * Cell taps from the adapter open edit or add screens, and RSMUpdateSchedule events from EventBus
 * show a banner and may trigger another fetch.
 */
package com.valmeza.android.storemanager.preplan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.RSMWeekDatePickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMUpcomingDataService;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
import com.valmeza.android.storemanager.preplan.adapter.RSMUpcomingMainListAdapter;
import com.valmeza.android.storemanager.preplan.model.RSMApplicableMarketEventsModel;
import com.valmeza.android.storemanager.preplan.model.RSMBlackoutDaysModel;
import com.valmeza.android.storemanager.preplan.model.RSMBusinessHoursModel;
import com.valmeza.android.storemanager.preplan.model.RSMFrequencyPatternModel;
import com.valmeza.android.storemanager.preplan.model.RSMHolidayCategoryModel;
import com.valmeza.android.storemanager.preplan.model.RSMLocalTaskModel;
import com.valmeza.android.storemanager.preplan.model.RSMMinimumCoverageDetailsModel;
import com.valmeza.android.storemanager.preplan.model.RSMPreAssignmentDataDetailsModel;
import com.valmeza.android.storemanager.preplan.model.RSMPreAssignmentModel;
import com.valmeza.android.storemanager.preplan.model.RSMUpcomingDataModel;
import com.valmeza.android.storemanager.preplan.model.RSMUpcomingListAdapterModel;
import com.valmeza.android.storemanager.preplan.model.RSMWorkloadTaskModel;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMFiscalWeekMappingForFiscalYearData;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements EditUpcomingInterface so the adapter built in setupAdapter can call back onCellTap
 * and onEmptyCellTap with the tapped row and day column.
 */
public class RSMPreplanFragment extends RSMSuperFragment implements RSMUpcomingMainListAdapter.EditUpcomingInterface {

    /**
     * Logger identifier
     */
    static final String logTag = "$" + RSMPreplanFragment.class.getSimpleName() + "$";
    /**
     * Request code given to the add options dialog along with this fragment as its target. It
     * differs from 1234, the request code every add or edit activity in this class is started
     * with.
     */
    public static final int FILTER_RESULT_CODE = 9999;
    @Bind(R.id.ib_nav_lines)
    ImageButton mNavLines;
    /**
     * Application object that buildFiscalWeekMap stores the fiscal week map on. It must be set
     * before that call.
     */
    RSMApplication app;
    @Bind(R.id.preplanCalBtn)
    Button preplanCalBtn;
    @Bind(R.id.btn_prev_week)
    ImageButton btn_prev_week;
    @Bind(R.id.btn_next_week)
    ImageButton btn_next_week;
    @Bind(R.id.day1_tv)
    TextView day1_tv;
    @Bind(R.id.day2_tv)
    TextView day2_tv;
    @Bind(R.id.day3_tv)
    TextView day3_tv;
    @Bind(R.id.day4_tv)
    TextView day4_tv;
    @Bind(R.id.day5_tv)
    TextView day5_tv;
    @Bind(R.id.day6_tv)
    TextView day6_tv;
    @Bind(R.id.day7_tv)
    TextView day7_tv;
    @Bind(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;
    @Bind(R.id.wv_roster)
    WebView mRosterWebview;
    @Bind(R.id.upcoming_rv)
    RecyclerView upcoming_rv;
    @Bind(R.id.btn_add_request)
    ImageButton btn_add_request;
    @Bind(R.id.tv_title_request)
    TextView titleText;
    @Bind(R.id.nativeLL)
    LinearLayout nativeLL;
    /**
     * Date Formatter required for parsing dates
     */
    SimpleDateFormat dateFormat = null;
    /**
     * The week bounds as text formatted with dateFormat. updateWeekHeaders parses them back to
     * rebuild weekDays, so they must always hold that format.
     */
    String weekStartDateText;
    String weekEndDateText;
    /**
     * The week bounds as dates. Next and previous week both step from weekStartDate.
     */
    Date weekStartDate;
    Date weekEndDate;
    /**
     * Seven date strings, from week start to week end. Every row's day map is keyed by them, a
     * column position indexes into this list, and index 0 and index 6 are sent as the week start
     * and week end.
     */
    List<String> weekDays;
    /**
     * Full pattern list sent unchanged to the store event edit screen and the local task add
     * screen. frequencyPatternMap holds patterns keyed by id for lookups.
     */
    List<RSMFrequencyPatternModel> frequencyPatterns;
    /**
     * Coverage level id mapped to display name. Only the first card built for a level gets this
     * name.
     */
    Map<String, String> coverageLevelNames;
    /**
     * Date key string mapped to fiscal week record, filled by buildFiscalWeekMap. While it is
     * empty, fetchPreplanData also asks for weekly data.
     */
    Map<String, RSMFiscalWeekMappingForFiscalYearData> fiscalWeekMap;
    /**
     * Latest response for the shown week. Every section builder reads its lists from here, so
     * buildUpcomingList needs it to be set first.
     */
    RSMUpcomingDataModel upcomingData;
    /**
     * Market event type code mapped to name, used as each event's display description. A code that
     * is not in the map gives a null description.
     */
    Map<String, String> marketEventTypeNames = new HashMap<>();
    /**
     * Pattern id mapped to pattern. addLocalTasks uses it to find the weekdays a task applies to.
     */
    private Map<Integer, RSMFrequencyPatternModel> frequencyPatternMap;
    /**
     * Rows handed to the adapter, headers and data rows in display order. buildUpcomingList
     * recreates it empty on every call, so no rows carry over from an earlier week.
     */
    private List<RSMUpcomingListAdapterModel> adapterItems;
    /**
     * Category code mapped to holiday category. Holidays take its description; special days take
     * its description and also check its blackout flag.
     */
    private Map<String, RSMHolidayCategoryModel> holidayCategoryMap;
    /*Permission List*/
    private Map<String, Boolean> addPermissions;
    /**
     * Section flags keyed by event type. They are read by auto-unboxing, so every key that
     * buildUpcomingList and the section builders read must be present.
     */
    private Map<String, Boolean> eventTypeEnabled;
    private RSMUpcomingDataService upcomingDataService;
    /**
     * Set by onCellTap so further taps are ignored while a screen is opening. It is cleared in
     * onResume, and right away after the T_M screen is started.
     */
    private boolean cellTapInProgress;
    /**
     * Holds the week start moved by seven days during week navigation.
     */
    private Date selectedDate;

    /**
     * The call order matters. addHolidays returns the blackout map that addStoreEvents reads, and
     * addStoreEvents returns the per-day store hours that addMinimumCoverage resolves relative
     * times against. Those two always run and only skip adding their rows when their section is
     * disabled. The other sections are built only when their flag is true. setupAdapter at the end
     * replaces the adapter and stops the progress bar.
     */
    final void buildUpcomingList() {

        // create holder for adapter items
        adapterItems = new ArrayList<>();

        // add blackout days
        Map<String, Object> blackoutDaysMap = addHolidays();
        if (eventTypeEnabled.get("SPECIAL_DAYS"))
            addSpecialDays();
        if (eventTypeEnabled.get("EVENTS"))
            addMarketEvents();

        // add store hours
        Map<String, List<RSMBusinessHoursModel>> storeHoursMap = addStoreEvents(blackoutDaysMap);

        // add local tasks
        if (eventTypeEnabled.get("LOCAL_TASK"))
            addLocalTasks();

        // add min coverage
        if (eventTypeEnabled.get("MINIMUM_COVERAGE"))
            addMinimumCoverage(storeHoursMap);

        // add pre assignments
        if (eventTypeEnabled.get("T_M"))
            addPreAssignments();

        // add workload tasks
        if (eventTypeEnabled.get("WORKLOAD_TASK"))
            addWorkloadTasks();

        // call the set up method.
        setupAdapter();

    }

    /**
     * Creates a new adapter on every rebuild, passing this fragment as the tap callback and
     * weekDays as the column keys. Stopping the progress bar here ends the spinner started by week
     * navigation or a schedule update once the rows are in place.
     */
    private void setupAdapter() {

        // initializing the adapter
        RSMUpcomingMainListAdapter upcomingMainListAdapter = new RSMUpcomingMainListAdapter(adapterItems, this, getContext(), weekDays);
        upcoming_rv.setAdapter(upcomingMainListAdapter);

        // stopping progress bar after data is loaded and plotted
        stopProgressBar("");
    }

    /**
     * Shows the add options dialog in a new transaction on the activity's fragment manager.
     * setTargetFragment with FILTER_RESULT_CODE links the dialog back to this fragment, and the
     * option the user picks comes back through AddOptionSelectionListener.
     */
    @OnClick(R.id.btn_add_request)
    void OnAddIconClick() {

        // preparing dialog for displaying the options to add
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        RSMAddNewUpcomingPopup infoDialog = RSMAddNewUpcomingPopup.newInstance(context, new AddOptionSelectionListener(this));
        infoDialog.setTargetFragment(this, FILTER_RESULT_CODE);
        infoDialog.show(ft, "dialog");
    }

    /**
     * Moves the week start forward seven days and derives the new week bounds from that date
     * through RSMGlobalMethods. It stores the new start globally as SELECTED_DATE, relabels the
     * headers and fetches data for the new week. The spinner started here is stopped when the
     * fetch throws or when setupAdapter finishes the rebuild.
     */
    @OnClick(R.id.btn_next_week)
    void nextWeekClick() {

        // start a progress bar while we are pulling the data
        showProgressBar();


        // Needs weekStartDate and dateFormat to be set before the first click.
        selectedDate = weekStartDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedDate);
        calendar.add(Calendar.DATE, +7);
        selectedDate = calendar.getTime();

        weekStartDate = RSMGlobalMethods.getWkStartDate(selectedDate);
        weekEndDate = RSMGlobalMethods.getWkEndDate(selectedDate);

        weekStartDateText = dateFormat.format(weekStartDate);
        // Uses the same SELECTED_DATE key that selectCalDate writes before it opens the week
        // picker.
        RSMGlobalData.getInstance().setString("SELECTED_DATE", weekStartDateText);
        weekEndDateText = dateFormat.format(weekEndDate);

        // update page header
        updateWeekHeaders();

        // fetch the corresponding data.
        fetchPreplanData();

    }

    /**
     * Only passes the result to super. Results from the screens started with request code 1234 get
     * no handling of their own here; the refresh path in this class is the EventBus subscriber.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the edit screen that matches the row's event type, passing the tapped data and
     * position, which is the column index within weekDays. The flag guard drops repeated taps
     * until onResume runs again after the opened screen closes. Only the T_M branch clears the
     * flag at once.
     */
    @Override
    public void onCellTap(RSMUpcomingListAdapterModel model, int position, String columnName) {

        if (cellTapInProgress)
            return;
        cellTapInProgress = true;

        Intent intent;
        Bundle bundle;

        // The case strings match the types set by the section builders. WORKLOAD_TASK rows have no
        // case here, so tapping them starts nothing.
        switch (model.getTypeOfEvent()) {

            // if user clicks on holiday.
            case "HOLIDAYS":

                intent = new Intent(getActivity(), RSMAddHolidaysActivity.class);
                bundle = new Bundle();
                bundle.putString("TYPE_OF_REQUEST", "EDIT_HOLIDAY");
                bundle.putSerializable("data", model);
                // Holiday, special day, event and local task edits get the week start as a plain
                // intent extra next to the bundle.
                intent.putExtra("CURRENT_WEEK_START_DATE", weekDays.get(0));
                bundle.putInt("columnIndex", position);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1234);

                break;

            // if user clicks on special days
            case "SPECIAL_DAYS":
                intent = new Intent(getActivity(), RSMAddHolidaysActivity.class);
                bundle = new Bundle();
                bundle.putString("TYPE_OF_REQUEST", "EDIT_SPECIAL_DAY");
                intent.putExtra("CURRENT_WEEK_START_DATE", weekDays.get(0));
                bundle.putSerializable("data", model);
                bundle.putInt("columnIndex", position);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1234);

                break;

            // if user clicks on store evetns
            case "STORE_EVENTS":
                // Only the store event edit shows the spinner before leaving. It sends the tapped
                // date's list from the store event map, holding the end model then the start model
                // as addStoreEvents stored them, together with the full frequency pattern list.
                showProgressBar();
                intent = new Intent(getActivity(), RSMAddStoreHoursActivity.class);
                bundle = new Bundle();
                bundle.putString("TYPE_OF_REQUEST", "EDIT_STORE_EVENTS");
                bundle.putSerializable("FREQUENCY_PATTERN_LIST", (Serializable) frequencyPatterns);
                bundle.putSerializable("data", (Serializable) model.getStoreEventDataMap().get(columnName));
                bundle.putInt("columnIndex", position);
                bundle.putString("storeEventEditDate", columnName);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1234);

                break;

            // if user clicks on market events
            case "EVENTS":

                intent = new Intent(getActivity(), RSMAddEventsActivity.class);
                bundle = new Bundle();
                bundle.putString("TYPE_OF_REQUEST", "EDIT_EVENTS");
                intent.putExtra("CURRENT_WEEK_START_DATE", weekDays.get(0));
                bundle.putSerializable("data", model);
                bundle.putInt("columnIndex", position);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1234);
                break;

            // if user clicks on local task
            case "LOCAL_TASK":

                intent = new Intent(getActivity(), RSMAddLocalTaskActivity.class);
                bundle = new Bundle();
                bundle.putString("TYPE_OF_REQUEST", "EDIT_LOCAL_TASK");
                intent.putExtra("CURRENT_WEEK_START_DATE", weekDays.get(0));
                // The stored cell value is the task that addLocalTasks placed on that day.
                bundle.putSerializable("data", (Serializable) model.getListDataMap().get(weekDays.get(position)));
                bundle.putInt("columnIndex", position);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1234);

                break;

            // if user clicks on pre assignments.
            case "T_M":

                intent = new Intent(getActivity(), RSMMeetingTrainingTabActivity.class);
                // The cell must hold an RSMPreAssignmentModel, as addPreAssignments puts there.
                // Entity type E marks a meeting; G and any other value are treated as not a
                // meeting.
                RSMPreAssignmentDataDetailsModel model1 = ((RSMPreAssignmentModel) model.getListDataMap().get(weekDays.get(position))).getData();
                boolean isMeeting = false;
                if ("E".equals(model1.getEntityType())) {
                    isMeeting = true;
                } else if ("G".equals(model1.getEntityType())) {
                    isMeeting = false;
                }
                bundle = new Bundle();
                bundle.putBoolean("isAdd", false);
                bundle.putBoolean("isMeeting", isMeeting);
                bundle.putSerializable("data", model1);
                bundle.putString("weekstartDate", weekDays.get(0));
                intent.putExtras(bundle);
                startActivityForResult(intent, 1234);
                // Cleared right away here, unlike the other branches, which wait for onResume.
                cellTapInProgress = false;

                break;

            // if user clicks on minimum coverage..
            case "MINIMUM_COVERAGE":

                intent = new Intent(getActivity(), RSMAddMinimumCoverageActivity.class);
                bundle = new Bundle();
                bundle.putString("TYPE_OF_REQUEST", "EDIT_MINIMUM_COVERAGE");
                intent.putExtra("CURRENT_WEEK_START_DATE", weekDays.get(0));
                // The minimum coverage edit gets both ends of the week, weekDays index 0 and index
                // 6, so weekDays must hold seven days.
                intent.putExtra("CURRENT_WEEK_END_DATE", weekDays.get(6));
                bundle.putSerializable("data", (Serializable) model.getListDataMap().get(weekDays.get(position)));
                intent.putExtras(bundle);
                startActivityForResult(intent, 1234);

                break;


        }

    }

    /**
     * Exceptions from the parent onCreate are logged and swallowed, so the fragment carries on
     * even if the parent's setup fails.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Inflates the layout, wraps it with initialiseZoomView and binds the views before any field
     * is used. The zoom view, not the raw layout, becomes the fragment's root. The WebView, the
     * native layout and the add button all start hidden.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.rsm_preplan_fragment, container, false);
        View zoomView = initialiseZoomView(v);
        ButterKnife.bind(this, v);


        mRosterWebview.setVisibility(View.GONE);
        nativeLL.setVisibility(View.GONE);

        /*Making the + button invisible.*/
        btn_add_request.setVisibility(View.GONE);

        /*Making new title for the page*/
        titleText.setText(getString(R.string.R_1000000000012));
        // Clears the cache, stored SSL decisions, history and current view each time the view is
        // created, so the page is loaded fresh.
        mRosterWebview.clearCache(true);
        mRosterWebview.clearSslPreferences();
        mRosterWebview.clearHistory();
        mRosterWebview.clearView();
        mRosterWebview.setWebViewClient(new WebViewClient());
        mRosterWebview.setWebChromeClient(new WebChromeClient());
        // Adding the current time in milliseconds as the _ query parameter makes each load a
        // distinct URL, so no cached copy can answer it.
        String url = RSMStringManager.getServerUrl(getActivity()) + "weekplan/preplan.jsp?_=" + Calendar.getInstance().getTimeInMillis();
        Map<String, String> extraHeaders = new HashMap<String, String>();
        extraHeaders.put("Referer", RSMStringManager.getServerUrl(getActivity()));
        // The auth token goes in a custom header, and the session id is set as a cookie for this
        // URL before loading, so the page request carries the app's stored session.
        extraHeaders.put("X-valmeza-csrf-token-X", RSMGlobalData.getInstance().getString("AUTH_TOKEN"));
        CookieManager.getInstance().setCookie(url,RSMGlobalData.getInstance().getString("JSESSIONID"));

        // Loads once with the extra headers, then switches to RosterWebViewClient and reloads, so
        // the reload runs under that client. JavaScript is enabled after both calls.
        mRosterWebview.loadUrl(url, extraHeaders);
        mRosterWebview.setWebViewClient(new RosterWebViewClient(this));
        mRosterWebview.reload();
        mRosterWebview.getSettings().setJavaScriptEnabled(true);

        return zoomView;
    }

    /**
     * Unregisters here rather than in onStop, so the subscriber keeps receiving events while the
     * fragment is stopped but not yet destroyed. The isRegistered check skips unregistering when
     * it is not registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * First maps the event type to a slot number, then opens that slot's add screen if
     * addPermissions allows it. Types without a slot, such as STORE_EVENTS and WORKLOAD_TASK, get
     * -1 and do nothing. columnName is the tapped date: holidays, special days and events receive
     * it as the date to add on, and T_M receives it as the week start.
     */
    @Override
    public void onEmptyCellTap(String columnName, String eventType, String meetingOrTraining) {


        Intent intent;
        Bundle bundle;

        int position;

        switch (eventType) {

            case "HOLIDAYS":

                position = 0;
                break;

            case "SPECIAL_DAYS":

                position = 1;
                break;

            case "EVENTS":

                position = 2;
                break;

            case "LOCAL_TASK":

                position = 3;
                break;

            case "T_M":

                position = 4;
                break;

            case "MINIMUM_COVERAGE":

                position = 5;
                break;

            default:
                position = -1;
                break;
        }

        switch (position) {

            case 0:

                // Permission values are unboxed, so each key checked in this switch must exist in
                // addPermissions.
                if (addPermissions.get("ADD_HOLIDAY")) {

                    intent = new Intent(getActivity(), RSMAddHolidaysActivity.class);
                    bundle = new Bundle();
                    bundle.putString("TYPE_OF_REQUEST", "ADD_HOLIDAY");
                    intent.putExtra("CURRENT_WEEK_START_DATE", weekDays.get(0));
                    intent.putExtra("SPECIFIC_DATE_ADD", columnName);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1234);
                }

                break;


            case 1:

                if (addPermissions.get("ADD_SPECIAL_DAY")) {
                    intent = new Intent(getActivity(), RSMAddHolidaysActivity.class);
                    bundle = new Bundle();
                    bundle.putString("TYPE_OF_REQUEST", "ADD_SPECIAL_DAY");
                    intent.putExtra("CURRENT_WEEK_START_DATE", weekDays.get(0));
                    intent.putExtra("SPECIFIC_DATE_ADD", columnName);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1234);
                }
                break;

            case 2:

                if (addPermissions.get("ADD_EVENT")) {
                    intent = new Intent(getActivity(), RSMAddEventsActivity.class);
                    bundle = new Bundle();
                    bundle.putString("TYPE_OF_REQUEST", "ADD_EVENT");
                    intent.putExtra("CURRENT_WEEK_START_DATE", weekDays.get(0));
                    intent.putExtra("SPECIFIC_DATE_ADD", columnName);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1234);
                }

                break;

            case 3:

                if (addPermissions.get("ADD_LOCAL_TASK")) {
                    intent = new Intent(getActivity(), RSMAddLocalTaskActivity.class);
                    bundle = new Bundle();
                    bundle.putString("TYPE_OF_REQUEST", "ADD_LOCAL_TASK");
                    // Local task adds send the frequency pattern list and only the week start, not
                    // the tapped date.
                    bundle.putSerializable("FREQUENCY_PATTERN_LIST", (Serializable) frequencyPatterns);
                    intent.putExtra("CURRENT_WEEK_START_DATE", weekDays.get(0));
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1234);
                }

                break;

            case 4:

                // Meeting and training adds are gated by the T_M key, which has the same name as
                // the event type.
                if (addPermissions.get("T_M")) {
                    intent = new Intent(getActivity(), RSMMeetingTrainingTabActivity.class);
                    bundle = new Bundle();
                    bundle.putBoolean("isAdd", true);
                    boolean isEntityType = false;
                    // M sets isMeeting to true; T and any other value leave it false.
                    if ("T".equals(meetingOrTraining)) {
                        isEntityType = false;
                    } else if ("M".equals(meetingOrTraining)) {
                        isEntityType = true;
                    }
                    bundle.putBoolean("isEmptyCellTapped", true);
                    bundle.putBoolean("isMeeting", isEntityType);
                    bundle.putString("weekstartDate", columnName);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1234);
                }

                break;


            case 5:

                // Minimum coverage adds get only the week bounds; the tapped date is not passed.
                if (addPermissions.get("ADD_MINIMUM_COVERAGE")) {
                    intent = new Intent(getActivity(), RSMAddMinimumCoverageActivity.class);
                    bundle = new Bundle();
                    bundle.putString("TYPE_OF_REQUEST", "ADD_MINIMUM_COVERAGE");
                    intent.putExtra("CURRENT_WEEK_START_DATE", weekDays.get(0));
                    intent.putExtra("CURRENT_WEEK_END_DATE", weekDays.get(6));
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1234);

                }

                break;

        }


    }

    /**
     * The host activity must implement RSMSliderInterface, or the cast throws.
     */
    @OnClick(R.id.ib_nav_lines)
    void onNavigationClick(View v) {
        RSMSliderInterface sliderInterface = (RSMSliderInterface) getActivity();
        sliderInterface.toggleDrawer(v);
    }

    /**
     * Re-enables cell taps each time the fragment resumes, which includes coming back from an edit
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        cellTapInProgress = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Registers for RSMUpdateSchedule events. The check stops a second register, which EventBus
     * rejects, when onStart runs again without onDestroy in between.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Same steps as nextWeekClick, except the week start moves back seven days. A change to one of
     * the two should be made to the other as well.
     */
    @OnClick(R.id.btn_prev_week)
    void previousWeekClick() {

        // start a progress bar while we are pulling the data
        showProgressBar();

        selectedDate = weekStartDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedDate);
        calendar.add(Calendar.DATE, -7);
        selectedDate = calendar.getTime();

        weekStartDate = RSMGlobalMethods.getWkStartDate(selectedDate);
        weekEndDate = RSMGlobalMethods.getWkEndDate(selectedDate);

        weekStartDateText = dateFormat.format(weekStartDate);
        RSMGlobalData.getInstance().setString("SELECTED_DATE", weekStartDateText);
        weekEndDateText = dateFormat.format(weekEndDate);

        // update page header
        updateWeekHeaders();

        // fetch the corresponding data.
        fetchPreplanData();


    }

    /**
     * Saves the current week start as SELECTED_DATE, then opens the week picker on the calendar
     * button with the current bounds and the FROM_UPCOMING mode. The picked week comes back
     * through PreplanDatePickerCallback.
     */
    @OnClick(R.id.preplanCalBtn)
    void selectCalDate() {
        RSMGlobalData.getInstance().setString("SELECTED_DATE", weekStartDateText);

        RSMWeekDatePickerFragment datePickerFragment = new RSMWeekDatePickerFragment(preplanCalBtn,
                weekStartDateText, weekEndDateText, true, "FROM_UPCOMING", new PreplanDatePickerCallback(this));
        datePickerFragment.show(getActivity().getSupportFragmentManager(), "");

    }

    /**
     * Delivered on the main thread because handling it touches views. Any exception is logged
     * here, so it never propagates back to EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUpcomingPage(RSMUpdateSchedule rsmUpdateSchedule) {
        try {
            handleScheduleUpdate(rsmUpdateSchedule);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }


    /**
     * Fills the display start and end times of each coverage row and groups the rows by coverage
     * level. The TreeMap keeps levels in ascending string order of their ids, and each list keeps
     * input order. Here the day index is rotated by START_DAY_OF_WEEK to pick its weekDays entry.
     */
    private Map<String, List<RSMMinimumCoverageDetailsModel>> groupMinimumCoverage
            (Map<String, List<RSMBusinessHoursModel>> storeHoursMap) {

        // Keyed by coverage level id. Being a TreeMap, levels come out in string order, so level
        // 10 sorts before level 9.
        Map<String, List<RSMMinimumCoverageDetailsModel>> returnMap = new TreeMap<>();

        for (RSMMinimumCoverageDetailsModel model : upcomingData.getMinimumCoverageList()) {

            int coverageDayOfWeek = (model.getDayInd() + RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK") - 1) % 7;
            // current holds that day's end and start store hour models from addStoreEvents. A day
            // with no hours gives an empty list, so the relative times below find no match and
            // stay unset.
            List<RSMBusinessHoursModel> current = storeHoursMap.get(weekDays.get(coverageDayOfWeek));
            if (current == null)
                current = Collections.emptyList();

            // $ABS means the stored time is used as is. Any other code names a store hour event,
            // and the offset is added to that event's time: an offset of 30 on an event at 480
            // gives 510, which is then converted for display. If several entries match, the last
            // one wins; if none match, the display start time is left unchanged.
            if ("$ABS".equals(model.getStrtEventCd())) {

                // make the calculations and put in the start time.
                model.setDisplayStartTime(RSMUtility.getConvertedTime(model.getStrtTime(), context));

            } else {

                for (RSMBusinessHoursModel temp : current) {
                    if (temp != null) {
                        if (temp.getEventCd().equals(model.getStrtEventCd())) {
                            model.setDisplayStartTime(RSMUtility.getConvertedTime(model.getStrtTime() + temp.getEventTime(), context));
                        }
                    }
                }
            }

            // The end time comes from the first source present: an explicit end code, then a
            // duration code, then the start display time itself.
            if (RSMStringManager.isStringNullOrEmpty(model.getEndEventCd())) {

                // the end date is null. instead we have duration and the event code corresponding to that duration
                if (RSMStringManager.isStringNullOrEmpty(model.getDurEventCd())) {

                    // With neither an end code nor a duration code, the slot shows the same time
                    // for start and end.
                    model.setDisplayEndTime(model.getDisplayStartTime());

                } else {

                    if ("$ABS".equals(model.getDurEventCd())) {

                        // do calculations and put in end time here.
                        model.setDisplayEndTime(RSMUtility.getConvertedTime(model.getDurTime(), context));

                    } else {

                        for (RSMBusinessHoursModel temp : current) {
                            if (temp != null) {

                                if (temp.getEventCd().equals(model.getDurEventCd())) {
                                    // A relative duration is added to the matched event's time in
                                    // the same way as the start offset above.
                                    model.setDisplayEndTime(RSMUtility.getConvertedTime(temp.getEventTime() + model.getDurTime(),context));
                                }
                            }
                        }
                    }

                }


            } else {

                if ("$ABS".equals(model.getEndEventCd())) {

                    // do calculations and put in end time here.
                    model.setDisplayEndTime(RSMUtility.getConvertedTime(model.getEndTime(), context));

                } else {

                    for (RSMBusinessHoursModel temp : current) {
                        if (temp != null) {

                            if (temp.getEventCd().equals(model.getEndEventCd())) {
                                model.setDisplayEndTime(RSMUtility.getConvertedTime(model.getEndTime() + temp.getEventTime(), context));
                            }
                        }
                    }

                }

            }


            // Rows of one level keep their input order within the level's list.
            if (returnMap.containsKey(model.getCovLevelId())) {

                // grabbing the min coverage list corresponding
                List<RSMMinimumCoverageDetailsModel> coverageList = returnMap.get(model.getCovLevelId());

                // adding the current list
                coverageList.add(model);

                // putting the updated list into the map.
                returnMap.put(model.getCovLevelId(), coverageList);

            } else {

                // i dont already have a list. creating a new one with the current model
                List<RSMMinimumCoverageDetailsModel> coverageList = new ArrayList<>();

                // adding the current model
                coverageList.add(model);

                // putting the current list into the map.
                returnMap.put(model.getCovLevelId(), coverageList);


            }


        }

        return returnMap;
    }

    /**
     * Adds a local task header, then one row per task, or a single empty row when there are no
     * tasks. Each row fills the days from the task's frequency pattern with the task itself, and
     * the rows are sorted by description. Any exception is logged and ends the section, which can
     * leave the header with no rows under it.
     */
    private void addLocalTasks() {

        try {
            // adding a heading for local task
            adapterItems.add(createHeaderModel(getString(R.string.R_1000000000949)));

            // grabbing local tasks
            List<RSMLocalTaskModel> localTask = upcomingData.getLocalTaskList();

            // if local task is empty
            if (RSMStringManager.isEmpty(localTask)) {

                // create a model with no data for any day
                RSMUpcomingListAdapterModel model = new RSMUpcomingListAdapterModel();
                model.setHeader(false);
                model.setHeaderText("");
                model.setTypeOfEvent("LOCAL_TASK");
                Map<String, Object> tempMap = new TreeMap<>();

                for (String day : weekDays) tempMap.put(day, null);

                model.setListDataMap(tempMap);

                // adding the input model to the metamodel
                adapterItems.add(model);

            } else {

                List<RSMUpcomingListAdapterModel> taskModels = new ArrayList<>();

                // create a list which will have all the data corresponding to local tasks.
                for (RSMLocalTaskModel task : localTask) {

                    Map<String, Object> tempMap = new TreeMap<>();
                    RSMUpcomingListAdapterModel model = new RSMUpcomingListAdapterModel();
                    model.setHeader(false);
                    model.setHeaderText("");
                    model.setDescriptionText(task.getDescription());
                    model.setTypeOfEvent("LOCAL_TASK");

                    for (String day : weekDays) tempMap.put(day, null);
                    // The end time is the start plus the duration. Both display times are stored
                    // on the task model, which is what the cell and the edit screen receive.
                    String startTime = RSMUtility.getConvertedTime(task.getStartTime(), context);
                    String endTime = RSMUtility.getConvertedTime(task.getStartTime() + task.getTaskDuration(), context);
                    task.setDisplayStartTime(startTime);
                    task.setDisplayEndTime(endTime);
                    // The task's pattern id must be in frequencyPatternMap. A pattern with an
                    // empty applicable day list gives a row with no filled days.
                    RSMFrequencyPatternModel frequencyPattern = frequencyPatternMap.get(task.getFreqPatternId());
                    if (!RSMStringManager.isEmpty(frequencyPattern.getDaysApplicableList())) {
                        for (Integer dayIndex : frequencyPattern.getDaysApplicableList()) {

                            int startDayOfWeek = RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK");

                            // now we have to subtract to get day of week.
                            int dayOfWeek = (dayIndex + startDayOfWeek - 1) % 7;
                            // With START_DAY_OF_WEEK 1, day index 7 gives (7 + 1 - 1) % 7 = 0, the
                            // first column. A later task never overwrites this day, because each
                            // task has its own map.
                            tempMap.put(weekDays.get(dayOfWeek), task);
                        }
                    }
                    model.setListDataMap(tempMap);
                    taskModels.add(model);
                }

                Collections.sort(taskModels, new CustomComparatorForAdapterListSort());
                // adding all taskModels into metaModel
                adapterItems.addAll(taskModels);
            }


        } catch (Exception e) {

            ValmezaLogger.error(logTag, e);

        }


    }

    /**
     * Builds one row per outer map entry. Each inner entry is keyed by a date string that becomes
     * the row's column key, and a null inner value leaves that day empty. The row's description
     * and indicator come from the last non-null inner entry, so when entries differ the last one
     * is what the row shows. Rows are sorted by description, and a single empty row stands in when
     * there is no data.
     */
    private void addPreAssignments() {

        // adding a heading for pre assignments
        adapterItems.add(createHeaderModel(getString(R.string.R_1000000000950)));

        // if pre assignment map is empty
        if (RSMStringManager.isEmpty(upcomingData.getPreAssignmentMap())) {

            // create a model with no data for any day
            RSMUpcomingListAdapterModel model = new RSMUpcomingListAdapterModel();
            model.setHeader(false);
            model.setHeaderText("");
            model.setTypeOfEvent("T_M");
            Map<String, Object> tempMap = new TreeMap<>();

            for (String day : weekDays) tempMap.put(day, null);

            model.setListDataMap(tempMap);

            // adding the input model to the metamodel
            adapterItems.add(model);

        } else {

            // create a list which will have all the data corresponding to pre assignments.
            List<RSMUpcomingListAdapterModel> preAssignmentList = new ArrayList<>();

            for (Map.Entry<String, Map<String, RSMPreAssignmentModel>> preAssignment : upcomingData.getPreAssignmentMap().entrySet()) {

                Map<String, Object> tempMap = new TreeMap<>();
                RSMUpcomingListAdapterModel model = new RSMUpcomingListAdapterModel();
                model.setHeader(false);
                model.setHeaderText("");
                model.setTypeOfEvent("T_M");
                String t_mIndicator = "";
                for (Map.Entry<String, RSMPreAssignmentModel> prodPreAssgn : preAssignment.getValue().entrySet()) {

                    RSMPreAssignmentModel inputData = prodPreAssgn.getValue();

                    if (inputData != null) {

                        // this means that the current block is filled for the particular day.
                        // continue
                        model.setDescriptionText(inputData.getData().getPreAsgnName());
                        // Display times are the start and the start plus the duration, stored on
                        // the model that goes into the cell.
                        String startTime = RSMUtility.getConvertedTime(inputData.getStartTime(), context);
                        String endTime = RSMUtility.getConvertedTime(inputData.getStartTime() + inputData.getDuration(), context);
                        // Entity types G and E select two different indicator strings. Any other
                        // type leaves the value from an earlier entry, or the empty string.
                        if ("G".equals(inputData.getData().getEntityType()))
                            t_mIndicator = getString(R.string.R_1000000000924);
                        else if ("E".equals(inputData.getData().getEntityType()))
                            t_mIndicator = getString(R.string.R_1000000000923);

                        inputData.setDisplayStartTime(startTime);
                        inputData.setDisplayEndTime(endTime);
                        tempMap.put(prodPreAssgn.getKey(), inputData);

                    } else {
                        tempMap.put(prodPreAssgn.getKey(), null);
                    }
                }

                model.setT_MIndicatorText(t_mIndicator);
                model.setListDataMap(tempMap);
                preAssignmentList.add(model);
            }

            Collections.sort(preAssignmentList, new CustomComparatorForAdapterListSort());
            // adding all preAssignmentList into metaModel
            adapterItems.addAll(preAssignmentList);

        }

    }

    /**
     * Builds one row for all special days of the week. Only days whose category blackout flag is N
     * are placed; the others are skipped. An unknown category makes the flag lookup fail, and the
     * outer handler logs it without adding the row.
     */
    private void addSpecialDays() {
        try {
            // adding header for special days
            adapterItems.add(createHeaderModel(getString(R.string.R_1000000000947)));

            // now creating and adapter model for special days
            RSMUpcomingListAdapterModel model = new RSMUpcomingListAdapterModel();
            model.setHeader(false);
            model.setHeaderText("");
            model.setTypeOfEvent("SPECIAL_DAYS");
            Map<String, Object> tempMap = new TreeMap<>();
            for (String day : weekDays) tempMap.put(day, null);

            if (!RSMStringManager.isEmpty(upcomingData.getSpecialDaysList())) {

                for (RSMBlackoutDaysModel specialDay : upcomingData.getSpecialDaysList()) {
                    RSMHolidayCategoryModel categoryModel = holidayCategoryMap.get(specialDay.getCategory());

                    // only special days whose category is not a blackout are shown here
                    if ("N".equals(categoryModel.getBlackOut())) {

                        specialDay.setDescriptionText(categoryModel.getDescription());

                        if (specialDay.getFromDateSkey() == specialDay.getToDateSkey()) {

                            // single day special day
                            tempMap.put(specialDay.getFromDateSkey().toString(), specialDay);
                        } else {

                            // multiple day special day

                            try {

                                // get the all the dates between the start to end day
                                List<String> dates = RSMGlobalMethods.getDaysBetweenDates(dateFormat.parse(specialDay.getFromDateSkey().toString()),
                                        dateFormat.parse(specialDay.getToDateSkey().toString()));
                                // Every date in the span is filled, including dates outside the
                                // shown week, which become extra keys. Where two special days
                                // share a date, the later one in the list replaces the earlier.
                                for (String day : dates) {
                                    tempMap.put(day, specialDay);
                                }


                            } catch (ParseException e) {

                                ValmezaLogger.error(logTag, e);

                            }
                        }
                    }

                }

            }

            model.setListDataMap(tempMap);

            adapterItems.add(model);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Builds one row that holds all workload tasks, each on its own date key. When two tasks share
     * a date, the later one in the list replaces the earlier.
     */
    private void addWorkloadTasks() {
        // adding header for workload tasks
        adapterItems.add(createHeaderModel(getString(R.string.R_1000000000951)));

        // now creating and adapter model for workload tasks
        RSMUpcomingListAdapterModel model = new RSMUpcomingListAdapterModel();
        model.setHeader(false);
        model.setHeaderText("");
        model.setTypeOfEvent("WORKLOAD_TASK");
        Map<String, Object> tempMap = new TreeMap<>();
        for (String day : weekDays) tempMap.put(day, null);

        if (!RSMStringManager.isEmpty(upcomingData.getWorkloadTaskList())) {

            for (RSMWorkloadTaskModel workloadTaskModel : upcomingData.getWorkloadTaskList()) {

                // each workload task is placed on its single day
                tempMap.put(workloadTaskModel.getDateSkey().toString(), workloadTaskModel);
            }

        }

        model.setListDataMap(tempMap);

        adapterItems.add(model);
    }

    /**
     * Flattens the calendar map's lists into one map keyed by date string, so a later record for
     * the same date replaces an earlier one, then stores it on app. fetchPreplanData stops asking
     * for weekly data once this map is non-empty, so it must be built from a response that carried
     * the calendar. On an exception, the partly filled map is kept and the error logged.
     */
    final void buildFiscalWeekMap() {
        try {
            fiscalWeekMap = new HashMap<>();
            for (Map.Entry<String, List<RSMFiscalWeekMappingForFiscalYearData>> entry :
                    upcomingData.getWeeksCalendarMap().entrySet()) {

                for (RSMFiscalWeekMappingForFiscalYearData value : entry.getValue()) {

                    fiscalWeekMap.put(value.getDateSkey().toString(), value);

                }

            }

            app.put("FISCAL_WEEK_CALENDAR_M_APPLICATION_KEY", fiscalWeekMap);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Rebuilds weekDays from the text bounds, then relabels the calendar button and the seven day
     * views. Each day is shown as its short weekday name and two-digit day of month in the device
     * locale, for example Mon 05. If fewer than seven days come back, the loop fails when it runs
     * out, the error is logged and the remaining labels keep their old text.
     */
    final void updateWeekHeaders() {
        try {
            Date toBeParsed = dateFormat.parse(weekStartDateText);
            weekDays = RSMGlobalMethods.getDaysBetweenDates(toBeParsed, dateFormat.parse(weekEndDateText));

            // The button text is a label string followed by the week start in the
            // RSMGlobalVariables.CalHdrFormat pattern.
            preplanCalBtn.setText(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat
                    (RSMGlobalVariables.CalHdrFormat, Locale.getDefault()).format(toBeParsed));

            for (int i = 0; i < 7; i++) {

                // Every weekDays string must parse with dateFormat.
                Date day = dateFormat.parse(weekDays.get(i));
                String toDate = new SimpleDateFormat("EEE dd", Locale.getDefault()).format(day);


                switch (i) {
                    case 0:
                        day1_tv.setText(toDate);
                        break;
                    case 1:
                        day2_tv.setText(toDate);
                        break;
                    case 2:
                        day3_tv.setText(toDate);
                        break;
                    case 3:
                        day4_tv.setText(toDate);
                        break;
                    case 4:
                        day5_tv.setText(toDate);
                        break;
                    case 5:
                        day6_tv.setText(toDate);
                        break;
                    case 6:
                        day7_tv.setText(toDate);
                        break;
                    default:
                        break;
                }

            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }


    }

    /**
     * Builds the request for the home unit and the current text bounds and enqueues it, so this
     * method returns at once and UpcomingDataCallback handles the reply. fetchWeeklyData is true
     * only while fiscalWeekMap is empty, so the fiscal calendar keeps being requested until it has
     * been built.
     */
    final void fetchPreplanData() {
        Map<String, Object> extraData = new HashMap<>();

        /*code values will be used by events*/
        List<String> codeValues = new ArrayList<>();
        codeValues.add("RWS_MKT_EVENT");
        if (RSMStringManager.isEmpty(fiscalWeekMap)) {
            extraData.put("fetchWeeklyData", true);
        } else {
            extraData.put("fetchWeeklyData", false);
        }
        extraData.put("codeValues", codeValues);

        try {

            // Only exceptions thrown while building or enqueueing the call reach the catch below;
            // a failed request does not come here.
            upcomingDataService.getPreplanContextData(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), weekStartDateText, weekEndDateText, extraData)
                    .enqueue(new UpcomingDataCallback(this));


        } catch (Exception ex) {

            stopProgressBar("");
            ValmezaLogger.error(logTag, ex);

        }

    }

    /**
     * Adds a header, then cards for each coverage level from groupMinimumCoverage. A level with
     * one row gets one named card. A level with several rows is packed so that no card holds two
     * rows on the same day: each row goes into the first card with its day free, or else into a
     * new card, and only the first card gets the level name. Rows on day indexes A, A and B, with
     * A below B, give two cards: the first holds A and B, the second A only.
     */
    private void addMinimumCoverage(Map<String, List<RSMBusinessHoursModel>> storeHoursMap) {
        // adding a heading for min coverage.
        adapterItems.add(createHeaderModel(getString(R.string.R_1000000000344)));

        if (RSMStringManager.isEmpty(upcomingData.getMinimumCoverageList())) {

            // create a model with no data for any day
            RSMUpcomingListAdapterModel model = new RSMUpcomingListAdapterModel();
            model.setHeader(false);
            model.setHeaderText("");
            model.setTypeOfEvent("MINIMUM_COVERAGE");
            Map<String, Object> tempMap = new TreeMap<>();

            for (String day : weekDays) tempMap.put(day, null);

            model.setListDataMap(tempMap);

            // adding the input model to the metamodel
            adapterItems.add(model);

        } else {

            Map<String, List<RSMMinimumCoverageDetailsModel>> groupedLevels = groupMinimumCoverage(storeHoursMap);
            for (Map.Entry<String, List<RSMMinimumCoverageDetailsModel>> entry : groupedLevels.entrySet()) {
                if (entry.getValue().size() > 1) {

                    // this implies that there is more than one model for this coverage level.
                    // we have to check if we can merge them together into a single card.
                    // for all the models corresponding to this coverage level, lets group them by their day indexes.
                    Map<Integer, List<RSMMinimumCoverageDetailsModel>> groupedDayIndexList = groupByDayIndex(entry.getValue());
                    // Cards for this level only. They are sorted and added to adapterItems once
                    // all of the level's rows are placed.
                    List<RSMUpcomingListAdapterModel> empList = new ArrayList<>();

                    boolean assignedName = true;
                    for (Map.Entry<Integer, List<RSMMinimumCoverageDetailsModel>> grouped : groupedDayIndexList.entrySet()) {

                        if (grouped.getValue().size() > 1) {

                            // if we are here that means that there is more than 1 model for the same day ind.
                            // we have to check if we can merge them together in to a single model

                            for (RSMMinimumCoverageDetailsModel detail: grouped.getValue()) {

                                // As in groupMinimumCoverage, this rotates the day index by
                                // START_DAY_OF_WEEK before picking the column: (dayInd + start -
                                // 1) % 7. For example, 5 and 4 give 1, the second column.
                                int startDayOfWeek = RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK");

                                // now we have to subtract to get day of week.
                                int dayOfWeek = (detail.getDayInd() + startDayOfWeek - 1) % 7;
                                // get the corresponding day string
                                String currentDay = weekDays.get(dayOfWeek);

                                // now i have to go through the list of upcoming list adapter models and find out if there is any model corresponding to this
                                // curent map
                                boolean mergingDone = false;
                                for (RSMUpcomingListAdapterModel current: empList) {

                                    // A non-null entry means this card already has a row on that
                                    // day, so the search moves on to the next card.
                                    if (current.getListDataMap().get(currentDay) != null) {

                                        // already an existing model is in this day. dont do anything
                                        continue;
                                    } else {

                                        // merge the current model with this particular day
                                        current.getListDataMap().put(currentDay, detail);
                                        mergingDone = true;
                                        break;

                                    }
                                }

                                // check of mergingDone
                                if (!mergingDone) {
                                    RSMUpcomingListAdapterModel empModel = new RSMUpcomingListAdapterModel();
                                    // The name goes to the first card created for the level. That
                                    // card is always created for the lowest day index, because
                                    // groupByDayIndex returns a TreeMap.
                                    if (assignedName) {
                                        empModel.setDescriptionText(coverageLevelNames.get(detail.getCovLevelId()));
                                        assignedName = false;
                                    }
                                    empModel.setHeader(false);
                                    empModel.setHeaderText("");
                                    empModel.setTypeOfEvent("MINIMUM_COVERAGE");
                                    Map<String, Object> tempMap = new TreeMap<>();
                                    for (String day : weekDays) tempMap.put(day, null);

                                    tempMap.put(currentDay, detail);

                                    empModel.setListDataMap(tempMap);
                                    empList.add(empModel);
                                }

                            }

                        } else {

                            // if we are here then the total day ind is only 1 and hence we can get day zero itself.
                            RSMMinimumCoverageDetailsModel detail = grouped.getValue().get(0);

                            int startDayOfWeek = RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK");

                            // now we have to subtract to get day of week.
                            int dayOfWeek = (grouped.getValue().get(0).getDayInd() + startDayOfWeek - 1) % 7;

                            // get the corresponding day string
                            String currentDay = weekDays.get(dayOfWeek);

                            // now i have to go through the list of upcoming list adapter models and find out if there is any model corresponding to this
                            // curent map
                            boolean mergingDone = false;
                            for (RSMUpcomingListAdapterModel current: empList) {

                                if (current.getListDataMap().get(currentDay) != null) {

                                    // already an existing model is in this day. dont do anything
                                    continue;
                                } else {

                                    // merge the current model with this particular day
                                    current.getListDataMap().put(currentDay, detail);
                                    mergingDone = true;
                                    break;

                                }
                            }

                            // check of mergingDone
                            if (!mergingDone) {
                                RSMUpcomingListAdapterModel empModel = new RSMUpcomingListAdapterModel();
                                empModel.setHeader(false);
                                empModel.setHeaderText("");
                                empModel.setTypeOfEvent("MINIMUM_COVERAGE");
                                Map<String, Object> tempMap = new TreeMap<>();
                                for (String day : weekDays) tempMap.put(day, null);
                                if (assignedName) {
                                    empModel.setDescriptionText(coverageLevelNames.get(detail.getCovLevelId()));
                                    assignedName = false;
                                }
                                tempMap.put(currentDay, detail);
                                empModel.setListDataMap(tempMap);
                                empList.add(empModel);
                            }

                        }
                    }

                    // by now you should have the complete emp as well a merged model
                    Collections.sort(empList, new CustomComparatorForAdapterListSort());
                    adapterItems.addAll(empList);
                } else {

                    // if we are here that means that for the given coverage level only one card will be displayed.
                    // create one rsmuplistadaptermodel, get the dayindex. get the day label by dayIndex
                    // add it to the day label day
                    RSMUpcomingListAdapterModel model = new RSMUpcomingListAdapterModel();
                    model.setHeader(false);
                    model.setHeaderText("");
                    model.setTypeOfEvent("MINIMUM_COVERAGE");
                    Map<String, Object> tempMap = new TreeMap<>();
                    for (String day : weekDays) tempMap.put(day, null);
                    int startDayOfWeek = RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK");

                    // now we have to subtract to get day of week.
                    int dayOfWeek = (entry.getValue().get(0).getDayInd() + startDayOfWeek - 1) % 7;

                    // get the corresponding day string
                    String currentDay = weekDays.get(dayOfWeek);
                    // With exactly one row, the level becomes a single named card and is not
                    // sorted against other cards.
                    RSMMinimumCoverageDetailsModel modelDetail = entry.getValue().get(0);
                    model.setDescriptionText(coverageLevelNames.get(modelDetail.getCovLevelId()));
                    tempMap.put(currentDay, modelDetail);
                    model.setListDataMap(tempMap);

                    adapterItems.add(model);
                }
            }

        }

    }

    /***
     * Groups the coverage details by their day index.
     * @param list the coverage details to group
     */

    private Map<Integer, List<RSMMinimumCoverageDetailsModel>> groupByDayIndex
            (List<RSMMinimumCoverageDetailsModel> list) {

        // The TreeMap returns day indexes in ascending order and each list keeps input order, and
        // together these decide which card each row lands in during packing.
        Map<Integer, List<RSMMinimumCoverageDetailsModel>> returnMap = new TreeMap<>();

        for (RSMMinimumCoverageDetailsModel model : list) {

            if (returnMap.containsKey(model.getDayInd())) {
                List<RSMMinimumCoverageDetailsModel> currentList = returnMap.get(model.getDayInd());
                currentList.add(model);
                returnMap.put(model.getDayInd(), currentList);
            } else {
                List<RSMMinimumCoverageDetailsModel> currentList = new ArrayList<>();
                currentList.add(model);
                returnMap.put(model.getDayInd(), currentList);
            }

        }

        return returnMap;

    }

    /***
     * We add the store events to the metamodel.
     * @param blackoutDaysMap
     */

    private Map<String, List<RSMBusinessHoursModel>> addStoreEvents
    (Map<String, Object> blackoutDaysMap) {

        // Builds each day's store hours from its ST01 and ST02 entries, marks days found in the
        // blackout map, and returns the map even when the row is hidden, because
        // addMinimumCoverage resolves coverage times against it. Each day's list holds the end
        // model first, then the start model. Week days missing from the response stay null.
        String startTime;
        Boolean present = eventTypeEnabled.get("STORE_EVENTS");

        // The header is added only when the section is enabled, but the day map below is always
        // built.
        if (present) {
            // adding heading for store hours
            adapterItems.add(createHeaderModel(getString(R.string.R_1000000000441)));
        }

        RSMUpcomingListAdapterModel model = new RSMUpcomingListAdapterModel();
        Map<String, List<RSMBusinessHoursModel>> tempMap = new TreeMap<>();

        model.setHeader(false);
        model.setHeaderText("");
        model.setDescriptionText(getString(R.string.R_1000000000948));
        model.setTypeOfEvent("STORE_EVENTS");

        for (String day : weekDays) tempMap.put(day, null);

        if (!RSMStringManager.isEmpty(upcomingData.getStoreHoursMap())) {

            for (Map.Entry<String, Map<String, RSMBusinessHoursModel>> map : upcomingData.getStoreHoursMap().entrySet()) {

                List<RSMBusinessHoursModel> current = new ArrayList<>();
                RSMBlackoutDaysModel daysModel = (RSMBlackoutDaysModel) blackoutDaysMap.get(map.getKey());
                // Only the ST01 entry gets its display time at this step; the ST02 display time is
                // set further down.
                RSMBusinessHoursModel startModel = map.getValue().get("ST01");
                if (startModel != null) {
                    startTime = RSMUtility.getConvertedTime(startModel.getStartTime(), context);
                    startModel.setDisplayTime(startTime);
                }


                RSMBusinessHoursModel endModel = map.getValue().get("ST02");


                // If either entry is missing, both are replaced by new models flagged as 24 hour.
                // The end model gets code ST02 and a display time taken from a new model's start
                // time, while the start model gets no code and no display time.
                if (endModel == null || startModel == null) {

                    // missing store hours are treated as a 24 hour store
                    startModel = new RSMBusinessHoursModel();
                    endModel = new RSMBusinessHoursModel();

                    endModel.setEventCd("ST02");
                    startTime = RSMUtility.getConvertedTime(startModel.getStartTime(), context);
                    endModel.setDisplayTime(startTime);
                    startModel.setIs24HrStore(true);
                    endModel.setIs24HrStore(true);

                } else {

                    // A duration of 1440 marks a 24 hour day, and the end display time is then the
                    // start time.
                    if (startModel.getDuration() == 1440) {

                        // if the duration is of 24 hours set both of them to display the start time.
                        startTime = RSMUtility.getConvertedTime(startModel.getStartTime(), context);
                        startModel.setIs24HrStore(true);
                        endModel.setIs24HrStore(true);

                    } else {

                        // An $ABS end time is used as is; otherwise it is an offset from the start
                        // time. A start of 480 with an offset of 540 gives 1020. A start of 0 with
                        // an offset of -60 wraps to 1380 instead of going negative.
                        if ("$ABS".equals(endModel.getRelEventCd())) {
                            startTime = RSMUtility.getConvertedTime(endModel.getStartTime(), context);

                        } else {
                            int endHourRel = startModel.getStartTime();
                            int endHourRelOff = endModel.getStartTime();
                            if (endHourRel == 0 && endHourRelOff < 0)
                                endHourRelOff += 1440;
                            else
                                endHourRelOff += endHourRel;
                            startTime = RSMUtility.getConvertedTime(endHourRelOff, context);

                        }
                    }
                    endModel.setDisplayTime(startTime);
                }

                // Needs the map from addHolidays. Its week days with no blackout hold null, which
                // here means the store is open.
                if (daysModel == null) {
                    // if store close off model if null it means that store is not closed for that particular day.
                    startModel.setStoreCloseDueToBlackout(false);
                    endModel.setStoreCloseDueToBlackout(false);
                } else {
                    // if store close off model is not null it means that store is closed for that particular day.
                    startModel.setStoreCloseDueToBlackout(true);
                    endModel.setStoreCloseDueToBlackout(true);
                }


                // The STORE_EVENTS edit screen receives this list unchanged when a store hours
                // cell is tapped.
                current.add(endModel);
                current.add(startModel);

                tempMap.put(map.getKey(), current);
            }

        }

        // The map is stored on the row even when the row is not added, since the same map is also
        // the return value.
        model.setStoreEventDataMap(tempMap);
        if (present)
            adapterItems.add(model);

        return tempMap;

    }

    /***
     * Add the holidays to the metamodel.
     */

    @Nullable
    private Map<String, Object> addHolidays() {

        // Returns the week's date-to-blackout map whether or not the holiday row is shown, and
        // returns null after logging any exception. Multi-day blackouts fill every date in their
        // span, and a later blackout replaces an earlier one on a shared date. Each category must
        // be in holidayCategoryMap for its description to be found.
        try {
            // adding heading for holidays.
            Boolean present = eventTypeEnabled.get("HOLIDAYS");
            if (present)
                adapterItems.add(createHeaderModel(getString(R.string.R_1000000000946)));

            RSMUpcomingListAdapterModel model = new RSMUpcomingListAdapterModel();
            model.setHeader(false);
            model.setHeaderText("");
            model.setTypeOfEvent("HOLIDAYS");
            Map<String, Object> tempMap = new TreeMap<>();
            for (String day : weekDays) tempMap.put(day, null);

            if (!RSMStringManager.isEmpty(upcomingData.getBlackoutDaysList())) {

                for (RSMBlackoutDaysModel blackOut : upcomingData.getBlackoutDaysList()) {

                    blackOut.setDescriptionText(holidayCategoryMap.get(blackOut.getCategory()).getDescription());

                    if (blackOut.getFromDateSkey() == blackOut.getToDateSkey()) {

                        // single day blackout
                        tempMap.put(blackOut.getFromDateSkey().toString(), blackOut);
                    } else {

                        // multiple day blackout
                        try {

                            // get the all the dates between the start to end day
                            List<String> dates = RSMGlobalMethods.getDaysBetweenDates(dateFormat.parse(blackOut.getFromDateSkey().toString()),
                                    dateFormat.parse(blackOut.getToDateSkey().toString()));
                            for (String day : dates) {

                                tempMap.put(day, blackOut);
                            }


                        } catch (ParseException e) {

                            ValmezaLogger.error(logTag, e);

                        }
                    }

                }

            }

            model.setListDataMap(tempMap);

            if (present)
                adapterItems.add(model);
            return tempMap;

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
            return null;
        }
    }

    /**
     * Header rows carry only the header flag and the text; no event type or day map is set on
     * them.
     */
    private RSMUpcomingListAdapterModel createHeaderModel(String headerText) {

        RSMUpcomingListAdapterModel model = new RSMUpcomingListAdapterModel();
        model.setHeader(true);
        model.setHeaderText(headerText);

        return model;

    }

    /**
     * Shows the spinner first; every path then either stops it or calls fetchPreplanData, which
     * stops it on failure or once the rows are rebuilt. When isUpdateSchedule is true, a message
     * with the inner flag only shows a success banner, a message without it shows the banner and
     * fetches again, and no message just fetches again. When it is false, nothing is fetched: the
     * inner flag picks the success color and otherwise the failure color is used.
     */
    private void handleScheduleUpdate(RSMUpdateSchedule update) {

        // create a progress dialog
        showProgressBar();

        // check if update schedule is true
        if (update.isUpdateSchedule()) {

            if (!RSMStringManager.isStringNullOrEmpty(update.getSuccessMessage())) {

                if (update.isInnerSuccessMessage()) {
                    showSnackBar(update.getSuccessMessage(),
                            mCoordinatorLayout,
                            R.color.rsm_banner_success, true);
                    stopProgressBar("");
                } else {
                    showSnackBar(update.getSuccessMessage(),
                            mCoordinatorLayout,
                            R.color.rsm_banner_success, true);
                    fetchPreplanData();
                }


            } else {

                // fetch the corresponding data.
                fetchPreplanData();
            }


        } else {


            if (update.isInnerSuccessMessage()) {
                showSnackBar(update.getSuccessMessage(),
                        mCoordinatorLayout,
                        R.color.rsm_banner_success, true);
            } else {
                showSnackBar(update.getSuccessMessage(),
                        mCoordinatorLayout,
                        R.color.rsm_banner_failure, false);
            }

            stopProgressBar("");

        }
    }

    /**
     * Builds one row per applicable event covering its effective start to end dates. The row text
     * is the event's own description, and the type name from marketEventTypeNames is stored on the
     * event. Rows are sorted by description, and a single empty row stands in when there are no
     * events. Only ParseException is caught, and it ends the section after the header with none of
     * the event rows added.
     */
    private void addMarketEvents() {

        try {

            // adding heading for events.
            adapterItems.add(createHeaderModel(getString(R.string.R_1000000000151)));


            if (!RSMStringManager.isEmpty(upcomingData.getApplicableMarketEventsList())) {

                List<RSMUpcomingListAdapterModel> marketEventList = new ArrayList<>();

                for (RSMApplicableMarketEventsModel event : upcomingData.getApplicableMarketEventsList()) {

                    RSMUpcomingListAdapterModel model = new RSMUpcomingListAdapterModel();
                    model.setHeader(false);
                    model.setHeaderText("");
                    // A type code missing from marketEventTypeNames leaves the display description
                    // null.
                    String description = marketEventTypeNames.get(event.getMktEvntType());
                    model.setDescriptionText(event.getMktEvntDesc());
                    event.setDisplayDescriptionText(description);
                    Map<String, Object> tempMap = new TreeMap<>();
                    model.setTypeOfEvent("EVENTS");

                    for (String day : weekDays) tempMap.put(day, null);

                    // Both date keys are parsed with dateFormat, so their text form must match its
                    // pattern; if it does not, ParseException is thrown.
                    List<String> daysList = RSMGlobalMethods.getDaysBetweenDates(dateFormat.parse(event.getEffStartDateSkey().toString()),
                            dateFormat.parse(event.getEffEndDateSkey().toString()));

                    for (String day : daysList) tempMap.put(day, event);

                    model.setListDataMap(tempMap);

                    marketEventList.add(model);
                }

                Collections.sort(marketEventList, new CustomComparatorForAdapterListSort());
                adapterItems.addAll(marketEventList);

            } else {

                // if there is no applicable events then we have to show at least one card.
                RSMUpcomingListAdapterModel model = new RSMUpcomingListAdapterModel();
                model.setHeader(false);
                model.setHeaderText("");
                model.setTypeOfEvent("EVENTS");
                Map<String, Object> tempMap = new TreeMap<>();
                for (String day : weekDays) tempMap.put(day, null);

                model.setListDataMap(tempMap);

                adapterItems.add(model);

            }

        } catch (ParseException e) {
            ValmezaLogger.error(logTag, e);
        }

    }

    /**
     * Orders rows by description text, with case-sensitive String comparison. String.valueOf turns
     * a null description into the text null, so an unnamed row sorts after one named Apple but
     * before one named zone.
     */
    public class CustomComparatorForAdapterListSort implements Comparator<RSMUpcomingListAdapterModel> {

        @Override
        public int compare(RSMUpcomingListAdapterModel a, RSMUpcomingListAdapterModel b) {

            return String.valueOf(a.getDescriptionText()).compareTo
                    (String.valueOf(b.getDescriptionText()));
        }
    }

}
