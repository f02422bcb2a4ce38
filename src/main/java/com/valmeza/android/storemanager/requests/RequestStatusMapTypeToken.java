/*
 * Guava TypeToken subclass that captures Map<String, String> at runtime; RequestStatusCallback
 * uses its getType() when storing the status map.
 */
package com.valmeza.android.storemanager.requests;

import com.google.common.reflect.TypeToken;

import java.util.Map;

class RequestStatusMapTypeToken extends TypeToken<Map<String, String>> {

    final RequestStatusCallback owner;

    RequestStatusMapTypeToken(RequestStatusCallback owner) {
        this.owner = owner;
    }
}
