/*
 * Base Fragment whose helpers mirror RSMSuperActivity: an alert that differs on tablets, soft
 * keyboard control, a custom top snackbar and a zoom wrapper. The host context and activity are
 * captured in onAttach, and activity is set in onCreateView and cleared in onDestroy. Loading
 * indicators are not owned here: every show and stop call forwards to the host RSMSuperActivity's
 * custom dialog and does nothing when the host is of another type.
 */
package com.valmeza.android.storemanager.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.androidadvance.topsnackbar.TSnackbar;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.ZoomView;

public class RSMSuperFragment extends Fragment {

    /**
     * Set only in onCreateView, so a subclass that overrides it must call super for this field to
     * be filled; null again after onDestroy.
     */
    public FragmentActivity activity;
    protected FragmentActivity hostActivity;

    public Context context;
    /**
     * Static tag shared by all subclasses, e.g. "$RSMSuperFragment$".
     */
    protected static final String logTag = "$" + RSMSuperFragment.class.getSimpleName() + "$";

    public RSMSuperFragment() {
    }


    /**
     * Relies on getActivity(), so a call while detached throws a NullPointerException that is not
     * caught here.
     */
    public void alert(String title, String msg) {
        if (this.getActivity().getResources().getBoolean(R.bool.isTab)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
            AlertDialog alert = builder.create();
            alert.setTitle(title);
            alert.setMessage(msg);
            alert.setButton(AlertDialog.BUTTON_POSITIVE, this.getString(R.string.R_1000000000527),
                    new NoOpFragmentClickListener(this));
            alert.show();
        } else {
            final RSMCustomAlertDialog customAlertDialog = new RSMCustomAlertDialog(this.getActivity());
            customAlertDialog.setTitle(title);
            customAlertDialog.setMessage(msg);
            customAlertDialog.setButton(AlertDialog.BUTTON_POSITIVE, this.getString(R.string.R_1000000000527),
                    new DismissFragmentDialogClickListener(this, customAlertDialog));
        }
    }

    @Nullable
    public void showSoftKeyboard() {
        // Needs an attached activity with a focused view; with no focus nothing is shown.
        if (this.getActivity().getCurrentFocus() != null) {
            InputMethodManager imm =
                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(this.getActivity().getCurrentFocus(), InputMethodManager.SHOW_FORCED);
        }
    }

    @Nullable
    public void hideSoftKeyboard() {
        if (this.getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) this.getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Unlike the activity version, snackbar_view is inflated against the host's root view with
     * attachToRoot false, so the layout's own layout_ attributes are read without attaching it
     * there; hostActivity must have been set by onAttach, otherwise the NullPointerException is
     * logged and no snackbar appears.
     */
    public void showSnackBar(String msg, CoordinatorLayout view, int colorId, boolean isSuccess) {
        try {
            TSnackbar snackbar = TSnackbar.make(view, msg, TSnackbar.LENGTH_LONG);
            LayoutInflater inflater = (LayoutInflater) this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View snackbarView = inflater.inflate(R.layout.snackbar_view, (ViewGroup) hostActivity.
                    findViewById(android.R.id.content).getRootView(), false);
            TSnackbar.SnackbarLayout snackbarLayout = (TSnackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            TextView textView = (TextView) snackbar.getView().findViewById(com.valmeza.android.R.id.snackbar_text);
            textView.setText(msg);
            textView.setHeight(0);
            snackbarView.setBackgroundColor(ContextCompat.getColor(this.getActivity(), colorId));
            TextView titleView = (TextView) snackbarView.findViewById(R.id.snackBarTitle);
            snackbarLayout.setBackgroundColor(ContextCompat.getColor(this.getActivity(), colorId));
            ImageView imgBanner = (ImageView) snackbarView.findViewById(R.id.imgBanner);
            if (isSuccess)
                imgBanner.setImageResource(R.drawable.rsm_banner_success);
            else
                imgBanner.setImageResource(R.drawable.rsm_banner_failure);
            titleView.setTextColor(ContextCompat.getColor(this.getActivity(), R.color.rsm_black_color));
            titleView.setText(msg);
            ImageButton btnCloseSnackBar = (ImageButton) snackbarView.findViewById(R.id.btnCloseSnackBar);
            // Each snackbar gets its own listener, so the close button dismisses only that one.
            btnCloseSnackBar.setOnClickListener(new MyUndoListener(snackbar));
            snackbarLayout.addView(snackbarView, 0);
            snackbar.setDuration(0);
            snackbar.setMaxWidth(0);
            snackbar.show();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Returns null if ZoomView construction fails; on non-tablets the maximum zoom is capped at
     * 1.0.
     */
    public View initialiseZoomView(View view) {
        ZoomView zoomView = null;
        try {
            zoomView = new ZoomView(this.getActivity());
            zoomView.addView(view);
           if(!getResources().getBoolean(R.bool.isTab))
           {
               zoomView.setMaxZoom(1.0f);
           }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return zoomView;
    }

    /**
     * context is kept for forwarding the loading dialog calls; hostActivity, which showSnackBar
     * needs, is set only when the context is a FragmentActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof FragmentActivity) {
            hostActivity = (FragmentActivity) context;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The only place activity is assigned; the returned view is whatever Fragment's default
        // implementation gives.
        activity = getActivity();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Checks the context passed in rather than the stored one; a context that is not an
     * RSMSuperActivity shows nothing.
     */
    public void showProgressBar(Context mcontext) {
        try {
            if (mcontext instanceof RSMSuperActivity) {
                RSMSuperActivity superActivity = (RSMSuperActivity) mcontext;
                superActivity.showProgressBar();
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * instanceof is false for null, so before onAttach this does nothing; both stop overloads
     * dismiss the host's custom dialog.
     */
    public void stopProgressBar() {
        try {
            if (this.context instanceof RSMSuperActivity) {
                ((RSMSuperActivity) this.context).stopProgressBar("");
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    public void stopProgressBar(String message) {
        try {
            if (this.context != null && this.context instanceof RSMSuperActivity) {
                ((RSMSuperActivity) this.context).stopProgressBar("");
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Shows the host's custom dialog from RSMSuperActivity.showProgressBar(), not a
     * ProgressDialog.
     */
    public void showProgressBar() {
        try {
            if (this.context instanceof RSMSuperActivity) {
                ((RSMSuperActivity) this.context).showProgressBar();
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Same close-button listener as in RSMSuperActivity; it holds the snackbar to dismiss.
     */
    public class MyUndoListener implements View.OnClickListener {

        TSnackbar snackbar = null;

        private MyUndoListener(TSnackbar snackbar) {
            this.snackbar = snackbar;
        }

        @Override
        public void onClick(View v) {
            this.snackbar.dismiss();
        }
    }

    /**
     * Drops the activity reference set in onCreateView; context and hostActivity keep the values
     * set in onAttach.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        activity = null;
    }
}
