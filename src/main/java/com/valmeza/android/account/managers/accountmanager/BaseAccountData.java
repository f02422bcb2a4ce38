/*
 * Holds one signed-in account's session data: auth token, cookies per URI, domain, locale,
 * registration code and expiry. Gson converts it to and from JSON so it can be stored as a single
 * string.
 */
package com.valmeza.android.account.managers.accountmanager;

import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.account.managers.derivative.LibLogger;
import com.valmeza.android.account.managers.network.cookies.QuotePreservingCookieJar;

import java.io.Serializable;
import java.net.URI;
import java.util.List;
import java.util.Map;

public class BaseAccountData implements Serializable {
  @SerializedName("authToken")
  private String authToken;
  
  /**
   * Keyed by URI, with each entry holding that URI's cookies.
   */
  @SerializedName("cookiesCache")
  private Map<URI, List<QuotePreservingCookieJar.HttpCookie>> cookiesCache;
  
  @SerializedName("domainId")
  private String domainId;
  
  @SerializedName("domainKey")
  private String domainKey;
  
  @SerializedName("expiresOn")
  private long expiresOn = -1L;
  
  @SerializedName("localeCode")
  private String localeCode;
  
  @SerializedName("registrationCode")
  private String registrationCode;
  
  /**
   * Gson can create instances through this no-argument constructor when parsing.
   */
  protected BaseAccountData() {}
  
  public String getAuthToken() {
    return this.authToken;
  }
  
  public Map<URI, List<QuotePreservingCookieJar.HttpCookie>> getCookiesCache() {
    return this.cookiesCache;
  }
  
  public String getDomainId() {
    return this.domainId;
  }
  
  public String getDomainKey() {
    return this.domainKey;
  }
  
  public long getExpiresOn() {
    return this.expiresOn;
  }
  
  public String getLocaleCode() {
    return this.localeCode;
  }
  
  public String getRegistrationCode() {
    return this.registrationCode;
  }
  
  /**
   * Parses into a new BaseAccountData and leaves this object untouched. Any parse exception is
   * logged and turned into null, so callers must check for null. Only BaseAccountData fields are
   * read, because the type token names this class.
   */
  public BaseAccountData getSerializeAccount(String json) {
    try {
      return (BaseAccountData)(new Gson()).fromJson(json, (new TypeToken<BaseAccountData>() {
          
          }).getType());
    } catch (Exception exception) {
      LibLogger.INSTANCE.e("#AD#", "getSerilizeAccount: " + exception.getMessage());
      return null;
    } 
  }
  
  public String getSerializeString() {
    // Serializes the runtime object, so a subclass's own fields are written too; the
    // SerializedName values fix the JSON keys.
    return (new GsonBuilder()).setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create().toJson(this);
  }
  
  /**
   * This class reports no valid session for any context.
   */
  public boolean hasValidSession(Context context) {
    return false;
  }
  
  public void setAuthToken(String authToken) {
    this.authToken = authToken;
  }
  
  public void setCookiesCache(Map<URI, List<QuotePreservingCookieJar.HttpCookie>> cookiesCache) {
    this.cookiesCache = cookiesCache;
  }
  
  public void setDomainId(String domainId) {
    this.domainId = domainId;
  }
  
  public void setDomainKey(String domainKey) {
    this.domainKey = domainKey;
  }
  
  public void setExpiresOn(long expiresOn) {
    this.expiresOn = expiresOn;
  }
  
  public void setLocaleCode(String localeCode) {
    this.localeCode = localeCode;
  }
  
  public void setRegistrationCode(String registrationCode) {
    this.registrationCode = registrationCode;
  }
}
