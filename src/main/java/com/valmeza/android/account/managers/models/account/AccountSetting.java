/*
 * Serializable holder for account-level settings: a domain map kept as a JSON string, product
 * settings, a QR result model and a QR registration code. Gson key names come from
 * @SerializedName. getMultipleDomainMap turns the stored string into an ordered map on demand,
 * while the other members only store and return values.
 */
package com.valmeza.android.account.managers.models.account;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.account.managers.models.login.Product;
import com.valmeza.android.account.managers.qrcodeproject.models.QRResultModel;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class AccountSetting implements Serializable {

    /**
     * Raw JSON object text; read it through getMultipleDomainMap to get the key-value pairs.
     */
    @SerializedName("domainMap")
    private String domainMap;

    @SerializedName("productSettingData")
    private Product productSetting;

    @SerializedName("qrModelResult")
    private QRResultModel qrModelResult;
    @SerializedName("qrRegCode")
    private String qrRegCode;

    public String getDomainMap() {
        return domainMap;
    }

    /**
     * Parses into a LinkedHashMap so entries keep their JSON order; for example {"a":"1","b":"2"}
     * gives a, then b. Returns null when domainMap is null or is not a string-to-string JSON
     * object.
     */
    public LinkedHashMap<String, String> getMultipleDomainMap() {
        try {
            if (getDomainMap() != null)
                return new Gson().fromJson(getDomainMap(),
                        new TypeToken<LinkedHashMap<String, String>>() {
                        }.getType());
        } catch (Exception ignored) {

        }
        return null;
    }

    public Product getProductSetting() {
        return productSetting;
    }

    public QRResultModel getQrModelResult() {
        return qrModelResult;
    }

    public String getQrRegCode() {
        return qrRegCode;
    }

    public void setDomainMap(String domainMap) {
        this.domainMap = domainMap;
    }

    public void setProductSetting(Product productSetting) {
        this.productSetting = productSetting;
    }

    public void setQrModelResult(QRResultModel qrModelResult) {
        this.qrModelResult = qrModelResult;
    }

    public void setQrRegCode(String qrRegCode) {
        this.qrRegCode = qrRegCode;
    }
}
