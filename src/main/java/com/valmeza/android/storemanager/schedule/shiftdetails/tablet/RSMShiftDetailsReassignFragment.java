/*
 * Shows the people a shift can be reassigned to, from the user's own store or from nearby stores,
 * and sends the chosen reassignment to the server. onCreateView reads the shift, the associate
 * maps and the flags from RSMGlobalData, styles the toggle for the own-store list and requests
 * that list. The two toggle handlers clear the shown rows and request the matching list.
 * setReassignList turns a person-to-entries map into sorted rows for the adapter. An assign click
 * either reassigns at once or first checks predictability pay eligibility, and
 * onReasonCodeSelected resumes the reassignment with the chosen codes.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMPredictabilityPayEligibleResult;
import com.google.gson.JsonObject;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.schedule.adapter.RSMShiftDetailsReassignAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMPredictabilityPayReasonCodesPostData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMReassignCustomData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class RSMShiftDetailsReassignFragment extends PagerFragment implements RSMShiftDetailsReassignAdapter.RSMReassignShiftInterface, RSMPredictabilityFragment.ReasonCodeListener {


    /**
     * Wraps the simple class name in dollar signs, giving "$RSMShiftDetailsReassignFragment$".
     */
    static final String logTag = "$" + RSMShiftDetailsReassignFragment.class.getSimpleName() + "$";
    /**
     * Own-store associates keyed by integer person id, read from "ASSOCIATE_MAP" in onCreateView;
     * onAssignBtnClicked looks a name up here first.
     */
    private Map<Integer, RSMSchActiveUsersData> associates;
    @Bind(R.id.myStoreReassignBtn)
    Button myStoreReassignBtn;
    @Bind(R.id.nearByStoreReassignBtn)
    Button nearByStoreReassignBtn;
    @Bind(R.id.edt_search)
    EditText edt_search;
    @Bind(R.id.crossStoreLL)
    LinearLayout crossStoreLL;
    @Bind(R.id.listHeader)
    LinearLayout listHeader;
    @Bind(R.id.headerLL)
    RelativeLayout headerLL;
    /**
     * Nearby-store associates keyed by person id as a string, so lookups convert with
     * String.valueOf, while setReassignList compares the keys numerically.
     */
    Map<String, RSMNearByStoreData> nearByStoreAssociates;
    RSMScheduleShiftsData shiftData;
    RSMSchActiveUsersData associateData;
    RSMShiftDetailsReassignAdapter reassignAdapter;
    /**
     * Starts true to match the initial button styling. It decides which branch setReassignList
     * uses to name each row.
     */
    private boolean isMyStoreSelected = true;
    @Bind(R.id.sch_details_reassign_list)
    RecyclerView mSchDetailsReassignList;
    @Bind(R.id.tv_reassign_err)
    TextView mReassignErrTv;
    /**
     * reassignList holds the full sorted result of the last load, and filteredReassignList is the
     * list given to the adapter. setReassignList appends to filteredReassignList without clearing
     * it, so it must be cleared before each reload, as both toggle handlers do.
     */
    List<RSMReassignCustomData> reassignList = new ArrayList<>();
    List<RSMReassignCustomData> filteredReassignList = new ArrayList<>();
    String selectedPersonName = "";
    private String selectedDate;
    /**
     * Kept from the assign click until onReasonCodeSelected, which receives only the reason codes.
     */
    private int selectedAssociateId;

    public static RSMShiftDetailsReassignFragment newInstance(String title) {
        RSMShiftDetailsReassignFragment fragment = new RSMShiftDetailsReassignFragment();
        fragment.setTitle(title);
        return fragment;
    }

    /**
     * Sends the generated shift id, the context unit id, the shift sequence number and the
     * above-store login flag; the response is handled asynchronously by ReassignResponseCallback.
     * If building or enqueuing the call throws, the progress bar started by the caller is stopped
     * here.
     */
    public void getReassignList() {
        try {
            RSMShiftDetailsDataServices reassignService = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class,
                    RSMStringManager.getServerUrl(context), context);
            String genShiftId = RSMGlobalData.getInstance().getString("GEN_SHIFT_ID");
            Call<Map<String,Map<String,List<String>>>> associatesListCall = reassignService.getReassignList(genShiftId, RSMScheduleContextCommons.getUnitId(shiftData), shiftData.getShiftSeqNo(), RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN"));

            associatesListCall.enqueue(new ReassignResponseCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Same request for nearby stores, except the above-store flag is always sent as false and the
     * response goes to ReassignFilteredResponseCallback.
     */
    public void getReassignListForNearByStores() {
        try {
            RSMShiftDetailsDataServices reassignService = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class,
                    RSMStringManager.getServerUrl(context), context);
            String genShiftId = RSMGlobalData.getInstance().getString("GEN_SHIFT_ID");
            Call<Map<String,Map<String,List<String>>>> associatesListCall = reassignService.getReassignListForNearByStore(genShiftId, RSMScheduleContextCommons.getUnitId(shiftData), shiftData.getShiftSeqNo(), false);
            associatesListCall.enqueue(new ReassignFilteredResponseCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    /**
     * Records the chosen associate and a display name, then takes one of two paths. With reason
     * codes available, it checks predictability pay eligibility. Otherwise it reassigns at once
     * with empty reason codes.
     */
    @Override
    public void onAssignBtnClicked(int associateId, int position) {
        try {
            showProgressBar();
            this.selectedAssociateId = associateId;
            // The own-store map is checked before the nearby map. When neither map holds the id,
            // selectedPersonName keeps its earlier value.
            if (associates.containsKey(this.selectedAssociateId)) {
                this.selectedPersonName = associates.get(this.selectedAssociateId).getDisplayName();
            } else if (nearByStoreAssociates.containsKey(String.valueOf(selectedAssociateId))){
                this.selectedPersonName = nearByStoreAssociates.get(String.valueOf(selectedAssociateId)).getDisplayName();
            }
            List<RSMDropDownModel> predictReasonModelList = RSMGlobalData.getInstance().get(
                    new TypeToken<List<RSMDropDownModel>>() {
                    }.getType(),
                    "PREDICT_PAY_DROP_DOWN_MODELS");
            // All three conditions are needed for the eligibility path: RTA integration on,
            // predictability pay allowed, and a non-empty reason code list.
            if ((RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION") && RSMGlobalData.getInstance().getBoolean("ALLOW_PREDICTABILITY_PAY") && !RSMUtility.isEmpty(predictReasonModelList))){
                checkPredictabilityEligibility(associateId, predictReasonModelList);
            }else{
                reassignShift(associateId,"","");
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
            stopProgressBar("");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sch_details_reassign_fragment, container, false);
        // Views are bound against the inflated layout, but the zoom wrapper root is what is
        // returned.
        View root = initialiseZoomView(view);
        try {
            ButterKnife.bind(this, view);
            shiftData = (RSMScheduleShiftsData) RSMGlobalData.getInstance().get(
                    new TypeToken<RSMScheduleShiftsData>() {
                    }.getType(),
                    "SHIFT_DATA");
            associateData = (RSMSchActiveUsersData) RSMGlobalData.getInstance().get(
                    new TypeToken<RSMSchActiveUsersData>() {
                    }.getType(),
                    "ASSOCIATE_DATA");
            // In weekly view the date comes from the shift's start date key; in daily view it
            // comes from the stored selected date.
            if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                selectedDate = String.valueOf(shiftData.getStartDateSkey());
            } else {
                selectedDate = RSMGlobalData.getInstance().getString("SELECTED_DATE");
            }

            Map<String, String> contextFnMap = RSMGlobalData.getInstance().get(
                    new TypeToken<Map<String, String>>() {
                    }.getType(),
                    "CONTEXT_AUTHORIZATION_FN_MAP");
            // An above-store login always hides the store toggle. Otherwise the toggle shows only
            // when the nearby-store read function maps to "Y".
            if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")){
                crossStoreLL.setVisibility(View.GONE);
            }else if ("Y".equals(contextFnMap.get(getString(R.string.ALLOW_NEARBY_STORE_OPERATIONS_READ)))) {
                crossStoreLL.setVisibility(View.VISIBLE);
            } else {
                crossStoreLL.setVisibility(View.GONE);
            }
            // Both maps are read once here. onAssignBtnClicked falls through to
            // nearByStoreAssociates whenever an id is missing from associates.
            associates = RSMGlobalData.getInstance().get(
                    new TypeToken<Map<Integer, RSMSchActiveUsersData>>() {
                    }.getType(),
                    "ASSOCIATE_MAP");
            nearByStoreAssociates = RSMGlobalData.getInstance().get(
                    new TypeToken<Map<String, RSMNearByStoreData>>() {
                    }.getType(),
                    "NEARBY_STORE_ASSOCIATE_DATA");

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mSchDetailsReassignList.setLayoutManager(layoutManager);
            mSchDetailsReassignList.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

            // The initial styling marks the own-store button as selected, matching both
            // isMyStoreSelected and onMyStoreClick.
            nearByStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
            nearByStoreReassignBtn.setBackgroundColor(Color.TRANSPARENT);
            myStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
            myStoreReassignBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_blue_button));

            edt_search.addTextChangedListener(new ReassignSearchTextWatcher(this));

            // The progress bar is stopped by setReassignList, or here in getReassignList if the
            // call cannot be built.
            showProgressBar();
            getReassignList();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ValmezaLogger.debug("onDetach", "onDetach Called [Reassign]");
    }

    @OnClick(R.id.myStoreReassignBtn)
    void onMyStoreClick() {
        try {
            // The flag is set before the request so setReassignList takes the own-store branch.
            // Clearing the list keeps rows from the previous load from being appended again.
            isMyStoreSelected = true;
            filteredReassignList.clear();
            nearByStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
            nearByStoreReassignBtn.setBackgroundColor(Color.TRANSPARENT);
            myStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
            myStoreReassignBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_blue_button));
            showProgressBar();
            getReassignList();
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.nearByStoreReassignBtn)
    void onNearByStoreClick() {
        try {
            // The flag is set to false so setReassignList names rows from nearByStoreAssociates.
            isMyStoreSelected = false;
            filteredReassignList.clear();
            nearByStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
            nearByStoreReassignBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_blue_button));
            myStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
            myStoreReassignBtn.setBackgroundColor(Color.TRANSPARENT);
            showProgressBar();
            getReassignListForNearByStores();
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void onReasonCodeSelected(String storeEmpReasonCode, String associateEmpReasonCode){
        showProgressBar();
        // Uses the associate id stored by onAssignBtnClicked, since this listener passes only the
        // two codes.
        reassignShift(selectedAssociateId,storeEmpReasonCode,associateEmpReasonCode);
    }

    public void reassignShift(int associateId,String storeEmpReasonCode,String associateEmpReasonCode) {
        try {
            RSMPredictabilityPayReasonCodesPostData predictabilityPayReasonCodesPostData = new RSMPredictabilityPayReasonCodesPostData();
            // On the direct path from onAssignBtnClicked both codes are empty strings.
            predictabilityPayReasonCodesPostData.setSourceEmpReasonCd(storeEmpReasonCode);
            predictabilityPayReasonCodesPostData.setTargetEmpReasonCd(associateEmpReasonCode);
            // Both the context unit id and the shift's own unit id are sent. The date key is taken
            // from the shift's start date, not from selectedDate.
            RSMShiftDetailsDataServices reassignService = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class,
                    RSMStringManager.getServerUrl(context), context);
            // the shift is reassigned for the whole day: minutes 0 to 1440
            Call<JsonObject> reassignShiftCall = reassignService.reassignShiftWithReasonCode(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), RSMScheduleContextCommons.getUnitId(shiftData), shiftData.getShiftSeqNo(), shiftData.getUnitId(), associateId, String.valueOf(shiftData.getStartDateSkey()), 0, 1440, predictabilityPayReasonCodesPostData);
            reassignShiftCall.enqueue(new ReassignShiftCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    public void setReassignList(Map<String, Map<String, List<String>>> jsonMap) throws Exception {
        // customList1 collects rows with a blank description and customList2 the rest, so that
        // blank ones can be listed first.
        List<RSMReassignCustomData> customList1 = new ArrayList<>();
        List<RSMReassignCustomData> customList2 = new ArrayList<>();
        reassignList.clear();
        // When RSMUtility.isEmpty reports no data, the error text replaces the list, the header
        // and the search box.
        if (!RSMUtility.isEmpty(jsonMap)) {
            stopProgressBar("");
            mReassignErrTv.setVisibility(View.GONE);
            mSchDetailsReassignList.setVisibility(View.VISIBLE);
            edt_search.setVisibility(View.VISIBLE);
            // The associate map is read again from global data on each load instead of using the
            // associates field.
            Map<Integer, RSMSchActiveUsersData> activeUsersMap = RSMGlobalData.getInstance().get(
                    new TypeToken<Map<Integer, RSMSchActiveUsersData>>() {
                    }.getType(),
                    "ASSOCIATE_MAP");
            for (Map.Entry<String, Map<String, List<String>>> mapEntry : jsonMap.entrySet()) {
                for (Map.Entry<String, List<String>> subMapEntry : mapEntry.getValue().entrySet()) {
                    RSMReassignCustomData customData = new RSMReassignCustomData();
                    // Keys are person ids as decimal strings; a non-numeric key makes parseInt
                    // throw, and the exception leaves this method.
                    String personId = mapEntry.getKey();
                    RSMSchActiveUsersData user = activeUsersMap.get(Integer.parseInt(personId));
                    // Nearby rows are matched by numeric value, so keys "07" and "7" match. If no
                    // key matches, the row keeps no name and no unit.
                    if (!isMyStoreSelected) {
                        for (String associatePerson : nearByStoreAssociates.keySet()) {
                            if (Integer.parseInt(personId) == Integer.parseInt(associatePerson)) {
                                customData.setPersonName(nearByStoreAssociates.get(associatePerson).getDisplayName());
                                customData.setUnitName(nearByStoreAssociates.get(associatePerson).getHomeUnitId());
                                break;
                            }
                        }
                    } else {
                        // For an above-store login, a row is kept only if its user exists and
                        // shares a home unit with the person the shift is currently assigned to.
                        if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                            RSMSchActiveUsersData assignedUser = activeUsersMap.get(shiftData.getAssignedTo());
                            if (user == null || !user.getHomeUnitId().equals(assignedUser.getHomeUnitId())) {
                                continue;
                            }
                        }
                        if (user == null) {
                            continue;
                        }
                        customData.setPersonName(RSMUtility.isStringNullOrEmpty(user.getDisplayName()) ? "" : user.getDisplayName());
                        customData.setUnitName(user.getHomeUnitId());

                    }
                    // Joins the non-empty strings with commas. The description is captured before
                    // each trailing comma is added. For example, ["A", "", "B"] gives desc "A,B".
                    StringBuilder stringBuilder = new StringBuilder();
                    String desc = "";
                    for (String subMapValue : subMapEntry.getValue()) {
                        if (!RSMUtility.isStringNullOrEmpty(subMapValue)) {
                            stringBuilder.append(subMapValue);
                            desc = stringBuilder.toString().trim();
                            if (subMapValue.length() > 0) {
                                stringBuilder.append(",");
                            }
                        }

                    }

                    // Person id and description are set after naming, for rows from either branch.
                    customData.setPersonId(Integer.parseInt(personId));
                    customData.setReassignDesc(desc);

                    /** div custData based on dynDescription; only the first usable entry per person is taken */
                    if ("".equals(customData.getReassignDesc())) {
                        // A row with no usable strings has description "" and joins the first
                        // group.
                        customList1.add(customData);
                        break;
                    }
                    customList2.add(customData);
                    break;

                }
            }

            /** sort customList1*/
            Collections.sort(customList1, new CustomComparator());
            // Final order is the blank-description rows by name, then the described rows by name.
            reassignList.addAll(customList1);
            /** sort customList2*/
            Collections.sort(customList2, new CustomComparator());
            reassignList.addAll(customList2);

            // The adapter shows this copy, so the full list stays in reassignList.
            filteredReassignList.addAll(reassignList);

            // If every entry was skipped, the error view is shown, just as for an empty response.
            if (filteredReassignList.isEmpty()) {
                mReassignErrTv.setVisibility(View.VISIBLE);
                mSchDetailsReassignList.setVisibility(View.GONE);
                listHeader.setVisibility(View.GONE);
                edt_search.setVisibility(View.GONE);
            } else {
                // A new adapter is made on each load over the same filteredReassignList instance.
                reassignAdapter = new RSMShiftDetailsReassignAdapter(getActivity(), filteredReassignList, this);
                mSchDetailsReassignList.setAdapter(reassignAdapter);
            }

        } else {
            stopProgressBar("");
            mReassignErrTv.setVisibility(View.VISIBLE);
            mSchDetailsReassignList.setVisibility(View.GONE);
            listHeader.setVisibility(View.GONE);
            edt_search.setVisibility(View.GONE);
        }

    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    /**
     * Asks the server whether reassigning to this associate qualifies for predictability pay. The
     * reason code list and the associate id go to ReassignEligibilityCallback, which handles the
     * answer.
     */
    private void checkPredictabilityEligibility(int associateId, List<RSMDropDownModel> storeDropDownItems) {
        try {
            showProgressBar();
            RSMShiftDetailsDataServices reassignService = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class,
                    RSMStringManager.getServerUrl(context), context);
            String genShiftId = RSMGlobalData.getInstance().getString("GEN_SHIFT_ID");
            // The home unit of associateData is sent with the chosen associate id and the shift's
            // start date key.
            Call<RSMPredictabilityPayEligibleResult> eligibilityCall = reassignService.getEligibilityOfPredictabilityPayForReassign(genShiftId, RSMScheduleContextCommons.getUnitId(shiftData), shiftData.getShiftSeqNo(), associateData.getHomeUnitId(), associateId, String.valueOf(shiftData.getStartDateSkey()));
            eligibilityCall.enqueue(new ReassignEligibilityCallback(this, storeDropDownItems, this, associateId));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Case-insensitive order by person name. Entries with a null or empty name sort after named
     * entries and compare equal to each other.
     */
    public class CustomComparator implements Comparator<RSMReassignCustomData> {
        @Override
        public int compare(RSMReassignCustomData o1, RSMReassignCustomData o2) {
            if (!RSMUtility.isStringNullOrEmpty(o1.getPersonName()) && !RSMUtility.isStringNullOrEmpty(o2.getPersonName())) {
                // Names are lowercased before comparing, so "alice" sorts before "Bob".
                return o1.getPersonName().toLowerCase().compareTo(o2.getPersonName().toLowerCase());
            }
            return Boolean.compare(RSMUtility.isStringNullOrEmpty(o1.getPersonName()), RSMUtility.isStringNullOrEmpty(o2.getPersonName()));
        }

    }
}
