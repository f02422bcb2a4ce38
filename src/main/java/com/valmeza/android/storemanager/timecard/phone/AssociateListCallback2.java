/*
 * Handles the Retrofit reply that carries the active associates for
 * RSMProcesspayrollPhoneMainFragment. A good reply is merged into the list and the personId-keyed
 * map cached in RSMGlobalData. The fragment's fetchReleaseTotals step starts only after that
 * merge. A failed call, or any exception while merging, only logs and stops the fragment's
 * progress bar.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AssociateListCallback2 implements Callback<List<RSMSchActiveUsersData>> {
  final RSMProcesspayrollPhoneMainFragment fragment;

  AssociateListCallback2(RSMProcesspayrollPhoneMainFragment rsmProcesspayrollPhoneMainFragment) {
    this.fragment = rsmProcesspayrollPhoneMainFragment;
  }

  @Override
  public void onFailure(Call<List<RSMSchActiveUsersData>> call, Throwable throwable) {
    // A failed call only logs the message and stops the spinner; nothing is cached and
    // fetchReleaseTotals is not reached.
    ValmezaLogger.warn(RSMProcesspayrollPhoneMainFragment.logTag, throwable.getMessage());
    fragment.stopProgressBar();
  }

  @Override
  public void onResponse(Call<List<RSMSchActiveUsersData>> call,
      Response<List<RSMSchActiveUsersData>> response) {
    Map<Integer, RSMSchActiveUsersData> hashMapFromListKeyedByProperty;
    List<RSMSchActiveUsersData> list;
    Map<Integer, RSMSchActiveUsersData> map;
    try {
      // The merge and the next step run only when checkHttpRespCode returns false for this
      // response.
      if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
        // Indexes the response by each item's personId; for example, users with personId 7 and 9
        // become map keys 7 and 9.
        hashMapFromListKeyedByProperty = (Map) RfxCollectionUtils.getHashMapFromListKeyedByProperty(response.body(),
            "personId");
        list = (List<RSMSchActiveUsersData>) RSMGlobalData.getInstance()
                .get(new ActiveUsersListTypeToken(this).getType(),
                    "ASSOCIATE_LIST");
        map = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance()
                .get(new ActiveUsersMapTypeToken2(this).getType(),
                    "ASSOCIATE_MAP");
        // An empty or absent cached list or map is replaced by a fresh collection, so the merge
        // below has somewhere to write.
        if (RSMUtility.isEmpty(list)) {
          list = new ArrayList<>();
        }
        if (RSMUtility.isEmpty(map)) {
          map = new HashMap<>();
        }
        // The new data is appended to the cache, not swapped in. For the map, putAll lets a newer
        // record replace the cached one with the same personId.
        list.addAll(response.body());
        map.putAll(hashMapFromListKeyedByProperty);
        // Both collections go back under the same keys they were read from, and this happens
        // before the fragment's next step begins.
        RSMGlobalData.getInstance().put(new ActiveUsersListTypeTokenAlt(this).getType(),
                "ASSOCIATE_LIST", list);
        RSMGlobalData.getInstance().put(new AssociateCallbackTypeToken(this).getType(),
                "ASSOCIATE_MAP", map);
        fragment.fetchReleaseTotals();
      }
    } catch (Exception e) {
      // Any exception here skips fetchReleaseTotals, so the spinner is stopped on this path.
      fragment.stopProgressBar();
      ValmezaLogger.error(RSMProcesspayrollPhoneMainFragment.logTag, e);
    }
  }
}
