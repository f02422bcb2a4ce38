/*
 * Shows the associates a shift can be swapped with, lets the user switch between own-store and
 * nearby-store candidates and filter them by name, and sends a swap. Shift, associate and
 * authorization data are read from the shared RSMGlobalData store. onCreateView sets up the list
 * and the search box, then starts the own-store fetch. setShiftsSwapList takes a fetched map of
 * candidates, orders them, and requests cross-store details for them. Tapping a candidate records
 * its shift id, then either sends the swap at once or first checks predictability-pay eligibility;
 * in that case the candidate waits in pendingSwapShift until onReasonCodeSelected supplies reason
 * codes.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.schedule.adapter.RSMShiftDetailsSwapAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMPredictabilityPayReasonCodesPostData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsSwapShiftData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMShiftDetailsSwapFragment extends PagerFragment
        implements RSMShiftDetailsSwapAdapter.RSMSwapShiftInterface, RSMPredictabilityFragment.ReasonCodeListener {

    static final String TAG = "$" + RSMShiftDetailsSwapFragment.class.getSimpleName() + "$";

    @Bind(R.id.sch_details_swap_list)
    RecyclerView mSchDetailsAlertList;

    @Bind(R.id.headerLL)
    RelativeLayout headerLL;

    @Bind(R.id.crossStoreLL)
    LinearLayout mCrossStoreLL;

    @Bind(R.id.tv_swap_err)
    TextView mSwapErrTV;

    @Bind(R.id.myStoreSwapBtn)
    Button myStoreSwapBtn;

    @Bind(R.id.nearByStoreSwapBtn)
    Button nearByStoreSwapBtn;

    @Bind(R.id.edt_search)
    EditText edt_search;

    @Bind(R.id.listHeader)
    LinearLayout listHeader;
    RSMShiftDetailsSwapAdapter swapAdapter;
    private RSMScheduleShiftsData shiftData;
    /**
     * Shift id of the candidate tapped last, and zero until a tap. onSwapShiftClicked sets it;
     * swapShift and checkPredictabilityPay both send it, so it must be set before either one runs.
     */
    private int shiftId = 0;
    RSMSchActiveUsersData associateData;
    private boolean myStoreSelected = false;
    private RSMApplication application;
    /**
     * Full ordered candidate list: issue-free candidates sorted by name, followed by flagged ones
     * sorted by name. The search filter reads from it and never changes it.
     */
    List<RSMSchDetailsSwapShiftData> sortedSwapShifts = new ArrayList<>();
    /**
     * Candidates currently shown. The search watcher rebuilds it from sortedSwapShifts on every
     * text change, and the store toggle handlers clear it before they refetch.
     */
    List<RSMSchDetailsSwapShiftData> displayedSwapShifts = new ArrayList<>();
    /**
     * Candidate held between the eligibility request and onReasonCodeSelected, which sends the
     * swap for it.
     */
    private RSMSchDetailsSwapShiftData pendingSwapShift;


    /**
     * Sets the pager title and attaches an empty argument bundle. Shift and associate data are
     * read later from RSMGlobalData, not from the arguments.
     */
    public static RSMShiftDetailsSwapFragment newInstance(String title) {

        RSMShiftDetailsSwapFragment fragment = new RSMShiftDetailsSwapFragment();
        fragment.setTitle(title);
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;

    }

    /**
     * Fetches the swap shift details for the associate's own store
     *
     * @param selectedAssociateData
     */
    public void getSwapShiftDetails(final RSMSchActiveUsersData selectedAssociateData) {
        // The progress bar is shown before the request is queued. This method stops it only if
        // building or queuing the request throws; otherwise setShiftsSwapList stops it when a
        // result is applied.
        try {
            showProgressBar();
            // Sends the generated shift id, the shift's unit id and sequence number, and whether
            // the login is above store level. The reply goes to SwapShiftsCallback along with the
            // selected associate.
            RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(context), context)
                    .getSwapShiftData((RSMGlobalData.getInstance().getString("GEN_SHIFT_ID")), RSMScheduleContextCommons.getUnitId(shiftData), shiftData.getShiftSeqNo(), RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN"))
                    .enqueue(new SwapShiftsCallback(this, selectedAssociateData));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);

        }
    }

    /**
     * Fetches the swap shift details for nearby stores
     *
     * @param selectedAssociateData
     */
    public void getSwapShiftDetailsForNearByStore(final RSMSchActiveUsersData selectedAssociateData) {
        try {
            showProgressBar();
            // Unlike the own-store query, this one always sends false for the last flag; the
            // result goes to SwapShiftsListCallback.
            RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(context), context)
                    .getSwapShiftDataForNearByStore((RSMGlobalData.getInstance().getString("GEN_SHIFT_ID")), RSMScheduleContextCommons.getUnitId(shiftData), shiftData.getShiftSeqNo(), false)
                    .enqueue(new SwapShiftsListCallback(this, selectedAssociateData));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);

        }
    }

    /**
     * onCreateView() to inflate Swap details fragment layout
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.sch_details_swap_fragment, container, false);
        // ButterKnife binds to the inflated layout, but the method returns the zoom wrapper built
        // around it.
        View zoomView = initialiseZoomView(rootView);
        // Any exception in this block is logged, and the steps after it are skipped, including the
        // initial fetch.
        try {
            ButterKnife.bind(this, rootView);

            application = (RSMApplication) getActivity().getApplicationContext();
            // Hiding Key board
            if (null != getActivity().getCurrentFocus())
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);

            // shiftData must be loaded before any fetch, because every request below reads its
            // unit id and sequence number.
            shiftData = (RSMScheduleShiftsData) RSMGlobalData.getInstance().get(new TypeToken<RSMScheduleShiftsData>() {
            }.getType(), "SHIFT_DATA");

            associateData = (RSMSchActiveUsersData) RSMGlobalData.getInstance().get(new TypeToken<RSMSchActiveUsersData>() {
            }.getType(), "ASSOCIATE_DATA");

            Map<String, String> fnAuthMap = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, String>>() {
            }.getType(), "CONTEXT_AUTHORIZATION_FN_MAP");

            // Above-store logins never see the own/nearby toggle. Store-level logins see it only
            // when the nearby-store read function maps to exactly "Y"; any other value, or a
            // missing key, hides it.
            if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                mCrossStoreLL.setVisibility(View.GONE);
            } else {
                if ("Y".equals(fnAuthMap.get(getString(R.string.ALLOW_NEARBY_STORE_OPERATIONS_READ)))) {
                    mCrossStoreLL.setVisibility(View.VISIBLE);
                } else {
                    mCrossStoreLL.setVisibility(View.GONE);
                }
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mSchDetailsAlertList.setLayoutManager(linearLayoutManager);
            mSchDetailsAlertList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

            // The starting styles mark the own-store button as selected, which matches the
            // own-store fetch started at the end of this method.
            nearByStoreSwapBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
            nearByStoreSwapBtn.setBackgroundColor(Color.TRANSPARENT);
            myStoreSwapBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
            myStoreSwapBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_blue_button));

            edt_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    try {
                        // An empty box restores the full ordered list without filtering.
                        if (edt_search.getText().toString().equalsIgnoreCase("")) {
                            displayedSwapShifts.clear();
                            displayedSwapShifts.addAll(sortedSwapShifts);
                            swapAdapter.notifyDataSetChanged();
                            return;
                        }
                        // The match is a case-insensitive substring test in the default locale.
                        // For example, typing "an" or "AN" keeps any name that contains "an", "An"
                        // or "AN".
                        String searchText = charSequence.toString().toLowerCase(Locale.getDefault());
                        if (searchText.length() != 0) {
                            displayedSwapShifts.clear();
                            // Filtering always starts from sortedSwapShifts, so deleting
                            // characters widens the result again rather than narrowing the
                            // previous result.
                            for (Iterator<RSMSchDetailsSwapShiftData> iter = sortedSwapShifts.iterator(); iter.hasNext(); ) {
                                RSMSchDetailsSwapShiftData swapShift = iter.next();
                                if (swapShift.getName().toLowerCase(Locale.getDefault()).contains(searchText)) {
                                    displayedSwapShifts.add(swapShift);
                                }
                            }
                            swapAdapter.notifyDataSetChanged();
                        } else if (searchText.length() == 0) {
                            displayedSwapShifts.clear();
                            displayedSwapShifts.addAll(sortedSwapShifts);
                            swapAdapter.notifyDataSetChanged();
                        }

                    } catch (Exception e) {
                        ValmezaLogger.error(TAG, e);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Starts with own-store candidates for the associate read above.
            getSwapShiftDetails(associateData);

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);

        }
        return zoomView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ValmezaLogger.debug("onDetach", "onDetach Called [Swap]");
    }


    /**
     * Re-reads the associate from the global store rather than using associateData. It clears the
     * shown list before refetching so that setShiftsSwapList, which only appends, does not mix old
     * and new results.
     */
    @OnClick(R.id.myStoreSwapBtn)
    void onMyStoreClick() {

        try {
            RSMSchActiveUsersData selectedAssociateData = (RSMSchActiveUsersData) RSMGlobalData.getInstance().get(new TypeToken<RSMSchActiveUsersData>() {
            }.getType(), "ASSOCIATE_DATA");
            myStoreSelected = true;
            displayedSwapShifts.clear();
            nearByStoreSwapBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
            nearByStoreSwapBtn.setBackgroundColor(Color.TRANSPARENT);
            myStoreSwapBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
            myStoreSwapBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_blue_button));
            getSwapShiftDetails(selectedAssociateData);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Mirror of onMyStoreClick for nearby stores: the button styles are reversed, and the
     * nearby-store query is sent instead.
     */
    @OnClick(R.id.nearByStoreSwapBtn)
    void onNearByStoreClick() {
        try {
            RSMSchActiveUsersData selectedAssociateData = (RSMSchActiveUsersData) RSMGlobalData.getInstance().get(new TypeToken<RSMSchActiveUsersData>() {
            }.getType(), "ASSOCIATE_DATA");
            myStoreSelected = false;
            displayedSwapShifts.clear();
            nearByStoreSwapBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
            nearByStoreSwapBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_blue_button));
            myStoreSwapBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
            myStoreSwapBtn.setBackgroundColor(Color.TRANSPARENT);
            getSwapShiftDetailsForNearByStore(selectedAssociateData);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Records the tapped candidate's shift id first, because both paths below send it. The
     * eligibility check runs only when RTA integration and predictability pay are both enabled and
     * reason codes are loaded; otherwise the swap goes out at once with empty reason codes.
     */
    @Override
    public void onSwapShiftClicked(RSMSchDetailsSwapShiftData swapShiftData, int index) {
        try {
            shiftId = swapShiftData.getmShiftObj().getShiftId();
            List<RSMDropDownModel> reasonCodeModels = (List<RSMDropDownModel>) RSMGlobalData.getInstance().get(new TypeToken<List<RSMDropDownModel>>() {
            }.getType(), "PREDICT_PAY_DROP_DOWN_MODELS");
            if (RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION") && RSMGlobalData.getInstance().getBoolean("ALLOW_PREDICTABILITY_PAY") && !RSMUtility.isEmpty(reasonCodeModels)) {
                checkPredictabilityPay(swapShiftData, reasonCodeModels);
            } else {
                swapShift(swapShiftData, "", "");
            }

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Receives the codes chosen for the candidate held in pendingSwapShift, which
     * checkPredictabilityPay must already have set. The progress bar is shown again before the
     * swap request.
     */
    @Override
    public void onReasonCodeSelected(String sourceCode, String targetCode) {
        showProgressBar();
        swapShift(pendingSwapShift, sourceCode, targetCode);
    }

    /**
     * Orders candidates by name, ignoring case in the default locale. For example, "bob" sorts
     * after "Alice" because "alice" comes before "bob". A pair in which either name is null or
     * empty compares as equal.
     */
    public class CustomComparator implements Comparator<RSMSchDetailsSwapShiftData> {
        @Override
        public int compare(RSMSchDetailsSwapShiftData o1, RSMSchDetailsSwapShiftData o2) {
            if (RSMUtility.isStringNullOrEmpty(o1.getName()) || RSMUtility.isStringNullOrEmpty(o2.getName())) {
                return 0;
            } else {
                return o1.getName().toLowerCase().compareTo(o2.getName().toLowerCase());
            }
        }
    }

    /**
     * Applies a fetched map of candidates. An empty map hides the list, header and search box and
     * shows the error text. Otherwise the list is rebuilt, the progress bar is stopped, and
     * cross-store details are requested for the same candidates.
     */
    public void setShiftsSwapList(Map<String, List<RSMSchDetailsSwapShiftData>> swapShiftsMap, RSMSchActiveUsersData selectedAssociateData) throws Exception {

        // Only sortedSwapShifts is reset here. displayedSwapShifts is only appended to, so callers
        // must clear it first, as the store toggle handlers do.
        sortedSwapShifts.clear();
        if (!RSMUtility.isEmpty(swapShiftsMap)) {
            stopProgressBar("");
            mSwapErrTV.setVisibility(View.GONE);
            mSchDetailsAlertList.setVisibility(View.VISIBLE);

            listHeader.setVisibility(View.VISIBLE);
            edt_search.setVisibility(View.VISIBLE);
            // The employee ids collected here are the ones sent with the cross-store details
            // request.
            List<Integer> empIdList = new ArrayList<>();

            /* Adding non flagged associates first, with flagged associates at last */
            List<RSMSchDetailsSwapShiftData> withOutIssueSwapShiftList = new ArrayList<>();
            List<RSMSchDetailsSwapShiftData> withIssueSwapShiftList = new ArrayList<>();
            for (Map.Entry<String, List<RSMSchDetailsSwapShiftData>> entry
                    : swapShiftsMap.entrySet()) {
                for (RSMSchDetailsSwapShiftData rsmSchDetailsSwapShiftData : entry.getValue()) {
                    empIdList.add(Integer.valueOf(rsmSchDetailsSwapShiftData.getEmpId()));
                    // A candidate is flagged when either issue list is non-empty; a null list
                    // counts as empty.
                    if ((rsmSchDetailsSwapShiftData.getIssuesVec() != null
                            && rsmSchDetailsSwapShiftData.getIssuesVec().size() > 0)
                            || (rsmSchDetailsSwapShiftData.getDonIssuesVec() != null
                            && rsmSchDetailsSwapShiftData.getDonIssuesVec().size() > 0)) {
                        withIssueSwapShiftList.add(rsmSchDetailsSwapShiftData);
                    } else {
                        withOutIssueSwapShiftList.add(rsmSchDetailsSwapShiftData);
                    }

                    // Only the first candidate of each map entry is taken. With entries {A: [x,
                    // y], B: [z]}, the result holds x and z.
                    break;
                }
            }
            // Each group is sorted on its own, so every flagged candidate comes after every
            // issue-free one, whatever the names.
            Collections.sort(withOutIssueSwapShiftList, new CustomComparator());
            sortedSwapShifts.addAll(withOutIssueSwapShiftList);
            Collections.sort(withIssueSwapShiftList, new CustomComparator());
            sortedSwapShifts.addAll(withIssueSwapShiftList);

            // The displayedSwapShifts list itself, not a copy, is passed on together with the
            // collected ids.
            displayedSwapShifts.addAll(sortedSwapShifts);
            loadCrossStoreAssociates(empIdList, displayedSwapShifts, selectedAssociateData);

        } else {
            stopProgressBar("");
            mSchDetailsAlertList.setVisibility(View.GONE);
            mSwapErrTV.setVisibility(View.VISIBLE);
            listHeader.setVisibility(View.GONE);
            edt_search.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the swap for the candidate's unit, using the shiftId recorded in onSwapShiftClicked.
     * The two reason codes travel in the request body, and both are empty strings when no
     * predictability pay applies.
     */
    public void swapShift(RSMSchDetailsSwapShiftData swapeeAssociate, String sourceEmpReasonCode, String targetEmpReasonCode) {
        try {
            showProgressBar();

            RSMPredictabilityPayReasonCodesPostData postData = new RSMPredictabilityPayReasonCodesPostData();
            postData.setSourceEmpReasonCd(sourceEmpReasonCode);
            postData.setTargetEmpReasonCd(targetEmpReasonCode);

            RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(context), context)
                    .swapShiftWithReasonCode(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), RSMScheduleContextCommons.getUnitId(shiftData), shiftData.getShiftSeqNo()
                            , swapeeAssociate.getUnitId(), shiftId, 0, 1440, postData)
                    .enqueue(new SwapShiftCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);

        }
    }

    /**
     * Requests cross-store details for the collected employee ids over a single day: the start and
     * end are both today, formatted as year, month and day digits with no separators.
     */
    private void loadCrossStoreAssociates(List<Integer> empIdList, List<RSMSchDetailsSwapShiftData> shiftAvailableDataList, RSMSchActiveUsersData selectedAssociateData) {
        try {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            String strDate = sdf.format(new Date());
            String endDate = sdf.format(new Date());
            RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context)
                    .getCrossStoreAssociateDetails(strDate, endDate, empIdList)
                    .enqueue(new SwapActiveUsersCallback(this, shiftAvailableDataList, selectedAssociateData));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * pendingSwapShift is set before the request so that onReasonCodeSelected can finish the swap
     * later. This fragment is passed to the callback both as its owner and as the reason code
     * listener.
     */
    private void checkPredictabilityPay(RSMSchDetailsSwapShiftData swapeeAssociate, List<RSMDropDownModel> predictabilityPayReasonCodeModels) {
        pendingSwapShift = swapeeAssociate;
        try {
            RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(context), context)
                    .getEligibilityOfPredictabilityPayForSwap(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
                            RSMScheduleContextCommons.getUnitId(shiftData), shiftData.getShiftSeqNo(), swapeeAssociate.getUnitId(), shiftId)
                    .enqueue(new SwapPredictabilityCallback(this, swapeeAssociate, predictabilityPayReasonCodeModels, this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

}
