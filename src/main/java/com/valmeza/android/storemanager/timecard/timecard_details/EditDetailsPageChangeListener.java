/*
 * Keeps the edit details screen in step with its view pager. On phones the save button shows only
 * on the first page, and the tab strip selects the tab that matches the page the user swiped to.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;

class EditDetailsPageChangeListener implements ViewPager.OnPageChangeListener {

    final RSMTimecardEditDetailsTabActivity activity;
    EditDetailsPageChangeListener(RSMTimecardEditDetailsTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Tablet layouts skip this block and leave the save button as it is.
        if (!this.activity.getResources().getBoolean(R.bool.isTab)) {
            if(0 == position) {
                this.activity.btnSave.setVisibility(View.VISIBLE);
            }
            else {
                this.activity.btnSave.setVisibility(View.GONE);
            }
        }

        TabLayout.Tab tab = this.activity.mTcTabLayout.getTabAt(position);
        PagerFragment fragment = this.activity.pagerFragments.get(position);
        // Selecting the tab keeps the strip highlighting the current page after a swipe.
        if (null != tab && null != fragment) {
            tab.select();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
