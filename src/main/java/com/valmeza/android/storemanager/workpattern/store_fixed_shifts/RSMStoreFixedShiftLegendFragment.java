/*
 * Shows the shift legend as a dialog. It inflates a layout, wraps it in a zoomable view and binds
 * views, then pins the dialog window to the top-right corner with a small top margin.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts;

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

public class RSMStoreFixedShiftLegendFragment extends RSMSuperDialogFragment {

    private static final String logTag = "$" + RSMStoreFixedShiftLegendFragment.class.getSimpleName() + "$";

    private View rootView;
    View zoomView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try{
            rootView = inflater.inflate(R.layout.rsm_store_fixed_shift_legend_fragment, container, false);
            zoomView = initialiseZoomView(rootView);
            ButterKnife.bind(this, rootView);

            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.gravity = Gravity.TOP | Gravity.RIGHT;
            // verticalMargin is a fraction of the screen height, so 0.05f moves the dialog down by
            // 5% of the height from the top edge.
            params.verticalMargin = 0.05f;
            getDialog().getWindow().setAttributes(params);
        }catch(Exception e){
            ValmezaLogger.error(logTag, e);
        }
        // Returns the zoom wrapper, not rootView; if inflation threw on the first call this is
        // still null.
        return zoomView;
    }
}
