/*
 * Shows one week's forecast audit records for a unit as a vertical list. onCreate reads the unit,
 * week start date and profile from the launching Intent, prepares the RecyclerView, and then
 * starts an asynchronous request that hands this activity to AuditTrailDataCallback.
 * displayAuditTrail turns each record's adjustment date and audit time into display text, and it
 * attaches the adapter only after that. It therefore needs auditTrailDataModel to hold the records
 * first. onDestroy releases the adapter, model, layout manager and service.
 */
package com.valmeza.android.storemanager.forecast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMForecastDataServices;
import com.valmeza.android.storemanager.forecast.Adapter.RSMForecastAuditRecyclerViewAdapter;
import com.valmeza.android.storemanager.forecast.model.RSMAuditTrailDataModel;
import com.valmeza.android.storemanager.forecast.model.RSMDisplayForecastAuditData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * This class is responsible for displaying the forecast audit trail
 * for a week.
 */

public class RSMAuditTrailReportActivity extends RSMSuperActivity {
    private static final String TAG = "$" + RSMAuditTrailReportActivity.class.getSimpleName() + "$";

    @Bind(R.id.ib_close_button)
    ImageButton ib_close_button;

    @Bind(R.id.error_msg_LL)
    LinearLayout error_msg_LL;

    @Bind(R.id.main_LL)
    LinearLayout main_LL;

    @Bind(R.id.auditTrail_RV)
    RecyclerView auditTrail_RV;

    private RSMForecastDataServices forecastDataServices;
    private LinearLayoutManager layoutManager;
    private String unitId;
    private String weekStartDate;
    private String profileId;
    private RSMForecastAuditRecyclerViewAdapter adapter;
    /**
     * loadAuditTrail resets this to an empty model, and displayAuditTrail iterates its unit
     * forecast audit data, so that data must be filled in before display.
     */
    RSMAuditTrailDataModel auditTrailDataModel;


    @Override
    @Nullable
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @OnClick(R.id.ib_close_button)
    void onCloseIconClick() {
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated layout goes through initialiseZoomView, and the result becomes the content
        // view. ButterKnife.bind must come after setContentView so the bound ids can be found.
        View contentView = inflater.inflate(R.layout.audit_trail_report_layout, null, false);
        setContentView(initialiseZoomView(contentView));
        ButterKnife.bind(this);
        forecastDataServices = RSMNetworkManager.createStringService(
                RSMForecastDataServices.class, RSMStringManager.getServerUrl(this), this);
        Intent intent = getIntent();
        // A missing extra is read as null, and all three values are sent unchanged in the audit
        // request.
        unitId = intent.getStringExtra("unitId");
        weekStartDate = intent.getStringExtra("weekStartDate");
        profileId = intent.getStringExtra("profileId");
        layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        auditTrail_RV.addItemDecoration(new DividerItemDecoration(getApplicationContext(), RecyclerView.VERTICAL));
        auditTrail_RV.setLayoutManager(layoutManager);
        loadAuditTrail();

    }

    private void loadAuditTrail() {

        auditTrailDataModel = new RSMAuditTrailDataModel();
        try {
            // enqueue returns at once, and the response is handled by the callback. Only errors
            // raised while building or enqueuing the call reach this catch, which stops the
            // progress bar and logs the error.
            forecastDataServices.getAuditTrailDataForWeek(unitId, profileId, weekStartDate).enqueue(
                    new AuditTrailDataCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    final void displayAuditTrail() {
        try {

            Calendar cal = Calendar.getInstance();
            // Each record is updated in place with the display fields the adapter shows.
            for (RSMDisplayForecastAuditData auditData : auditTrailDataModel.getUnitForecastAuditData()) {
                // The adjustment date's text is parsed with the pattern yyyyMMdd. Text that cannot
                // be parsed throws ParseException, which ends the whole loop.
                Date adjustmentDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse
                        (auditData.getAdjustmentDate().toString());
                auditData.setDisplayAdjustmentDate(new SimpleDateFormat(RSMGlobalVariables
                        .dateOfHireSDF, Locale.getDefault()).format(adjustmentDate));
                // The audit time is read as epoch milliseconds into the single shared Calendar.
                cal.setTimeInMillis(auditData.getAuditTime());
                SimpleDateFormat auditTimeFormat;
                // The global DATE_TIME_FORMAT flag selects the 24-hour pattern when it is true and
                // the 12-hour pattern otherwise.
                if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                    auditTimeFormat = new SimpleDateFormat(RSMGlobalVariables.auditTime_24HourFormat);
                } else {
                    auditTimeFormat = new SimpleDateFormat(RSMGlobalVariables.auditTime_12HourFormat);
                }
                // Every period character is removed from the formatted time before it is stored.
                String inTime = auditTimeFormat.format(cal.getTime()).replace(".", "");
                auditData.setDisplayAuditTime(inTime);
            }
            // The adapter is attached only after every record is formatted. After a ParseException
            // it is never attached, while records handled before the failure keep their new
            // display values.
            setupAdapter();

        } catch (ParseException e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the adapter and nulling these fields drops the activity's references to the
        // list data and the network service.
        auditTrail_RV.setAdapter(null);
        auditTrailDataModel = null;
        layoutManager = null;
        forecastDataServices = null;
        adapter = null;
    }

    private void setupAdapter() {
        try {
            // The adapter gets the model's list of audit records. Any failure is logged and leaves
            // the list without an adapter.
            adapter = new RSMForecastAuditRecyclerViewAdapter(auditTrailDataModel.getUnitForecastAuditData());
            auditTrail_RV.setAdapter(adapter);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }
}
