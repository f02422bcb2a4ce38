/*
 * First-emergency-button listener attached by RSMRosterContactFragment$$ViewBinder.
 * DebouncingOnClickListener drops rapid repeat clicks, and doClick forwards each accepted click to
 * onEmergencyInfo1Click.
 */
package com.valmeza.android.storemanager.roster.phone.tabfragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmergencyInfo1ClickListener
                extends DebouncingOnClickListener {
        final RSMRosterContactFragment$$ViewBinder binder;
        final RSMRosterContactFragment fragment;

        EmergencyInfo1ClickListener( RSMRosterContactFragment$$ViewBinder viewbinder, RSMRosterContactFragment
                rsmRosterContactFragment) {
            super();
            binder = viewbinder;
            fragment = rsmRosterContactFragment;
        }

        @Override
        public void doClick(View view) {
            fragment.onEmergencyInfo1Click();
        }
    }
