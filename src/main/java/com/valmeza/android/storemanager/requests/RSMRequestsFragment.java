/*
 * Lists a manager's requests that have status P or R for a date range, sorted by start date key,
 * and lets the manager approve, decline or open each one. onCreateView binds the views, shows a
 * progress indicator and creates requestServices. onActivityCreated then reads the range from the
 * arguments, asks requestServices for the requests with this fragment as listener, and saves a
 * calendar filter built from the login context into RSMGlobalData. getDailyRequests filters the
 * returned list through addPendingRequest into weeklyRequests, sorts it and gives it to the
 * adapter, whose listener is this fragment. approveRequest and declineRequest choose an endpoint
 * by request type and queue the network call.
 */
package com.valmeza.android.storemanager.requests;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestNotesPostData;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchRequestCalendarFilterPostData;
import com.valmeza.android.storemanager.requests.adapter.RSMRequestListAdapter;
import com.valmeza.android.storemanager.requests.listener.RSMDailyRequestListener;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

public class RSMRequestsFragment extends PagerFragment implements RSMDailyRequestListener, RSMRequestListAdapter.RSMRequestListener {

    /**
     * Tag for every ValmezaLogger call here; it evaluates to "$RSMRequestsFragment$".
     */
    static final String LOG_TAG = "$" + RSMRequestsFragment.class.getSimpleName() + "$";
    /**
     * Assigned by the generated ViewBinder during ButterKnife.bind in onCreateView. That binder
     * sets target fields directly from the same package, which is why these fields are not
     * private.
     */
    @Bind(R.id.request_list)
    RecyclerView mRequestRecyclerView;
    @Bind(R.id.tv_request_err)
    TextView mRequestErrTV;
    /**
     * Created in onCreateView and first used in onActivityCreated, so it depends on the view being
     * created first.
     */
    private RSMRequestServices requestServices;
    /**
     * Start and end date keys as strings from the arguments. onActivityCreated parses both with
     * Integer.valueOf, so a null or non-numeric value throws there and ends in its catch block.
     */
    private String startDate;
    private String endDate;
    /**
     * Rebuilt on each non-empty response and holds field-by-field copies made by
     * addWeeklyDataToList, not the response objects themselves.
     */
    private List<RSMWeeklyRequestData> weeklyRequests;
    /**
     * requestCount and detailsEditable come from the arguments and are forwarded to the details
     * screen; detailsEditable is also passed to the adapter.
     */
    private int requestCount;
    private boolean detailsEditable;
    /**
     * Orders requests by start date key before they reach the adapter.
     */
    public class CustomComparator implements java.util.Comparator<RSMWeeklyRequestData> {
        @Override
        public int compare(RSMWeeklyRequestData o1, RSMWeeklyRequestData o2) {
            // Compares the keys as text, so the order matches numeric order only for keys of equal
            // length, e.g. 123 sorts before 130.
            return String.valueOf(o1.getStartDateSkey()).compareTo(String.valueOf(o2.getStartDateSkey()));
        }
    }

    /**
     * Copies each field of the given request into a new RSMWeeklyRequestData and appends that copy
     * to weeklyRequests. Later changes to the copy therefore do not touch the object from the
     * response list.
     */
    public void addWeeklyDataToList(RSMWeeklyRequestData originalList) throws Exception {
        try{
            RSMWeeklyRequestData tempRequestData = new RSMWeeklyRequestData();
            tempRequestData.setStatusCode(originalList.getStatusCode());
            tempRequestData.setModifiedDate(originalList.getModifiedDate());
            tempRequestData.setReasonCode(originalList.getReasonCode());
            tempRequestData.setStartDateSkey(originalList.getStartDateSkey());
            tempRequestData.setStaffGrpId(originalList.getStaffGrpId());
            tempRequestData.setEndTime(originalList.getEndTime());
            tempRequestData.setEndDateSkey(originalList.getEndDateSkey());
            tempRequestData.setEmployeeName(originalList.getEmployeeName());
            tempRequestData.setApprovedDeclinedBy(originalList.getApprovedDeclinedBy());
            tempRequestData.setApprovedDeclinedDateTime(originalList.getApprovedDeclinedDateTime());
            tempRequestData.setAssociateName(originalList.getAssociateName());
            tempRequestData.setReason(originalList.getReason());
            tempRequestData.setRequestedBy(originalList.getRequestedBy());
            tempRequestData.setRequestedDateTime(originalList.getRequestedDateTime());
            tempRequestData.setRequestNo(originalList.getRequestNo());
            tempRequestData.setRequestStatus(originalList.getRequestStatus());
            tempRequestData.setRequestType(originalList.getRequestType());
            tempRequestData.setNumOfResponses(originalList.getNumOfResponses());
            tempRequestData.setShiftSeqNo(originalList.getShiftSeqNo());
            tempRequestData.setGenShiftId(originalList.getGenShiftId());
            tempRequestData.setApproveDeclineAllowedToCurrentUser(originalList.isApproveDeclineAllowedToCurrentUser());
            tempRequestData.setEditAllowedToCurrentUser(originalList.isEditAllowedToCurrentUser());
            tempRequestData.setPermTempInd(originalList.getPermTempInd());
            tempRequestData.setPersonId(originalList.getPersonId());
            tempRequestData.setStartTime(originalList.getStartTime());
            tempRequestData.setBalance(originalList.getBalance());
            tempRequestData.setBalanceDate(originalList.getBalanceDate());
            tempRequestData.setComment(originalList.getComment());
            tempRequestData.setMgrComment(originalList.getMgrComment());
            tempRequestData.setMessage(originalList.getMessage());
            tempRequestData.setUnitId(originalList.getUnitId());
            tempRequestData.setUnitSkey(originalList.getUnitSkey());
            tempRequestData.setEmployeeHomeDeptId(originalList.getEmployeeHomeDeptId());
            tempRequestData.setPublicHoliday(originalList.getPublicHoliday());
            tempRequestData.setWeekInd(originalList.getWeekInd());
            tempRequestData.setNextWeekRequest(originalList.isNextWeekRequest());
            tempRequestData.setPreviousWeekRequest(originalList.isPreviousWeekRequest());
            tempRequestData.setDueDate(originalList.getDueDate());
            tempRequestData.setDuration(originalList.getDuration());
            tempRequestData.setIterationType(originalList.getIterationType());
            tempRequestData.setPreviousWeekRequest(originalList.isPreviousWeekRequest());
            // Needs weeklyRequests to have been created by getDailyRequests first; if it is null
            // this throws and the catch below only logs it.
            weeklyRequests.add(tempRequestData);
        }catch (Exception ex){
            // Exceptions are logged and swallowed, so the declared throws never reaches the
            // caller.
            ValmezaLogger.error(LOG_TAG, ex);
        }
    }

    @Override
    public void getDailyRequests(List<RSMWeeklyRequestData> requestsList) {

        try {

            if (!RSMStringManager.isListNullOrEmpty(requestsList)) {

                // Created only inside this branch, so a null or empty response leaves the previous
                // list as it was and goes straight to the error view.
                weeklyRequests = new ArrayList<>();

                for (int i = 0 ; i< requestsList.size(); i++) {
                    // When IS_WEEKLY is true, every element is offered to addPendingRequest.
                    // Otherwise only elements whose start date key, as a string, equals
                    // SELECTED_DATE are offered, e.g. key 123 matches "123".
                    if(RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                        // A catch per element, so one failing element does not skip the rest of
                        // the loop.
                        try {
                            addPendingRequest(requestsList.get(i));
                        } catch (Exception e) {
                            ValmezaLogger.error(LOG_TAG, e);
                        }
                    } else {
                        if(RSMGlobalData.getInstance().getString("SELECTED_DATE").equals(String.valueOf(requestsList.get(i).getStartDateSkey()))) {
                            try {
                                addPendingRequest(requestsList.get(i));
                            } catch (Exception e) {
                                ValmezaLogger.error(LOG_TAG, e);
                            }
                        }
                    }
                }

                // Filtering can drop every element, so the list may still be empty here even
                // though the response was not.
                if (RSMStringManager.isListNullOrEmpty(weeklyRequests)) {
                    // failure state
                    stopProgressBar();
                    mRequestRecyclerView.setVisibility(View.GONE);
                    mRequestErrTV.setVisibility(View.VISIBLE);
                }else {

                    // Ends the indicator that onCreateView started.
                    stopProgressBar();

                    mRequestErrTV.setVisibility(View.GONE);
                    mRequestRecyclerView.setVisibility(View.VISIBLE);

                    // Sorted before the adapter is built, so rows appear in start date key order.
                    Collections.sort(weeklyRequests, new CustomComparator());

                    // The fragment is passed as the adapter's RSMRequestListener, the interface
                    // implemented below by onReqApproveClick, onReqDeclineClick and
                    // onReqDetailsClick.
                    RSMRequestListAdapter adapterRequests = new RSMRequestListAdapter(getActivity(),weeklyRequests,detailsEditable,this);

                    mRequestRecyclerView.setAdapter(adapterRequests);
                }
            } else {
                // failure state
                stopProgressBar();
                mRequestRecyclerView.setVisibility(View.GONE);
                mRequestErrTV.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Creates the fragment with its title set directly and the rest of the values in the arguments
     * Bundle. This class reads back only START_DATE, END_DATE, REQUEST_COUNT and
     * IS_DETAILS_EDITABLE.
     */
    public static RSMRequestsFragment newInstance(String title,String startDate,String endDate,int openShiftsCount,int requestCount,int scheduleNoteCount,int payAlertsCount,boolean isEditable) {
        RSMRequestsFragment fragment = new RSMRequestsFragment();
        fragment.setTitle(title);
        Bundle args = new Bundle();
        args.putString("START_DATE",startDate);
        args.putString("END_DATE",endDate);
        args.putInt("OPEN_SHIFT_COUNT",openShiftsCount);
        args.putInt("REQUEST_COUNT",requestCount);
        args.putInt("SCHEDULE_NOTES_COUNT",scheduleNoteCount);
        args.putInt("PAY_ALERTS_COUNT",payAlertsCount);
        args.putBoolean("IS_DETAILS_EDITABLE",isEditable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                startDate = bundle.getString("START_DATE");
                endDate = bundle.getString("END_DATE");
                requestCount = bundle.getInt("REQUEST_COUNT");
                detailsEditable = bundle.getBoolean("IS_DETAILS_EDITABLE");
            }

            // The login context is stored as a JSON string; JSONObject throws if it is not valid
            // JSON, which sends control to the catch block.
            String lgCtx = (String) RSMGlobalData.getInstance().get(new TypeToken<String>(){}.getType(), "LOGIN_CONTEXT_DATA");

            JSONObject jResult = new JSONObject(lgCtx);

            // The fetch is issued before the filter is built, so a failure later in this method
            // does not stop the list from loading.
            requestServices.getDailyRequests(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),startDate,endDate,this);

            RSMFetchRequestCalendarFilterPostData fetchRequestCalendarFilterPostData = new RSMFetchRequestCalendarFilterPostData();
            // Category ids come from global data; the department and employee lists are left
            // empty.
            fetchRequestCalendarFilterPostData.setCategoryIds((List<String>) RSMGlobalData.getInstance().get(new TypeToken<List<String>>(){}.getType(), "CATEGORY_ID_LIST"));
            fetchRequestCalendarFilterPostData.setDepartmentIds(new ArrayList<>());
            fetchRequestCalendarFilterPostData.setEffDate(Integer.valueOf(startDate));
            fetchRequestCalendarFilterPostData.setEmployeeIds(new ArrayList<>());
            fetchRequestCalendarFilterPostData.setEndDate(Integer.valueOf(endDate));
            fetchRequestCalendarFilterPostData.setFunctionId("LEAVE_APPROVAL");
            fetchRequestCalendarFilterPostData.setHierarchyLocations(false);
            fetchRequestCalendarFilterPostData.setLocationUnitId(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));
            // The manager id is userBasicDetails.userId; getJSONObject and getString throw if
            // either key is missing.
            fetchRequestCalendarFilterPostData.setManagerId(jResult.getJSONObject("userBasicDetails").getString("userId"));
            fetchRequestCalendarFilterPostData.setOrgLevel(Integer.valueOf(RSMGlobalData.getInstance().getString("UNIT_ORG_LEVEL")));

            JSONArray uiCustomizationDetailsObj = jResult.getJSONArray("uiCustomizationDetails");

            for (int j = 0; j < uiCustomizationDetailsObj.length(); j++) {
                JSONObject innerObject = uiCustomizationDetailsObj.getJSONObject(j);
                if (!innerObject.has("reporteeType")) {
                    fetchRequestCalendarFilterPostData.setReporteeType("N");
                    continue;
                } else {
                    if ("D".equals(innerObject.getString("reporteeType"))) {
                        fetchRequestCalendarFilterPostData.setReporteeType("D");
                    } else if("I".equals(innerObject.getString("reporteeType"))){
                        fetchRequestCalendarFilterPostData.setReporteeType("I");
                    } else {
                        fetchRequestCalendarFilterPostData.setReporteeType("N");
                    }
                    break;
                }
            }

            fetchRequestCalendarFilterPostData.setRequestStatus("");

            Type filterPostDataType = new TypeToken<RSMFetchRequestCalendarFilterPostData>(){}.getType();
            // Saved to the shared RSMGlobalData store; nothing in this class reads it back.
            RSMGlobalData.getInstance().put(filterPostDataType, "REQUEST_FILTER_DATA_FOR_REPORTING_HIERARCHY", fetchRequestCalendarFilterPostData);

        } catch (Exception ex) {
            ValmezaLogger.error(LOG_TAG, ex);
            // Stops the indicator so a failure in this method does not leave it running.
            stopProgressBar();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.requests_fragment, container, false);
        // The views are bound on the inflated view, but the view returned to the framework is the
        // one from initialiseZoomView.
        View root = initialiseZoomView(view);
        try {
            ButterKnife.bind(this, view);
            // Stays visible until getDailyRequests or the catch in onActivityCreated stops it.
            showProgressBar(getActivity());
            // Created here because onActivityCreated, which the fragment lifecycle runs after
            // onCreateView, uses it at once.
            requestServices = new RSMRequestServices(getActivity());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mRequestRecyclerView.setLayoutManager(layoutManager);
            mRequestRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        } catch(Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
        return root;
    }

    @Override
    public void onReqApproveClick(RSMWeeklyRequestData reqData) {
        AlertDialog confirmDialog = new AlertDialog.Builder(getActivity()).create();
        confirmDialog.setTitle(getString(R.string.R_1000000000087));
        confirmDialog.setMessage(getString(R.string.R_1000000000132));
        confirmDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000521), new WeeklyRequestActionListener(this, reqData));
        confirmDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000718), new RequestsCancelClickListener(this));
        confirmDialog.show();
    }

    @Override
    public void onReqDeclineClick(RSMWeeklyRequestData reqData) {
        AlertDialog confirmDialog = new AlertDialog.Builder(getActivity()).create();
        confirmDialog.setTitle(getString(R.string.R_1000000000085));
        confirmDialog.setMessage(getString(R.string.R_1000000000133));
        confirmDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000521), new WeeklyRequestAltActionListener(this, reqData));
        confirmDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000718), new RequestsCancelClickListener(this));
        confirmDialog.show();
    }

    @Override
    public void onReqDetailsClick(RSMWeeklyRequestData requestData) {
        try {
            Intent intent= new Intent(getActivity(),RSMRequestDetailsTabActivity.class);
            Bundle args = new Bundle();
            args.putSerializable("REQUEST_DETAILS_DATA", requestData);
            args.putInt("REQUEST_COUNT",requestCount);
            args.putBoolean("IS_DETAILS_EDITABLE",detailsEditable);
            intent.putExtras(args);
            // Finishing the host activity before starting the next one removes it from the back
            // stack.
            getActivity().finish();
            startActivity(intent);
        } catch(Exception ex) {
            ValmezaLogger.error(LOG_TAG, ex);
        }
    }

    /**
     * Appends a copy of the request only if its type is DO, TO, SW, AD, EW, AV, OF, SHIFT or PH
     * and its status is P or R. Each condition tests a different type, so at most one copy is
     * added per call.
     */
    private void addPendingRequest(RSMWeeklyRequestData requestElement) throws Exception {
        try {
            // A null request type throws here and is logged by the catch; a null status only makes
            // the status test false.
            if (requestElement.getRequestType().equals("DO") && ("P".equals(requestElement.getRequestStatus()) || "R".equals(requestElement.getRequestStatus()))) {
                addWeeklyDataToList(requestElement);
            }
            if (requestElement.getRequestType().equals("TO") && ("P".equals(requestElement.getRequestStatus()) || "R".equals(requestElement.getRequestStatus()))) {
                addWeeklyDataToList(requestElement);
            }
            if (requestElement.getRequestType().equals("AB") && ("P".equals(requestElement.getRequestStatus()) || "R".equals(requestElement.getRequestStatus()))) {
                // absence requests are not listed
            }
            if (requestElement.getRequestType().equals("SW") && ("P".equals(requestElement.getRequestStatus()) || "R".equals(requestElement.getRequestStatus()))) {
                addWeeklyDataToList(requestElement);
            }
            if (requestElement.getRequestType().equals("AD") && ("P".equals(requestElement.getRequestStatus()) || "R".equals(requestElement.getRequestStatus()))) {
                addWeeklyDataToList(requestElement);
            }
            if (requestElement.getRequestType().equals("EW") && ("P".equals(requestElement.getRequestStatus()) || "R".equals(requestElement.getRequestStatus()))) {
                addWeeklyDataToList(requestElement);
            }
            if (requestElement.getRequestType().equals("AV") && ("P".equals(requestElement.getRequestStatus()) || "R".equals(requestElement.getRequestStatus()))) {
                addWeeklyDataToList(requestElement);
            }
            if (requestElement.getRequestType().equals("OF") && ("P".equals(requestElement.getRequestStatus()) || "R".equals(requestElement.getRequestStatus()))) {
                addWeeklyDataToList(requestElement);
            }
            if (requestElement.getRequestType().equals("SHIFT") && ("P".equals(requestElement.getRequestStatus()) || "R".equals(requestElement.getRequestStatus()))) {
                addWeeklyDataToList(requestElement);
            }
            if (requestElement.getRequestType().equals("PH") && ("P".equals(requestElement.getRequestStatus()) || "R".equals(requestElement.getRequestStatus()))) {
                addWeeklyDataToList(requestElement);
            }
        } catch(Exception e) {
            ValmezaLogger.error(LOG_TAG,e);
        }
    }

    /**
     * Approves a request: "DO" goes to approveLeave, and any other type goes to
     * approveTimeOffRequest, which also takes the start time. Both use empty notes.
     */
    final void approveRequest(RSMWeeklyRequestData reqData) throws Exception {
        try {
            // A service is created for each call from the server URL.
            RSMRequestCalendarServices requestCalendarService = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
            showProgressBar(getActivity());
            if ("DO".equals(reqData.getRequestType())) {
                RSMRequestNotesPostData postData = new RSMRequestNotesPostData();
                postData.setNotes("");
                Call<JsonObject> executeApproveLeave = requestCalendarService.approveLeave(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), RSMGlobalData.getInstance().getString("USER_ID"), reqData.getPersonId(), reqData.getStartDateSkey(), postData);
                // enqueue returns at once; RequestsUpdateCallback receives the response.
                executeApproveLeave.enqueue(new RequestsUpdateCallback(this));
            } else {
                RSMRequestNotesPostData postData = new RSMRequestNotesPostData();
                postData.setNotes("");
                Call<JsonObject> executeApproveTO = requestCalendarService.approveTimeOffRequest(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), RSMGlobalData.getInstance().getString("USER_ID"),reqData.getPersonId(), reqData.getStartDateSkey(), reqData.getStartTime(), postData);
                executeApproveTO.enqueue(new RequestsUpdateCallback(this));
            }
        } catch (Exception ex) {
            // Only building the call can fail here, so the indicator is stopped on that path.
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, ex);
        }
    }

    /**
     * Declines a request: "DO" and "TO" use their own endpoints, keyed by person and start date.
     * The time-off endpoint also takes the start time.
     */
    final void declineRequest(RSMWeeklyRequestData reqData) throws Exception {
        try {
            showProgressBar(getActivity());
            RSMRequestCalendarServices requestCalendarService = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
            showProgressBar(getActivity());
            Call<JsonObject> executeDecline = null;
            if ("DO".equals(reqData.getRequestType())) {
                RSMRequestNotesPostData postData = new RSMRequestNotesPostData();
                postData.setNotes("");
                executeDecline = requestCalendarService.declineDayOffRequest(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), RSMGlobalData.getInstance().getString("USER_ID"),reqData.getPersonId(), reqData.getStartDateSkey(), postData);
            } else if ("TO".equals(reqData.getRequestType())) {
                RSMRequestNotesPostData postData = new RSMRequestNotesPostData();
                postData.setNotes("");
                executeDecline = requestCalendarService.declineTimeOffRequest(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), RSMGlobalData.getInstance().getString("USER_ID"), reqData.getPersonId(), reqData.getStartDateSkey(), reqData.getStartTime(), postData);
            } else {
                // Every other type uses declineRequestPostCall with the type mapped by
                // RSMUtility.getRespRequestType and the request number.
                executeDecline = requestCalendarService.declineRequestPostCall(RSMUtility.getRespRequestType(reqData.getRequestType()), reqData.getRequestNo());
            }
            // RequestsSaveCallback receives the response.
            executeDecline.enqueue(new RequestsSaveCallback(this));
        } catch (Exception ex) {
            ValmezaLogger.error(LOG_TAG, ex);
        } finally {
            // Runs right after enqueue returns, or after a failure, so the indicator is hidden
            // before any response arrives.
            stopProgressBar();
        }
    }

}
