/*
 * Drawer toggle for the landing screen that keeps the standard action-bar icon behaviour and also
 * slides the main content along with the drawer, refreshing the navigation list while it moves.
 */
package com.valmeza.android.storemanager.navigation;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class LandingDrawerToggle extends ActionBarDrawerToggle {

    /**
     * Landing activity whose main view, drawer layout and nav adapter are touched on every slide
     * frame.
     */
    final RSMLandingActivity activity;

    LandingDrawerToggle(RSMLandingActivity activity, Activity hostActivity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(hostActivity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
    }

    @Override
    public void onDrawerOpened(View drawerView) {

        super.onDrawerOpened(drawerView);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // The superclass updates the toggle icon first; the content then moves by offset times
        // drawer width, so an offset of 0.5 on a 300-pixel drawer shifts it 150 pixels.
        super.onDrawerSlide(drawerView, slideOffset);
        //shift the main content when slide.
        activity.mainView.setTranslationX(slideOffset * drawerView.getWidth());
        // Raising the drawer and requesting layout keeps it drawn above the shifted content.
        activity.drawerLayout.bringChildToFront(drawerView);
        activity.drawerLayout.requestLayout();
        // A failing refresh is only logged, so the slide keeps going.
        try {
            if (activity.navAdapter != null) {
                activity.navAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            ValmezaLogger.error(RSMLandingActivity.TAG, e);
        }
    }
}
