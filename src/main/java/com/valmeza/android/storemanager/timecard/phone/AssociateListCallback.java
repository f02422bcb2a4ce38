/*
 * Receives the asynchronous associate-list response and merges it into the RSMGlobalData cache
 * under ASSOCIATE_LIST and ASSOCIATE_MAP. It then asks the fragment to rebuild its pages. The list
 * and the map are each read, extended and written back as a pair, so both keys reflect the same
 * response. Any exception during the merge, and any transport failure, stops the fragment's
 * progress bar and is logged.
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

class AssociateListCallback implements Callback<List<RSMSchActiveUsersData>> {
    final RSMTimecardExceptionMgmtPhoneFragment fragment;

    AssociateListCallback(RSMTimecardExceptionMgmtPhoneFragment rsmTimecardExceptionMgmtPhoneFragment) {
        this.fragment = rsmTimecardExceptionMgmtPhoneFragment;
    }

    public void onResponse(Call<List<RSMSchActiveUsersData>> call, Response<List<RSMSchActiveUsersData>> response) {
        try {
            // The merge runs only when checkHttpRespCode returns false. On true, this method does
            // nothing more.
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
                // The map is keyed by each associate's personId property, which lets the cached
                // map be updated per person.
                Map<Integer, RSMSchActiveUsersData> activeUsersMap = RfxCollectionUtils.getHashMapFromListKeyedByProperty((List) response.body(), "personId");
                // Merge the new associates into the cached list and map
                List<RSMSchActiveUsersData> existingUsersList = (List) RSMGlobalData.getInstance().get(new AssociateListReadType(this).getType(), "ASSOCIATE_LIST");
                Map<Integer, RSMSchActiveUsersData> existingMap = (Map) RSMGlobalData.getInstance().get(new AssociateMapReadType(this).getType(), "ASSOCIATE_MAP");
                // When a cached value is missing or empty, a new container is used so the merge
                // has a target.
                if (RSMUtility.isEmpty((List) existingUsersList)) {
                    existingUsersList = new ArrayList();
                }
                if (RSMUtility.isEmpty((Map) existingMap)) {
                    existingMap = new HashMap();
                }
                // The list grows by appending, while the map overwrites entries by key. For
                // example, if personId 7 is cached and comes back again, the list holds two
                // entries for 7 and the map keeps only the new one.
                existingUsersList.addAll((List) response.body());
                existingMap.putAll(activeUsersMap);
                RSMGlobalData.getInstance().put(new AssociateListWriteType(this).getType(), "ASSOCIATE_LIST", existingUsersList);
                RSMGlobalData.getInstance().put(new AssociateMapWriteType(this).getType(), "ASSOCIATE_MAP", existingMap);
                // This comes after both cache writes, so any cache read during the rebuild sees
                // the merged data.
                this.fragment.rebuildFragments();
            }
        } catch (Exception ex) {
            // If the failure happens between the two put calls, the list is stored but the map is
            // not. The progress bar is stopped either way.
            this.fragment.stopProgressBar();
            ValmezaLogger.error(RSMTimecardExceptionMgmtPhoneFragment.logTag, ex);
        }
    }

    /**
     * On a transport failure only the message is logged as a warning, and the cache is left
     * untouched.
     */
    public void onFailure(Call<List<RSMSchActiveUsersData>> call, Throwable t) {
        ValmezaLogger.warn(RSMTimecardExceptionMgmtPhoneFragment.logTag, t.getMessage());
        this.fragment.stopProgressBar();
    }
}
