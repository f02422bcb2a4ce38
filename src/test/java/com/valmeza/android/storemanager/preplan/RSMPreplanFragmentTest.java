/*
 * Opens the planning landing, taps the pre-plan row and checks that the fragment's web view asked
 * the server for preplan.jsp with the Referer and token headers, with the native layout gone.
 * Robolectric's web view loads nothing, so the test then fires the client's page callbacks itself
 * and checks that the page and its title show.
 */
package com.valmeza.android.storemanager.preplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.Planning;
import com.valmeza.android.storemanager.StoreRows;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import standin.StoreServer;

/**
 * The pre-plan row shows the store server's pre-plan page. The native pre-plan and its add
 * and edit screens are hidden by the fragment (README, "Screens that nothing opens").
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class RSMPreplanFragmentTest {

    @Test
    public void preplanRowShowsTheStoresPreplanPage() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The row is found by its label resource and tapped, and the fragment it shows is cast
            // to the pre-plan type.
            RSMPreplanFragment fragment = (RSMPreplanFragment) StoreRows.tap(Planning.open(server), R.string.R_1000000000012);
            View root = fragment.getView();
            WebView page = root.findViewById(R.id.wv_roster);
            ShadowWebView loaded = shadowOf(page);
            // Only the prefix up to "_=" is compared, so whatever value the fragment appends there
            // does not matter.
            assertTrue(loaded.getLastLoadedUrl(), loaded.getLastLoadedUrl().startsWith(server.url("/rws/") + "weekplan/preplan.jsp?_="));
            Map<String, String> headers = loaded.getLastAdditionalHttpHeaders();
            assertEquals(server.url("/rws/"), headers.get("Referer"));
            // tok-1 is the token the test expects the session to carry, the same one the reports
            // page URL is checked for.
            assertEquals("tok-1", headers.get("X-valmeza-csrf-token-X"));
            assertEquals(View.GONE, root.findViewById(R.id.nativeLL).getVisibility());

            // the host's web engine loads the page and reports it, as a device's does
            String url = loaded.getLastLoadedUrl();
            // Started is fired before finished, in the order a device's engine reports them.
            loaded.getWebViewClient().onPageStarted(page, url, null);
            loaded.getWebViewClient().onPageFinished(page, url);
            // Settling runs the UI work these callbacks post before visibility is read.
            Landing.settle();
            assertEquals(View.VISIBLE, page.getVisibility());
            assertEquals(fragment.getString(R.string.R_1000000000012), ((TextView) root.findViewById(R.id.tv_title_request)).getText().toString());
        }
    }
}
