package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson token capturing Map<String, String> through the generic superclass.
 */
class SaveButtonClickListener extends TypeToken<Map<String, String>> {
    final RSMRequestDetailsFragmentPhone fragment;

    SaveButtonClickListener(RSMRequestDetailsFragmentPhone fragmentPhone) {
        this.fragment = fragmentPhone;
    }
}
