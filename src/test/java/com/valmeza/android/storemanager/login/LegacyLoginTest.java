/*
 * Follows a token from the exported deep-link activity into RSMLoginActivity, and from there into
 * the older RSMSettingActivity. There the kernel server, domain, locale and code scanner are set.
 * The helpers chain in order: open builds the deep-link and login activities, settings opens the
 * settings screen and answers its camera request, and save types a server and domain and confirms.
 * Started intents are followed by hand with next, since Robolectric only records them. Each test
 * uses a local StoreServer, and the products call against the saved kernel server gets no success
 * reply here.
 */
package com.valmeza.android.storemanager.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.valmeza.android.HostStart;
import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.account.SignIn;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.StoreServer;

/**
 * Another app opens the exported deep-link screen with an auth token; the login
 * screen it hands the token to offers the older settings screen (kernel server, domain, locale,
 * code scanner), and once a kernel server is saved it asks that server for the product URLs with
 * the token. That call is the licensed-products check, which the stand-in refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyLoginTest {
    /**
     * The products endpoint path on the kernel server, where the login posts the token.
     */
    private static final String PRODUCTS = "/kernel/auth/license/products.rest.json";

    /** The other app's part: it starts the exported screen by its name. */
    private static Intent link() {
        // Names the activity by an explicit component, as a caller outside the app would.
        return new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), RSMDeepLinkActivity.class));
    }

    /** Opens the deep-link screen, which hands over to RSMLoginActivity and closes. */
    private static RSMLoginActivity open(Intent link) {
        // The deep-link screen finishes as soon as it has started the login screen.
        RSMDeepLinkActivity deepLink = Robolectric.buildActivity(RSMDeepLinkActivity.class, link).setup().get();
        assertTrue(deepLink.isFinishing());
        Intent login = next(deepLink, RSMLoginActivity.class);
        RSMLoginActivity activity = Robolectric.buildActivity(RSMLoginActivity.class, login).setup().get();
        // The login screen's storage permission request is answered through SignIn.denyStorage
        // before the test goes on.
        SignIn.denyStorage(activity);
        return activity;
    }

    /**
     * Pops started intents until one targets the given class. Intents for other components are
     * skipped and consumed. If the queue runs out, the assertion fails with "<name> not started".
     */
    private static Intent next(Activity from, Class<? extends Activity> type) {
        Intent next;
        do {
            next = shadowOf(from).getNextStartedActivity();
            assertNotNull(type.getSimpleName() + " not started", next);
        } while (next.getComponent() == null || !type.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    /** The login screen's settings button opens the older settings; the camera request is answered. */
    private static RSMSettingActivity settings(RSMLoginActivity login, int camera) throws InterruptedException {
        // The settings button must be visible on the login screen.
        assertEquals(View.VISIBLE, login.findViewById(R.id.ib_setting).getVisibility());
        StoreRows.click(login.findViewById(R.id.ib_setting));
        // The login screen finishes when it opens the settings.
        assertTrue(login.isFinishing());
        RSMSettingActivity settings = Robolectric.buildActivity(RSMSettingActivity.class, next(login, RSMSettingActivity.class)).setup().get();
        // with no kernel server yet the screen asks for the camera, to scan the server's code
        ShadowActivity.PermissionsRequest asked = shadowOf(settings).getLastRequestedPermission();
        // The first permission asked for is the camera.
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // The request is answered with the caller's choice. Granted leads on to the scanner,
        // denied stays on the settings.
        settings.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{camera});
        return settings;
    }

    /** The user types the kernel server and domain and saves; the server is pinged and confirmed. */
    private static void save(StoreServer server, RSMSettingActivity settings) throws InterruptedException {
        ((EditText) settings.findViewById(R.id.edit_serverurl)).setText(server.url("/kernel/"));
        ((EditText) settings.findViewById(R.id.edit_domain)).setText("D1");
        // Saving pings the typed server off the main thread, so the test waits for the dialog to
        // show.
        StoreRows.click(Landing.onScreen(settings.findViewById(R.id.btn_save_settings)));
        SignIn.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation carries its message resource key as text.
        assertEquals("R_1000000000262", ((TextView) confirm.findViewById(R.id.tvMessage)).getText().toString());
        StoreRows.click(confirm.findViewById(R.id.btnPositive));
        // Confirming closes the settings and starts the login screen again.
        assertTrue(settings.isFinishing());
        next(settings, RSMLoginActivity.class);
    }

    @Test
    public void olderSettingsSaveTheKernelServer() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // Starts the host before each test opens any screen.
            HostStart.start();
            server.on("GET", "/kernel/").reply(200, "{}");
            // Camera denied, so the settings screen stays up without the scanner.
            RSMSettingActivity settings = settings(open(link().putExtra("authToken", "link-tok")), PackageManager.PERMISSION_DENIED);
            assertEquals("R_1000000000025", ((TextView) settings.findViewById(R.id.title)).getText().toString());
            // The version label shows the app's version, 1.0.
            assertEquals("1.0", Landing.onScreen((TextView) settings.findViewById(R.id.appVersionTV)).getText().toString());
            // nothing typed: the app's own message, and no server is pinged
            StoreRows.click(settings.findViewById(R.id.btn_save_settings));
            // With empty fields, save shows the app's own message.
            assertEquals("R_1000000000244", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());
            // No request of any kind reached the server.
            assertTrue(server.requests().isEmpty());
            ShadowDialog.getLatestDialog().dismiss();

            // each field the user types in is seen, with room for its value and a word
            for (int id : new int[]{R.id.edit_serverurl, R.id.edit_domain}) {
                // Each field must be at least half the window's width, and its hint is its own
                // resource entry name.
                EditText field = Landing.onScreen((EditText) settings.findViewById(id));
                assertTrue(field.getWidth() + " px wide", field.getWidth() >= field.getRootView().getWidth() / 2);
                assertEquals(settings.getResources().getResourceEntryName(id), String.valueOf(field.getHint()));
            }
            save(server, settings);
            // Saving pings the kernel URL exactly once.
            assertEquals(1, server.requests("GET", "/kernel/").size());
            // The ping's query starts with rnum=.
            assertTrue(server.requests("GET", "/kernel/").get(0).query().startsWith("rnum="));
        }
    }

    @Test
    public void deepLinkTokenGoesToTheKernel() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            HostStart.start();
            server.on("GET", "/kernel/").reply(200, "{}");
            // A kernel server is saved first, so later logins have a server to post the token to.
            save(server, settings(open(link().putExtra("authToken", "link-tok")), PackageManager.PERMISSION_DENIED));

            // the token from the extra, then from the link's query
            open(link().putExtra("authToken", "link-tok"));
            // A token in the extra reaches the products call as its authToken parameter.
            assertEquals("link-tok", server.await("POST", PRODUCTS, 5000).param("authToken"));
            // The same screen also reads the token from the link's query string.
            RSMLoginActivity login = open(link().setData(Uri.parse("storemanager://signin?authToken=query-tok")));
            // The second login's call arrives asynchronously, so the test waits for a second
            // products request.
            SignIn.until(() -> server.requests("POST", PRODUCTS).size() == 2);
            assertEquals("query-tok", server.requests("POST", PRODUCTS).get(1).param("authToken"));
            // the licensed-products check refuses: the app says the login failed
            SignIn.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            // The refused products check ends in this failure dialog.
            assertEquals("R_1000000000148", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());
            // No /rws request is made after the refusal.
            assertTrue(server.requests("POST", "/rws/*").isEmpty());
        }
    }

    @Test
    public void codeScannerOpensWithTheCamera() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            HostStart.start();
            // Camera granted, so the settings screen starts the scanner.
            RSMSettingActivity settings = settings(open(link().putExtra("authToken", "link-tok")), PackageManager.PERMISSION_GRANTED);
            RSMBarcodeReaderActivity scanner = Robolectric.buildActivity(RSMBarcodeReaderActivity.class,
                    next(settings, RSMBarcodeReaderActivity.class)).setup().get();
            // The scanner shows its camera view.
            assertNotNull(scanner.findViewById(R.id.sv_barcode));
            StoreRows.click(scanner.findViewById(R.id.backBtn));
            // The back button closes the scanner.
            assertTrue(scanner.isFinishing());
        }
    }

    /** The camera reads the server's code: the last segment is the domain, the rest the kernel server. */
    @Test
    public void scannedCodeGivesKernelServerAndDomain() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            HostStart.start();
            // the device's media player plays the scanner's beep
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
            RSMSettingActivity settings = settings(open(link().putExtra("authToken", "link-tok")), PackageManager.PERMISSION_GRANTED);
            RSMBarcodeReaderActivity scanner = Robolectric.buildActivity(RSMBarcodeReaderActivity.class,
                    next(settings, RSMBarcodeReaderActivity.class)).setup().get();
            // One detected code is built by hand and fed straight to the processor instead of
            // coming from a camera.
            Barcode code = new Barcode();
            code.displayValue = "https://acme.example.com/kernel/acme";
            SparseArray<Barcode> codes = new SparseArray<>();
            codes.put(0, code);
            new BarcodeDetectionProcessor(scanner).receiveDetections(new Detector.Detections<>(codes, new Frame.Metadata(), true));
            // Runs the work the processor posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("https://acme.example.com/kernel/", RSMStringManager.getKernelUrl(scanner));
            assertEquals("acme", RSMStringManager.getDomain(scanner));
            // A read code closes the scanner.
            assertTrue(scanner.isFinishing());
        }
    }

    @Test
    public void localePicked() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            HostStart.start();
            RSMSettingActivity settings = settings(open(link().putExtra("authToken", "link-tok")), PackageManager.PERMISSION_DENIED);
            EditText locale = settings.findViewById(R.id.edit_locale);
            // With no locale saved, the field shows Default.
            assertEquals("Default", locale.getText().toString());
            StoreRows.click(locale);
            // The field starts the picker for a result, and the request is captured so the result
            // can be handed back.
            ShadowActivity.IntentForResult asked = StoreRows.startedForResult(settings, RSMSelectLocaleActivity.class);
            RSMSelectLocaleActivity picker = Robolectric.buildActivity(RSMSelectLocaleActivity.class, asked.intent).setup().get();
            ListView list = picker.findViewById(R.id.recycler_list);
            // The picker lists 14 locales, and row 0 is the default.
            assertEquals(14, list.getAdapter().getCount());
            // the saved choice, the default, carries the check mark
            assertEquals(View.VISIBLE, list.getAdapter().getView(0, null, list).findViewById(R.id.localeCheckImg).getVisibility());
            String german = picker.getString(R.string.locale_german);
            // The loop does not break, so the last row whose text starts with the German name
            // wins. If none matches, row stays -1.
            int row = -1;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (StoreRows.text(list.getAdapter().getView(i, null, list)).startsWith(german)) {
                    row = i;
                }
            }
            // Picking a row sets the result and closes the picker.
            list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
            assertTrue(picker.isFinishing());
            // Activities built separately are not linked, so the picker's result is delivered to
            // the settings by hand.
            shadowOf(settings).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            // The field then shows the chosen locale's name.
            assertEquals(german, locale.getText().toString());
        }
    }
}
