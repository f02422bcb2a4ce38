/*
 * Shows two severity checkboxes for filtering schedule alerts and reports the choice back to the
 * caller. onCreate presets the boxes from the incoming FILTER_SELECTION code. Apply and reset each
 * return result code 999 with FILTER_SELECTION and IS_FILTER_APPLIED and then finish. Cancel
 * finishes without setting a result.
 */
package com.valmeza.android.storemanager.mystore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMSuperActivity;

public class RSMScheduleAlertsFilterActivity extends RSMSuperActivity {

    private static final String TAG = '$' + RSMScheduleAlertsFilterActivity.class.getSimpleName() + '$';
    @Bind(R.id.cbNonSevere)
    CheckBox cbNonSevere;
    @Bind(R.id.cbSevere)
    CheckBox cbSevere;
    @Bind(R.id.view1)
    View view1;

    /**
     * The three codes are constant variables, which lets onCreate use them as switch case labels.
     * The value 0 matches none of them.
     */
    private final int severeFilterCode = 11;
    private final int nonSevereFilterCode = 22;
    private final int bothFilterCode = 33;
    /**
     * Starts at 0 and is changed in onApplyClick only when at least one box is checked.
     */
    private int filterSelection = 0;
    @OnClick(R.id.btn_Apply)
    void onApplyClick() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The both-checked case is tested first because either single test would also match it.
        // Both boxes checked gives 33, only severe gives 11, and only non-severe gives 22.
        if (cbSevere.isChecked() && cbNonSevere.isChecked()) {
            filterSelection = bothFilterCode;
        } else if (cbSevere.isChecked()) {
            filterSelection = severeFilterCode;
        } else if (cbNonSevere.isChecked()) {
            filterSelection = nonSevereFilterCode;
        }
        bundle.putInt("FILTER_SELECTION", filterSelection);
        bundle.putBoolean("IS_FILTER_APPLIED", true);
        intent.putExtras(bundle);
        // The result code is 999 rather than RESULT_OK, so the caller must check for 999 to read
        // this bundle.
        setResult(999, intent);
        finish();
    }

    @OnClick(R.id.cancel_btn)
    void onCancelClick() {
        // Nothing calls setResult here, so the caller gets RESULT_CANCELED with no data.
        finish();
    }

    @OnClick(R.id.clear_btn)
    void onClearClick() {
        // Checks both boxes and zeroes filterSelection without returning anything. The new state
        // is reported only if Apply is pressed afterwards.
        cbSevere.setChecked(true);
        cbNonSevere.setChecked(true);
        filterSelection = 0;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.activity_schedule_alert_filter, null, false);
        setContentView(initialiseZoomView(rootView));


        try {
            // Binding runs after setContentView because the views are looked up in the activity's
            // content; before that the checkbox fields would be null.
            ButterKnife.bind(this);

            Intent intent = getIntent();
            // A missing extra reads as 0, which falls to the default branch and leaves both boxes
            // unchecked.
            int initialSelection = intent.getIntExtra("FILTER_SELECTION", 0);

            switch (initialSelection) {
                case severeFilterCode:
                    cbSevere.setChecked(true);
                    cbNonSevere.setChecked(false);
                    break;

                case nonSevereFilterCode:
                    cbNonSevere.setChecked(true);
                    cbSevere.setChecked(false);
                    break;

                case bothFilterCode:
                    cbSevere.setChecked(true);
                    cbNonSevere.setChecked(true);
                    break;

                default:
                    cbSevere.setChecked(false);
                    cbNonSevere.setChecked(false);
                    break;
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);

        }

    }

    @OnClick(R.id.reset_btn)
    void onResetClick() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Sends 0 with IS_FILTER_APPLIED set to false, unlike Apply, which always sends true.
        bundle.putInt("FILTER_SELECTION", 0);
        bundle.putBoolean("IS_FILTER_APPLIED", false);
        intent.putExtras(bundle);
        setResult(999, intent);
        finish();
    }

    @OnClick({R.id.cbNonSevere, R.id.cbSevere})
    void setCheckGroupBy(View view) {


    }


}
