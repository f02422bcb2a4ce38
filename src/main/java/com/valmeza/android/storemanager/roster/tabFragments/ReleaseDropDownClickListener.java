package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

/**
 * A click listener that builds an RSMDropDownList from the fragment's activity, reason field and
 * reasonDescriptions. A ReleaseDropDownCallback receives the choice.
 */
class ReleaseDropDownClickListener implements View.OnClickListener {

    final RSMRosterReleaseTabFragment fragment;

    ReleaseDropDownClickListener (final RSMRosterReleaseTabFragment fragment) {
        this.fragment =fragment;
    }

    @Override
    public void onClick (final View view) {
        new RSMDropDownList(this.fragment.getActivity(), this.fragment.reasonEditText, this.fragment.reasonDescriptions, new ReleaseDropDownCallback(this));
    }
}
