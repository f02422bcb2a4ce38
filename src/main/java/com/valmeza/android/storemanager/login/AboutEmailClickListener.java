/*
 * Forwards a debounced click to the about fragment's email-log action. The view binder is stored
 * alongside it, but the click only uses the fragment.
 */
package com.valmeza.android.storemanager.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutEmailClickListener extends DebouncingOnClickListener {
    final RSMAboutFragment$$ViewBinder binder;
    final RSMAboutFragment fragment;

    AboutEmailClickListener(RSMAboutFragment$$ViewBinder binder, RSMAboutFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    public void doClick(View view) {
        this.fragment.onEmailLogButtonClick();
    }
}
