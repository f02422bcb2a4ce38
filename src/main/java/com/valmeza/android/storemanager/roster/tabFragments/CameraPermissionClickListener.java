/*
 * Click handler on the profile tab that shows the image source dialog when camera permission is
 * already held, and otherwise asks for camera and storage permission instead.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.valmeza.android.storemanager.commons.PermissionManager;

class CameraPermissionClickListener implements View.OnClickListener {
    final RSMRosterProfileTabFragment fragment;

    CameraPermissionClickListener(RSMRosterProfileTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!PermissionManager.getCameraPermission(this.fragment.context)) {
            // Request code 1 is what the activity's permission result callback receives to match
            // this request; the dialog is not opened here, so a later tap is needed once
            // permission is granted.
            ActivityCompat.requestPermissions(this.fragment.getActivity(), new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        } else {
            this.fragment.showImageSourceDialog();
        }

    }
}
