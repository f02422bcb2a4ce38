/*
 * Lets a screen toggle or enable the sliding drawer and request logout.
 */
package com.valmeza.android.storemanager.navigation;

import android.view.View;

public interface RSMSliderInterface {
    public void toggleDrawer(View anchorView);
    public void logout();
    public void setDrawerEnabled(boolean flag);
}
