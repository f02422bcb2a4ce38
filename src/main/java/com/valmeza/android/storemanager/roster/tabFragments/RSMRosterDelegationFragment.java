/*
 * Shows one associate's delegations in a roster tab. onCreateView binds the views, reads the
 * delegation reason code values and the authorization map from RSMGlobalData, restores the
 * associate from the arguments or saved state, and calls loadDelegations. loadDelegations sends
 * two Retrofit requests, each with a callback that is given this fragment. A row click or the side
 * add button opens RSMDelegationDetailsActivity, passing the associate and the unit hierarchy,
 * function and user id maps. The fragment stays registered on EventBus from onStart to onDestroy
 * and reloads when an RSMRosterEvent reports success, while onTabSelected enables the side add
 * button only for an associate who is not inactive and only when the authorization map allows it.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMContextCodeValueModel;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.event.RSMRosterEvent;
import com.valmeza.android.storemanager.roster.RSMDelegationDetailsActivity;
import com.valmeza.android.storemanager.roster.adapters.RSMDelegationRecyclerAdapter;
import com.valmeza.android.storemanager.roster.model.RSMActiveDelegationFunctionData;
import com.valmeza.android.storemanager.roster.model.RSMDelegationData;
import com.valmeza.android.storemanager.roster.model.RSMDelegationResponseData;
import com.valmeza.android.storemanager.roster.model.RSMHierarchyContextFetchPostData;
import com.valmeza.android.storemanager.roster.model.RSMRosterAssociateActivityInterface;
import com.valmeza.android.storemanager.roster.model.RSMRosterTabFragment;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment for Roster Delegation Tab.
 */

public class RSMRosterDelegationFragment extends PagerFragment implements RSMRosterTabFragment, RSMDelegationRecyclerAdapter.DelegationClickListener {


    /**
     * The simple class name wrapped in dollar signs, giving "$RSMRosterDelegationFragment$".
     */
    static final String                               TAG       =
            "$" + RSMRosterDelegationFragment.class.getSimpleName() + "$";
    @Bind(R.id.recyclerDelegationList)
    RecyclerView                                      recyclerDelegationList;
    @Bind(R.id.errorTv)
    TextView                                          errorTv;
    RSMDelegationResponseData                         responseData;
    RSMDelegationRecyclerAdapter                      adapter;
    /**
     * Code values for DELEGATION_REASONS in the login context; loaded once in onCreateView.
     */
    Map<String, RSMContextCodeValueModel>             codeValueMap;
    HashMap<String, RSMActiveDelegationFunctionData>  functionMap;
    ArrayList<RSMActiveDelegationFunctionData>        activeFunctions;
    HashMap<String, String>                           unitHierarchyMap;
    View                                              containerView;
    /**
     * Both start empty rather than null, and userIdMap is passed to the details screen as it
     * stands.
     */
    List<RSMDelegationData>                           delegations                 = new ArrayList<>();
    HashMap<String, String>                           userIdMap                   = new HashMap<>();
    /**
     * Taken from the arguments, replaced by saved state when present, and later swapped through
     * setAssociate.
     */
    private RSMSchActiveUsersData                     associate;
    private RSMRosterAssociateActivityInterface       activityInterface;
    private View                                      rootView;
    /**
     * Function flags in which the value "Y" grants a function; read in onCreateView and read again
     * in onTabSelected if still null.
     */
    private Map<String, String>                       authorizationFnMap;

    /**
     * Builds a new fragment rather than configuring this one. The associate and title go into the
     * arguments Bundle, but activityInterface is only a field, so a fragment the system recreates
     * has it only after setInterface is called.
     */
    public RSMRosterDelegationFragment getInstance(RSMRosterAssociateActivityInterface activityInterface,
                                                   RSMSchActiveUsersData associate, String title) {
        RSMRosterDelegationFragment fragment = new RSMRosterDelegationFragment();
        Bundle args = new Bundle();
        args.putSerializable("associate", associate);
        args.putString("title", title);
        fragment.activityInterface = activityInterface;

        fragment.setArguments(args);
        fragment.setTitle(title);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.rsm_roster_delegation_tab_layout, container, false);
        // The zoom wrapper around rootView is what this method returns, while ButterKnife binds
        // against rootView.
        containerView = initialiseZoomView(rootView);
        try {
            ButterKnife.bind(this, rootView);
            // An anonymous TypeToken subclass supplies the String type that RSMGlobalData.get
            // expects.
            String loginContext = RSMGlobalData.getInstance().get(new TypeToken<String>() {
            }.getType(), "LOGIN_CONTEXT_DATA");
            codeValueMap = RSMScheduleContextCommons.getCodeValueMapFor("DELEGATION_REASONS", loginContext);
            Bundle arg = getArguments();
            associate = (RSMSchActiveUsersData) arg.getSerializable("associate");

            authorizationFnMap = RSMGlobalData.getInstance().get(new TypeToken<Map<String,String>>() {}.getType(), "CONTEXT_AUTHORIZATION_FN_MAP");

            setTitle(arg.getString("title"));
            // Saved state wins over the argument, so an associate changed by setAssociate survives
            // recreation.
            if (savedInstanceState != null && savedInstanceState.containsKey("associate")) {
                associate = (RSMSchActiveUsersData) savedInstanceState.getSerializable("associate");
            }
            // Needs a non-null associate, since loadDelegations reads its system user id.
            loadDelegations();
        } catch (Exception e) {
            // Any failure above is logged, and the container view is still returned, possibly with
            // nothing loaded.
            ValmezaLogger.error(TAG, e);
        }
        return containerView;
    }

    /**
     * Opens the details screen in edit mode for the tapped delegation; unitHierarchyMap and
     * functionMap are passed as they stand, null if nothing has assigned them.
     */
    @Override
    public void onDelegationClick(RSMDelegationData delegationData) {
        try {
            Intent intent = new Intent(getActivity(), RSMDelegationDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_EDIT_MODE", true);
            bundle.putSerializable("DELEGATION_DATA", delegationData);
            bundle.putSerializable("SELECTED_ASSOCIATE", associate);
            bundle.putSerializable("UNIT_HIERARCHY_MAP", unitHierarchyMap);
            bundle.putSerializable("FUNCTION_MAP", functionMap);
            bundle.putSerializable("USER_ID_MAP", userIdMap);
            intent.putExtras(bundle);
            startActivity(intent);

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }


    /**
     * Registration lasts from onStart to onDestroy, so updatePage also runs while the fragment is
     * stopped; the isRegistered checks keep EventBus from rejecting a second registration.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * onTabSelected runs before super.onResume and needs non-null activityInterface and associate.
     */
    @Override
    public void onResume() {
        onTabSelected(activityInterface, getActivity());
        super.onResume();
    }

    /**
     * The current associate is saved so that onCreateView can restore it ahead of the argument.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("associate", associate);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * An empty status changes nothing, and INACTIVE disables both side buttons. Any other status
     * enables the add button only when ALLOW_ADD_DELEGATION maps to "Y" and otherwise leaves both
     * buttons as they were.
     */
    @Override
    public void onTabSelected(RSMRosterAssociateActivityInterface activityInterface, Context context) {
        if (!RSMStringManager.isStringNullOrEmpty(associate.getEmpStatus())) {
            if ("INACTIVE".equals(associate.getEmpStatus())) {
                activityInterface.enableSideAddBtn(false);
                activityInterface.enableSideEditBtn(false);
            } else {
                // getString needs the fragment attached, so the authorization check is skipped
                // when it is not.
                if(isAdded()) {
                    if(null == authorizationFnMap)
                        authorizationFnMap = RSMGlobalData.getInstance().get(new TypeToken<Map<String,String>>() {}.getType(), "CONTEXT_AUTHORIZATION_FN_MAP");

                    if("Y".equals(authorizationFnMap.get(getString(R.string.ALLOW_ADD_DELEGATION)))){
                        activityInterface.enableSideAddBtn(true);
                    }
                }
            }
        }
    }

    /**
     * Compared by reference, so passing the same object again does not reload. Before the view
     * exists only the field changes, and onCreateView then replaces it with the argument or saved
     * associate.
     */
    @Override
    public void setAssociate(RSMSchActiveUsersData associate, Context context) {
        try {
            if (this.associate != associate) {
                this.associate = associate;
                if (rootView != null) {
                    loadDelegations();
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    @Override
    public void setInterface(RSMRosterAssociateActivityInterface activityInterface) {
        this.activityInterface = activityInterface;
    }

    /**
     * Only the "add" tag acts, and tag must be non-null. The add button is disabled first, then
     * the details screen opens in create mode with null DELEGATION_DATA.
     */
    @Override
    public void sideBtnClick(String tag) {
        try {
            if (tag.equals("add")) {
                activityInterface.enableSideAddBtn(false);
                Intent intent = new Intent(getActivity(), RSMDelegationDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("IS_EDIT_MODE", false);
                bundle.putSerializable("DELEGATION_DATA", null);
                bundle.putSerializable("SELECTED_ASSOCIATE", associate);
                bundle.putSerializable("UNIT_HIERARCHY_MAP", unitHierarchyMap);
                bundle.putSerializable("FUNCTION_MAP", functionMap);
                bundle.putSerializable("USER_ID_MAP", userIdMap);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Runs on the main thread. Success posts a success RSMUpdateSchedule when there is a message
     * and always reloads; failure posts the event's message, or a fixed string resource when it is
     * empty, and does not reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePage(RSMRosterEvent event) {
        try {
            stopProgressBar();
            if (event.isSuccess()) {
                if (!RSMStringManager.isStringNullOrEmpty(event.getMessage())) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, event.getMessage(), true));
                }
                loadDelegations();

            } else if (!RSMStringManager.isStringNullOrEmpty(event.getMessage())) {
                EventBus.getDefault().post(new RSMUpdateSchedule(false, event.getMessage(), false));
            } else {
                stopProgressBar();
                EventBus.getDefault().post(new RSMUpdateSchedule(false, getString(R.string.R_1000000000148), false));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Starts the progress bar and enqueues two independent requests, the delegation list and the
     * hierarchy data, whose callbacks can arrive in either order.
     */
    private void loadDelegations() {
        try {
            showProgressBar();
            RSMRosterDataServices rosterServices = RSMNetworkManager.createStringService(RSMRosterDataServices.class,
                    RSMStringManager.getServerUrl(context), context);
            // Today's date as eight digits, year first, formatted with Locale.US so the digits do
            // not depend on the device locale.
            String startDate =
                    new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());


            // A one-element list holding the associate's system user id; the hierarchy request
            // below takes its first element as the employee id.
            List<String> empId = new ArrayList<>();
            empId.add(associate.getSystemUserId());
            rosterServices.getAssociateDelegationData(startDate, empId).enqueue(
                    new DelegationResponseCallback(this));



            // Post data from the home unit id in RSMGlobalData, two true flags, the employee id,
            // today as the start date and a fixed end date string.
            RSMHierarchyContextFetchPostData postData = new RSMHierarchyContextFetchPostData(
                    RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), true,
                    true, !RSMStringManager.isEmpty(empId) ? empId.get(0) : "", startDate,
                    "20991231");
            rosterServices.getDelegationRequiredData(postData).enqueue(
                    new DelegationHierarchyCallback(this));

        } catch (Exception e) {
            // Stops the progress bar when building or enqueueing throws, since a callback may then
            // never run.
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }


}
