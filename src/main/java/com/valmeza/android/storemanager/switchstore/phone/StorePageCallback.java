/*
 * Handles the reply for one page of switchable units. When the HTTP check passes, each unit
 * becomes a store record tagged with the current org level. The list is filed in the fragment's
 * storeListsByKey under that level, the whole map is saved to global data, and the fragment
 * redraws. The progress bar is stopped after a processed or skipped response and after a transport
 * failure.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.switchstore.model.RSMSwitchStoreData;
import com.valmeza.android.storemanager.switchstore.model.RSMSwitchStorePageData;
import com.valmeza.android.storemanager.switchstore.model.RSMSwitchableUnit;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

class StorePageCallback implements Callback<RSMSwitchStorePageData> {
    final RSMSwitchStoreFragmentPhone phone;

    StorePageCallback(RSMSwitchStoreFragmentPhone phone) {
        this.phone = phone;
    }

    @Override
    public void onFailure(Call<RSMSwitchStorePageData> call, Throwable t) {
        ValmezaLogger.warn(RSMSwitchStoreFragmentPhone.LOG_TAG, t.getMessage());
        this.phone.stopProgressBar();
    }

    @Override
    public void onResponse(Call<RSMSwitchStorePageData> call, Response<RSMSwitchStorePageData> response) {
        try {
            // Only a false result lets the page be processed; in either case the progress bar is
            // stopped afterwards.
            if (!RSMNetworkManager.checkHttpRespCode(this.phone.context, response)) {
                // The units of one page come at the org level that loadStoreList asked for, so
                // they are kept under that level.
                int orgLevel = RSMGlobalData.getInstance().getInt("UNIT_ORG_LEVEL");
                List<RSMSwitchStoreData> stores = new ArrayList<>();
                for (RSMSwitchableUnit unit : response.body().getData().getSwitchableUnits()) {
                    RSMSwitchStoreData store = new RSMSwitchStoreData();
                    store.setUnitId(unit.getUnitId());
                    store.setUnitName(unit.getUnitName());
                    store.setUnitOrgLevel(orgLevel);
                    stores.add(store);
                }
                // A later page at the same level replaces the earlier list rather than adding to
                // it. For example, level 3 keys "3" to this page's stores alone.
                this.phone.storeListsByKey.put(String.valueOf(orgLevel), stores);
                // The map is saved under SWITCH_STORE_MAP with its full generic type, so it can be
                // read back as Map<String, List<RSMSwitchStoreData>>.
                RSMGlobalData.getInstance().put(new StoreMapTypeToken(this).getType(), "SWITCH_STORE_MAP", this.phone.storeListsByKey);
                this.phone.showLatestStoreList();
            }
            this.phone.stopProgressBar();
        } catch (Exception e) {
            // An exception before stopProgressBar, for example from a null body, skips that call
            // and is only logged.
            ValmezaLogger.error(RSMSwitchStoreFragmentPhone.LOG_TAG, e);
        }
    }
}
