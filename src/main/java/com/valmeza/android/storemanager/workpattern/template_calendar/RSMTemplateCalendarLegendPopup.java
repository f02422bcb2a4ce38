/*
 * Shows the calendar legend as a dialog anchored to the top right of the screen. The layout is
 * inflated, wrapped by initialiseZoomView and bound, and the wrapper is returned as the dialog's
 * content.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;

public class RSMTemplateCalendarLegendPopup extends RSMSuperDialogFragment {
    private static final String logTag = "$" + RSMTemplateCalendarLegendPopup.class.getSimpleName() + "$";
    View zoomView7;
    private View rootView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            rootView = inflater.inflate(R.layout.template_calendar_legend_popup, container, false);
            zoomView7 = initialiseZoomView(rootView);
            ButterKnife.bind(this, rootView);
            // Top and right gravity place the dialog in that corner, and a verticalMargin of 0.05
            // moves it down by five percent of the container height.
            WindowManager.LayoutParams wmlp = getDialog().getWindow().getAttributes();
            wmlp.gravity = Gravity.TOP | Gravity.RIGHT;
            wmlp.verticalMargin = 0.05F;

            getDialog().getWindow().setAttributes(wmlp);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        // Null if inflation threw, since the error is only logged.
        return zoomView7;
    }
}
