package com.valmeza.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.valmeza.android.account.managers.qrcodeproject.activities.QRCodeScannerActivity;
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.StoreServer;

/**
 * The start command (README "Start"): the host's part of launching the app under Robolectric.
 * It starts the process and the manifest's launcher against the stand-in server, follows the
 * activities that the app starts, and prints each screen's visible texts and writes a PNG of it
 * to target/start/. Not a test: surefire runs it only when asked (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private final File out = new File("target/start");
    private int screens;

    @Test
    public void start() throws Exception {
        out.mkdirs();
        HostStart.start();
        StoreServer server = StoreServer.start();
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = open(launch);
            // the host's part: the storage request is answered as a device on API 33+ does (denied)
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            if (asked != null) {
                int[] denied = new int[asked.requestedPermissions.length];
                Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
            }
            Activity settings = null;
            ShadowActivity.IntentForResult scan = null;
            while (!(activity instanceof QRCodeScannerActivity)) {
                settings = activity;
                scan = shadowOf(activity).getNextStartedActivityForResult();
                activity = open(scan.intent);
            }

            // the activation URL as developer mode stores it (RFLXSettingFragment), at the stand-in
            AppLevelPreferencesManager.Companion.getInstance().setValue("P10010", true);
            AppLevelPreferencesManager.Companion.getInstance().setValue("P100096", server.url("/das"));
            // a user types a product key in the scanner screen's dialog
            DialogFragment dialog = (DialogFragment) ((QRCodeScannerActivity) activity)
                    .getSupportFragmentManager().findFragmentByTag("TAG");
            ((EditText) dialog.getDialog().findViewById(R.id.productKeyText)).setText("0441234567");
            System.out.println("[start] product key entered: 0441234567");
            dialog.getDialog().findViewById(R.id.proceed).performClick();
            shadowOf(settings).receiveResult(scan.intent, shadowOf(activity).getResultCode(),
                    shadowOf(activity).getResultIntent());
            server.await("POST", "/das/register/0441234567", 5000);
            long end = System.currentTimeMillis() + 10_000;
            while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            for (StoreServer.Request r : server.requests()) {
                System.out.println("[start] stand-in got: " + r.method() + " " + r.path());
            }
            System.out.println("[start] toast: " + ShadowToast.getTextOfLatestToast());
            show(settings, null);
            ShadowActivity.IntentForResult next = shadowOf(settings).getNextStartedActivityForResult();
            if (next != null) {
                open(next.intent);
            }
        } finally {
            server.close();
        }
    }

    /** Launches the activity that the intent names and shows it, with the dialog it opens. */
    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = activity instanceof QRCodeScannerActivity ? (DialogFragment)
                ((QRCodeScannerActivity) activity).getSupportFragmentManager().findFragmentByTag("TAG") : null;
        show(activity, dialog);
        return activity;
    }

    /** Prints the screen's visible texts and writes a PNG of it (and of its dialog, if one shows). */
    private void show(Activity activity, DialogFragment dialog) throws Exception {
        String name = String.format("%02d-%s", ++screens, activity.getClass().getSimpleName());
        System.out.println("[start] screen " + name + ": " + texts(activity.getWindow().getDecorView(), new ArrayList<>()));
        png(activity.getWindow().getDecorView(), name);
        if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            View decor = dialog.getDialog().getWindow().getDecorView();
            System.out.println("[start] dialog on " + name + ": " + texts(decor, new ArrayList<>()));
            png(decor, name + "-dialog");
        }
    }

    private static List<String> texts(View view, List<String> found) {
        if (!view.isShown()) {
            return found;
        }
        if (view instanceof TextView) {
            // a field's hint shows while it is empty
            CharSequence text = ((TextView) view).getText().length() > 0 ? ((TextView) view).getText() : ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                found.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private void png(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(out, name + ".png");
        try (OutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("[start] wrote " + file.getPath());
    }
}
