/*
 * Shows the timecard warnings that belong to one punch and lets the user attach a review reason to
 * each one and submit them. onCreateView reads the punch, timecard and associate from the
 * arguments. It then picks either the tablet pair of lists or the phone list from the isTab
 * resource, decides whether review is allowed, and starts ParseWarningData. That task filters the
 * timecard's warnings into the shared warnings list off the main thread, then installs adapters
 * over that same list. Tapping a phone row opens the reason picker, and its result replaces the
 * entry at selectedWarningIndex. Review posts the flagged warnings that have reasons as JSON,
 * while Reset clears reasons and rebuilds the adapters.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMTimecardDataService;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.adapter.RSMTimecardWarningFixedAdapter;
import com.valmeza.android.storemanager.timecard.adapter.RSMTimecardWarningScrollAdapter;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPunchData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardReviewWarningdData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardReviewWarningsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardReviewWarningsListData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardWarningsData;
import com.valmeza.android.storemanager.timecard.phone.RSMSelectReviewWarningReasonActivity;
import com.valmeza.android.storemanager.timecard.phone.adapter.RSMWarningPhoneAdapter;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RSMTimecardPunchWarningFragment extends PagerFragment implements RSMWarningPhoneAdapter.OnItemClickListener {
    /**
     * The log tag is the simple class name wrapped in dollar signs, giving
     * "$RSMTimecardPunchWarningFragment$".
     */
    static final String logTag = "$" + RSMTimecardPunchWarningFragment.class.getSimpleName() + "$";

    @Bind(R.id.btn_cancel_review_warnings)
    Button btn_cancel_review_warnings;
    @Bind(R.id.btn_review_warnings)
    Button btn_review_warnings;
    @Bind(R.id.scroll_recycler_view)
    RecyclerView scroll_recycler_view;
    @Bind(R.id.fixed_recycler_view)
    RecyclerView fixed_recycler_view;
    @Bind(R.id.mainLL)
    LinearLayout mainLL;
    @Bind(R.id.phone_recycler_view)
    RecyclerView phone_recycler_view;
    @Bind(R.id.phoneListLL)
    LinearLayout phoneListLL;
    @Bind(R.id.tabListLL)
    LinearLayout tabListLL;
    /**
     * Found by id in onCreateView rather than bound. The load task shows it before its work and
     * hides it afterwards.
     */
    LinearLayout progressLayout;
    RSMTimecardDataService timecardDataService;
    @Bind(R.id.tv_selfReviewError)
    TextView tv_selfReviewError;

    private RSMTimecardPunchData punchData;
    private TextView emptyView;
    private RSMSchActiveUsersData associateDetails;
    private RSMTimecardDetailsData timecardDetails;
    /**
     * A single list shared by the load task, every adapter, reset, review and onActivityResult.
     * loadWarnings clears and refills it in place, so adapters built from its result see later
     * edits.
     */
    private ArrayList<RSMTimecardWarningsData> warnings = new ArrayList<>();
    private String weekStartDate = "";
    private Map<String, String> authorizationMap;
    /**
     * The ids start at 0 and -1, so they differ until onCreateView fills both.
     * selectedWarningIndex holds the row tapped last and is read back in onActivityResult.
     */
    private int loggedInPersonId = 0, associatePersonId = -1, selectedWarningIndex;
    /**
     * Controls whether the buttons show, and is passed to every adapter. It is set in
     * onCreateView.
     */
    private boolean reviewAllowed = false;

    /**
     * Puts the three models and the week start date into the new fragment's arguments under the
     * keys that onCreateView reads back. The title is set directly on the new instance.
     */
    public RSMTimecardPunchWarningFragment newInstance(String title, RSMTimecardPunchData punchDataNew, RSMTimecardDetailsData timecardDetailsNew, RSMSchActiveUsersData associateDetailsNew, String weekStartDateNew) {
        RSMTimecardPunchWarningFragment fragment = new RSMTimecardPunchWarningFragment();
        fragment.setTitle(title);
        Bundle args = new Bundle();
        punchData = punchDataNew;
        timecardDetails = timecardDetailsNew;
        associateDetails = associateDetailsNew;
        args.putSerializable("PunchData", punchDataNew);
        args.putSerializable("TimecardDetails", timecardDetailsNew);
        args.putSerializable("AssociateDetails", associateDetailsNew);
        args.putString("weekStartDate", weekStartDateNew);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result changes anything; a cancelled picker leaves the list as it was.
        if (resultCode == Activity.RESULT_OK) {
            RSMTimecardWarningsData warningDataNew = new RSMTimecardWarningsData();
            Bundle bundle = data.getExtras();
            // When the result has no warningData extra, the entry is still replaced, with a new
            // empty RSMTimecardWarningsData.
            if (bundle != null && bundle.containsKey("warningData")) {
                warningDataNew = (RSMTimecardWarningsData) bundle.getSerializable("warningData");
            }
            // selectedWarningIndex was saved when the row was tapped, so the returned copy goes
            // back into the same slot. Only the phone adapter is refreshed, since it is the one
            // given a click listener here.
            warnings.set(selectedWarningIndex, warningDataNew);
            phone_recycler_view.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.timecard_details_warnings_fragment,
                container, false);

        // The returned view is the one from initialiseZoomView, while binding and the lookups
        // below use the inflated view.
        View paddedview = initialiseZoomView(view);

        // Any exception below, such as missing arguments, is logged, and the padded view is still
        // returned, possibly only partly set up.
        try {
            ButterKnife.bind(this, view);

            Bundle bundle = getArguments();
            timecardDataService = RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(getActivity()), getActivity());

            timecardDetails = (RSMTimecardDetailsData) bundle.getSerializable("TimecardDetails");
            punchData = (RSMTimecardPunchData) bundle.getSerializable("PunchData");
            associateDetails = (RSMSchActiveUsersData) bundle.getSerializable("AssociateDetails");
            weekStartDate = bundle.getString("weekStartDate");
            // Compared with the logged-in person further down to detect a user reviewing their own
            // timecard.
            associatePersonId = associateDetails.getPersonId();
            progressLayout = (LinearLayout) view.findViewById(R.id.progressBar_ll);

            emptyView = (TextView) view.findViewById(R.id.empty_view);
            fixed_recycler_view = (RecyclerView) view.findViewById(R.id.fixed_recycler_view);
            scroll_recycler_view = (RecyclerView) view.findViewById(R.id.scroll_recycler_view);
            LinearLayoutManager mLayoutManagerFixed = new LinearLayoutManager(getContext());
            mLayoutManagerFixed.setOrientation(LinearLayoutManager.VERTICAL);
            mLayoutManagerFixed.setSmoothScrollbarEnabled(true);
            fixed_recycler_view.setLayoutManager(mLayoutManagerFixed);
            fixed_recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
            scroll_recycler_view.setLayoutManager(layoutManager);
            scroll_recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));

            LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
            phone_recycler_view.setLayoutManager(layoutManager1);
            phone_recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));
            // The isTab boolean resource selects the layout. Tablets get the fixed and scrolling
            // list pair inside tabListLL; phones get the single phone list.
            if (getActivity().getResources().getBoolean(R.bool.isTab)) {
                phoneListLL.setVisibility(View.GONE);
                tabListLL.setVisibility(View.VISIBLE);
            } else {
                tabListLL.setVisibility(View.GONE);

                phoneListLL.setVisibility(View.VISIBLE);
            }
            // With no timecard or no warnings, both list containers are hidden, the empty view
            // shows, and no load task runs.
            if (timecardDetails == null || RSMUtility.isListNullOrEmpty(timecardDetails.getWarnings())) {
                tabListLL.setVisibility(View.GONE);
                phoneListLL.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                // Runs on the shared thread pool. Its onPostExecute is delivered on the main
                // thread only after onCreateView returns, so it sees the reviewAllowed value set
                // below.
                new ParseWarningData().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
            loggedInPersonId = RSMGlobalData.getInstance().getInt("LOGGED_IN_USER_PERSON_ID");
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(type, "CONTEXT_AUTHORIZATION_FN_MAP");
            // Review is blocked only when users view their own timecard and the authorization map
            // lacks "Y" for the self-review function. For example, ids 5 and 5 with a missing or
            // "N" entry hide both buttons and show the self-review error.
            if (loggedInPersonId == associatePersonId && !"Y".equals(authorizationMap.get(getString(R.string.TC_SELF_REVIEW_WARNINGS)))) {
                btn_review_warnings.setVisibility(View.GONE);
                btn_cancel_review_warnings.setVisibility(View.GONE);
                reviewAllowed = false;
                tv_selfReviewError.setVisibility(View.VISIBLE);
            } else {
                btn_review_warnings.setVisibility(View.VISIBLE);
                btn_cancel_review_warnings.setVisibility(View.VISIBLE);
                tv_selfReviewError.setVisibility(View.GONE);
                reviewAllowed = true;
            }
            //Added following code to sync vertical scrolling for fixed and scrollable windows
            //Creating Anonymous classes for OnScrollListener; each one scrolls the other RecyclerView
            final RecyclerView.OnScrollListener[] scrollListeners = new RecyclerView.OnScrollListener[2];
            // Attached to the scrolling list, this moves the fixed list by the same dy. Detaching
            // listener 1 first matters: otherwise the fixed list's listener would scroll this list
            // again and the two would keep echoing. Dragging the right list 40 px gives
            // fixed_recycler_view.scrollBy(0, 40) with no echo.
            scrollListeners[0] = new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    // Removing the listener before calling scrollBy() method.
                    fixed_recycler_view.removeOnScrollListener(scrollListeners[1]);

                    // dy means y-axis scroll offset.
                    fixed_recycler_view.scrollBy(0, dy);

                    //Adding  the listener again after scrolling of one RecyclerView completes.
                    fixed_recycler_view.addOnScrollListener(scrollListeners[1]);
                }
            };

            // The mirror of listener 0. Scrolling the fixed list drives the scrolling list, with
            // listener 0 detached for the duration of the call.
            scrollListeners[1] = new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    scroll_recycler_view.removeOnScrollListener(scrollListeners[0]);

                    scroll_recycler_view.scrollBy(0, dy);

                    scroll_recycler_view.addOnScrollListener(scrollListeners[0]);
                }
            };

            //Adding listeners to Recyclerview by API call.
            fixed_recycler_view.addOnScrollListener(scrollListeners[1]);

            scroll_recycler_view.addOnScrollListener(scrollListeners[0]);

        } catch (Exception exception) {
            ValmezaLogger.error(logTag, exception);
        }
        return paddedview;
    }

    /**
     * Loads the punch's warnings on a pool thread and installs the adapters on the main thread. It
     * also acts as the click listener for the phone adapter it builds.
     */
    public class ParseWarningData extends AsyncTask<Void, Void, ArrayList<RSMTimecardWarningsData>> implements RSMWarningPhoneAdapter.OnItemClickListener {

        @Override
        protected ArrayList<RSMTimecardWarningsData> doInBackground(Void... params) {
            return loadWarnings();
        }

        @Override
        public void onItemClick(RSMTimecardWarningsData warningData, int pos) {
            try {
                // Records the tapped row and opens the reason picker with request code 123. The
                // call resolves to the fragment's startActivityForResult, so the result arrives in
                // the fragment's onActivityResult.
                selectedWarningIndex = pos;
                Intent selectReviewIntent = new Intent(getActivity(), RSMSelectReviewWarningReasonActivity.class);
                selectReviewIntent.putExtra("warningData", warningData);
                startActivityForResult(selectReviewIntent, 123);

            } catch (Exception exception) {
                ValmezaLogger.error(logTag, exception);
            }
        }

        @Override
        public void onActionSetClick(RSMTimecardWarningsData actionSetDatum, int pos) {
            // Do Nothing

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground, so the progress layout shows while
            // the warnings are filtered.
            progressLayout.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(ArrayList<RSMTimecardWarningsData> result) {
            super.onPostExecute(result);
            // result is the same list object as warnings, so these adapters share it with reset,
            // review and onActivityResult.
            if (getActivity().getResources().getBoolean(R.bool.isTab)) {
                scroll_recycler_view.setAdapter(new RSMTimecardWarningScrollAdapter(context, result, associateDetails, timecardDetails, reviewAllowed));
                fixed_recycler_view.setAdapter(new RSMTimecardWarningFixedAdapter(context, result, associateDetails, timecardDetails));
            } else {
                phone_recycler_view.setAdapter(new RSMWarningPhoneAdapter(result, associateDetails, timecardDetails, this, reviewAllowed));
            }
            // Hidden on both the tablet and phone paths once the adapters are set.
            progressLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reset entered reasons for all warnings
     */
    @OnClick(R.id.btn_cancel_review_warnings)
    void onResetClick() {
        try {
            // Only warnings flagged willBeReviewed lose their reason; the others keep theirs.
            for (RSMTimecardWarningsData warning : warnings) {
                if (warning.willBeReviewed())
                    warning.setReviewReason(null);
            }
            // New adapters are built over the same list, so the rows redraw without their cleared
            // reasons.
            if (getActivity().getResources().getBoolean(R.bool.isTab)) {
                scroll_recycler_view.setAdapter(new RSMTimecardWarningScrollAdapter(context, warnings, associateDetails, timecardDetails, reviewAllowed));
                fixed_recycler_view.setAdapter(new RSMTimecardWarningFixedAdapter(context, warnings, associateDetails, timecardDetails));
            } else {
                phone_recycler_view.setAdapter(new RSMWarningPhoneAdapter(warnings, associateDetails, timecardDetails, this, reviewAllowed));
            }
        } catch (Exception exception) {
            ValmezaLogger.error(logTag, exception);
        }
    }

    /**
     * Creates a format which contains the reviewed warnings on press of the Review button and if not reason code selected for warning displays error msg
     */
    @OnClick(R.id.btn_review_warnings)
    void onReviewWarningClick() {
        try {
            ArrayList<RSMTimecardWarningsData> reviewWarnings = new ArrayList<>();
            // A warning is sent only when it has a non-empty reason and is flagged to be reviewed.
            // For example, of three warnings, one with both, one with only a reason and one with
            // only the flag, only the first is sent.
            for (RSMTimecardWarningsData warning : warnings) {
                if (!RSMStringManager.isStringNullOrEmpty(warning.getReviewReason()) && warning.isWillBeReviewed())
                    reviewWarnings.add(warning);
            }
            // With nothing to send, an alert built from two string resources appears instead of a
            // service call.
            if (reviewWarnings.size() > 0) {
                //create object to send data
                RSMTimecardReviewWarningsListData reviewWarningsListData = new RSMTimecardReviewWarningsListData();
                ArrayList<RSMTimecardReviewWarningdData> reviewWarningsList = new ArrayList<>();
                JsonArray jsonReviewedWarningsArray = new JsonArray();
                for (int i = 0; i < reviewWarnings.size(); i++) {
                    JsonObject jsonObjectReviewedWarnings = new JsonObject();
                    RSMTimecardReviewWarningdData warningData = new RSMTimecardReviewWarningdData();

                    // A missing actionSetCode is sent as an empty string, while the other optional
                    // text fields below are sent as JSON null.
                    if (!RSMStringManager.isStringNullOrEmpty(reviewWarnings.get(i).getActionSetCode()))
                        jsonObjectReviewedWarnings.addProperty("actionSetCode", reviewWarnings.get(i).getActionSetCode());
                    else
                        jsonObjectReviewedWarnings.addProperty("actionSetCode", "");
                    jsonObjectReviewedWarnings.addProperty("adjPunchId", reviewWarnings.get(i).getAdjPunchId());
                    if (!RSMStringManager.isStringNullOrEmpty(reviewWarnings.get(i).getCategory()))
                        jsonObjectReviewedWarnings.addProperty("category", reviewWarnings.get(i).getCategory());
                    else
                        jsonObjectReviewedWarnings.add("category", JsonNull.INSTANCE);
                    jsonObjectReviewedWarnings.addProperty("errorCode", reviewWarnings.get(i).getErrorCode());
                    jsonObjectReviewedWarnings.addProperty("errorDate", reviewWarnings.get(i).getErrorDate());
                    jsonObjectReviewedWarnings.addProperty("errorTime", reviewWarnings.get(i).getErrorTime());
                    jsonObjectReviewedWarnings.addProperty("errorType", reviewWarnings.get(i).getErrorType());
                    jsonObjectReviewedWarnings.addProperty("genShiftId", reviewWarnings.get(i).getGenShiftId());
                    jsonObjectReviewedWarnings.addProperty("iterationType", reviewWarnings.get(i).getIterationType());
                    jsonObjectReviewedWarnings.addProperty("weekInd", reviewWarnings.get(i).getWeekInd());
                    jsonObjectReviewedWarnings.addProperty("personId", reviewWarnings.get(i).getPersonId());
                    jsonObjectReviewedWarnings.addProperty("seqNo", reviewWarnings.get(i).getSeqNo());
                    jsonObjectReviewedWarnings.addProperty("shiftSeqNo", reviewWarnings.get(i).getShiftSeqNo());
                    jsonObjectReviewedWarnings.addProperty("timecardId", reviewWarnings.get(i).getTimecardId());
                    if (!RSMStringManager.isStringNullOrEmpty(reviewWarnings.get(i).getReviewReason()))
                        jsonObjectReviewedWarnings.addProperty("reviewReason", reviewWarnings.get(i).getReviewReason());
                    else
                        jsonObjectReviewedWarnings.add("reviewReason", JsonNull.INSTANCE);
                    // reviewStatus is "R" for every submitted warning.
                    jsonObjectReviewedWarnings.addProperty("reviewStatus", "R");
                    // A reviewTime of 0 or less goes out as JSON null.
                    if (reviewWarnings.get(i).getReviewTime() > 0)
                        jsonObjectReviewedWarnings.addProperty("reviewTime", reviewWarnings.get(i).getReviewTime());
                    else
                        jsonObjectReviewedWarnings.add("reviewTime", JsonNull.INSTANCE);
                    if (!RSMStringManager.isStringNullOrEmpty(reviewWarnings.get(i).getReviewerId()))
                        jsonObjectReviewedWarnings.addProperty("reviewerId", reviewWarnings.get(i).getReviewerId());
                    else
                        jsonObjectReviewedWarnings.add("reviewerId", JsonNull.INSTANCE);
                    if (!RSMStringManager.isStringNullOrEmpty(reviewWarnings.get(i).getReviewerName()))
                        jsonObjectReviewedWarnings.addProperty("reviewerName", reviewWarnings.get(i).getReviewerName());
                    else
                        jsonObjectReviewedWarnings.add("reviewerName", JsonNull.INSTANCE);
                    if (!RSMStringManager.isStringNullOrEmpty(reviewWarnings.get(i).getUnitId()))
                        jsonObjectReviewedWarnings.addProperty("unitId", reviewWarnings.get(i).getUnitId());
                    else
                        jsonObjectReviewedWarnings.add("unitId", JsonNull.INSTANCE);
                    jsonReviewedWarningsArray.add(jsonObjectReviewedWarnings);
                    reviewWarningsList.add(warningData);
                }
                // The request body is one object whose warnings key holds the array, for example
                // {"warnings":[{...},{...}]} for two warnings.
                JsonObject finalJsonObject = new JsonObject();
                finalJsonObject.add("warnings", jsonReviewedWarningsArray);
                reviewWarningsListData.setWarnings(reviewWarningsList);
                submitReview(finalJsonObject);
            } else {
                alert(getActivity().getResources().getString(R.string.R_1000000000162), getActivity().getResources().getString(R.string.R_1000000000642));
            }
        } catch (Exception exception) {
            ValmezaLogger.error(logTag, exception);
        }
    }

    /**
     * This method will load all warnings that needs to be displayed
     */
    private ArrayList<RSMTimecardWarningsData> loadWarnings() {

        // Clearing first makes each run rebuild the list from scratch instead of appending to
        // earlier results.
        warnings.clear();
        // When the punch has no warning codes, nothing is matched and the empty view shows instead
        // of the list.
        if (punchData.getWarnings() != null && punchData.getWarnings().size() > 0) {
            // For each code on the punch, every timecard warning whose errorDate equals the
            // punch's shift date and whose errorCode equals the code's text is added. For example,
            // code 12 matches errorCode "12". Results follow the punch's code order, and a code
            // listed twice adds its matches twice.
            for (Integer warningCode : punchData.getWarnings()) {
                for (RSMTimecardWarningsData warning : timecardDetails.getWarnings()) {
                    if (punchData.getShiftDate() == warning.getErrorDate() && String.valueOf(warningCode).equals(warning.getErrorCode())) {
                        warnings.add(warning);
                    }
                }
            }
            // This runs on a pool thread, so the views change on the main thread.
            mainLL.post(new Runnable() {
                @Override
                public void run() {
                    emptyView.setVisibility(View.GONE);
                    mainLL.setVisibility(View.VISIBLE);
                }
            });

        } else {
            // Also posted through mainLL, so the empty view also changes on the main thread.
            mainLL.post(new Runnable() {
                @Override
                public void run() {
                    emptyView.setVisibility(View.VISIBLE);
                    mainLL.setVisibility(View.GONE);
                }
            });
        }

        // Returns the shared field itself, which the adapters then hold.
        return warnings;
    }

    /**
     * The phone list that Reset builds calls this, so a tapped row opens the reason picker as the
     * first list's rows do.
     */
    @Override
    public void onItemClick(RSMTimecardWarningsData warningData, int pos) {
        try {
            // Same flow as the task's handler: the row index is kept for onActivityResult, and
            // request code 123 opens the reason picker.
            selectedWarningIndex = pos;
            Intent selectReviewIntent = new Intent(getActivity(), RSMSelectReviewWarningReasonActivity.class);
            selectReviewIntent.putExtra("warningData", warningData);
            startActivityForResult(selectReviewIntent, 123);

        } catch (Exception exception) {
            ValmezaLogger.error(logTag, exception);
        }
    }

    @Override
    public void onActionSetClick(RSMTimecardWarningsData warningData, int pos) {
        // DO nothing
    }

    /**
     * call service for reviewing warnings
     */
    private void submitReview(JsonObject finalJsonObject) {
        // Any failure while starting the call, such as a weekStartDate that does not parse as an
        // int, is caught and logged.
        try {
            showProgressBar(getActivity());
            // Posts the JSON text as an application/json body for the associate's person id and
            // the parsed week start. The response goes to PunchWarningRetrofitCallback, which is
            // given this fragment.
            timecardDataService.timecardReviewWarning(associateDetails.getPersonId(), Integer.parseInt(weekStartDate), RequestBody.create(MediaType.parse("application/json"), finalJsonObject.toString())).enqueue(new PunchWarningRetrofitCallback(this));
        } catch (Exception exception) {
            ValmezaLogger.error(logTag, exception);
        }
    }
}
