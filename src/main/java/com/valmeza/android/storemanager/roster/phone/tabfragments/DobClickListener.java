/*
 * Debounced click listener for RSMRosterProfileFragment. DebouncingOnClickListener discards rapid
 * repeat clicks, and doClick forwards each accepted click to the fragment's onDOBClick.
 */
package com.valmeza.android.storemanager.roster.phone.tabfragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DobClickListener
                extends DebouncingOnClickListener {
        final RSMRosterProfileFragment$$ViewBinder binder;
        final RSMRosterProfileFragment fragment;

        DobClickListener( RSMRosterProfileFragment$$ViewBinder viewbinder, RSMRosterProfileFragment
                rsmRosterProfileFragment) {
            super();
            binder = viewbinder;
            fragment = rsmRosterProfileFragment;
        }

        @Override
        public void doClick(View view) {
            fragment.onDOBClick();
        }
    }
