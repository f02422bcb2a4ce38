/*
 * Saves settings by calling onSaveBtnClick on the first entry of the activity's fragments. That
 * entry must be an RSMSettingsFragment, or the cast throws.
 */
package com.valmeza.android.storemanager.login;

import android.view.View;

class SaveTabClickListener implements View.OnClickListener {
    final RSMSettingActivity settingActivity;

    SaveTabClickListener(RSMSettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onClick(View v) {
        ((RSMSettingsFragment)settingActivity.fragments.get(0)).onSaveBtnClick();

    }
}
