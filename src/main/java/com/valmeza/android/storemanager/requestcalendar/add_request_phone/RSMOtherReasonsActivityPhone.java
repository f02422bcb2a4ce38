/*
 * Shows a balance date and a searchable list of reasons sorted by description. onCreate reads the
 * reason list and weekly request data from saved state when present and otherwise from the intent
 * extras. It derives the balance date text, then either shows the list with its search bar or
 * shows the empty view. reasons holds the full sorted list, while filteredReasons is a separate
 * list backing the adapter, which the search watcher and onClearClicked refill. Both inputs are
 * saved again in onSaveInstanceState for recreation.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.adapter.RSMLeaveBalanceAdapter;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReasonData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class RSMOtherReasonsActivityPhone extends RSMSuperActivity {
    private static final String TAG = "$" + RSMOtherReasonsActivityPhone.class.getSimpleName() + "$";
    @Bind(R.id.et_balanceDate)
    EditText et_balanceDate;
    /**
     * The selected reason from this data is passed to the adapter, and its balance date drives the
     * date field.
     */
    RSMWeeklyRequestData weeklyData;
    private String balanceDateText;
    @Bind(R.id.reasons_recycler_view)
    RecyclerView reasonRecyclerView;
    /**
     * Holds the full sorted list; it is never filtered, so it can restore the adapter's contents.
     */
    ArrayList<RSMReasonData> reasons;
    /**
     * Backs the adapter and is changed in place, so the adapter sees changes after
     * notifyDataSetChanged.
     */
    ArrayList<RSMReasonData> filteredReasons;
    @Bind(R.id.err_leave_requests)
    TextView mEmptyView;

    @Bind(R.id.searchValueEdt)
    EditText searchValueEdt;
    @Bind(R.id.searchLL)
    RelativeLayout searchLL;
    @Bind(R.id.ivClear)
    ImageView ivClear;
    RSMLeaveBalanceAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rootView = inflater.inflate(R.layout.other_reasons_activity_phone, null, false);
            setContentView(initialiseZoomView(rootView));
            ButterKnife.bind(this);
            reasonRecyclerView.setLayoutManager(new LinearLayoutManager(this));

            DividerItemDecoration dividerItemDecoration =
                    new DividerItemDecoration(this,
                            DividerItemDecoration.VERTICAL);

            reasonRecyclerView.addItemDecoration(dividerItemDecoration);

            // The search bar stays hidden unless a non-empty reason list is found below.
            searchLL.setVisibility(View.GONE);
            Bundle arg;
            // Saved state takes priority because onSaveInstanceState stores the same two keys, so
            // a recreated screen keeps its data.
            if (savedInstanceState != null) {
                arg = savedInstanceState;
                reasons = (ArrayList<RSMReasonData>) arg.getSerializable("ReasonList");
                weeklyData = (RSMWeeklyRequestData) arg.getSerializable("rsmWeeklyRequestData");

            } else {
                arg = getIntent().getExtras();
                if (arg != null) {
                    reasons = (ArrayList<RSMReasonData>) arg.getSerializable("ReasonList");
                    weeklyData = (RSMWeeklyRequestData) arg.getSerializable("rsmWeeklyRequestData");
                }
            }

            showProgressBar();

            // A balance date of 0 means unset, so it falls back to the start date key. The value
            // is then parsed as eight yyyyMMdd digits and reformatted with the app's header
            // pattern. A null weeklyData or an unparsable value lands in the catch, which stops
            // the progress bar and logs the error.
            if (weeklyData.getBalanceDate() == 0) {
                weeklyData.setBalanceDate(weeklyData.getStartDateSkey());
            }

            String balDateValue = String.valueOf(weeklyData.getBalanceDate());
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(balDateValue);
            balanceDateText = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault()).format(date);
            et_balanceDate.setText(balanceDateText);

            if (!RSMUtility.isEmpty(reasons)) {
                // Sorting in place means the saved list and filteredReasons both keep the sorted
                // order.
                Collections.sort(reasons, new CustomComparator());

                mEmptyView.setVisibility(View.GONE);
                searchLL.setVisibility(View.VISIBLE);
                reasonRecyclerView.setVisibility(View.VISIBLE);

                // A separate copy lets filtering clear and refill the adapter's list without
                // losing entries from reasons.
                filteredReasons = new ArrayList<>(reasons);
                adapter = new RSMLeaveBalanceAdapter(filteredReasons, weeklyData.getReason(), this, new ReasonItemClickListener(this));
                reasonRecyclerView.setAdapter(adapter);
            } else {
                searchLL.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
                reasonRecyclerView.setVisibility(View.GONE);
            }

            // The watcher is added even when the list is empty and no adapter exists.
            searchValueEdt.addTextChangedListener(new ReasonFilterTextWatcher(this));

            stopProgressBar("");

        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }


    @OnClick(R.id.ib_back_arrow)
    void onBackArrowClick() {
        this.finish();
    }


    /**
     * Setting empty text also notifies the filter watcher. filteredReasons is only refilled when
     * reasons is non-empty, which is the only case in which onCreate created it.
     */
    @OnClick(R.id.ivClear)
    public void onClearClicked() {
        searchValueEdt.setText("");

        if (!RSMUtility.isEmpty(reasons)) {
            filteredReasons.clear();
            filteredReasons.addAll(reasons);

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            outState.putSerializable("ReasonList", reasons);
            outState.putSerializable("rsmWeeklyRequestData", weeklyData);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Orders reasons by description with String.compareTo, which is case-sensitive, so "Zeta"
     * sorts before "alpha".
     */
    public class CustomComparator implements Comparator<RSMReasonData> {
        @Override
        public int compare(RSMReasonData o1, RSMReasonData o2) {
            return o1.getDesc().compareTo(o2.getDesc());
        }
    }


}
