package com.valmeza.android.reflexisutils.networkmanager;

import com.valmeza.android.reflexisutils.logger.ValmezaLogger;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Routes OkHttp logging output to ValmezaLogger at info level under the network manager's tag.
 */
final class NetworkLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String s) {
        ValmezaLogger.info(RfxNetworkManager.logTag, s);
    }
}
