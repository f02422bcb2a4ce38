/*
 * Declares one callback that passes a boolean flag, a next position and RSMPostAssociateData to
 * implementers.
 */
package com.valmeza.android.storemanager.newhire.listener;

import com.valmeza.android.storemanager.newhire.model.RSMPostAssociateData;

public interface RSMNewHireListener {
    void isValidate(boolean isClickedUp, int nextPosition, RSMPostAssociateData postAssociateData);

}
