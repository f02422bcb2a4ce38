/*
 * Shows, on a pager page, the scheduling conflicts known for a request being added: pending shift
 * conflicts, planned events and AVP conflicts, all read from the shared RSMGlobalData store.
 * onCreateView binds the views, sets up two vertical lists with dividers and fills them once.
 * After that, the page refills itself from the same store for each BadgeEvent on the default
 * EventBus, which it listens to only between onResume and onPause. Pending conflicts and plan
 * events share one list, AVP conflicts get their own, and an error text replaces both when all
 * three sources are empty.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.preplan.model.RSMHolidayCategoryModel;
import com.valmeza.android.storemanager.requestcalendar.adapter_phone.RSMAvpConflictsAdapter;
import com.valmeza.android.storemanager.requestcalendar.adapter_phone.RSMConflictsAdapter;
import com.valmeza.android.storemanager.requestcalendar.model.BadgeEvent;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvpConflictsData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReqCalStoreData;
import com.valmeza.android.storemanager.requests.model.RSMConflictsRequestData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RSMAddRConflictsFragmentPhone extends PagerFragment{
    private static final String LOG_TAG = "$" + RSMAddRConflictsFragmentPhone.class.getSimpleName()+ "$";

    /**
     * Holds pending shift conflicts together with plan events converted to the same row type.
     */
    @Bind(R.id.conflicts_list)
     RecyclerView mConflictsList;

    /**
     * Holds only AVP conflicts, and is hidden when a refresh with other conflicts finds none.
     */
    @Bind(R.id.AVPconflicts_list)
    RecyclerView avpconflicts_list;

    @Bind(R.id.err_conflicts_requests)
    TextView mErrConflictsTV;

    /**
     * Container of both lists, toggled against mErrConflictsTV so that only one of the two is
     * visible.
     */
    @Bind(R.id.conflictsLL)
    LinearLayout conflictsLL;
    /**
     * Maps a category code to its holiday model. It is read once in onCreateView and used to name
     * plan events, and a refresh does not reload it.
     */
    private Map<String, RSMHolidayCategoryModel> holidayCategoryMap;

    /**
     * Builds a separate fragment that carries only the page title, and leaves the instance it is
     * called on unchanged.
     */
    public RSMAddRConflictsFragmentPhone newInstance(String pageTitle) {
        RSMAddRConflictsFragmentPhone f = new RSMAddRConflictsFragmentPhone();
        f.setTitle(pageTitle);
        return f;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_request_conflicts_fragment_phone, container,false);
        // The zoom wrapper, not the inflated layout itself, is what the method returns as the
        // fragment's root view.
        View zoomView = initialiseZoomView(view);
        // Binding, the map read and the first fill share one catch: a failure stops the progress
        // bar and is logged, and the view is still returned.
        try {
            ButterKnife.bind(this, view);
            // This must run before populateConflictList, which looks up plan-event categories in
            // this map.
            holidayCategoryMap = (Map<String, RSMHolidayCategoryModel>)RSMGlobalData.getInstance().get((new HolidayCategoryMapToken(this).getType()), "HOLIDAY_NA_CATEGORY_MAP");
            LinearLayoutManager conflictsLayoutManager = new LinearLayoutManager(getActivity());
            mConflictsList.setLayoutManager(conflictsLayoutManager);
            mConflictsList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

            LinearLayoutManager avpConflictsLayoutManager = new LinearLayoutManager(getActivity());
            avpconflicts_list.setLayoutManager(avpConflictsLayoutManager);
            avpconflicts_list.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

            // populate conflict list
            populateConflictList();
        }
        catch (Exception e){
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
        return zoomView;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered checks keep a second register call from happening, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Reads all three sources again on each call and sets new adapters rather than updating the
     * old ones. The store reads sit outside the try, so a failure there reaches the caller, while
     * later failures are logged here.
     */
    public void populateConflictList() throws Exception {
        List<RSMConflictsRequestData> mList = new ArrayList<>();
        List<RSMConflictsRequestData> avpmList = new ArrayList<>();
        List<RSMConflictsRequestData> pendingList = (List<RSMConflictsRequestData>) RSMGlobalData.getInstance().get(new ConflictsRequestListToken(this).getType(), "SHIFT_CONFLICT_DATA");
        List<RSMReqCalStoreData> planEvents = (List<RSMReqCalStoreData>)RSMGlobalData.getInstance().get((new ReqCalStoreListToken(this).getType()), "EVENT_CONFLICT_DATA");
        List<RSMAvpConflictsData> avpconflictList = (List<RSMAvpConflictsData>) RSMGlobalData.getInstance().get(new AvpConflictsListToken(this).getType(), "AVP_CONFLICT_DATA");
        try {
            // Example: no pending conflicts, no plan events and two AVP conflicts. This branch is
            // skipped, mConflictsList gets an empty adapter below, and the container stays visible
            // with only the AVP list filled.
            if(RSMUtility.isEmpty(pendingList)&&RSMUtility.isEmpty(planEvents)&&RSMUtility.isEmpty(avpconflictList)) {
                conflictsLL.setVisibility(View.GONE);
                mErrConflictsTV.setVisibility(View.VISIBLE);
            }
            else {
                mErrConflictsTV.setVisibility(View.GONE);
                conflictsLL.setVisibility(View.VISIBLE);

                if (!RSMUtility.isEmpty(pendingList)) {
                    mList.addAll(pendingList);
                }
                if (!RSMUtility.isEmpty(planEvents)) {
                    for (int i = 0; i < planEvents.size(); i++) {
                        RSMConflictsRequestData requestData = new RSMConflictsRequestData();
                        requestData.setStartDate(planEvents.get(i).getFromDateSkey());
                        // A plan event gets no end date. Its name is the description of its
                        // holiday category, so each event's category code must be present in
                        // holidayCategoryMap.
                        requestData.setEventName((holidayCategoryMap.get(planEvents.get(i).getCategory())).getDescription());
                        requestData.setEvent(true);
                        mList.add(requestData);
                    }
                }
                if (!RSMUtility.isEmpty(avpconflictList)) {
                    for(int i = 0 ; i < avpconflictList.size() ; i++) {
                        RSMConflictsRequestData requestData = new RSMConflictsRequestData();
                        // Backslashes are removed and the text is split at '-'. Part 0 becomes the
                        // start and part 1 the end, each reformatted from the calenderWkSDF
                        // pattern to yyyyMMdd and parsed as an Integer.
                        String startDate = avpconflictList.get(i).getFirst().replaceAll("\\\\","");
                        requestData.setStartDate(Integer.valueOf(RSMUtility.getFormattedDate(startDate.split("-")[0], RSMGlobalVariables.calenderWkSDF, "yyyyMMdd", getActivity())));
                        requestData.setEndDate(Integer.valueOf(RSMUtility.getFormattedDate(startDate.split("-")[1], RSMGlobalVariables.calenderWkSDF, "yyyyMMdd", getActivity())));
                        requestData.setEventName(avpconflictList.get(i).getSecond());
                        requestData.setEvent(true);
                        avpmList.add(requestData);
                    }

                    RSMAvpConflictsAdapter rsmAvpConflictsAdapter = new RSMAvpConflictsAdapter(getActivity(), avpmList);
                    avpconflicts_list.setAdapter(rsmAvpConflictsAdapter);
                    avpconflicts_list.setVisibility(View.VISIBLE);
                }else{
                    // Hidden when there are no AVP conflicts. It is shown again when a later
                    // refresh has AVP conflicts.
                    avpconflicts_list.setVisibility (View.GONE);
                }
            }
            // An empty adapter is still set so that rows from an earlier refresh are cleared. The
            // error text appears here only when the AVP list is empty as well.
            if (!RSMUtility.isEmpty(mList)) {
                RSMConflictsAdapter rsmPReqAdapter = new RSMConflictsAdapter(getActivity(), mList);
                mConflictsList.setAdapter(rsmPReqAdapter);
            } else {
                mConflictsList.setAdapter(new RSMConflictsAdapter(getActivity(), mList));
                if (RSMUtility.isEmpty(mList) && RSMUtility.isEmpty(avpmList)) {
                    conflictsLL.setVisibility(View.GONE);
                    mErrConflictsTV.setVisibility(View.VISIBLE);
                }
            }

        }
        catch (Exception e){
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * EventBus calls this for each posted BadgeEvent while the fragment is registered. It refills
     * both lists, and any exception is logged here rather than passed back to EventBus.
     */
    @Subscribe
    public void updateBadgeCount(BadgeEvent badgeEvent){
        try {
            populateConflictList();
        }catch (Exception e){
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }
}
