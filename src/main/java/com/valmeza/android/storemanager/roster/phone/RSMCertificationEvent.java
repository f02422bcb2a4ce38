/*
 * Carries three certification action flags, save, cancel and edit, as a Serializable value whose
 * fields Gson maps to the JSON names isCancel, isEdit and saveInfo.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMCertificationEvent implements Serializable {

    @SerializedName("isCancel")
    private boolean cancel;

    @SerializedName("isEdit")
    private boolean edit;

    @SerializedName("saveInfo")
    private boolean saveInfo;

    /**
     * Arguments come in the order saveInfo, cancel, edit, which differs from the field order
     * above, so callers must pass the booleans in this order.
     */
    public RSMCertificationEvent(boolean saveInfo, boolean cancel, boolean edit) {
        this.saveInfo = saveInfo;
        this.cancel = cancel;
        this.edit = edit;
    }

    public boolean isCancel() {
        return cancel;
    }

    public boolean isEdit() {
        return edit;
    }

    public boolean isSaveInfo() {
        return saveInfo;
    }

    public void setCancel(boolean isCancel) {
        this.cancel = isCancel;
    }

    public void setEdit(boolean isEdit) {
        this.edit = isEdit;
    }

    public void setSaveInfo(boolean saveInfo) {
        this.saveInfo = saveInfo;
    }
}
