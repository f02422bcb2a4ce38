/*
 * Exercises the account settings screen, reached the way the sign-in flow reaches it.
 * openSettings() launches the splash, builds web login from the splash's intent, taps its settings
 * button, hands its result back to the splash, and builds the settings activity that the splash
 * then starts. setUp writes a log file from an earlier run and records a passed activation against
 * a fresh stub server; tearDown closes that server. The tests drive the language picker, developer
 * mode, clear data and the report-a-problem sheet, then check stored preferences, requests and
 * started intents.
 */
package com.valmeza.android.account.managers.accountsetting.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.HostStart;
import com.valmeza.android.Landing;
import com.valmeza.android.account.R;
import com.valmeza.android.account.SignIn;
import com.valmeza.android.account.managers.accountsetting.activities.UtilsSettingActivity;
import com.valmeza.android.account.managers.logins.WebLoginActivity;
import com.valmeza.android.account.managers.qrcodeproject.activities.QRCodeScannerActivity;
import com.valmeza.android.account.managers.urls.UrlUtils;
import com.valmeza.android.account.managers.utils.AccountUtils;
import com.valmeza.android.account.managers.validators.AccountValidator;
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.login.RSMSplashActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import standin.StoreServer;

/** The account settings screen that the sign-in library opens. */
@RunWith(RobolectricTestRunner.class)
public class RFLXSettingFragmentTest {

    /**
     * English is flagged as default and comes first, so the login page starts in en and the
     * settings label reads English.
     */
    private static final String LANGUAGES = "[{\"langCode\":\"en\",\"description\":\"English\",\"default\":\"Y\"},"
            + "{\"langCode\":\"fr\",\"description\":\"Francais\"}]";

    private RSMApplication app;
    private StoreServer server;
    private File logFile;
    private RSMSplashActivity splash;
    private WebLoginActivity web;
    /**
     * Kept so the settings screen's result can be handed back to the splash with the same intent.
     */
    private IntentForResult settings;

    @Before
    public void setUp() throws Exception {
        // The log that the app's logger wrote in an earlier run; the process start lists it.
        logFile = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "log/store_manager.txt");
        // The file must exist before HostStart.start(); its text is what the report test expects
        // the download to hold.
        logFile.getParentFile().mkdirs();
        Files.write(logFile.toPath(), "earlier run".getBytes(StandardCharsets.UTF_8));
        app = HostStart.start();
        server = StoreServer.start();
        // Domain D1 is the one the developer-mode test later extends to D1,D2.
        SignIn.activated(app, server.url("/kernel/"), "D1", LANGUAGES);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** Web login's settings button, a new login language, and the login page in it. */
    @Test
    public void loginLanguageChosenInSettingsIsTheLoginPagesLanguage() {
        UtilsSettingActivity screen = openSettings();
        // Before any change, the page is the en view of domain D1.
        assertTrue(loadedPage(web).endsWith("/D1/en.view?deviceToken=device-token-1"));
        TextView selected = screen.findViewById(R.id.selectedLanguage);
        assertEquals("English", selected.getText().toString());
        screen.findViewById(R.id.languageSelector).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is a DialogFragment added under the tag TAG; the idle above lets the fragment
        // transaction run first.
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("TAG");
        RecyclerView languages = dialog.getDialog().findViewById(R.id.languageList);
        // The tick on row 0 marks English as the current choice; tapping row 1 selects Francais,
        // and the label changes at once.
        assertEquals(View.VISIBLE, Landing.onScreen(languages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_tick)).getVisibility());
        Landing.onScreen(languages.findViewHolderForAdapterPosition(1).itemView).performClick();
        assertEquals("Francais", selected.getText().toString());

        // Back hands the screen's result code to the splash, which starts web login again with
        // request code 32; that new login page uses fr.
        screen.onBackPressed();
        shadowOf(splash).receiveResult(settings.intent, shadowOf(screen).getResultCode(), null);
        IntentForResult again = SignIn.started(splash, WebLoginActivity.class, 32);
        WebLoginActivity web2 = Robolectric.buildActivity(WebLoginActivity.class, again.intent).setup().get();
        assertTrue(loadedPage(web2).endsWith("/D1/fr.view?deviceToken=device-token-1"));
    }

    /** Eight taps on the build version open developer mode; server, activation URL and a domain are edited. */
    @Test
    public void developerModeEditsServerActivationUrlAndDomains() {
        // The activation-URL edit posts to the new DAS URL, so that path is answered with an empty
        // 200.
        server.on("POST", "/das/").reply(200, "");
        UtilsSettingActivity screen = openSettings();
        View version = screen.findViewById(R.id.build_version_text);
        assertTrue(version.isShown());
        assertFalse(screen.findViewById(R.id.urlLayout).isShown());

        // Eight ACTION_DOWN events count as eight taps; they switch on preference P10010 and show
        // the URL layout that was hidden.
        for (int tap = 0; tap < 8; tap++) {
            version.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        }
        assertTrue(AppLevelPreferencesManager.Companion.getInstance().getBoolean("P10010"));
        assertTrue(screen.findViewById(R.id.urlLayout).isShown());

        screen.findViewById(R.id.edit_serverurl).performClick();
        enterInDialog(server.url("/kernel2/"));
        screen.findViewById(R.id.edit_dasurl).performClick();
        enterInDialog(server.url("/das/"));
        // The DAS dialog closes only after its request, so the test waits for it to close;
        // otherwise enterInDialog could pick up that old dialog rather than the domain one.
        SignIn.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        screen.findViewById(R.id.add_domain).performClick();
        enterInDialog("D2");

        // The server edit lands under URL key 256 and the DAS URL under preference P100096 after
        // exactly one POST. The added domain becomes current, and the key list keeps D1 first,
        // joined by commas.
        assertEquals(server.url("/kernel2/"), new UrlUtils(app).getUrl(256));
        assertEquals(1, server.requests("POST", "/das/").size());
        assertEquals(server.url("/das/"), AppLevelPreferencesManager.Companion.getInstance().getString("P100096"));
        assertEquals("D2", new UrlUtils(app).getDomainKey());
        assertEquals("D1,D2", new UrlUtils(app).getDomainKeyList());
    }

    /** Clear data wipes the registration and the signed-in account, and opens the scanner to register again. */
    @Test
    public void clearDataWipesRegistrationAndOpensTheScanner() throws Exception {
        // Turns the clear-data option on, so its row is visible.
        new UrlUtils(app).setShowClearData(true);
        UtilsSettingActivity screen = openSettings();
        // A signed-in splash goes on to the store screens, not to web login: the account is kept
        // once the settings are open.
        SignIn.licensed(app, server.url("/rws/"), "auth-token-1");
        View clearData = screen.findViewById(R.id.clearDataInnerLayout);
        assertTrue(clearData.isShown());

        // After the wipe, the validators return empty strings, not null, for the device token and
        // registration code, and the scanner is started for a result with FROM_CLEAR_DATA set.
        clearData.performClick();

        assertFalse(new UrlUtils(app).isUrlExist(256));
        assertFalse(new UrlUtils(app).isUrlExist(2048));
        assertFalse(new UrlUtils(app).isDomainExist());
        assertEquals("", new AccountValidator(app).fetchDeviceToken());
        assertEquals("", new AccountValidator(app).fetchRegistrationCode());
        assertNull(new AccountValidator(app).getAccountData());
        IntentForResult scanner = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(QRCodeScannerActivity.class.getName(), scanner.intent.getComponent().getClassName());
        assertTrue(scanner.intent.getBooleanExtra("FROM_CLEAR_DATA", false));
    }

    /** The report-a-problem sheet mails the log to the addresses from activation, shares it and downloads it. */
    @Test
    public void reportProblemMailsSharesAndDownloadsTheLog() throws Exception {
        // A JSON object whose TO array holds the recipients; its single address must end up in
        // EXTRA_EMAIL.
        new UrlUtils(app).setEmailLogAddress("{\"TO\":[\"support@store.example\"]}");
        // A mail app is installed on the device.
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "com.google.android.gm";
        mail.activityInfo.name = "com.google.android.gm.ComposeActivity";
        // Registers one activity that resolves ACTION_SEND of text/plain, so the mail option has
        // an app to target; the mail intent is expected to name that activity.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), mail);
        UtilsSettingActivity screen = openSettings();
        // The URI that both the mail intent and the share intent must carry for the log file.
        Uri log = new AccountUtils().toExternalUri(app, logFile);

        screen.findViewById(R.id.emailLogInnerLayout).performClick();
        // Sheet row 0 mails, row 1 shares and row 2 downloads; the mail path asks for confirmation
        // in an AlertDialog first.
        clickSheetRow(0);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The started intent is a wrapper whose EXTRA_INTENT holds the mail intent that is
        // checked.
        Intent email = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(mail.activityInfo.name, email.getComponent().getClassName());
        assertArrayEquals(new String[]{"support@store.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(log, email.getParcelableExtra(Intent.EXTRA_STREAM));

        screen.findViewById(R.id.emailLogInnerLayout).performClick();
        clickSheetRow(1);
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(Collections.singletonList(log), share.getParcelableArrayListExtra(Intent.EXTRA_STREAM));

        // Write-storage permission is granted before row 2 is tapped; the download then writes one
        // file, prefixed "Bug Report : ", into the public downloads directory.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.emailLogInnerLayout).performClick();
        clickSheetRow(2);
        File[] downloaded = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        assertEquals(1, downloaded.length);
        assertTrue(downloaded[0].getName().startsWith("Bug Report : "));
        assertEquals("earlier run", new String(Files.readAllBytes(downloaded[0].toPath()), StandardCharsets.UTF_8));
    }

    /**
     * Opens the settings as the sign-in flow does: the splash opens web login, whose settings
     * button hands back to the splash, and its presenter opens the settings screen.
     */
    private UtilsSettingActivity openSettings() {
        // started() fails the test unless the splash uses request code 32 for web login and 16 for
        // settings.
        splash = SignIn.launch();
        IntentForResult login = SignIn.started(splash, WebLoginActivity.class, 32);
        web = Robolectric.buildActivity(WebLoginActivity.class, login.intent).setup().get();
        web.findViewById(R.id.ib_setting).performClick();
        // The result is handed over by hand, since activities built separately by Robolectric do
        // not pass results to each other.
        shadowOf(splash).receiveResult(login.intent, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        settings = SignIn.started(splash, UtilsSettingActivity.class, 16);
        return Robolectric.buildActivity(UtilsSettingActivity.class, settings.intent).setup().get();
    }

    /** Clicks a row of the report-a-problem bottom sheet. */
    private static void clickSheetRow(int row) {
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is the latest dialog; idling first lets it show and lay out its rows, so that
        // view holders exist.
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_recyclerView);
        Landing.onScreen(rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.title_text_view)).performClick();
    }

    /** Types the text into the open input dialog and confirms it. */
    private static void enterInDialog(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The input field is found by walking the decor view, without relying on a view id.
        editText(dialog.getWindow().getDecorView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when the tree has
     * none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String loadedPage(WebLoginActivity web) {
        // The last URL loaded into the login WebView; the tests read the domain and language from
        // its path.
        return shadowOf((WebView) web.findViewById(R.id.login_webview)).getLastLoadedUrl();
    }
}
