/*
 * Contract with two calls that hide and show an activity preference layout.
 */
package com.valmeza.android.storemanager.schedule.activitybasedview;

public interface PreferenceVisibilityManager {
    void hideActivityPreferenceLayout();

    void showActivityPreferenceLayout();
}
