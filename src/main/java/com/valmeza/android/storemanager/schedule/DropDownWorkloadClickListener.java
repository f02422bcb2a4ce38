/*
 * Sends a click to RSMDropDownList.onWorkloadClicked. ButterKnife's DebouncingOnClickListener
 * calls doClick only after its own filter for rapid repeat clicks, and the binder is kept in a
 * field.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DropDownWorkloadClickListener extends DebouncingOnClickListener {

    final RSMDropDownList$$ViewBinder binder;
    final RSMDropDownList target;

    DropDownWorkloadClickListener(RSMDropDownList$$ViewBinder binder, RSMDropDownList target) {
        this.binder = binder;
        this.target = target;
    }

    public void doClick(View view) {
        this.target.onWorkloadClicked();
    }
}
