/*
 * Gson type token that captures String as a runtime Type. It keeps the alternate work location
 * fragment that created it.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;

class AlternateWorkLocationStringToken extends TypeToken<String> {

    private final RSMAlternateWorkLocationFragment fragment;

    AlternateWorkLocationStringToken(RSMAlternateWorkLocationFragment fragment) {
        this.fragment = fragment;
    }
}
