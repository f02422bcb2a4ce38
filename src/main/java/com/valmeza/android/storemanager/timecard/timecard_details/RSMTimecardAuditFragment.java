/*
 * Shows a timecard's audit trail, where each audit entry holds detail rows, as a flat list with
 * the newest entries first. onCreateView reads the login context and timecard details from
 * RSMGlobalData, then branches on the isTab resource. On tablets, a background task flattens every
 * audit into one list and feeds the same list to two side-by-side recycler views whose scrolling
 * is kept in step. On phones, createListForAuditAdapter groups audits by day, keeps either every
 * day or only the selected one, and setupAuditList shows the result with section headers. Both
 * paths copy the parent audit's fields onto each detail row before display.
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
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RecyclerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.adapter.TimecardAuditFixedAdaptor;
import com.valmeza.android.storemanager.timecard.adapter.TimecardAuditScrollAdaptor;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardAuditData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardAuditDetailData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.phone.adapter.RSMTimecardAuditAdapterPhone;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class RSMTimecardAuditFragment extends PagerFragment {
    /**
     * Tag passed to ValmezaLogger for every error caught in this fragment.
     */
    final static String logTag = "$" + RSMTimecardAuditFragment.class.getSimpleName()+ "$";
    private String loginContext;
    @Bind(R.id.fixed_recycler_view)
    RecyclerView fixed_recycler_view;
    @Bind(R.id.scroll_recycler_view)
    RecyclerView scroll_recycler_view;
    @Bind(R.id.rvAuditList)
    RecyclerView rvAuditList;
    private RSMTimecardDetailsData timecardDetails;
    private LinearLayout progressLayout;
    /**
     * Filled only on the phone path and shared by the adapter and the section decoration, so both
     * see the same rows.
     */
    private ArrayList<RSMTimecardAuditDetailData> auditDetailList;
    SimpleDateFormat sourceDateFormat = new SimpleDateFormat(RSMGlobalVariables.schDetailsPhoneSDF, Locale.getDefault());
    /**
     * Precondition: auditDetailList must already be non-null, because rows are appended to it
     * rather than replacing it. Any exception is logged and ends the build early, so the list
     * keeps whatever was added before the failure.
     */
    public void createListForAuditAdapter() {
        try {
            // First pass: derive each audit's day key from the first eight digits of its
            // yyyyMMddHHmmss audit time. An audit time with fewer than eight digits makes
            // substring throw, which leaves the list empty and leads to the empty message.
            for (RSMTimecardAuditData audit : timecardDetails.getAudit()) {
                SimpleDateFormat sourceDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                // Parsing and reformatting with the same yyyyMMdd pattern turns the digits into a
                // normalised day string before it is stored as an Integer.
                Date date = sourceDateFormat.parse(String.valueOf(audit.getAuditTime()).substring(0, 8));
                SimpleDateFormat targetDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                String auditDate = targetDateFormat.format(date);
                audit.setAuditDate(Integer.valueOf(auditDate));
            }
            // Groups audits by the auditDate property set above. The TreeMap orders the keys
            // numerically, and for yyyyMMdd integers numeric order is chronological order.
            NavigableMap<Integer, List<RSMTimecardAuditData>> mapAuditByDate = new TreeMap<>((Map<Integer, List<RSMTimecardAuditData>>) RfxCollectionUtils.getHashMapFromListGroupedByProperty(timecardDetails.getAudit(), "auditDate"));
            // Reversing the map makes the loop below visit the latest day first.
            mapAuditByDate = mapAuditByDate.descendingMap();
            ArrayList<RSMTimecardAuditDetailData> mDataList = new ArrayList<>();
            // These two global values choose between showing every day and showing only the day
            // picked in the date bar.
            boolean isAllDatesSelected = RSMGlobalData.getInstance().getBoolean("DATE_BAR_ALL_SELECTED");
            String selectedDate = RSMGlobalData.getInstance().getString("SELECTED_DATE");

            for (Map.Entry<Integer, List<RSMTimecardAuditData>> entry : mapAuditByDate.entrySet()) {
                Integer audit_datekey = entry.getKey();
                if (isAllDatesSelected) {
                    List<RSMTimecardAuditData> timecardAuditDataList = entry.getValue();
                    RSMTimecardAuditDetailData timecardAuditDetailDataHeader = new RSMTimecardAuditDetailData();
                    timecardAuditDetailDataHeader.setHeader(true);
                    SimpleDateFormat sourceDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                    Date date = sourceDateFormat.parse(String.valueOf(audit_datekey));
                    SimpleDateFormat targetDateFormat = new SimpleDateFormat(RSMGlobalVariables.schDetailsPhoneSDF, Locale.getDefault());
                    String auditDate = targetDateFormat.format(date);
                    timecardAuditDetailDataHeader.setHeaderText(auditDate);
                    // Copies the parent audit's person, time, user, source, approval and id onto
                    // each detail row, so a row can be shown without its parent. This changes the
                    // shared model objects in place.
                    for (int i = 0; i < timecardAuditDataList.size(); i++) {
                        RSMTimecardAuditData timecardAuditData = timecardAuditDataList.get(i);
                        final List<RSMTimecardAuditDetailData> auditDetails = timecardAuditData.getAuditDetails();
                        for (RSMTimecardAuditDetailData rsmTimecardAuditDetailData : auditDetails) {
                            rsmTimecardAuditDetailData.setPersonId(timecardAuditData.getPersonId());
                            rsmTimecardAuditDetailData.setAuditTime(timecardAuditData.getAuditTime());
                            rsmTimecardAuditDetailData.setAuditUser(timecardAuditData.getAuditUser());
                            rsmTimecardAuditDetailData.setAuditUserName(timecardAuditData.getAuditUserName());
                            rsmTimecardAuditDetailData.setAuditSource(timecardAuditData.getAuditSource());
                            rsmTimecardAuditDetailData.setApprovalStatus(timecardAuditData.getApprovalStatus());
                            rsmTimecardAuditDetailData.setAuditId(timecardAuditData.getAuditId());
                            rsmTimecardAuditDetailData.setAuditUserProfileId(timecardAuditData.getAuditUserProfileId());
                            mDataList.add(rsmTimecardAuditDetailData);
                        }
                    }
                    // Sorting one day at a time keeps the days newest first, from the map order,
                    // and the rows within each day newest first.
                    Collections.sort(mDataList, new CustomComparator());
                    auditDetailList.addAll(mDataList);
                    // Clearing the buffer stops one day's rows from being added again with the
                    // next day's rows.
                    mDataList.clear();
                } else {
                    // The day key is compared as a string, so SELECTED_DATE must be in the same
                    // eight-digit yyyyMMdd form to match.
                    if (String.valueOf(audit_datekey).equals(selectedDate)) {

                        List<RSMTimecardAuditData> timecardAuditDataList = entry.getValue();
                        for (int i = 0; i < timecardAuditDataList.size(); i++) {
                            RSMTimecardAuditData timecardAuditData = timecardAuditDataList.get(i);
                            final List<RSMTimecardAuditDetailData> auditDetails = timecardAuditData.getAuditDetails();
                            for (RSMTimecardAuditDetailData rsmTimecardAuditDetailData : auditDetails) {
                                rsmTimecardAuditDetailData.setPersonId(timecardAuditData.getPersonId());
                                rsmTimecardAuditDetailData.setAuditTime(timecardAuditData.getAuditTime());
                                rsmTimecardAuditDetailData.setAuditUser(timecardAuditData.getAuditUser());
                                rsmTimecardAuditDetailData.setAuditUserName(timecardAuditData.getAuditUserName());
                                rsmTimecardAuditDetailData.setAuditSource(timecardAuditData.getAuditSource());
                                rsmTimecardAuditDetailData.setApprovalStatus(timecardAuditData.getApprovalStatus());
                                rsmTimecardAuditDetailData.setAuditId(timecardAuditData.getAuditId());
                                rsmTimecardAuditDetailData.setAuditUserProfileId(timecardAuditData.getAuditUserProfileId());
                                mDataList.add(rsmTimecardAuditDetailData);
                            }
                        }
                        Collections.sort(mDataList, new CustomComparator());
                        auditDetailList.addAll(mDataList);
                        mDataList.clear();
                    }
                }
            }
        }catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
    }

    /**
     * Called on an existing instance, yet it builds and returns a new fragment with the given
     * title and an empty argument bundle. No state is copied from the calling instance.
     */
    public RSMTimecardAuditFragment newInstance(String title) {
        RSMTimecardAuditFragment pageFragment = new RSMTimecardAuditFragment();
        pageFragment.setTitle(title);
        final Bundle bundle = new Bundle();
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned view itself.
        View view = inflater.inflate(R.layout.timecard_audit_fragment,
                container, false);
        // The zoom wrapper is what gets returned, but binding and findViewById below use the inner
        // inflated view.
        View fragmentView = initialiseZoomView(view);
        try {
            // Must run before any @Bind field is touched, or the recycler view fields are still
            // null.
            ButterKnife.bind(this, view);
            Bundle extras = getArguments();
            loginContext = (String) RSMGlobalData.getInstance().get(new AuditStringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
            timecardDetails = (RSMTimecardDetailsData) RSMGlobalData
                    .getInstance().get(new TimecardDetailsTypeToken2(this).getType(), "TIMECARD_DETAILS_DATA");
            progressLayout = (LinearLayout) view.findViewById(R.id.progressBar_ll);
            TextView emptyText = (TextView) view.findViewById(R.id.empty_view);
            // Without timecard details, or with an empty audit list, the empty view is shown with
            // the text the layout gives it.
            if (timecardDetails != null
                    && !RSMUtility.isEmpty(timecardDetails.getAudit())) {
                boolean isTab = getResources().getBoolean(R.bool.isTab);
                if (isTab) {
                    fixed_recycler_view = (RecyclerView) view.findViewById(R.id.fixed_recycler_view);
                    scroll_recycler_view = (RecyclerView) view.findViewById(R.id.scroll_recycler_view);
                    // Both lists scroll vertically with one item per row, so row i of the fixed
                    // list sits beside row i of the scrolling list.
                    LinearLayoutManager llm2 = new LinearLayoutManager(getContext());
                    llm2.setOrientation(LinearLayoutManager.VERTICAL);
                    llm2.setSmoothScrollbarEnabled(true);
                    fixed_recycler_view.setLayoutManager(llm2);
                    fixed_recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
                    RecyclerView.LayoutManager mLayoutMgr = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
                    scroll_recycler_view.setLayoutManager(mLayoutMgr);
                    scroll_recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
                    // Both listeners share this array so each can reach the other while syncing the two lists
                    final RecyclerView.OnScrollListener[] scrollListeners = new RecyclerView.OnScrollListener[2];
                    // The listener attached to each list is the one named after the other list.
                    scrollListeners[0] = new FixedRecyclerScrollSyncListener(this, scrollListeners);
                    scrollListeners[1] = new ScrollRecyclerScrollSyncListener(this, scrollListeners);
                    fixed_recycler_view.addOnScrollListener(scrollListeners[1]);
                    scroll_recycler_view.addOnScrollListener(scrollListeners[0]);
                    // Runs on the thread pool, so parsing does not block the main thread. The
                    // progress bar stays visible until onPostExecute sets both adapters.
                    new ParseAuditData().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }else{
                // Must be created before createListForAuditAdapter, which only appends to it.
                auditDetailList = new ArrayList<>();
                createListForAuditAdapter();

                if (!RSMUtility.isEmpty(auditDetailList)) {
                    setupAuditList();
                } else {
                    // The empty message depends on the mode: one text when all days are shown,
                    // another when only the selected day has no entries.
                    if (RSMGlobalData.getInstance().getBoolean("DATE_BAR_ALL_SELECTED")) {
                        emptyText.setText(getResources().getString(R.string.R_1000000000064));
                    }else{
                        emptyText.setText(getResources().getString(R.string.R_1000000001192));
                    }
                    emptyText.setVisibility(View.VISIBLE);
                }
                }
            } else {
                emptyText.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            // Errors are only logged, so the wrapper view is still returned and the screen may be
            // partly set up.
            ValmezaLogger.error(logTag, ex);
        }
        return fragmentView;

    }

    /**
     * Used by the tablet path. It ignores the date filter and flattens every detail row of every
     * audit, copying the parent's fields onto each row, then sorts newest first. It runs in
     * doInBackground and changes the shared detail objects off the main thread.
     */
    private ArrayList<RSMTimecardAuditDetailData> buildAuditDetails() {
        ArrayList<RSMTimecardAuditDetailData> timeCardAuditDetails = new ArrayList<>();
        for (RSMTimecardAuditData timecardAuditData : timecardDetails.getAudit()) {
            final List<RSMTimecardAuditDetailData> auditDetails = timecardAuditData.getAuditDetails();
            for (RSMTimecardAuditDetailData rsmTimecardAuditDetailData : auditDetails) {
                rsmTimecardAuditDetailData.setPersonId(timecardAuditData.getPersonId());
                rsmTimecardAuditDetailData.setAuditTime(timecardAuditData.getAuditTime());
                rsmTimecardAuditDetailData.setAuditUser(timecardAuditData.getAuditUser());
                rsmTimecardAuditDetailData.setAuditUserName(timecardAuditData.getAuditUserName());
                rsmTimecardAuditDetailData.setAuditSource(timecardAuditData.getAuditSource());
                rsmTimecardAuditDetailData.setApprovalStatus(timecardAuditData.getApprovalStatus());
                rsmTimecardAuditDetailData.setAuditId(timecardAuditData.getAuditId());
                rsmTimecardAuditDetailData.setAuditUserProfileId(timecardAuditData.getAuditUserProfileId());
                timeCardAuditDetails.add(rsmTimecardAuditDetailData);
                // The sort runs after each row is added, so when the loops end the list is fully
                // ordered newest first.
                Collections.sort(timeCardAuditDetails, new CustomComparator());
            }
        }
        return timeCardAuditDetails;
    }


    /**
     * Needs auditDetailList filled first. The header decoration takes the list header height and a
     * section callback built over the same list the adapter shows.
     */
    private void setupAuditList() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rvAuditList.setLayoutManager(llm);
        rvAuditList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        rvAuditList.addItemDecoration(new RecyclerItemDecoration((int)getResources().getDimension(R.dimen.rsm_list_header_height), true,
                createSectionCallback(auditDetailList)));
        rvAuditList.setItemAnimator(new DefaultItemAnimator());
        RSMTimecardAuditAdapterPhone adapter = new RSMTimecardAuditAdapterPhone(getActivity(), auditDetailList, loginContext, new AuditDataClickListener(this));
        rvAuditList.setAdapter(adapter);
    }

    /**
     * Sorts by audit time in descending order. For example, rows with times 100 and 200 compare as
     * 200 first, so the most recent edit is at the top.
     */
    public static class CustomComparator implements Comparator<RSMTimecardAuditDetailData> {
        @Override
        public int compare(RSMTimecardAuditDetailData o1, RSMTimecardAuditDetailData o2) {
            return Long.compare(o2.getAuditTime(), o1.getAuditTime());
        }
    }

    private RecyclerItemDecoration.ListSectionCallback createSectionCallback(List<RSMTimecardAuditDetailData> itemDetail) {
        return new AuditSectionCallback(this, itemDetail);
    }

    public class ParseAuditData extends AsyncTask<Void,Void,ArrayList<RSMTimecardAuditDetailData>> {

        @Override
        protected ArrayList<RSMTimecardAuditDetailData> doInBackground(Void... params) {
            return buildAuditDetails();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressLayout.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(ArrayList<RSMTimecardAuditDetailData> timeCardAuditDetails) {
            super.onPostExecute(timeCardAuditDetails);
            // The same list goes to both adapters, which keeps the fixed column and the scrolling
            // columns row-aligned.
            scroll_recycler_view.setAdapter(new TimecardAuditScrollAdaptor(context, timeCardAuditDetails, loginContext, timecardDetails));
            fixed_recycler_view.setAdapter(new TimecardAuditFixedAdaptor(context, timeCardAuditDetails));
            progressLayout.setVisibility(View.GONE);
        }
    }

}
