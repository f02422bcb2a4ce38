/*
 * Wraps one response page: a data body parsed into RSMUnitInfoForSwitchStore and a meta map that
 * stays untyped.
 */
package com.valmeza.android.storemanager.switchstore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class RSMSwitchStorePageData implements Serializable {

       @SerializedName("data")
        private RSMUnitInfoForSwitchStore data;

        /**
         * Gson fills the map values as generic JSON types, so a numeric entry such as 20 comes
         * back as the Double 20.0.
         */
        @SerializedName("meta")
        private HashMap<String, Object> meta;

       public RSMUnitInfoForSwitchStore getData() {
            return data;
        }

        public void setData(RSMUnitInfoForSwitchStore data) {
            this.data = data;
        }

        public HashMap<String, Object> getMeta() {
            return meta;
        }

        public void setMeta(HashMap<String, Object> meta) {
            this.meta = meta;
        }

    }
