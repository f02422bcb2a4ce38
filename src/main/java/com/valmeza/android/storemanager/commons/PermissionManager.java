/*
 * Static helpers that report whether this app already holds the storage, camera and calendar-write
 * runtime permissions, and whether the device has any camera. They only check state and never ask
 * the user for anything.
 */
package com.valmeza.android.storemanager.commons;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

public class PermissionManager {
    public static final String EXTERNAL_READ_PERMISSION = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String EXTERNAL_WRITE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String CAMERA_PERMISSION = Manifest.permission.CAMERA;
    public static final String CALENDAR_WRITE = android.Manifest.permission.WRITE_CALENDAR;

    public static boolean getCalendarWritePermission(Context pContext) {
        // checkCallingOrSelfPermission passes if either the process calling in over IPC or this
        // app holds the permission. Only PERMISSION_GRANTED gives true, and every other result
        // gives false.
        int permissionCheck = pContext.checkCallingOrSelfPermission(CALENDAR_WRITE);
        return permissionCheck == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean getCameraPermission(Context pContext) {
        int permissionCheck = pContext.checkCallingOrSelfPermission(CAMERA_PERMISSION);
        return permissionCheck == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean getExternalReadPermission(Context pContext) {
        int permissionCheck = pContext.checkCallingOrSelfPermission(EXTERNAL_READ_PERMISSION);
        return permissionCheck == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean getExternalWritePermission(Context pContext) {
        int permissionCheck = pContext.checkCallingOrSelfPermission(EXTERNAL_WRITE_PERMISSION);
        return permissionCheck == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isCameraAvailable() {
        // Uses the android.hardware.Camera count, so a device with zero cameras returns false.
        return Camera.getNumberOfCameras() > 0;
    }
}
