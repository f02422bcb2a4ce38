/*
 * Lists the shifts that a selected shift can be swapped with, from the user's own store or from
 * nearby stores, and submits the chosen swap. onCreateView reads the shift, the active user, the
 * associate maps and the authorization map from RSMGlobalData, then requests my-store candidates.
 * The two mode buttons flip isMyStoreMode and request again. setShiftsSwapList fills in profile
 * images and gender from the current mode's associate map, orders the shifts and hands
 * filteredShiftsList to a new adapter. onSwapClicked either swaps at once or first runs an
 * eligibility check, in which case a later result with request code 2 completes the swap using
 * selectedSwapShift and shiftId.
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
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.schedule.adapter.RSMShiftDetailsSwapAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.shiftdetails.adapter.RSMShiftDetailsSwapPhoneAdapter;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMPredictabilityPayReasonCodesPostData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsSwapShiftData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class RSMShiftDetailsSwapPhoneFragment extends PagerFragment implements RSMShiftDetailsSwapAdapter.RSMSwapShiftInterface{
    @Bind(R.id.myStoreReassignBtn)
    Button myStoreReassignBtn;

    @Bind(R.id.nearByStoreReassignBtn)
    Button nearByStoreReassignBtn;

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

    @Bind(R.id.sch_details_swap_list)
    RecyclerView mSchDetailsSwapList;
    @Bind(R.id.tv_swap_err)
    TextView tvSwapErr;

    /**
     * Holds every shift matched in the last response, with no-issue shifts ahead of shifts with
     * issues.
     */
    List<RSMSchDetailsSwapShiftData> shiftsList = new ArrayList<>();
    /**
     * This is the list given to the adapter, and it is emptied whenever the mode changes.
     */
    List<RSMSchDetailsSwapShiftData> filteredShiftsList = new ArrayList<>();

    // Swap Shift Flags.
    private boolean isMyStoreMode = false;

    /**
     * Id of the shift picked in onSwapClicked; swapShift and the eligibility request both read it,
     * so it must be set before either runs.
     */
    private int shiftId = 0;

    // Shift Data.
    private RSMScheduleShiftsData shiftData = null;

    // Active user data.
    RSMSchActiveUsersData activeUser = null;

    // Adapter.
    RSMShiftDetailsSwapPhoneAdapter adapter;

    // Common String Logging Tag.
    static final String logTag = "$" + RSMShiftDetailsSwapPhoneFragment.class.getSimpleName() + "$";

    // Holds Associate Map
    private Map<Integer, RSMSchActiveUsersData> associateMap = null;

    /**
     * Nearby-store associates keyed by employee id as a string, unlike associateMap, which uses
     * Integer keys; setShiftsSwapList picks between the two maps by isMyStoreMode.
     */
    private Map<String, RSMNearByStoreData> nearByStoreAssociates = null;

    /**
     * Remembered while the eligibility check runs, so that onActivityResult can swap the same
     * shift afterwards.
     */
    private RSMSchDetailsSwapShiftData selectedSwapShift;

    /**
     * Only the title is set here; all shift data is read from RSMGlobalData when the view is
     * created.
     */
    public static RSMShiftDetailsSwapPhoneFragment newInstance(String title) {
        RSMShiftDetailsSwapPhoneFragment schDetailsSwapFragment = new RSMShiftDetailsSwapPhoneFragment();
        schDetailsSwapFragment.setTitle(title);
        return schDetailsSwapFragment;
    }

    /**
     * Requests my-store swap candidates for the current shift, passing through the above-store
     * login flag from global data; the response goes to SwapPhoneShiftsCallback.
     */
    public void getSwapShiftDetails() {
        try {
            this.showProgressBar();
            RSMShiftDetailsDataServices dataServices = RSMNetworkManager.createStringService
                    (RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(context), context);
            dataServices.getSwapShiftData(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
                    RSMScheduleContextCommons.getUnitId(shiftData),
                    shiftData.getShiftSeqNo(),
                    RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")).
                    enqueue(new SwapPhoneShiftsCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Same request for nearby stores, except that the above-store flag is always false and the
     * response goes to SwapPhoneSimpleCallback; a thrown error here also stops the progress bar.
     */
    public void getSwapShiftDetailsForNearByStore() {
        try {
            this.showProgressBar();
            RSMShiftDetailsDataServices dataServices = RSMNetworkManager.createStringService
                    (RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(context), context);
            dataServices.getSwapShiftDataForNearByStore(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
                    RSMScheduleContextCommons.getUnitId(shiftData),
                    shiftData.getShiftSeqNo(),
                    false).
                    enqueue(new SwapPhoneSimpleCallback(this));
        } catch (Exception e) {
            this.stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Only a result with request code 2, RESULT_OK and non-null data goes on; its source and
     * target reason codes are then passed to swapShift.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Bundle bundle = data.getExtras();
                    if (requestCode == 2) {
                        this.showProgressBar();
                        String predictabilityReasonCode = bundle.getString("SELECTED_PREDICT_PAY_REASON_SOURCE");
                        String predictabilityReasonCodeForNearbyStore = bundle.getString("SELECTED_PREDICT_PAY_REASON_TARGET");
                        // selectedSwapShift is set in checkPredictabilityPayEligibility, and it is
                        // still null here if that check never ran.
                        swapShift(selectedSwapShift, predictabilityReasonCode, predictabilityReasonCodeForNearbyStore);

                    }
                } catch (Exception e) {
                    ValmezaLogger.error(logTag, e);
                }
            }
        }
    }

    /**
     * Leaves search mode by emptying the query, restoring the mode-button header and closing the
     * keyboard; setText also fires the text watcher added in onCreateView.
     */
    @OnClick(R.id.btnClearSearch)
    public void onBtnClearSearchClicked() {
        edtSearch.setText("");
        RLButtonsHeader.setVisibility(View.VISIBLE);
        RLSearchHeader.setVisibility(View.GONE);
        hideSoftKeyboard();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The bound views live in swapView, but the fragment returns the zoom wrapper built from
        // it.
        View swapView = inflater.inflate(R.layout.sch_details_swap_phone_fragment,
                container, false);
        View zoomView = initialiseZoomView(swapView);
        try {
            // Binding must come before any view field is touched; if anything below throws, the
            // error is logged and the zoom view is still returned, possibly without the first
            // request having been sent.
            ButterKnife.bind(this, swapView);

            // Shift Data and Other Details.
            shiftData = (RSMScheduleShiftsData) RSMGlobalData.getInstance().get
                    (new SwapScheduleShiftsTypeToken(this).getType(),
                            "SHIFT_DATA");
            activeUser = RSMGlobalData.getInstance().get
                    (new SwapActiveUsersTypeToken(this).getType(),
                            "ASSOCIATE_DATA");

            // MyStore Swap View.
            isMyStoreMode = true;
            associateMap = RSMGlobalData.getInstance().get
                    (new SwapActiveUsersMapTypeToken(this).getType(),
                            "ASSOCIATE_MAP");

            nearByStoreAssociates = RSMGlobalData.getInstance().get
                    (new SwapNearByStoreMapTypeToken(this).getType(),
                            "NEARBY_STORE_ASSOCIATE_DATA");

            // Context Auth.
            Map<String, String> contextAuthMap = RSMGlobalData.getInstance().get(
                    new SwapStringMapTypeToken(this).getType(),
                    "CONTEXT_AUTHORIZATION_FN_MAP");

            // Show the cross-store options only when nearby store operations are allowed.
            if ("Y".equals(contextAuthMap.get(getString(R.string.ALLOW_NEARBY_STORE_OPERATIONS_READ)))) {
                crossStoreLL.setVisibility(View.VISIBLE);
            } else {
                crossStoreLL.setVisibility(View.GONE);
            }

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mSchDetailsSwapList.setLayoutManager(mLayoutManager);// set LayoutManager to RecyclerView
            DividerItemDecoration itemDecoration =
                    new DividerItemDecoration(getActivity(), 1);
            mSchDetailsSwapList.addItemDecoration(itemDecoration);

            // Highlights the my-store button and clears the nearby one, the same styling that
            // onMyStoreReassignBtnClicked applies.
            nearByStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
            nearByStoreReassignBtn.setBackgroundColor(Color.TRANSPARENT);
            myStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
            myStoreReassignBtn.setBackground(ContextCompat.getDrawable(getActivity(),
                    R.drawable.left_rounded_blue_button));

            edtSearch.addTextChangedListener(new SwapSearchTextWatcher(this));
            // This first fetch runs in my-store mode because isMyStoreMode was set to true above.
            this.getSwapShiftDetails();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return zoomView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unbinding nulls every bound view field, so code that runs after destroy finds those
            // fields null.
            ButterKnife.unbind(this);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Enters search mode by focusing the query box, opening the keyboard and replacing the button
     * header with the search header; onBtnClearSearchClicked reverses this.
     */
    @OnClick(R.id.ib_search)
    public void onIbSearchClicked() {
        edtSearch.requestFocus();
        showSoftKeyboard();
        RLButtonsHeader.setVisibility(View.GONE);
        RLSearchHeader.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to my-store mode; the flag must change before the request, because
     * setShiftsSwapList reads it to choose associateMap and to parse entry keys as integers.
     */
    @OnClick(R.id.myStoreReassignBtn)
    public void onMyStoreReassignBtnClicked() {
        // Updating List Adapter if any.
        filteredShiftsList.clear();
        isMyStoreMode = true;
        nearByStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
        nearByStoreReassignBtn.setBackgroundColor(Color.TRANSPARENT);
        myStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
        myStoreReassignBtn.setBackground(ContextCompat.getDrawable(getActivity(),
                R.drawable.left_rounded_blue_button));
        this.getSwapShiftDetails();

    }

    /**
     * Mirror of onMyStoreReassignBtnClicked for nearby stores: it highlights the right-hand button
     * and fetches through getSwapShiftDetailsForNearByStore.
     */
    @OnClick(R.id.nearByStoreReassignBtn)
    public void onNearByStoreReassignBtnClicked() {
        // Updating List Adapter if any.
        filteredShiftsList.clear();
        isMyStoreMode = false;
        nearByStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
        nearByStoreReassignBtn.setBackground(ContextCompat.getDrawable(getActivity(),
                R.drawable.right_rounded_blue_button));
        myStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
        myStoreReassignBtn.setBackgroundColor(Color.TRANSPARENT);
        this.getSwapShiftDetailsForNearByStore();
    }

    /**
     * Starts a swap, saving shiftId first because both follow-up requests read it. The eligibility
     * route is taken only when RTA_INTEGRATION and ALLOW_PREDICTABILITY_PAY are both true and the
     * drop-down list is non-empty. Otherwise the swap is sent at once with empty reason codes; for
     * example, RTA_INTEGRATION true with an empty list goes straight to swapShift(shift, "", "").
     */
    public void onSwapClicked(RSMSchDetailsSwapShiftData shiftToBeSwapped) {
        try {
            this.showProgressBar();
            this.shiftId = shiftToBeSwapped.getmShiftObj().getShiftId();
            List<RSMDropDownModel> predictabilityPayDropDownModelList = RSMGlobalData.getInstance().get(
                    new SwapDropDownListTypeToken(this).getType(), "PREDICT_PAY_DROP_DOWN_MODELS");
            if (RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION") &&
                    RSMGlobalData.getInstance().getBoolean("ALLOW_PREDICTABILITY_PAY") &&
                    !RSMUtility.isEmpty(predictabilityPayDropDownModelList)) {
                checkPredictabilityPayEligibility(shiftToBeSwapped, predictabilityPayDropDownModelList);
            } else {
                swapShift(shiftToBeSwapped, "", "");
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Adapter callback for a row tap; the action sheet is set up against the list at the tapped
     * row's index.
     */
    @Override
    public void onSwapShiftClicked(RSMSchDetailsSwapShiftData shiftToBeSwapped, int index) {
        hideSoftKeyboard();
        SwapPhoneActionSheet swapPhoneActionSheet = new SwapPhoneActionSheet(this,
                context, shiftToBeSwapped);
        swapPhoneActionSheet.setUpWithRecycler(mSchDetailsSwapList, index);
    }

    /**
     * The response map's keys must match the keys of the current mode's associate map, and each
     * value is the list of candidate shifts for that key; an empty map shows the error text.
     */
    public void setShiftsSwapList(Map<String, List<RSMSchDetailsSwapShiftData>> shiftsListMap) {
        // shiftsList is always reset, but filteredShiftsList is reset only when the map is
        // non-empty.
        shiftsList.clear();
        if (!RSMUtility.isEmpty(shiftsListMap)) {
            this.stopProgressBar();
            tvSwapErr.setVisibility(View.GONE);
            mSchDetailsSwapList.setVisibility(View.VISIBLE);
            ibSearch.setVisibility(View.VISIBLE);
            filteredShiftsList.clear();
            List<RSMSchDetailsSwapShiftData> noIssueVecList = new ArrayList<>();
            List<RSMSchDetailsSwapShiftData> issueVecList = new ArrayList<>();
            // An entry is used only if its key is in the current mode's associate map, and entries
            // with unknown keys are dropped whole. Within a kept entry, each shift's image and
            // gender come from the associate looked up by the shift's own empId, not by the entry
            // key.
            for (Map.Entry<String, List<RSMSchDetailsSwapShiftData>> entry : shiftsListMap.entrySet()) {
                List<RSMSchDetailsSwapShiftData> shiftSwapDataList = entry.getValue();
                // Mapping profile Image with issued shift.
                if (isMyStoreMode) {
                    // In my-store mode the string key is parsed with Integer.valueOf, so a
                    // non-numeric key throws NumberFormatException, which this method does not
                    // catch.
                    if (!RfxCollectionUtils.isEmpty(associateMap)
                            && associateMap.containsKey(Integer.valueOf(entry.getKey()))) {
                        for (RSMSchDetailsSwapShiftData swapShift : shiftSwapDataList) {
                            swapShift.setProfileImageUrl(associateMap.get
                                    (Integer.valueOf(swapShift.getEmpId())).getProfileImageURL());
                            swapShift.setGenderCd(associateMap.get
                                    (Integer.valueOf(swapShift.getEmpId())).getGenderCd());
                            // A shift goes into the issue group if either getIssuesVec or
                            // getDonIssuesVec is non-empty; a null vector counts as empty.
                            if ((null != swapShift.getIssuesVec() && swapShift.getIssuesVec().size() > 0) || (
                                    null != swapShift.getDonIssuesVec() && swapShift.getDonIssuesVec().size() > 0)) {
                                issueVecList.add(swapShift);
                            } else {
                                noIssueVecList.add(swapShift);
                            }
                        }
                    }
                } else {
                    // Mapping profile Image with issued shift.
                    if (!RfxCollectionUtils.isEmpty(nearByStoreAssociates)
                            && nearByStoreAssociates.containsKey(entry.getKey())) {
                        for (RSMSchDetailsSwapShiftData swapShift : shiftSwapDataList) {
                            swapShift.setProfileImageUrl(nearByStoreAssociates.get
                                    (swapShift.getEmpId()).getProfileURL());
                            swapShift.setGenderCd(nearByStoreAssociates.get
                                    (swapShift.getEmpId()).getGenderCd());
                            if ((null != swapShift.getIssuesVec() && swapShift.getIssuesVec().size() > 0) || (
                                    null != swapShift.getDonIssuesVec() && swapShift.getDonIssuesVec().size() > 0)) {
                                issueVecList.add(swapShift);
                            } else {
                                noIssueVecList.add(swapShift);
                            }
                        }
                    }
                }
            }

            // shiftsList ends up with no-issue shifts first and issue shifts after, each group
            // sorted by name. filteredShiftsList is then sorted by name across both groups.
            // Collections.sort is stable, so only shifts that compare equal keep their group
            // order; for example, no-issue "Bea" and issue "al" become "al", "Bea".
            Collections.sort(noIssueVecList, new CustomComparator());
            shiftsList.addAll(noIssueVecList);
            Collections.sort(issueVecList, new CustomComparator());
            shiftsList.addAll(issueVecList);
            filteredShiftsList.addAll(shiftsList);
            Collections.sort(filteredShiftsList, new CustomComparator());
            // A non-empty response that matched no associate ends up here, with the error text
            // shown.
            if (!RfxCollectionUtils.isEmpty(filteredShiftsList)) {
                ibSearch.setVisibility(View.VISIBLE);
                // A new adapter is created for each response instead of the old one being updated,
                // and it is given filteredShiftsList.
                adapter = new RSMShiftDetailsSwapPhoneAdapter(getActivity(),
                        filteredShiftsList, activeUser, this);
                mSchDetailsSwapList.setAdapter(adapter);
            } else {
                this.stopProgressBar();
                tvSwapErr.setVisibility(View.VISIBLE);
                ibSearch.setVisibility(View.GONE);
                mSchDetailsSwapList.setVisibility(View.GONE);
                ibSearch.setVisibility(View.GONE);
            }
        } else {
            this.stopProgressBar();
            mSchDetailsSwapList.setVisibility(View.GONE);
            tvSwapErr.setVisibility(View.VISIBLE);
            ibSearch.setVisibility(View.GONE);
        }
    }

    /**
     * Orders shifts by name ignoring case, so "adams" comes before "Baker"; if either name is null
     * or empty, the pair counts as equal.
     */
    public class CustomComparator implements Comparator<RSMSchDetailsSwapShiftData> {
        @Override
        public int compare(RSMSchDetailsSwapShiftData o1, RSMSchDetailsSwapShiftData o2) {
            if (!RSMUtility.isStringNullOrEmpty(o1.getName()) && !RSMUtility.isStringNullOrEmpty(o2.getName())) {
                return o1.getName().toLowerCase().compareTo(o2.getName().toLowerCase());
            } else {
                return 0;
            }

        }
    }

    /**
     * Swap Shift to Associate.
     *
     * @param shiftToBeSwapped        Schedule's ShiftModel.
     * @param reasonCodeForThisStore  Reason Code For source store.
     * @param reasonCodeForNearbyStore Reason Code For target Associate.
     */
    public void swapShift(RSMSchDetailsSwapShiftData shiftToBeSwapped, String reasonCodeForThisStore,
                           String reasonCodeForNearbyStore) {
        try {
            this.showProgressBar();
            // Both reason codes go into the request body; on the direct route from onSwapClicked
            // both are empty strings.
            RSMPredictabilityPayReasonCodesPostData predictabilityPayReasonCodesPostData = new RSMPredictabilityPayReasonCodesPostData();
            predictabilityPayReasonCodesPostData.setSourceEmpReasonCd(reasonCodeForThisStore);
            predictabilityPayReasonCodesPostData.setTargetEmpReasonCd(reasonCodeForNearbyStore);
            RSMShiftDetailsDataServices dataServices = RSMNetworkManager.createStringService
                    (RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(context), context);
            // Sends the swap for the shift id saved in onSwapClicked rather than an id read from
            // shiftToBeSwapped, which supplies only the target unit id; the response goes to
            // SwapResponseCallback.
            dataServices.swapShiftWithReasonCode(RSMGlobalData.getInstance().getString
                    ("GEN_SHIFT_ID"),
                    RSMScheduleContextCommons.getUnitId(shiftData),
                    shiftData.getShiftSeqNo(), shiftToBeSwapped.getUnitId(),
                    shiftId, 0, 1440,predictabilityPayReasonCodesPostData).
                    enqueue(new SwapResponseCallback(this));
        } catch (Exception e) {
            this.stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Stores the shift before the request, so onActivityResult has it even if the call fails. It
     * then asks whether predictability pay applies, sending the same shiftId and target unit as
     * swapShift, and PredictPayEligibilityCallback receives this fragment and the shift.
     */
    private void checkPredictabilityPayEligibility(RSMSchDetailsSwapShiftData shiftToBeSwapped, List<RSMDropDownModel> drModels) {
        this.selectedSwapShift = shiftToBeSwapped;
        try {
            RSMShiftDetailsDataServices dataServices = RSMNetworkManager.createStringService
                    (RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(context), context);
            dataServices.getEligibilityOfPredictabilityPayForSwap(RSMGlobalData.getInstance().getString
                            ("GEN_SHIFT_ID"), RSMScheduleContextCommons.getUnitId(shiftData),
                    shiftData.getShiftSeqNo(),
                    shiftToBeSwapped.getUnitId(),
                    shiftId)
                    .enqueue(new PredictPayEligibilityCallback(this, shiftToBeSwapped, this));
        } catch (Exception e) {
            this.stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }
}
