/*
 * Shows a week of store opening and closing times in seven day columns. When the home unit flags a
 * day as a blackout, that day's hours are replaced by a blackout marker and a description.
 * onCreateView binds the views, reads the start and end dates from the arguments, loads cached
 * store events and blackout flags from RSMGlobalData, fills the day headers and then requests the
 * week's store hours. bindStoreHours takes a date-to-category map as its argument and fills the
 * columns from the storeEvents and dates fields, so setDayHeaders must have filled dates before it
 * runs. The progress bar shown in onCreateView is stopped when the request fails to start, or at
 * the end of bindStoreHours.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMScheduleDataServices;
import com.valmeza.android.storemanager.schedule.model.RSMBlackoutData;
import com.valmeza.android.storemanager.schedule.model.RSMPrePlanFilter;
import com.valmeza.android.storemanager.schedule.model.RSMStoreEvents;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The binder fills the fields below from the inflated store_events_fragment layout; they are null
 * until onCreateView binds them. Each field's digit suffix is an index into dates, so column N
 * shows dates.get(N).
 */
public class RSMStoreEventsFragment extends PagerFragment {
    static final String logTag = "$" + RSMScheduleNotesFragment.class.getSimpleName() + "$";
    /**
     * Seven header labels, one per day, which setDayHeaders sets to the weekday and day of month.
     */
    @Bind(R.id.tv_hrs_hdr_0)
    TextView mHrsHdr0;

    @Bind(R.id.tv_hrs_hdr_1)
    TextView mHrsHdr1;
    @Bind(R.id.tv_hrs_hdr_2)
    TextView mHrsHdr2;
    @Bind(R.id.tv_hrs_hdr_3)
    TextView mHrsHdr3;
    @Bind(R.id.tv_hrs_hdr_4)
    TextView mHrsHdr4;
    @Bind(R.id.tv_hrs_hdr_5)
    TextView mHrsHdr5;
    @Bind(R.id.tv_hrs_hdr_6)
    TextView mHrsHdr6;
    /**
     * Open and close labels for each day. The close label shows either an ST02 start time or the
     * ST01 duration, depending on which branch of bindStoreHours runs.
     */
    @Bind(R.id.tv_store_open_hrs0)
    TextView mStoreOpen00;
    @Bind(R.id.tv_store_close_hrs0)
    TextView mStoreClose00;
    @Bind(R.id.tv_store_open_hrs1)
    TextView mStoreOpen01;
    @Bind(R.id.tv_store_close_hrs1)
    TextView mStoreClose01;
    @Bind(R.id.tv_store_open_hrs2)
    TextView mStoreOpen02;
    @Bind(R.id.tv_store_close_hrs2)
    TextView mStoreClose02;
    @Bind(R.id.tv_store_open_hrs3)
    TextView mStoreOpen03;
    @Bind(R.id.tv_store_close_hrs3)
    TextView mStoreClose03;
    @Bind(R.id.tv_store_open_hrs4)
    TextView mStoreOpen04;
    @Bind(R.id.tv_store_close_hrs4)
    TextView mStoreClose04;
    @Bind(R.id.tv_store_open_hrs5)
    TextView mStoreOpen05;
    @Bind(R.id.tv_store_close_hrs5)
    TextView mStoreClose05;
    @Bind(R.id.tv_store_open_hrs6)
    TextView mStoreOpen06;
    @Bind(R.id.tv_store_close_hrs6)
    TextView mStoreClose06;
    /**
     * Set to " - " on a blackout day and hidden otherwise, so only this view or the matching hours
     * layout is visible.
     */
    @Bind(R.id.tvBlackOutDayHrs0)
    TextView mBlackOutDayHrs00;
    @Bind(R.id.tvBlackOutDayHrs1)
    TextView mBlackOutDayHrs01;
    @Bind(R.id.tvBlackOutDayHrs2)
    TextView mBlackOutDayHrs02;
    @Bind(R.id.tvBlackOutDayHrs3)
    TextView mBlackOutDayHrs03;
    @Bind(R.id.tvBlackOutDayHrs4)
    TextView mBlackOutDayHrs04;
    @Bind(R.id.tvBlackOutDayHrs5)
    TextView mBlackOutDayHrs05;
    @Bind(R.id.tvBlackOutDayHrs6)
    TextView mBlackOutDayHrs06;
    /**
     * Holds a day's open and close labels and is hidden as a whole on blackout days.
     */
    @Bind(R.id.hrs0Layout)
    LinearLayout mHrs0Layout;
    @Bind(R.id.hrs1Layout)
    LinearLayout mHrs1Layout;
    @Bind(R.id.hrs2Layout)
    LinearLayout mHrs2Layout;
    @Bind(R.id.hrs3Layout)
    LinearLayout mHrs3Layout;
    @Bind(R.id.hrs4Layout)
    LinearLayout mHrs4Layout;
    @Bind(R.id.hrs5Layout)
    LinearLayout mHrs5Layout;
    @Bind(R.id.hrs6Layout)
    LinearLayout mHrs6Layout;
    /**
     * Receives the holiday description for a blackout day. setBlackoutText leaves it unchanged
     * when no description is found, so it keeps whatever text it held before.
     */
    @Bind(R.id.tvBlackOutDayText0)
    TextView tvBlackOutDayText0;
    @Bind(R.id.tvBlackOutDayText1)
    TextView tvBlackOutDayText1;
    @Bind(R.id.tvBlackOutDayText2)
    TextView tvBlackOutDayText2;
    @Bind(R.id.tvBlackOutDayText3)
    TextView tvBlackOutDayText3;
    @Bind(R.id.tvBlackOutDayText4)
    TextView tvBlackOutDayText4;
    @Bind(R.id.tvBlackOutDayText5)
    TextView tvBlackOutDayText5;
    @Bind(R.id.tvBlackOutDayText6)
    TextView tvBlackOutDayText6;
    /**
     * Raw yyyyMMdd strings from the arguments. They stay null if the fragment was created without
     * arguments; setDayHeaders then fails to parse and logs the error.
     */
    private String startDate, endDate;
    /**
     * Maps event code to date to event: "ST01" holds each day's opening entry and "ST02" the
     * closing entry. The date keys must match the strings in dates, because bindStoreHours looks
     * events up with those strings.
     */
    private Map<String, Map<String, RSMStoreEvents>> storeEvents;
    /**
     * The day strings of the displayed week, built by setDayHeaders and parsed as yyyyMMdd.
     * bindStoreHours indexes it from 0 to 6, so it throws if fewer than seven days were produced.
     */
    List<String> dates;
    /**
     * Maps a category key to blackout data. setBlackoutText calls getCategory on the result to
     * find its key into the holiday category JSON.
     */
    Map<String, RSMBlackoutData> blackoutData;
    /**
     * Maps home unit id to date to blackout flag. onCreateView replaces this empty map with
     * whatever RSMGlobalData holds under BLACKOUT_DAYS, so isBlackoutDay checks it with
     * RSMUtility.isEmpty before reading it.
     */
    private Map<String, Map<String, Boolean>> blackoutDays = new HashMap<>();

    /**
     * Derives the requested week from startDate rather than from dates. The start comes from
     * getWeekStartDate, the end from getWkEndDate of that start, and both are sent as yyyyMMdd
     * strings.
     */
    private void fetchStoreEvents() {
        try {

            Date mondayDate = RSMGlobalMethods.getWeekStartDate(startDate);
            String weekStart = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(mondayDate);
            String weekEnd = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkEndDate(mondayDate));
            RSMScheduleDataServices rsmScheduleService = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(context), context);
            // The filter is a new RSMPrePlanFilter with nothing set. enqueue returns at once, and
            // the StoreEventsResponseCallback that holds this fragment handles the response later.
            rsmScheduleService.getStoreHoursEvents(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), weekStart, weekEnd, new RSMPrePlanFilter())
                    .enqueue(new StoreEventsResponseCallback(this));
        } catch (Exception e) {
            // A failure while building the request means no callback will come. So the progress
            // bar shown in onCreateView is stopped here instead of staying on screen.
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * The title is set on the instance, and everything else goes into the arguments Bundle, which
     * Android keeps when it recreates the fragment. onCreateView reads only START_DATE and
     * END_DATE back.
     */
    public static RSMStoreEventsFragment newInstance(String title, String startDate, String endDate, int openShiftCount, int requestCount, int scheduleNotesCount, int payAlertsCount, boolean isDetailsEditable) {
        RSMStoreEventsFragment rsmStoreEventsFragment = new RSMStoreEventsFragment();
        rsmStoreEventsFragment.setTitle(title);

        Bundle args = new Bundle();
        args.putInt("OPEN_SHIFT_COUNT", openShiftCount);
        args.putInt("REQUEST_COUNT", requestCount);
        args.putInt("SCHEDULE_NOTES_COUNT", scheduleNotesCount);
        args.putInt("PAY_ALERTS_COUNT", payAlertsCount);
        args.putBoolean("IS_DETAILS_EDITABLE", isDetailsEditable);
        // Both dates are expected as yyyyMMdd strings, the pattern setDayHeaders parses with.
        args.putString("START_DATE", startDate);
        args.putString("END_DATE", endDate);
        rsmStoreEventsFragment.setArguments(args);
        return rsmStoreEventsFragment;
    }

    /**
     * The steps run in a fixed order. Views are bound before setDayHeaders writes to them, and
     * dates is filled before fetchStoreEvents starts the request. Any exception is logged and the
     * zoom view is still returned, so the screen appears partly filled instead of failing.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.store_events_fragment, container, false);
        // The returned view is the one initialiseZoomView builds from rootView, not rootView
        // itself. The bindings below still look up views in rootView.
        final View zoomView = initialiseZoomView(rootView);
        try {
            ButterKnife.bind(this, rootView);
            // Shown before the cached data is read and the request starts. stopProgressBar in
            // fetchStoreEvents or bindStoreHours hides it again.
            showProgressBar(getActivity());

            final Bundle bundle = getArguments();
            // Without arguments both dates stay null, and header parsing fails and is logged
            // inside setDayHeaders.
            if (bundle != null) {
                startDate = bundle.getString("START_DATE");
                endDate = bundle.getString("END_DATE");
            }
            // The Type from StoreEventsTypeToken describes the nested map, so RSMGlobalData.get
            // can return the cached STORE_EVENTS_DATA in that shape. The cast is unchecked, so a
            // value of another shape fails only when its entries are used.
            Type eventsType = new StoreEventsTypeToken(this).getType();
            storeEvents = (Map<String, Map<String, RSMStoreEvents>>) RSMGlobalData.getInstance().get(eventsType, "STORE_EVENTS_DATA");
            Type booleanType = new BooleanMapTypeToken(this).getType();
            // This overwrites the empty map the field was initialised with.
            blackoutDays = (Map<String, Map<String, Boolean>>) RSMGlobalData.getInstance().get(booleanType, "BLACKOUT_DAYS");
            // Must run before fetchStoreEvents, because bindStoreHours relies on dates being
            // filled.
            setDayHeaders();
            fetchStoreEvents();

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return zoomView;
    }

    /**
     * Builds dates for the week containing startDate. It labels each of the seven headers with the
     * weekday abbreviation and the two-digit day in the default locale. For example, a Monday the
     * 3rd becomes "Mon 03" in an English locale.
     */
    private void setDayHeaders() {
        try {
            Date strtDt = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(startDate);
            // the end date is only parsed so that a malformed value stops the header setup
            new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(endDate);
            // getWkStartDate and getWkEndDate bound the week of strtDt. Each resulting string is
            // parsed back with yyyyMMdd below, so the list entries must use that pattern.
            dates = RSMGlobalMethods.getDaysBetweenDates(RSMGlobalMethods.getWkStartDate(strtDt), RSMGlobalMethods.getWkEndDate(strtDt));
            // A failure on any header, such as a list shorter than seven, jumps to the catch and
            // leaves the remaining headers with their layout text.
            mHrsHdr0.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dates.get(0))));
            mHrsHdr1.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dates.get(1))));
            mHrsHdr2.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dates.get(2))));
            mHrsHdr3.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dates.get(3))));
            mHrsHdr4.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dates.get(4))));
            mHrsHdr5.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dates.get(5))));
            mHrsHdr6.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dates.get(6))));

        } catch (Exception e) {
            // Only logged, so dates may stay null, in which case bindStoreHours later fails into
            // its own catch.
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Inclusive at both ends: a date equal to startDate or endDate counts as in range, because
     * only dates strictly before or strictly after are excluded.
     */
    boolean isDateInRange(Date dateToCompare, Date startDate, Date endDate) {
        return !dateToCompare.before(startDate) && !dateToCompare.after(endDate);
    }

    /**
     * A per-date blackout entry that Gson reads from JSON, with isBlackout mapped to blackout.
     * category is a key into the fragment's blackoutData map.
     */
    class BlackoutCategory {
        @SerializedName("isBlackout")
        boolean blackout;
        @SerializedName("category")
        String category;
    }

    /**
     * Looks up blackoutDays first by the HOME_UNIT_ID from global data, then by the date string. A
     * missing unit, a missing date or any exception leaves the result false, so such days are
     * shown with hours.
     */
    private boolean isBlackoutDay(String date) {
        boolean isDayBlackout = false;
        try {
            String homeUnitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
            if (!RSMUtility.isEmpty(blackoutDays) && blackoutDays.containsKey(homeUnitId)) {
                Map<String, Boolean> blackoutDay = blackoutDays.get(homeUnitId);
                if (!RSMUtility.isEmpty(blackoutDay) && blackoutDay.containsKey(date)) {
                    // This unboxes the stored Boolean. A null value throws here, is caught and
                    // logged, and the day counts as not blacked out.
                    isDayBlackout = blackoutDay.get(date);
                }
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return isDayBlackout;
    }

    /**
     * Finds the description in three steps. The date gives a BlackoutCategory from the argument
     * map, its category gives an RSMBlackoutData from the blackoutData field, and that object's
     * getCategory gives a key into the HOLIDAY_NA_CATEGORY_MAP JSON. The entry's "description"
     * becomes the text. For example, if a date maps to category "A", blackoutData "A" returns "B",
     * and the JSON holds {"B":{"description":"Closed"}}, then the view shows Closed.
     */
    private void setBlackoutText(TextView tvBlackoutText, String date, Map<String, BlackoutCategory> blackoutData) {
        try {
            // The date's entry must exist and be flagged. Reading the flag of a date missing from
            // the map throws, and the outer catch logs it, leaving the text unchanged.
            if (!RSMUtility.isEmpty(blackoutData) && blackoutData.get(date).blackout) {
                JSONObject holidayCategoryMap = new JSONObject();
                try {
                    // If parsing fails, the empty JSONObject from the line above remains, so has
                    // finds nothing and no text is set.
                    holidayCategoryMap = new JSONObject(RSMGlobalData.getInstance().getString("HOLIDAY_NA_CATEGORY_MAP"));
                } catch (JSONException e) {
                    ValmezaLogger.error(logTag, e);
                }
                if (holidayCategoryMap.has(this.blackoutData.get(blackoutData.get(date).category).getCategory())) {
                    JSONObject tooltip = holidayCategoryMap.getJSONObject(this.blackoutData.get(blackoutData.get(date).category).getCategory());
                    // getString throws if the entry has no "description", and the outer catch logs
                    // it.
                    tvBlackoutText.setText(tooltip.getString("description"));
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Fills each of the seven columns from storeEvents and dates. A blackout day hides its hours
     * layout, shows " - " and tries to set its description; any other day shows its converted open
     * and close times. Whether ST02 data exists decides where the close time comes from. With
     * storeEvents empty nothing on screen changes, and only the progress bar is stopped.
     */
    void bindStoreHours(Map<String, BlackoutCategory> blackoutData) {
        try {
            if (!RSMUtility.isEmpty(storeEvents)) {
                // Every non-blackout day needs an ST01 entry, and an ST02 entry in the else
                // branch. The first missing one throws out of the whole method, so later days are
                // skipped and the progress bar is stopped in the catch.
                Map<String, RSMStoreEvents> open = storeEvents.get("ST01");
                Map<String, RSMStoreEvents> close = storeEvents.get("ST02");

                // Without ST02 entries, the close label shows the ST01 entry's getDuration, passed
                // through the same getConvertedTime call as a start time. With ST02 present, the
                // branch below uses each ST02 entry's getStartTime instead.
                if (RSMUtility.isEmpty(close)) {
                    // Each day sets the visibility of both its views, so a column filled by an
                    // earlier call switches correctly between hours and blackout views.
                    if (isBlackoutDay(dates.get(0))) {
                        mHrs0Layout.setVisibility(View.GONE);
                        mBlackOutDayHrs00.setVisibility(View.VISIBLE);
                        mBlackOutDayHrs00.setText(" - ");
                        setBlackoutText(tvBlackOutDayText0, dates.get(0), blackoutData);
                    } else {
                        mBlackOutDayHrs00.setVisibility(View.GONE);
                        mHrs0Layout.setVisibility(View.VISIBLE);
                        mStoreOpen00.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(open.get(dates.get(0))).getStartTime(), getActivity()));
                        mStoreClose00.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(open.get(dates.get(0))).getDuration(), getActivity()));
                    }
                    if (isBlackoutDay(dates.get(1))) {
                        mHrs1Layout.setVisibility(View.GONE);
                        mBlackOutDayHrs01.setVisibility(View.VISIBLE);
                        mBlackOutDayHrs01.setText(" - ");
                        setBlackoutText(tvBlackOutDayText1, dates.get(1), blackoutData);
                    } else {
                        mBlackOutDayHrs01.setVisibility(View.GONE);
                        mHrs1Layout.setVisibility(View.VISIBLE);
                        mStoreOpen01.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(open.get(dates.get(1))).getStartTime(), getActivity()));
                        mStoreClose01.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(open.get(dates.get(1))).getDuration(), getActivity()));
                    }
                    if (isBlackoutDay(dates.get(2))) {
                        mHrs2Layout.setVisibility(View.GONE);
                        mBlackOutDayHrs02.setVisibility(View.VISIBLE);
                        mBlackOutDayHrs02.setText(" - ");
                        setBlackoutText(tvBlackOutDayText2, dates.get(2), blackoutData);
                    } else {
                        mBlackOutDayHrs02.setVisibility(View.GONE);
                        mHrs2Layout.setVisibility(View.VISIBLE);
                        mStoreOpen02.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(open.get(dates.get(2))).getStartTime(), getActivity()));
                        mStoreClose02.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(open.get(dates.get(2))).getDuration(), getActivity()));
                    }
                    if (isBlackoutDay(dates.get(3))) {
                        mHrs3Layout.setVisibility(View.GONE);
                        mBlackOutDayHrs03.setVisibility(View.VISIBLE);
                        mBlackOutDayHrs03.setText(" - ");
                        setBlackoutText(tvBlackOutDayText3, dates.get(3), blackoutData);
                    } else {
                        mBlackOutDayHrs03.setVisibility(View.GONE);
                        mHrs3Layout.setVisibility(View.VISIBLE);
                        mStoreOpen03.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(open.get(dates.get(3))).getStartTime(), getActivity()));
                        mStoreClose03.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(open.get(dates.get(3))).getDuration(), getActivity()));
                    }
                    if (isBlackoutDay(dates.get(4))) {
                        mHrs4Layout.setVisibility(View.GONE);
                        mBlackOutDayHrs04.setVisibility(View.VISIBLE);
                        mBlackOutDayHrs04.setText(" - ");
                        setBlackoutText(tvBlackOutDayText4, dates.get(4), blackoutData);
                    } else {
                        mBlackOutDayHrs04.setVisibility(View.GONE);
                        mHrs4Layout.setVisibility(View.VISIBLE);
                        mStoreOpen04.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(open.get(dates.get(4))).getStartTime(), getActivity()));
                        mStoreClose04.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(open.get(dates.get(4))).getDuration(), getActivity()));
                    }
                    if (isBlackoutDay(dates.get(5))) {
                        mHrs5Layout.setVisibility(View.GONE);
                        mBlackOutDayHrs05.setVisibility(View.VISIBLE);
                        mBlackOutDayHrs05.setText(" - ");
                        setBlackoutText(tvBlackOutDayText5, dates.get(5), blackoutData);
                    } else {
                        mBlackOutDayHrs05.setVisibility(View.GONE);
                        mHrs5Layout.setVisibility(View.VISIBLE);
                        mStoreOpen05.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(open.get(dates.get(5))).getStartTime(), getActivity()));
                        mStoreClose05.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(open.get(dates.get(5))).getDuration(), getActivity()));
                    }
                    if (isBlackoutDay(dates.get(6))) {
                        mHrs6Layout.setVisibility(View.GONE);
                        mBlackOutDayHrs06.setVisibility(View.VISIBLE);
                        mBlackOutDayHrs06.setText(" - ");
                        setBlackoutText(tvBlackOutDayText6, dates.get(6), blackoutData);
                    } else {
                        mBlackOutDayHrs06.setVisibility(View.GONE);
                        mHrs6Layout.setVisibility(View.VISIBLE);
                        mStoreOpen06.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(open.get(dates.get(6))).getStartTime(), getActivity()));
                        mStoreClose06.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(open.get(dates.get(6))).getDuration(), getActivity()));
                    }
                } else {
                    // Each day is handled as in the branch above; only the source of the close
                    // label differs.
                    if (isBlackoutDay(dates.get(0))) {
                        mHrs0Layout.setVisibility(View.GONE);
                        mBlackOutDayHrs00.setVisibility(View.VISIBLE);
                        mBlackOutDayHrs00.setText(" - ");
                        setBlackoutText(tvBlackOutDayText0, dates.get(0), blackoutData);
                    } else {
                        mBlackOutDayHrs00.setVisibility(View.GONE);
                        mHrs0Layout.setVisibility(View.VISIBLE);
                        mStoreOpen00.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(open.get(dates.get(0))).getStartTime(), getActivity()));
                        mStoreClose00.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(close.get(dates.get(0))).getStartTime(), getActivity()));
                    }
                    if (isBlackoutDay(dates.get(1))) {
                        mHrs1Layout.setVisibility(View.GONE);
                        mBlackOutDayHrs01.setVisibility(View.VISIBLE);
                        mBlackOutDayHrs01.setText(" - ");
                        setBlackoutText(tvBlackOutDayText1, dates.get(1), blackoutData);
                    } else {
                        mBlackOutDayHrs01.setVisibility(View.GONE);
                        mHrs1Layout.setVisibility(View.VISIBLE);
                        mStoreOpen01.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(open.get(dates.get(1))).getStartTime(), getActivity()));
                        mStoreClose01.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(close.get(dates.get(1))).getStartTime(), getActivity()));
                    }
                    if (isBlackoutDay(dates.get(2))) {
                        mHrs2Layout.setVisibility(View.GONE);
                        mBlackOutDayHrs02.setVisibility(View.VISIBLE);
                        mBlackOutDayHrs02.setText(" - ");
                        setBlackoutText(tvBlackOutDayText2, dates.get(2), blackoutData);
                    } else {
                        mBlackOutDayHrs02.setVisibility(View.GONE);
                        mHrs2Layout.setVisibility(View.VISIBLE);
                        mStoreOpen02.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(open.get(dates.get(2))).getStartTime(), getActivity()));
                        mStoreClose02.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(close.get(dates.get(2))).getStartTime(), getActivity()));
                    }
                    if (isBlackoutDay(dates.get(3))) {
                        mHrs3Layout.setVisibility(View.GONE);
                        mBlackOutDayHrs03.setVisibility(View.VISIBLE);
                        mBlackOutDayHrs03.setText(" - ");
                        setBlackoutText(tvBlackOutDayText3, dates.get(3), blackoutData);
                    } else {
                        mBlackOutDayHrs03.setVisibility(View.GONE);
                        mHrs3Layout.setVisibility(View.VISIBLE);
                        mStoreOpen03.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(open.get(dates.get(3))).getStartTime(), getActivity()));
                        mStoreClose03.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(close.get(dates.get(3))).getStartTime(), getActivity()));
                    }
                    if (isBlackoutDay(dates.get(4))) {
                        mHrs4Layout.setVisibility(View.GONE);
                        mBlackOutDayHrs04.setVisibility(View.VISIBLE);
                        mBlackOutDayHrs04.setText(" - ");
                        setBlackoutText(tvBlackOutDayText4, dates.get(4), blackoutData);
                    } else {
                        mBlackOutDayHrs04.setVisibility(View.GONE);
                        mHrs4Layout.setVisibility(View.VISIBLE);
                        mStoreOpen04.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(open.get(dates.get(4))).getStartTime(), getActivity()));
                        mStoreClose04.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(close.get(dates.get(4))).getStartTime(), getActivity()));
                    }
                    if (isBlackoutDay(dates.get(5))) {
                        mHrs5Layout.setVisibility(View.GONE);
                        mBlackOutDayHrs05.setVisibility(View.VISIBLE);
                        mBlackOutDayHrs05.setText(" - ");
                        setBlackoutText(tvBlackOutDayText5, dates.get(5), blackoutData);
                    } else {
                        mBlackOutDayHrs05.setVisibility(View.GONE);
                        mHrs5Layout.setVisibility(View.VISIBLE);
                        mStoreOpen05.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(open.get(dates.get(5))).getStartTime(), getActivity()));
                        mStoreClose05.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(close.get(dates.get(5))).getStartTime(), getActivity()));
                    }
                    if (isBlackoutDay(dates.get(6))) {
                        mHrs6Layout.setVisibility(View.GONE);
                        mBlackOutDayHrs06.setVisibility(View.VISIBLE);
                        mBlackOutDayHrs06.setText(" - ");
                        setBlackoutText(tvBlackOutDayText6, dates.get(6), blackoutData);
                    } else {
                        mBlackOutDayHrs06.setVisibility(View.GONE);
                        mHrs6Layout.setVisibility(View.VISIBLE);
                        mStoreOpen06.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(open.get(dates.get(6))).getStartTime(), getActivity()));
                        mStoreClose06.setText(RSMUtility.getConvertedTime(Objects.requireNonNull(close.get(dates.get(6))).getStartTime(), getActivity()));
                    }
                }
            }
            // Reached only when every column was filled or storeEvents was empty.
            stopProgressBar();
        } catch (Exception e) {
            // Catches a missing day entry or a short dates list, so the progress bar is also
            // hidden after a failed bind.
            stopProgressBar();
            ValmezaLogger.error(logTag, e);

        }

    }
}
