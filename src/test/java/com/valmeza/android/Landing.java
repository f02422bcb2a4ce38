package com.valmeza.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.valmeza.android.account.SignIn;
import com.valmeza.android.account.managers.models.usersession.RFLXSession;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.login.RSMLoginActivity;
import com.valmeza.android.storemanager.login.RSMSplashActivity;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;

import standin.StoreServer;

/**
 * ST10/ST11's steps: behind both licence checks the launcher runs its login task, RSMLoginActivity
 * loads the store context that the stand-in answers with, and the landing screen it starts is
 * opened. Nothing is added to the stored state after the login.
 */
public final class Landing {
    public static final String CONTEXT = "/rws/controller/rws/weekplan/mobile/schedule/rosom/mobileschedulecontext/new/MGR/%s.json";
    public static final String STRINGS = "/rws/controller/rosom/mobile/resources/STORE_MGR/en_US/0.json";

    private Landing() {
    }

    /** The smallest store context the login reads to its end (src/test/resources/standin/store-context.json). */
    public static JSONObject context() throws IOException, JSONException {
        try (InputStream json = Landing.class.getResourceAsStream("/standin/store-context.json")) {
            return new JSONObject(new String(json.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * The context's authorizedFunctions ({"FUNCTION": {"RIGHT": "Y"}}) that grant the given keys,
     * each an ALLOW_* or DISPLAY_* resource whose text is the "RIGHT^FUNCTION" key the login stores.
     */
    public static JSONObject authorized(Context context, int... keys) throws JSONException {
        JSONObject functions = new JSONObject();
        for (int key : keys) {
            String[] parts = context.getString(key).split("\\^", 2);
            JSONObject rights = functions.optJSONObject(parts[1]);
            if (rights == null) {
                rights = new JSONObject();
                functions.put(parts[1], rights);
            }
            rights.put(parts[0], "Y");
        }
        return functions;
    }

    /**
     * Signs in to the landing screen: the stand-in answers the store context for the device type
     * ("PHONE" or "TABLET") with the given JSON and a session cookie; the landing screen is set up,
     * which opens its first row's screen.
     */
    public static RSMLandingActivity open(StoreServer server, String deviceType, JSONObject storeContext) throws Exception {
        resetPositions();
        RSMApplication app = HostStart.start();
        String contextPath = String.format(CONTEXT, deviceType);
        server.on("POST", contextPath).reply(200, storeContext.toString()).header("Set-Cookie", "JSESSIONID=s1; Path=/");
        server.on("GET", STRINGS).reply(200, "{\"resource\":{},\"resourceLastModified\":1700}");
        SignIn.activated(app, server.url("/kernel/"), "D1", "");
        SignIn.licensed(app, server.url("/rws/"), "tok-1");
        RFLXSession.getInstance().createPreferences(app);
        RFLXSession.getInstance().setRFLXSession("tok-1", "2099-01-01", "en_US");
        RSMSplashActivity splash = SignIn.launch();
        shadowOf(splash).getNextStartedActivity(); // the storage request, answered
        SignIn.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent login = shadowOf(splash).getNextStartedActivity();
        RSMLoginActivity activity = Robolectric.buildActivity(RSMLoginActivity.class, login).setup().get();
        shadowOf(activity).getNextStartedActivity();
        SignIn.denyStorage(activity);
        assertNotNull(server.await("POST", contextPath, 5000));
        SignIn.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent landing = shadowOf(activity).getNextStartedActivity();
        assertEquals(RSMLandingActivity.class.getName(), landing.getComponent().getClassName());
        RSMLandingActivity opened = Robolectric.buildActivity(RSMLandingActivity.class, landing).setup().get();
        settle();
        return opened;
    }

    /** Lets posted work and the stand-in's answers (404 where none is set) reach the main thread. */
    public static void settle() throws InterruptedException {
        for (int k = 0; k < 5; k++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The drawer positions are static and outlive an activity; each start begins with none placed. */
    private static void resetPositions() throws IllegalAccessException {
        for (Field f : RSMLandingActivity.class.getFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class && f.getName().endsWith("_POSITION")) {
                f.set(null, -1);
            }
        }
    }
}
