/*
 * Pairs a sequence number with an audit id for one punch audit record; both are read by Gson from
 * JSON and default to 0 when absent.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMTimecardPunchAudit implements Serializable {
    @SerializedName("seqNo")
    int seqNo;

    @SerializedName("auditId")
    int auditId;

    public int getAuditId() {
        return auditId;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setAuditId(int auditId) {
        this.auditId = auditId;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }
}
