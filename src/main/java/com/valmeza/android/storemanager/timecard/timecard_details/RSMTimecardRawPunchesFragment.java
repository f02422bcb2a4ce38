/*
 * Shows a timecard's raw punches, read from shared global data, in one of two layouts chosen by
 * the isTab boolean resource. onCreateView binds the views and reads the timecard and selected
 * associate, then either shows the empty view or starts ParseRawPunchData. That task copies the
 * punches into rawPunchesList off the UI thread, then groups them by punch date on the UI thread.
 * On a tablet it fills a fixed list and a scrolling list whose vertical scrolling is kept in step
 * by a pair of listeners. On a phone it filters by the date bar's selection and shows one
 * sectioned list.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RecyclerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.adapter.RSMRawPunchFixedAdapter;
import com.valmeza.android.storemanager.timecard.adapter.RSMRawPunchScrollAdapter;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardRawPunchesData;
import com.valmeza.android.storemanager.timecard.phone.adapter.RSMRawPunchesPhoneAdapter;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RSMTimecardRawPunchesFragment extends PagerFragment {
    /**
     * Log tag, wrapped in "$" and passed to ValmezaLogger.error.
     */
    static final String TAG = "$" + RSMTimecardRawPunchesFragment.class.getSimpleName() + "$";

    @Bind(R.id.fixed_recycler_view)
    RecyclerView fixed_recycler_view;
    @Bind(R.id.scroll_recycler_view)
    RecyclerView scroll_recycler_view;
    @Bind(R.id.mainLL)
    LinearLayout mainLL;
    @Bind(R.id.phoneListLL)
    LinearLayout phoneListLL;
    @Bind(R.id.phone_recycler_view)
    RecyclerView phone_recycler_view;

    /**
     * Set in onCreateView from the global store under "TIMECARD_DETAILS_DATA", then read by the
     * background task and passed to every adapter.
     */
    private RSMTimecardDetailsData timecardDetailsData;
    private RSMSchActiveUsersData selectedAssociate;
    private LinearLayout progressBarLL;
    private TextView emptyView;

    /**
     * One list instance is reused: it is cleared before each task start, filled by loadRawPunches
     * and handed to the adapters as is.
     */
    private ArrayList<RSMTimecardRawPunchesData> rawPunchesList = new ArrayList<RSMTimecardRawPunchesData>();


    /**
     * The title goes through setTitle, while weekStartDate is stored in the arguments under the
     * key "weekStartDate".
     */
    public RSMTimecardRawPunchesFragment newInstance(String title, String weekStartDate) {
        RSMTimecardRawPunchesFragment fragment = new RSMTimecardRawPunchesFragment();
        Bundle bundle = new Bundle();
        fragment.setTitle(title);
        bundle.putString("weekStartDate", weekStartDate);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.timecard_raw_punches_fragment, container, false);
        // The view returned at the end comes from initialiseZoomView, but binding and lookups
        // below are done on rootView.
        View v = initialiseZoomView(rootView);

        try {
            // Fills the five @Bind fields; a missing id throws here, lands in the catch below, and
            // the method still returns v.
            ButterKnife.bind(this, rootView);
            Bundle bundle = getArguments();
            // The anonymous TypeToken subclasses carry the full type to the global store for each
            // key read.
            timecardDetailsData = (RSMTimecardDetailsData) RSMGlobalData.getInstance().get(new TypeToken<RSMTimecardDetailsData>() {
            }.getType(), "TIMECARD_DETAILS_DATA");
            selectedAssociate = (RSMSchActiveUsersData) RSMGlobalData.getInstance().get(new TypeToken<RSMSchActiveUsersData>() {
            }.getType(), "SELECTED_ASSOCIATE");
            progressBarLL = (LinearLayout) rootView.findViewById(R.id.progressBar_ll);
            emptyView = (TextView) rootView.findViewById(R.id.empty_view);

            // With no timecard or no raw punches, the empty view is shown at once and no task is
            // started.
            if (timecardDetailsData != null && !RSMUtility.isEmpty(timecardDetailsData.getRawPunches())) {

                if (getResources().getBoolean(R.bool.isTab)) {

                    // These lookups assign the same ids that ButterKnife has just bound.
                    fixed_recycler_view = (RecyclerView) rootView.findViewById(R.id.fixed_recycler_view);
                    scroll_recycler_view = (RecyclerView) rootView.findViewById(R.id.scroll_recycler_view);


                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    layoutManager.setSmoothScrollbarEnabled(true);
                    fixed_recycler_view.setLayoutManager(layoutManager);
                    fixed_recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));

                    // A grid with a span count of 1 lays items out in a single vertical column,
                    // matching the fixed list's row by row.
                    GridLayoutManager scrollLayoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
                    scroll_recycler_view.setLayoutManager(scrollLayoutManager);
                    scroll_recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));
                    // Cleared because loadRawPunches appends, so a second onCreateView on this
                    // instance would otherwise show each punch twice.
                    rawPunchesList.clear();

                    // The two-list layout is made visible before the data arrives; the adapters
                    // are set later in onPostExecute.
                    emptyView.setVisibility(View.GONE);
                    mainLL.setVisibility(View.VISIBLE);
                    phoneListLL.setVisibility(View.GONE);

                    // THREAD_POOL_EXECUTOR runs the task in parallel instead of on AsyncTask's
                    // default serial executor.
                    new ParseRawPunchData().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                    // [0] follows the scrolling list, [1] follows the fixed list; each keeps the other in step
                    final RecyclerView.OnScrollListener[] listeners = new RecyclerView.OnScrollListener[2];

                    // Mirrors the scrolling list's movement onto the fixed list by the same dx and
                    // dy.
                    listeners[0] = new RecyclerView.OnScrollListener()
                    {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy)
                        {
                            //This is the key we check for pressing VS scroll
                            if (scroll_recycler_view.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                                // An idle state means this list is not being dragged or flung, for
                                // example during a layout pass, so nothing is mirrored.
                                return;
                            }
                            // Detaching the fixed list's own listener while it is scrolled stops
                            // it from echoing the movement back here and looping; stopScroll first
                            // halts any fling it had.
                            fixed_recycler_view.removeOnScrollListener(listeners[1]);
                            fixed_recycler_view.stopScroll();
                            fixed_recycler_view.scrollBy(dx, dy);
                            fixed_recycler_view.addOnScrollListener(listeners[1]);
                        }
                    };

                    // Mirror image of listeners[0]: movement of the fixed list is copied onto the
                    // scrolling list.
                    listeners[1] = new RecyclerView.OnScrollListener()
                    {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy)
                        {
                            //This is the key we check for pressing VS scroll
                            if (fixed_recycler_view.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                                return;
                            }
                            scroll_recycler_view.removeOnScrollListener(listeners[0]);
                            scroll_recycler_view.stopScroll();
                            scroll_recycler_view.scrollBy(dx, dy);
                            scroll_recycler_view.addOnScrollListener(listeners[0]);
                        }
                    };

                    // Each list carries the listener that tests that same list's scroll state.
                    fixed_recycler_view.addOnScrollListener(listeners[1]);
                    scroll_recycler_view.addOnScrollListener(listeners[0]);

                } else {
                    // On a phone, visibility is left to onPostExecute, which picks the list or the
                    // empty view after filtering.
                    rawPunchesList.clear();
                    new ParseRawPunchData().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            } else {
                emptyView.setVisibility(View.VISIBLE);
                mainLL.setVisibility(View.GONE);
                phoneListLL.setVisibility(View.GONE);
            }

        } catch (Exception e) {
           // Exceptions are only logged, so v is returned even when setup stopped partway.
           ValmezaLogger.error(TAG,e);
        }

        return v;
    }

    /**
     * Appends the timecard's punches to the shared field and returns that same list. It needs
     * timecardDetailsData to be non-null, which onCreateView checks before any task is started.
     */
    private ArrayList<RSMTimecardRawPunchesData> loadRawPunches() {
            rawPunchesList.addAll(timecardDetailsData.getRawPunches());
        return rawPunchesList;
    }


    /**
     * onPreExecute shows the progress bar, doInBackground runs loadRawPunches, and onPostExecute
     * groups the punches and fills the views for the current layout.
     */
    public class ParseRawPunchData extends AsyncTask<Void, Void, ArrayList<RSMTimecardRawPunchesData>> {

        @Override
        protected ArrayList<RSMTimecardRawPunchesData> doInBackground(Void... params) {
            return loadRawPunches();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBarLL.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(final ArrayList<RSMTimecardRawPunchesData> rawPunchesDatas) {

            try {


                // The fragment may have been detached by the time the task finishes; everything
                // below needs the activity and resources.
                if (isAdded()) {
                    super.onPostExecute(rawPunchesDatas);
                    // The TreeMap groups punches by punchDate in ascending key order and keeps
                    // list order within a group. Example: punches p1, p2, p3 with dates 3, 1, 3
                    // give {1: [p2], 3: [p1, p3]}.
                    Map<Integer, List<RSMTimecardRawPunchesData>> rawPunchesMap = new TreeMap<Integer, List<RSMTimecardRawPunchesData>>();
                    for (int i = 0; i < rawPunchesDatas.size(); i++) {
                        if (rawPunchesMap.containsKey(rawPunchesDatas.get(i).getPunchDate())) {
                            rawPunchesMap.get(rawPunchesDatas.get(i).getPunchDate()).add(rawPunchesDatas.get(i));

                        } else {
                            List<RSMTimecardRawPunchesData> rawPunches = new ArrayList<RSMTimecardRawPunchesData>();
                            rawPunches.add(rawPunchesDatas.get(i));
                            rawPunchesMap.put(rawPunchesDatas.get(i).getPunchDate(), rawPunches);
                        }
                    }


                    // Only the first punch of each date gets the display flag. In the example
                    // above, p2 and p1 are flagged and p3 is not.
                    if (getActivity().getResources().getBoolean(R.bool.isTab)) {
                        Iterator iterator = rawPunchesMap.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry pair = (Map.Entry) iterator.next();
                            RSMTimecardRawPunchesData rawpunchData = ((List<RSMTimecardRawPunchesData>) pair.getValue()).get(0);
                            rawpunchData.setDateTobeDisplayed(true);
                        }

                        // Both adapters share rawPunchesDatas in the order the timecard supplied,
                        // so they see the flags just set on those objects.
                        scroll_recycler_view.setAdapter(new RSMRawPunchScrollAdapter(context, rawPunchesDatas, selectedAssociate, timecardDetailsData));

                        fixed_recycler_view.setAdapter(new RSMRawPunchFixedAdapter(context, rawPunchesDatas, timecardDetailsData));

                    } else {
                // The date bar state comes from the global store; selectedDate is a string
                // compared against integer date keys.
                boolean isAllSelected = RSMGlobalData.getInstance().getBoolean("DATE_BAR_ALL_SELECTED");
                        String selectedDate = RSMGlobalData.getInstance().getString("SELECTED_DATE");

                        List<RSMTimecardRawPunchesData> rawPunchesData = new ArrayList<>();
                        // The utility groups by the "punchDate" property, and copying into a
                        // TreeMap makes the loop walk the dates in ascending order.
                        Map<Integer, List<RSMTimecardRawPunchesData>> map = (Map) RfxCollectionUtils.getHashMapFromListGroupedByProperty(rawPunchesDatas, "punchDate");
                        Map<Integer, List<RSMTimecardRawPunchesData>> punchesByDate = new TreeMap<>(map);
                        for (Map.Entry<Integer, List<RSMTimecardRawPunchesData>> entry : punchesByDate.entrySet()) {
                            Integer key = entry.getKey();
                            // With all dates selected, every date's punches are appended in date
                            // order; otherwise only the date whose key, written as a decimal
                            // string, equals selectedDate. For example, key 12 matches "12" but
                            // not "012".
                            if (isAllSelected){
                                List<RSMTimecardRawPunchesData> value = entry.getValue();
                                RSMTimecardRawPunchesData rawPunchesDatas1 = new RSMTimecardRawPunchesData();
                                rawPunchesDatas1.setDateTobeDisplayed(true);
                                rawPunchesDatas1.setPunchDate(key);
                                rawPunchesData.addAll(value);
                            }
                            else {
                                if (String.valueOf(key).equals(selectedDate)) {
                                    List<RSMTimecardRawPunchesData> value = entry.getValue();
                                    RSMTimecardRawPunchesData rawPunchesDatas1 = new RSMTimecardRawPunchesData();
                                    rawPunchesDatas1.setDateTobeDisplayed(true);
                                    rawPunchesDatas1.setPunchDate(key);
                                    rawPunchesData.addAll(value);
                                }
                            }
                        }

                        if (!RSMUtility.isEmpty(rawPunchesData)) {
                            final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            phone_recycler_view.setLayoutManager(layoutManager);
                            phone_recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));
                            // The section callback is built over rawPunchesData, the same list the
                            // adapter shows, so its positions line up with the adapter's rows.
                            phone_recycler_view.addItemDecoration(new RecyclerItemDecoration((int) getResources().getDimension(R.dimen.rsm_list_header_height),
                                    true, new RawPunchesSectionCallback(RSMTimecardRawPunchesFragment.this, rawPunchesData)));
                            phone_recycler_view.setAdapter(new RSMRawPunchesPhoneAdapter(context, rawPunchesData, timecardDetailsData));
                            emptyView.setVisibility(View.GONE);
                            mainLL.setVisibility(View.GONE);
                            phoneListLL.setVisibility(View.VISIBLE);
                        } else{
                            // An empty result shows one message when all dates were selected and
                            // another when a single date was.
                            if(isAllSelected) {
                                emptyView.setText(getResources().getString(R.string.R_1000000000066));
                            } else {
                                emptyView.setText(getResources().getString(R.string.R_1000000001193));
                            }
                            emptyView.setVisibility(View.VISIBLE);
                            mainLL.setVisibility(View.GONE);
                            phoneListLL.setVisibility(View.GONE);
                        }
                }
                    // The progress bar is hidden only when the fragment is added and nothing above
                    // has thrown.
                    progressBarLL.setVisibility(View.GONE);
            }
            }catch (Exception e) {
                ValmezaLogger.error(TAG,e);
            }
        }
    }
}
