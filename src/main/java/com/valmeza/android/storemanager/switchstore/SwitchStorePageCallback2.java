/*
 * Adds one more page of store units to the fragment's shared pageData. It replaces the filtered
 * units, appends the switchable units, refreshes the list adapter if one is set and attaches the
 * scroll paging listener again. The progress bar stops afterwards, unless an exception is thrown
 * first.
 */
package com.valmeza.android.storemanager.switchstore;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.switchstore.model.RSMSwitchStorePageData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SwitchStorePageCallback2 implements Callback<RSMSwitchStorePageData> {
   final RSMSwitchStoreFragment fragment;

   SwitchStorePageCallback2(final RSMSwitchStoreFragment switchstorefragment) {
      fragment = switchstorefragment;
   }

   public void onFailure(final Call<RSMSwitchStorePageData> call, final Throwable t) {
      ValmezaLogger.warn(RSMSwitchStoreFragment.TAG, t.getMessage());
      this.fragment.stopProgressBar();
   }

   public void onResponse(@NotNull final Call<RSMSwitchStorePageData> call, @NotNull final Response<RSMSwitchStorePageData> response) {
      try {
         if(!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
            // Filtered units are replaced with the new page's value, but switchable units on the
            // next line are appended. For example, 20 shown plus a page of 20 gives 40 rows.
            fragment.pageData.getData().setFilteredUnits(response.body().getData().getFilteredUnits());
            this.fragment.pageData.getData().getSwitchableUnits().addAll(response.body().getData().getSwitchableUnits());
            // The adapter may not be set yet; in that case the data still grows and only the
            // redraw is skipped.
            if(this.fragment.switchStoreRecyclerView.getAdapter() != null) {
               this.fragment.switchStoreRecyclerView.getAdapter().notifyDataSetChanged();
            }
            // Reached only after an accepted response, so a rejected page does not attach the
            // paging listener again.
            this.fragment.addScrollPagingListener();
         }

         // Runs whether or not the response code check flagged the response; an exception above
         // skips it.
         this.fragment.stopProgressBar();
      }
      catch(Exception ex) {
         ValmezaLogger.error(RSMSwitchStoreFragment.TAG, ex);
      }
   }
}
