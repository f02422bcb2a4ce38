/*
 * Wraps one log4j logger behind static level methods. Each method prefixes the caller's tag and
 * writes only while the global HAS_STORAGE_PERMISSION flag is true. getLogger configures the
 * logger once at class load. It points a file appender at log/store_manager.txt under the external
 * cache directory and reads the level, pattern, backup count, size and flushing from app
 * resources. getLogFile later gathers the paths of that file and its backups .1 and .2 into a
 * preference.
 */
package com.valmeza.android.storemanager.commons;

import com.valmeza.android.R;
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;

import de.mindpipe.android.logging.log4j.LogConfigurator;

import java.io.File;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Objects;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class ValmezaLogger {
    private static final String logTag = "$" + ValmezaLogger.class.getSimpleName() + "$";
    /**
     * Configured once when the class loads. If the application context or its external cache
     * directory is not yet available, configuration is skipped and a plain log4j logger is returned.
     */
    private static Logger logger = getLogger(ValmezaLogger.class);

    public static void debug(String tag, String message) {
        // The flag is read on every call, so logging starts and stops with it without
        // reconfiguring log4j.
        if (RSMGlobalData.getInstance().getBoolean("HAS_STORAGE_PERMISSION")) {
            logger.debug("" + tag + ": " + message);
        }
    }

    public static void error(String tag, Exception ex) {
        if (RSMGlobalData.getInstance().getBoolean("HAS_STORAGE_PERMISSION")) {
            logger.error("" + tag + ": " + getStackTraceAsString(ex));
        }
    }

    public static void fatal(String tag, String message) {
        if (RSMGlobalData.getInstance().getBoolean("HAS_STORAGE_PERMISSION")) {
            logger.fatal("" + tag + ": " + message);
        }
    }
    public static Logger getLogger(Class clazz) {
        final LogConfigurator logConfigurator = new LogConfigurator();

        // Both null checks must pass before the file path can be built, and configuration runs
        // only then.
        if(RSMApplication.getContext()!=null && RSMApplication.getContext().getExternalCacheDir()!=null) {
            logConfigurator.setFileName(RSMApplication.getContext().getExternalCacheDir().toString() + File.separator + "log/store_manager.txt");

            // R.integer.LEVEL picks the threshold: 1 ALL, 2 DEBUG, 3 ERROR, 4 FATAL, 5 INFO, 6
            // TRACE, 7 WARN, and any other value ALL. The same level goes to the root logger and
            // to the logger named by R.string.SET_LEVEL.
            switch (RSMApplication.getContext().getResources().getInteger(R.integer.LEVEL)) {
                case 1:
                    logConfigurator.setRootLevel(Level.ALL);
                    logConfigurator.setLevel(RSMApplication.getContext().getResources().getString(R.string.SET_LEVEL), Level.ALL);
                    break;
                case 2:
                    logConfigurator.setRootLevel(Level.DEBUG);
                    logConfigurator.setLevel(RSMApplication.getContext().getResources().getString(R.string.SET_LEVEL), Level.DEBUG);
                    break;
                case 3:
                    logConfigurator.setRootLevel(Level.ERROR);
                    logConfigurator.setLevel(RSMApplication.getContext().getResources().getString(R.string.SET_LEVEL), Level.ERROR);
                    break;
                case 4:
                    logConfigurator.setRootLevel(Level.FATAL);
                    logConfigurator.setLevel(RSMApplication.getContext().getResources().getString(R.string.SET_LEVEL), Level.FATAL);
                    break;
                case 5:
                    logConfigurator.setRootLevel(Level.INFO);
                    logConfigurator.setLevel(RSMApplication.getContext().getResources().getString(R.string.SET_LEVEL), Level.INFO);
                    break;
                case 6:
                    logConfigurator.setRootLevel(Level.TRACE);
                    logConfigurator.setLevel(RSMApplication.getContext().getResources().getString(R.string.SET_LEVEL), Level.TRACE);
                    break;
                case 7:
                    logConfigurator.setRootLevel(Level.WARN);
                    logConfigurator.setLevel(RSMApplication.getContext().getResources().getString(R.string.SET_LEVEL), Level.WARN);
                    break;
                default:
                    logConfigurator.setRootLevel(Level.ALL);
                    logConfigurator.setLevel(RSMApplication.getContext().getResources().getString(R.string.SET_LEVEL), Level.ALL);
            }

            logConfigurator.setUseFileAppender(RSMApplication.getContext().getResources().getBoolean(R.bool.FILE_APPENDER));
            logConfigurator.setFilePattern(RSMApplication.getContext().getResources().getString(R.string.PATTERN));
            // MAX_BACK_UP_LIMIT is parsed as an int and sets how many rolled files are kept; a
            // non-numeric string throws NumberFormatException out of getLogger.
            logConfigurator.setMaxBackupSize(Integer.valueOf(RSMApplication.getContext().getResources().getString(R.string.MAX_BACK_UP_LIMIT)));
            // The maximum file size in bytes is FILE_LIMIT × FILE_SIZE × FILE_SIZE. For example,
            // FILE_LIMIT 5 and FILE_SIZE 1024 give 5 × 1024 × 1024 = 5242880 bytes.
            logConfigurator.setMaxFileSize(Long.valueOf(Long.valueOf(RSMApplication.getContext().getResources().getString(R.string.FILE_LIMIT)).longValue() * Long.valueOf(RSMApplication.getContext().getResources().getString(R.string.FILE_SIZE)).longValue() * Long.valueOf(RSMApplication.getContext().getResources().getString(R.string.FILE_SIZE)).longValue()));
            logConfigurator.setImmediateFlush(RSMApplication.getContext().getResources().getBoolean(R.bool.IMMEDIATE_FLUSH));
            logConfigurator.configure();
        }
        // This is returned whether or not configuration ran, and log4j gives the same logger for
        // the same class.
        return Logger.getLogger(clazz);
    }

    /**
     * Collects the paths of the current log and of backups .1 and .2 that exist, in that order. It
     * joins them with commas, as the settings screen splits them, and stores the result under
     * preference key P100098, which is an empty string when none exist.
     */
    public static void getLogFile() {
        try {
            ArrayList<String> texts = new ArrayList<>();
            // requireNonNull makes a missing external cache directory throw at once. The catch
            // below logs the exception and leaves the preference unchanged.
            File file = new File(Objects.requireNonNull(RSMApplication.getContext().getExternalCacheDir()).toString() + File.separator + "log/store_manager.txt");
            if (file.exists())
                texts.add(RSMApplication.getContext().getExternalCacheDir().toString() + File.separator + "log/store_manager.txt");
            file = new File(RSMApplication.getContext().getExternalCacheDir().toString() + File.separator + "log/store_manager.txt.1");
            if (file.exists())
                texts.add(RSMApplication.getContext().getExternalCacheDir().toString() + File.separator + "log/store_manager.txt.1");
            file = new File(RSMApplication.getContext().getExternalCacheDir().toString() + File.separator + "log/store_manager.txt.2");
            if (file.exists())
                texts.add(RSMApplication.getContext().getExternalCacheDir().toString() + File.separator + "log/store_manager.txt.2");
            String bodytext = "";
            // Example: with the current log and .2 present but .1 absent, the list holds two
            // paths, and the result is the first path, a comma, then the second.
            if(texts.size()>0) {
                for (String text : texts) {
                    bodytext = bodytext.isEmpty() ? text : bodytext + "," + text;
                }
            }
            AppLevelPreferencesManager.Companion.getInstance().setValue("P100098", bodytext);
        } catch(Exception e) {
            ValmezaLogger.error(logTag,e);
        }
    }
    public static String getStackTraceAsString(Exception exception) {
        StringWriter sw = new StringWriter();
        return sw.toString();
    }
    /**
     * info, trace and warn use the same gate as debug, and the level chosen in getLogger decides
     * which of them reach the file.
     */
    public static void info(String tag, String message) {
        if (RSMGlobalData.getInstance().getBoolean("HAS_STORAGE_PERMISSION")) {
            logger.info("" + tag + ": " + message);
        }
    }
    public static void trace(String tag, String message) {
        if (RSMGlobalData.getInstance().getBoolean("HAS_STORAGE_PERMISSION")) {
            logger.trace("" + tag + ": " + message);
        }
    }
    public static void warn(String tag, String message) {
        if (RSMGlobalData.getInstance().getBoolean("HAS_STORAGE_PERMISSION")) {
            logger.warn("" + tag + ": " + message);
        }
    }

}
