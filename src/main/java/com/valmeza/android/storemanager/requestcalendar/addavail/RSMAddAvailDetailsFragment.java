/*
 * Drives the first page of an availability request, where the user sets the associate, the
 * permanent or temporary type, the start week, the status, the reason and the number of rotations.
 * onCreateView pulls the week calendar, reason codes, associate list and status map out of the
 * RSMGlobalData store. It then fills the fields either from the first clicked request (edit mode)
 * or from the saved display record (add mode). Drop-downs change field texts, and
 * storeAvailDetailsDisplayData turns those texts back into codes, writes the record under
 * ROSTER_AVAIL_DATA and passes the rotation count to the hours fragment. The Next button validates
 * the fields and hands the record to the hosting activity, which must implement both
 * AssociateSelectListner and RSMAddRequestInterface.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.dataservices.RSMAvailabilityDataServices;
import com.valmeza.android.storemanager.requestcalendar.addavail.interfaces.RSMAddRequestInterface;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDetailsDisplayData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRosterContextWeekCalendarData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class RSMAddAvailDetailsFragment extends PagerFragment {

    /**
     * The constant TAG.
     */
    static final String TAG = "$" + RSMAddAvailDetailsFragment.class.getSimpleName() + "$";

    /**
     * The Availability details display data.
     */
    RSMAvailDetailsDisplayData availDetailsDisplayData;

    /**
     * Week calendar data keyed by week.
     */
    LinkedHashMap<String, ArrayList<RSMRosterContextWeekCalendarData>> weekCalendarMap;
    /**
     * Views are injected by ButterKnife.bind in onCreateView and nulled by the generated unbind,
     * so they are only usable between those calls.
     */
    @Bind(R.id.edtAvailAssociate)
    EditText mAddAvailName;
    @Bind(R.id.edtAvailType)
    EditText mAddAvailType;
    @Bind(R.id.edtAvailStartWeek)
    EditText mAddAvailStartWeek;
    @Bind(R.id.edtAvailEndWeek)
    EditText mAddAvailEndWeek;
    @Bind(R.id.availStatusTV)
    EditText mAvailStatusTV;

    @Bind(R.id.LL_start_week)
    LinearLayout startWeekLayout;
    @Bind(R.id.availStatusLL)
    LinearLayout availStatusLL;

    @Bind(R.id.availReasonTV)
    EditText availReasonTV;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.availRotationLL)
    LinearLayout availRotationLL;
    @Bind(R.id.tvRotations)
    TextView tvRotations;
    @Bind(R.id.etRotations)
    EditText etRotations;
    /**
     * Told the person id of an associate given in the arguments; it is assigned in onAttach and
     * reassigned from the activity in onCreateView.
     */
    AssociateSelectListner associateSelectListener;
    /**
     * When set, storeAvailDetailsDisplayData copies its person id and home unit id into the
     * display record.
     */
    RSMSchActiveUsersData selectedAssociate;
    /**
     * Maps a request status code to its label; labels on screen are turned back into codes by
     * searching the values.
     */
    Map<String, String> statusMap;
    /**
     * Holds one entry per rotation; entry 0 supplies the fields in edit mode, and the list size is
     * the rotation count shown and passed on.
     */
    public List<RSMWeeklyRequestData> weeklyRequestDataList;
    /**
     * Listener notified when an associate is selected.
     */
    public interface AssociateSelectListner {
        /**
         * On associate selection.
         *
         * @param personId the person id
         */
        void onAssociateSelection(int personId);

    }

    /**
     * The Status labels.
     */
    private List<String> statusLabels;
    /**
     * The Type options.
     */
    private List<String> typeOptions;
    /**
     * The Associate names.
     */
    private List<String> associateNames;
    /**
     * Reason code and description pairs: the screen shows descriptions while the display record
     * stores codes.
     */
    private List<RSMCodeValueData> reasonList;
    /**
     * Sorted descriptions that feed the reason drop-down; they are rebuilt in onCreateView.
     */
    private List<String> reasonDescriptions = new ArrayList<>();
    /**
     * Whether a new availability is being added.
     */
    public boolean isAvailabilityAdd = false;
    /**
     * True when an associate came in the arguments; it locks the associate drop-down and the
     * status drop-down.
     */
    private boolean isAssociatePreselected;
    int loggedInPersonId = 0;
    /**
     * True when the logged-in person owns the shown request, which blocks status changes.
     */
    boolean isOwnRequest;
    /**
     * Set once an associate is picked from the drop-down.
     */
    boolean employeeSelected;
    /**
     * The Is add allowed to user.
     */
    public boolean isAddAllowedToUser;
    /**
     * The Associate list.
     */
    List<RSMSchActiveUsersData> associateList;
    /**
     * The raw yyyyMMdd start key of the week, copied as is into the display record's week start
     * date.
     */
    String weekStartDateSkey = "";

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; state
     * arrives through newInstance's arguments.
     */
    public RSMAddAvailDetailsFragment() {
    }

    /**
     * New instance rsm add avail details fragment.
     *
     * @param title    the title
     * @param addAvail the add avail
     * @param data     the data
     * @return the rsm add avail details fragment
     */
    public static RSMAddAvailDetailsFragment newInstance(String title,
                                                         boolean addAvail, RSMSchActiveUsersData data) {
        RSMAddAvailDetailsFragment fragment = new RSMAddAvailDetailsFragment();
        Bundle args = new Bundle();
        // The title is set on the fragment itself rather than stored in the bundle, while
        // ADD_AVAIL and ASSOCIATE_DATA are read back in onCreateView.
        fragment.setTitle(title);
        args.putBoolean("ADD_AVAIL", addAvail);
        args.putSerializable("ASSOCIATE_DATA", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Sets the listener only if the context implements it; onCreateView later casts the
        // activity without this check.
        if (context instanceof AssociateSelectListner) {
            associateSelectListener = (AssociateSelectListner) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_avail_details_fragment, container,
                false);
        // The zoom wrapper is what the method returns, but views are bound against the inner
        // inflated view.
        View zoomView = initialiseZoomView(view);

        // Any failure in setup stops the progress bar and is logged, and the zoom view is still
        // returned with whatever fields were filled so far.
        try {
            ButterKnife.bind(this, view);

            // Clears the fields first so that none keeps text from an earlier view when the
            // fragment is retained.
            mAddAvailName.setText("");
            mAddAvailType.setText("");
            mAvailStatusTV.setText("");
            availReasonTV.setText("");
            mAddAvailStartWeek.setText("");


            // Resizing the window keeps the fields and the Next button visible above the soft
            // keyboard.
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Throws ClassCastException, caught below, if the activity does not implement
            // AssociateSelectListner.
            associateSelectListener = (AssociateSelectListner) getActivity();
            // Each lookup reads a shared global entry by key, using a type token so the stored
            // value comes back with its generic type.
            weekCalendarMap = RSMGlobalData.getInstance()
                    .get(new RosterWeekCalendarMapType(this).getType(),
                            "AVAILABILITY_WEEK_CALENDAR");
            reasonList = RSMGlobalData.getInstance()
                    .get(new CodeValueListType(this).getType(),
                            "AVAILABILITY_REASON_LIST");
            associateList = RSMGlobalData.getInstance()
                    .get(new DetailsActiveUsersListTypeToken(this).getType(),
                            "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY");

            setRetainInstance(true);
            // These builders run after the associate and reason lists are loaded, because they
            // read those fields.
            buildAssociateNames();
            buildTypeOptions();
            buildReasonDescriptions();

            Bundle args = getArguments();
            // Status labels follow statusMap's iteration order, which sets the order shown in the
            // status drop-down.
            statusLabels = new ArrayList<>();
            statusMap = RSMGlobalData.getInstance()
                    .get(new DetailsStringMapTypeToken(this).getType(),
                            "REQUEST_STATUS_MAP");
            for (Map.Entry<String, String> entry : statusMap.entrySet()) {
                statusLabels.add(entry.getValue());
            }
            if (args != null) {
                isAvailabilityAdd = args.getBoolean("ADD_AVAIL");
                selectedAssociate = (RSMSchActiveUsersData) args
                        .getSerializable("ASSOCIATE_DATA");
                // With a preselected associate, the fragment saves the record at once, notifies
                // the activity and drops the spinner background so the field no longer looks
                // selectable.
                if (selectedAssociate != null) {
                    mAddAvailName.setText(selectedAssociate.getDisplayName());
                    // The record stored here goes into ROSTER_AVAIL_DATA, which is the entry read
                    // back a few lines below.
                    storeAvailDetailsDisplayData();
                    associateSelectListener
                            .onAssociateSelection(selectedAssociate.getPersonId());
                    mAddAvailName.setBackground(null);
                    isAssociatePreselected = true;
                } else {
                    isAssociatePreselected = false;
                    mAddAvailName.setBackground(ContextCompat.getDrawable(getContext(),
                            R.drawable.spinner_background));
                }

            }
            availDetailsDisplayData = RSMGlobalData
                    .getInstance()
                    .get(new DetailsGsonDisplayDataTypeToken(this).getType(),
                            "ROSTER_AVAIL_DATA");
            weeklyRequestDataList = RSMGlobalData
                    .getInstance()
                    .get(new DetailsWeeklyRequestListTypeToken(this).getType(),
                            "ROSTER_AVAIL_CLICKED_REQ");

            // A missing or empty list is replaced by one blank request, so later get(0) calls work
            // and the rotation count starts at 1.
            if (RSMUtility.isEmpty(weeklyRequestDataList)) {
                weeklyRequestDataList = new ArrayList<RSMWeeklyRequestData>();
                weeklyRequestDataList.add(new RSMWeeklyRequestData());
            }

            // Edit mode shows an existing request and its status row, while add mode restores the
            // draft and hides the status row.
            if (!isAvailabilityAdd) {
                setAvailabilityDetails();
                availStatusLL.setVisibility(View.VISIBLE);
            } else {
                restoreFromDisplayData();
                availStatusLL.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }

        return zoomView;
    }

    @OnClick(R.id.edtAvailAssociate)
    void onEditAssociateClicked() {
        try {
            // The associate can only be picked when adding and when none came in the arguments.
            if (isAvailabilityAdd && !isAssociatePreselected)
                new RSMDropDownList(getActivity(), mAddAvailName, associateNames,
                        new DetailsEmployeeCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.edtAvailType)
    void onEditTypeClicked() {
        try {
            // Type is fixed in edit mode, so the drop-down opens only when adding.
            if (isAvailabilityAdd)
                new RSMDropDownList(getActivity(), mAddAvailType, typeOptions, new AddAvailTypeListener(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick({R.id.edtAvailStartWeek, R.id.LL_start_week})
    void onStartWeekClick(View view) {
        try {
            if (isAvailabilityAdd) {
                int[] location = new int[2];
                mAddAvailStartWeek.getLocationOnScreen(location);
                // The popup is given the week calendar map and both the start-week field and its
                // layout; the choice is handled by AvailWeekSelectListener.
                new RSMAvailWeekPopup(weekCalendarMap, getActivity(),
                        mAddAvailStartWeek, startWeekLayout, new AvailWeekSelectListener(this));
            }

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.availStatusTV)
    void onStatusClicked(View view) {
        try {
            // Status can only be changed on an existing request that neither came with a
            // preselected associate nor belongs to the logged-in person.
            if (!isAvailabilityAdd && !isAssociatePreselected && !isOwnRequest) {
                new RSMShiftTaskDropDown(view, getActivity(), mAvailStatusTV,
                        statusLabels, 0, new TaskSelectListener(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.availReasonTV)
    void onReasonClicked() {
        try {
            // Unlike the other drop-downs, reason can be changed in both add and edit mode.
            new RSMDropDownList(getActivity(), availReasonTV, reasonDescriptions, new AvailReasonListener(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.btn_next)
    public void onNextButtonClicked() {
        try {
            // On success the activity receives the current display record; on failure an alert has
            // already been shown and the activity is told of the failure.
            if (validateInput()) {
                ((RSMAddRequestInterface) getActivity()).onNextButtonClicked(availDetailsDisplayData);
            } else {
                ((RSMAddRequestInterface) getActivity()).onNextButtonClickedFail();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }


    @OnClick(R.id.etRotations)
    public void onRotationClicked() {
        // The rotation choices are the strings "1" to "6", and they are offered only when adding.
        if (isAvailabilityAdd) {
            List<String> optionList = new ArrayList<>();
            for (int i = 1; i <= 6; i++) {
                optionList.add(String.valueOf(i));
            }
            new RSMDropDownList(getActivity(), etRotations, optionList, new RotationCountListener(this));
        }
    }


    /**
     * Method to set day details for already selected request in Availability. Will be called if request clicked
     * is not add avail option.
     *
     * @throws Exception
     */
    public void setAvailabilityDetails() throws Exception {
        try {
            // Every field is filled from entry 0 of the clicked request list.
            mAddAvailName.setText(weeklyRequestDataList.get(0)
                    .getAssociateName());
            // Indicator "T" shows the second type option (temporary); any other value shows the
            // first, and a null indicator throws and is logged.
            if (weeklyRequestDataList.get(0).getPermTempInd()
                    .equals("T")) {
                mAddAvailType.setText(getString(R.string.R_1000000000410));
            } else {
                mAddAvailType.setText(getString(R.string.R_1000000000409));
            }

            // Start and end keys are yyyyMMdd numbers, so they are turned into text and parsed
            // with this pattern.
            SimpleDateFormat nonPaddedSDF = new SimpleDateFormat("yyyyMMdd",
                    Locale.getDefault());
            Date date = nonPaddedSDF.parse(String.valueOf(weeklyRequestDataList.get(0)
                    .getStartDateSkey()));
            weekStartDateSkey = String.valueOf(weeklyRequestDataList.get(0)
                    .getStartDateSkey());
            Date endDate = nonPaddedSDF.parse(String.valueOf(weeklyRequestDataList.get(0)
                    .getEndDateSkey()));

            // The start week is shown reformatted with availSelectWeekSDF, while weekStartDateSkey
            // keeps the raw key.
            mAddAvailStartWeek.setText(new SimpleDateFormat(
                    RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault())
                    .format(date));

            // The end week always shows the global defaultEndDate in dateOfHireSDF format, not the
            // request's own end key.
            date = nonPaddedSDF.parse(RSMGlobalVariables.defaultEndDate);
            String availWeekEndDate = new SimpleDateFormat(
                    RSMGlobalVariables.dateOfHireSDF, Locale.getDefault())
                    .format(date);
            mAddAvailEndWeek.setText(availWeekEndDate);

            loggedInPersonId = RSMGlobalData.getInstance().getInt("LOGGED_IN_USER_PERSON_ID");
            // The request is the user's own when its person id equals the logged-in person id
            // stored in global data.
            isOwnRequest = (loggedInPersonId == weeklyRequestDataList.get(0).getPersonId()) ? true : false;

            // An unknown status code maps to null, which leaves the status field empty.
            mAvailStatusTV.setText(statusMap.get(weeklyRequestDataList
                    .get(0).getRequestStatus()));

            // Finds the first reason whose code matches and shows its description; with no match
            // the field keeps the empty text set in onCreateView.
            if(!RSMStringManager.isStringNullOrEmpty(weeklyRequestDataList.get(0).getReason())) {
                for (int i = 0; i < reasonList.size(); i++) {
                    if (reasonList.get(i).getCodeValue().equals(weeklyRequestDataList.get(0).getReason())) {
                        availReasonTV.setText(reasonList.get(i).getCodeDescription());
                        break;
                    }
                }
            }else availReasonTV.setText("");
            // Saves the filled fields so the display record and the hours fragment match the shown
            // request.
            storeAvailDetailsDisplayData();

        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }


    /**
     * Store availability details display data.
     *
     * @throws Exception the exception
     */
    public void storeAvailDetailsDisplayData() throws Exception {
        try {

            // Rebuilds the record from scratch on every call, so it always reflects the current
            // field texts.
            availDetailsDisplayData = new RSMAvailDetailsDisplayData();
            availDetailsDisplayData.setAssocName(mAddAvailName.getText()
                    .toString());
            // Only an exact match with the first type label gives "P"; any other text, including
            // empty, gives "T".
            if (mAddAvailType.getText().toString()
                    .equals(getString(R.string.R_1000000000409))) { // Permanent
                availDetailsDisplayData.setType("P");
            } else { // Temporary
                availDetailsDisplayData.setType("T");
            }
            boolean rotationsEnabled = RSMGlobalData
                    .getInstance()
                    .getBoolean("AVAILBILITY_WITH_ROTATIONS");

            // Permanent requests with rotations enabled show the rotation row with the current
            // list size as the count.
            if (rotationsEnabled && availDetailsDisplayData != null &&
                    availDetailsDisplayData.getType() != null &&
                    availDetailsDisplayData.getType().equals("P")) {
                availRotationLL.setVisibility(View.VISIBLE);
                etRotations.setText(String.valueOf(weeklyRequestDataList.size()));
            } else {
                availRotationLL.setVisibility(View.GONE);
                // Otherwise the list is cut down to its first entry: three rotations switched to
                // temporary leave one entry and show "1".
                if (!RfxCollectionUtils.isEmpty(weeklyRequestDataList)) {
                    RSMWeeklyRequestData weeklyRequestData = weeklyRequestDataList.get(0);
                    weeklyRequestDataList.clear();
                    weeklyRequestDataList.add(weeklyRequestData);
                    etRotations.setText(String.valueOf(weeklyRequestDataList.size()));
                }
            }

            SimpleDateFormat nonPaddedSDF = new SimpleDateFormat("yyyyMMdd",
                    Locale.getDefault());
            Date date = nonPaddedSDF.parse(RSMGlobalVariables.defaultEndDate);
            availDetailsDisplayData.setWeekStartDate(weekStartDateSkey);
            // Reverse lookup: the first status code whose label equals the field text is stored,
            // and with no match the code stays unset.
            for (Map.Entry<String, String> entry : statusMap.entrySet()) {
                if(entry.getValue().equals(mAvailStatusTV.getText().toString())){
                    availDetailsDisplayData.setStausCode(entry.getKey());
                    break;
                }
            }


            String availWeekEndDate = new SimpleDateFormat(
                    RSMGlobalVariables.dateOfHireSDF, Locale.getDefault())
                    .format(date);
            availDetailsDisplayData.setWeekEndDate(availWeekEndDate);

            // Person and unit ids are only set when an associate object is held; otherwise the
            // record carries just the name.
            if (selectedAssociate != null) {
                availDetailsDisplayData.setPersonId(selectedAssociate
                        .getPersonId());
                availDetailsDisplayData.setUnitId(selectedAssociate
                        .getHomeUnitId());
            }

            // Stores the code of the first reason whose description matches the field, or an empty
            // code when the field is empty.
            if(!RSMStringManager.isStringNullOrEmpty(availReasonTV.getText().toString())) {
                for (int i = 0; i < reasonList.size(); i++) {
                    if (reasonList.get(i).getCodeDescription().equals(availReasonTV.getText().toString())) {
                        availDetailsDisplayData.setReasonCode(reasonList.get(i).getCodeValue());
                        break;
                    }
                }
            }else availDetailsDisplayData.setReasonCode("");


            // Publishes the record for other pages, then gives the hours fragment the rotation
            // count so its rows can match.
            RSMGlobalData.getInstance().put(new DetailsGuavaDisplayDataTypeToken(this).getType(), "ROSTER_AVAIL_DATA", availDetailsDisplayData);
            RSMAddAvailHoursFragment.getInstance()
                    .updateRotationChange(weeklyRequestDataList.size(), availDetailsDisplayData);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Builds the fixed list of type options.
     */
    private void buildTypeOptions() throws Exception {
        // The order matters: index 0 is the permanent label and index 1 the temporary one,
        // matching the type checks elsewhere.
        typeOptions = new ArrayList<String>();
        typeOptions.add(getString(R.string.R_1000000000409));
        typeOptions.add(getString(R.string.R_1000000000410));
    }

    /**
     * Build reason descriptions from reason code list to show as drop down list
     */
    private void buildReasonDescriptions() throws Exception {
        reasonDescriptions = new ArrayList<>();
        // A null or empty reason list gives an empty drop-down; the descriptions are sorted in
        // natural String order.
        if (!RSMStringManager.isListNullOrEmpty(reasonList)) {
            for (int i = 0; i < reasonList.size(); i++) {
                reasonDescriptions.add(reasonList.get(i).getCodeDescription());
            }
        }
        Collections.sort(reasonDescriptions);
    }

    /**
     * Restore from Display data.
     *
     * @throws Exception the exception
     */
    private void restoreFromDisplayData() throws Exception {
        try {
            // With no saved record nothing is restored, and the fields stay empty from
            // onCreateView.
            if (availDetailsDisplayData != null) {
                mAddAvailName.setText(availDetailsDisplayData.getAssocName());
                // The stored type may be the code "T" or the temporary label itself, and both show
                // the temporary option.
                if (availDetailsDisplayData.getType().equals("T") ||
                        availDetailsDisplayData.getType().equals(getString(R.string.R_1000000000410))) // Temporary
                    mAddAvailType.setText(getString(R.string.R_1000000000410));
                else
                    mAddAvailType.setText(getString(R.string.R_1000000000409));
                // The start week is shown as the stored raw key, unlike edit mode, which shows it
                // formatted.
                mAddAvailStartWeek.setText(availDetailsDisplayData.getWeekStartDate());
                weekStartDateSkey = availDetailsDisplayData.getWeekStartDate();
                Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalVariables.defaultEndDate);
                String availWeekEndDate = new SimpleDateFormat(
                        RSMGlobalVariables.dateOfHireSDF, Locale.getDefault())
                        .format(date);
                mAddAvailEndWeek.setText(availWeekEndDate);
                // The code is shown first and replaced by its description on a match, so an
                // unknown code stays visible as the code.
                availReasonTV.setText(availDetailsDisplayData.getReasonCode());
                if (!RSMStringManager.isStringNullOrEmpty(availDetailsDisplayData.getReasonCode())
                        && !RSMStringManager.isListNullOrEmpty(reasonList)) {
                    for (int i = 0; i < reasonList.size(); i++) {
                        if (reasonList.get(i).getCodeValue().equals(availDetailsDisplayData.getReasonCode())) {
                            availReasonTV.setText(reasonList.get(i).getCodeDescription());
                            break;
                        }
                    }
                }
                // Storing again turns the restored texts back into a normalised record and updates
                // the rotation count.
                storeAvailDetailsDisplayData();
            }
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Build associate names for associate selection dropdown
     */
    private void buildAssociateNames() throws Exception {

        associateNames = new ArrayList<String>();
        List<Integer> personIdList = RSMGlobalData.getInstance()
                .get(new DetailsIntegerListTypeToken(this).getType(),
                        "EXCLUDED_PERSONID_LIST_FOR_REQUEST");
        // With no exclusion list every associate is named; otherwise only those whose person id is
        // not excluded, so for excluded ids {5} and associates 5 and 7, only 7 appears.
        if (!RSMUtility.isEmpty(associateList)) {
            // Skip associates whose person id is excluded
            for (int i = 0; i < associateList.size(); i++) {
                if (!RSMUtility.isEmpty(personIdList)
                        && !personIdList.contains(associateList.get(i)
                        .getPersonId()))
                    associateNames.add(associateList.get(i).getDisplayName());
                else if (RSMUtility.isEmpty(personIdList))
                    associateNames.add(associateList.get(i).getDisplayName());
            }
            // Sorting is applied to names only, so list positions no longer match associateList.
            Collections.sort(associateNames);
        }
    }

    /**
     * Validates the required fields on the screen and alerts on the first missing one.
     *
     * @return true, if successful
     */
    private boolean validateInput() throws Exception {
        // Checks name, add permission, type and start week in that order; the first that fails
        // alerts with its message and returns false.
        String alertTitle = getResources().getString(R.string.R_1000000000114);

        if (RSMUtility.isStringNullOrEmpty(mAddAvailName.getText().toString())) {
            alert(alertTitle, getResources().getString(R.string.R_1000000000204));
            return false;
        } else if (!isAddAllowedToUser && isAvailabilityAdd) {
            alert(alertTitle, getString(R.string.R_1000000001164));
            return false;
        } else if (RSMUtility.isStringNullOrEmpty(mAddAvailType.getText().toString())) {
            alert(alertTitle, getResources().getString(R.string.R_1000000000205));
            return false;
        } else if (RSMUtility.isStringNullOrEmpty(mAddAvailStartWeek.getText().toString())) {
            alert(alertTitle, getResources().getString(R.string.R_1000000000202));
            return false;
        } else if (RSMUtility.isStringNullOrEmpty(mAddAvailEndWeek.getText().toString())) {
            return true;
        } else if (!RSMUtility.isStringNullOrEmpty(mAddAvailEndWeek.getText().toString())
                && !RSMUtility.isStringNullOrEmpty(mAddAvailStartWeek.getText().toString())) {
        }


        return true;

    }

    /**
     * Checks whether the selected associate is eligible for an availability request.
     *
     * @param selectedAssociate the selected associate
     */
    final void checkEligibility(final RSMSchActiveUsersData selectedAssociate) {
        try {
            // The current week's start, as yyyyMMdd, is sent as both the start and the end of the
            // range.
            Date weekStartDate = RSMGlobalMethods.getWkStartDate(new Date());
            String weekStartUnpaddedDate = new SimpleDateFormat(
                    "yyyyMMdd",
                    Locale.getDefault()).format(weekStartDate);
            String associateId = selectedAssociate.getEmployeeId();
            String loginInContext = RSMGlobalData.getInstance().get(
                    new StringType(this).getType(),
                    "LOGIN_CONTEXT_DATA");
            // The login context is a JSON string whose userBasicDetails.userId identifies the
            // caller; a missing key throws and is logged with no request sent.
            JSONObject loginJSON = new JSONObject(loginInContext);
            JSONObject userDetails = loginJSON
                    .getJSONObject("userBasicDetails");
            String loggedInUserId = userDetails
                    .getString("userId");
            RSMAvailabilityDataServices requestDataService = RSMNetworkManager
                    .createStringService(RSMAvailabilityDataServices.class,
                            RSMStringManager.getServerUrl(getActivity()),
                            getActivity());
            // The request runs asynchronously, and its result arrives in AvailAllowedCallback
            // rather than being returned here.
            requestDataService.getAvailbilityEligibility(associateId, loggedInUserId, weekStartUnpaddedDate, weekStartUnpaddedDate)
                    .enqueue(new AvailAllowedCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }
}
