package com.valmeza.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.valmeza.android.account.SignIn;
import com.valmeza.android.account.managers.models.usersession.RFLXSession;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.login.RSMLoginActivity;
import com.valmeza.android.storemanager.login.RSMSplashActivity;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import standin.StoreServer;

/**
 * The login steps: behind both licence checks the launcher runs its login task, RSMLoginActivity
 * loads the store context that the stand-in answers with (with the session cookie a server sets),
 * and the landing screen it starts is opened. Nothing is added to the stored state after the
 * login.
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
        RSMLoginActivity activity = login(server, deviceType, storeContext);
        Intent landing;
        do { // the storage request may be recorded before or after the landing screen's start
            SignIn.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
            landing = shadowOf(activity).getNextStartedActivity();
        } while (landing.getComponent() == null);
        assertEquals(RSMLandingActivity.class.getName(), landing.getComponent().getClassName());
        shadowOf(activity.getApplication()).clearNextStartedActivities(); // the login's starts, each also logged as started for a result
        RSMLandingActivity opened = Robolectric.buildActivity(RSMLandingActivity.class, landing).setup().get();
        settle();
        return opened;
    }

    /**
     * The login steps up to RSMLoginActivity, which has asked the stand-in for the store context; its
     * reply lands when the main looper runs.
     */
    public static RSMLoginActivity login(StoreServer server, String deviceType, JSONObject storeContext) throws Exception {
        resetPositions();
        RSMApplication app = HostStart.start();
        String contextPath = String.format(CONTEXT, deviceType);
        server.on("POST", contextPath).reply(200, storeContext.toString()).header("Set-Cookie", "JSESSIONID=1; Path=/");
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
        SignIn.denyStorage(activity);
        assertNotNull(server.await("POST", contextPath, 5000));
        return activity;
    }

    /**
     * Taps the view and lets the main thread run what the tap posted (butterknife's listeners take
     * no second tap until then, as a user's taps are apart in time).
     */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the entry with the given text in the drop-down list shown last (RSMKeyValueDropDown,
     * RSMShiftTaskDropDown and the other pop-ups on R.layout.drop_down_list_fragment).
     */
    public static void pick(String value) {
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int w = windows.size() - 1; w >= 0; w--) {
            ListView list = windows.get(w).findViewById(R.id.dropDownList);
            for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
                Object item = list.getAdapter().getItem(i);
                if (value.equals(item instanceof RSMDropDownModel ? ((RSMDropDownModel) item).getValue() : String.valueOf(item))) {
                    list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        fail("no drop-down entry " + value);
    }

    /**
     * Checks that the user sees the view: it is shown, is not 0 px, and lies whole inside its window
     * once the lists and scroll views around it are scrolled to it, as a user scrolls. Returns it.
     */
    public static <V extends View> V onScreen(V view) {
        shadowOf(Looper.getMainLooper()).idle();
        String name = view.toString();
        try {
            name = view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) { // no id, or one that the app set by number
        }
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is " + view.getWidth() + "x" + view.getHeight() + " px", view.getWidth() > 0 && view.getHeight() > 0);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        boolean visible = view.getGlobalVisibleRect(seen);
        assertTrue(name + " is outside its window, seen " + seen.toShortString() + " of " + view.getWidth() + "x" + view.getHeight(),
                visible && seen.width() == view.getWidth() && seen.height() == view.getHeight());
        return view;
    }

    /**
     * Lets a slide that a tap started (a pager's page, the drawer) run to its end: the host draws no
     * frames, so once the slide's time has passed the window's frames are drawn here, as a device's
     * screen draws them.
     */
    public static void slide(View inWindow) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View window = inWindow.getRootView();
        for (int frame = 0; frame < 2; frame++) {
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets posted work and the stand-in's answers (404 where none is set) reach the main thread. */
    public static void settle() throws InterruptedException {
        for (int k = 0; k < 5; k++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The app's process ends while the landing screen shows, and the landing screen is restored
     * from its saved state, with the dialog that showed.
     */
    public static RSMLandingActivity restored(Activity shown) throws InterruptedException {
        Bundle saved = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(shown, saved);
        RSMLandingActivity landing = Robolectric.buildActivity(RSMLandingActivity.class, shown.getIntent()).setup(saved).get();
        settle();
        return landing;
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
