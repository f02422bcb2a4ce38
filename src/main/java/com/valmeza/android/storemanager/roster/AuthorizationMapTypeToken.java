package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

// Use for serializing or deserializing Java objects with Generic Type Parameters.
class AuthorizationMapTypeToken extends TypeToken<Map<String, String>> {
    /**
     * Gson reads Map<String, String> from this subclass's generic superclass at runtime.
     */
    final RSMAddEditReportingManagerActicvity activity;

    AuthorizationMapTypeToken(RSMAddEditReportingManagerActicvity activity) {
        this.activity = activity;
    }

}
