/*
 * Shows the reporting managers of one associate in a list and opens an add screen for a new one.
 * onCreateView binds the views, builds a profile id to name map from the login context, reads the
 * associate from the arguments and calls loadReportingManager. That method requests data for the
 * associate's home unit over the current calendar year and hands the response to
 * ReportingManagerCallback. The fragment listens on the default EventBus from onStart until
 * onDestroy, and each RSMRosterEvent either reloads the list or posts a failure RSMUpdateSchedule.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.event.RSMRosterEvent;
import com.valmeza.android.storemanager.roster.RSMAddEditReportingManagerActicvity;
import com.valmeza.android.storemanager.roster.adapters.RSMReportingManagerAdapter;
import com.valmeza.android.storemanager.roster.model.RSMFetchReportingManagerPostData;
import com.valmeza.android.storemanager.roster.model.RSMReportingManagerData;
import com.valmeza.android.storemanager.roster.model.RSMRosterAssociateActivityInterface;
import com.valmeza.android.storemanager.roster.model.RSMRosterTabFragment;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.switchstore.model.RSMUserRoleProfileMappingData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class RSMReportingManagerTabFragment extends PagerFragment implements RSMRosterTabFragment {
    private static final String TAG = "$" + RSMReportingManagerTabFragment.class.getSimpleName() + "$";
    @Bind(R.id.reportingManagerRV)
    RecyclerView reportingManagerRV;
    @Bind(R.id.mainLL)
    LinearLayout mainLL;
    @Bind(R.id.errorMsgTV)
    TextView errorMsgTV;
    @Bind(R.id.rosterList_coordinator_layout)
    CoordinatorLayout mRosterListCordinatorLayout;

    /**
     * Read only by sideBtnClick, which does nothing while this is null.
     */
    RSMReportingManagerData reportingManagerData;
    RSMSchActiveUsersData associate;
    RSMReportingManagerAdapter adapter;
    /**
     * Maps profile id to profile name for the logged-in user; if a profile id repeats, the last
     * name wins.
     */
    Map<String, String> profileNames;
    /**
     * Set only by getInstance on the new fragment; it is not kept in the arguments Bundle, and
     * setInterface leaves it unchanged.
     */
    private RSMRosterAssociateActivityInterface activityInterface;

    public RSMReportingManagerTabFragment() {
    }

    /**
     * Builds and returns a new fragment rather than configuring this one: the associate and title
     * go into the arguments Bundle, which onCreateView reads back, while the activity interface is
     * assigned straight to the field.
     */
    public RSMReportingManagerTabFragment getInstance(RSMRosterAssociateActivityInterface activityInterface,
                                                      RSMSchActiveUsersData associate,
                                                      String title) {
        RSMReportingManagerTabFragment fragment = new RSMReportingManagerTabFragment();
        fragment.setTitle(title);
        /*Set associate, activity context and page title as fragment data */
        Bundle args = new Bundle();
        args.putSerializable("associate", associate);
        args.putString("title", title);
        fragment.setArguments(args);
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rsm_reporting_hierarchy_fragment, container, false);
        View zoomView = initialiseZoomView(view);
        try {
            ButterKnife.bind(this, view);

            //---------------- Initializing profile table data---------------------------------------------------
            ArrayList<RSMUserRoleProfileMappingData> userProfileMappingList = RSMScheduleContextCommons.getUserProfileList((String) RSMGlobalData.getInstance().get(new ReportingManagerStringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA"));
            // A fresh map replaces any earlier one, so a later onCreateView does not mix in
            // profiles from an older login context.
            profileNames = new HashMap<>();
            for (RSMUserRoleProfileMappingData data : userProfileMappingList) {
                profileNames.put(data.getProfileId(), data.getProfileName());
            }


            // Without arguments the associate keeps whatever setAssociate stored, and
            // loadReportingManager needs it to be non-null.
            Bundle args = getArguments();
            if (args != null) {
                associate = (RSMSchActiveUsersData) args.getSerializable("associate");
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            reportingManagerRV.setLayoutManager(layoutManager);
            reportingManagerRV.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

            loadReportingManager();

        } catch (Exception e) {
            // Any failure while binding or loading is only logged, and the inflated view is still
            // returned.
            ValmezaLogger.error(TAG, e);
        }
        return zoomView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fragment stays registered through onStop, so events keep arriving while it is in the
        // background until it is destroyed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // Re-enables the side add button on every resume, undoing the disable that sideBtnClick
        // applies before opening the add screen.
        activityInterface.enableSideAddBtn(true);
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when the same subscriber registers twice, and onStart runs again after
        // every onStop, so the check is required.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }


    @Override
    public void onTabSelected(RSMRosterAssociateActivityInterface activityInterface, Context context) {
        activityInterface.enableSideAddBtn(true);

    }

    @Override
    public void setAssociate(RSMSchActiveUsersData activeUsersData, Context context) {
        try {
            // Compares references, so passing the same associate object again does not reload even
            // if its contents changed; only a different object triggers a fresh request.
            if (associate != activeUsersData) {
                associate = activeUsersData;
                loadReportingManager();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    @Override
    public void setInterface(RSMRosterAssociateActivityInterface activityInterface) {

    }

    @Override
    public void sideBtnClick(String title) {
        // Until reporting data exists there is no category list or location map to pass, so the
        // click is ignored.
        if (reportingManagerData == null) {
            return;
        }
        // The add button stays disabled until onResume or onTabSelected enables it again.
        activityInterface.enableSideAddBtn(false);
        Intent reportingManagerIntent = new Intent(context, RSMAddEditReportingManagerActicvity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("associate", associate);
        // A null hierarchy record together with isEditMode false opens the screen for adding
        // rather than editing.
        bundle.putSerializable("reportingHierarchyData", null);
        bundle.putSerializable("categoryData", (Serializable) reportingManagerData.getActiveHierarchyCategoryDataList());
        bundle.putSerializable("locationMap", reportingManagerData.getHierarchyListMap());
        bundle.putBoolean("isEditMode", false);
        reportingManagerIntent.putExtras(bundle);
        startActivityForResult(reportingManagerIntent, 9999);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePage(RSMRosterEvent message) {
        try {
            // The progress bar is shown in every case. On success it is left to
            // loadReportingManager, which shows it again and sends the request. Both failure paths
            // stop it before posting.
            showProgressBar();
            if (message.isSuccess()) {
                if (!RSMStringManager.isStringNullOrEmpty(message.getMessage())) {
                    // A non-empty message is forwarded as a success RSMUpdateSchedule before the
                    // list reloads; an empty one reloads without a notice.
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, message.getMessage(), true));
                }
                loadReportingManager();
            } else {
                if (!RSMStringManager.isStringNullOrEmpty(message.getMessage())) {
                    stopProgressBar();
                    EventBus.getDefault().post(new RSMUpdateSchedule(false, message.getMessage(), false));
                } else {
                    stopProgressBar();
                    // When the event carries no message, a fixed string resource is posted
                    // instead, so a failure always produces a notice.
                    EventBus.getDefault().post(new RSMUpdateSchedule(false, getString(R.string.R_1000000000148), false));
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            stopProgressBar();
        }
    }

    private void loadReportingManager() {
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            RSMFetchReportingManagerPostData postData = new RSMFetchReportingManagerPostData();
            // A null associate throws here, which lands in the catch below and shows the error
            // text instead of the list.
            postData.setUnitId(associate.getHomeUnitId());
            postData.setFetchActiveHierarchyCategories(true);
            postData.setFetchEmployeeGroupMap(false);
            postData.setFetchReportingHierarchy(true);
            postData.setFetchUnitHierarchies(true);
            postData.setEmployeeId(associate.getEmployeeId());
            // The year start and end strings are parsed as integers, so they must hold digits
            // only; otherwise the NumberFormatException also ends in the error view. Both come
            // from the year of the device's current time.
            postData.setEffectiveDate(Integer.parseInt(RSMGlobalMethods.getYearStartDate(cal.get(Calendar.YEAR))));
            postData.setEndDate(Integer.parseInt(RSMGlobalMethods.getYearEndDate(cal.get(Calendar.YEAR))));

            // The service is rebuilt on every load from the current server URL and context.
            RSMRosterDataServices service = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(context), context);
            Call<RSMReportingManagerData> reportingManagerCall = service.fetchReportingManagerData(postData);
            showProgressBar();
            // The request runs asynchronously and the response goes to ReportingManagerCallback
            // for this fragment; this method returns before it arrives.
            reportingManagerCall.enqueue(new ReportingManagerCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            // Any failure while building or sending the request hides the list container, shows
            // the error text and stops the progress bar.
            mainLL.setVisibility(View.GONE);
            errorMsgTV.setVisibility(View.VISIBLE);
            stopProgressBar("");
        }
    }


}
