/*
 * Callback that reports a successful delegation add, edit or delete, each with a message.
 */
package com.valmeza.android.storemanager.delegation.listeners;

public interface RSMOnDelegationAddEditDeleteSuccess {

    void onDelegationAddSuccess(String message);

    void onDelegationEditSuccess(String message);

    void onDelegationDeleteSuccess(String message);

}
