/*
 * A full-screen dialog for choosing a start and end time on a DurationPickerClock. The caller
 * supplies initial times and a listener. onCreate inflates the layout, binds the views through
 * ButterKnife, seeds the picker and chooses the title from a global edit flag. Save hands the
 * picker's current times to the listener and closes the dialog; cancel behaves like back.
 */
package com.valmeza.android.storemanager.commons.data;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.utils.customviews.DurationPickerClock;

public class RSMDurationPickerClockFragment extends Dialog {

    /**
     * Both times stay 0 when the two-argument constructor is used.
     */
    private int startTime;
    private int endTime;
    /**
     * Receives the chosen times on save, so it must be non-null before the save button is pressed.
     */
    private RSMDurationPickerClockInterface mListener;

    public RSMDurationPickerClockFragment(Context context, RSMDurationPickerClockInterface rsmDurationPickerClockInterface) {
        super(context, R.style.AppTheme_Picker);
        this.mListener = rsmDurationPickerClockInterface;
    }

    public RSMDurationPickerClockFragment(Context context, int startTime, int endTime, RSMDurationPickerClockInterface rsmDurationPickerClockInterface) {
        super(context, R.style.AppTheme_Picker);
        this.startTime = startTime;
        this.endTime = endTime;
        this.mListener = rsmDurationPickerClockInterface;
    }

    @Bind(R.id.btn_Cancel)
    TextView btnCancel;

    @Bind(R.id.btn_save_shift)
    TextView btnSaveShift;

    @Bind(R.id.durationPicker)
    DurationPickerClock durationPicker;

    @Bind(R.id.tv_title_addShift)
    TextView tvTitleAddShift;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting both dimensions to MATCH_PARENT makes the dialog window fill the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.rsm_duration_picker_activity_layout);
        // Binding must follow setContentView, because the views are found in the content, and must
        // come before the picker calls below, which use the bound fields.
        ButterKnife.bind(this);
        durationPicker.setStartTime(startTime);
        durationPicker.setEndTime(endTime);
        // The title depends on a shared flag, so it reflects whatever that flag holds when the
        // dialog is created.
        if (RSMGlobalData.getInstance().getBoolean("IS_LEAVE_REQUEST_EDIT")) {
            tvTitleAddShift.setText(R.string.R_1000000001216);
        } else {
            tvTitleAddShift.setText(R.string.R_1000000001225);
        }
    }

    @OnClick({R.id.btn_Cancel, R.id.btn_save_shift})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_Cancel:
                onBackPressed();
                break;
            case R.id.btn_save_shift:
                // The listener gets the picker's current values before the dialog closes.
                mListener.onDurationSelected(durationPicker.getStartTime(), durationPicker.getEndTime());
                dismiss();
                break;
        }
    }


    public interface RSMDurationPickerClockInterface {
        void onDurationSelected(int startTime, int endTime);
    }
}
