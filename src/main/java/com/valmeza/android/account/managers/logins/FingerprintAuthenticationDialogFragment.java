/*
 * Shows a cancellable dialog with one status line, and runs a fingerprint scan only between
 * onResume and onPause, so the sensor is released whenever the dialog leaves the foreground.
 * setCryptoObject and setCallbackListner have to be called before the dialog resumes, and without
 * a CryptoObject no scan starts. Feedback from the scan (not recognised, help, errors) is written
 * into the status line. The cancellationSignal field tells stopListening whether a scan is still
 * running. After a successful scan the dialog closes itself.
 */
package com.valmeza.android.account.managers.logins;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.valmeza.android.account.R;
import com.valmeza.android.account.managers.derivative.LibLogger;
import com.valmeza.android.account.managers.derivative.ResourceHandler;
import com.valmeza.android.account.managers.utils.SecuredSharedPreferences;
import com.valmeza.android.account.managers.utils.StringHex;

import java.nio.charset.StandardCharsets;

/**
 * Asks for a fingerprint while it is shown, using the cipher of the given CryptoObject. On success
 * the stored password is decrypted with that cipher and handed to the callback; the password is
 * "" when no fingerprint login is stored or it cannot be decrypted.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class FingerprintAuthenticationDialogFragment extends DialogFragment {

    private static final String TAG = "FingerprintAuthDialog";

    private FingerprintManager.CryptoObject cryptoObject;
    private BioMetricCallBack callBack;
    private CancellationSignal cancellationSignal;
    private TextView statusText;

    public interface BioMetricCallBack {
        void onAuthenticationSuccess(FingerprintManager.CryptoObject cryptoObject, String password);
    }

    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    public void setCallbackListner(BioMetricCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        statusText = new TextView(getActivity());
        // 24 dp in pixels. At density 2.0 this gives 48 px, used on the left, top and right but
        // not the bottom.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        statusText.setPadding(padding, padding, padding, 0);
        statusText.setText(ResourceHandler.INSTANCE.getStringValue(R.string.FINGERPRINT_TOUCH_SENSOR));
        return new AlertDialog.Builder(getActivity())
                .setView(statusText)
                .setNegativeButton(ResourceHandler.INSTANCE.getStringValue(R.string.CANCEL), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dismiss();
                    }
                })
                .create();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a new scan with a fresh CancellationSignal, so coming back from the
        // background asks for the finger again.
        startListening();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopListening();
    }

    private void startListening() {
        Context context = getActivity();
        // With no activity or no CryptoObject no scan runs. The dialog still shows its prompt, and
        // only Cancel closes it.
        if (context == null || cryptoObject == null) {
            return;
        }
        FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
        // Without the FingerprintManager service or the USE_FINGERPRINT permission the method
        // returns silently, and the prompt text stays unchanged.
        if (fingerprintManager == null || ContextCompat.checkSelfPermission(context,
                Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        cancellationSignal = new CancellationSignal();
        // The signal stored just above is the one stopListening cancels, so onPause can stop the
        // sensor.
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                // Cleared first, so the pause caused by dismissAllowingStateLoss does not cancel a
                // scan that has already finished.
                cancellationSignal = null;
                FingerprintManager.CryptoObject resultCryptoObject = result.getCryptoObject();
                String password = readPassword(resultCryptoObject);
                if (callBack != null) {
                    callBack.onAuthenticationSuccess(resultCryptoObject, password);
                }
                // Allowing state loss lets the dialog close even when success arrives after the
                // activity has saved its state.
                dismissAllowingStateLoss();
            }

            @Override
            public void onAuthenticationFailed() {
                statusText.setText(ResourceHandler.INSTANCE.getStringValue(R.string.FINGERPRINT_NOT_RECOGNIZED));
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                statusText.setText(helpString);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // Cancelling from onPause reports an error too; it needs no message.
                if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    statusText.setText(errString);
                }
            }
        }, null);
    }

    private void stopListening() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    private String readPassword(FingerprintManager.CryptoObject resultCryptoObject) {
        Context context = getActivity();
        // Every missing piece yields "" rather than null, so the callback always receives a
        // non-null password.
        if (context == null || resultCryptoObject == null || resultCryptoObject.getCipher() == null) {
            return "";
        }
        try {
            SecuredSharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context,
                    StringHex.toHex(context.getString(R.string.mwconfig_fpPreferences)));
            // Fingerprint login must be switched on in the same preferences file before the
            // ciphertext is read. The file name and key names are hex-encoded string resources.
            if (!prefs.getBoolean(StringHex.toHex(context.getString(R.string.mwconfig_fp_enabled)), false)) {
                return "";
            }
            String encryption = prefs.getString(StringHex.toHex(context.getString(R.string.mwconfig_encryption)), "");
            if (TextUtils.isEmpty(encryption)) {
                return "";
            }
            // The stored value is Base64 of the encrypted password. doFinal with the authenticated
            // cipher decrypts it, and the bytes are read as UTF-8.
            byte[] password = resultCryptoObject.getCipher().doFinal(Base64.decode(encryption, Base64.DEFAULT));
            return new String(password, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, such as a cipher that rejects the data, is logged and falls through to
            // "".
            LibLogger.INSTANCE.logException(TAG, e);
        }
        return "";
    }
}
