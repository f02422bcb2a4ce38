/*
 * Shows the associate template legend as a dialog. onCreateView inflates the legend layout, wraps
 * it in the zoom view that is returned to the framework, binds it with ButterKnife, and moves the
 * dialog window to the top-right corner.
 */
package com.valmeza.android.storemanager.workpattern.associate_template;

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

/**
 * The type Rsm associate template legend fragment.
 */
public class RSMAssociateTemplateLegendFragment extends RSMSuperDialogFragment {
    private static final String TAG = "$" + RSMAssociateTemplateLegendFragment.class.getSimpleName() + "$";
    private View inflatedView;
    View zoomView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            inflatedView = inflater.inflate(R.layout.rsm_associate_template_legend_fragment, container, false);
            zoomView = initialiseZoomView(inflatedView);
            ButterKnife.bind(this, inflatedView);
            // The window attributes are changed after the view exists. verticalMargin 0.05f is a
            // fraction of the container height, so the dialog sits about 5% of that height below
            // the top edge.
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.gravity = Gravity.TOP | Gravity.RIGHT;
            params.verticalMargin = 0.05f;
            getDialog().getWindow().setAttributes(params);
        } catch (Exception e) {
            // Failures are only logged. If inflation or wrapping throws, zoomView is returned
            // without being set, which is null on a newly created fragment.
            ValmezaLogger.error(TAG, e);
        }
        return zoomView;
    }

}
