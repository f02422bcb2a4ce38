/*
 * Wraps a list of RSMLeaveBalanceData in one object. The constructor and the setter store the
 * given list reference itself, so later changes to that list show through the getter.
 */
package com.valmeza.android.storemanager.requests.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BalanceDataListEvent {
    @SerializedName("mLeaveBalanceList")
    private List<RSMLeaveBalanceData> mLeaveBalanceList;

    public BalanceDataListEvent(List<RSMLeaveBalanceData> mLeaveBalanceList) {
        this.mLeaveBalanceList = mLeaveBalanceList;
    }

    public List<RSMLeaveBalanceData> getmLeaveBalanceList() {
        return mLeaveBalanceList;
    }

    public void setmLeaveBalanceList(List<RSMLeaveBalanceData> mLeaveBalanceList) {
        this.mLeaveBalanceList = mLeaveBalanceList;
    }
}
