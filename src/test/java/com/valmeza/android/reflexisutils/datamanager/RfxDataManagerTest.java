package com.valmeza.android.reflexisutils.datamanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.valmeza.android.HostStart;
import com.valmeza.android.reflexisutils.setup.RfxLoggerConfig;
import com.valmeza.android.reflexisutils.setup.RfxNetworkConfig;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RfxDataManagerTest {

    /** The library's network and logger settings, each in the encrypted file of its data name. */
    @Test
    public void valuesKeepTheirDefaultsUntilSetAndAreStoredEncryptedUnderTheirDataName() {
        Context context = HostStart.start();
        RfxNetworkConfig network = RfxNetworkConfig.getInstance();
        RfxLoggerConfig logger = RfxLoggerConfig.getInstance();
        assertNull(network.getAuthToken());
        assertNull(network.getCookiesList());
        assertEquals(10, network.getCallTimeOutInSeconds());
        assertTrue(logger.isSaveLogsToFile());
        assertFalse(logger.isPrintLogsToConsole());

        network.setAuthToken("token-1");
        network.setCallTimeOutInSeconds(30);
        network.setCookiesList(Arrays.asList("a=1", "b=2"));
        network.setRequestHeaderMap(Collections.singletonMap("X-Unit", "7"));
        logger.setSaveLogsToFile(false);
        logger.setPrintLogsToConsole(true);

        assertEquals("token-1", network.getAuthToken());
        assertEquals(30, network.getCallTimeOutInSeconds());
        assertEquals(Arrays.asList("a=1", "b=2"), network.getCookiesList());
        assertEquals(Collections.singletonMap("X-Unit", "7"), network.getRequestHeaderMap());
        assertFalse(logger.isSaveLogsToFile());
        assertTrue(logger.isPrintLogsToConsole());

        String stored = context.getSharedPreferences("NETWORK_CONFIG_DATA", Context.MODE_PRIVATE).getString("AUTH_TOKEN", null);
        assertNotNull(stored);
        assertNotEquals("token-1", stored);
        assertTrue(context.getSharedPreferences("LOGGER_CONFIG_DATA", Context.MODE_PRIVATE).contains("SAVE_LOGS_TO_FILE"));
    }
}
