/*
 * Shows an associate's open shifts in a list, toggling between the home store and nearby stores,
 * and lets the user request or withdraw a shift. onCreateView binds views, reads personId and
 * isEditable from the arguments, and calls loadOpenShifts. loadOpenShifts asks the server for the
 * week around the globally selected date and hands the reply to a callback that holds this
 * fragment. myStoreSettings and nearByStoreSettings restyle the two toggle buttons and pass the
 * matching list to showShifts, which flattens it into header and row maps for the adapter. Row
 * actions return through isRequestClicked, which withdraws or assigns the shift with a network
 * call.
 */
package com.valmeza.android.storemanager.associatedetails;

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
import com.valmeza.android.storemanager.associatedetails.adapter.RSMOpenShiftsAdapter;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMAssociateDataServices;
import com.valmeza.android.storemanager.schedule.model.RSMSchOpenShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMOpenShiftsFragment extends PagerFragment implements RSMOpenShiftsAdapter.onbuttonClick {

    /**
     * Tag passed to every error log call in this class.
     */
    static final String logTag = "$" + RSMOpenShiftsFragment.class.getSimpleName() + "$";
    @Bind(R.id.open_shift_assign_list)
    RecyclerView mOpenShiftAssignList;
    @Bind(R.id.tverrText)
    TextView mErrTv;
    @Bind(R.id.open_shift_main)
    LinearLayout mOpenShiftMainLL;
    /**
     * Shift lists for the home store and for nearby stores. They are created empty in onCreateView
     * and cleared at the start of each load; the toggle methods show whichever one matches the
     * selected button.
     */
    List<RSMSchOpenShiftsData> myStoreShifts;
    List<RSMSchOpenShiftsData> nearByStoreShifts;
    @Bind(R.id.myStoreReassignBtn)
    Button myStoreReassignBtn;
    @Bind(R.id.nearByStoreReassignBtn)
    Button nearByStoreReassignBtn;
    /**
     * Set to this fragment and passed to every adapter, so row actions come back to
     * isRequestClicked and onRowClicked.
     */
    RSMOpenShiftsAdapter.onbuttonClick buttonClickListener;
    /**
     * Records which list is on screen. It starts true and is handed to the adapter each time
     * showShifts runs.
     */
    boolean isMyStoreSelected = true;
    String personId;
    @Bind(R.id.ib_search)
    ImageButton ibSearch;
    @Bind(R.id.crossStoreLL)
    LinearLayout crossStoreLL;
    @Bind(R.id.RLButtonsHeader)
    RelativeLayout RLButtonsHeader;
    @Bind(R.id.edt_search)
    EditText edtSearch;
    @Bind(R.id.btnClearSearch)
    ImageButton btnClearSearch;
    @Bind(R.id.RLSearchHeader)
    RelativeLayout RLSearchHeader;
    /**
     * Items for the adapter. Every map has isHeader. Header maps add headerText, the shift date
     * skey as a string. Row maps add the shift under the key dataMap.
     */
    List<Map<String, Object>> displayItems;
    /**
     * Read from the arguments and passed to the adapter; it stays false when no arguments were
     * given.
     */
    private boolean isEditable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The method returns the view from initialiseZoomView, not the inflated layout, but
        // ButterKnife binds against the inflated layout.
        View view = inflater.inflate(R.layout.details_open_shift_fragment, container, false);
        View viewActionBar = initialiseZoomView(view);
        try {
            // Binding must come before any use of the fields below. If this or any later step
            // throws, the error is logged and the partly set-up view is still returned.
            ButterKnife.bind(this, view);
            ibSearch.setVisibility(View.GONE);
            buttonClickListener = this;
            myStoreShifts = new ArrayList<>();
            nearByStoreShifts = new ArrayList<>();
            displayItems = new ArrayList<>();

            // The keys match those written in newInstance. Without arguments, personId stays null
            // and is still passed to loadOpenShifts.
            Bundle bundle = getArguments();
            if (bundle != null) {
                personId = bundle.getString("personId");
                isEditable = bundle.getBoolean("isEditable");
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mOpenShiftAssignList.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
            mOpenShiftAssignList.setLayoutManager(linearLayoutManager);
            loadOpenShifts(personId);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return viewActionBar;
    }

    /**
     * Sends the shift's request number to the withdraw service. The outcome goes to
     * ScheduleUpdateCallback, which holds this fragment.
     */
    private void withdrawShift(RSMSchOpenShiftsData rsmSchOpenShiftsData) {
        try {
            RSMNetworkManager.createStringService(RSMAssociateDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity()).withdrawShift(rsmSchOpenShiftsData.getRequestNo())
                    .enqueue(new ScheduleUpdateCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Both lists are emptied before the request is sent. SELECTED_DATE must be a yyyyMMdd string;
     * if parsing fails, the exception is logged and no request is sent. The week's start and end
     * dates come from RSMGlobalMethods and go out as yyyyMMdd strings, together with the global
     * HOME_UNIT_ID and personId.
     */
    private void loadOpenShifts(String personId) {

        showProgressBar(getActivity());
        myStoreShifts.clear();
        nearByStoreShifts.clear();
        try {
            SimpleDateFormat mdformat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date selectedDate = mdformat.parse(RSMGlobalData.getInstance().
                    getString("SELECTED_DATE"));

            Date selDate = RSMGlobalMethods.getWkStartDate(selectedDate);
            Date selEndDate = RSMGlobalMethods.getWkEndDate(selectedDate);
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            String startDateString = format.format(selDate);
            String endDateString = format.format(selEndDate);

            RSMNetworkManager.createStringService(RSMAssociateDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity()).getOpenShifts(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), personId, startDateString, endDateString)
                    .enqueue(new OpenShiftsResponseCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Callers must pass a non-empty list, because element 0 is read before the loop; an empty list
     * would throw and only be logged. The list is walked in order, so shifts of one date share a
     * header only when they are adjacent: skeys A, B, A produce three headers.
     */
    private void showShifts(List<RSMSchOpenShiftsData> shiftsData) {
        try {
            SimpleDateFormat mdformat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date selectedDate = mdformat.parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            // The selected date is formatted back to yyyyMMdd and parsed as an int, so it can be
            // compared with each shift's int date skey.
            int selectedDateSkey = Integer.valueOf(dateFormat.format(selectedDate));
            int currentShiftDate = shiftsData.get(0).getShiftDateSkey();
            displayItems.clear();
            // date starts at 0, which the loop treats as no date read yet. On the first pass it is
            // swapped with currentShiftDate, so the comparison below sees the first skey against 0
            // and a header is forced for the first group.
            int date = 0;
            int tempDate;
            // A header row is inserted whenever the shift date differs from the last header's date
            for (int i = 0; i < shiftsData.size(); i++) {
                if (date > 0) {
                    date = shiftsData.get(i).getShiftDateSkey();
                } else {
                    tempDate = currentShiftDate;
                    currentShiftDate = date;
                    date = tempDate;
                }
                if (date != currentShiftDate) {
                    // In weekly mode every change of date adds a header and moves currentShiftDate
                    // to it. For example, skeys A, A, B give header A, row, row, header B, row:
                    // five items.
                    if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                        Map<String, Object> dataMap = new HashMap<>();
                        dataMap.put("isHeader", true);
                        currentShiftDate = shiftsData.get(i).getShiftDateSkey();
                        dataMap.put("headerText", String.valueOf(shiftsData.get(i).getShiftDateSkey()));
                        displayItems.add(dataMap);
                    } else if (shiftsData.get(i).getShiftDateSkey() != selectedDateSkey) {
                        tempDate = currentShiftDate;
                        currentShiftDate = date;
                        date = tempDate;
                    } else {
                        Map<String, Object> dataMap = new HashMap<>();
                        dataMap.put("isHeader", true);
                        currentShiftDate = shiftsData.get(i).getShiftDateSkey();
                        dataMap.put("headerText", String.valueOf(shiftsData.get(i).getShiftDateSkey()));
                        displayItems.add(dataMap);
                    }
                }
                // Weekly mode adds every shift as a row. Daily mode adds only shifts whose skey
                // equals the selected date.
                if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                    Map<String, Object> dataMap = new HashMap<>();
                    dataMap.put("isHeader", false);
                    dataMap.put("dataMap", shiftsData.get(i));
                    displayItems.add(dataMap);
                } else {
                    Map<String, Object> dataMap = new HashMap<>();
                    if (shiftsData.get(i).getShiftDateSkey() == selectedDateSkey) {
                        dataMap.put("isHeader", false);
                        dataMap.put("dataMap", shiftsData.get(i));
                        displayItems.add(dataMap);
                    }
                }
            }
            // If nothing was produced, for example in daily mode with no shift on the selected
            // date, the list is hidden and the error text is shown. Nothing in this method makes
            // the list visible again.
            if (!RSMUtility.isEmpty(displayItems)) {
                RSMOpenShiftsAdapter mRSMOpenShiftsAdapter = new RSMOpenShiftsAdapter(getActivity(), displayItems, buttonClickListener, personId, isMyStoreSelected, isEditable);
                mOpenShiftAssignList.setAdapter(mRSMOpenShiftsAdapter);
            } else {
                mOpenShiftAssignList.setVisibility(View.GONE);
                mErrTv.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }


    /**
     * A shift with more than zero responses is withdrawn; any other shift is assigned. The
     * progress bar is shown before either network call.
     */
    @Override
    public void isRequestClicked(RSMSchOpenShiftsData rsmSchOpenShiftsData) {
        try {
            if (rsmSchOpenShiftsData.getNumResponses() > 0) {
                showProgressBar();
                withdrawShift(rsmSchOpenShiftsData);
            } else {
                showProgressBar();
                assignShift(rsmSchOpenShiftsData);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void onRowClicked(RSMSchOpenShiftsData rsmSchOpenShiftsData) {

    }

    /**
     * Sends the shift id (genShiftId as a string), sequence number, unit, date skey and personId.
     * The helper id argument is filled with the global HOME_UNIT_ID, the same value loadOpenShifts
     * sends as the unit. The result goes to ScheduleSaveCallback, which holds this fragment.
     */
    private void assignShift(RSMSchOpenShiftsData rsmSchOpenShiftsData) {
        try {
            String shiftId = String.valueOf(rsmSchOpenShiftsData.getGenShiftId());
            String helperId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
            int shiftSeqNo = rsmSchOpenShiftsData.getShiftSeqNo();
            String unitId = rsmSchOpenShiftsData.getUnitId();
            int shiftDateSkey = rsmSchOpenShiftsData.getShiftDateSkey();
            RSMNetworkManager.createStringService(RSMAssociateDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity()).assignOpenshift(shiftId, helperId, shiftSeqNo, unitId, personId, shiftDateSkey)
                    .enqueue(new ScheduleSaveCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Highlights the my-store button and clears the nearby one. isMyStoreSelected is set before
     * drawing, so the adapter built in showShifts receives true. An empty list shows the error
     * text instead of calling showShifts, which cannot take an empty list.
     */
    public void myStoreSettings() {
        nearByStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
        nearByStoreReassignBtn.setBackgroundColor(Color.TRANSPARENT);
        myStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
        myStoreReassignBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_blue_button));
        isMyStoreSelected = true;
        if (RSMUtility.isEmpty(myStoreShifts)) {
            mOpenShiftAssignList.setVisibility(View.GONE);
            mErrTv.setVisibility(View.VISIBLE);
        } else {
            mErrTv.setVisibility(View.GONE);
            mOpenShiftAssignList.setVisibility(View.VISIBLE);
            showShifts(myStoreShifts);
        }
    }

    /**
     * Mirrors myStoreSettings for nearby stores. It sets isMyStoreSelected to false before
     * showShifts builds the adapter, and shows the error text when nearByStoreShifts is empty.
     */
    public void nearByStoreSettings() {
        nearByStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
        nearByStoreReassignBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_blue_button));
        myStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
        myStoreReassignBtn.setBackgroundColor(Color.TRANSPARENT);
        isMyStoreSelected = false;
        if (RSMUtility.isEmpty(nearByStoreShifts)) {
            mOpenShiftAssignList.setVisibility(View.GONE);
            mErrTv.setVisibility(View.VISIBLE);
        } else {
            mErrTv.setVisibility(View.GONE);
            mOpenShiftAssignList.setVisibility(View.VISIBLE);
            showShifts(nearByStoreShifts);
        }
    }

    /**
     * Reached through the debounced listener that the generated view binder attaches to the
     * my-store button.
     */
    @OnClick(R.id.myStoreReassignBtn)
    void onClickAssignMysStoreButton() {
        myStoreSettings();
    }

    @OnClick(R.id.nearByStoreReassignBtn)
    void onClickAssignNearbyStoreButton() {
        nearByStoreSettings();
    }

    /**
     * Builds a separate fragment and stores personId and isEditable under the keys that
     * onCreateView reads. The instance this is called on is not changed; only the returned
     * fragment gets the title and arguments.
     */
    public RSMOpenShiftsFragment newInstance(String title, String associateId, boolean isEditable) {
        RSMOpenShiftsFragment fragment = new RSMOpenShiftsFragment();
        fragment.setTitle(title);
        Bundle bundle = new Bundle();
        bundle.putString("personId", associateId);
        bundle.putBoolean("isEditable", isEditable);
        fragment.setArguments(bundle);
        return fragment;
    }

}
