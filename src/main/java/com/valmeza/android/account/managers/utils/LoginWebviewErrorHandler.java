/*
 * Builds and immediately shows the dialogs a login web view needs: one for a page with a
 * certificate error, one for a plain error message, and one for a server that asks for HTTP
 * authentication. Each method takes the Context to build the dialog in and a callback. The user's
 * button choice is passed back through that callback, so the caller decides how to go on with the
 * page. The class keeps no fields, so one instance can serve any number of calls and dialogs.
 */
package com.valmeza.android.account.managers.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valmeza.android.account.R;
import com.valmeza.android.account.managers.derivative.LibLogger;
import com.valmeza.android.account.managers.derivative.ResourceHandler;

/**
 * Error Handler which handles the SSl/HttpAuth Errors for the login web view client.
 */
public class LoginWebviewErrorHandler {


    /**
     * Call back interface for handling SSL errors for web client
     */
    public interface SSLHandlerCallBack {
        /**
         * Called for the proceed button in both handelSslError and showAlert.
         */
        void onPositiveAction();

        /**
         * Called only from the cancel button in handelSslError; showAlert has no negative button.
         */
        void onNegativeAction();
    }

    /**
     * Call back interface for handling Http Auth for web client
     */
    public interface HttpAuthHandlerCallBack {
        /**
         * Receives the fields' text as typed, so either value may be an empty string but not null.
         */
        void onPositiveAction(String userName, String password);

        void onNegativeAction();
    }

    /**
     * This will handle SSL errors
     *
     * @param context
     * @param sslError - SSL ERROR object of the web page
     * @param callBack - interface to call if user taps proceed/cancel for ssl errors
     */
    public void handelSslError(Context context, SslError sslError, final SSLHandlerCallBack callBack) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(ResourceHandler.INSTANCE.getStringValue(R.string.ERROR));
        builder.setMessage(ResourceHandler.INSTANCE.getStringValue(R.string.SSL_CERTIFICATE_ERROR));
        // Logs the certificate error text before the dialog appears, whatever the user then
        // chooses.
        LibLogger.INSTANCE.e("WebviewErrorHandler", "Ssl Error for Certificate :" + sslError.toString());
        builder.setPositiveButton(ResourceHandler.INSTANCE.getStringValue(R.string.PROCEED), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callBack.onPositiveAction();
            }
        });
        builder.setNegativeButton(ResourceHandler.INSTANCE.getStringValue(R.string.CANCEL), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callBack.onNegativeAction();
            }
        });
        // The dialog stays cancelable, so closing it with back or an outside tap dismisses it
        // without calling either callback.
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Will show the error alert.
     *
     * @param context
     * @param msg
     */
    public void showAlert(Context context, String title, String msg, final SSLHandlerCallBack callBack) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // TextUtils.isEmpty treats a null title and an empty title alike, so both fall back to the
        // error string.
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        else
            builder.setTitle(ResourceHandler.INSTANCE.getStringValue(R.string.ERROR));
        builder.setMessage(msg);
        // Only a positive button is added, so the callback's negative action is not used here.
        builder.setPositiveButton(ResourceHandler.INSTANCE.getStringValue(R.string.PROCEED), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callBack.onPositiveAction();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Will handle the HttpAuth request for webview client
     *
     * @param context  - context to show the dialog
     * @param callBack - callback to call for userResponse actions
     */
    public void handelHttpAuthRequest(Context context, HttpAuthHandlerCallBack callBack) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The dialog is not cancelable, so it closes only through one of its two buttons and
        // exactly one callback runs.
        builder.setCancelable(false);
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(context);
        name.setText(ResourceHandler.INSTANCE.getStringValue(R.string.CORP_LOGIN));
        name.setGravity(Gravity.CENTER_HORIZONTAL);
        container.addView(name);

        final EditText userName_edit = new EditText(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        userName_edit.setLayoutParams(lp);
        userName_edit.setHint(ResourceHandler.INSTANCE.getStringValue(R.string.TITLE_USERID));
        // The no-suggestions flag keeps the keyboard from offering completions for the user id.
        userName_edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        container.addView(userName_edit);

        final EditText password_edit = new EditText(context);
        password_edit.setHint(ResourceHandler.INSTANCE.getStringValue(R.string.TITLE_PASSWORD));
        // The password variation masks the typed characters; it needs the text class flag
        // alongside it to take effect.
        password_edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        container.addView(password_edit);

        builder.setPositiveButton(ResourceHandler.INSTANCE.getStringValue(R.string.PROCEED), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both fields are read before the dialog is cancelled and passed on as plain
                // strings.
                String userName = userName_edit.getText().toString();
                String password = password_edit.getText().toString();
                // The dialog is closed first, so the callback runs after it has left the screen.
                dialog.cancel();
                callBack.onPositiveAction(userName, password);
            }
        });

        builder.setNegativeButton(ResourceHandler.INSTANCE.getStringValue(R.string.CANCEL), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                callBack.onNegativeAction();
            }
        });
        // The vertical container holds the label and both fields as the dialog's body; show builds
        // and displays the dialog in one step.
        builder.setView(container);
        builder.show();
    }
}
