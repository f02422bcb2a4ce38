/*
 * Opens the tablet landing screen against a local StoreServer and taps the Help row in the drawer.
 * It then checks that RSMHelpFragment shows its title and a web view that has room on screen and
 * has loaded a URL.
 */
package com.valmeza.android.storemanager.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/** The tablet drawer's Help row opens the help page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class RSMHelpFragmentTest {

    @Test
    public void helpRowOpensHelpPage() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The tap returns the fragment the row opened, and the cast fails if it is not the
            // help fragment.
            RSMHelpFragment help = (RSMHelpFragment) StoreRows.tap(Landing.open(server, "TABLET", StoreRows.context()), R.string.R_1000000000019);
            // The title's text is the same resource key as the drawer row that was tapped.
            assertEquals("R_1000000000019", ((TextView) Landing.onScreen(help.getView().findViewById(R.id.tv_title_request))).getText().toString());
            WebView page = help.getView().findViewById(R.id.reports_web_view);
            // the host lays a web view out at no size: the room the window measures for it is checked
            assertTrue("the page has no room", page.isShown() && page.getMeasuredWidth() > 0 && page.getMeasuredHeight() > 0);
            // Some URL was loaded into the web view. Which URL it is, is not checked.
            assertNotNull(shadowOf(page).getLastLoadedUrl());
        }
    }
}
