/*
 * Calls adjustForKeyboard on the given RSMOrientationResize every time the view tree reports a
 * global layout pass, such as after the keyboard opens or closes.
 */
package com.valmeza.android.storemanager.login;

import android.view.ViewTreeObserver;

class OrientationResizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final RSMSettingActivity.RSMOrientationResize resize;

    OrientationResizeLayoutListener(RSMSettingActivity.RSMOrientationResize resize) {
        this.resize = resize;
    }

    @Override
    public void onGlobalLayout() {
        resize.adjustForKeyboard();
    }
}
