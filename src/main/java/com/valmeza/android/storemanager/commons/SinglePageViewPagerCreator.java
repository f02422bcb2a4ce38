/*
 * Recreates RSMCustomSinglePageViewPager.SavedState from a Parcel for the Parcelable machinery. It
 * passes the given class loader along so nested state can be read, and it makes typed arrays on
 * request.
 */
package com.valmeza.android.storemanager.commons;

import android.os.Parcel;

import androidx.core.os.ParcelableCompatCreatorCallbacks;

final class SinglePageViewPagerCreator implements ParcelableCompatCreatorCallbacks<RSMCustomSinglePageViewPager.SavedState> {
    SinglePageViewPagerCreator() {
    }

    @Override // androidx.core.os.ParcelableCompatCreatorCallbacks
    public RSMCustomSinglePageViewPager.SavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new RSMCustomSinglePageViewPager.SavedState(parcel, classLoader);
    }

    @Override // androidx.core.os.ParcelableCompatCreatorCallbacks
    public RSMCustomSinglePageViewPager.SavedState[] newArray(int i) {
        // The returned array holds i null slots for the caller to fill.
        return new RSMCustomSinglePageViewPager.SavedState[i];
    }
}
