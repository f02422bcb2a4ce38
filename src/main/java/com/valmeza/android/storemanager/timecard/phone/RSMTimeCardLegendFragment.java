/*
 * Shows the timecard legend as a dialog anchored to the top-right of the window, with a pop-up
 * background and a small gap from the top edge.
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

public class RSMTimeCardLegendFragment extends RSMSuperDialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.time_card_legend_phone_fragment, container, false);
        View zoomView = initialiseZoomView(view);
        // Binding targets the inflated layout, while the zoom wrapper around it is what becomes
        // the dialog content.
        ButterKnife.bind(this, view);
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
        // A fraction of the window height, not pixels: on a 2000-pixel-tall window, 0.035 gives a
        // 70-pixel offset.
        layoutParams.verticalMargin = 0.035F;
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_right_pop_up);
        // The edited gravity and margin are applied to the window by this call.
        getDialog().getWindow().setAttributes(layoutParams);
        return zoomView;
    }
}
