/*
 * Receives the Retrofit result for store metric data on behalf of RSMMyStorePhoneFragment. When
 * RSMNetworkManager.checkHttpRespCode returns false, it keeps the body on the fragment and copies
 * parts of it into the RSMGlobalData singleton under fixed keys. Otherwise it rebuilds the
 * associate list and map from the CONTEXT_ASSOCIATE_LIST JSON held in global data. After either
 * branch the fragment builds its pages and clears its progress bar, while a transport failure only
 * logs and clears the bar.
 */
package com.valmeza.android.storemanager.mystore;

import com.google.gson.Gson;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.mystore.model.RSMMetricData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MetricDataCallback implements Callback<RSMMetricData>{

    final RSMMyStorePhoneFragment fragment;

    MetricDataCallback(RSMMyStorePhoneFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<RSMMetricData> call, Throwable t) {
        // populatePages is skipped on failure, so the pages keep their earlier content; only the
        // progress bar is cleared.
        ValmezaLogger.warn(RSMMyStorePhoneFragment.logTag, t.getMessage());
        fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<RSMMetricData> call, Response<RSMMetricData> response) {
        try {
            // The body is read only when checkHttpRespCode returns false; a true result takes the
            // stored-context branch below.
            if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
                fragment.metricData = response.body();
                // A null body leaves metricData null and writes nothing to global data, yet
                // populatePages still runs below.
                if (fragment.metricData != null) {
                    //add metric data to global data
                    RSMGlobalData.getInstance().put(new MyStoreMetricDataToken(this).getType(), "METRIC_DATA", fragment.metricData);
                    // An empty or missing associate list skips both writes, so ASSOCIATE_MAP and
                    // ASSOCIATE_LIST keep whatever they held before.
                    if (!RSMUtility.isEmpty(fragment.metricData.getAssociateList())) {
                        // The map is built from the same list, keyed by each associate's personId
                        // property, so the map and the list stored next describe the same
                        // associates.
                        RSMGlobalData.getInstance().put(new ActiveUsersMapToken(this).getType(), "ASSOCIATE_MAP", RfxCollectionUtils.getHashMapFromListKeyedByProperty(fragment.metricData.getAssociateList(), "personId"));
                        RSMGlobalData.getInstance().put(new ActiveUsersListToken(this).getType(), "ASSOCIATE_LIST", fragment.metricData.getAssociateList());
                    }
                    RSMGlobalData.getInstance().setString("GEN_SHIFT_ID", String.valueOf(fragment.metricData.getmGenShiftId()));
                    RSMGlobalData.getInstance().put(new NearbyAssociatesTypeToken(this).getType(), "NEARBY_STORE_ASSOCIATE_DATA", fragment.metricData.getNearbyAssociates());
                    RSMGlobalData.getInstance().put(new AboveStoreGroupIdsTypeToken(this).getType(), "ABOVE_STORE_STAFF_GRP_IDS", fragment.metricData.getAboveStoreStfGrpIds());
                }
            } else {
                //fall back to the stored context associate list
                final String contextAsListJson = RSMGlobalData.getInstance().getString("CONTEXT_ASSOCIATE_LIST");
                // The stored JSON is parsed back into typed associates through the type token,
                // then stored in the same two shapes that the success branch uses.
                List<RSMSchActiveUsersData> associateList = new Gson().fromJson(contextAsListJson, new ContextAssociateListTypeToken(this).getType());
                RSMGlobalData.getInstance().put(new AssociateMapTypeToken(this).getType(), "ASSOCIATE_MAP", RfxCollectionUtils.getHashMapFromListKeyedByProperty(associateList, "personId"));
                RSMGlobalData.getInstance().put(new AssociateListTypeToken(this).getType(), "ASSOCIATE_LIST", associateList);
            }

            // Runs after both branches, so the pages are built only once the global data above has
            // been written.
            fragment.populatePages();
            fragment.stopProgressBar("");
        }catch(Exception ex){
            // An exception here is logged only, and populatePages and stopProgressBar are not
            // reached.
            ValmezaLogger.error(RSMMyStorePhoneFragment.logTag, ex);
        }
    }
}
