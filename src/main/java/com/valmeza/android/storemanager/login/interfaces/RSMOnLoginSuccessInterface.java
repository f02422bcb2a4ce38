/*
 * Callback contract with one failure method, which takes a caller name and a custom-message flag,
 * and two success methods: one receives a string, the other a parsed product URL list.
 */
package com.valmeza.android.storemanager.login.interfaces;

import com.valmeza.android.storemanager.login.model.RSMProductUrlListData;

public interface RSMOnLoginSuccessInterface {

    void onAuthenticationFailure(String callerControl, boolean showCustomMsg);

    void onContextDataSuccess(String str);

    void onProductUrlSuccess(RSMProductUrlListData apciDataList);
}
