package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding that forwards taps on the notes field to onEtNotesClicked on the
 * delegation details activity.
 */
class NotesFieldClickListener extends DebouncingOnClickListener
{
    final RSMDelegationDetailsActivity activity;
    
    final RSMDelegationDetailsActivity$$ViewBinder binder;
    
    NotesFieldClickListener(RSMDelegationDetailsActivity$$ViewBinder paramRSMDelegationDetailsActivity$$ViewBinder, RSMDelegationDetailsActivity paramRSMDelegationDetailsActivity)
    {
        super();
        this.binder = paramRSMDelegationDetailsActivity$$ViewBinder;
        this.activity = paramRSMDelegationDetailsActivity;
    }
    
    public void doClick(View paramView)
    {
        this.activity.onEtNotesClicked();
    }
}
