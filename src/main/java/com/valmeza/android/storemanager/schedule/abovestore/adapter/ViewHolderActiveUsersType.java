/*
 * Gson type token for RSMSchActiveUsersData. It holds the schedule view holder given at
 * construction instead of an adapter.
 */
package com.valmeza.android.storemanager.schedule.abovestore.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ViewHolderActiveUsersType extends TypeToken<RSMSchActiveUsersData> {
    final com.valmeza.android.storemanager.schedule.abovestore.adapter.RSMAboveStoreSchAdapter.RSMViewHolder holder;

    ViewHolderActiveUsersType(com.valmeza.android.storemanager.schedule.abovestore.adapter.RSMAboveStoreSchAdapter.RSMViewHolder viewHolder) {
        holder = viewHolder;
    }
}
