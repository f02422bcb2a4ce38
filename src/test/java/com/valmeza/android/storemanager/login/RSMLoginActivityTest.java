package com.valmeza.android.storemanager.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

import com.valmeza.android.HostStart;
import com.valmeza.android.account.SignIn;
import com.valmeza.android.account.managers.models.usersession.RFLXSession;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.das.RSMDASLoginTask;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.StoreServer;

/**
 * ST10: behind the licence check, RSMLoginActivity loads the store context and the string
 * resources from the store server and opens the landing screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RSMLoginActivityTest {
    private static final String CONTEXT = "/rws/controller/rws/weekplan/mobile/schedule/rosom/mobileschedulecontext/new/MGR/PHONE.json";
    private static final String STRINGS = "/rws/controller/rosom/mobile/resources/STORE_MGR/en_US/0.json";

    @Test
    public void loadsStoreContextAndOpensLanding() throws Exception {
        RSMApplication app = HostStart.start();
        try (StoreServer server = StoreServer.start();
             InputStream json = getClass().getResourceAsStream("/standin/store-context.json")) {
            server.on("POST", CONTEXT).reply(200, new String(json.readAllBytes(), StandardCharsets.UTF_8));
            server.on("GET", STRINGS).reply(200, "{\"resource\":{\"R_1\":\"Hello\"},\"resourceLastModified\":1700}");
            SignIn.licensed(app, server.url("/rws/"), "tok-1");
            RFLXSession.getInstance().createPreferences(app);
            RFLXSession.getInstance().setRFLXSession("tok-1", "2099-01-01", "en_US");
            // the splash's login task, which LoginPresenter runs once the licence check passed
            AppCompatActivity splash = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            new RSMDASLoginTask(splash).executeOnExecutor();
            SignIn.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
            Intent login = shadowOf(splash).getNextStartedActivity();
            assertEquals(RSMLoginActivity.class.getName(), login.getComponent().getClassName());

            RSMLoginActivity activity = Robolectric.buildActivity(RSMLoginActivity.class, login).setup().get();
            // the host's part: the storage request is answered (a device on API 33+ denies it)
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            shadowOf(activity).getNextStartedActivity();
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
            assertNotNull(server.await("POST", CONTEXT, 5000));
            SignIn.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertNotNull(server.await("GET", STRINGS, 5000));

            Intent landing = shadowOf(activity).getNextStartedActivity();
            assertEquals(RSMLandingActivity.class.getName(), landing.getComponent().getClassName());
            assertEquals("tok-1", server.requests("POST", CONTEXT).get(0).header("authToken"));
            // the context reply was parsed to its end
            RSMGlobalData data = RSMGlobalData.getInstance();
            assertEquals("u1", data.getString("USER_ID"));
            assertEquals("101", data.getString("HOME_UNIT_ID"));
            assertEquals(7, data.getInt("LOGGED_IN_USER_PERSON_ID"));
            assertEquals("{\"R_1\":\"Hello\"}", data.getString("STRING_RESOURCE_MAP"));
        }
    }
}
