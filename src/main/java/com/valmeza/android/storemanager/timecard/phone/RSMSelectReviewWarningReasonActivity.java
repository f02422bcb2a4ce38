/*
 * Shows a phone screen listing review-warning reason descriptions for one timecard warning.
 * onCreate builds the layout and reads a map of reason code to description from RSMGlobalData. It
 * takes the warning passed in the intent and looks up the description of that warning's current
 * reason code. It then hands the descriptions, the warning, that current description and a pick
 * listener to RSMReviewWarningPhoneAdapter, or shows only an empty-state message when the map has
 * no entries. Every step runs inside one try block, so any exception is logged and the screen
 * stays as far as it was built.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardWarningsData;
import com.valmeza.android.storemanager.timecard.phone.adapter.RSMReviewWarningPhoneAdapter;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

public class RSMSelectReviewWarningReasonActivity extends RSMSuperActivity {

    private static final String TAG = "$" + RSMSelectReviewWarningReasonActivity.class.getSimpleName() + "$";
    RSMReviewWarningPhoneAdapter adapter;
    RSMTimecardWarningsData warningData;
    Map<String, String> reasonDescriptions;
    /**
     * Starts as an empty string so the adapter gets a non-null value when no warning arrives in
     * the intent; the lookup below can still set it to null.
     */
    private String selectedReasonDesc = "";

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.rsm_activity_reason_selector_phone, null, false);
            view = initialiseZoomView(view);
            setContentView(view);
            TextView titleHeader = (TextView) findViewById(R.id.tv_title);
            TextView emptyTV = (TextView) findViewById(R.id.tv_empty);
            EditText searchValue = (EditText) findViewById(R.id.searchValueEdt);
            ImageButton backBtn = (ImageButton) findViewById(R.id.btn_home);
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.reasons_recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            // Hidden until the reason map is known to have entries.
            searchValue.setVisibility(View.GONE);
            titleHeader.setText(getString(R.string.R_1000000000642));

            Type mapType = new ReasonMapType(this).getType();
            // The reflective Type from ReasonMapType lets the stored value come back as
            // Map<String, String>, keyed by reason code with descriptions as values.
            reasonDescriptions = (Map<String, String>) RSMGlobalData.getInstance().get(mapType, "REVIEW_WARNING_REASON_CODE_DESC");
            // Only the descriptions are listed, in the map's own iteration order; the codes stay
            // in reasonDescriptions.
            ArrayList<String> reasonsList = new ArrayList<>(reasonDescriptions.values());

            Bundle extras = getIntent().getExtras();
            if (extras != null && extras.containsKey("warningData")) {
                warningData = (RSMTimecardWarningsData) extras.getSerializable("warningData");
            }
            if (warningData != null) {
                // Map.get returns null for a reason code that has no entry, so the adapter can
                // receive null here.
                selectedReasonDesc = reasonDescriptions.get(warningData.getReviewReason());
            }
            backBtn.setOnClickListener(new ReasonBackClickListener(this));
            // The watcher is attached even in the empty case, where the search box stays hidden.
            searchValue.addTextChangedListener(new ReasonSearchTextWatcher(this, searchValue));

            if (!RSMUtility.isEmpty(reasonDescriptions)) {
                emptyTV.setVisibility(View.GONE);
                searchValue.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                ReasonPickListener reasonListener = new ReasonPickListener(this);
                // warningData is still null here if the intent carried no "warningData" extra.
                adapter = new RSMReviewWarningPhoneAdapter(warningData, reasonsList, selectedReasonDesc, reasonListener);
                recyclerView.setAdapter(adapter);
            } else {
                searchValue.setVisibility(View.GONE);
                emptyTV.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                emptyTV.setText(getString(R.string.R_1000000001059));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }
}
