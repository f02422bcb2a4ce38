/*
 * Shows, in a pager page, the people a shift can be reassigned to, split into a my-store tab and a
 * nearby-stores tab, and sends the chosen reassignment to the server. onCreateView reads the
 * shift, the associate maps and the authorization map from RSMGlobalData and requests the my-store
 * list, and each tab button requests its own list through RSMShiftDetailsDataServices.
 * setReassignList turns a person-keyed reasons map into sorted rows in reassignList and
 * displayList, using isMyStoreTab to pick which map supplies person details. Choosing a person
 * stores selectedPosition, then either checks predictability pay eligibility first or calls
 * reassignShift at once; a later result with request code 2 reuses selectedPosition with the
 * chosen reason codes.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.schedule.adapter.RSMShiftDetailsReassignAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.shiftdetails.adapter.RSMShiftDetailsReassignPhoneAdapter;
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
import java.util.Objects;

public class RSMShiftDetailsReassignPhoneFragment extends PagerFragment implements RSMShiftDetailsReassignAdapter.RSMReassignShiftInterface {

    /**
     * The simple class name wrapped in dollar signs, passed to every ValmezaLogger.error call in
     * this class.
     */
    static final String logTag = "$" + RSMShiftDetailsReassignPhoneFragment.class.getSimpleName() + "$";
    /**
     * Key of the person picked in onAssignClicked; it is looked up in associateMap as an Integer
     * and in nearByStoreMap as its String form, and onActivityResult reuses it after the
     * reason-code screen returns.
     */
    private int selectedPosition;
    /**
     * Associates keyed by numeric person id, read from RSMGlobalData under ASSOCIATE_MAP; it
     * supplies row details on the my-store tab and the home unit used by the above-store filter.
     */
    private Map<Integer, RSMSchActiveUsersData> associateMap;
    /**
     * Nearby-store associates keyed by the person id as a String, so lookups must use
     * String.valueOf rather than the Integer key used for associateMap.
     */
    private Map<String, RSMNearByStoreData> nearByStoreMap;
    private String selectedDate;
    /**
     * True while the my-store tab is active; setReassignList reads it to choose which map fills
     * the rows, so it must be set before the matching list response is processed.
     */
    private boolean isMyStoreTab = true;
    @Bind(R.id.sch_details_reassign_list)
    RecyclerView mSchDetailsReassignList;
    RSMShiftDetailsReassignPhoneAdapter reassignAdapter;
    @Bind(R.id.crossStoreLL)
    LinearLayout crossStoreLL;
    @Bind(R.id.ib_search)
    ImageButton ibSearch;
    @Bind(R.id.RLButtonsHeader)
    RelativeLayout RLButtonsHeader;
    @Bind(R.id.edt_search)
    EditText edtSearch;
    @Bind(R.id.btnClearSearch)
    ImageButton btnClearSearch;
    @Bind(R.id.RLSearchHeader)
    RelativeLayout RLSearchHeader;
    /**
     * Full sorted result of the last setReassignList call: rows without a reason first, then rows
     * with one.
     */
    List<RSMReassignCustomData> reassignList = new ArrayList<>();
    /**
     * Copy of reassignList handed to the adapter; it is cleared on each tab switch before the new
     * request is sent.
     */
    List<RSMReassignCustomData> displayList = new ArrayList<>();
    RSMSchActiveUsersData associateData;
    RSMScheduleShiftsData shiftData;
    String selectedPersonName = "";
    @Bind(R.id.tv_reassign_err)
    TextView mReassignErrTv;
    @Bind(R.id.myStoreReassignBtn)
    Button myStoreReassignBtn;
    @Bind(R.id.nearByStoreReassignBtn)
    Button nearByStoreReassignBtn;


    /**
     * Factory used instead of a constructor so that the pager title is set through
     * PagerFragment.setTitle.
     */
    public static RSMShiftDetailsReassignPhoneFragment newInstance(String aTitle) {
        RSMShiftDetailsReassignPhoneFragment fragment = new RSMShiftDetailsReassignPhoneFragment();
        fragment.setTitle(aTitle);
        return fragment;
    }

    public void getReassignList() {
        try {
            // Reset here as well as in the tab handler, so the first load from onCreateView is
            // also treated as the my-store tab by setReassignList.
            isMyStoreTab = true;
            // Sends the generated shift id, the shift's unit id and sequence number, and the
            // above-store login flag; the response goes to ReassignListCallback.
            RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class,
                    RSMStringManager.getServerUrl(context), context)
                    .getReassignList(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
                            RSMScheduleContextCommons.getUnitId(shiftData), shiftData.getShiftSeqNo(), RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN"))
                    .enqueue(new ReassignListCallback(this));
        } catch (Exception exception) {
            // Only reached when building or enqueuing the request throws, so the progress bar
            // started by the caller does not stay up.
            stopProgressBar("");
            ValmezaLogger.error(logTag, exception);
        }
    }

    public void getReassignListForNearByStores() {
        // Same request shape as getReassignList but through the nearby-store endpoint, with the
        // above-store flag always sent as false and the response handled by ReassignListCallback2.
        // isMyStoreTab is not changed here; onNearByStoreReassignBtnClicked sets it to false
        // first.
        try {
            RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class,
                    RSMStringManager.getServerUrl(context), context)
                    .getReassignListForNearByStore(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), RSMScheduleContextCommons.getUnitId(shiftData),
                            shiftData.getShiftSeqNo(), false)
                    .enqueue(new ReassignListCallback2(this));
        } catch (Exception exception) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, exception);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled results and results without an intent are ignored, so no reassignment is sent
        // unless the launched screen returned RESULT_OK.
        if (intent != null && resultCode == Activity.RESULT_OK) {
            try {
                Bundle bundle = intent.getExtras();
                // Request code 2 carries the predictability pay reason codes; the shift goes to
                // selectedPosition as stored by onAssignClicked, so that method must have run
                // first.
                if (requestCode == 2) {
                    showProgressBar();
                    String sourceCode = bundle.getString("SELECTED_PREDICT_PAY_REASON_SOURCE");
                    String targetCode = bundle.getString("SELECTED_PREDICT_PAY_REASON_TARGET");
                    reassignShift(selectedPosition, sourceCode, targetCode);
                }
            } catch (Exception e) {
                // A missing extras bundle ends up here as an exception and is only logged.
                ValmezaLogger.error(logTag, e);
            }
        }
    }

    @Override
    public void onAssignBtnClicked(int index, int selectedIndex) {
        hideSoftKeyboard();
        ReassignPhoneActionSheet sheet = new ReassignPhoneActionSheet(this, context, index);
        sheet.setUpWithRecycler(mSchDetailsReassignList, selectedIndex);
    }

    /**
     * The index is treated as a person id: it is looked up in associateMap first and, only if
     * absent there, in nearByStoreMap under its String form; a person found in neither map leaves
     * selectedPersonName as it was from the last pick.
     */
    public void onAssignClicked(int index) {
        try {
            showProgressBar();
            selectedPosition = index;
            if (associateMap.containsKey(selectedPosition)) {
                selectedPersonName = associateMap.get(selectedPosition).getDisplayName();
            } else if (nearByStoreMap.containsKey(String.valueOf(selectedPosition))) {
                selectedPersonName = nearByStoreMap.get(String.valueOf(selectedPosition)).getDisplayName();
            }
            // Predictability pay dropdown models; an empty or missing list skips the eligibility
            // check.
            List<?> predictList = RSMGlobalData.getInstance().get(new PredictPayListType(this).getType(), "PREDICT_PAY_DROP_DOWN_MODELS");
            // Eligibility is checked only when RTA integration and predictability pay are both
            // enabled and reason models exist; otherwise the shift is reassigned at once with
            // empty reason codes.
            if (RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION") && RSMGlobalData.getInstance().getBoolean("ALLOW_PREDICTABILITY_PAY") && !RSMUtility.isEmpty(predictList)) {
                checkPredictabilityEligibility(selectedPosition);
            } else {
                reassignShift(selectedPosition, "", "");
            }
        } catch (Exception e) {
            // Failures here are logged without stopping the progress bar shown at the top of the
            // method.
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.btnClearSearch)
    public void onBtnClearSearchClicked() {
        // Clearing the text also notifies ReassignSearchWatcher, since setText fires the
        // TextWatchers registered on the field.
        edtSearch.setText("");
        RLButtonsHeader.setVisibility(View.VISIBLE);
        RLSearchHeader.setVisibility(View.GONE);
        hideSoftKeyboard();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.sch_details_reassign_phone_fragment, container, false);
        // The inflated layout is wrapped by initialiseZoomView, and that wrapper, not v, is
        // returned, even when the setup below throws.
        View zoom = initialiseZoomView(v);
        try {
            ButterKnife.bind(this, v);

            // Each type token's getType() tells RSMGlobalData which generic type is stored under
            // the key; shiftData must be present because every request method dereferences it.
            shiftData = RSMGlobalData.getInstance().get(new ShiftDataType(this).getType(), "SHIFT_DATA");
            associateMap = RSMGlobalData.getInstance().get(new AssociateMapType(this).getType(), "ASSOCIATE_MAP");
            nearByStoreMap = RSMGlobalData.getInstance().get(new NearByStoreMapToken(this).getType(), "NEARBY_STORE_ASSOCIATE_DATA");

            // The weekly view takes the date from the shift's start date key; otherwise the value
            // stored under SELECTED_DATE is used.
            if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                selectedDate = String.valueOf(shiftData.getStartDateSkey());
            } else {
                selectedDate = RSMGlobalData.getInstance().getString("SELECTED_DATE");
            }
            associateData = RSMGlobalData.getInstance().get(new ReassignActiveUsersTypeToken(this).getType(), "ASSOCIATE_DATA");

            Map<String, String> contextAuthMap = RSMGlobalData.getInstance().get(new ReassignStringMapToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            // The nearby tab is shown only when the authorization value is exactly "Y"; a missing
            // key yields null and hides it.
            if ("Y".equals(contextAuthMap.get(getString(R.string.ALLOW_NEARBY_STORE_OPERATIONS_READ)))) {
                crossStoreLL.setVisibility(View.VISIBLE);
            } else {
                crossStoreLL.setVisibility(View.GONE);
            }
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mSchDetailsReassignList.setLayoutManager(mLayoutManager);
            mSchDetailsReassignList.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

            // Initial styling marks my store as the selected tab, matching the default of true in
            // isMyStoreTab.
            nearByStoreReassignBtn.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.rsm_black_color));
            nearByStoreReassignBtn.setBackgroundColor(Color.TRANSPARENT);
            myStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
            myStoreReassignBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.left_rounded_blue_button));
            edtSearch.addTextChangedListener(new ReassignSearchWatcher(this));

            // Progress is shown before the request; setReassignList stops it on both of its
            // branches, and the catch in getReassignList stops it if the request cannot be sent.
            showProgressBar();
            getReassignList();
        } catch (Exception exception) {
            ValmezaLogger.error(logTag, exception);
        }
        return zoom;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Bindings are released in onDestroy; a failure is only logged.
            ButterKnife.unbind(this);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.ib_search)
    public void onIbSearchClicked() {
        edtSearch.requestFocus();
        showSoftKeyboard();
        // Search mode swaps the tab buttons header for the search header; onBtnClearSearchClicked
        // swaps them back.
        RLButtonsHeader.setVisibility(View.GONE);
        RLSearchHeader.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.myStoreReassignBtn)
    public void onMyStoreReassignBtnClicked() {
        isMyStoreTab = true;
        // Cleared before the request so the previous tab's rows are not kept in the list the
        // adapter was given.
        displayList.clear();
        nearByStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
        nearByStoreReassignBtn.setBackgroundColor(Color.TRANSPARENT);
        myStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
        myStoreReassignBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.left_rounded_blue_button));
        showProgressBar();
        getReassignList();
    }

    @OnClick(R.id.nearByStoreReassignBtn)
    public void onNearByStoreReassignBtnClicked() {
        // Must be false before the nearby list is processed, since setReassignList reads it to
        // take row details from nearByStoreMap.
        isMyStoreTab = false;
        displayList.clear();
        nearByStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(),R.color.rsm_white_color));
        nearByStoreReassignBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.right_rounded_blue_button));
        myStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(),R.color.rsm_black_color));
        myStoreReassignBtn.setBackgroundColor(Color.TRANSPARENT);

        showProgressBar();
        getReassignListForNearByStores();
    }

    /**
     * position is passed through unchanged as the service's position argument; the empty strings
     * sent by onAssignClicked mean no reason codes.
     */
    public void reassignShift(int position, String sourceCode, String targetCode) {
        try {

            RSMPredictabilityPayReasonCodesPostData predictabilityPayReasonCodesPostData
                    = new RSMPredictabilityPayReasonCodesPostData();
            predictabilityPayReasonCodesPostData.setSourceEmpReasonCd(sourceCode);
            predictabilityPayReasonCodesPostData.setTargetEmpReasonCd(targetCode);

            // Besides the shift identifiers, this sends the shift's unit id, its start date key as
            // text, the fixed values 0 and 1440, and the reason codes in the post body; the reply
            // goes to ReassignShiftCallback.
            RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class,
                    RSMStringManager.getServerUrl(context), context)
                    .reassignShiftWithReasonCode(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
                            RSMScheduleContextCommons.getUnitId(shiftData), shiftData.getShiftSeqNo(),
                            shiftData.getUnitId(), position, String.valueOf(shiftData.getStartDateSkey()), 0, 1440, predictabilityPayReasonCodesPostData)
                    .enqueue(new ReassignShiftCallback(this));
        } catch (Exception exception) {
            // Uses the no-argument stopProgressBar, unlike the other catch blocks, which pass an
            // empty string.
            stopProgressBar();
            ValmezaLogger.error(logTag, exception);
        }
    }


    /**
     * Outer keys are person ids as numeric strings, so a non-numeric key throws
     * NumberFormatException out of this method; each inner map's values are lists of reason texts.
     * A null or empty map shows the error text and hides the list and the search button.
     */
    public void setReassignList(Map<String, Map<String, List<String>>> reassignmentList) throws Exception {
        List<RSMReassignCustomData> withDescList = new ArrayList<>();
        List<RSMReassignCustomData> nonDescList = new ArrayList<>();
        reassignList.clear();

        if (!RSMUtility.isEmpty(reassignmentList)) {
            stopProgressBar("");
            mReassignErrTv.setVisibility(View.GONE);
            mSchDetailsReassignList.setVisibility(View.VISIBLE);
            ibSearch.setVisibility(View.VISIBLE);

            for (Map.Entry<String, Map<String, List<String>>> pair : reassignmentList.entrySet()) {
                for (Map.Entry<String, List<String>> pair1 : pair.getValue().entrySet()) {
                    RSMSchActiveUsersData activeReassignedUsersData = null;
                    RSMReassignCustomData reassignData = new RSMReassignCustomData();
                    String personId = pair.getKey();
                    // Looked up on both tabs, but only the my-store branch reads it.
                    if (associateMap.containsKey(Integer.parseInt(personId))) {
                        activeReassignedUsersData = associateMap.get(Integer.parseInt(personId));
                    }
                    if (isMyStoreTab) {
                        // Above-store logins keep only people whose home unit equals that of the
                        // shift's currently assigned associate.
                        if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                            RSMSchActiveUsersData myStoreActiveUsersData = associateMap.get(shiftData.getAssignedTo());
                            if (activeReassignedUsersData == null || !activeReassignedUsersData.getHomeUnitId().equals(myStoreActiveUsersData.getHomeUnitId())) {
                                continue;
                            }
                        }
                        // People absent from associateMap get no row on the my-store tab; continue
                        // moves to the next inner entry of the same person, which fails the same
                        // check, so the person is skipped entirely.
                        if (activeReassignedUsersData == null) {
                            continue;
                        }

                        String displayName = RSMUtility.isStringNullOrEmpty(activeReassignedUsersData.getDisplayName()) ? "" : activeReassignedUsersData.getDisplayName();
                        reassignData.setPersonName(displayName);
                        String firstName = RSMUtility.isStringNullOrEmpty(activeReassignedUsersData.getFirstName()) ? "" : activeReassignedUsersData.getFirstName();
                        reassignData.setFirstName(firstName);
                        String lastName = RSMUtility.isStringNullOrEmpty(activeReassignedUsersData.getLastName()) ? "" : activeReassignedUsersData.getLastName();
                        reassignData.setLastName(lastName);
                        reassignData.setUnitName(activeReassignedUsersData.getHomeUnitId());
                        String imageUrl = RSMUtility.isStringNullOrEmpty(activeReassignedUsersData.getProfileImageURL()) ? "" : activeReassignedUsersData.getProfileImageURL();
                        reassignData.setProfileImageURL(imageUrl);
                        String genderCd = RSMUtility.isStringNullOrEmpty(activeReassignedUsersData.getGenderCd()) ? "" : activeReassignedUsersData.getGenderCd();
                        reassignData.setGenderCd(genderCd);
                        // Non-empty reasons are joined with commas, and the text is captured
                        // before each trailing comma is added, so ["A", "", "B"] gives "A", then
                        // "A,B", and the result never ends with a comma.
                        StringBuilder builder = new StringBuilder();
                        String reasson = "";
                        for (String reassignReason : pair1.getValue()) {
                            if (RSMUtility.isStringNullOrEmpty(reassignReason)) {
                                continue;
                            }
                            builder.append(reassignReason);
                            reasson = builder.toString().trim();
                            if (reassignReason.length() > 0) {
                                builder.append(",");
                            }
                        }
                        reassignData.setPersonId(Integer.parseInt(personId));
                        reassignData.setReassignDesc(reasson);
                        // Rows with no reasons go to nonDescList, which is placed first in the
                        // final list.
                        if ("".equals(reassignData.getReassignDesc())) {
                            nonDescList.add(reassignData);
                        } else {
                            withDescList.add(reassignData);
                        }


                    } else {
                        String reasson = "";
                        // Only an exact String key match in nearByStoreMap creates a row, so a
                        // person missing from it gets none on this tab.
                        for (Map.Entry<String, RSMNearByStoreData> storeEntry : nearByStoreMap.entrySet()) {
                            if (personId.equals(storeEntry.getKey())) {
                                // The display name is taken as is, without the empty-string
                                // fallback applied to the other fields.
                                reassignData.setPersonName(storeEntry.getValue().getDisplayName());
                                String firstName = RSMUtility.isStringNullOrEmpty(storeEntry.getValue().getFirstName()) ? "" : storeEntry.getValue().getFirstName();
                                reassignData.setFirstName(firstName);
                                String lastName = RSMUtility.isStringNullOrEmpty(storeEntry.getValue().getLastName()) ? "" : storeEntry.getValue().getLastName();
                                reassignData.setLastName(lastName);
                                reassignData.setUnitName(storeEntry.getValue().getHomeUnitId());
                                String imageUrl = RSMUtility.isStringNullOrEmpty(storeEntry.getValue().getProfileURL()) ? "" : storeEntry.getValue().getProfileURL();
                                reassignData.setProfileImageURL(imageUrl);
                                String genderCd = RSMUtility.isStringNullOrEmpty(storeEntry.getValue().getGenderCd()) ? "" : storeEntry.getValue().getGenderCd();
                                reassignData.setGenderCd(genderCd);
                                StringBuilder builder = new StringBuilder();
                                for (String reassignReason : pair1.getValue()) {
                                    if (RSMUtility.isStringNullOrEmpty(reassignReason)) {
                                        continue;
                                    }
                                    builder.append(reassignReason);
                                    reasson = builder.toString().trim();
                                    if (reassignReason.length() > 0) {
                                        builder.append(",");
                                    }
                                }
                                reassignData.setPersonId(Integer.parseInt(personId));
                                reassignData.setReassignDesc(reasson);
                                if ("".equals(reassignData.getReassignDesc())) {
                                    nonDescList.add(reassignData);
                                } else {
                                    withDescList.add(reassignData);
                                }
                            }
                        }
                    }
                    // Ends the inner loop after the first inner entry that was not skipped, so
                    // only one reasons list is used per person.
                    break;
                }

            }

            // Each group is sorted by name separately, so a person with no reason always comes
            // before any person with one, whatever the names.
            Collections.sort(nonDescList, new CustomComparator());
            reassignList.addAll(nonDescList);
            Collections.sort(withDescList, new CustomComparator());
            reassignList.addAll(withDescList);

            displayList.clear();
            displayList.addAll(reassignList);
            // Data that filters out everyone ends in the same error view as an empty response.
            if (displayList.size() != 0) {
                ibSearch.setVisibility(View.VISIBLE);
                // A new adapter is created on every load instead of refreshing the old one.
                reassignAdapter = new RSMShiftDetailsReassignPhoneAdapter(getActivity(), displayList, this);
                mSchDetailsReassignList.setAdapter(reassignAdapter);
            } else {
                ibSearch.setVisibility(View.GONE);
                mReassignErrTv.setVisibility(View.VISIBLE);
                mSchDetailsReassignList.setVisibility(View.GONE);
            }

        } else {

            stopProgressBar("");
            mReassignErrTv.setVisibility(View.VISIBLE);
            mSchDetailsReassignList.setVisibility(View.GONE);
            ibSearch.setVisibility(View.GONE);

        }
    }

    private void checkPredictabilityEligibility(int position) {
        try {
            // Sends the same shift identifiers as reassignShift but without reason codes; position
            // is handed to PredictabilityEligibilityCallback2 along with this fragment.
            RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class,
                    RSMStringManager.getServerUrl(context), context).getEligibilityOfPredictabilityPayForReassign(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
                    RSMScheduleContextCommons.getUnitId(shiftData), shiftData.getShiftSeqNo(), shiftData.getUnitId(), position, String.valueOf(shiftData.getStartDateSkey()))
                    .enqueue(new PredictabilityEligibilityCallback2(this, this, position));

        } catch (Exception exception) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, exception);
        }
    }

    /**
     * Orders rows by person name, ignoring case via toLowerCase; when either name is null or empty
     * it returns 0 and treats the pair as equal.
     */
    public class CustomComparator implements Comparator<RSMReassignCustomData> {
        @Override
        public int compare(RSMReassignCustomData o1, RSMReassignCustomData o2) {
            if (!RSMUtility.isStringNullOrEmpty(o1.getPersonName()) && !RSMUtility.isStringNullOrEmpty(o2.getPersonName())) {
                return o1.getPersonName().toLowerCase().compareTo(o2.getPersonName().toLowerCase());
            }
            return 0;
        }
    }
}
