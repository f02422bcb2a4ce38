/*
 * Provider entry holding customer, domain and svp connection fields mapped from JSON, compared for
 * equality by svpId alone. The String constructor builds a probe that holds only an id. Passing
 * that probe to a list lookup such as indexOf or contains finds the entry with the same id through
 * equals, whatever its other fields hold.
 */
package com.valmeza.android.account.managers.models.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProviderModel  implements Serializable{

    @SerializedName("custId")
    private String custId;

    @SerializedName("domainId")
    private Integer domainId;

    @SerializedName("svpAppName")
    private String svpAppName;
    @SerializedName("svpAuthService")
    private String svpAuthService;

    @SerializedName("svpDriver")
    private String svpDriver;
    @SerializedName("svpId")
    private String svpId="";

    @SerializedName("svpName")
    private String svpName;
    @SerializedName("svpPassword")
    private String svpPassword;

    @SerializedName("svpPort")
    private String svpPort;
    @SerializedName("svpProtocol")
    private String svpProtocol;

    @SerializedName("svpServer")
    private String svpServer;
    @SerializedName("svpType")
    private String svpType;

    @SerializedName("svpUrl")
    private String svpUrl;

    @SerializedName("svpUser")
    private String svpUser;

    /**
     * Gives Gson a no-arg constructor, so field initializers run and svpId starts empty before
     * JSON values are applied.
     */
    public ProviderModel() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Exact class check, so subclass instances never compare equal to a ProviderModel.
        if (obj == null || ProviderModel.class != obj.getClass()) {
            return false;
        }
        ProviderModel product = (ProviderModel) obj;
        // Case-sensitive comparison of ids only; every other field is ignored.
        return svpId.equals(product.svpId);
    }

    public String getCustId() {
        return custId;
    }

    public Integer getDomainId() {
        return domainId;
    }

    public String getSvpAppName() {
        return svpAppName;
    }

    public String getSvpAuthService() {
        return svpAuthService;
    }

    public String getSvpDriver() {
        return svpDriver;
    }

    public String getSvpId() {
        return svpId;
    }

    public String getSvpName() {
        return svpName;
    }

    public String getSvpPassword() {
        return svpPassword;
    }

    public String getSvpPort() {
        return svpPort;
    }

    public String getSvpProtocol() {
        return svpProtocol;
    }

    public String getSvpServer() {
        return svpServer;
    }

    public String getSvpType() {
        return svpType;
    }

    public String getSvpUrl() {
        return svpUrl;
    }

    public String getSvpUser() {
        return svpUser;
    }

    /**
     * Creates an instance carrying only an id, with every other field null, for use as an equals
     * key.
     */
    public ProviderModel(String svpId) {
        this.svpId = svpId;
    }
}
