/*
 * Shows the store legend as a dialog fragment pinned to the top-right of the screen, with small
 * margins and a right-side pop-up background.
 */
package com.valmeza.android.storemanager.mystore;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;

import java.util.Objects;

public class RSMMyStoreLegendFragment extends RSMSuperDialogFragment {

    @SuppressLint("RtlHardcoded")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the dialog adds the returned view itself.
        View view = inflater.inflate(R.layout.mystore_legend_fragment, container, false);
        // The zoom wrapper is what gets returned, while ButterKnife binds against the inner
        // inflated view so bound fields resolve inside the legend layout.
        View zoomView = initialiseZoomView(view);
        ButterKnife.bind(this, view);

        // requireNonNull throws if the dialog has no window; getDialog() is assumed non-null here.
        WindowManager.LayoutParams wlp = Objects.requireNonNull(getDialog().getWindow()).getAttributes();
        wlp.gravity = Gravity.RIGHT | Gravity.TOP;
        // These margins are fractions of the screen: 0.05 of the height down from the top and 0.01
        // of the width in from the right edge.
        wlp.verticalMargin =(float) 0.05;
        wlp.horizontalMargin = (float) 0.01;
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_right_pop_up);
        // The edited attributes are written back to the window so the gravity and margins take
        // effect.
        getDialog().getWindow().setAttributes(wlp);

        return zoomView;
    }
}
