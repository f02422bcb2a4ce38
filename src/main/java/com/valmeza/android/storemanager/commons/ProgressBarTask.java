/*
 * AsyncTask that shows a transparent, non-cancelable progress dialog for a fixed delay.
 * onPreExecute builds and shows the dialog on the UI thread, doInBackground sleeps for delayMillis
 * on a worker thread, and then onPostExecute, or onCancelled if the task was cancelled, dismisses
 * the dialog and clears it. Exceptions in each step are logged rather than thrown.
 */
package com.valmeza.android.storemanager.commons;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Window;
import android.view.WindowManager;

import com.valmeza.android.R;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class ProgressBarTask extends AsyncTask<Void, Void, Void> {

    /**
     * Log tag wrapped in dollar signs, shared by every error logged from this task.
     */
    private static final String tag = "$" + ProgressBarTask.class.getSimpleName() + "$";
    /**
     * The delay is 2000 ms unless the two-argument constructor supplies another value.
     */
    private long delayMillis = 2000L;
    private Dialog dialog;
    /**
     * A weak reference keeps this task from holding the context alive. get() can return null once
     * the context is collected.
     */
    private WeakReference<Context> contextRef;

    public ProgressBarTask(Context pContext) {
        this.contextRef = new WeakReference<Context>(pContext);
    }

    public ProgressBarTask(Context pContext, long pDelayMillis) {
        this.contextRef = new WeakReference<Context>(pContext);
        this.delayMillis = pDelayMillis;
    }

    @Override
    protected Void doInBackground(Void... v) {
        try {
            // If the sleep is interrupted the exception is only logged, so the dialog is dismissed
            // early rather than after the full delay.
            Thread.sleep(delayMillis);
        } catch (Exception e) {
            ValmezaLogger.error(tag, e);
        }
        return null;
    }

    @Override
    protected void onCancelled() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                // Clearing the field after dismissing means a later onPreExecute would build a
                // fresh dialog.
                dialog = null;
            }
        } catch (Exception e) {
            ValmezaLogger.error(tag, e);
        }
        super.onCancelled();
    }

    @Override
    protected void onPreExecute() {
        try {
            // If the context has already been collected, this is null, and any exception from
            // building the dialog is caught and logged, so nothing is shown.
            Context context = contextRef.get();
            if (dialog == null) {
                dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // requireNonNull throws when the dialog has no window. The catch below then logs
                // it and the dialog is not shown.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                // Clearing the dim flag keeps the screen behind the dialog at normal brightness.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                dialog.setContentView(R.layout.rsm_progress_dialog);
                // The dialog cannot be dismissed by the user, so only onPostExecute or onCancelled
                // closes it.
                dialog.setCancelable(false);
            }
            // The guard prevents showing a dialog that is already on screen a second time.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            ValmezaLogger.error(tag, e);
        }
    }

    @Override
    protected void onPostExecute(Void result) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception e) {
            ValmezaLogger.error(tag, e);
        }
    }
}
