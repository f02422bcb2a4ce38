/*
 * Shows one RQS metric as an activity (despite the Fragment suffix). The header is the week label
 * plus the globally selected date. The value text and a gauge come from a serialized
 * RSMMetricBarData, taken from saved state or else from the launching intent. The needle angle is
 * computed into a static field before the gauge view is created. Any failure in onCreate is logged
 * and ends setup, leaving later steps undone.
 */
package com.valmeza.android.storemanager.mystore.details;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.customviews.RSMSGaugeController;
import com.valmeza.android.storemanager.mystore.model.RSMMetricBarData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RSMRQSDetailsFragment extends RSMSuperActivity {

    /**
     * Log tag wrapped in dollar signs around the simple class name.
     */
    private static final String TAG = "$" + RSMRQSDetailsFragment.class.getSimpleName() + "$";

    @Bind(R.id.ib_back_btn)
    ImageButton ib_back_btn;

    @Bind(R.id.tv_week_name)
    TextView mCalWeekBtn;

    @Bind(R.id.rqs_value_tv)
    TextView rqs_value_tv;

    @Bind(R.id.rqs_view)
    LinearLayout rqs_view;

    private RSMMetricBarData metricData;
    /**
     * Static, so the value is shared by all instances and keeps the last computed angle until the
     * next onCreate overwrites it.
     */
    public static float  needleAngle=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated with no parent because setContentView attaches the zoom-wrapped result.
            View view = inflater.inflate(R.layout.rqs_details_fragment, null, false);

            view = initialiseZoomView(view);

            setContentView(view);

            // Must follow setContentView, since ButterKnife finds the views in the activity's
            // content.
            ButterKnife.bind(this);

            SimpleDateFormat inSdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            // SELECTED_DATE must be a yyyyMMdd string; a parse failure skips every later step,
            // including loading the metric.
            Date date = inSdf.parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
            SimpleDateFormat outSdf = new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault());

            mCalWeekBtn.setText(getString(R.string.R_1000000000217).concat(" ").concat(outSdf.format(date)));

            // Saved state wins over the intent, so a recreated activity restores the metric it
            // already had.
            if (savedInstanceState != null) {
                metricData = (RSMMetricBarData) savedInstanceState.getSerializable("METRIC_DATA");
            } else {

                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    metricData = (RSMMetricBarData) extras.getSerializable("METRIC_DATA");
                }
            }
            // If neither source supplied a metric, metricData is null here, and the exception is
            // caught, so no gauge is added.
            rqs_value_tv.setText(RSMUtility.getSpannableText(metricData.getSubtitle(), false));
            // Drops the last character of the subtitle; for example, "75%" becomes "75". An empty
            // subtitle makes substring throw.
            String gauge_value = metricData.getSubtitle().substring(0,metricData.getSubtitle().length()-1);

            // Maps 0 to 100 onto a 0 to 180 degree arc: 75 gives 180 × 75 / 100 = 135 degrees.
            needleAngle = ( 180 * Float.valueOf(gauge_value) ) / 100;

            // Created after needleAngle is set, so the gauge is built with this metric's angle
            // already in the static field.
            RSMSGaugeController gauge_view = new RSMSGaugeController(this);
            rqs_view.addView(gauge_view);

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    @OnClick(R.id.ib_back_btn)
    void onNavigationClick(View v) {
        onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        try {
            // Saves the metric so onCreate can restore it from savedInstanceState instead of the
            // intent.
            outState.putSerializable("METRIC_DATA", metricData);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }
}
