/*
 * Wraps one log4j Logger behind static level-named methods that prefix each message with "tag: ".
 * The logger is built once, when the class loads, by getLogger. getLogger configures log4j from
 * Android resources (level, pattern, rotation sizes, flush) and from RfxLoggerConfig (file and
 * logcat output), writing to a file in the app's external cache dir named after the app label.
 * getLogFileURI rebuilds that same path and exposes it through a FileProvider. Because the static
 * field dereferences ValmezaUtility.getAppContext(), that context must exist before any method
 * here is first called.
 */
package com.valmeza.android.reflexisutils.logger;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.valmeza.android.reflexisutils.R;
import com.valmeza.android.reflexisutils.setup.ValmezaUtility;
import com.valmeza.android.reflexisutils.setup.RfxLoggerConfig;

import de.mindpipe.android.logging.log4j.LogConfigurator;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Objects;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class ValmezaLogger {

    private static Logger logger = getLogger(ValmezaLogger.class);
    private static String defaultLogFileName = "logFile.log";

    /**
     * Captures the full printStackTrace output, including any cause chain, as a string so error()
     * can send it as one log message.
     */
    private static String stackTraceToString(Exception e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        return sw.toString();
    }

    public static void debug(String tag, String msg) {
        logger.debug(tag + ": " + msg);
    }

    /**
     * Logs at ERROR with the exception's whole stack trace after the tag, in place of a message.
     */
    public static void error(String tag, Exception e) {
        logger.error(tag + ": " + stackTraceToString(e));
    }

    public static void fatal(String tag, String msg) {
        logger.fatal(tag + ": " + msg);
    }

    /**
     * Builds the log file name from the app's visible label with spaces removed, plus ".log"; for
     * example, the label "My Shop App" gives "MyShopApp.log". If the package lookup throws
     * NameNotFoundException, the stack trace is printed and defaultLogFileName is returned
     * unchanged.
     */
    public static String getAppNameForLogFile() {
        String appName = defaultLogFileName;
        PackageManager pm = null;
        try {
            pm = ValmezaUtility.getAppContext().getPackageManager();
            appName = pm.getApplicationLabel(
                    pm.getApplicationInfo(ValmezaUtility.getAppContext().
                            getApplicationInfo().packageName, 0)
            ).toString();
            // replaceAll takes a regex; this single-space pattern strips only space characters,
            // not tabs or other whitespace.
            appName = appName.replaceAll(" ", "");
            appName = appName.concat(".log");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * Points at the same external-cache file getLogger writes to and turns it into a content URI
     * under the authority "<package>.provider". That authority must match a FileProvider declared
     * by the app for getUriForFile to succeed.
     */
    @Nullable
    public static Uri getLogFileURI() {
        String logFileName = getAppNameForLogFile();
        File lastLoggedFile = new File(ValmezaUtility.getAppContext().getExternalCacheDir().toString() + File.separator + logFileName);
        return FileProvider.getUriForFile(ValmezaUtility.getAppContext(),
                ValmezaUtility.getAppContext().getPackageName() + ".provider",
                lastLoggedFile);
    }

    /**
     * Configures log4j globally through LogConfigurator, then returns the logger for the given
     * class; every call reconfigures the root logger too, not only the returned one.
     */
    public static Logger getLogger(Class classToGetLogger) {
        LogConfigurator logConfigurator = new LogConfigurator();
        // When there is no external cache dir, no file name is set and the configurator keeps its
        // own default.
        if (ValmezaUtility.getAppContext().getExternalCacheDir() != null) {
            // Both branches build the same path, <external cache dir>/<app label>.log.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                logConfigurator.setFileName(Objects.requireNonNull(ValmezaUtility.getAppContext().
                        getExternalCacheDir()).toString() + File.separator + getAppNameForLogFile());
            } else {
                logConfigurator.setFileName(ValmezaUtility.getAppContext().getExternalCacheDir().toString()
                        + File.separator + getAppNameForLogFile());
            }
        }
        // Maps the LEVEL resource to one threshold for both the root logger and the logger named
        // by SET_LEVEL: 1 ALL, 2 DEBUG, 3 ERROR, 4 FATAL, 5 INFO, 6 TRACE, 7 WARN, and anything
        // else ALL. With 3, for example, debug, info and warn calls are dropped and only error and
        // fatal get through.
        switch (ValmezaUtility.getAppContext().getResources().getInteger(R.integer.LEVEL)) {
            case 1:
                logConfigurator.setRootLevel(Level.ALL);
                logConfigurator.setLevel(ValmezaUtility.getAppContext().getResources().
                        getString(R.string.SET_LEVEL), Level.ALL);
                break;
            case 2:
                logConfigurator.setRootLevel(Level.DEBUG);
                logConfigurator.setLevel(ValmezaUtility.getAppContext().getResources()
                        .getString(R.string.SET_LEVEL), Level.DEBUG);
                break;
            case 3:
                logConfigurator.setRootLevel(Level.ERROR);
                logConfigurator.setLevel(ValmezaUtility.getAppContext().getResources().
                        getString(R.string.SET_LEVEL), Level.ERROR);
                break;
            case 4:
                logConfigurator.setRootLevel(Level.FATAL);
                logConfigurator.setLevel(ValmezaUtility.getAppContext().getResources().
                        getString(R.string.SET_LEVEL), Level.FATAL);
                break;
            case 5:
                logConfigurator.setRootLevel(Level.INFO);
                logConfigurator.setLevel(ValmezaUtility.getAppContext().getResources().
                        getString(R.string.SET_LEVEL), Level.INFO);
                break;
            case 6:
                logConfigurator.setRootLevel(Level.TRACE);
                logConfigurator.setLevel(ValmezaUtility.getAppContext().getResources().
                        getString(R.string.SET_LEVEL), Level.TRACE);
                break;
            case 7:
                logConfigurator.setRootLevel(Level.WARN);
                logConfigurator.setLevel(ValmezaUtility.getAppContext().getResources().
                        getString(R.string.SET_LEVEL), Level.WARN);
                break;
            default:
                logConfigurator.setRootLevel(Level.ALL);
                logConfigurator.setLevel(ValmezaUtility.getAppContext().getResources().
                        getString(R.string.SET_LEVEL), Level.ALL);
                break;
        }
        logConfigurator.setUseFileAppender(RfxLoggerConfig.getInstance().isSaveLogsToFile());
        logConfigurator.setUseLogCatAppender(RfxLoggerConfig.getInstance().isPrintLogsToConsole());
        logConfigurator.setFilePattern(ValmezaUtility.getAppContext().getResources().
                getString(R.string.PATTERN));
        logConfigurator.setMaxBackupSize(Integer.valueOf(ValmezaUtility.getAppContext().getResources().
                getString(R.string.MAX_BACK_UP_LIMIT)));
        // The size cap is FILE_LIMIT times FILE_SIZE squared; if FILE_LIMIT were 5 and FILE_SIZE
        // 1024, that is 5 × 1024 × 1024 = 5,242,880 bytes. Each string must parse as a number or
        // Long.valueOf throws NumberFormatException.
        logConfigurator.setMaxFileSize(Long.valueOf(ValmezaUtility.getAppContext().getResources()
                .getString(R.string.FILE_LIMIT)) * Long.valueOf(ValmezaUtility.getAppContext().getResources()
                .getString(R.string.FILE_SIZE)) * Long.valueOf(ValmezaUtility.getAppContext().getResources().
                getString(R.string.FILE_SIZE)));
        logConfigurator.setImmediateFlush(ValmezaUtility.getAppContext().
                getResources().getBoolean(R.bool.IMMEDIATE_FLUSH));
        // Nothing set above takes effect until configure() runs.
        logConfigurator.configure();
        return Logger.getLogger(classToGetLogger);
    }

    public static void info(String tag, String msg) {

        logger.info(tag + ": " + msg);
    }

    public static void trace(String tag, String msg) {

        logger.trace(tag + ": " + msg);
    }

    public static void warn(String tag, String msg) {

        logger.warn(tag + ": " + msg);
    }
}
