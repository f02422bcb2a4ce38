/*
 * Adds the fetched associate to the cached reporting-hierarchy data in RSMGlobalData. On a
 * response that passes checkHttpRespCode, the first returned user is put into the stored map under
 * the current associate's personId. The map is then written back under the same key and its values
 * are stored under the list key, so the map and list stay in step. The progress bar stops after a
 * response whether or not the update succeeds.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProfileHierarchyCallback implements Callback<List<RSMSchActiveUsersData>> {
    final RSMRosterProfileTabFragment fragment;

    ProfileHierarchyCallback(RSMRosterProfileTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<List<RSMSchActiveUsersData>> call, Throwable t) {
        try {
            ValmezaLogger.warn(RSMRosterProfileTabFragment.logTag, t.getMessage());
            this.fragment.stopProgressBar("");
        } catch (Exception e) {
            ValmezaLogger.error(RSMRosterProfileTabFragment.logTag, e);
        }
    }

    @Override
    public void onResponse(Call<List<RSMSchActiveUsersData>> call, Response<List<RSMSchActiveUsersData>> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
                Map data = (Map) RSMGlobalData.getInstance().get(new AssociateMapTypeToken(this).getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY");
                // Only the first element is used; an empty body makes get(0) throw, and the catch
                // below handles that by stopping the progress bar and logging.
                RSMSchActiveUsersData user = response.body().get(0);
                // Any existing entry for the same personId is replaced.
                data.put(this.fragment.associate.getPersonId(), user);
                RSMGlobalData.getInstance().put(new AssociateIndexMapTypeToken(this).getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY", data);
                RSMGlobalData.getInstance().put(new AssociateListTypeToken(this).getType(), "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY", data.values());
            }
            this.fragment.stopProgressBar("");
        } catch (Exception e) {
            this.fragment.stopProgressBar("");
            ValmezaLogger.error(RSMRosterProfileTabFragment.logTag, e);
        }
    }
}
