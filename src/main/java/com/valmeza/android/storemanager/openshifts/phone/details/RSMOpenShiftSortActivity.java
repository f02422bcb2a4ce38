/*
 * Sort options screen for open-shift responders. It shows three mutually exclusive choices:
 * alphabetical, violation, and responded time. onCreate checks the option named by the
 * SORT_SELECTION extra and shows or hides the responded-time option according to the SORT_CODE
 * extra. Checking any option stores its code in selectedSort. Apply returns that code with
 * IS_SORT_APPLIED true. Reset returns 0 with false, Clear only resets the screen to alphabetical,
 * and Cancel closes without setting a result.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMSuperActivity;

public class RSMOpenShiftSortActivity extends RSMSuperActivity {
    /**
     * Produces "$RSMOpenShiftSortActivity$", which is used as the log tag.
     */
    private final static String TAG =
            "$" + RSMOpenShiftSortActivity.class.getSimpleName() + "$";
    @Bind(R.id.rbAlphabetically)
    RadioButton rbAlphabetically;
    @Bind(R.id.rbViolation)
    RadioButton rbViolation;
    @Bind(R.id.rbRespondedTime)
    RadioButton rbRespondedTime;
    @Bind(R.id.view1)
    View view1;
    /**
     * showCode (1234) and hideCode (4321) are the SORT_CODE values that show or hide the
     * responded-time option. Any other value leaves the visibility as the layout sets it.
     */
    private final int showCode = 1234;
    private final int hideCode = 4321;
    /**
     * Sort codes 11, 22 and 33 are written to SORT_SELECTION. selectedSort starts at alphabetical
     * (11), so Apply with no change returns 11.
     */
    private final int alphabeticalSort = 11;
    private final int violationSort = 22;
    private final int respondedTimeSort = 33;
    private int selectedSort = 11;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.activity_rsmopen_shift_sort, null, false);

        setContentView(initialiseZoomView(view));

        try {
            // Binding has to happen before any field view is touched. Any failure here, or a
            // missing view, is caught and logged, which can leave the screen partly set up.
            ButterKnife.bind(this);
            Intent intent = getIntent();
            int showHide = intent.getIntExtra("SORT_CODE", 0);
            // This local shadows the selectedSort field. The field changes only through
            // setCheckGroupBy when a button's checked state changes. A missing extra gives 0,
            // which hits the default case, so no button is checked.
            int selectedSort = intent.getIntExtra("SORT_SELECTION", 0);
            switch (selectedSort) {
                case alphabeticalSort:
                    rbAlphabetically.setChecked(true);
                    break;
                case violationSort:
                    rbViolation.setChecked(true);
                    break;
                case respondedTimeSort:
                    rbRespondedTime.setChecked(true);
                    break;
                default:
                    break;
            }
            // An absent SORT_CODE (0) matches neither code, so both views keep their layout
            // visibility.
            if (showHide == showCode) {
                view1.setVisibility(View.VISIBLE);
                rbRespondedTime.setVisibility(View.VISIBLE);
            } else if (showHide == hideCode) {
                rbRespondedTime.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Sends result code 999 with the current selectedSort and IS_SORT_APPLIED true, then closes
     * the screen.
     */
    @OnClick(R.id.btn_Apply)
    void onApplyClick() {
        Intent returnIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("SORT_SELECTION", selectedSort);
        bundle.putBoolean("IS_SORT_APPLIED", true);
        returnIntent.putExtras(bundle);
        setResult(999, returnIntent);
        finish();
    }

    @OnClick(R.id.cancel_btn)
    void onCancelClick() {
        finish();
    }

    /**
     * Unlike reset, this keeps the screen open and sends no result. It puts the selection back to
     * alphabetical (11), the same as the starting value.
     */
    @OnClick(R.id.clear_btn)
    void onClearClick() {
        rbAlphabetically.setChecked(true);
        rbViolation.setChecked(false);
        rbRespondedTime.setChecked(false);
        selectedSort = alphabeticalSort;
    }

    /**
     * Sends result code 999 with selection 0 and IS_SORT_APPLIED false, so the caller gets no sort
     * code, then closes.
     */
    @OnClick(R.id.reset_btn)
    void onResetClick() {
        Intent returnIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("SORT_SELECTION", 0);
        bundle.putBoolean("IS_SORT_APPLIED", false);
        returnIntent.putExtras(bundle);
        setResult(999, returnIntent);
        finish();
    }

    /**
     * Keeps the three buttons mutually exclusive. Only the event for the newly checked button does
     * anything; the unchecked events caused by setChecked(false) fail the checked test and are
     * ignored. For example, checking violation unchecks the others and sets selectedSort to 22.
     */
    @OnCheckedChanged({R.id.rbAlphabetically, R.id.rbViolation, R.id.rbRespondedTime})
    void setCheckGroupBy(RadioButton radioButton) {
        try {
            boolean checked = radioButton.isChecked();
            switch (radioButton.getId()) {
                case R.id.rbAlphabetically:
                    if (checked) {
                        rbRespondedTime.setChecked(false);
                        rbAlphabetically.setChecked(true);
                        rbViolation.setChecked(false);
                        selectedSort = alphabeticalSort;
                    }
                    break;
                case R.id.rbViolation:
                    if (checked) {
                        rbRespondedTime.setChecked(false);
                        rbAlphabetically.setChecked(false);
                        rbViolation.setChecked(true);
                        selectedSort = violationSort;
                    }
                    break;
                case R.id.rbRespondedTime:
                    if (checked) {
                        rbRespondedTime.setChecked(true);
                        rbAlphabetically.setChecked(false);
                        rbViolation.setChecked(false);
                        selectedSort = respondedTimeSort;
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }
}
