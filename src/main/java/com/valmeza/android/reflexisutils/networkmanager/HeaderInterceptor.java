/*
 * An OkHttp interceptor that appends the global headers from RfxNetworkManager's network config to
 * each request. It logs those headers, the session id and the auth token when RfxLoggerConfig
 * enables each, and logs how long the rest of the chain took. It also stores the request URL in
 * the shared RfxNetworkManager.requestUrl, so that field holds the URL of the latest request made
 * by any client.
 */
package com.valmeza.android.reflexisutils.networkmanager;

import androidx.annotation.NonNull;

import com.valmeza.android.reflexisutils.logger.ValmezaLogger;
import com.valmeza.android.reflexisutils.setup.RfxLoggerConfig;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final class HeaderInterceptor implements Interceptor {
    final RfxLoggerConfig config;

    HeaderInterceptor(RfxLoggerConfig config) {
        this.config = config;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();

        // Overwritten on every request from any thread, so readers see only the most recent URL.
        RfxNetworkManager.requestUrl = request.url().newBuilder().build();
        Request.Builder newRequest = request.newBuilder().url(RfxNetworkManager.requestUrl);
        Map<String, String> keyValueMap = RfxNetworkManager.networkConfig.getRequestHeaderMap();

        if (!RfxCollectionUtils.isEmpty(keyValueMap)) {
            for (Map.Entry<String, String> entry : keyValueMap.entrySet()) {
                // addHeader appends, so a header name already on the request gets a second value
                // instead of being replaced.
                newRequest.addHeader(entry.getKey(), entry.getValue());
            }
        } else {
            keyValueMap = new HashMap<>();
        }

        if (config.isRequestHeaderLogging()) ValmezaLogger.info("Global REQUEST_HEADER_MAP", keyValueMap.toString());
        if (config.isJsessionIdLogging())
            ValmezaLogger.info("Global Variable JSESSIONID", RfxNetworkManager.networkConfig.getJSessionId());
        if (config.isAuthTockenLogging())
            ValmezaLogger.info("Global Variable AUTH_TOKEN", RfxNetworkManager.networkConfig.getAuthToken());

        request = newRequest.build();
        long t1 = System.currentTimeMillis();
        // The measured time covers everything after this interceptor, including network I/O;
        // formatDuration then drops the sub-second part.
        Response response = chain.proceed(request);
        long t2 = System.currentTimeMillis();
        ValmezaLogger.info("Response Time", RfxNetworkManager.formatDuration(t2 - t1));

        return response;
    }
}
