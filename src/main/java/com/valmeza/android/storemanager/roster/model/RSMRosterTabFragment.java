/*
 * Contract for one roster tab. The host can pass in the activity callback through setInterface,
 * and passes it again on each onTabSelected call. Side-button clicks are forwarded as a type
 * string, and setAssociate hands over the associate to show, together with a Context.
 */
package com.valmeza.android.storemanager.roster.model;

import android.content.Context;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

public interface RSMRosterTabFragment {
    public void onTabSelected(RSMRosterAssociateActivityInterface activityInterface, Context context);
    public void sideBtnClick(String type);
    public void setAssociate(RSMSchActiveUsersData activeUserData, Context context);
    public void setInterface(RSMRosterAssociateActivityInterface activityInterface);
}
