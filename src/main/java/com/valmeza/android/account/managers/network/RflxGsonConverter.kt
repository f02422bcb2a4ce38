/*
 * Retrofit converter factory that returns String responses as the raw body text and hands every
 * other type to a Gson factory built per type.
 */
package com.valmeza.android.account.managers.network

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

abstract class RflxGsonConverter : Converter.Factory {

    /**
     * Must be assigned before any non-String response is converted; the no-argument constructor
     * leaves it unset, and reading it then throws UninitializedPropertyAccessException.
     */
    lateinit var networkAdapterHelper: RflxSsoNetworkAdapterHelper

    constructor() : super()

    constructor(networkAdapterHelper: RflxSsoNetworkAdapterHelper) : this() {
        this.networkAdapterHelper = networkAdapterHelper
    }

    abstract fun getGson(type: Type): Converter.Factory

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Exact class match only: a declared String return type bypasses Gson entirely, so the
        // body is never parsed as JSON.
        return if (String::class.java == type) {
            object : Converter<ResponseBody, String> {
                override fun convert(value: ResponseBody): String? {
                    return value.string()
                }
            }
        } else networkAdapterHelper.getGsonConverter().getGson(type)
            .responseBodyConverter(type, annotations, retrofit)
    }
}
