/*
 * Holds the logging switches as booleans in an RfxDataManager store named LOGGER_CONFIG_DATA. Each
 * switch has an is-getter that reads its key with a default, and a setter that writes the same
 * key. All switches default to false except saving logs to file, which defaults to true. A single
 * instance is created during class initialisation and returned from then on.
 */
package com.valmeza.android.reflexisutils.setup;

import androidx.annotation.NonNull;

import com.valmeza.android.reflexisutils.datamanager.RfxDataManager;

public class RfxLoggerConfig extends RfxDataManager {
    private static final String logTag = "$" + RfxLoggerConfig.class.getSimpleName() + "$";
    /**
     * It is assigned once by the static initializer: getInstance sees null and builds the store,
     * and that object becomes the cached instance.
     */
    private static RfxLoggerConfig instance = getInstance();

    private RfxLoggerConfig(@NonNull String dataName) {
        super(dataName);
    }

    public static RfxLoggerConfig getInstance() {
        if (instance == null)
            return new RfxLoggerConfig("LOGGER_CONFIG_DATA");
        return instance;
    }

    public boolean isAuthTockenLogging() {
        return getBoolean("LOG_AUTH_TOKEN", false);
    }

    public boolean isJsessionIdLogging() {
        return getBoolean("LOG_JSESSIONID", false);
    }

    public boolean isPrintLogsToConsole() {
        return getBoolean("PRINT_LOGS_TO_CONSOLE", false);
    }

    public boolean isRequestHeaderLogging() {
        return getBoolean("LOG_REQUEST_HEADERS", false);
    }

    /**
     * This is the only switch that defaults to true, so logs are saved to file until it is
     * explicitly turned off.
     */
    public boolean isSaveLogsToFile() {
        return getBoolean("SAVE_LOGS_TO_FILE", true);
    }

    public boolean isServerCallLogging() {
        return getBoolean("LOG_SERVER_CALLS", false);
    }

    public boolean isServerResponseLogging() {
        return getBoolean("LOG_SERVER_RESPONSE", false);
    }

    public void setAuthTokenLogging(boolean value) {
        setBoolean("LOG_AUTH_TOKEN", value);
    }

    public void setJsessionIdLogging(boolean value) {
        setBoolean("LOG_JSESSIONID", value);
    }

    public void setPrintLogsToConsole(boolean value) {
        setBoolean("PRINT_LOGS_TO_CONSOLE", value);
    }

    public void setRequestHeaderLogging(boolean value) {
        setBoolean("LOG_REQUEST_HEADERS", value);
    }

    public void setSaveLogsToFile(boolean value) {
        setBoolean("SAVE_LOGS_TO_FILE", value);
    }

    public void setServerCallLogging(boolean value) {
        setBoolean("LOG_SERVER_CALLS", value);
    }

    public void setServerResponseLogging(boolean value) {
        setBoolean("LOG_SERVER_RESPONSE", value);
    }
}
