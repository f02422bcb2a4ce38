/*
 * Passes a debounced click to the fragment's onClickSkillLevel. ButterKnife's base class blocks
 * further clicks until its re-enable posts on the main thread, so one tap burst gives one call.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SkillLevelClickListener extends DebouncingOnClickListener {

    final RSMNewHireContractInfoFragment$$ViewBinder binder;
    final RSMNewHireContractInfoFragment fragment;

    SkillLevelClickListener(RSMNewHireContractInfoFragment$$ViewBinder binder, RSMNewHireContractInfoFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickSkillLevel();
    }
}
