/*
 * A Robolectric phone test checks that the print button on the week's exceptions downloads the
 * exception report as a PDF. It checks the query parameters, cookie and product name sent with the
 * GET, the toast shown afterwards, and the chooser intent whose view target holds the downloaded
 * bytes.
 */
package com.valmeza.android.storemanager.timecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.valmeza.android.Landing;
import com.valmeza.android.R;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StoreServer;

/** The week's exception report as a PDF (phone). */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    private static final String PDF = "/rws/rta/operations/exceptionManagementPdf.jsp";

    @Test
    public void phonePrintDownloadsTheWeekReportAndOffersToOpenIt() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The reply carries a PDF content type and a short body, so the saved file can be
            // compared byte for byte.
            server.on("GET", PDF).reply(200, "%PDF-1.4 week").header("Content-Type", "application/pdf");
            // The productNameMap entry is what the print request's PRODUCT_NAME parameter is
            // expected to carry.
            Fragment screen = Tc.exceptions(server, "PHONE", Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ)
                    .put("productNameMap", new JSONObject().put("RWS", "Store Manager")));
            assertNotNull(server.await("POST", Tc.ASSOCIATES, 5000));
            Landing.settle();
            Landing.tap(Landing.onScreen(screen.getView().findViewById(R.id.btn_print)));
            StoreServer.Request request = server.await("GET", PDF, 5000);
            assertEquals("A4", request.param("pageSize"));
            assertEquals("tok-1", request.param("authToken"));
            // Day 0 is the Sunday that starts the current week, in yyyyMMdd.
            assertEquals(Tc.day(0), request.param("weekStartDate"));
            assertEquals("JSESSIONID=1", request.header("Cookie"));
            assertEquals("Store Manager", request.param("PRODUCT_NAME"));
            Landing.settle();
            assertEquals("File downloaded Successfully", ShadowToast.getTextOfLatestToast());
            Intent chooser = shadowOf(screen.getActivity()).getNextStartedActivity();
            // The chooser wraps the actual view intent in EXTRA_INTENT, and the type and file are
            // read from that inner intent.
            Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("application/pdf", view.getType());
            // The bytes read from the file's path must equal the reply body unchanged.
            assertEquals("%PDF-1.4 week", new String(Files.readAllBytes(new File(view.getData().getPath()).toPath())));
        }
    }
}
