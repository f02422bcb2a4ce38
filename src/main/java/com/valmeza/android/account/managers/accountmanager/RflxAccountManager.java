/*
 * Stores one app account in the Android system AccountManager and keeps its data there as strings.
 * User data is a JSON map under ACCOUNT_USEROBJ, whose key combines the account type with the URL
 * account key, so each such key keeps its own entry. Settings are a JSON AccountSetting under
 * ACCOUNT_SETTING, and the auth token is kept under "RFLX_TOKEN". generateAccount creates the
 * account and seeds it from the session singletons, while invalidateAccount and updateUserData
 * rewrite the stored strings. Reads and setting updates first look up the account by the name from
 * resources and return null or write nothing when it is absent.
 */
package com.valmeza.android.account.managers.accountmanager;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.account.R;
import com.valmeza.android.account.managers.derivative.LibLogger;
import com.valmeza.android.account.managers.models.account.AccountData;
import com.valmeza.android.account.managers.models.account.AccountSetting;
import com.valmeza.android.account.managers.models.usersession.RFLXSession;
import com.valmeza.android.account.managers.models.usersession.RSPSession;
import com.valmeza.android.account.managers.models.usersession.RSPUserDataResponse;
import com.valmeza.android.account.managers.network.cookies.RSPCookieStore;
import com.valmeza.android.account.managers.urls.UrlUtils;

import java.util.HashMap;

public abstract class RflxAccountManager {
  protected final String ACCOUNT_AUTHTOKEN = "RFLX_TOKEN";
  
  /**
   * Filled from the account_type string resource in the constructor, so subclasses always see it
   * set.
   */
  protected String ACCOUNT_TYPE = "";
  
  /**
   * Keys of the two user-data slots on the account: the per-key user map and the serialized
   * settings.
   */
  private String ACCOUNT_USEROBJ = String.valueOf(256);
  
  private String ACCOUNT_SETTING = String.valueOf(512);
  
  private final String TAG = "RflxAccountManager";
  
  protected Context context;
  
  protected RflxAccountManager(Context context) {
    this.context = context;
    this.ACCOUNT_TYPE = context.getString(R.string.account_type);
  }
  
  @Nullable
  private Account checkAccountExist(String accountName) {
    AccountManager accountManager = AccountManager.get(this.context);
    if (accountManager != null) {
      Account[] accounts = accountManager.getAccountsByType(getAccountType());
      if (accounts.length > 0) {
        for (Account account : accounts) {
          LibLogger.INSTANCE.d("RflxAccountManager", "checkAccountExist");
          if (accountName.equals(account.name)) {
            LibLogger.INSTANCE.d("RflxAccountManager", "checkAccountExist " + account.name);
            return account;
          } 
        } 
      } 
    } 
    LibLogger.INSTANCE.d("RflxAccountManager", "checkAccountExist empty");
    return null;
  }
  
  private String generateAccountName() {
    return this.context.getString(R.string.account_name);
  }
  
  private String getAccountMapKey() {
    // Example: type "t" and account key "k" give "#t.k". The key is rebuilt from UrlUtils on every
    // call, so it changes whenever UrlUtils reports a different account key.
    String str = String.format("#%s.%s", new Object[] { this.ACCOUNT_TYPE, (new UrlUtils(this.context)).getAccountKey() });
    LibLogger.INSTANCE.d("RflxAccountManager", "mapKey " + str);
    return str;
  }
  
  private String getAccountType() {
    return this.ACCOUNT_TYPE;
  }
  
  /**
   * Malformed JSON is logged and yields null rather than throwing.
   */
  private AccountSetting getDeserializeAccountSetting(String json) {
    try {
      return (AccountSetting)(new Gson()).fromJson(json, (new TypeToken<AccountSetting>() {
          
          }).getType());
    } catch (Exception exception) {
      LibLogger.INSTANCE.logException("RflxAccountManager", exception);
      return null;
    } 
  }
  
  /**
   * Follows the same null-on-failure rule, and Gson also returns null for a null or empty string.
   */
  private HashMap<String, String> getSerializeAccountMap(String json) {
    try {
      return (HashMap)(new Gson()).fromJson(json, (new TypeToken<HashMap<String, String>>() {
          
          }).getType());
    } catch (Exception exception) {
      LibLogger.INSTANCE.logException("RflxAccountManager", exception);
      return null;
    } 
  }
  
  private String getSerializeAccountString(AccountSetting accountSetting) {
    return (new GsonBuilder()).setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create().toJson(accountSetting);
  }
  
  private String getSerializeMapString(HashMap<String, String> map) {
    return (new GsonBuilder()).setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create().toJson(map);
  }
  
  private void removeAccount(String accountName) {
    AccountManager accountManager = AccountManager.get(this.context);
    // With a name, only that account's map entry for the current key is set to "", leaving other
    // entries and the account itself in place. With a null or empty name, every account of this
    // type has both slots blanked. Accounts are never removed from the system here.
    for (Account account : accountManager.getAccountsByType(getAccountType())) {
      if (!TextUtils.isEmpty(accountName)) {
        if (accountName.equals(account.name)) {
          updateUserData(accountManager, account, "");
          break;
        } 
        continue;
      } 
      accountManager.setUserData(account, this.ACCOUNT_USEROBJ, "");
      accountManager.setUserData(account, this.ACCOUNT_SETTING, "");
    } 
  }
  
  public Account checkAccountExist() {
    return checkAccountExist(generateAccountName());
  }
  
  public void createAccountWithData(BaseAccountData accountData) {
    generateAccount(accountData);
  }
  
  protected Account generateAccount() {
    return generateAccount(null);
  }
  
  public BaseAccountData getAccountData() {
    try {
      // Returns an empty BaseAccountData, not the stored values, whenever the account exists.
      // Returns null when the account is missing or the lookup throws.
      if (checkAccountExist() != null)
        return new BaseAccountData(); 
    } catch (Exception exception) {
      LibLogger.INSTANCE.e("RflxAccountManager", exception.getMessage());
    } 
    return null;
  }
  
  public final AccountSetting getAccountSettingData() {
    AccountManager accountManager = AccountManager.get(this.context);
    Account account = checkAccountExist();
    if (account != null) {
      // Empty or missing settings return null, as does JSON that fails to parse.
      String str = accountManager.getUserData(account, this.ACCOUNT_SETTING);
      if (!TextUtils.isEmpty(str))
        return getDeserializeAccountSetting(str); 
    } 
    return null;
  }
  
  /**
   * Returns the stored map entry for the current map key. Returns null when the slot is empty or
   * unparsable, or has no entry for that key.
   */
  public final String getAccountUserData(AccountManager accountManager, Account account) {
    String userData = accountManager.getUserData(account, this.ACCOUNT_USEROBJ);
    HashMap<String, String> accountMap = getSerializeAccountMap(userData);
    if (accountMap == null) {
      accountMap = new HashMap<String, String>(1, 1.0F);
    }
    String value = accountMap.get(getAccountMapKey());
    if (TextUtils.isEmpty(userData) && accountMap.size() > 0) {
      for (String key : accountMap.keySet()) {
        value = accountMap.get(key);
        if (!TextUtils.isEmpty(userData))
          return userData; 
      } 
    } 
    return value;
  }
  
  public void invalidateAccount(boolean removeAll) {
    LibLogger.INSTANCE.d("RflxAccountManager", "invalidateAccount with removeAll: " + removeAll);
    // removeAll blanks every account of the type; otherwise only the current key's entry in the
    // named account is cleared.
    if (removeAll) {
      removeAccount(null);
      return;
    } 
    removeAccount(generateAccountName());
  }
  
  protected Account generateAccount(@Nullable BaseAccountData accountData) {
    String accountName;
    AccountManager accountManager;
    Account newAccount;
    // Failures while building the Account, such as a resource lookup error, are logged and return
    // null.
    try {
      accountName = generateAccountName();
      accountManager = AccountManager.get(this.context);
      newAccount = new Account(accountName, getAccountType());
    } catch (Exception exception) {
      LibLogger.INSTANCE.e("RflxAccountManager", exception.getMessage());
      return null;
    } 
    try {
      // When the account already exists, only its auth token is refreshed from accountData.
      // Account equality is by name and type, so setting the token on newAccount reaches the
      // existing account.
      Account existingAccount = checkAccountExist();
      if (existingAccount != null) {
        if (accountData != null) {
          accountManager.setAuthToken(newAccount, "RFLX_TOKEN", accountData.getAuthToken());
        }
        return existingAccount;
      } 
      // When addAccountExplicitly returns false, nothing is seeded and null is returned.
      if (!accountManager.addAccountExplicitly(newAccount, accountName, new Bundle())) {
        return null;
      }
      // Seeding happens only when session user data is loaded, and the RSP session's token is
      // preferred, falling back to the RFLX session's token.
      if (RSPSession.getInstance().getUserData() != null) {
        AccountData sessionData = new AccountData();
        sessionData.setAuthToken(!TextUtils.isEmpty(RSPSession.getInstance().getAuthToken())
            ? RSPSession.getInstance().getAuthToken() : RFLXSession.getInstance().getAuthToken());
        sessionData.setDomainId(RSPSession.getInstance().getDomainId());
        sessionData.setDomainKey((new UrlUtils(this.context)).getDomainKey());
        sessionData.setLocaleCode(RFLXSession.getInstance().getLangCode());
        sessionData.setCookiesCache(RSPCookieStore.Companion.getInstance(this.context).getCookieStore().getCookiesCache());
        // parseLong throws on a non-numeric expiry; the catch below logs it, and the new account
        // is still returned without the seed data.
        sessionData.setExpiresOn(Long.parseLong(RFLXSession.getInstance().getExpiresOn()));
        RSPUserDataResponse userDataResponse = new RSPUserDataResponse();
        userDataResponse.setUserData(RSPSession.getInstance().getUserData());
        userDataResponse.setStatus("OK");
        sessionData.setUserDataResp(userDataResponse);
        sessionData.setIsUnitSwitch(RSPSession.getInstance().getUnitName());
        // createAccountWithData calls generateAccount again. The account now exists, so that call
        // only stores the auth token and returns.
        createAccountWithData(sessionData);
      } 
      return newAccount;
    } catch (Exception exception) {
      LibLogger.INSTANCE.e("RflxAccountManager", exception.getMessage());
    } 
    return newAccount;
  }
  
  public final void updateAccountSettingData(AccountSetting accountSetting) {
    AccountManager accountManager = AccountManager.get(this.context);
    Account account = checkAccountExist();
    // A null setting blanks the slot; with no account, nothing is written.
    if (account != null)
      if (accountSetting != null) {
        accountManager.setUserData(account, this.ACCOUNT_SETTING, getSerializeAccountString(accountSetting));
      } else {
        accountManager.setUserData(account, this.ACCOUNT_SETTING, "");
      }  
  }
  
  public final void updateUserData(AccountManager accountManager, Account account, String value) {
    // This is a read-modify-write, so entries for other map keys survive and only the current
    // key's value is replaced. Example: {"#t.a":"x"} updated under "#t.b" with "y" becomes
    // {"#t.a":"x","#t.b":"y"}.
    HashMap<String, String> accountMap = getSerializeAccountMap(accountManager.getUserData(account, this.ACCOUNT_USEROBJ));
    if (accountMap == null)
      accountMap = new HashMap<String, String>(1, 1.0F); 
    accountMap.put(getAccountMapKey(), value);
    accountManager.setUserData(account, this.ACCOUNT_USEROBJ, getSerializeMapString(accountMap));
  }
  
  public BaseAccountData validateUserData() {
    Account account = checkAccountExist();
    BaseAccountData baseAccountData = getAccountData();
    // A missing account or missing data clears the named account's current entry, then returns
    // null.
    if (account == null || baseAccountData == null) {
      LibLogger.INSTANCE.d("RflxAccountManager", "invalidateAccount accountData is null");
      invalidateAccount(false);
      return null;
    } 
    return baseAccountData;
  }
}
