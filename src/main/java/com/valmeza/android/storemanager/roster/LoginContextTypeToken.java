package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;

//Use for serializing or deserializing java objects with Generics Type
class LoginContextTypeToken extends TypeToken<String> {
    /**
     * Subclassing records String as the type argument, which Gson reads at runtime.
     */
    final RSMAddEditReportingManagerActicvity activity;

    LoginContextTypeToken(RSMAddEditReportingManagerActicvity activity) {
        this.activity = activity;
    }

}
