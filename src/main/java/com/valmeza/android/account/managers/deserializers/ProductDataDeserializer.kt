/*
 * Turns the licensed-products JSON into a Product for Gson. The meta fields are copied by hand
 * through getString, and each object in the data array goes to a separate Gson built by
 * getGSONParser. A root that is not an object gives null instead of a Product, and entries of data
 * that are not objects are skipped.
 */
package com.valmeza.android.account.managers.deserializers

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.valmeza.android.account.managers.models.login.MetaData
import com.valmeza.android.account.managers.models.login.Product
import com.valmeza.android.account.managers.models.login.ProductData
import java.lang.reflect.Type

/**
 * Reads the licensed products response. meta is built through MetaData(status); each data entry is
 * mapped field by field from its own keys. A missing or null "meta" or "data" stays null.
 */
class ProductDataDeserializer : JsonDeserializer<Product> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Product? {
        // Gson may pass null, a primitive, an array or JSON null here. None of them can carry meta
        // or data, so the result is null.
        if (json == null || !json.isJsonObject) {
            return null
        }
        val jsonObject = json.asJsonObject
        val product = Product()
        val metaElement = jsonObject.get("meta")
        if (metaElement != null && metaElement.isJsonObject) {
            val metaObject = metaElement.asJsonObject
            val meta = MetaData(getString(metaObject, "status"))
            meta.message = getString(metaObject, "message")
            meta.logMessage = getString(metaObject, "logMessage")
            product.meta = meta
        }
        val dataElement = jsonObject.get("data")
        if (dataElement != null && dataElement.isJsonArray) {
            val data = ArrayList<ProductData>(dataElement.asJsonArray.size())
            // One parser serves the whole loop. It is built fresh, so adapters registered on the
            // Gson that called this deserializer do not apply to ProductData.
            val gson = getGSONParser()
            for (item in dataElement.asJsonArray) {
                if (item.isJsonObject) {
                    data.add(gson.fromJson(item, ProductData::class.java))
                }
            }
            product.data = data
        }
        return product
    }

    /**
     * A missing key or JSON null gives null. A primitive gives its text form, so a numeric status
     * 200 becomes "200".
     */
    private fun getString(jsonObject: JsonObject, key: String): String? {
        val element = jsonObject.get(key)
        return if (element == null || element.isJsonNull) null else element.asString
    }

    companion object {
        /**
         * IDENTITY keeps JSON keys identical to the field names.
         */
        @JvmStatic
        fun getGSONParser(): Gson {
            val gsonBuilder = GsonBuilder()
            gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            return gsonBuilder.create()
        }
    }
}
