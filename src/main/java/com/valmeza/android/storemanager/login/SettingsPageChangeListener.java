/*
 * Keeps the settings tab strip in step with the pager: when a page is selected, the tab at the
 * same position is selected too. The scroll and scroll-state callbacks do nothing.
 */
package com.valmeza.android.storemanager.login;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.commons.PagerFragment;

class SettingsPageChangeListener implements ViewPager.OnPageChangeListener {
    final RSMSettingActivity settingActivity;

    SettingsPageChangeListener(RSMSettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = settingActivity.mSchTabLayout.getTabAt(position);
        PagerFragment fragment = settingActivity.fragments.get(position);
        // Selection is skipped when either the tab or the fragment entry is null. For example,
        // position 2 with only two tabs gives a null tab from getTabAt, so no tab is selected.
        if (tab != null && fragment != null) {
            tab.select();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
