/*
 * Gson TypeToken subclass whose getType yields Map<String, String> with its type arguments intact,
 * and which holds an RSMNewHireContractInfoFragment.
 */
package com.valmeza.android.storemanager.newhire;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ContractInfoTypeToken extends TypeToken<Map<String, String>> {
    final RSMNewHireContractInfoFragment fragment;

    ContractInfoTypeToken(RSMNewHireContractInfoFragment fragment) {
        this.fragment = fragment;
    }
}
