/*
 * Inflates the legend layout and runs it through the superclass zoom setup. It then moves the
 * dialog window to the top end corner with a small top margin before returning the view.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;

/**
 * Shows the request legend as a popup dialog in the top end corner.
 */
public class RSMRequestLegendFragment extends RSMSuperDialogFragment {

    /**
     * Built from the simple class name wrapped in dollar signs and used only for the error log
     * below.
     */
    private final static String logTag = "$" + RSMRequestLegendFragment.class.getSimpleName() + "$";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        View view = inflater.inflate(R.layout.req_legend_popup_fragment, container, false);
        // The view returned by initialiseZoomView replaces the inflated one and is the view the
        // dialog shows.
        view = initialiseZoomView(view);
        try
        {
            // getDialog() or its window can be null, for example when the fragment is not shown as
            // a dialog; the catch below covers that case.
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.gravity = Gravity.END | Gravity.TOP;
            // verticalMargin is a fraction of the container height, so 0.05f moves the window down
            // from the top edge by five percent of that height.
            params.verticalMargin = 0.05f;
            getDialog().getWindow().setAttributes(params);
        }
        catch (Exception e)
        {
            // A failure here only loses the positioning: the error is logged and the view is still
            // returned with the window's default placement.
            ValmezaLogger.error(logTag, e);
        }

        return view;
    }
}
