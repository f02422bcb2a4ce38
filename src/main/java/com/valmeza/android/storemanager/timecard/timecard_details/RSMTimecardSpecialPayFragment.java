/*
 * Shows the special pays of one timecard in a list. onCreateView binds the views, picks a layout
 * manager by device type and reads the timecard details from RSMGlobalData. When there are special
 * pays, it calls loadSpecialPayList, which turns each pay into a row map and hands the rows to
 * RSMTimecardSpecialPayAdapter, or shows an error message when no rows remain. On phones this
 * fragment is given to the adapter as its list-operations listener. deleteSpecialPay sends the
 * delete request; on a response it posts any server message on the EventBus and pops the back
 * stack.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.RecyclerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.ControllableScrollLinearLayoutManager;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMTimecardDataService;
import com.valmeza.android.storemanager.timecard.adapter.RSMTimecardSpecialPayAdapter;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardAddMealData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardSpecialPaysData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's PayResultListOperationsListener; the phone adapter receives this
 * fragment as that listener.
 */
public class RSMTimecardSpecialPayFragment extends PagerFragment implements RSMTimecardSpecialPayAdapter.PayResultListOperationsListener {

    /**
     * Wraps the simple class name in dollar signs, giving $RSMTimecardSpecialPayFragment$.
     */
    static final String LOG_TAG = "$" + RSMTimecardSpecialPayFragment.class.getSimpleName() + "$";
    /**
     * Rows given to the adapter. Each row is a map with an isHeader flag and, for data rows, the
     * RSMTimecardSpecialPaysData under specialPayData. The same list is cleared and refilled on
     * each load, so the adapter shares this instance.
     */
    private List<Map<String, Object>> specialPayRows = new ArrayList<Map<String, Object>>();

    @Bind(R.id.splPayRecylcerView)
    RecyclerView splPayRecylcerView;
    @Bind(R.id.errorMsgTV)
    TextView errorMsgTV;

    /**
     * Read from RSMGlobalData in onCreateView. If it is null or has no special pays, the error
     * text is shown instead of the list.
     */
    RSMTimecardDetailsData timecardDetails;
    /**
     * Taken from the weekStartDate argument; deleteSpecialPay parses it as an int.
     */
    private String weekStartDate;
    
    /**
     * Builds specialPayRows from timecardDetails and sets the adapter. timecardDetails must be
     * non-null, which onCreateView checks first. Failures are logged here, so callers never see
     * the exception the throws clause allows.
     */
    private void loadSpecialPayList() throws Exception {
        try {
            // Date bar filter: when all days are selected, or the flag is missing, phones list
            // every pay; otherwise they list only pays whose segment date text equals
            // SELECTED_DATE.
            boolean allSelected = RSMGlobalData.getInstance().getBoolean("DATE_BAR_ALL_SELECTED", true);
            final String selectedDate = RSMGlobalData.getInstance().getString("SELECTED_DATE");
            specialPayRows.clear();

            for (int i = 0; i < timecardDetails.getSpecialPays().size(); i++) {

                // Tablets ignore the date filter and list every pay.
                if (getResources().getBoolean(R.bool.isTab)) {
                    boolean dataAdded = false;
                    // On tablets the list starts with a column header row
                    if (i == 0) {
                        // For the first pay, a header row and that pay's row are both added. Three
                        // pays therefore give four rows: header, pay 0, pay 1, pay 2.
                        Map<String, Object> data = new HashMap<String, Object>();
                        data.put("isHeader", true);
                        specialPayRows.add(data);

                        Map<String, Object> segmentData = new HashMap<String, Object>();
                        segmentData.put("isHeader", false);
                        segmentData.put("specialPayData", timecardDetails.getSpecialPays().get(i));
                        specialPayRows.add(segmentData);

                        dataAdded = true;

                    }
                    // dataAdded keeps the first pay from being added a second time.
                    if (!dataAdded) {
                        Map<String, Object> bydate = new HashMap<String, Object>();
                        bydate.put("isHeader", false);
                        bydate.put("specialPayData", timecardDetails.getSpecialPays().get(i));
                        specialPayRows.add(bydate);
                    }
                } else {
                    // The segment date is compared through String.valueOf, so SELECTED_DATE must
                    // be stored in that same text form.
                    if (allSelected) {
                        Map<String, Object> data = new HashMap<String, Object>();
                        data.put("isHeader", false);
                        data.put("specialPayData", timecardDetails.getSpecialPays().get(i));
                        specialPayRows.add(data);
                    } else if (selectedDate
                            .equals(String.valueOf(timecardDetails.getSpecialPays().get(i).getSegmentDate()))) {
                        Map<String, Object> specialPayData = new HashMap<String, Object>();
                        specialPayData.put("isHeader", false);
                        specialPayData.put("specialPayData", timecardDetails.getSpecialPays().get(i));
                        specialPayRows.add(specialPayData);
                    }
                }


            }
            // Rows exist only if at least one pay passed the filter. On phones, a date filter can
            // leave none even though the timecard has pays.
            if (!RSMUtility.isEmpty(specialPayRows)) {
                RSMTimecardSpecialPayAdapter payResultsAdapter = null;
                // Phone adapters also get the recycler view and this fragment as listener. The
                // list also gets a section header decoration from SpecialPaySectionCallback, sized
                // by rsm_list_header_height.
                if (!getResources().getBoolean(R.bool.isTab)) {
                    payResultsAdapter = new RSMTimecardSpecialPayAdapter(
                            getActivity(), specialPayRows, timecardDetails, weekStartDate, splPayRecylcerView,this);

                    splPayRecylcerView.addItemDecoration(
                            new RecyclerItemDecoration((int) getResources().getDimension(R.dimen.rsm_list_header_height), true
                                    , new SpecialPaySectionCallback(this, specialPayRows)));
                } else {
                    // Tablet adapters get only the rows, the details and the week start, and the
                    // list gets no section decoration.
                    payResultsAdapter = new RSMTimecardSpecialPayAdapter(
                            getActivity(), specialPayRows, timecardDetails, weekStartDate);
                }

                splPayRecylcerView.setAdapter(payResultsAdapter);

            } else {
                // The empty-list message differs between the all-days view and a single selected
                // day.
                if (allSelected)
                    errorMsgTV.setText(getResources().getString(R.string.R_1000000000065));
                else
                    errorMsgTV.setText(getResources().getString(R.string.R_1000000001194));
                errorMsgTV.setVisibility(View.VISIBLE);
                splPayRecylcerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Builds a new fragment with the title and the weekStartDate argument that onCreateView reads.
     * It is an instance method, so it must be called on an existing fragment.
     */
    public RSMTimecardSpecialPayFragment newInstance(String title, String weekStartDate) {
        RSMTimecardSpecialPayFragment fragment = new RSMTimecardSpecialPayFragment();
        fragment.setTitle(title);
        Bundle arg = new Bundle();
        arg.putString("weekStartDate", weekStartDate);
        fragment.setArguments(arg);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.timecard_details_spl_pay_fragment, container, false);
        // The inflated layout is what gets bound below, but the view returned to the framework is
        // the one from initialiseZoomView.
        View fragmentView = initialiseZoomView(view);
        try {
            // Binding must happen before any use of splPayRecylcerView or errorMsgTV, which are
            // null until then.
            ButterKnife.bind(this, view);
            Bundle bundle = getArguments();
            // Phones use ControllableScrollLinearLayoutManager; tablets use a plain
            // LinearLayoutManager.
            if (getResources().getBoolean(R.bool.isTab))
                splPayRecylcerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            else
                splPayRecylcerView
                        .setLayoutManager(new ControllableScrollLinearLayoutManager(getActivity()));

            splPayRecylcerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));

            // TimecardDetailsTypeToken3 supplies the generic type used to read
            // TIMECARD_DETAILS_DATA from the global store.
            timecardDetails = (RSMTimecardDetailsData) RSMGlobalData.getInstance().get(new TimecardDetailsTypeToken3(this).getType(),
                    "TIMECARD_DETAILS_DATA");

            // With no arguments bundle this line throws; the catch below logs it and the view is
            // still returned.
            weekStartDate = bundle.getString("weekStartDate");

            if (timecardDetails != null && !RSMUtility.isListNullOrEmpty(timecardDetails.getSpecialPays())) {
                errorMsgTV.setVisibility(View.GONE);
                splPayRecylcerView.setVisibility(View.VISIBLE);

                loadSpecialPayList();
            } else {
                errorMsgTV.setVisibility(View.VISIBLE);
                splPayRecylcerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
        return fragmentView;
    }

    @Override
    public void onSwipedToDeleteClicked(final RSMTimecardSpecialPaysData oldRec) {
        // The positive button gets a SpecialPayConfirmListener holding the swiped record, and the
        // negative button gets a SpecialPayDismissListener. Both listeners also hold the dialog.
        final RSMCustomAlertDialog alertDialog = new RSMCustomAlertDialog(context);
        alertDialog.setTitle(getString(R.string.R_1000000000084));
        alertDialog.setMessage(getString(R.string.R_1000000000383));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.R_1000000000084),
                new SpecialPayConfirmListener(this, oldRec, alertDialog));
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.R_1000000000107),
                new SpecialPayDismissListener(this, alertDialog));
    }

    /**
     * The associate's person id and the parsed weekStartDate go in the request along with the
     * body. A non-numeric weekStartDate throws before any call and is caught below.
     */
    final void deleteSpecialPay(RSMTimecardAddMealData timecardAddMealData, int personId) {
        try {
            // The progress bar is shown first, and each exit path below, including both callbacks
            // and the catch, stops it.
            showProgressBar();
            RSMTimecardDataService service = RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(getActivity()), getActivity());

            // A null weekStartDate also throws here, before any request is made.
            Call<JsonObject> specialPayCall = service.deleteSpecialPayForAnAssociate(personId, Integer.parseInt(weekStartDate), timecardAddMealData);

            specialPayCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        // When checkHttpRespCode returns false, the server message from the body
                        // is posted if it is non-empty. A null body throws, is logged, and leaves
                        // this screen on the back stack.
                        if (!RSMNetworkManager.checkHttpRespCode(getActivity(), response)) {
                            String serverResponse = RSMNetworkManager.getServerResponse(getActivity(), response.body().toString());
                            if (!RSMStringManager.isStringNullOrEmpty(serverResponse)) {
                                EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResponse, false));
                            }
                        }
                        stopProgressBar("");
                        // The back stack is popped whether or not a message was posted.
                        getActivity().getSupportFragmentManager().popBackStack();

                    } catch (Exception e) {
                        stopProgressBar("");
                        ValmezaLogger.error(LOG_TAG, e);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // On network failure the screen stays open, and a failure message from the
                    // string resources is posted.
                    stopProgressBar("");
                    EventBus.getDefault().post(new RSMUpdateSchedule(false, getString(R.string.R_1000000000149), false));
                }
            });
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Creates section call back for showing section head
     *
     * @param specialPayRows List<Map<String, Object>>
     * @return the section call back
     */
    private RecyclerItemDecoration.ListSectionCallback buildSectionCallback(final List<Map<String, Object>> specialPayRows) {
        return new RecyclerItemDecoration.ListSectionCallback() {

            @Override
            public boolean isSection(int position) {
                // A row starts a section where its segment date differs from the row before it.
                return position == 0 || !getSectionHeader(position).equals(getSectionHeader(position - 1));
            }

            @Override
            public CharSequence getSectionHeader(int position) {
                // Every row must hold specialPayData. A header-only row, like the one tablets add,
                // has none and would throw NullPointerException here.
                return String.valueOf(((RSMTimecardSpecialPaysData) specialPayRows.get(position)
                        .get("specialPayData")).getSegmentDate());


            }

            @Override
            public int headerLayout() {
                return R.layout.rsm_openshift_list_header;
            }

            @Override
            public void bindHeaderData(View header, int headerPosition) {
                TextView dateTV = (TextView) header.findViewById(R.id.textViewHeader);
                // The header shows the raw segment date of the row that starts the section, the
                // same text getSectionHeader returns.
                dateTV.setText(String.valueOf(((RSMTimecardSpecialPaysData) specialPayRows.get(headerPosition)
                        .get("specialPayData")).getSegmentDate()));

            }
        };
    }

}
