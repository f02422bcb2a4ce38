/*
 * Builds a legend dialog from the timecard_details_legend_popup layout and pins its window to the
 * top-right of the screen. onCreateView inflates the layout, passes it through the inherited
 * initialiseZoomView, binds views onto the inflated layout, and then edits the dialog window's
 * attributes. If binding or window setup throws, the error is logged and the view is still
 * returned.
 */
package com.valmeza.android.storemanager.timecard.legend;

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

public class RSMTimecardDetailsLegendPopup extends RSMSuperDialogFragment {

    /**
     * Tag for error logging, the simple class name wrapped in dollar signs, for example
     * "$RSMTimecardDetailsLegendPopup$".
     */
    private static final String logTag = "$" + RSMTimecardDetailsLegendPopup.class.getSimpleName() + "$";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.timecard_details_legend_popup, container, false);
        View rootView = initialiseZoomView(view);

        try {
            ButterKnife.bind(this, view);
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

            //Set popup position
            params.gravity = (Gravity.RIGHT | Gravity.TOP);
            // verticalMargin is a fraction of the screen height, so 0.05f moves the popup down
            // from the top edge by 5% of that height.
            params.verticalMargin = 0.05f;
            getDialog().getWindow().setAttributes(params);

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        // Returns the view built by initialiseZoomView, while ButterKnife was bound to the inner
        // inflated layout.
        return rootView;
    }
}
