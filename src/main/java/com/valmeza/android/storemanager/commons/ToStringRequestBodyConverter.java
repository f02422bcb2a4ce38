/*
 * Retrofit converter that turns a String argument into an OkHttp request body whose content type
 * is ToStringConverterFactory.MEDIA_TYPE and whose content is the string itself.
 */
package com.valmeza.android.storemanager.commons;

import java.io.IOException;

import okhttp3.RequestBody;

import retrofit2.Converter;

class ToStringRequestBodyConverter implements Converter<String, RequestBody> {
    final ToStringConverterFactory factory;

    ToStringRequestBodyConverter(ToStringConverterFactory factory) {
        this.factory = factory;
    }

    @Override
    public RequestBody convert(String str) throws IOException {
        return RequestBody.create(ToStringConverterFactory.MEDIA_TYPE, str);
    }
}
