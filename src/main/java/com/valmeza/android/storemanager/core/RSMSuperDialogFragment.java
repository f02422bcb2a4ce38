/*
 * Base DialogFragment for the app's frameless, undimmed dialogs, which close on an outside touch
 * and are retained across configuration changes. It tracks the host context from onAttach and the
 * activity from onCreate to onDestroy. It owns one ProgressDialog through showProgressBar(Context)
 * and stopProgressBar(), while showProgressBar() and stopProgressBar(String) forward to the host
 * RSMSuperActivity's custom loading dialog.
 */
package com.valmeza.android.storemanager.core;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ZoomView;

public class RSMSuperDialogFragment extends DialogFragment {

    private ProgressDialog progressDialog; //ProgressDialog object for showing a single ProgressDialog.
    public Context context; //Host context, used to reach the activity's progress dialog.
    /**
     * activity is set in onCreate and cleared in onDestroy; hostActivity is set in onAttach, and
     * only when the context is a FragmentActivity.
     */
    protected FragmentActivity activity, hostActivity;

    ZoomView zoomView;

    /**
     * Uses getActivity(), so it must be called while attached; unlike the activity version it has
     * no tablet check and no zoom cap.
     */
    public View initialiseZoomView(View view) {
        zoomView = new ZoomView(getActivity());
        zoomView.addView(view);
        return zoomView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof FragmentActivity) {
            hostActivity = (FragmentActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must come before the dialog's content is set, which is why it runs right
        // after the dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setCanceledOnTouchOutside(true);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme);
        // The fragment survives configuration changes, so its fields are kept across rotation;
        // onDetach dismisses and drops progressDialog, which belongs to the old activity.
        setRetainInstance(true);
        return dialog;
    }

    @Override
    public void onDestroy() {
        Dialog dialog = getDialog();
        // Clearing the dismiss message keeps the retained fragment's dialog from sending a dismiss
        // callback when it is torn down.
        if (dialog != null && getRetainInstance()) {
            dialog.setDismissMessage(null);
        }
        activity = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetach() {
        // stopProgressBar() skips a hidden dialog, but this clears the field either way.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
        super.onDetach();
    }

    /**
     * Displays a progress dialog on the given context.
     *
     * @param context context the progress dialog is created with
     */
    public void showProgressBar(Context context) {

        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(context);
            this.progressDialog.setCancelable(false);
            this.progressDialog.setMessage(getString(R.string.R_1000000000003));
        }

        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
    }

    public void stopProgressBar() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    /**
     * Does nothing when the host is not an RSMSuperActivity, e.g. a plain FragmentActivity.
     */
    public void stopProgressBar(String message) {
        if (this.context != null && this.context instanceof RSMSuperActivity) {
            ((RSMSuperActivity) this.context).stopProgressBar("");
        }
    }

    public void showProgressBar() {
        if (this.context != null && this.context instanceof RSMSuperActivity) {
            ((RSMSuperActivity) this.context).showProgressBar();
        }
    }

}
