/*
 * Runs the phone assign tab for one open shift. onCreateView pulls the shift, the own-store person
 * map, the nearby-store person map and the authorization map out of RSMGlobalData, sets up the
 * list and search box, then requests the own-store candidates. Each store button sets
 * isMyStoreSelected and sends its own request; the reply reaches setAssignList through a callback,
 * and that flag decides which lookup map buildAssociate reads. associateList is the sorted master
 * copy and filteredAssociateList is the list the adapter shows. Assigning ends in
 * assignShiftToAssociate, either straight away or after the reason-code screen returns to
 * onActivityResult.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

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
import com.valmeza.android.storemanager.dataservices.RSMOpenShiftDataServices;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.openshifts.phone.adapter.RSMOpenShiftAssignAdapterPhone;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMReassignCustomData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Assign tab of the phone open-shift screen. It lists the associates of the user's own store, or of
 * nearby stores, who can take the selected open shift, and assigns the shift to the one the user
 * picks. The shift is read from OPEN_SHIFT_MAP using the seq no of SELECTED_OPEN_SHIFT.
 */
public class RSMOpenShiftAssignFragmentPhone extends PagerFragment implements RSMOpenShiftSortListener {

    /**
     * Dollar signs wrap the simple class name, so the log tag reads
     * "$RSMOpenShiftAssignFragmentPhone$".
     */
    static final String TAG = "$" + RSMOpenShiftAssignFragmentPhone.class.getSimpleName() + "$";
    /**
     * Sort ids returned by RSMOpenShiftSortActivity as SORT_SELECTION.
     */
    private static final int ALPHABETICAL_SORT = 11;
    /**
     * sortAssociates checks only ALPHABETICAL_SORT, so this id, like 0 or any other value, gives
     * the violation-then-name order.
     */
    private static final int VIOLATION_SORT = 22;
    /**
     * ButterKnife.bind in onCreateView fills the views below, and ButterKnife.unbind in onDestroy
     * releases them; they are null before binding.
     */
    @Bind(R.id.myStoreReassignBtn)
    Button btnMyStoreAssign;
    @Bind(R.id.nearByStoreReassignBtn)
    Button btnNearByStoreAssign;
    @Bind(R.id.edt_search)
    EditText edtSearch;
    @Bind(R.id.ib_search)
    ImageButton ibSearch;
    @Bind(R.id.open_shift_assign_list)
    RecyclerView rvOpenShiftAssignList;
    @Bind(R.id.tv_assign_err)
    TextView tvAssignErr;
    @Bind(R.id.RLSearchHeader)
    RelativeLayout RLSearchHeader;
    @Bind(R.id.RLButtonsHeader)
    RelativeLayout RLButtonsHeader;
    /**
     * The shift record from OPEN_SHIFT_MAP. Every service call here reads its unit id and seq no,
     * so if the lookup fails it stays null and those calls end in their catch blocks.
     */
    RSMOpenShiftsData openShiftData;
    /**
     * Only read in this class, by showPredictPayOptions and assignShiftToAssociate, so it must be
     * set before either runs.
     */
    RSMReassignCustomData selectedAssociate;
    /**
     * Both lists keep their identity and are only cleared and refilled. The adapter is given
     * filteredAssociateList itself, so refilling it and calling notifyDataSetChanged updates the
     * rows.
     */
    List<RSMReassignCustomData> associateList = new ArrayList<>();
    List<RSMReassignCustomData> filteredAssociateList = new ArrayList<>();
    /**
     * Null until a reply with at least one associate arrives, which is why onSortApplied checks
     * it.
     */
    RSMOpenShiftAssignAdapterPhone assignAdapter;
    /**
     * Keyed by the person id string from the reply, while associateMap is keyed by the same id
     * parsed to an Integer.
     */
    Map<String, RSMNearByStoreData> storeMap;
    private Map<Integer, RSMSchActiveUsersData> associateMap;
    /**
     * Starts true to match the own-store load that onCreateView triggers.
     */
    private boolean isMyStoreSelected = true;
    /**
     * false and 0 together mean no sort was chosen, which gives the violation-then-name order.
     */
    private boolean sortApplied = false;
    private int sortSelection = 0;

    /**
     * The title is set here so the pager can label this page.
     */
    public static RSMOpenShiftAssignFragmentPhone newInstance(String title) {
        RSMOpenShiftAssignFragmentPhone fragment = new RSMOpenShiftAssignFragmentPhone();
        fragment.setTitle(title);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.open_shift_assign_phone_fragment, container, false);
        // The fragment returns the zoom wrapper, while ButterKnife binds against the inner
        // rootView.
        View zoomView = initialiseZoomView(rootView);
        try {
            ButterKnife.bind(this, rootView);

            Map<Integer, RSMOpenShiftsData> openShiftMap = RSMGlobalData.getInstance().get(new OpenShiftMapAssignToken(this).getType(), "OPEN_SHIFT_MAP");
            RSMOpenShiftsData selectedShiftData = RSMGlobalData.getInstance().get(new OpenShiftDataAssignToken(this).getType(), "SELECTED_OPEN_SHIFT");
            // The selected shift only supplies its seq no; the record used from here on is the one
            // stored under that seq no in OPEN_SHIFT_MAP.
            openShiftData = openShiftMap.get(selectedShiftData.getShiftSeqNo());
            associateMap = RSMGlobalData.getInstance().get(new AssignPhoneActiveUsersMapToken(this).getType(), "ASSOCIATE_MAP");
            storeMap = RSMGlobalData.getInstance().get(new AssignPhoneNearByStoreMapToken(this).getType(), "NEARBY_STORE_ASSOCIATE_DATA");

            // The own-store and nearby-store switch is shown only with nearby-store read access.
            Map<String, String> authorizationMap = RSMGlobalData.getInstance().get(new AssignPhoneStringMapToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            // A null or empty map, a missing key, or any value other than "Y" hides the nearby
            // button.
            if (!RSMUtility.isEmpty(authorizationMap) && "Y".equals(authorizationMap.get(getString(R.string.ALLOW_NEARBY_STORE_OPERATIONS_READ)))) {
                btnNearByStoreAssign.setVisibility(View.VISIBLE);
            } else {
                btnNearByStoreAssign.setVisibility(View.GONE);
            }

            rvOpenShiftAssignList.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvOpenShiftAssignList.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
            edtSearch.addTextChangedListener(new AssignPhoneSearchTextWatcher(this));

            // The first load goes through the own-store click handler, so the toggle colours and
            // isMyStoreSelected match the list that is loaded.
            onMyStoreAssignClick();
        } catch (Exception e) {
            // Any failure above is only logged. The view is still returned, possibly without a
            // list or request.
            ValmezaLogger.error(TAG, e);
        }
        return zoomView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Releases the bindings made in onCreateView; a failure here is only logged.
            ButterKnife.unbind(this);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Request 2 returns the predictability-pay reason code chosen for selectedAssociate.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A null intent, a result other than RESULT_OK, or any request code but 2 is ignored.
        if (intent != null && resultCode == Activity.RESULT_OK && requestCode == 2) {
            try {
                showProgressBar();
                assignShiftToAssociate(intent.getExtras().getString("SELECTED_PREDICT_PAY_REASON_SOURCE"));
            } catch (Exception e) {
                // Extras missing from the intent make getExtras().getString throw. The progress
                // bar shown just before is then stopped here.
                stopProgressBar("");
                ValmezaLogger.error(TAG, e);
            }
        }
    }

    @OnClick(R.id.myStoreReassignBtn)
    public void onMyStoreAssignClick() {
        try {
            // Set before the request so that setAssignList, run later by the callback, maps ids
            // through ASSOCIATE_MAP.
            isMyStoreSelected = true;
            btnNearByStoreAssign.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
            btnNearByStoreAssign.setBackgroundColor(Color.TRANSPARENT);
            // The chosen button gets white text on the blue drawable rounded on its side; the
            // other gets black text on a transparent background.
            btnMyStoreAssign.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
            btnMyStoreAssign.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.left_rounded_blue_button));
            showProgressBar();
            RSMOpenShiftDataServices service = RSMNetworkManager.createStringService(RSMOpenShiftDataServices.class, RSMStringManager.getServerUrl(context), context);
            service.getAssociatesForOpenShiftAssign(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), RSMScheduleContextCommons.getUnitId(openShiftData), openShiftData.getShiftSeqNo(), RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN"))
                    .enqueue(new AssignPhoneResponseCallback(this));
        } catch (Exception e) {
            // Any failure building or sending the request stops the progress bar started above, so
            // the screen is not left waiting.
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * AssignPhoneFilteredResponseCallback keeps only the people found in storeMap.
     */
    @OnClick(R.id.nearByStoreReassignBtn)
    public void onClickAssignNearbyStoreButton() {
        try {
            // Set before the request so that setAssignList maps ids through storeMap.
            isMyStoreSelected = false;
            btnNearByStoreAssign.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
            btnNearByStoreAssign.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.right_rounded_blue_button));
            btnMyStoreAssign.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
            btnMyStoreAssign.setBackgroundColor(Color.TRANSPARENT);
            showProgressBar();
            RSMOpenShiftDataServices service = RSMNetworkManager.createStringService(RSMOpenShiftDataServices.class, RSMStringManager.getServerUrl(context), context);
            service.getNearbyStoreAssociatesForOpenShiftAssign(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), RSMScheduleContextCommons.getUnitId(openShiftData), openShiftData.getShiftSeqNo(), RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN"))
                    .enqueue(new AssignPhoneFilteredResponseCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.ib_search)
    public void onIbSearchClicked() {
        edtSearch.requestFocus();
        showSoftKeyboard();
        // Search mode replaces the button header with the search header. onBtnClearSearchClicked
        // reverses this.
        RLButtonsHeader.setVisibility(View.GONE);
        RLSearchHeader.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btnClearSearch)
    public void onBtnClearSearchClicked() {
        // Emptying the text also reaches the search text watcher, because setText counts as a text
        // change.
        edtSearch.setText("");
        RLButtonsHeader.setVisibility(View.VISIBLE);
        RLSearchHeader.setVisibility(View.GONE);
        hideSoftKeyboard();
    }

    @Override
    public void onSortApplied(boolean sortApplied, int sortSeq) {
        this.sortApplied = sortApplied;
        this.sortSelection = sortSeq;
        sortAssociates();
        // The shown list is refilled from the whole sorted list, so after a sort it holds every
        // associate, whatever is typed in the search box.
        filteredAssociateList.clear();
        filteredAssociateList.addAll(associateList);
        if (assignAdapter != null) {
            assignAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds associateList from the response. The outer key is a person id and only the first
     * entry of the inner map is read; its non-blank values joined by commas give the violation
     * text. Own-store people come from ASSOCIATE_MAP and nearby-store people from storeMap; a person
     * found in neither is left out.
     */
    public void setAssignList(Map<String, Map<String, List<String>>> assocList) {
        // Both lists are cleared first, so a second reply, for example after switching stores,
        // replaces the first instead of adding to it.
        associateList.clear();
        filteredAssociateList.clear();
        // A null or empty map skips the loop, leaving both lists empty, which shows the error text
        // below.
        if (!RSMUtility.isMapNullOrEmpty(assocList)) {
            for (Map.Entry<String, Map<String, List<String>>> entry : assocList.entrySet()) {
                for (Map.Entry<String, List<String>> reasons : entry.getValue().entrySet()) {
                    RSMReassignCustomData data = buildAssociate(entry.getKey());
                    if (data != null) {
                        // Worked case: reasons ["A", "", "B"]. "A" gives builder "A", desc "A",
                        // then "A,"; "" is skipped; "B" gives "A,B", desc "A,B", then "A,B,". desc
                        // is taken before each comma, so it never ends with one. An empty or
                        // all-blank list leaves desc "".
                        StringBuilder builder = new StringBuilder();
                        String desc = "";
                        for (String reason : reasons.getValue()) {
                            if (RSMUtility.isStringNullOrEmpty(reason)) {
                                continue;
                            }
                            builder.append(reason);
                            desc = builder.toString().trim();
                            builder.append(",");
                        }
                        data.setReassignDesc(desc);
                        associateList.add(data);
                    }
                    // Leaves the inner loop after its first entry, whether or not buildAssociate
                    // found the person, so later entries are never read.
                    break;
                }
            }
        }
        // Sorting before the copy means the shown list starts in the current sort order.
        sortAssociates();
        filteredAssociateList.addAll(associateList);
        stopProgressBar("");
        // With no associates, the search button and list are hidden and the error text is shown
        // instead.
        if (filteredAssociateList.isEmpty()) {
            ibSearch.setVisibility(View.GONE);
            tvAssignErr.setVisibility(View.VISIBLE);
            rvOpenShiftAssignList.setVisibility(View.GONE);
        } else {
            ibSearch.setVisibility(View.VISIBLE);
            tvAssignErr.setVisibility(View.GONE);
            rvOpenShiftAssignList.setVisibility(View.VISIBLE);
            // A new adapter is built for each non-empty reply over the same filteredAssociateList
            // object; the callback gets this fragment.
            assignAdapter = new RSMOpenShiftAssignAdapterPhone(getActivity(), filteredAssociateList, true, new AssignPhoneAssignShiftCallback(this));
            rvOpenShiftAssignList.setAdapter(assignAdapter);
        }
    }

    /**
     * Called when predictability pay applies; PredictPayCallback opens the reason-code screen for
     * an eligible assignment and assigns at once otherwise.
     */
    public void showPredictPayOptions() {
        try {
            RSMOpenShiftDataServices service = RSMNetworkManager.createStringService(RSMOpenShiftDataServices.class, RSMStringManager.getServerUrl(context), context);
            // The eligibility check sends the shift's unit, the shift id, the chosen person id and
            // the start date as a string, plus the whole shift record.
            service.getEligibilityOfPredictabilityPayForOpenShift(RSMScheduleContextCommons.getUnitId(openShiftData), RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), selectedAssociate.getPersonId(), String.valueOf(openShiftData.getStartDate()), openShiftData)
                    .enqueue(new PredictPayCallback(this, this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Assigns the open shift to selectedAssociate for the whole day of the shift. Above-store
     * logins use the shift's own unit as the target unit, others the associate's home unit.
     */
    public void assignShiftToAssociate(String reasonCode) {
        try {
            String homeUnitId;
            // Example: for an above-store login the target unit is the shift's own unit id; for a
            // store login it is the home unit of the chosen associate.
            if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                homeUnitId = openShiftData.getUnitId();
            } else {
                homeUnitId = selectedAssociate.getHomeUnitId();
            }
            RSMOpenShiftDataServices service = RSMNetworkManager.createStringService(RSMOpenShiftDataServices.class, RSMStringManager.getServerUrl(context), context);
            // The window 0 to 24 * 60 = 1440 covers the whole day of the shift's start-date skey;
            // reasonCode is whatever onActivityResult or the predict-pay callback passes.
            service.assignOpenshift(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), RSMScheduleContextCommons.getUnitId(openShiftData), openShiftData.getShiftSeqNo(), homeUnitId, String.valueOf(selectedAssociate.getPersonId()), openShiftData.getStartDateSkey(), 0, 24 * 60, reasonCode)
                    .enqueue(new AssignResponseCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    private RSMReassignCustomData buildAssociate(String personId) {
        RSMReassignCustomData data = new RSMReassignCustomData();
        if (isMyStoreSelected) {
            // Ids must be numeric, since Integer.parseInt throws NumberFormatException otherwise,
            // and setAssignList has no catch around it.
            RSMSchActiveUsersData user = associateMap == null ? null : associateMap.get(Integer.parseInt(personId));
            if (user == null) {
                return null;
            }
            // Blank names and image URLs become "", so NAME_SORT's getPersonName().toLowerCase()
            // never meets a null name.
            data.setPersonName(RSMUtility.isStringNullOrEmpty(user.getDisplayName()) ? "" : user.getDisplayName());
            data.setFirstName(RSMUtility.isStringNullOrEmpty(user.getFirstName()) ? "" : user.getFirstName());
            data.setLastName(RSMUtility.isStringNullOrEmpty(user.getLastName()) ? "" : user.getLastName());
            data.setProfileImageURL(RSMUtility.isStringNullOrEmpty(user.getProfileImageURL()) ? "" : user.getProfileImageURL());
            data.setGenderCd(user.getGenderCd());
            // The home unit id is used as the unit name as well as the home unit.
            data.setUnitName(user.getHomeUnitId());
            data.setHomeUnitId(user.getHomeUnitId());
        } else {
            // storeMap is looked up with the raw id string, with no parsing.
            RSMNearByStoreData user = storeMap == null ? null : storeMap.get(personId);
            if (user == null) {
                return null;
            }
            data.setPersonName(RSMUtility.isStringNullOrEmpty(user.getDisplayName()) ? "" : user.getDisplayName());
            data.setFirstName(RSMUtility.isStringNullOrEmpty(user.getFirstName()) ? "" : user.getFirstName());
            data.setLastName(RSMUtility.isStringNullOrEmpty(user.getLastName()) ? "" : user.getLastName());
            // Nearby-store data holds the image link under getProfileURL instead of
            // getProfileImageURL.
            data.setProfileImageURL(RSMUtility.isStringNullOrEmpty(user.getProfileURL()) ? "" : user.getProfileURL());
            data.setGenderCd(user.getGenderCd());
            data.setUnitName(user.getHomeUnitId());
            data.setHomeUnitId(user.getHomeUnitId());
        }
        // The id is parsed again here for both branches, so the nearby branch also needs a numeric
        // id.
        data.setPersonId(Integer.parseInt(personId));
        return data;
    }

    /**
     * Alphabetical sort orders by name only; otherwise people without violations come first, each
     * group by name.
     */
    private void sortAssociates() {
        // Example: a sortSeq of 11 with sortApplied true sorts by name alone; 22, 0 or sortApplied
        // false fall to the else branch.
        if (sortApplied && sortSelection == ALPHABETICAL_SORT) {
            Collections.sort(associateList, ShiftComparator.getComparator(ShiftComparator.NAME_SORT));
        } else {
            // Violations decide first and the name breaks ties within each group.
            Collections.sort(associateList, ShiftComparator.getComparator(ShiftComparator.VIOLATION_SORT, ShiftComparator.NAME_SORT));
        }
    }

    /**
     * Sort keys of the assign list, chained by CompositeComparator.
     */
    enum ShiftComparator implements Comparator<RSMReassignCustomData> {
        NAME_SORT {
            @Override
            public int compare(RSMReassignCustomData o1, RSMReassignCustomData o2) {
                // Names are compared after lowercasing, so "bob" sorts after "Alice" because
                // "alice" comes before "bob".
                return o1.getPersonName().toLowerCase().compareTo(o2.getPersonName().toLowerCase());
            }
        },
        VIOLATION_SORT {
            @Override
            public int compare(RSMReassignCustomData o1, RSMReassignCustomData o2) {
                // Example: o1 with description "" gives false and o2 with "A" gives true;
                // Boolean.compare(false, true) is negative, so o1 sorts first.
                return Boolean.compare(!RSMUtility.isStringNullOrEmpty(o1.getReassignDesc()), !RSMUtility.isStringNullOrEmpty(o2.getReassignDesc()));
            }
        };

        static Comparator<RSMReassignCustomData> getComparator(ShiftComparator... comparators) {
            // A new composite comparator is built on each sort call, taking the keys in the order
            // given.
            return new CompositeComparator(comparators);
        }
    }
}
