/*
 * Retrofit converter that returns an OkHttp response body as a single String.
 */
package com.valmeza.android.storemanager.commons;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

class ResponseBodyStringConverter implements Converter<ResponseBody, String> {
    final ToStringConverterFactory factory;

    ResponseBodyStringConverter(ToStringConverterFactory factory) {
        this.factory = factory;
    }

    @Override
    public String convert(ResponseBody value) throws IOException {
        // string() buffers the whole body in memory and closes it.
        return value.string();
    }
}
