/*
 * Shows an editable list of per-metric impact rows for an event in a RecyclerView and hands the
 * edited list to a listener on save. newInstance supplies the title, starting rows, listener and
 * mode before the view is created. onCreateView then binds views, loads the metric-name map and
 * unit key, and either builds zero-valued rows from the map or sorts the given rows by driver name
 * before attaching an adapter. Save validates dates, event code and description held in
 * RSMAddEventsDetailsFragment.displayInfo; delete is forwarded to the listener, and clear rebuilds
 * the rows.
 */
package com.valmeza.android.storemanager.preplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.preplan.adapter.RSMAddEventDriverImpactListAdapter;
import com.valmeza.android.storemanager.preplan.model.RSMApplicableEventsImpactModel;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMAddEventDriverImpactTabFragment extends PagerFragment {

    private static final String TAG = "$" + RSMAddEventDriverImpactTabFragment.class.getSimpleName() + "$";
    @Bind(R.id.driver_impact_rv)
    RecyclerView driver_impact_rv;
    @Bind(R.id.btn_delete)
    Button btn_delete;
    private RSMApplication application;
    /**
     * Maps each metric key to its display name; it is loaded in onCreateView, and each entry
     * becomes one row in populateImpactList.
     */
    Map<Integer, String> metricNamesByKey;
    private LinearLayoutManager layoutManager;
    private int unitSkey;
    /**
     * Holds the rows handed to the adapter; it comes from newInstance and is replaced with a new
     * list whenever rows are built from the metric map.
     */
    private List<RSMApplicableEventsImpactModel> impactModels;
    private RSMAddEventsDetailsFragment.ActionPerformedOnFragment actionListener;
    private RSMAddEventDriverImpactListAdapter impactAdapter;
    private String mode;
    private SimpleDateFormat requestDateFormat;
    private SimpleDateFormat compactDateFormat;
    View zoomView;

    /**
     * Any exception here is logged and not rethrown, so view creation carries on.
     */
    private void setUpLayoutManager() {
        try {
            layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            layoutManager.setSmoothScrollbarEnabled(true);
            driver_impact_rv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            driver_impact_rv.setLayoutManager(layoutManager);

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Appends one row per metric with the unit key from onCreateView and every numeric value set
     * to zero. It expects impactModels to be non-null and unitSkey to be read already, and it does
     * not clear existing rows itself.
     */
    private void populateImpactList() {
        for (Map.Entry<Integer, String> entry : metricNamesByKey.entrySet()) {
            RSMApplicableEventsImpactModel impactModel = new RSMApplicableEventsImpactModel();
            impactModel.setUnitSkey(unitSkey);
            impactModel.setDayWeight(0.);
            impactModel.setDeptSkey(0);
            impactModel.setVal1LiftOverride(0.);
            impactModel.setVal1Lift(0.);
            impactModel.setMetricSkey(entry.getKey());
            impactModel.setDriverName(entry.getValue());
            impactModels.add(impactModel);
        }
        Collections.sort(impactModels, new CustomComparator());
        setUpAdapter();
    }

    /**
     * String.valueOf turns a null driver name into the text "null", so sorting never dereferences
     * null. The order is case-sensitive: "Zeta" sorts before "apple" because uppercase letters
     * have lower code points.
     */
    public class CustomComparator implements Comparator<RSMApplicableEventsImpactModel> {
        @Override
        public int compare(RSMApplicableEventsImpactModel lhs, RSMApplicableEventsImpactModel rhs) {
            return String.valueOf(lhs.getDriverName()).compareTo(String.valueOf(rhs.getDriverName()));
        }
    }

    /**
     * Both dates are parsed with requestDateFormat. An end date before the effective date, an
     * empty event code or an empty description shows an alert and returns false; equal dates pass
     * because compareTo returns 0. A parse failure is only logged and also yields false.
     */
    private boolean isInputValid() {

        try {
            Date effectiveDate = requestDateFormat.parse(RSMAddEventsDetailsFragment.displayInfo.getDisplayEffDate());
            Date endDate = requestDateFormat.parse(RSMAddEventsDetailsFragment.displayInfo.getDisplayEndDate());
            if (endDate.compareTo(effectiveDate) < 0) {
                alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000000845));
            } else if (RSMStringManager.isStringNullOrEmpty(RSMAddEventsDetailsFragment.displayInfo.getEventCdValue())) {
                alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000000968));
            } else if (RSMStringManager.isStringNullOrEmpty(RSMAddEventsDetailsFragment.displayInfo.getEventDesc())) {
                alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000000969));
            } else {
                return true;
            }
        } catch (ParseException e) {
            ValmezaLogger.error(TAG, e);
        }
        return false;
    }

    /**
     * A new adapter is created on each call, so a replaced impactModels list is what gets shown.
     */
    private void setUpAdapter() {
        impactAdapter = new RSMAddEventDriverImpactListAdapter(impactModels);
        driver_impact_rv.setAdapter(impactAdapter);
    }

    /**
     * mode must be non-null because onCreateView and onClearClick call equals on it, and
     * actionListener is used by the delete and save handlers.
     */
    public static RSMAddEventDriverImpactTabFragment newInstance(String title, List<RSMApplicableEventsImpactModel> impactModels,
                                                                 RSMAddEventsDetailsFragment.ActionPerformedOnFragment actionListener, String mode) {
        RSMAddEventDriverImpactTabFragment f = new RSMAddEventDriverImpactTabFragment();
        f.setTitle(title);
        f.impactModels = impactModels;
        f.actionListener = actionListener;
        f.mode = mode;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rsm_add_events_impact_fragment_layout, container, false);
        zoomView = initialiseZoomView(view);
        ButterKnife.bind(this, view);
        application = (RSMApplication) getActivity().getApplicationContext();
        metricNamesByKey = RSMScheduleContextCommons.getMetricSkeyVsNameMap(application);
        compactDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        requestDateFormat = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault());

        hideSoftKeyboard();
        // The unit key is derived from the stored login context here, before any rows are built,
        // because populateImpactList copies it into each row.
        String loginContext = (String) RSMGlobalData.getInstance().get(new EventDriverStringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
        unitSkey = RSMScheduleContextCommons.getUnitskey(loginContext);
        setUpLayoutManager();
        // A single row whose metric key is 0 is treated like an empty list. For example, a list
        // holding only such a row is replaced by one zero row per entry in metricNamesByKey.
        if (RSMStringManager.isEmpty(impactModels) || (impactModels.size() == 1 && impactModels.get(0).getMetricSkey() == 0)) {
            impactModels = new ArrayList<>();
            populateImpactList();
        } else {
            Collections.sort(impactModels, new CustomComparator());
            setUpAdapter();
        }
        // The delete button is made visible only in EDIT_EVENTS mode; in other modes it keeps the
        // layout's visibility.
        if (mode.equals("EDIT_EVENTS")) {
            btn_delete.setVisibility(View.VISIBLE);
        }

        // Returns the wrapper from initialiseZoomView rather than the raw inflated view.
        return zoomView;
    }

    @OnClick(R.id.btn_delete)
    void onDeleteClick() {
        actionListener.deleteButtonClicked();
    }

    @OnClick(R.id.btn_clear)
    void onClearClick() {
        // The rows are emptied first, so the zero rows appended by populateImpactList replace the
        // previous edits instead of adding to them.
        impactModels.clear();
        // ADD_EVENT mode always rebuilds the rows from the metric map.
        if (mode.equals("ADD_EVENT")) {
            populateImpactList();
        } else {
            if (RSMStringManager.isEmpty(impactModels) || (impactModels.size() == 1 && impactModels.get(0).getMetricSkey() == 0)) {
                impactModels = new ArrayList<>();
                populateImpactList();
            } else {
                Collections.sort(impactModels, new CustomComparator());
                setUpAdapter();
            }
        }
    }

    @OnClick(R.id.btn_save)
    void onSaveClick() {
        // Nothing is sent unless validation passes, and the list sent comes from the adapter's
        // getImpactList, not directly from impactModels.
        if (isInputValid()) {
            actionListener.saveButtonClick(impactAdapter.getImpactList());
        }

    }
}
