/*
 * Receives the string resource response during login. A 200 body is parsed as JSON. If it has a
 * resource object, that object is stored globally as STRING_RESOURCE_MAP. resourceLastModified is
 * saved to preferences and global data, and then strings are reloaded and the resource bundle
 * fetch starts. A failure, any other status code or any error while parsing sends the activity to
 * its landing step.
 */
package com.valmeza.android.storemanager.login;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.utils.restring.RfxStringLoader;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StringResourceCallback implements Callback<String> {
    final RSMLoginActivity loginActivity;

    StringResourceCallback(RSMLoginActivity activity) {
        loginActivity = activity;
    }

    @Override public void onFailure(Call<String> call, Throwable throwable) {
        loginActivity.stopProgressBar();
        loginActivity.skipToLanding();
    }

    @Override public void onResponse(Call<String> call, Response<String> response) {
        if (response.code() == 200) {
            try {
                JSONObject responseJson = new JSONObject(response.body());
                // Starts at 0, so a body whose resourceLastModified is missing or null is still
                // recorded, as the text "0".
                Long lastUpdateTime = 0L;
                if(responseJson.has("resourceLastModified") && !responseJson.isNull("resourceLastModified")) {
                    lastUpdateTime = responseJson.getLong("resourceLastModified");
                }
                if(responseJson.has("resource") && !responseJson.isNull("resource")) {
                    JSONObject resource = responseJson.getJSONObject("resource");
                    // The map is stored as the JSON text of the resource object, replacing any
                    // earlier value. If the key is absent, the earlier value is left unchanged.
                    RSMGlobalData.getInstance().setString("STRING_RESOURCE_MAP", resource.toString());
                }
                // apply writes the preference in the background, while the global copy on the next
                // line is set at once.
                loginActivity.preferences.edit().putString("STRING_RESOURCE_LAST_UPDATE_TIME",String.valueOf(lastUpdateTime)).apply();
                RSMGlobalData.getInstance().setString("STRING_RESOURCE_LAST_UPDATE_TIME", String.valueOf(lastUpdateTime));
                RfxStringLoader.getStringResource();
                loginActivity.startResourceBundleFetch();
            } catch (Exception e) {
                ValmezaLogger.error(RSMLoginActivity.TAG, e);
                loginActivity.skipToLanding();
            }
            // For a 200 response, the progress bar is stopped here whether parsing succeeded or
            // failed. The non-200 branch below only calls skipToLanding.
            loginActivity.stopProgressBar();
        } else {
            loginActivity.skipToLanding();
        }
    }
}
