/*
 * Persists network settings in an RfxDataManager store named NETWORK_CONFIG_DATA. The stored
 * values are the auth token, session ids, server base URL, call timeout, cookies list and request
 * header map. Plain values go through the typed string and int accessors. The list and map go
 * through get and put with Gson TypeToken subclasses, so their generic types survive storage.
 * Changing the base URL also clears RfxNetworkManager's service cache.
 */
package com.valmeza.android.reflexisutils.setup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmeza.android.reflexisutils.datamanager.RfxDataManager;
import com.valmeza.android.reflexisutils.networkmanager.RfxNetworkManager;

import java.util.List;
import java.util.Map;

public class RfxNetworkConfig extends RfxDataManager {
    private static final String logTag = "$" + RfxNetworkConfig.class.getSimpleName() + "$";
    /**
     * This is filled during class initialisation by the first getInstance call, which finds it
     * null and creates the store; later calls return this same object.
     */
    private static RfxNetworkConfig instance = getInstance();

    private RfxNetworkConfig(@NonNull String dataName) {
        super(dataName);
    }

    public static RfxNetworkConfig getInstance() {
        if (instance == null)
            return new RfxNetworkConfig("NETWORK_CONFIG_DATA");
        return instance;
    }

    @Nullable
    public String getAuthToken() {
        return getString("AUTH_TOKEN");
    }

    /**
     * Returns 10 seconds when no timeout has been stored.
     */
    public int getCallTimeOutInSeconds() {
        return getInt("CALL_TIMEOUT_IN_SECONDS", 10);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public List<String> getCookiesList() {
        // The TypeToken subclass supplies List<String> as the target type. The unchecked cast
        // matches that type, and the result may be null when nothing is stored.
        return (List<String>) get(new CookiesListGetterType(this).getType(), "COOKIES_LIST");
    }

    @Nullable
    public String getJSessionId() {
        return getString("JSESSIONID");
    }

    @Nullable
    public String getKernelJSessionId() {
        return getString("KERNEL_JSESSIONID");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Map<String, String> getRequestHeaderMap() {
        // The token supplies Map<String, String> as the target type, so the unchecked cast matches
        // what get deserialises. The result may be null when no map has been stored.
        return (Map<String, String>) get(new RequestHeaderMapGetterType(this).getType(), "REQUEST_HEADER_MAP");
    }

    @Nullable
    public String getServerBaseUrl() {
        return getString("SERVER_BASE_URL");
    }

    public void setAuthToken(@NonNull String value) {
        setString("AUTH_TOKEN", value);
    }

    public void setCallTimeOutInSeconds(int value) {
        setInt("CALL_TIMEOUT_IN_SECONDS", value);
    }

    public void setCookiesList( List<String> value) {
        put(new CookiesListSetterType(this).getType(), "COOKIES_LIST", value);
    }

    public void setJSessionId(@NonNull String value) {
        setString("JSESSIONID", value);
    }

    public void setKernelJSessionId(@NonNull String value) {
        setString("KERNEL_JSESSIONID", value);
    }

    public void setRequestHeaderMap(@NonNull Map<String, String> value) {
        put(new RequestHeaderMapSetterType(this).getType(), "REQUEST_HEADER_MAP", value);
    }

    public void setServerBaseUrl(@NonNull String value) {
        setString("SERVER_BASE_URL", value);
        // The cache is cleared only after the new URL is written, so anything rebuilt from the
        // cache reads the new value.
        RfxNetworkManager.clearServiceCache();
    }
}
