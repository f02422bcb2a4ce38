/*
 * Serializable type with no fields and an empty public constructor, so instances carry no data.
 */
package com.valmeza.android.storemanager.model;

import java.io.Serializable;

public class RSMLogicalStaffGroupDao implements Serializable {

    public RSMLogicalStaffGroupDao() {
    }

}
