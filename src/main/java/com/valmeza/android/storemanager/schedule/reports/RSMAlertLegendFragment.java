/*
 * Shows the alert legend as a dialog pinned to the screen's top-right corner, returning its
 * inflated layout wrapped by the inherited zoom helper.
 */
package com.valmeza.android.storemanager.schedule.reports;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;

public class RSMAlertLegendFragment extends RSMSuperDialogFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.alert_legend_popup_fragment, container, false);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.TOP | Gravity.RIGHT;
        // verticalMargin is a fraction of the screen height, so 0.05 moves the dialog down by
        // about five percent from the top edge.
        params.verticalMargin = 0.05F;
        getDialog().getWindow().setAttributes(params);
        return initialiseZoomView(rootView);
    }


  }
