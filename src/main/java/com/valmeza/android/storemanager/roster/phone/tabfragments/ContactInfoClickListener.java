/*
 * Contact-button listener attached by RSMRosterContactFragment$$ViewBinder. ButterKnife's
 * DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, and doClick
 * forwards each accepted click to onContactInfoClick.
 */
package com.valmeza.android.storemanager.roster.phone.tabfragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactInfoClickListener
                extends DebouncingOnClickListener {
        final RSMRosterContactFragment$$ViewBinder binder;
        final RSMRosterContactFragment fragment;

        ContactInfoClickListener( RSMRosterContactFragment$$ViewBinder viewbinder, RSMRosterContactFragment
                rsmRosterContactFragment) {
            super();
            binder = viewbinder;
            fragment = rsmRosterContactFragment;
        }

        @Override
        public void doClick(View view) {
            fragment.onContactInfoClick();
        }
    }
