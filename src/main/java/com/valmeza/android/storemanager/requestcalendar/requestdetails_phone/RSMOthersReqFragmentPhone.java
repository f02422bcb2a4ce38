/*
 * Shows, on a pager page, other employees' requests held in global data under
 * "OTHER_REQUEST_DATA". onCreateView binds the views and calls loadOtherRequests, which copies
 * each source entry not belonging to mPersonID into an RSMWeeklyRequestData list and either shows
 * that list through the pending-request adapter or shows the error text. While resumed, the
 * fragment is registered on the default EventBus, and each BadgeEvent reruns the same load from
 * global data. Item clicks and the RSMRequestOnSuccess callback are accepted but do nothing.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requestcalendar.adapter_phone.RSMRequestCalendarPendingRequestListAdapter;
import com.valmeza.android.storemanager.requestcalendar.model.BadgeEvent;
import com.valmeza.android.storemanager.requestcalendar.model.RequestListItemClickListener;
import com.valmeza.android.storemanager.requests.listener.RSMRequestOnSuccess;
import com.valmeza.android.storemanager.requests.model.RSMOthersReqData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements RequestListItemClickListener so the fragment itself can be handed to the adapter in
 * loadOtherRequests.
 */
public class RSMOthersReqFragmentPhone extends PagerFragment implements RSMRequestOnSuccess, RequestListItemClickListener {


    /**
     * Individual log String
     */
    private static final String TAG = "$" + RSMOthersReqFragmentPhone.class.getSimpleName() + "$";

    /**
     * List for others request
     */
    @Bind(R.id.others_request_list)
    RecyclerView mOhtersRequestLV;
    /**
     * ArrayList to hold the request details data
     */
    private ArrayList<RSMWeeklyRequestData> requestList;

    /**
     * Person id whose own requests are left out of the list
     */
    public static int mPersonID = 0;

    /**
     * TextView to show error
     */
    @Bind(R.id.err_other_requests)
    TextView mErrOtherRequests;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the view returned from this method is the zoom
        // wrapper, not this layout.
        View mView = inflater.inflate(R.layout.others_requests_fragment_phone, container, false);
        //inflating zoomView for zooming engine
        View zoomView = initialiseZoomView(mView);

        try {
            // Binding has to come before any use of mOhtersRequestLV or mErrOtherRequests, which
            // are null until then.
            ButterKnife.bind(this, mView);
            getArguments();
            /*
             * Setting the layout manager for the recycler view
             * */
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mOhtersRequestLV.setLayoutManager(layoutManager);
            // The divider is added once here; loadOtherRequests runs again on every BadgeEvent,
            // and each addItemDecoration call adds one more decoration.
            mOhtersRequestLV.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
            // requestList must exist before the first load, which clears and refills it.
            requestList = new ArrayList<>();
            loadOtherRequests();
        } catch (Exception iEx) {
            // Any failure while binding or loading is logged and the progress bar stopped; the
            // zoom view is still returned.
            stopProgressBar();
            ValmezaLogger.error(TAG, iEx);
        }
        return zoomView;
    }

    /**
     * Loads the other requests from the global data and shows them
     */
    private void loadOtherRequests() throws Exception {
        // Clearing first keeps repeated loads from duplicating entries.
        requestList.clear();
        // A null result skips the copy loop and leads to the error view below.
        List<RSMOthersReqData> othersRequestList = (List<RSMOthersReqData>) RSMGlobalData.getInstance().get(new OthersRequestDataType(this).getType(), "OTHER_REQUEST_DATA");
        if (othersRequestList != null) {
            for (RSMOthersReqData reqData : othersRequestList) {
                addOtherReqDataToList(reqData);
            }
        }

        /*  Validating if request list is empty or not if empty we will show error message  */
        if (!RSMStringManager.isListNullOrEmpty(othersRequestList)) {

            // Shown when the source list from global data has at least one entry; the decision
            // rests on that list, not on the filtered requestList.
            mOhtersRequestLV.setVisibility(View.VISIBLE);
            mErrOtherRequests.setVisibility(View.GONE);

            /*
             * Setting the layout manager for the recycler view
             * */
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mOhtersRequestLV.setLayoutManager(layoutManager);
            // The adapter receives requestList itself, the reason codes held statically on
            // RSMRequestDetailsTabActivityPhone, and this fragment as click listener; a new
            // adapter is set on every load.
            RSMRequestCalendarPendingRequestListAdapter adapter = new RSMRequestCalendarPendingRequestListAdapter(getActivity(), requestList, RSMRequestDetailsTabActivityPhone.allReasonCodes ,false,this);
            mOhtersRequestLV.setAdapter(adapter);

        } else {
            // Null or empty source list: hide the list and show mErrOtherRequests instead.
            mOhtersRequestLV.setVisibility(View.GONE);
            mErrOtherRequests.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Copies the request into the list unless it belongs to mPersonID
     */
    public void addOtherReqDataToList(RSMOthersReqData othersReqData) throws Exception {
        // Entries whose person id equals mPersonID are dropped. For example, with mPersonID 42, a
        // request for person 42 is skipped and one for person 7 is copied. With the default 0,
        // only entries for person 0 are dropped.
        if (mPersonID != othersReqData.getPersonId()) {
            // Each of the 28 fields below is copied from the getter of the same name, so a field
            // added to both models needs its own line here to show up in the list.
            RSMWeeklyRequestData conflictsRequestData = new RSMWeeklyRequestData();
            conflictsRequestData.setPersonId(othersReqData.getPersonId());
            conflictsRequestData.setUnitId(othersReqData.getUnitId());
            conflictsRequestData.setEmployeeName(othersReqData.getEmployeeName());
            conflictsRequestData.setEmployeeHomeDeptId(othersReqData.getEmployeeHomeDeptId());
            conflictsRequestData.setRequestNo(othersReqData.getRequestNo());
            conflictsRequestData.setRequestType(othersReqData.getRequestType());
            conflictsRequestData.setRequestStatus(othersReqData.getRequestStatus());
            conflictsRequestData.setRequestedBy(othersReqData.getRequestedBy());
            conflictsRequestData.setStartDateSkey(othersReqData.getStartDateSkey());
            conflictsRequestData.setEndDateSkey(othersReqData.getEndDateSkey());
            conflictsRequestData.setStartTime(othersReqData.getStartTime());
            conflictsRequestData.setEndTime(othersReqData.getEndTime());
            conflictsRequestData.setDuration(othersReqData.getDuration());
            conflictsRequestData.setNumOfResponses(othersReqData.getNumOfResponses());
            conflictsRequestData.setPermTempInd(othersReqData.getPermTempInd());
            conflictsRequestData.setPublicHoliday(othersReqData.getPublicHoliday());
            conflictsRequestData.setRequestedDateTime(othersReqData.getRequestedDateTime());
            conflictsRequestData.setApprovedDeclinedDateTime(othersReqData.getApprovedDeclinedDateTime());
            conflictsRequestData.setComment(othersReqData.getComment());
            conflictsRequestData.setReason(othersReqData.getReason());
            conflictsRequestData.setApprovedDeclinedBy(othersReqData.getApprovedDeclinedBy());
            conflictsRequestData.setShiftSeqNo(othersReqData.getShiftSeqNo());
            conflictsRequestData.setUnitSkey(othersReqData.getUnitSkey());
            conflictsRequestData.setWeekInd(othersReqData.getWeekInd());
            conflictsRequestData.setIterationType(othersReqData.getIterationType());
            conflictsRequestData.setStaffGrpId(othersReqData.getStaffGrpId());
            conflictsRequestData.setDueDate(othersReqData.getDueDate());
            conflictsRequestData.setGenShiftId(othersReqData.getGenShiftId());

            // Appended in source order, so the displayed order follows the global list.
            requestList.add(conflictsRequestData);
        }
    }



    /**
     * @param title - Heading
     * @return Return the new fragment instance
     */
    public RSMOthersReqFragmentPhone newInstance(String title, RSMWeeklyRequestData requestData) {
        // Builds and returns a separate instance; the fragment this is called on is not changed.
        RSMOthersReqFragmentPhone frag = new RSMOthersReqFragmentPhone();
        Bundle bundle = new Bundle();
        frag.setTitle(title);
        // The request data is carried under "REQUEST_DATA" in the arguments bundle, which Android
        // restores when the fragment is re-created.
        bundle.putSerializable("REQUEST_DATA", requestData);
        frag.setArguments(bundle);
        return frag;
    }



    /**
     * Empty, so tapping an item in this list has no effect.
     */
    @Override
    public void requestListClicked(RSMWeeklyRequestData lRequestData) {
        // not for this one
    }

    @Override
    public void requestMoreOptionClicked(RSMWeeklyRequestData lRequestData) {
        // not for this one
    }

    /**
     * Empty: this fragment reads other requests from global data rather than through this
     * callback.
     */
    @Override
    public void getOthersRequests(List<RSMOthersReqData> othersRequestList) {
        // dummy implementation
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistered while paused so BadgeEvents do not reload a fragment that is not in the
        // foreground; the check skips unregistering an object that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check is needed because EventBus throws if the same subscriber is registered twice,
        // and onResume can run many times.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Called by EventBus for every posted BadgeEvent while registered. The event's contents are
     * ignored and the list is rebuilt from global data. No thread mode is set, so it runs on the
     * posting thread while touching views.
     */
    @Subscribe
    public void updateBadgeCount(BadgeEvent mEvent) throws Exception {
        try {
            loadOtherRequests();
        } catch (Exception e) {
            // Load failures are caught and logged here, so they do not propagate back into
            // EventBus.
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }
}
