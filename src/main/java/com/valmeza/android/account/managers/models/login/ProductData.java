/*
 * One product entry from the product list, with app id, URLs, version strings and a resource key
 * mapped from JSON by @SerializedName. Equality and hashing depend on productId alone. Two entries
 * with the same id but different names or URLs therefore count as equal, which decides the outcome
 * of set membership, map keys and contains lookups.
 */
package com.valmeza.android.account.managers.models.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductData implements Serializable {
    @SerializedName("appId")
    private String appId = "";
    @SerializedName("baseUrl")
    private String baseUrl;
    @SerializedName("buildVersion")
    private String buildVersion;

    @SerializedName("description")
    private String description;

    @SerializedName("mobileAppPlayStoreUrl")
    private String mobileAppPlayStoreUrl;
    @SerializedName("mobileAppUrlScheme")
    private String mobileAppUrlScheme;
    @SerializedName("name")
    private String name;
    @SerializedName("productId")
    private String productId;

    @SerializedName("resourceKey")
    private String resourceKey;
    @SerializedName("version")
    private String version;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Requires the exact class, so a subclass instance never equals a ProductData, even with
        // the same productId.
        if (obj == null || ProductData.class != obj.getClass()) {
            return false;
        }
        ProductData product = (ProductData) obj;
        // Two null productIds count as equal, while a null on only one side does not.
        return productId != null ? productId.equals(product.productId) :
                product.productId == null;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: products with equal ids share this hash, and every product with
        // a null id hashes to 0.
        return productId != null ? productId.hashCode() : 0;
    }

    public String getAppId() {
        return appId;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getBuildVersion() {
        return buildVersion;
    }

    public String getDescription() {
        return description;
    }

    public String getMobileAppPlayStoreUrl() {
        return mobileAppPlayStoreUrl;
    }

    public String getMobileAppUrlScheme() {
        return mobileAppUrlScheme;
    }

    public String getName() {
        return name;
    }

    public String getProductId() {
        return productId;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    public String getVersion() {
        return version;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
