package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;

/**
 * Gson TypeToken for plain String, for Gson calls that take a Type.
 */
class StringTypeToken extends TypeToken<String> {
    final RSMWorkloadFragment fragment;

    StringTypeToken(RSMWorkloadFragment fragment) {
        this.fragment = fragment;
    }
}
