/*
 * Shows the associates who answered an open shift and lets the manager assign the shift to one of
 * them or decline an answer. onCreateView binds the views, reads the selected shift and the
 * associate and nearby-store maps from RSMGlobalData, and then loadResponses asks the server for
 * the responses to the shift's request. processAssignList sorts the responses and turns each one
 * into an RSMReassignCustomData row in responders. setAssignList then copies those rows into
 * filteredResponders and gives them to a new adapter, and onSortApplied runs both steps again on
 * assignList with the new choice. assignShiftToAssociate and reassignShift send the assign and
 * decline requests, and each hands the reply to its own callback.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.openshifts.phone.adapter.RSMOpenShiftAssignAdapterPhone;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;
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
 * Responses tab of the phone open-shift screen. It lists the associates who responded to the open
 * shift and lets the manager assign the shift to one of them or decline a response. The shift is
 * read from OPEN_SHIFT_MAP using the seq no of SELECTED_OPEN_SHIFT.
 */
public class RSMOpenShiftRespondersFragmentPhone extends PagerFragment implements RSMOpenShiftSortListener {

    /**
     * Evaluates to "$RSMOpenShiftRespondersFragmentPhone$". It is package-visible, so other
     * classes in this package can log under the same tag.
     */
    static final String TAG = "$" + RSMOpenShiftRespondersFragmentPhone.class.getSimpleName() + "$";
    /**
     * Sort ids returned by RSMOpenShiftSortActivity as SORT_SELECTION.
     */
    private static final int VIOLATION_SORT = 22;
    private static final int RESPONDED_TIME_SORT = 33;
    /**
     * ButterKnife.bind in onCreateView fills the view fields below, and unbind in onDestroy sets
     * them back to null, so they are usable only between those two calls.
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
    @Bind(R.id.btnClearSearch)
    ImageButton btnClearSearch;
    @Bind(R.id.crossStoreLL)
    LinearLayout crossStoreLL;
    @Bind(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    /**
     * loadResponses and assignShiftToAssociate both read this shift, so they depend on the lookup
     * in onCreateView having succeeded.
     */
    RSMOpenShiftsData openShiftData;
    /**
     * onSortApplied sorts this list in place, because Collections.sort reorders the list it is
     * given.
     */
    List<RSMAdvShiftAssignData> assignList = new ArrayList<>();
    /**
     * processAssignList clears this list at its start, so it only ever holds the rows from the
     * latest pass.
     */
    List<RSMReassignCustomData> responders = new ArrayList<>();
    /**
     * Holds the same rows as responders, but as a separate list; the adapter is built over this
     * list object.
     */
    List<RSMReassignCustomData> filteredResponders = new ArrayList<>();
    RSMOpenShiftAssignAdapterPhone adapter;
    /**
     * Keyed by the person id as an Integer and checked first; nearByStoreMap is keyed by
     * String.valueOf of the same id.
     */
    private Map<Integer, RSMSchActiveUsersData> associateMap;
    private Map<String, RSMNearByStoreData> nearByStoreMap;
    private boolean sortApplied = false;
    /**
     * When sortApplied is false, or when sortSelection is any value other than 22 or 33 (the
     * starting 0 included), processAssignList falls back to name order.
     */
    private int sortSelection = 0;

    /**
     * The title is set here so the pager can label this page.
     */
    public static RSMOpenShiftRespondersFragmentPhone newInstance(String title) {
        RSMOpenShiftRespondersFragmentPhone fragment = new RSMOpenShiftRespondersFragmentPhone();
        fragment.setTitle(title);
        return fragment;
    }

    /**
     * Returns the view from initialiseZoomView, while the views are bound on rootView. If anything
     * here throws, for example getShiftSeqNo on a SELECTED_OPEN_SHIFT that comes back null, the
     * error is logged, loadResponses is skipped and the view is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.open_shift_assign_phone_fragment, container, false);
        View zoomView = initialiseZoomView(rootView);
        try {
            ButterKnife.bind(this, rootView);

            Map<Integer, RSMOpenShiftsData> openShiftMap = RSMGlobalData.getInstance().get(new RespondersShiftMapTypeToken(this).getType(), "OPEN_SHIFT_MAP");
            RSMOpenShiftsData selectedShiftData = RSMGlobalData.getInstance().get(new RespondersShiftDataTypeToken(this).getType(), "SELECTED_OPEN_SHIFT");
            // Uses the shift stored in OPEN_SHIFT_MAP under the selected shift's seq no. A seq no
            // that is not in the map leaves openShiftData null.
            openShiftData = openShiftMap.get(selectedShiftData.getShiftSeqNo());
            associateMap = RSMGlobalData.getInstance().get(new ActiveUsersMapToken(this).getType(), "ASSOCIATE_MAP");
            nearByStoreMap = RSMGlobalData.getInstance().get(new NearbyStoreMapTypeToken(this).getType(), "NEARBY_STORE_ASSOCIATE_DATA");

            // Responses are not split by store, so the own-store and nearby-store switch is hidden.
            crossStoreLL.setVisibility(View.GONE);
            rvOpenShiftAssignList.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvOpenShiftAssignList.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
            edtSearch.addTextChangedListener(new SearchTextWatcher(this));

            // Runs last because both the request and processAssignList read openShiftData and the
            // two maps set above.
            loadResponses();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return zoomView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unbinding clears the view fields; a failure is logged so that destruction still
            // completes.
            ButterKnife.unbind(this);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Opens the keyboard on the search box and swaps the button header for the search header.
     */
    @OnClick(R.id.ib_search)
    public void onIbSearchClicked() {
        edtSearch.requestFocus();
        showSoftKeyboard();
        RLButtonsHeader.setVisibility(View.GONE);
        RLSearchHeader.setVisibility(View.VISIBLE);
    }

    /**
     * Empties the search text first and then restores the button header.
     */
    @OnClick(R.id.btnClearSearch)
    public void onBtnClearSearchClicked() {
        edtSearch.setText("");
        RLButtonsHeader.setVisibility(View.VISIBLE);
        RLSearchHeader.setVisibility(View.GONE);
        hideSoftKeyboard();
    }

    /**
     * Reprocesses the stored assignList rather than fetching it again, and then redisplays the
     * rows. If sortApplied is false, name order is used whatever sortSeq is.
     */
    @Override
    public void onSortApplied(boolean sortApplied, int sortSeq) {
        this.sortApplied = sortApplied;
        this.sortSelection = sortSeq;
        processAssignList(assignList);
        setAssignList();
    }

    /**
     * The progress bar is stopped in setAssignList, or here if the request cannot be made.
     */
    private void loadResponses() {
        // Progress shows until setAssignList stops it. The request uses openShiftData's request
        // no, and AssignListCallback receives the reply.
        try {
            showProgressBar();
            RSMRequestCalendarServices service = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
            service.getResponseDetails(openShiftData.getRequestNo()).enqueue(new AssignListCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Sorts the responses by the chosen order and rebuilds responders from them. Each response
     * takes its person from ASSOCIATE_MAP first, then from the nearby-store map; one found in
     * neither is left out. Decline is offered for every status except "D".
     */
    public void processAssignList(List<RSMAdvShiftAssignData> responses) {
        // Cleared before the empty check, so an empty reply leaves no old rows behind and
        // setAssignList then shows the error text.
        responders.clear();
        if (RSMUtility.isEmpty(responses)) {
            return;
        }
        // NAME_SORT is passed as the second key in this branch and in the next one.
        if (sortApplied && sortSelection == VIOLATION_SORT) {
            Collections.sort(responses, RespondersSortComparator.getComparator(RespondersSortComparator.VIOLATION_SORT, RespondersSortComparator.NAME_SORT));
        } else if (sortApplied && sortSelection == RESPONDED_TIME_SORT) {
            Collections.sort(responses, RespondersSortComparator.getComparator(RespondersSortComparator.RESPONDED_TIME_SORT, RespondersSortComparator.NAME_SORT));
        } else {
            Collections.sort(responses, RespondersSortComparator.getComparator(RespondersSortComparator.NAME_SORT));
        }
        for (RSMAdvShiftAssignData response : responses) {
            try {
                RSMReassignCustomData data = new RSMReassignCustomData();
                // A person found in both maps takes the ASSOCIATE_MAP data. A null map is treated
                // as holding nobody.
                RSMSchActiveUsersData user = associateMap == null ? null : associateMap.get(response.getPersonId());
                RSMNearByStoreData nearByUser = nearByStoreMap == null ? null : nearByStoreMap.get(String.valueOf(response.getPersonId()));
                if (user != null) {
                    data.setPersonName(RSMUtility.isStringNullOrEmpty(user.getDisplayName()) ? "" : user.getDisplayName());
                    data.setFirstName(RSMUtility.isStringNullOrEmpty(user.getFirstName()) ? "" : user.getFirstName());
                    data.setLastName(RSMUtility.isStringNullOrEmpty(user.getLastName()) ? "" : user.getLastName());
                    data.setProfileImageURL(RSMUtility.isStringNullOrEmpty(user.getProfileImageURL()) ? "" : user.getProfileImageURL());
                    data.setGenderCd(user.getGenderCd());
                    data.setHomeUnitId(user.getHomeUnitId());
                } else if (nearByUser != null) {
                    data.setPersonName(RSMUtility.isStringNullOrEmpty(nearByUser.getDisplayName()) ? "" : nearByUser.getDisplayName());
                    data.setFirstName(RSMUtility.isStringNullOrEmpty(nearByUser.getFirstName()) ? "" : nearByUser.getFirstName());
                    data.setLastName(RSMUtility.isStringNullOrEmpty(nearByUser.getLastName()) ? "" : nearByUser.getLastName());
                    data.setProfileImageURL(RSMUtility.isStringNullOrEmpty(nearByUser.getProfileURL()) ? "" : nearByUser.getProfileURL());
                    data.setGenderCd(nearByUser.getGenderCd());
                    data.setHomeUnitId(nearByUser.getHomeUnitId());
                } else {
                    // A person found in neither map gets no row, so responders can be shorter than
                    // responses.
                    continue;
                }
                data.setPersonId(response.getPersonId());
                // The unit name is filled with the home unit id, not with a name.
                data.setUnitName(data.getHomeUnitId());
                data.setRequestNo(response.getRequestNo());
                data.setResponseDateTime(response.getResponseDateTime());
                // Decline shows for any status that is not exactly "D", and a null status counts
                // as not "D".
                data.setShowDecline(!"D".equals(response.getStatus()));
                data.setReassignDesc(getViolationText(response));
                responders.add(data);
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        }
    }

    /**
     * Shows the responders built by processAssignList, or the error text when there are none.
     */
    public void setAssignList() {
        // Stops the progress bar that loadResponses started. onSortApplied also calls this method
        // after reprocessing.
        stopProgressBar("");
        filteredResponders.clear();
        filteredResponders.addAll(responders);
        if (filteredResponders.isEmpty()) {
            ibSearch.setVisibility(View.GONE);
            tvAssignErr.setVisibility(View.VISIBLE);
            rvOpenShiftAssignList.setVisibility(View.GONE);
        } else {
            ibSearch.setVisibility(View.VISIBLE);
            tvAssignErr.setVisibility(View.GONE);
            rvOpenShiftAssignList.setVisibility(View.VISIBLE);
            // Builds a new adapter on each call. It is given filteredResponders, so the full
            // responders list is kept apart from the list the adapter holds.
            adapter = new RSMOpenShiftAssignAdapterPhone(getActivity(), filteredResponders, false, new AssignShiftListener(this));
            rvOpenShiftAssignList.setAdapter(adapter);
        }
    }

    /**
     * Assigns the open shift to the responder for the whole day of the shift. Above-store logins
     * use the shift's own unit as the target unit, others the responder's home unit.
     */
    public void assignShiftToAssociate(RSMReassignCustomData responder) {
        try {
            String homeUnitId;
            if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                homeUnitId = openShiftData.getUnitId();
            } else {
                homeUnitId = responder.getHomeUnitId();
            }
            RSMOpenShiftDataServices service = RSMNetworkManager.createStringService(RSMOpenShiftDataServices.class, RSMStringManager.getServerUrl(context), context);
            // The arguments are, in order: GEN_SHIFT_ID, the shift's unit from
            // RSMScheduleContextCommons, its seq no, the chosen home unit, the person id as text,
            // the start date key, then 0 and 24 * 60 = 1440 minutes to cover the whole day, and an
            // empty string.
            service.assignOpenshift(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), RSMScheduleContextCommons.getUnitId(openShiftData), openShiftData.getShiftSeqNo(), homeUnitId, String.valueOf(responder.getPersonId()), openShiftData.getStartDateSkey(), 0, 24 * 60, "")
                    .enqueue(new ShiftDeleteCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Declines the responder's response to the open shift's request.
     */
    public void reassignShift(RSMReassignCustomData responder) {
        try {
            RSMRequestCalendarServices service = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
            // Sends the request no that processAssignList copied onto the row, together with the
            // person id; RespondersRequestCallback handles the reply.
            service.declinetResponderShift(responder.getRequestNo(), responder.getPersonId())
                    .enqueue(new RespondersRequestCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Joins the violations with commas, skipping blanks; a list that starts with "No Violations"
     * gives "".
     */
    private static String getViolationText(RSMAdvShiftAssignData response) {
        List<String> violations = response.getViolations();
        // Only the first entry is checked for "No Violations"; if that text appears later, it is
        // joined like any other entry.
        if (RSMUtility.isEmpty(violations) || "No Violations".equals(violations.get(0))) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        String text = "";
        // Each non-blank entry is appended and the text so far is saved before a comma is added,
        // so the result never ends with a comma. For example, ["Late", "", "Overtime"] gives
        // "Late,Overtime".
        for (String violation : violations) {
            if (!RSMStringManager.isStringNullOrEmpty(violation)) {
                builder.append(violation);
                text = builder.toString().trim();
                builder.append(",");
            }
        }
        return text;
    }

    /**
     * Sort keys of the responses, chained by ChainedComparator.
     */
    enum RespondersSortComparator implements Comparator<RSMAdvShiftAssignData> {
        NAME_SORT {
            @Override
            public int compare(RSMAdvShiftAssignData o1, RSMAdvShiftAssignData o2) {
                // A null name compares as "", so it sorts before any non-empty name, and case is
                // ignored.
                String name1 = o1.getResponderName() == null ? "" : o1.getResponderName();
                String name2 = o2.getResponderName() == null ? "" : o2.getResponderName();
                return name1.compareToIgnoreCase(name2);
            }
        },
        VIOLATION_SORT {
            @Override
            public int compare(RSMAdvShiftAssignData o1, RSMAdvShiftAssignData o2) {
                // Boolean.compare puts false before true, so responses with no violation text come
                // first. For example, Bo (with violations) and Al (without) sort as Al, Bo.
                return Boolean.compare(!getViolationText(o1).isEmpty(), !getViolationText(o2).isEmpty());
            }
        },
        RESPONDED_TIME_SORT {
            @Override
            public int compare(RSMAdvShiftAssignData o1, RSMAdvShiftAssignData o2) {
                // Ascending order, so the earliest response comes first.
                return Long.compare(o1.getResponseDateTime(), o2.getResponseDateTime());
            }
        };

        /**
         * Wraps the keys in a ChainedComparator in the order they are passed; processAssignList
         * always passes NAME_SORT last.
         */
        static Comparator<RSMAdvShiftAssignData> getComparator(RespondersSortComparator... comparators) {
            return new ChainedComparator(comparators);
        }
    }
}
