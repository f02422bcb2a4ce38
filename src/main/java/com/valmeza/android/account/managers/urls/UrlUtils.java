/*
 * Reads and writes urls, domain keys, proxy, language and display settings in one secured
 * SharedPreferences file named by R.string.account_configPreferences. Most entries are keyed by
 * the decimal string of an integer id. Url reads go through getUrl, which checks a static
 * SparseArray cache shared by every instance before loading from preferences; setUrl and resetUrl
 * keep that cache and the stored entry in step. setFromQrCode applies a scanned result by storing
 * the url under id 256, the domain key and two domain key lists, preferring AccountValidator's
 * multiple-domain map when it has entries. clearAll and clearNonKernelUrls remove groups of ids
 * through resetUrl, and every write uses commit, so it finishes before the method returns.
 */
package com.valmeza.android.account.managers.urls;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.StringRes;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.account.R;
import com.valmeza.android.account.managers.accountlaunchers.RflxLaunchers;
import com.valmeza.android.account.managers.derivative.LibLogger;
import com.valmeza.android.account.managers.qrcodeproject.models.LangCodeModel;
import com.valmeza.android.account.managers.qrcodeproject.models.QRResultModel;
import com.valmeza.android.account.managers.utils.SecuredSharedPreferences;
import com.valmeza.android.account.managers.validators.AccountValidator;
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager;

import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The are helper methods for environment urls
 */
public final class UrlUtils {
  /**
   * Used for every preferences lookup and string resource in this class, and passed on to
   * AccountValidator and RflxLaunchers.
   */
  private Context context;
  /**
   * Used directly as a preference key: setAllowedDomains writes it and resetDomain removes it.
   */
  public static final String ALLOWED_DOMAIN_LIST = "83";
  /**
   * Only stores the context; no preferences are read until a method is called.
   */
  public UrlUtils(Context context) {
    this.context = context;
  }

  // urlCache is used to reduce duplicate calls to sharedpreferences
  private static SparseArray<String> urlCache = new SparseArray<String>();

  /**
   * Clear the url cache
   */
  private void clearCache() {
    // The cache is static, so clearing it affects every UrlUtils instance, and the next getUrl for
    // any id reloads from preferences.
    urlCache.clear();
  }


  /**
   * Joins the keys of AccountValidator's multiple-domain map with commas. A LinkedHashMap keeps
   * insertion order, so keys a then b give "a,b". Returns "" when the map is null or empty.
   */
  private String getCommaSeperatedDomainsFromDomainMap() {
    String commaSeparatedDomainsList = "";
    LinkedHashMap<String, String> multipleDomainMap =
        new AccountValidator(context).getAccountSettingData().getMultipleDomainMap();
    if (multipleDomainMap != null && multipleDomainMap.size() > 0) {
      for (Map.Entry<String, String> entry : multipleDomainMap.entrySet()) {
        String key = entry.getKey();
        commaSeparatedDomainsList += key;
        commaSeparatedDomainsList = commaSeparatedDomainsList + ",";
      }
      // Drops the one comma added after the last key. This branch runs only when at least one key
      // was appended, so the length is at least 1.
      commaSeparatedDomainsList = commaSeparatedDomainsList.substring(0,
          commaSeparatedDomainsList.length() - 1);
    }
    return commaSeparatedDomainsList;
  }

  /**
   * "8443" gives 8443. Null, empty or non-numeric input gives -1, which java.net.URL treats as the
   * protocol's default port, so no port appears in the built url.
   */
  private int getSafePort(String port) {
    try {
      return Integer.parseInt(port);
    } catch (Exception e) {
      return -1;
    }
  }


  /**
   * Load the domain key from sharedpreferences.
   *
   * @return
   */
  private String loadDomainKey() {
    final SharedPreferences prefs =
        SecuredSharedPreferences.Companion.getPrefs(this.context,
            this.context.getString(R.string.account_configPreferences));
    // Stored under key "2304" and returned as "" when absent. Unlike urls, this value is not
    // cached.
    String url = prefs.getString(String.valueOf(2304), "");

    return url;
  }


  /**
   * Load the domain key list from sharedpreferences.
   *
   * @return
   */
  private String loadDomainKeyList() {
    final SharedPreferences prefs =
        SecuredSharedPreferences.Companion.getPrefs(this.context,
            this.context.getString(R.string.account_configPreferences));
    // Stored under key "2560" and returned as "" when absent. It is written by setDomainKeyList.
    String url = prefs.getString(String.valueOf(2560), "");

    return url;
  }

  /**
   * Load an url from sharedpreferences. If the url has a trailing slash, then remove it when
   * returning the url.
   *
   * @param appId is an id that is assigned for each product/url.
   * @return
   */
  private String loadUrl(int appId) {
    final SharedPreferences prefs =
        SecuredSharedPreferences.Companion.getPrefs(this.context,
            this.context.getString(R.string.account_configPreferences));

    // A missing entry yields "", which passes through the slash check unchanged.
    String url = prefs.getString(String.valueOf(appId), "");

    // Remove trailing slash from the url
    if (url.endsWith("/")) {
      // Only one trailing slash is removed, so a value ending in "//" keeps a single slash.
      url = url.substring(0, url.length() - 1);
    }
    return url;
  }

  /**
   * Removes all urls from sharedpreferences and cache.
   */
  public void clearAll() {
    // Passing false keeps app-level preferences and the account setting data.
    clearAll(false);
  }

  /**
   * Removes all urls from sharedpreferences and cache except kernel url.
   */
  public void clearNonKernelUrls() {
    // The whole cache is cleared first, and each resetUrl call below also removes its own id from
    // the cache and drops its "AppId_" entry.
    clearCache();

    resetUrl(512);
    resetUrl(4608);
    resetUrl(4352);
    resetUrl(1536);
    resetUrl(1280);
    resetUrl(1024);
    resetUrl(768);
    resetUrl(2048);
    resetUrl(5376);
    resetUrl(5632);
    resetUrl(1792);
    resetUrl(4864);
    resetUrl(2048);
    // These two ids are also the keys read by isESSExist and isRWSExist, so both checks return
    // false after this method runs.
    resetUrl(201326592);
    resetUrl(96468992);
    resetUrl(5888);
  }

  /**
   * Returns the host of the stored url combined with the domain key.
   *
   * @return
   */
  public String getAccountKey() {
    // Without the trailing slash, the url's host is joined to the domain key with a dot. For
    // example, host a.b.com and domain key k1 give "a.b.com.k1".
    String url = getUrl(256, false);

    if (!TextUtils.isEmpty(url)) {
      try {
        return String.format("%s.%s", new URI(url).getHost(), getDomainKey());
      } catch (Exception e) {
        // A url that URI cannot parse is logged with an empty tag, and the method returns "".
        LibLogger.INSTANCE.e("", e.getMessage());
        return "";
      }
    }

    return "";
  }

  /**
   * If the intent has any extras bundle, the "authToken" extra is used, which gives null when that
   * bundle lacks the key. Otherwise the token comes from the query parameter of the intent data.
   * Any exception, such as null data, is swallowed and "" is returned.
   */
  public String getAuthTokenForChromeTabLoginEnabled(Intent intent) {
    String authToken = "";
    try {

      Bundle extras = intent.getExtras();

      if (extras != null) {
        authToken = extras.getString("authToken");
      } else {
        authToken = intent.getData().getQueryParameter("authToken");
      }

    } catch (Exception ex) {

    }
    return authToken;
  }

  public String getChromeTabAuthToken() {

    final SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context, context.getString(R.string.account_configPreferences));
    // The same key, 22020096, is written by setChromeTabAuthToken and removed by clearAll. It
    // reads as "" when unset.
    String authToken = prefs.getString(String.valueOf(22020096), "");

    return authToken;
  }

  public Boolean getChromeTabEnabled() {

    final SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context, context.getString(R.string.account_configPreferences));
    // Defaults to false when setChromeTabEnabled has never been called. The key is also removed by
    // clearAll.
    boolean value = prefs.getBoolean(String.valueOf(10485760), false);

    return value;
  }

  /**
   * Get domain by a country's phone number registration code.
   *
   * @return
   */
  public String getDasUrlFromCountryRegistration(String phoneNumber) {
    // Picks an endpoint from the first three characters of the number after removing newlines and
    // tabs. Null or empty input, and input shorter than three characters (substring throws and the
    // exception is caught), fall through to the default at the end.
    try {
      if (!TextUtils.isEmpty(phoneNumber)) {
        //remove all line breaks for space in number
        phoneNumber = phoneNumber.replaceAll("\\n", "")
            .replaceAll("\\t", "")
            .replaceAll("\n", "")
            .replaceAll("\t", "");

        // Codes are matched literally, so a number starting with "+49" yields "+49" and gets the
        // default endpoint, while "0491234" selects the "049" case.
        String countryCode = phoneNumber.substring(0, 3);
        switch (countryCode) {
          case "001": {
            return "https://activation.provider-us.example/das";
          }
          case "049": {
            return "https://activation.provider-de.example/das";
          }
          case "044": {
            return "https://activation.provider-uk.example/das";
          }
          case "999": {
            return "https://dasqa.provider-us.example/das";
          }
          default:
            return "https://activation.provider-us.example/das";
        }
      }
    } catch (Exception ex) {

    }
    return "https://activation.provider-us.example/das";
  }

  /**
   * This is used to properly format a url. For example, host = www.google.com and scheme = http and
   * the file = test.aspx will return http://www.google.com/test.aspx
   *
   * @param scheme the scheme (eg:http), use null for default
   * @param host the host (eg: www.google.com)
   * @param port the port, use "" for default
   * @param file the file ( eg: test.aspx) for default, use ""
   * @return
   */
  public String getDomain(String scheme, String host, String port, String file) {
    String url = "";
    try {
      scheme = scheme == null ? "https" : scheme.replaceAll("://", "");
      // The port goes through getSafePort. Scheme null, host h, port "" and file /a give an https
      // url with host h, no port and path /a.
      URL oURL = new URL(scheme, host, getSafePort(port), file);


      url = oURL.toString();

    } catch (Exception e) {
      // An unknown protocol or other construction failure is logged, and the method returns "".
      LibLogger.INSTANCE.e("UU", e.getMessage());
    }
    return url;
  }


  /**
   * Get the domain key from sharedpreferences
   *
   * @return
   */
  public String getDomainKey() {
    String value = "";
    if (TextUtils.isEmpty(value)) {
      // Reads preferences through loadDomainKey on every call; nothing is cached here.
      value = loadDomainKey();
    }
    return value;
  }

  /**
   * Get the domain key list from sharedpreferences
   *
   * @return
   */
  public String getDomainKeyList() {
    String value = "";
    if (TextUtils.isEmpty(value)) {
      // Reads preferences through loadDomainKeyList on every call; nothing is cached here.
      value = loadDomainKeyList();
    }
    return value;
  }

  /**
   * Get the domain key list provides by DAS from sharedpreferences
   *
   * @return
   */
  public String getDomainKeyListFromDAS() {
    final SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context, context.getString(R.string.account_configPreferences));
    // Key 872415232 is written by setDomainKeyListFromDAS, which setFromQrCode calls, and removed
    // by clearAll.
    String domainKeyListFromDAS = prefs.getString(String.valueOf(872415232), "");
    return domainKeyListFromDAS;
  }

  public String getEmailLogAddress() {

    final SharedPreferences prefs =
        SecuredSharedPreferences.Companion.getPrefs(this.context,
            this.context.getString(R.string.account_configPreferences));
    // Returns "" when unset. This key is not among those removed by clearAll.
    String mailAddress = prefs.getString(String.valueOf(1811939328), "");

    return mailAddress;
  }

  public String getLanguageList() {
    final SharedPreferences prefs =
        SecuredSharedPreferences.Companion.getPrefs(this.context,
            this.context.getString(R.string.account_configPreferences));
    // Holds a JSON array of LangCodeModel that getSelectedLangCodeModel parses when no language is
    // selected.
    String languageList = prefs.getString(String.valueOf(26624), "");
    return languageList;
  }

  public String getMobileAppPlayStoreUrl(int appId) {
    final SharedPreferences prefs =
        SecuredSharedPreferences.Companion.getPrefs(this.context,
            this.context.getString(R.string.account_configPreferences));

    // The key is the "AppUrl_" prefix plus the id, so id 2048 reads "AppUrl_2048".
    String url = prefs.getString(String.format("%s%s", "AppUrl_", String.valueOf(appId)), "");
    return url;
  }

  public String getMobileAppUrlScheme(int appId) {
    final SharedPreferences prefs =
        SecuredSharedPreferences.Companion.getPrefs(this.context,
            this.context.getString(R.string.account_configPreferences));

    // The key is the "AppScheme_" prefix plus the id. setMobileAppUrlScheme writes it, or removes
    // it when given an empty value.
    String urlScheme = prefs.getString(String.format("%s%s", "AppScheme_", String.valueOf(appId)), "");
    return urlScheme;
  }

  public String getPlayStoreAppId(int appId) {
    final SharedPreferences prefs =
        SecuredSharedPreferences.Companion.getPrefs(this.context,
            this.context.getString(R.string.account_configPreferences));

    // The key is the "AppId_" prefix plus the id. resetUrl removes it through
    // updatePlayStoreAppId.
    String playStoreAppId = prefs.getString(String.format("%s%s", "AppId_", String.valueOf(appId)), "");
    return playStoreAppId;
  }

  public Boolean getProxyEnabled() {
    final SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context, context.getString(R.string.account_configPreferences));
    // Defaults to false when unset. clearAll removes this key.
    boolean value = prefs.getBoolean(String.valueOf(2359296), false);

    return value;
  }

  public String getProxyPort() {
    final SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context, context.getString(R.string.account_configPreferences));
    // Returns "" when unset. The value is stored as a string, not parsed.
    String value = prefs.getString(String.valueOf(1114112), "");

    return value;
  }

  public String getProxyUrl() {
    final SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context, context.getString(R.string.account_configPreferences));
    // Returns "" when unset. setProxyUrl writes this key and clearAll removes it.
    String value = prefs.getString(String.valueOf(524288), "");

    return value;
  }

  public String getRegistrationCode() {
    final SharedPreferences prefs =
        SecuredSharedPreferences.Companion.getPrefs(this.context,
            this.context.getString(R.string.account_configPreferences));
    // Key 2816 is written by setRegistrationCode and removed by clearAll.
    String registrationCode = prefs.getString(String.valueOf(2816), "");

    return registrationCode;
  }

  /**
   * Returns the map value for domainKey. It returns "" when there are no settings, when the map is
   * missing or empty, when the key is absent, or when any exception is thrown.
   */
  public String getRegistrationCodeFromDomainMap(String domainKey) {
    try {
      if (new AccountValidator(context).getAccountSettingData() != null) {
        LinkedHashMap<String, String> multipleDomainMap =
            new AccountValidator(context).getAccountSettingData().getMultipleDomainMap();
        if (multipleDomainMap != null && multipleDomainMap.size() > 0) {
          if (multipleDomainMap.containsKey(domainKey)) {
            return multipleDomainMap.get(domainKey);
          }
        }
      }
    } catch (Exception ex) {

    }

    return "";
  }

  /**
   * Return the scheme for an url (eg: https)
   *
   * @param appId
   * @return
   */
  public String getScheme(int appId) {
    final SharedPreferences prefs =
        SecuredSharedPreferences.Companion.getPrefs(this.context,
            this.context.getString(R.string.account_configPreferences));

    // Returns the raw value under String.valueOf(appId), the same key that setUrl and loadUrl use,
    // without trimming a slash and without consulting urlCache.
    String url = prefs.getString(String.valueOf(appId), "");

    return url;
  }

  public LangCodeModel getSelectedLangCodeModel() {


    try {

      // The selected language is stored as one JSON object under key 245760. setFromQrCode resets
      // it to "".
      String selectedLang = SecuredSharedPreferences.Companion.getPrefs(context, context.getString(R.string.account_configPreferences)).getString(String.valueOf(245760), "");

      if (!TextUtils.isEmpty(selectedLang)) {
        Gson gson = new Gson();
        return gson.fromJson(selectedLang, new TypeToken<LangCodeModel>() {
        }.getType());
      } else {
        Gson gson = new Gson();
        // With no selection, the language list is parsed instead. An empty list string makes Gson
        // return null, and the resulting exception in the loop is caught, so the method returns
        // null.
        ArrayList<LangCodeModel> lstLangModel = gson.fromJson(getLanguageList(), new TypeToken<ArrayList<LangCodeModel>>() {
        }.getType());
        for (LangCodeModel langcodeModel : lstLangModel) {

          // The first entry whose default flag equals "Y" is returned. If none has it, the method
          // returns null.
          if ("Y".equals(langcodeModel.getDefault())) {
            return langcodeModel;
          }
        }

      }

    } catch (Exception ex) {

    }
    return null;
  }


  public String getUrl(int appId) {
    // The default form always ends with a slash.
    return getUrl(appId, true);
  }

  public String getUrl(int appId, boolean getWithTrailSlash) {
    // An absent id and an id cached as "" look the same here, so an empty value is reloaded from
    // preferences on every call.
    String url = urlCache.get(appId, "");
    if (TextUtils.isEmpty(url)) {

      url = loadUrl(appId);
      // Whatever was loaded is cached, including "", until resetUrl, setUrl or clearCache changes
      // it.
      urlCache.put(appId, url);
    }

    if (getWithTrailSlash) {
      // Add a trailing slash to the url
      if (!url.endsWith("/")) {
        // A stored value without a slash gains one. An unset id becomes "/", which is why
        // isUrlExist asks for the no-slash form.
        url += "/";
      }

    } else {
      if (url.endsWith("/")) {
        // The value ends with "/", so cutting at the last slash removes exactly one trailing
        // slash.
        url = url.substring(0, url.lastIndexOf("/"));
      }
    }


    return url;
  }

  public String getUrl(int appId, @StringRes int path) {
    // Joins the slash-terminated base url with the text of the string resource. A resource path
    // should therefore have no leading slash, or the result will contain two.
    return String.format(Locale.getDefault(), "%s%s", getUrl(appId), context.getString(path));
  }

  public boolean isAppUrl(String url) {
    // The whole argument, lowercased, is compared with common scheme names: "HTTPS" gives false
    // and "myapp" gives true. Any other string, including "", gives true, and null throws.
    String urlLowerCase = url.toLowerCase();
    switch (urlLowerCase) {
      case "http":
      case "https":
      case "file":
      case "ftp":
      case "ip":
      case "dns":
      case "content":
      case "data":
      case "sip":
      case "snmp":
      case "ssh":
      case "ssl":
      case "telnet": {
        return false;
      }
      default:
        return true;
    }
  }

  public boolean isDomainEquals(String domainKey) {
    // Compares the stored domain key, which is "" when unset. A null argument returns false.
    return getDomainKey().equals(domainKey);
  }

  /**
   * Checks whether the domain key we have in sharedpreferences
   *
   * @return
   */
  public boolean isDomainExist() {
    // True once setDomainKey has stored a non-empty value under key 2304.
    return !TextUtils.isEmpty(getDomainKey());
  }

  /**
   * Check whether ESS url exist
   *
   * @return
   */
  public boolean isESSExist() {
    final SharedPreferences prefs =
        SecuredSharedPreferences.Companion.getPrefs(this.context,
            this.context.getString(R.string.account_configPreferences));
    String prefValue =
        prefs.getString(String.valueOf(201326592), "");
    // True only when the value under 201326592 is exactly "ESS", with case counting.
    return "ESS".equals(prefValue);
  }

  /**
   * Check whether some kind of environment is exist.
   *
   * @return
   */
  public boolean isEnvironmentExist(int urlSettingId) {
    // Both the url for this id and the domain key must be non-empty.
    return isUrlExist(urlSettingId) && isDomainExist();
  }

  public boolean isEquals(String url, int id) {
    // Compares against the slash-terminated form from getUrl, so a stored value without a slash
    // matches only an argument that ends with "/".
    return getUrl(id).equals(url);
  }

  /**
   * Checks whether the domain key we have in sharedpreferences and kernel url.
   *
   * @param isESSOnly
   * @return
   */

  public boolean isMyworkEnvironmentExist(boolean isESSOnly){
    // True only when isESSOnly is false, the url under 512 is set and a domain key is stored.
    return (!isESSOnly && isUrlExist(512) && isDomainExist());

  }

  /**
   * Check whether rws product/url pairing exist. A prodcut is considered exists [isProductExist]
   * only when product name and url is exist
   *
   * @param productUrlId
   * @return
   */
  public boolean isProductExist(int productUrlId) {
    // A product needs a stored url and a non-empty app version and scheme id from RflxLaunchers.
    // Ids 2048 and 1792 additionally need isRWSExist and isESSExist respectively.
    RflxLaunchers rflxLaunchers = new RflxLaunchers(context);
    boolean prodExist = isUrlExist(productUrlId) && !TextUtils.isEmpty(rflxLaunchers.getAppVersion(productUrlId, ""))
        && (!TextUtils.isEmpty(rflxLaunchers.getAppSchemeId(productUrlId, "")));

    if (productUrlId == 2048) {
      return prodExist && isRWSExist();
    } else if (productUrlId == 1792) {
      return prodExist && isESSExist();
    }
    return prodExist;
  }

  public boolean isProductSchemeExist(int productUrlId) {
    RflxLaunchers rflxLaunchers = new RflxLaunchers(context);
    // Makes the same RflxLaunchers checks as isProductExist, without needing a stored url.
    return !TextUtils.isEmpty(rflxLaunchers.getAppVersion(productUrlId, "")) && (!TextUtils.isEmpty(rflxLaunchers.getAppSchemeId(productUrlId, "")));
  }

  /**
   * Check whether MGR product url exist
   *
   * @return
   */
  public boolean isRWSExist() {
    final SharedPreferences prefs =
        SecuredSharedPreferences.Companion.getPrefs(this.context,
        this.context.getString(R.string.account_configPreferences));
    String prefValue =
        prefs.getString(String.valueOf(96468992), "");
    return "MGR".equals(prefValue);
  }

  public Boolean isShowBioMetricLogin() {

    final SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context, context.getString(R.string.account_configPreferences));
    // Biometric login defaults to hidden when unset.
    boolean value = prefs.getBoolean(String.valueOf(23068672), false);

    return value;
  }

  public Boolean isShowClearData() {

    final SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context, context.getString(R.string.account_configPreferences));
    // Clear data defaults to shown when unset. clearAll removes this key, so it reverts to true.
    boolean value = prefs.getBoolean(String.valueOf(419430400), true);

    return value;
  }

  public Boolean isShowEmailLog() {

    final SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context, context.getString(R.string.account_configPreferences));
    // Email log defaults to shown when unset. clearAll does not remove this key.
    boolean value = prefs.getBoolean(String.valueOf(57344), true);

    return value;
  }

  public Boolean isShowScanCode() {

    final SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context, context.getString(R.string.account_configPreferences));
    // Scan code defaults to hidden when unset. clearAll does not remove this key.
    boolean value = prefs.getBoolean(String.valueOf(4980736), false);

    return value;
  }

  /**
   * Check whether this url id exist and is populated
   *
   * @param appId
   * @return
   */
  public boolean isUrlExist(int appId) {
    // Uses the no-slash form, so an unset id stays "" instead of becoming "/".
    String url = getUrl(appId, false);
    return !TextUtils.isEmpty(url);
  }

  /**
   * Removes the allowed domain list.
   */
  public void resetDomain() {
    final SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context, context.getString(R.string.account_configPreferences));
    SharedPreferences.Editor editor = prefs.edit();
    // Removes only the "83" entry written by setAllowedDomains.
    editor.remove(ALLOWED_DOMAIN_LIST);
    editor.commit();
  }

  /**
   * Resets an url by url id.
   *
   * @param appId
   */
  public void resetUrl(int appId) {
    // The preference entry, the matching "AppId_" key and the entry in urlCache are removed.
    urlCache.remove(appId);
    final SharedPreferences prefs =
        SecuredSharedPreferences.Companion.getPrefs(this.context,
            this.context.getString(R.string.account_configPreferences));
    SharedPreferences.Editor editor = prefs.edit();
    // Ids and non-url settings share the String.valueOf(id) key scheme, so clearAll also uses this
    // method for keys such as the domain key and boolean flags.
    editor.remove(String.valueOf(appId));
    editor.commit();

    // clear play store app id for current one
    updatePlayStoreAppId(appId, "");
  }

  public void setAllowedDomains(String domains) {
    final SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context, context.getString(R.string.account_configPreferences));
    SharedPreferences.Editor editor = prefs.edit();
    // Overwrites the whole "83" entry with the given string.
    editor.putString(ALLOWED_DOMAIN_LIST, domains);
    editor.commit();
  }

  public void setChromeTabAuthToken(String authToken) {
    final SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context, context.getString(R.string.account_configPreferences));
    SharedPreferences.Editor editor = prefs.edit();
    // Read back by getChromeTabAuthToken; clearAll removes it.
    editor.putString(String.valueOf(22020096), authToken);
    editor.commit();
  }

  public void setChromeTabEnabled(Boolean value) {
    final SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context, context.getString(R.string.account_configPreferences));
    SharedPreferences.Editor editor = prefs.edit();
    // A Boolean argument is unboxed here, so passing null throws.
    editor.putBoolean(String.valueOf(10485760), value);
    editor.commit();
  }

  /**
   * Set the domain key.
   */
  public void setDomainKey(String domainKey) {

    final SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context, context.getString(R.string.account_configPreferences));

    SharedPreferences.Editor editor = prefs.edit();
    // Read back by getDomainKey, isDomainExist, isDomainEquals and getAccountKey.
    editor.putString(String.valueOf(2304), domainKey);
    editor.commit();
  }

  /**
   * Save domain key list to shared prefs
   */
  public void setDomainKeyList(String domainKeyList) {

    final SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context, context.getString(R.string.account_configPreferences));
    SharedPreferences.Editor editor = prefs.edit();
    // Read back by getDomainKeyList. setFromQrCode always writes this key on success.
    editor.putString(String.valueOf(2560), domainKeyList);
    editor.commit();
  }

  /**
   * Save domain key list provides by das to shared prefs
   */
  public void setDomainKeyListFromDAS(String domains) {
    final SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context, context.getString(R.string.account_configPreferences));
    SharedPreferences.Editor editor = prefs.edit();
    // Read back by getDomainKeyListFromDAS. setFromQrCode stores "" here when the scan had no
    // domains and no map is available.
    editor.putString(String.valueOf(872415232), domains);
    editor.commit();
  }

  public void setEmailLogAddress(String emailLogAddress) {
    final SharedPreferences prefs =
        SecuredSharedPreferences.Companion.getPrefs(this.context,
            this.context.getString(R.string.account_configPreferences));

    SharedPreferences.Editor editor = prefs.edit();
    // Stored under key 1811939328, which clearAll does not remove.
    editor.putString(String.valueOf(1811939328),
        emailLogAddress);
    editor.commit();
  }

  /**
   * @param qrResultModel
   */
  public boolean setFromQrCode(QRResultModel qrResultModel) {

    // Returns true whenever the status equals "OK" in any case, whatever the later steps store. A
    // null model or any other status leaves every setting unchanged.
    boolean isQRCodeFetched = false;
    if (qrResultModel != null) {
      String qrcodeStatus = qrResultModel.getStatus();
      if ("OK".equalsIgnoreCase(qrcodeStatus)) {
        isQRCodeFetched = true;
        // The token is cleared first, so a result without a device token does not leave the
        // previous one in place.
        new AccountValidator(context).updateDeviceToken("");
        if (!TextUtils.isEmpty(qrResultModel.getDeviceToken())) {
          new AccountValidator(context).updateDeviceToken(qrResultModel.getDeviceToken());
        }
        // The kernel url is stored as given through setUrl, which also updates the cache.
        setUrl(256, qrResultModel.getKernelWebUrl());
        setDomainKey(qrResultModel.getDomainId());


        // When account settings carry a non-empty multiple-domain map, both lists become the map's
        // keys joined by commas, and the scanned domains are ignored.
        if (new AccountValidator(context).getAccountSettingData() != null && new AccountValidator(context).getAccountSettingData().getMultipleDomainMap() != null && new AccountValidator(context).getAccountSettingData().getMultipleDomainMap().size() > 0) {
          setDomainKeyListFromDAS(getCommaSeperatedDomainsFromDomainMap());
          setDomainKeyList(getCommaSeperatedDomainsFromDomainMap());
        } else

        {
          if (!TextUtils.isEmpty(qrResultModel.getDomains())) {
            setDomainKeyListFromDAS(qrResultModel.getDomains());
            StringBuilder linkedDomainBuilder = new StringBuilder();
            // Makes the domain id appear in the stored list. Domains "b,c" with id "a" give
            // "a,b,c", and with id "b" give "b,c".
            if (!qrResultModel.getDomains().contains(qrResultModel.getDomainId())) {
              linkedDomainBuilder.append(qrResultModel.getDomainId());
              linkedDomainBuilder.append(",");
              linkedDomainBuilder.append(qrResultModel.getDomains());
            } else {
              linkedDomainBuilder.append(qrResultModel.getDomains());
            }

            setDomainKeyList(linkedDomainBuilder.toString());
          } else {
            // With no scanned domains, the list holds only the domain id and the DAS list is
            // emptied.
            setDomainKeyList(qrResultModel.getDomainId());
            setDomainKeyListFromDAS("");
          }
        }

        // Clearing the selection makes getSelectedLangCodeModel fall back to the list entry marked
        // as default.
        new UrlUtils(context).setSelectedLanguage("");

      }
    }
    return isQRCodeFetched;
  }

  public void setLanguageList(String langList) {
    final SharedPreferences prefs =
        SecuredSharedPreferences.Companion.getPrefs(this.context,
            this.context.getString(R.string.account_configPreferences));
    SharedPreferences.Editor editor = prefs.edit();
    // Replaces the whole JSON list. An empty value leaves getSelectedLangCodeModel without a
    // fallback.
    editor.putString(String.valueOf(26624), langList);
    editor.commit();
  }


  public void setMobileAppPlayStoreUrl(int appId, String mobileAppUrl) {
    final SharedPreferences prefs =
        SecuredSharedPreferences.Companion.getPrefs(this.context,
            this.context.getString(R.string.account_configPreferences));
    SharedPreferences.Editor editor = prefs.edit();
    String mobileAppUrlFlag = String.format("%s%s", "AppUrl_", String.valueOf(appId));
    // An empty or null value removes the entry instead of storing it. The getter returns "" either
    // way.
    if (!TextUtils.isEmpty(mobileAppUrl)) {
      editor.putString(mobileAppUrlFlag, mobileAppUrl);
    } else {
      editor.remove(mobileAppUrlFlag);
    }

    editor.commit();

  }

  public void setMobileAppUrlScheme(int appId, String mobileAppUrlScheme) {
    final SharedPreferences prefs =
        SecuredSharedPreferences.Companion.getPrefs(this.context,
            this.context.getString(R.string.account_configPreferences));
    SharedPreferences.Editor editor = prefs.edit();
    String mobileAppUrlScemeFlag = String.format("%s%s", "AppScheme_", String.valueOf(appId));
    // An empty or null value removes the entry, so getMobileAppUrlScheme then returns "".
    if (!TextUtils.isEmpty(mobileAppUrlScheme)) {
      editor.putString(mobileAppUrlScemeFlag, mobileAppUrlScheme);
    } else {
      editor.remove(mobileAppUrlScemeFlag);
    }
    editor.commit();

  }

  public void setProxyEnabled(Boolean value) {
    final SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context, context.getString(R.string.account_configPreferences));
    SharedPreferences.Editor editor = prefs.edit();
    // A null Boolean throws when unboxed here.
    editor.putBoolean(String.valueOf(2359296), value);
    editor.commit();
  }

  public void setProxyPort(String proxyPort) {
    final SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context, context.getString(R.string.account_configPreferences));
    SharedPreferences.Editor editor = prefs.edit();
    // The port is stored as a string. Callers parse it themselves if needed.
    editor.putString(String.valueOf(1114112), proxyPort);
    editor.commit();
  }

  public void setProxyUrl(String url) {
    final SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context, context.getString(R.string.account_configPreferences));
    SharedPreferences.Editor editor = prefs.edit();
    // Read back by getProxyUrl; clearAll removes it.
    editor.putString(String.valueOf(524288), url);
    editor.commit();
  }

  public void setRegistrationCode(String registrationCode) {
    final SharedPreferences prefs =
        SecuredSharedPreferences.Companion.getPrefs(this.context,
            this.context.getString(R.string.account_configPreferences));
    SharedPreferences.Editor editor = prefs.edit();
    // Read back by getRegistrationCode; clearAll removes it.
    editor.putString(String.valueOf(2816),
        registrationCode);
    editor.commit();
  }

  /**
   * Set the scheme for future url assign, specify the url id and scheme. Make sure not
   * to add ':/
   *
   * <p>
   * <code>
   * setScheme("https", 256);
   * </code>
   *
   * @param appId
   * @param scheme
   */
  public void setScheme(String scheme, int appId) {
    final SharedPreferences prefs =
        SecuredSharedPreferences.Companion.getPrefs(this.context,
            this.context.getString(R.string.account_configPreferences));

    SharedPreferences.Editor editor = prefs.edit();
    // Writes to the same String.valueOf(appId) key that setUrl uses, replacing any url stored
    // there, and leaves urlCache untouched.
    editor.putString(String.valueOf(appId), scheme);
    editor.commit();
  }

  public void setSelectedLanguage(String language) {
    final SharedPreferences prefs =
        SecuredSharedPreferences.Companion.getPrefs(this.context,
            this.context.getString(R.string.account_configPreferences));
    SharedPreferences.Editor editor = prefs.edit();
    // An empty string counts as no selection in getSelectedLangCodeModel.
    editor.putString(String.valueOf(245760),
        language);
    editor.commit();
  }

  public void setShowBioMetricLogin(Boolean value) {
    final SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context, context.getString(R.string.account_configPreferences));
    SharedPreferences.Editor editor = prefs.edit();
    // A null Boolean throws when unboxed here.
    editor.putBoolean(String.valueOf(23068672), value);
    editor.commit();
  }

  public void setShowClearData(Boolean value) {
    final SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context, context.getString(R.string.account_configPreferences));
    SharedPreferences.Editor editor = prefs.edit();
    // Overrides the default of true used by isShowClearData.
    editor.putBoolean(String.valueOf(419430400), value);
    editor.commit();
  }

  public void setShowEmailLog(Boolean value) {
    final SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context, context.getString(R.string.account_configPreferences));
    SharedPreferences.Editor editor = prefs.edit();
    // Overrides the default of true used by isShowEmailLog.
    editor.putBoolean(String.valueOf(57344), value);
    editor.commit();
  }

  public void setShowScanCode(Boolean value) {
    final SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context, context.getString(R.string.account_configPreferences));
    SharedPreferences.Editor editor = prefs.edit();
    // Overrides the default of false used by isShowScanCode.
    editor.putBoolean(String.valueOf(4980736), value);
    editor.commit();
  }

  /**
   * Updates sharepreferences with a proper domain, this needs a url, it will fetch the scheem and
   * host and use original path
   *
   * @param appId
   * @param originalUrl
   * @param linkPath
   */
  public void setUrl(int appId, String originalUrl, String linkPath) {
    try {
      URL url = new URL(originalUrl);
      // Keeps the protocol, host and port of originalUrl and replaces the path with linkPath. For
      // example, host h on port 8080 with old path /old and linkPath /new keeps h:8080 and stores
      // path /new. With no port in originalUrl, -1 is passed and none appears.
      String newUrl =
          new URL(url.getProtocol(), url.getHost(), url.getPort(), linkPath).toString();

      setUrl(appId, newUrl);

    } catch (Exception e) {
      // A malformed originalUrl is logged, and nothing is stored.
      LibLogger.INSTANCE.e("UU", e.getMessage());
    }

  }

  /**
   * Builds a url from scheme, host, port and file and stores it for the given url id.
   */
  public void setUrl(int appId, String scheme, String host, String port, String file) {
    try {
      setUrl(appId, new URL(scheme.replaceAll("://", ""), host, getSafePort(port), file).toString());
    } catch (Exception e) {
      LibLogger.INSTANCE.e("UU", e.getMessage());
    }
  }

  public void setUrl(int appId, String url) {
    // The cache is updated before the write, so getUrl in any instance sees the new value at once.
    urlCache.put(appId, url);
    final SharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(context, context.getString(R.string.account_configPreferences));
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString(String.valueOf(appId), url);
    editor.commit();
  }

  /**
   * This method is used to update generated or used play store app id for a product
   *
   */
  public void updatePlayStoreAppId(int appId, String PlayStoreAppId) {
    final SharedPreferences prefs =
        SecuredSharedPreferences.Companion.getPrefs(this.context,
            this.context.getString(R.string.account_configPreferences));
    SharedPreferences.Editor editor = prefs.edit();
    // The key is "AppId_" plus the id. An empty or null value removes the entry, which is how
    // resetUrl clears it.
    String playstoreAppIdKey = String.format("%s%s", "AppId_", String.valueOf(appId));
    if (!TextUtils.isEmpty(PlayStoreAppId)) {
      editor.putString(playstoreAppIdKey, PlayStoreAppId);
    } else {
      editor.remove(playstoreAppIdKey);
    }

    editor.commit();
  }

  /**
   * This will remove all the urls, including kernel url and domain key. If clearConfigFilePref is
   * marked then the app level preferences and the account setting data will be cleared as well
   *
   * @param clearConfigFilePref will clear app level preferences and account setting data as well.
   */
  public void clearAll(boolean clearConfigFilePref) {
    // Non-kernel ids and the cache go first. Then the kernel url, domain key, both domain lists,
    // registration code, language settings, proxy and chrome tab keys and the clear-data flag are
    // removed. Keys 57344, 23068672, 4980736 and 1811939328 are not in this list and keep their
    // values.
    clearNonKernelUrls();
    resetUrl(256);
    resetUrl(2304);
    resetUrl(2560);
    resetUrl(872415232);
    resetUrl(2816);
    resetUrl(12288);
    resetUrl(26624);
    resetUrl(245760);
    resetUrl(524288);
    resetUrl(1114112);
    resetUrl(2359296);
    resetUrl(10485760);
    resetUrl(22020096);
    resetUrl(419430400);

    // Only when this flag is true are app-level preferences and the account setting data cleared.
    // After that, getRegistrationCodeFromDomainMap finds no map and returns "".
    if (clearConfigFilePref) {
      //reset AppLevelPreferences
      AppLevelPreferencesManager.Companion.getInstance().clearAll();

      // Stores null as the account setting data through AccountValidator.
      new AccountValidator(this.context).updateAccountSettingData(null);


    }
  }


}
