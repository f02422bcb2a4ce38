/*
 * Shows the audit entries that belong to one punch, in a two-list layout on tablets and a single
 * list on phones. newInstance packs the punch, the timecard details and the associate into the
 * arguments bundle. onCreateView reads the first two back, sets up the lists for the device type
 * and starts ParseAuditData. ParseAuditData calls collectSortedAudits on a pool thread to match
 * the punch's audit IDs against the timecard's audits. Back on the main thread it hands the sorted
 * result to both tablet adapters or to showAudits, and emptyView is shown on each no-data path.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.adapter.TimecardAuditFixedAdaptor;
import com.valmeza.android.storemanager.timecard.adapter.TimecardAuditScrollAdaptor;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardAuditData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardAuditDetailData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPunchAudit;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPunchData;
import com.valmeza.android.storemanager.timecard.phone.adapter.RSMTimecardAuditAdapterPhone;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public class RSMTimecardPunchAuditFragment extends PagerFragment {

    /**
     * Evaluates to the simple class name between dollar signs, used as the log tag.
     */
    static final String logTag = '$' + RSMTimecardPunchAuditFragment.class.getSimpleName()
            + '$';

    /**
     * rvAuditList serves phones; the fixed and scroll lists below serve tablets.
     */
    @Bind(R.id.rvAuditList)
    RecyclerView rvAuditList;

    @Bind(R.id.fixed_recycler_view)
    RecyclerView fixed_recycler_view;
    @Bind(R.id.scroll_recycler_view)
    RecyclerView scroll_recycler_view;

    /**
     * Login context string from RSMGlobalData, passed to the audit adapters.
     */
    private String loginContext;
    private RSMTimecardPunchData punchData;
    private RSMTimecardDetailsData timecardDetails;
    /**
     * Found by ID in onCreateView rather than bound, and made visible on each no-data path.
     */
    TextView emptyView;
    /**
     * Shown by ParseAuditData only on tablets and hidden again when its result arrives.
     */
    private LinearLayout progressBarLayout;

    /**
     * Builds a new fragment whose arguments hold the punch, the timecard details and the associate
     * as serializable values, under the keys onCreateView reads back.
     */
    public RSMTimecardPunchAuditFragment newInstance(String title, RSMTimecardPunchData punchData,
                                                     RSMTimecardDetailsData timecardDetails,
                                                     RSMSchActiveUsersData tcardDetails) {
        RSMTimecardPunchAuditFragment pageOneFragment = new RSMTimecardPunchAuditFragment();
        pageOneFragment.setTitle(title);
        Bundle bundle = new Bundle();
        this.punchData = punchData;
        bundle.putSerializable("PunchData", punchData);
        bundle.putSerializable("TimecardDetails", timecardDetails);
        bundle.putSerializable("AssociateDetails", tcardDetails);
        pageOneFragment.setArguments(bundle);
        return pageOneFragment;
    }

    /**
     * Requires an arguments bundle: with none, requireNonNull throws, the exception is logged and
     * the inflated layout is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.timecard_audit_fragment, container, false);
        View zoomView = initialiseZoomView(view);
        try {
            ButterKnife.bind(this, view);

            Bundle bundle = getArguments();

            loginContext = (String) RSMGlobalData.getInstance()
                    .get((new PunchAuditStringType(this)).getType(),
                            "LOGIN_CONTEXT_DATA");

            timecardDetails = (RSMTimecardDetailsData) Objects.requireNonNull(bundle)
                    .getSerializable("TimecardDetails");
            punchData = (RSMTimecardPunchData) bundle.getSerializable("PunchData");

            progressBarLayout = (LinearLayout) view.findViewById(R.id.progressBar_ll);
            emptyView = (TextView) view.findViewById(R.id.empty_view);

            // With no timecard or no timecard audits, neither list is set up and only the empty
            // view shows.
            if (timecardDetails == null || RSMUtility.isEmpty(timecardDetails.getAudit())) {
                emptyView.setVisibility(View.VISIBLE);

            } else {
                // R.bool.isTab picks the layout: tablets get the fixed and scrolling lists, other
                // devices the single audit list.
                boolean isTab = getResources().getBoolean(R.bool.isTab);
                if (isTab) {
                    fixed_recycler_view = (RecyclerView) view.findViewById(R.id.fixed_recycler_view);
                    scroll_recycler_view = (RecyclerView) view.findViewById(R.id.scroll_recycler_view);

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    linearLayoutManager.setSmoothScrollbarEnabled(true);
                    fixed_recycler_view.setLayoutManager(linearLayoutManager);
                    fixed_recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(),
                            DividerItemDecoration.VERTICAL_LIST));

                    // A one-column grid lays its rows out as a vertical list, like the fixed list
                    // beside it.
                    final GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(),
                            1,
                            GridLayoutManager.VERTICAL, false);
                    scroll_recycler_view.setLayoutManager(mLayoutManager);
                    scroll_recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(),
                            DividerItemDecoration.VERTICAL_LIST));

                    // On tablets the background parse runs only when the punch has audits;
                    // otherwise the empty view shows.
                    if (punchData != null && !RSMUtility.isEmpty(punchData.getAudits())) {

                        ParseAuditData parseAuditData = new ParseAuditData();
                        parseAuditData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    // The two listeners keep the fixed and scrolling lists in sync
                    RecyclerView.OnScrollListener[] listeners = new RecyclerView.OnScrollListener[2];
                    // Both slots of the array are set before either listener is registered; the
                    // fixed list gets listeners[1] and the scrolling list gets listeners[0].
                    listeners[0] = new PunchAuditFixedScrollListener(this, listeners);
                    listeners[1] = new PunchAuditScrollListener(this, listeners);
                    fixed_recycler_view.addOnScrollListener(listeners[1]);
                    scroll_recycler_view.addOnScrollListener(listeners[0]);

                } else {

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()
                    );
                    rvAuditList.setLayoutManager(linearLayoutManager);
                    rvAuditList.addItemDecoration(new DividerItemDecoration(getActivity(),
                            DividerItemDecoration.VERTICAL_LIST));
                    rvAuditList.setItemAnimator(new DefaultItemAnimator());
                    // On phones the parse runs without checking the punch's audits; an empty
                    // result reaches showAudits, which shows the empty view.
                    ParseAuditData parseAuditData = new ParseAuditData();
                    parseAuditData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return zoomView;
    }

    /**
     * Runs on the background thread. For each punch audit, every timecard audit with the same ID
     * adds its detail entries, each stamped with the parent audit's person, time, user, user name,
     * source, approval status and ID. The detail objects are changed in place and added as they
     * are, so an ID listed twice in the punch adds them twice. The list is re-sorted with
     * RSMTimecardAuditFragment.CustomComparator after each addition, so the result comes back in
     * that comparator's order.
     */
    private ArrayList<RSMTimecardAuditDetailData> collectSortedAudits() {

        ArrayList<RSMTimecardAuditDetailData> listInfo = new ArrayList<>();

        // A punch with no audits yields an empty list.
        if (punchData.getAudits() != null && punchData.getAudits().size() > 0) {
            for (RSMTimecardPunchAudit audit : punchData.getAudits()) {

                for (RSMTimecardAuditData auditData : timecardDetails.getAudit()) {

                    if (audit.getAuditId() == auditData.getAuditId()) {

                        for (RSMTimecardAuditDetailData auditDetailData : auditData
                                .getAuditDetails()) {
                            auditDetailData.setPersonId(auditData.getPersonId());
                            auditDetailData.setAuditTime(auditData.getAuditTime());
                            auditDetailData.setAuditUser(auditData.getAuditUser());
                            auditDetailData.setAuditUserName(auditData.getAuditUserName());
                            auditDetailData.setAuditSource(auditData.getAuditSource());
                            auditDetailData.setApprovalStatus(auditData.getApprovalStatus());
                            auditDetailData.setAuditId(auditData.getAuditId());
                            listInfo.add(auditDetailData);
                            Collections.sort(listInfo, new RSMTimecardAuditFragment.CustomComparator());
                        }
                    }
                }
            }
        }
        return listInfo;
    }

    /**
     * Phone path only: a non-empty list gets an adapter that also takes the login context and a
     * click listener bound to this fragment; an empty list shows the empty view.
     */
    private void showAudits(ArrayList<RSMTimecardAuditDetailData> auditData) {

        if (!RSMUtility.isEmpty(auditData)) {

            RSMTimecardAuditAdapterPhone punchAuditAdapter = new RSMTimecardAuditAdapterPhone(
                    getActivity(), auditData, loginContext, new PunchAuditDataClickListener(this));

            rvAuditList.setAdapter(punchAuditAdapter);

        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Started with THREAD_POOL_EXECUTOR, so it can run in parallel with other AsyncTasks instead
     * of on the default serial executor.
     */
    public class ParseAuditData extends AsyncTask<Void, Void, ArrayList<RSMTimecardAuditDetailData>> {

        @Override
        protected ArrayList<RSMTimecardAuditDetailData> doInBackground(Void... voids) {
            return collectSortedAudits();
        }

        /**
         * Runs on the main thread before the background work; the progress layout is shown only on
         * tablets.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            boolean isTab = getResources().getBoolean(R.bool.isTab);
            if (isTab)
                progressBarLayout.setVisibility(View.VISIBLE);

        }

        /**
         * Checks isAdded first because the fragment may have left its activity while the work ran,
         * and getResources needs an attached fragment. Tablets give the same list to both adapters
         * so the fixed and scrolling rows match by position.
         */
        @Override
        protected void onPostExecute(ArrayList<RSMTimecardAuditDetailData> data) {
            super.onPostExecute(data);
            if (isAdded()) {
                boolean isTab = getResources().getBoolean(R.bool.isTab);
                if (isTab) {
                    scroll_recycler_view.setAdapter(new TimecardAuditScrollAdaptor(context, data,
                            loginContext, timecardDetails));
                    fixed_recycler_view.setAdapter(new TimecardAuditFixedAdaptor(context, data));
                    progressBarLayout.setVisibility(View.GONE);
                } else {
                    showAudits(data);
                }
            }
        }
    }
}
