/*
 * Base activity that the app's screens extend for shared setup and UI helpers. onCreate applies
 * the language code kept in RSMGlobalData, the status bar color and an optional screenshot block,
 * and it prepares a connectivity receiver that onResume registers and onPause unregisters.
 * onResume also subscribes the activity to the default EventBus until onDestroy. While subscribed,
 * a NetworkStatusEvent opens NetworkErrorActivity when the connection is lost and closes it when
 * the connection returns, except on the splash and settings screens. Resources and the AppCompat
 * delegate go through Restring, and the class keeps two separate loading dialogs, each with its
 * own show and stop pair, plus alert, snackbar, keyboard and zoom helpers.
 */
package com.valmeza.android.storemanager.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.ViewPumpAppCompatDelegate;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.androidadvance.topsnackbar.TSnackbar;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.ZoomView;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.login.RSMSettingActivity;
import com.valmeza.android.storemanager.login.RSMSplashActivity;
import com.valmeza.android.storemanager.network.NetworkChangeReceiver;
import com.valmeza.android.storemanager.network.NetworkErrorActivity;
import com.valmeza.android.storemanager.network.NetworkStatusEvent;
import com.valmeza.android.storemanager.utils.RSMStyle;
import com.valmeza.android.storemanager.utils.RSPUtility;

import dev.b3nedikt.restring.Restring;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RSMSuperActivity extends AppCompatActivity {

    /**
     * Log tag wrapped in dollar signs, e.g. "$RSMSuperActivity$"; it is built from this class, so
     * subclasses log under the same tag.
     */
    private static final String TAG = "$" + RSMSuperActivity.class.getSimpleName() + "$";
    /**
     * ProgressDialog used by showProgressBar(Context) and showProgressBar(Context, String); only
     * stopProgressBar() dismisses it, and the custom dialog below is not affected.
     */
    private ProgressDialog progressDialog;
    /**
     * Custom loading dialog built by showProgressBar() and dismissed by stopProgressBar(String);
     * fragments reach it through those two methods.
     */
    public Dialog dialog;
    /**
     * Process-wide default bus; onWaiterEvent receives NetworkStatusEvent posts through it once
     * onResume has registered this activity.
     */
    private EventBus eventBus = EventBus.getDefault();
    /**
     * Built lazily by getDelegate and then reused for the activity's lifetime.
     */
    private AppCompatDelegate delegate = null;
    /**
     * Static, so one receiver instance is shared by every RSMSuperActivity; each activity
     * registers it with its own context in onResume and unregisters it in onPause.
     */
    private static NetworkChangeReceiver receiver;
    private IntentFilter intentFilter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window.setStatusBarColor exists only from API 21 (Lollipop), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.rsm_colorPrimary));

        }

        // Both calls read the same SELECTED_LANG_CODE value; a subclass that calls super.onCreate
        // before setContentView inflates its views with this locale already set.
        RSPUtility.setLanguagePref(this,RSMGlobalData.getInstance().getString("SELECTED_LANG_CODE"));
        RSPUtility.setDeviceLocale(this,RSMGlobalData.getInstance().getString("SELECTED_LANG_CODE"));
        RSMStyle.getInstance().setStatusBarColor(this);

        if (!(RSMGlobalData.getInstance() == null)) {
            // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays
            // while DISABLE_SCREENSHOT is true.
            if (RSMGlobalData.getInstance().getBoolean("DISABLE_SCREENSHOT")) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);
            }
        }

        // The filter matches only CONNECTIVITY_ACTION broadcasts; the shared receiver is created
        // by the first RSMSuperActivity to reach this point and reused by all later ones.
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        if (receiver == null)
            receiver = new NetworkChangeReceiver();
    }

    @Override
    protected void onDestroy() {
        // The subscription made in onResume lasts until here, so an activity that is paused but
        // not destroyed still receives NetworkStatusEvent posts.
        if(eventBus.isRegistered(this)) {
            eventBus.unregister(this);
            ValmezaLogger.info(getClass().getSimpleName(),"eventBus is Unregistered");
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering a receiver that is not registered with this context throws
        // IllegalArgumentException, for example when the registration in onResume failed; the
        // exception is logged so onPause still completes.
        try {
            if(receiver!=null){
                unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Paired with onPause, so the shared receiver is bound only to the resumed activity.
            registerReceiver(receiver, intentFilter);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        // The isRegistered guard stops a second onResume from registering again, which EventBus
        // rejects with an exception.
        if(!eventBus.isRegistered(this))
        {
            eventBus.register(this);
            ValmezaLogger.info(getClass().getSimpleName(),"eventBus is Registered");
        }


    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the handler can start and finish
     * activities directly.
     */
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onWaiterEvent(NetworkStatusEvent event)
    {
        if (!shouldSkipNetworkCheck()) {
            handleNetworkState(event.isConnected());
        }
    }

    /**
     * True for the splash and settings screens and any subclass of them; these ignore connectivity
     * changes.
     */
    private boolean shouldSkipNetworkCheck() {
        return this instanceof RSMSplashActivity ||
                this instanceof RSMSettingActivity;
    }

    /**
     * Every subscribed activity gets the same event: on connect, only a NetworkErrorActivity acts,
     * by finishing itself, while the others just log; on disconnect, each non-skipped screen asks
     * for NetworkErrorActivity.
     */
    private void handleNetworkState(boolean isConnected) {
        try {
            if (isConnected) {

                if (this instanceof NetworkErrorActivity) {
                    finish();

                }
                ValmezaLogger.info(TAG, "Network Connected");
            } else {
                if (!shouldSkipNetworkCheck() && !(this instanceof NetworkErrorActivity)) {
                    Intent networkError = new Intent(this, NetworkErrorActivity.class);
                    // With several screens reacting to one event, REORDER_TO_FRONT brings an
                    // existing NetworkErrorActivity in the task forward instead of starting
                    // another copy.
                    networkError.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(networkError);
                }
                ValmezaLogger.info(TAG, "Network Disconnected");
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    @NonNull
    public AppCompatDelegate getDelegate() {
        // AppCompatActivity asks for its delegate many times, so it is built once and cached; the
        // ViewPump wrapper passes contexts through Restring.wrapContext, so inflated views can
        // pick up Restring's strings.
        if (delegate == null) {
            delegate = new ViewPumpAppCompatDelegate(super.getDelegate(), this, Restring::wrapContext);
        }
        return delegate;
    }

    /**
     * Tablets (the isTab boolean resource) get a platform AlertDialog with a no-op positive button
     * listener; other devices get an RSMCustomAlertDialog whose positive button listener dismisses
     * it.
     */
    public void alert(String title, String msg) {
        if (getResources().getBoolean(R.bool.isTab)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertDialog alert = builder.create();
            alert.setTitle(title);
            alert.setMessage(msg);
            alert.setButton(AlertDialog.BUTTON_POSITIVE, this.getString(R.string.R_1000000000527),
                    new NoOpActivityClickListener(this));
            alert.show();
        } else {
            final RSMCustomAlertDialog customAlertDialog = new RSMCustomAlertDialog(this);
            customAlertDialog.setTitle(title);
            customAlertDialog.setMessage(msg);
            customAlertDialog.setButton(AlertDialog.BUTTON_POSITIVE, this.getString(R.string.R_1000000000527),
                    new DismissDialogClickListener(this, customAlertDialog));
        }
    }

    @Nullable
    public void showSoftKeyboard() {
        // Does nothing when no view has focus, since the input method needs a target view;
        // SHOW_FORCED asks for the keyboard even without an explicit user request.
        if (this.getCurrentFocus() != null) {
            InputMethodManager imm =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(this.getCurrentFocus(), InputMethodManager.SHOW_FORCED);
        }
    }

    @Nullable
    public void hideSoftKeyboard() {
        // Hiding needs the focused view's window token, so with no focused view nothing happens.
        if (this.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Builds a top snackbar whose visible content is the custom snackbar_view layout: the built-in
     * text view is collapsed to height 0, the custom layout is inserted at index 0, and the banner
     * image depends on isSuccess. colorId is a color resource id resolved with ContextCompat. Any
     * exception is logged, and the snackbar is then not shown because show is the last step.
     */
    public void showSnackBar(String msg, CoordinatorLayout view, int colorId, boolean isSuccess) {
        try {
            final TSnackbar snackbar = TSnackbar.make(view, msg, TSnackbar.LENGTH_LONG);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the root element's layout_ attributes are not applied;
            // addView later gives it the snackbar layout's default parameters.
            View snackbarView = inflater.inflate(R.layout.snackbar_view, null);
            TSnackbar.SnackbarLayout snackbarLayout = (TSnackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            TextView textView = (TextView) snackbar.getView().findViewById(com.valmeza.android.R.id.snackbar_text);
            textView.setText(msg);
            textView.setHeight(0);
            snackbarView.setBackgroundColor(ContextCompat.getColor(this, colorId));
            TextView titleView = (TextView) snackbarView.findViewById(R.id.snackBarTitle);
            snackbarLayout.setBackgroundColor(ContextCompat.getColor(this, colorId));
            ImageView imgBanner = (ImageView) snackbarView.findViewById(R.id.imgBanner);
            if (isSuccess)
                imgBanner.setImageResource(R.drawable.rsm_banner_success);
            else
                imgBanner.setImageResource(R.drawable.rsm_banner_failure);
            titleView.setTextColor(ContextCompat.getColor(this, R.color.rsm_black_color));
            titleView.setText(msg);
            ImageButton btnCloseSnackBar = (ImageButton) snackbarView.findViewById(R.id.btnCloseSnackBar);
            // The close button gets its own MyUndoListener, so it dismisses only this snackbar.
            btnCloseSnackBar.setOnClickListener(new MyUndoListener(snackbar));
            snackbarLayout.addView(snackbarView, 0);
            snackbar.setDuration(0);
            snackbar.setMaxWidth(0);
            snackbar.show();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Wraps view in a new ZoomView; on non-tablets the maximum zoom is capped at 1.0. If ZoomView
     * construction throws, the error is logged and null is returned, so callers should check the
     * result.
     */
    public View initialiseZoomView(View view) {
        ZoomView zoomView = null;
        try {
            zoomView = new ZoomView(this);
            zoomView.addView(view);
            if(!getResources().getBoolean(R.bool.isTab))
            {
                zoomView.setMaxZoom(1.0f);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return zoomView;
    }

    /**
     * Counterpart of showProgressBar(): dismisses the custom dialog and clears the field so the
     * next call builds a fresh one; a dialog that exists but is hidden is kept and reused.
     */
    public void stopProgressBar(String s) {

        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;

                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Counterpart for the ProgressDialog of the Context overloads; the custom dialog stays up.
     */
    public void stopProgressBar() {

        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;

                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * The ProgressDialog is created once with the given context and then reused, and the isShowing
     * check keeps repeated calls from showing it twice; setCancelable(false) blocks the back key,
     * so stopProgressBar() is the way to close it.
     */
    public void showProgressBar(Context context) {
        try {
            if (this.progressDialog == null) {
                this.progressDialog = new ProgressDialog(context);
                this.progressDialog.setCancelable(false);
                this.progressDialog.setMessage(getString(R.string.R_1000000000003));
            }

            if (!this.progressDialog.isShowing()) {
                this.progressDialog.show();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Shares the single progressDialog with showProgressBar(Context): whichever runs first creates
     * it, and the other only shows it if it is hidden.
     */
    public void showProgressBar(Context context, String message) {
        try {
            if (this.progressDialog == null) {
                this.progressDialog = new ProgressDialog(context);
                this.progressDialog.setCancelable(false);
                this.progressDialog.setMessage(getString(R.string.R_1000000000003));
            }

            if (!this.progressDialog.isShowing()) {
                this.progressDialog.show();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Builds a title-less dialog with a transparent window and no dimming, filled with
     * rsm_progress_dialog, so only the layout's content appears over the screen; it is built once
     * and shown only when hidden.
     */
    public void showProgressBar() {
        try {
            if (this.dialog == null) {
                this.dialog = new Dialog(this);
                this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                this.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                dialog.setContentView(R.layout.rsm_progress_dialog);
                this.dialog.setCancelable(false);
            }

            if (!this.dialog.isShowing()) {
                this.dialog.show();
            }

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Every resource lookup in this class, including getString and the isTab check, goes through a
     * Restring-wrapped base context, so string lookups can return Restring's values.
     */
    @Override
    public Resources getResources() {
            return Restring.wrapContext(getBaseContext()).getResources();
        }

    /**
     * Close-button listener that holds the snackbar it dismisses.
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

}
