/*
 * Rebuilds RSMDropDownModel instances from a Parcel via their protected constructor; newArray
 * returns an array of the given size filled with nulls.
 */
package com.valmeza.android.storemanager.model;

import android.os.Parcel;
import android.os.Parcelable;

final class RSMDropDownModelCreator implements Parcelable.Creator<RSMDropDownModel> {
    @Override
    public RSMDropDownModel createFromParcel(Parcel source) {
        return new RSMDropDownModel(source);
    }

    @Override
    public RSMDropDownModel[] newArray(int size) {
        return new RSMDropDownModel[size];
    }
}
