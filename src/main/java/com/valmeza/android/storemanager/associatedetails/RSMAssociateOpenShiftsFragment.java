/*
 * Shows an associate's open shifts from the week start to the week end of the globally selected
 * date, kept as two lists that the user toggles between. onCreateView binds the views, reads
 * personId and isEditable from the arguments and starts an async load. The toggle methods pick a
 * list, and populateList flattens it into header and shift rows for RSMOpenShiftsAdapter. Tapping
 * a row opens an action sheet, and the adapter's request button either withdraws or assigns the
 * shift through async service calls. A search header replaces the toggle header while the search
 * field is in use, and the clear button brings the toggle header back.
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

/**
 * Fragment for the open shifts tab of Associate details
 */
public class RSMAssociateOpenShiftsFragment extends PagerFragment implements RSMOpenShiftsAdapter.onbuttonClick {

    /**
     * Prefix for log lines: the dollar signs bracket the simple class name, giving
     * $RSMAssociateOpenShiftsFragment$.
     */
    static final String logTag = "$" + RSMAssociateOpenShiftsFragment.class.getSimpleName() + "$";

    /**
     * Both values come from the arguments in onCreateView. personId is sent with the load and
     * assign requests, and both values are handed to each new adapter.
     */
    String personId;
    @Bind(R.id.open_shift_assign_list)
    RecyclerView mOpenShiftAssignList;
    @Bind(R.id.tverrText)
    TextView mErrTv;
    @Bind(R.id.myStoreReassignBtn)
    Button myStoreReassignBtn;
    boolean isEditable;
    @Bind(R.id.nearByStoreReassignBtn)
    Button nearByStoreReassignBtn;
    @Bind(R.id.crossStoreLL)
    LinearLayout crossStoreLL;

    /**
     * Also bound to btnClearSearch alongside onClearButtonClick, and the binder calls this one
     * first. It undoes onIbSearchClicked: the button header comes back, and on non-tablet layouts
     * the search header is hidden.
     */
    @OnClick(R.id.btnClearSearch)
    public void onBtnClearSearchClicked() {
        edtSearch.setText("");
        RLButtonsHeader.setVisibility(View.VISIBLE);
        if(!getResources().getBoolean(R.bool.isTab)) {
            RLSearchHeader.setVisibility(View.GONE);
        }
        hideSoftKeyboard();
    }

    @Bind(R.id.edt_search)
    EditText edtSearch;
    @Bind(R.id.btnClearSearch)
    ImageButton btnClearSearch;
    @Bind(R.id.ib_search)
    ImageButton ibSearch;
    @Bind(R.id.RLSearchHeader)
    RelativeLayout RLSearchHeader;
    @Bind(R.id.RLButtonsHeader)
    RelativeLayout RLButtonsHeader;
    private RSMOpenShiftsAdapter.onbuttonClick buttonClickListener;
    /**
     * Cleared at the start of every load and read by the two toggle methods, each of which passes
     * its list whole to populateList.
     */
    List<RSMSchOpenShiftsData> myStoreShifts;
    List<RSMSchOpenShiftsData> nearByStoreShifts;

    /**
     * The values go into the argument Bundle rather than fields so they survive the framework
     * recreating the fragment. onCreateView reads them back.
     */
    public static RSMAssociateOpenShiftsFragment newInstance(String title, String personId, boolean isEditable) {
        RSMAssociateOpenShiftsFragment frag = new RSMAssociateOpenShiftsFragment();
        frag.setTitle(title);
        Bundle bundle = new Bundle();
        bundle.putString("personId", personId);
        bundle.putBoolean("isEditable", isEditable);
        frag.setArguments(bundle);
        return frag;
    }


    private RSMOpenShiftsAdapter openShiftsAdapter;

    /**
     * Flat row list shared with the adapter. Header maps hold isHeader true plus headerText; shift
     * maps hold isHeader false plus the shift object under dataMap.
     */
    private List<Map<String, Object>> rowItems;
    /**
     * Starts true and is set by the toggle methods before they call populateList, which passes it
     * to the new adapter.
     */
    boolean myStoreSelected = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.details_open_shift_fragment, container, false);
        // The fragment returns the wrapper from initialiseZoomView, not the inflated view, and
        // does so even if the setup below throws.
        View zoomView = initialiseZoomView(view);
        try {
            // Binding comes first, because every view field used below is null until it runs.
            ButterKnife.bind(this, view);
            // The lists must exist before loadOpenShifts runs, because it clears them.
            myStoreShifts = new ArrayList<RSMSchOpenShiftsData>();
            rowItems = new ArrayList<>();
            nearByStoreShifts = new ArrayList<RSMSchOpenShiftsData>();
            // The search icon starts hidden, so the search field itself is what normally triggers
            // onIbSearchClicked.
            ibSearch.setVisibility(View.GONE);
            buttonClickListener = this;
            Bundle bundle = getArguments();
            // Without arguments, personId stays null and isEditable stays false, and the load is
            // still sent.
            if(null != bundle) {
                personId = bundle.getString("personId");
                isEditable = bundle.getBoolean("isEditable");
            }

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mOpenShiftAssignList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            mOpenShiftAssignList.setLayoutManager(layoutManager);
            loadOpenShifts(personId);
        }
        catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }

        return zoomView;
    }

    @Override
    public void onRowClicked(RSMSchOpenShiftsData data) {
        // The sheet is anchored at the tapped shift's row, found by identity in rowItems.
        int position = 0;
        for (int i = 0; i < rowItems.size(); i++) {
            // The comparison is by reference, so a shift with equal content held in a different
            // object is not matched. With no match, position stays 0 and the sheet anchors at the
            // first row.
            if (rowItems.get(i).get("dataMap") == data) {
                position = i;
                break;
            }
        }
        OpenShiftActionSheet openShiftActionSheet = new OpenShiftActionSheet(RSMAssociateOpenShiftsFragment.this, getActivity(), data);
        openShiftActionSheet.setUpWithRecycler(mOpenShiftAssignList, position);
    }

    @Override
    public void isRequestClicked(final RSMSchOpenShiftsData openShiftData) {
        try{
            // A shift that already has responses is withdrawn by its request number; otherwise it
            // is assigned to this associate. The progress bar is shown before either request, and
            // the enqueued callback receives the outcome.
            if(openShiftData.getNumResponses() > 0) {
                showProgressBar();
                withdrawShift(openShiftData);
            } else {
                showProgressBar();
                assignShift(openShiftData);
            }

        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }

    }

    final void withdrawShift(RSMSchOpenShiftsData openShiftData) {
        try {
            RSMAssociateDataServices associateDataServices = RSMNetworkManager.createStringService(RSMAssociateDataServices.class,
                        RSMStringManager.getServerUrl(getActivity()), getActivity());
            // Execute the call asynchronously. Get a positive or  error callback.
            associateDataServices.withdrawShift(openShiftData.getRequestNo())
                    .enqueue(new UpdateFinishFirstCallback(RSMAssociateOpenShiftsFragment.this));
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
    }
    @OnClick(R.id.nearByStoreReassignBtn)
    void onClickAssignNearbyStoreButton() {
        nearByStoreSettings();
    }

    @OnClick(R.id.myStoreReassignBtn)
    void onClickAssignMysStoreButton() {
        myStoreSettings();
    }

    /**
     * Restyles the toggle so the my-store button is filled and the nearby button is transparent.
     * It then shows the error text for an empty list or rebuilds the rows from myStoreShifts. An
     * empty list skips populateList, which would fail on get(0).
     */
    public void myStoreSettings() {
        nearByStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
        nearByStoreReassignBtn.setBackgroundColor(Color.TRANSPARENT);
        myStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
        myStoreReassignBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_blue_button));
        myStoreSelected = true;
        if (RSMUtility.isEmpty(myStoreShifts)) {
            mOpenShiftAssignList.setVisibility(View.GONE);
            mErrTv.setVisibility(View.VISIBLE);
        } else {
            // Reset view
            mErrTv.setVisibility(View.GONE);
            mOpenShiftAssignList.setVisibility(View.VISIBLE);
            populateList(myStoreShifts);
            stopProgressBar();
        }
    }

    /**
     * Mirrors myStoreSettings for nearByStoreShifts. myStoreSelected becomes false before
     * populateList, so the new adapter is built in nearby mode.
     */
    public void nearByStoreSettings() {
        nearByStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
        nearByStoreReassignBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_blue_button));
        myStoreReassignBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
        myStoreReassignBtn.setBackgroundColor(Color.TRANSPARENT);
        myStoreSelected = false;
        if (RSMUtility.isEmpty(nearByStoreShifts)) {
            mOpenShiftAssignList.setVisibility(View.GONE);
            mErrTv.setVisibility(View.VISIBLE);
        } else {
            // Reset view
            mErrTv.setVisibility(View.GONE);
            mOpenShiftAssignList.setVisibility(View.VISIBLE);
            populateList(nearByStoreShifts);
            stopProgressBar();
        }
    }

    /**
     * Clears both lists, then requests open shifts for HOME_UNIT_ID and this person from the week
     * start to the week end of SELECTED_DATE, both sent as yyyyMMdd strings. The reply goes to
     * OpenShiftsListCallback. If SELECTED_DATE does not parse, the catch logs it and no request is
     * sent.
     */
    private void loadOpenShifts(String personId) {
        showProgressBar(getActivity());
        try {
            myStoreShifts.clear();
            nearByStoreShifts.clear();
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
            Date mFromDate = RSMGlobalMethods.getWkStartDate(date);
            Date mToDate = RSMGlobalMethods.getWkEndDate(date);
            String fromDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(mFromDate);
            String toDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(mToDate);
            String unitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
            RSMAssociateDataServices associateDataServices = RSMNetworkManager.createStringService(RSMAssociateDataServices.class,
                   RSMStringManager.getServerUrl(getActivity()), getActivity());

            // Execute the call asynchronously. Get a positive or  error callback.
            associateDataServices.getOpenShifts(unitId, personId, fromDate, toDate)
                    .enqueue(new OpenShiftsListCallback(RSMAssociateOpenShiftsFragment.this));
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
    }

    /**
     * Rebuilds rowItems from responseData, which must be non-empty because the first key is read
     * before the loop. In weekly mode every shift is kept, and a header is inserted wherever the
     * date key changes from the previous row, so keys A, A, B give header A, A, A, header B, B.
     * Otherwise only shifts whose key equals the selected date are kept, under a header, so A, B,
     * B with B selected gives header B, B, B.
     */
    private void populateList(List<RSMSchOpenShiftsData> responseData) {
        try {
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
            String todayDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date);
            // nDate is the selected date as a yyyyMMdd integer, the same form in which
            // getShiftDateSkey is compared.
            int nDate = Integer.valueOf(todayDate);

            int rowValue = 0;
            int headerValue = responseData.get(0).getShiftDateSkey();
            rowItems.clear();
            for (int i = 0; i < responseData.size(); i++) {
                // rowValue stays 0 until the first header is added, so the first shown date always gets a header
                int swap;
                // While rowValue is 0, the swap puts the first key into rowValue and 0 into
                // headerValue, so the comparison below sees a difference. Once rowValue holds a
                // key, it simply takes the current row's key.
                if(rowValue > 0) {
                    rowValue = responseData.get(i).getShiftDateSkey();
                } else {
                    swap = headerValue;
                    headerValue = rowValue;
                    rowValue = swap;
                }
                if (rowValue != headerValue) {
                    if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                        Map<String, Object> item = new HashMap<>();
                        item.put("isHeader", true);
                        headerValue = responseData.get(i).getShiftDateSkey();
                        item.put("headerText", String.valueOf(responseData.get(i).getShiftDateSkey()));

                        rowItems.add(item);
                    } else if (responseData.get(i).getShiftDateSkey() == nDate) {
                        Map<String, Object> item = new HashMap<>();
                        item.put("isHeader", true);
                        headerValue = responseData.get(i).getShiftDateSkey();
                        item.put("headerText", String.valueOf(responseData.get(i).getShiftDateSkey()));
                        rowItems.add(item);
                    } else {
                        // In daily mode a non-matching key swaps the two back, so before any
                        // header is added rowValue returns to 0.
                        swap = headerValue;
                        headerValue = rowValue;
                        rowValue = swap;
                    }
                } else {
                    swap = headerValue;
                    headerValue = rowValue;
                    rowValue = swap;
                }
                // Shift rows follow the same filter as headers: every row in weekly mode, only the
                // selected date's rows in daily mode.
                if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                    Map<String, Object> item = new HashMap<>();
                    item.put("isHeader", false);
                    item.put("dataMap", responseData.get(i));
                    rowItems.add(item);
                } else if (responseData.get(i).getShiftDateSkey() == nDate) {
                    Map<String, Object> item = new HashMap<>();
                    item.put("isHeader", false);
                    item.put("dataMap", responseData.get(i));
                    rowItems.add(item);
                }
            }
            // A new adapter is made on every call with the current myStoreSelected. When no rows
            // are kept, for example when no shift falls on the selected date in daily mode, the
            // error text is shown instead.
            if (!RSMUtility.isEmpty(rowItems)) {
                openShiftsAdapter = new RSMOpenShiftsAdapter(getActivity(), rowItems, buttonClickListener, personId, myStoreSelected, isEditable);
                mOpenShiftAssignList.setAdapter(openShiftsAdapter);

            } else {
                mOpenShiftAssignList.setVisibility(View.GONE);
                mErrTv.setVisibility(View.VISIBLE);

            }
            stopProgressBar();
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
    }
    /**
     * Sends the shift's generated id as text, the home unit, the shift's sequence number, unit and
     * date key, and this fragment's personId. UpdateFinishLastCallback receives the reply.
     */
    void assignShift(RSMSchOpenShiftsData openShiftData) {
        try {
            RSMAssociateDataServices associateDataServices = RSMNetworkManager.createStringService(RSMAssociateDataServices.class,
                        RSMStringManager.getServerUrl(getActivity()), getActivity());
            // Execute the call asynchronously. Get a positive or  error callback.
            associateDataServices.assignOpenshift(String.valueOf(openShiftData.getGenShiftId()),
                        RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),
                        openShiftData.getShiftSeqNo(), openShiftData.getUnitId(),
                        personId, openShiftData.getShiftDateSkey())
                    .enqueue(new UpdateFinishLastCallback(RSMAssociateOpenShiftsFragment.this));
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
    }
    /**
     * Enters search mode: focus and the keyboard go to the search field and the toggle header is
     * hidden. The search header is shown only where isTab is false; on tablet layouts its
     * visibility is not touched here.
     */
    @OnClick({R.id.edt_search, R.id.ib_search})
    public void onIbSearchClicked() {
        edtSearch.requestFocus();
        showSoftKeyboard();
        RLButtonsHeader.setVisibility(View.GONE);
        if(!getResources().getBoolean(R.bool.isTab)) {
            RLSearchHeader.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Runs after onBtnClearSearchClicked for the same tap, so the keyboard is hidden and the text
     * cleared a second time.
     */
    @OnClick(R.id.btnClearSearch)
    public void onClearButtonClick() {
        hideSoftKeyboard();
        edtSearch.setText("");
    }
}
