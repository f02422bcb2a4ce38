/*
 * Lists the day-off and time-off requests on a page of the add-request pager. loadOtherRequests
 * reads the shared list of other requests from RSMGlobalData and copies each matching record into
 * a RSMWeeklyRequestData through addOtherReqDataToList. It hands the result to a pending-request
 * adapter together with the reason codes held by RSMAddRequestFragmentPhone, or shows an error
 * text if the result is empty. The load runs once from onCreateView and again for each BadgeEvent
 * received between onResume and onPause.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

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

public class RSMAddROtherRequestsFragmentPhone  extends PagerFragment implements RSMRequestOnSuccess, RequestListItemClickListener {
    private static final String LOG_TAG = "$" + RSMAddROtherRequestsFragmentPhone.class.getSimpleName()+ "$";
    public static int mPersonID = 0;
    /**
     * Created anew by each loadOtherRequests call and appended to by addOtherReqDataToList, so
     * that method needs a load to have created the list first.
     */
    private ArrayList<RSMWeeklyRequestData> weeklyRequests;

    @Bind(R.id.others_request_list)
     RecyclerView mOhtersRequestLV;

    @Bind(R.id.err_other_requests)
    TextView mErrOtherRequests;

    /**
     * Returns a new fragment whose title is set directly and also stored under PAGE_TITLE in its
     * arguments. The instance it is called on is left unchanged.
     */
    public RSMAddROtherRequestsFragmentPhone newInstance(String pageTitle) {
        RSMAddROtherRequestsFragmentPhone f = new RSMAddROtherRequestsFragmentPhone();
        Bundle args = new Bundle();
        f.setTitle(pageTitle);
        args.putString("PAGE_TITLE", pageTitle);
        f.setArguments(args);
        return f;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.others_requests_fragment_phone, container,false);
        // The zoom wrapper around the layout is the view returned as the fragment's root.
        View zoomView = initialiseZoomView(view);
        // Binding and the first load share one catch: a failure stops the progress bar and is
        // logged, and the view is still returned.
        try {
            ButterKnife.bind(this, view);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mOhtersRequestLV.setLayoutManager(mLayoutManager);
            mOhtersRequestLV.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

            // populate other request list
            loadOtherRequests();
        }catch (Exception e){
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
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Replaces weeklyRequests on each call, so a refresh never keeps entries from an earlier load.
     * A failure while reading the store reaches the caller, which logs it.
     */
    private void loadOtherRequests() throws Exception {
        weeklyRequests = new ArrayList<RSMWeeklyRequestData>();
        //load other requests list
        List<RSMOthersReqData> otherRequests = (List<RSMOthersReqData>) RSMGlobalData.getInstance().get(new OthersRequestListToken(this).getType(), "OTHER_REQUEST_DATA");
        // A null or empty source list leaves weeklyRequests empty, and the error text is shown.
        if (!RSMStringManager.isListNullOrEmpty(otherRequests)) {
            for (int i = 0; i < otherRequests.size(); i++) {
                // Each record must have a non-null request type. Records of type DO, TO, AB or SW
                // are passed to addOtherReqDataToList, and any other type is skipped here.
                if (otherRequests.get(i).getRequestType().equals("DO")) { //dayoff
                    addOtherReqDataToList(otherRequests.get(i));
                }
                if (otherRequests.get(i).getRequestType().equals("TO")) { //time off
                    addOtherReqDataToList(otherRequests.get(i));
                }
                if (otherRequests.get(i).getRequestType().equals("AB")) {
                    addOtherReqDataToList(otherRequests.get(i));
                }
                if (otherRequests.get(i).getRequestType().equals("SW")) { //swap shift
                    addOtherReqDataToList(otherRequests.get(i));
                }
            }
        }
        if (!RSMStringManager.isListNullOrEmpty(weeklyRequests)) {
            mOhtersRequestLV.setVisibility(View.VISIBLE);
            mErrOtherRequests.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mOhtersRequestLV.setLayoutManager(layoutManager);
            // The adapter is rebuilt on each load with whatever
            // RSMAddRequestFragmentPhone.allReasonCodes holds at that moment, and its item
            // callbacks come back to this fragment.
            RSMRequestCalendarPendingRequestListAdapter rsmPReqAdapter = new RSMRequestCalendarPendingRequestListAdapter(getActivity(), weeklyRequests, RSMAddRequestFragmentPhone.allReasonCodes, false, this);
            mOhtersRequestLV.setAdapter(rsmPReqAdapter);
        } else {
            mOhtersRequestLV.setVisibility(View.GONE);
            mErrOtherRequests.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Required by RSMRequestOnSuccess. Here it does nothing, because this page reads its data from
     * the store.
     */
    @Override
    public void getOthersRequests(List<RSMOthersReqData> mOtherReqList){
    }

    /**
     * Copies every field one to one from the source record, but appends the copy only for DO and
     * TO. An AB or SW record leaves weeklyRequests unchanged. Example: a source list of DO, SW and
     * TO yields a two-item list.
     */
    public void addOtherReqDataToList(RSMOthersReqData mOtherRequests) throws Exception {
        RSMWeeklyRequestData wkRequest = new RSMWeeklyRequestData();
        wkRequest.setPersonId(mOtherRequests.getPersonId());
        wkRequest.setUnitId(mOtherRequests.getUnitId());
        wkRequest.setEmployeeName(mOtherRequests.getEmployeeName());
        wkRequest.setEmployeeHomeDeptId(mOtherRequests.getEmployeeHomeDeptId());
        wkRequest.setRequestNo(mOtherRequests.getRequestNo());
        wkRequest.setRequestType(mOtherRequests.getRequestType());
        wkRequest.setRequestStatus(mOtherRequests.getRequestStatus());
        wkRequest.setRequestedBy(mOtherRequests.getRequestedBy());
        wkRequest.setStartDateSkey(mOtherRequests.getStartDateSkey());
        wkRequest.setEndDateSkey(mOtherRequests.getEndDateSkey());
        wkRequest.setStartTime(mOtherRequests.getStartTime());
        wkRequest.setEndTime(mOtherRequests.getEndTime());
        wkRequest.setDuration(mOtherRequests.getDuration());
        wkRequest.setNumOfResponses(mOtherRequests.getNumOfResponses());
        wkRequest.setPermTempInd(mOtherRequests.getPermTempInd());
        wkRequest.setPublicHoliday(mOtherRequests.getPublicHoliday());
        wkRequest.setRequestedDateTime(mOtherRequests.getRequestedDateTime());
        wkRequest.setApprovedDeclinedDateTime(mOtherRequests.getApprovedDeclinedDateTime());
        wkRequest.setComment(mOtherRequests.getComment());
        wkRequest.setReason(mOtherRequests.getReason());
        wkRequest.setApprovedDeclinedBy(mOtherRequests.getApprovedDeclinedBy());
        wkRequest.setShiftSeqNo(mOtherRequests.getShiftSeqNo());
        wkRequest.setUnitSkey(mOtherRequests.getUnitSkey());
        wkRequest.setWeekInd(mOtherRequests.getWeekInd());
        wkRequest.setIterationType(mOtherRequests.getIterationType());
        wkRequest.setStaffGrpId(mOtherRequests.getStaffGrpId());
        wkRequest.setDueDate(mOtherRequests.getDueDate());
        wkRequest.setGenShiftId(mOtherRequests.getGenShiftId());

        if ("DO".equals(mOtherRequests.getRequestType()) || "TO".equals(mOtherRequests.getRequestType()))
            weeklyRequests.add(wkRequest);
    }

    /**
     * The click callbacks for list items and the more-option action have empty bodies, so those
     * actions change nothing on this page.
     */
    @Override
    public void requestMoreOptionClicked(RSMWeeklyRequestData requestListData) {

    }

    @Override
    public void requestListClicked(RSMWeeklyRequestData requestListData) {

    }

    /**
     * Reloads from the store for each BadgeEvent while the fragment is registered. Errors are
     * logged and the progress bar is stopped instead of the exception reaching EventBus.
     */
    @Subscribe
    public void updateBadgeCount(BadgeEvent badgeEvent){
        try {
            loadOtherRequests();
        }catch (Exception e){
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

}
