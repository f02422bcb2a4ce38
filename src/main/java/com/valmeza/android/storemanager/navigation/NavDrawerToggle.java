/*
 * Keeps the action-bar drawer toggle in sync while moving the landing activity's main view
 * sideways as the drawer slides. Opening and closing simply defer to the base class. Each slide
 * step shifts the content, raises the drawer above it, requests layout and refreshes the
 * navigation adapter.
 */
package com.valmeza.android.storemanager.navigation;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

/**
 * Drawer toggle that moves the main content along with the sliding drawer.
 */
class NavDrawerToggle extends ActionBarDrawerToggle {

         final RSMLandingActivity landingActivity;
    NavDrawerToggle(RSMLandingActivity landingActivity, Activity activity, DrawerLayout drawerLayout,
                    int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity,drawerLayout ,openDrawerContentDescRes, closeDrawerContentDescRes);
        this.landingActivity = landingActivity;
    }

         @Override
         public void onDrawerClosed(View view) {
             super.onDrawerClosed(view);
         }
         @Override
         public void onDrawerOpened(View view) {
             super.onDrawerOpened(view);
         }

         @Override
         public void onDrawerSlide(View drawerView, float slideOffset) {
             try {
                 super.onDrawerSlide(drawerView, slideOffset);
                 // slideOffset runs from 0 when closed to 1 when open, so a 300px drawer at offset
                 // 0.5 moves the content 150px.
                 landingActivity.mainView.setTranslationX(slideOffset * drawerView.getWidth());
                 // Bringing the drawer to the front keeps the shifted content from being drawn
                 // over it.
                 landingActivity.drawerLayout.bringChildToFront(drawerView);
                 landingActivity.drawerLayout.requestLayout();
                 // Adapter refresh errors have their own catch, so the translation already applied
                 // above is kept.
                 try {
                     if (landingActivity.navAdapter != null) {
                         landingActivity.navAdapter.notifyDataSetChanged();
                     }
                 } catch (Exception e) {
                     ValmezaLogger.error(RSMLandingActivity.TAG,e);
                 }
             } catch (Exception e) {
                 ValmezaLogger.error(RSMLandingActivity.TAG, e);
             }
         }
     }
