/*
 * Shows the responders to one shift request in a searchable, sortable list and sends approve or
 * decline calls for a chosen responder. The request and shift data arrive as Serializable
 * arguments set by newInstance. onCreateView binds the views, attaches the search watcher and
 * calls loadResponders, whose callback passes the server list to setupUI. setupUI sorts that list,
 * refills allResponders and filteredResponders from it, and attaches a new adapter over
 * filteredResponders. onSortApplied re-sorts whatever responderList holds.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.requestcalendar.adapter.RSMAdvShiftAssignAdapter;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestNotesPostData;
import com.valmeza.android.storemanager.requests.model.RSMOpenShiftDetailsData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Responders tab of the phone shift request screen. It lists the associates who responded to the
 * shift request, searchable by name and sorted by the order chosen on the sort screen, and lets
 * the manager approve a responder or decline a response from the row's action sheet.
 */
public class RSMResponderListFragment extends PagerFragment {

    static final String TAG = "$" + RSMResponderListFragment.class.getSimpleName() + "$";
    /**
     * An alias of TAG, so classes in this package can log under the same tag.
     */
    static final String LOG_TAG = TAG;
    /**
     * Sort ids returned by RSMOpenShiftSortActivity as SORT_SELECTION.
     */
    private static final int VIOLATION_SORT = 22;
    /**
     * setupUI compares the sort screen's id with 22 and 33. Any other value, including the default
     * 0, gives name order.
     */
    private static final int RESPONDED_TIME_SORT = 33;

    @Bind(R.id.open_shift_assign_list)
    RecyclerView mShiftAssigneeView;
    @Bind(R.id.tv_assign_err)
    TextView mShiftErr;
    @Bind(R.id.RLSearchHeader)
    RelativeLayout RLSearchHeader;
    @Bind(R.id.RLButtonsHeader)
    RelativeLayout RLButtonsHeader;
    @Bind(R.id.btnClearSearch)
    ImageButton btnClearSearch;
    @Bind(R.id.edt_search)
    EditText edtSearch;
    @Bind(R.id.crossStoreLL)
    LinearLayout crossStoreLL;
    @Bind(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    /**
     * Read from the arguments in onCreateView. Every server call takes the request number from
     * shiftRequest, so if it is null those calls throw into their own catch blocks.
     */
    RSMWeeklyRequestData shiftRequest;
    RSMOpenShiftDetailsData openShiftDetails;
    /**
     * The list onSortApplied re-sorts. setupUI sorts the list it is given in place, so that list
     * is reordered for the caller as well.
     */
    List<RSMAdvShiftAssignData> responderList = new ArrayList<>();
    /**
     * The full sorted set, kept alongside filteredResponders. The adapter is given the
     * filteredResponders object itself, so both lists are refilled in place rather than replaced.
     */
    List<RSMAdvShiftAssignData> allResponders = new ArrayList<>();
    List<RSMAdvShiftAssignData> filteredResponders = new ArrayList<>();
    RSMAdvShiftAssignAdapter responderAdapter;
    /**
     * Both default to no sort, so rows are in name order until the sort screen answers.
     */
    private boolean sortApplied = false;
    private int sortSelection = 0;

    /**
     * Passing the data as arguments keeps it available when the system recreates the fragment.
     */
    public static RSMResponderListFragment newInstance(String title, RSMWeeklyRequestData weeklyRequest, RSMOpenShiftDetailsData openShiftDetails) {
        RSMResponderListFragment fragment = new RSMResponderListFragment();
        fragment.setTitle(title);
        Bundle bundle = new Bundle();
        bundle.putSerializable("SHIFT_REQ_DETAILS", weeklyRequest);
        bundle.putSerializable("SHIFT_DATA", openShiftDetails);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.open_shift_assign_phone_fragment, container, false);
        // The zoom wrapper is returned, but the views are bound against rootView inside it.
        View zoomView = initialiseZoomView(rootView);
        try {
            ButterKnife.bind(this, rootView);
            Bundle args = getArguments();
            // With no arguments, shiftRequest stays null. loadResponders then fails inside its try
            // and stops the progress bar it just started.
            if (args != null) {
                shiftRequest = (RSMWeeklyRequestData) args.getSerializable("SHIFT_REQ_DETAILS");
                openShiftDetails = (RSMOpenShiftDetailsData) args.getSerializable("SHIFT_DATA");
            }
            // Responses are not split by store, so the own-store and nearby-store switch is hidden.
            crossStoreLL.setVisibility(View.GONE);
            mShiftAssigneeView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mShiftAssigneeView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            edtSearch.addTextChangedListener(new SearchTextWatcher(this));
            loadResponders();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return zoomView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.ib_search)
    public void onIbSearchClicked() {
        // The field gets focus before the keyboard opens, so typed text goes to the search. The
        // button header and the search header then swap.
        edtSearch.requestFocus();
        showSoftKeyboard();
        RLButtonsHeader.setVisibility(View.GONE);
        RLSearchHeader.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btnClearSearch)
    public void onBtnClearSearchClicked() {
        // setText fires the search watcher with an empty query before the headers switch back.
        edtSearch.setText("");
        RLButtonsHeader.setVisibility(View.VISIBLE);
        RLSearchHeader.setVisibility(View.GONE);
        hideSoftKeyboard();
    }

    /**
     * Called by the tab activity with the choice of the sort screen; re-sorts the shown list.
     */
    public void onSortApplied(boolean sortApplied, int sortSeq) {
        this.sortApplied = sortApplied;
        this.sortSelection = sortSeq;
        // An empty or null responderList makes setupUI show the error text instead.
        setupUI(responderList);
    }

    /**
     * Fetches the responders of the shift request; ResponderListCallback hands them to setupUI.
     */
    void loadResponders() {
        try {
            // setupUI stops this bar when the callback delivers. The catch stops it if the call
            // cannot even be queued.
            showProgressBar();
            RSMRequestCalendarServices service = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
            service.getShiftRequestResponderData(shiftRequest.getRequestNo()).enqueue(new ResponderListCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Sorts the responders by the chosen order, then by name, and shows them; the error text shows
     * when there are none. A search in progress is cleared.
     */
    void setupUI(List<RSMAdvShiftAssignData> responders) {
        // Stopped first, so every outcome ends the spinner, including an empty list.
        stopProgressBar();
        allResponders.clear();
        filteredResponders.clear();
        // For null or empty input, the earlier adapter stays attached but hidden, and both lists
        // are left empty.
        if (RSMUtility.isEmpty(responders)) {
            mShiftErr.setVisibility(View.VISIBLE);
            mShiftAssigneeView.setVisibility(View.GONE);
            return;
        }
        // For example, 22 sorts by violations then name, and 33 sorts by response time then name.
        // Any other id, or sortApplied false, sorts by name alone.
        if (sortApplied && sortSelection == VIOLATION_SORT) {
            Collections.sort(responders, ShiftAssignComparator.getComparator(ShiftAssignComparator.VIOLATION_SORT, ShiftAssignComparator.NAME_SORT));
        } else if (sortApplied && sortSelection == RESPONDED_TIME_SORT) {
            Collections.sort(responders, ShiftAssignComparator.getComparator(ShiftAssignComparator.RESPONDED_TIME_SORT, ShiftAssignComparator.NAME_SORT));
        } else {
            Collections.sort(responders, ShiftAssignComparator.getComparator(ShiftAssignComparator.NAME_SORT));
        }
        // Both lists get the same sorted items, in the same order.
        allResponders.addAll(responders);
        filteredResponders.addAll(responders);
        mShiftErr.setVisibility(View.GONE);
        mShiftAssigneeView.setVisibility(View.VISIBLE);
        // A new adapter is built on every call, so state held by the previous one is dropped after
        // a re-sort.
        responderAdapter = new RSMAdvShiftAssignAdapter(getActivity(), filteredResponders, true, new ShiftAssignClickListener(this));
        mShiftAssigneeView.setAdapter(responderAdapter);
    }

    /**
     * Approves the responder's response, which assigns the shift request to them. The host closes
     * once the server answers.
     */
    void approveOpenShiftAssign(RSMAdvShiftAssignData responder) throws Exception {
        try {
            // An approval always sends empty notes.
            RSMRequestNotesPostData postData = new RSMRequestNotesPostData();
            postData.setNotes("");
            RSMRequestCalendarServices service = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
            // The request type goes through getRespRequestType before sending. The request is
            // named by its number and the responder by personId.
            service.approveResponeOfRequest(RSMUtility.getRespRequestType(shiftRequest.getRequestType()), shiftRequest.getRequestNo(), responder.getPersonId(), postData)
                    .enqueue(new ResponderListCallbackWithProgressReset(this));
        } catch (Exception e) {
            // No progress bar is started in this method, so this stop only ends one started by the
            // caller.
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Declines the responder's response to the shift request.
     */
    void discardCurrentAssociate(RSMAdvShiftAssignData responder) throws Exception {
        try {
            RSMRequestCalendarServices service = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
            // A decline sends no notes, only the request number and the responder's personId.
            service.declinetResponderShift(shiftRequest.getRequestNo(), responder.getPersonId())
                    .enqueue(new ResponderListCallback2(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Sort keys of the responders, chained by ShiftAssignChainComparator.
     */
    enum ShiftAssignComparator implements Comparator<RSMAdvShiftAssignData> {
        NAME_SORT {
            @Override
            public int compare(RSMAdvShiftAssignData o1, RSMAdvShiftAssignData o2) {
                // A null name counts as empty, so it sorts before every named responder and never
                // throws.
                String name1 = o1.getResponderName() == null ? "" : o1.getResponderName();
                String name2 = o2.getResponderName() == null ? "" : o2.getResponderName();
                // Case is ignored, so "ab" and "AB" compare equal. Collections.sort is stable, so
                // such a tie keeps the earlier order unless another key decides it.
                return name1.compareToIgnoreCase(name2);
            }
        },
        VIOLATION_SORT {
            @Override
            public int compare(RSMAdvShiftAssignData o1, RSMAdvShiftAssignData o2) {
                // false sorts before true, so on this key alone responders without violations come
                // first.
                return Boolean.compare(hasViolations(o1), hasViolations(o2));
            }
        },
        RESPONDED_TIME_SORT {
            @Override
            public int compare(RSMAdvShiftAssignData o1, RSMAdvShiftAssignData o2) {
                // Smaller getResponseDateTime values sort first on this key.
                return Long.compare(o1.getResponseDateTime(), o2.getResponseDateTime());
            }
        };

        /**
         * A list that is empty or starts with "No Violations" counts as none.
         */
        static boolean hasViolations(RSMAdvShiftAssignData data) {
            List<String> violations = data.getViolations();
            // Only the first entry is checked, so a list starting with "No Violations" counts as
            // none even when more entries follow.
            return !RSMUtility.isEmpty(violations) && !"No Violations".equals(violations.get(0));
        }

        /**
         * setupUI always passes the primary key first and NAME_SORT last, or NAME_SORT alone.
         */
        static Comparator<RSMAdvShiftAssignData> getComparator(ShiftAssignComparator... multipleOptions) {
            return new ShiftAssignChainComparator(multipleOptions);
        }
    }
}
