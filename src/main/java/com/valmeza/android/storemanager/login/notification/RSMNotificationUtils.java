/*
 * Builds and posts this app's status-bar notifications and reports whether the app is in the
 * foreground. A caller wraps a Context in an instance and calls showNotificationMessage, which
 * replaces the title with the application name and passes the message to showNotification. That
 * method skips empty messages and registers the notification channel on API 26 and later;
 * buildAndPostNotification then posts a notification that opens RSMSplashActivity when tapped. The
 * static notificationId counter is shared by all instances, so each post gets a new id and earlier
 * notifications stay visible instead of being replaced.
 */
package com.valmeza.android.storemanager.login.notification;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.login.RSMSplashActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class RSMNotificationUtils {
    private static final String logTag = "RSMNotificationUtils";
    /**
     * Incremented after every post; because it is static, it is shared by all instances and starts
     * again at 1 when the process restarts.
     */
    private static int notificationId = 1;
    private Context context;

    public RSMNotificationUtils(Context context) {
        this.context = context;
    }

    /**
     * Cancels every notification this app has posted, not only those posted by this class.
     */
    public static void clearNotifications(Context context) {
        ((NotificationManager) context.getSystemService("notification")).cancelAll();
    }

    /**
     * Returns true unless a running process with importance IMPORTANCE_FOREGROUND lists this
     * package. Below API 21 the top activity of the first running task is checked instead.
     */
    public static boolean isAppIsInBackground(Context context) {
        boolean isInBackground = true;
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        // KITKAT_WATCH is API 20, so this branch covers API 21 and later.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : activityManager.getRunningAppProcesses()) {
                if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String packageName : runningAppProcessInfo.pkgList) {
                        if (packageName.equals(context.getPackageName())) {
                            isInBackground = false;
                        }
                    }
                }
            }
        } else if (activityManager.getRunningTasks(1).get(0).topActivity.getPackageName().equals(context.getPackageName())) {
            isInBackground = false;
        }
        return isInBackground;
    }

    /**
     * Does nothing when the message is null or empty, so no channel is created and the counter
     * does not advance.
     */
    void showNotification(String title, String message, String data, String extra) {
        if (!TextUtils.isEmpty(message)) {
            Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // The builder targets channel RSM_Android, the same id the API 26+ branch registers
            // before posting.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, "RSM_Android");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("RSM_Android", "RSM Notification Channel", NotificationManager.IMPORTANCE_DEFAULT);
                NotificationManager notificationManager = (NotificationManager) this.context.getSystemService("notification");
                notificationChannel.setDescription("RSM Notification Channel description");
                notificationManager.createNotificationChannel(notificationChannel);
                buildAndPostNotification(builder, title, message, defaultUri);
            } else {
                buildAndPostNotification(builder, title, message, defaultUri);
            }
        }
    }

    /**
     * Downloads and decodes an image over HTTP, returning null after logging an IOException;
     * decodeStream itself returns null for data it cannot decode. Because it blocks on the
     * network, it must not run on the main thread.
     */
    public Bitmap getBitmapFromURL(String url) {
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();
            return BitmapFactory.decodeStream(httpURLConnection.getInputStream());
        } catch (IOException e) {
            ValmezaLogger.error(logTag, e);
            return null;
        }
    }

    /**
     * Plays the default notification sound once; any failure, such as a missing ringtone, is
     * logged and swallowed.
     */
    public void playNotificationSound() {
        try {
            RingtoneManager.getRingtone(this.context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).play();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    // The given title is not used; the application name is shown instead.
    public void showNotificationMessage(String title, String message, String data) {
        showNotification(RSMGlobalMethods.getApplicationName(this.context), message, data, null);
    }

    /**
     * Posts one notification with the title and message, using a big-text style so long messages
     * expand, DEFAULT_ALL for sound, lights and vibration, and the given sound URI.
     */
    private void buildAndPostNotification(NotificationCompat.Builder builder, String title, String message, Uri uri) {
        new NotificationCompat.InboxStyle().addLine(message);
        Intent intent = new Intent(this.context.getApplicationContext(), RSMSplashActivity.class);
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-activity context. A tap
        // opens the splash screen as a launcher start.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Uses request code 0 and no flags, so every notification's tap intent is the same
        // launcher start of RSMSplashActivity.
        PendingIntent activity = PendingIntent.getActivity(this.context.getApplicationContext(), 0, intent, 0);
        // Auto-cancel removes the notification once tapped.
        Notification build = builder.setSmallIcon(R.drawable.rsm_transparent_app_icon).setDefaults(Notification.DEFAULT_ALL).setTicker(title).setWhen(System.currentTimeMillis()).setAutoCancel(true).setContentTitle(title).setSound(uri).setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(message)).setContentText(message).setContentIntent(activity).build();
        ((NotificationManager) this.context.getSystemService("notification")).notify(notificationId, build);
        // Advanced after notify so the next post uses a fresh id; for example, the first two posts
        // use ids 1 and 2.
        notificationId++;
    }
}
