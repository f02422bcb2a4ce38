/*
 * Shows the payroll legend layout as a dialog pinned to the top-right of its window, with a small
 * top margin and a pop-up background; the inflated layout is bound, while the view wrapped by
 * initialiseZoomView is what gets returned.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;

public class RSMPayrollLegendFragment extends RSMSuperDialogFragment {



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.timecard_payroll_legend_phone, container, false);
        View scaledView = initialiseZoomView(view);
        // Binding uses the inflated layout rather than the zoom wrapper, while the wrapper is the
        // view handed back to the dialog.
        ButterKnife.bind(this, view);

        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
        // verticalMargin is a fraction of the container height, so 0.035 places the dialog 3.5%
        // below the top edge set by the gravity.
        layoutParams.verticalMargin = 0.035f;
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_right_pop_up);
        getDialog().getWindow().setAttributes(layoutParams);
        return scaledView;
    }

}
