/*
 * Shows a schedule legend as a dialog pinned to the screen's top-right corner. It inflates the
 * legend layout and returns it through the superclass's zoom wrapper.
 */
package com.valmeza.android.storemanager.schedule;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;

public class RSMScheduleLegendFragment extends RSMSuperDialogFragment {


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.sch_legend_popup_fragment, container, false);

        // getDialog() is called inside onCreateView, after DialogFragment has created the dialog.
        // Its window attributes are edited and then written back.
        WindowManager.LayoutParams WMLP = getDialog().getWindow().getAttributes();
        WMLP.gravity = Gravity.RIGHT | Gravity.TOP;
        // offset the dialog down from the top edge
        WMLP.y = 50;

        getDialog().getWindow().setAttributes(WMLP);

        // The view returned by initialiseZoomView, not rootView, becomes the dialog's content.
        return initialiseZoomView(rootView);
    }

}
