/*
 * Gson setup for the SSO network layer: every access to gSONParser yields a new builder that keeps
 * Java field names unchanged in JSON. getGson wraps that builder in a Retrofit
 * GsonConverterFactory, adding the custom deserializer only when the target type is exactly
 * Product. serializedObjects turns any object into a JSON string with the same settings.
 */
package com.valmeza.android.account.managers.network

import android.content.Context
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.valmeza.android.account.managers.deserializers.ProductDataDeserializer
import com.valmeza.android.account.managers.models.login.Product
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

class RflxSsoGsonFactory(var context: Context) : RflxGsonConverter() {

    /**
     * A getter, not a stored builder: each read gives a new GsonBuilder, so type adapters
     * registered for one call never carry over to another.
     */
    val gSONParser: GsonBuilder
        get() {
            val gsonBuilder = GsonBuilder()
            gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            return gsonBuilder
        }

    fun serializedObjects(src: Any): String {
        val gson = gSONParser.create()
        return gson.toJson(src)
    }

    /**
     * Use this constructor when the instance is passed to Retrofit, because the inherited
     * responseBodyConverter needs the helper set.
     */
    constructor(context: Context, adapterHelper: RflxSsoNetworkAdapterHelper) : this(context) {
        this.networkAdapterHelper = adapterHelper
    }

     override fun getGson(type: Type): Converter.Factory {
        return getGson(context, type)
    }

    private fun getGson(context: Context, responseClass: Type): Converter.Factory {
        val gsonBuilder = gSONParser
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
        // Only an exact Product type gets ProductDataDeserializer; a List<Product> or a subclass
        // is parsed by Gson's default reflection.
        if (responseClass == Product::class.java) {
            gsonBuilder.registerTypeAdapter(Product::class.java, ProductDataDeserializer())
        }
        return GsonConverterFactory.create(gsonBuilder.create())
    }
}
