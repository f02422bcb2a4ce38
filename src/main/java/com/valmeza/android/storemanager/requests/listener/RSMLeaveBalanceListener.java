/*
 * Callback that receives the list of leave balance entries for an employee once they are fetched.
 */
package com.valmeza.android.storemanager.requests.listener;

import com.valmeza.android.storemanager.requests.model.RSMLeaveBalanceData;

import java.util.List;

public interface RSMLeaveBalanceListener {
    void getLeaveBalance(List<RSMLeaveBalanceData> mLeaveBalanceList);
}
