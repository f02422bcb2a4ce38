/*
 * Fragment that reads timecard, error and schedule data from its arguments, builds a
 * string-service client, and requests the fix-it action sets for the current week of the home
 * unit. applyFixIt then submits a chosen action set for the error's sequence number on that
 * timecard. The two requests are handled asynchronously by ActionSetListCallback and
 * AssociateDetailsCallback, each given this fragment. Arguments must come from newInstance,
 * because onCreateView reads them by the same keys.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMTimecardDataService;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.adapter.RSMManagerSummaryErrorDetailsActionsFragmentAdapter;
import com.valmeza.android.storemanager.timecard.model.RSMExceptionsBasicDTOData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardFixItActionSetData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

public class RSMManagerSummaryErrorDetailsActionsFragment extends PagerFragment {
    /**
     * Log tag is the simple class name wrapped in dollar signs.
     */
    static final String logTag = "$" + RSMManagerSummaryErrorDetailsActionsFragment.class.getSimpleName() + "$";
    @Bind(R.id.llActionList)
    ListView llActionList;
    @Bind(R.id.actionListLL)
    LinearLayout actionListLL;
    @Bind(R.id.errorMsgTV)
    TextView errorMsgTV;
    private RSMTimecardDetailsData timecardDetails;
    RSMExceptionsBasicDTOData errorData;
    RSMSchActiveUsersData scheduleData;
    String loginContextData;
    /**
     * Reset to a fresh empty list before each fix-it request.
     */
    List<RSMTimecardFixItActionSetData> fixItActionList = new ArrayList<>();
    private String homeUnitId = "";
    private RSMTimecardDataService timecardService;
    RSMManagerSummaryErrorDetailsActionsFragmentAdapter actionsAdapter;
    List<RSMTimecardFixItActionSetData> actionSetCache = new ArrayList<>();
    int selectedPage;

    /**
     * The argument keys written here must match the ones onCreateView reads; schedule data is
     * stored under "mSchAdvData".
     */
    public static RSMManagerSummaryErrorDetailsActionsFragment newInstance(String title, RSMTimecardDetailsData timecardData, RSMExceptionsBasicDTOData errorData, RSMSchActiveUsersData rsmSchActiveUsersData, int currentPage) {
        RSMManagerSummaryErrorDetailsActionsFragment fragment = new RSMManagerSummaryErrorDetailsActionsFragment();
        fragment.setTitle(title);
        Bundle args = new Bundle();
        args.putSerializable("timecardDetails", timecardData);
        args.putSerializable("errorData", errorData);
        args.putSerializable("mSchAdvData", rsmSchActiveUsersData);
        args.putInt("selectedPage", currentPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater
                .inflate(R.layout.timecard_error_details_action_fragment, container, false);
        // The zoom wrapper, not the inflated layout, is what the fragment returns as its view.
        View zoomView = initialiseZoomView(view);
        try {
            // Views must be bound before anything else in this method uses them.
            ButterKnife.bind(this, view);
            Bundle args = getArguments();
            timecardService = RSMNetworkManager.createStringService(RSMTimecardDataService.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            // Login context is read from the global data store under a String type token.
            loginContextData = (String) RSMGlobalData.getInstance().get(new StringFragmentTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
            timecardDetails = (RSMTimecardDetailsData) args
                    .getSerializable("timecardDetails");
            scheduleData = (RSMSchActiveUsersData) args
                    .getSerializable("mSchAdvData");
            // Until this runs, homeUnitId stays empty; loadFixItActions sends it as the unit to
            // query.
            homeUnitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
            errorData = (RSMExceptionsBasicDTOData) args
                    .getSerializable("errorData");
            selectedPage = args.getInt("selectedPage");
            showProgressBar(getActivity());
            // Called last because the request needs timecardService and homeUnitId, which are set
            // above.
            loadFixItActions();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return zoomView;
    }

    /**
     * Computes the current week's start and end as yyyyMMdd integers and enqueues the fix-it
     * action request for the home unit. Concatenating year, month and day this way keeps
     * chronological order under numeric comparison.
     */
    private void loadFixItActions() {
        try {
            Date weekStartDate = RSMGlobalMethods.getWkStartDate(new Date());
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            int weekStart = Integer.parseInt(dateFormat.format(weekStartDate));
            Date weekEndDate = RSMGlobalMethods.getWkEndDate(weekStartDate);
            SimpleDateFormat Fdateformatdate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            int weekEnd = Integer.parseInt(Fdateformatdate.format(weekEndDate));
            fixItActionList.clear();
            fixItActionList = new ArrayList<>();
            Call<List<RSMTimecardFixItActionSetData>> listCall = timecardService.getTimecardFixItACtions(
                    homeUnitId, weekStart, weekEnd);
            // The response is handled asynchronously by ActionSetListCallback.
            listCall.enqueue(new ActionSetListCallback(this));
        } catch (Exception e) {
            // If building the request fails, the progress bar shown in onCreateView is stopped and
            // the error is logged.
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }

    }

    /**
     * Sends the timecard id, the error's sequence number and the chosen action-set code; errorData
     * and timecardDetails must already be set by onCreateView.
     */
    final void applyFixIt(RSMTimecardFixItActionSetData data) {
        try {
            showProgressBar(getActivity());
            int seqNo = errorData.getSeqNo();
            timecardService.timecardFitIt(
                    timecardDetails.getTimecardId(), seqNo, data.getActionSetCode())
                    .enqueue(new AssociateDetailsCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Orders action sets by description with String.compareTo, which is case-sensitive: every
     * uppercase ASCII letter sorts before any lowercase one, so "Zone" precedes "add". A null
     * description on the left side throws.
     */
    public class ActionSetComparator implements Comparator<RSMTimecardFixItActionSetData> {
        @Override
        public int compare(RSMTimecardFixItActionSetData lhs, RSMTimecardFixItActionSetData rhs) {
            return (lhs.getDescription()).compareTo(rhs.getDescription());
        }
    }
}
