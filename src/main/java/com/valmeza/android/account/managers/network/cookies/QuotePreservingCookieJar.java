/*
 * Implements OkHttp's CookieJar by keeping cookies in memory, keyed by a reduced URI. add and
 * remove mirror the cookies into private SharedPreferences as hex strings of Java-serialized
 * SerializableHttpCookie objects, and the constructor reads them back from there. saveFromResponse
 * sends each cookie through add, and loadForRequest reduces the URL and calls get. Cookies whose
 * path is "/" live under the shared key "/" and are matched against every request URL. add also
 * copies each stored cookie into WebView's CookieManager. Preference writes use commit, so they
 * are synchronous.
 */
package com.valmeza.android.account.managers.network.cookies;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.CookieManager;

import androidx.annotation.Nullable;

import com.valmeza.android.account.managers.derivative.LibLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class QuotePreservingCookieJar implements CookieJar {

    private static final String LOG_TAG = "PCookieStore";
    private static final String COOKIE_PREFS = "CookiePrefsFile";
    private static final String COOKIE_NAME_PREFIX = "cookie_";
    /**
     * Followed by a cache key, this names the entry holding that key's cookie names, joined by
     * commas.
     */
    private static final String COOKIE_DOMAIN_PREFIX = "domain_";
    /**
     * Holds every cache key, joined by commas. The constructor starts from this list.
     */
    private static final String COOKIE_DOMAIN_STORE = "domains";

    private final SharedPreferences cookiePrefs;

    /**
     * Keys are URIs from cookiesUri, or the relative URI "/" for root-path cookies.
     * setCookiesCache can replace the whole map.
     */
    private Map<URI, List<HttpCookie>> cookiesCache;

    public QuotePreservingCookieJar(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);

        cookiesCache = new HashMap<>(0);

        // With no stored key list, the jar starts empty.
        String storedDomainsCookies = cookiePrefs.getString(COOKIE_DOMAIN_STORE, null);

        if(storedDomainsCookies != null) {
            String[] domainsCookies = TextUtils.split(storedDomainsCookies, ",");
            for(String nextDomain : domainsCookies) {

                String storedCookieNames = cookiePrefs.getString(COOKIE_DOMAIN_PREFIX + nextDomain, null);
                if(storedCookieNames != null) {

                    String[] cookieNames = TextUtils.split(storedCookieNames, ",");
                    if(cookieNames != null) {

                        List<HttpCookie> cookieList = new ArrayList<>();
                        for(String nextCookieName : cookieNames) {
                            String encodedCookie = cookiePrefs.getString(COOKIE_NAME_PREFIX + nextDomain + nextCookieName, null);
                            if(encodedCookie != null) {
                                // decodeCookie returns null when an entry can't be read, so such
                                // an entry is skipped and construction goes on.
                                Cookie decodedCookie = decodeCookie(encodedCookie);
                                if (decodedCookie != null) {
                                    cookieList.add(new HttpCookie(decodedCookie));
                                }
                            }
                        }

                        // The key "/" is rebuilt as the relative URI "/", the same key that get
                        // and add use for root-path cookies. A key whose entries are all
                        // unreadable still gets an empty list.
                        cookiesCache.put(URI.create(nextDomain), cookieList);
                    }
                }
            }
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        URI uri = cookiesUri(url.uri());
        return get(uri);
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie: cookies) {
            // The full URL is passed on, because add reduces it itself. Each cookie is committed
            // to preferences separately.
            add(url.uri(), new HttpCookie(cookie));
        }
    }

    /**
     * Returns the URI reduced to scheme, host and the first path segment.
     * If that cannot be built, the original URI is returned.
     */
    private URI cookiesUri(URI uri) {
        if (uri == null) {
            return null;
        }

        URI cookieUri = uri;

        try {
            int firstLetterPosition = uri.getPath().indexOf("/");

            if(firstLetterPosition != -1) {
                int secondLetterPosition = uri.getPath().indexOf("/", firstLetterPosition + 1);
                cookieUri = new URI(uri.getScheme(), uri.getHost(), secondLetterPosition == -1 ? uri.getPath() : uri.getPath().substring(0, secondLetterPosition), null);
            }
        } catch (Exception e) {
            // keep the original URI
        }

        return cookieUri;
    }

    /**
     * A cookie with the same name, domain and path is removed first, together with its stored
     * entry, and then the new one is added.
     * Cookies with path "/" are instead kept under the key URI "/", shared by every host, with at
     * most one per name.
     */
    public synchronized void add(URI uri, HttpCookie cookie) {
        if (cookie == null) {
            throw new NullPointerException("cookie == null");
        }

        // Both the lookup and the preference keys below use the reduced URI, never the full
        // request URL.
        uri = cookiesUri(uri);

        List<HttpCookie> cookies = cookiesCache.get(uri);
        if (cookies == null) {
            cookies = new ArrayList<>();
        }

        // Matches are collected first and removed afterwards, because remove changes this same
        // list while it is being iterated. The match ignores the value, so a new value replaces
        // the old cookie.
        List<HttpCookie> sameCookies = new ArrayList<>();
        for (HttpCookie c : cookies) {
            if (c.cookie.name().equals(cookie.cookie.name()) && c.cookie.domain().equals(cookie.cookie.domain())
                    && c.cookie.path().equals(cookie.cookie.path())) {
                sameCookies.add(c);
            }
        }
        for (HttpCookie c : sameCookies) {
            remove(uri, c);
        }

        if (!cookies.contains(cookie)) {
            // Any path other than "/" is stored under the reduced request key. A root-path cookie
            // goes only under the key "/", and the request key's own list is left unchanged.
            if (!"/".equalsIgnoreCase(cookie.cookie.path())) {
                cookies.add(cookie);
                cookiesCache.put(uri, cookies);
            }
            else {
                try {
                    List<HttpCookie> mainPathCookies = cookiesCache.get(new URI(cookie.cookie.path()));
                    if (mainPathCookies == null) {
                        mainPathCookies = new ArrayList<>();
                    }
                    boolean needToDelete = false;
                    HttpCookie cookieToDelete = null;
                    // Only the name is compared here, so a root cookie replaces any same-named
                    // root cookie, even one from another domain.
                    for (HttpCookie c: mainPathCookies) {
                        if (c.cookie.name().equals(cookie.cookie.name())) {
                            needToDelete = true;
                            cookieToDelete = c;
                        }
                    }
                    if (needToDelete) {
                        mainPathCookies.remove(cookieToDelete);
                    }
                    mainPathCookies.add(cookie);
                    cookiesCache.put(new URI(cookie.cookie.path()), mainPathCookies);

                    // The "/" key's name list and entries are rewritten and committed in their own
                    // editor, apart from the request key's write below.
                    SharedPreferences.Editor rootWriter = cookiePrefs.edit();
                    Set<String> rootNames = new HashSet<>();
                    for (HttpCookie c : mainPathCookies) {
                        rootNames.add(c.cookie.name());
                        rootWriter.putString(COOKIE_NAME_PREFIX + cookie.cookie.path() + c.cookie.name(), encodeCookie(new SerializableHttpCookie(c.cookie)));
                    }
                    rootWriter.putString(COOKIE_DOMAIN_PREFIX + cookie.cookie.path(), TextUtils.join(",", rootNames));
                    rootWriter.commit();
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
        }

        SharedPreferences.Editor prefsWriter = cookiePrefs.edit();
        // The key list is rebuilt from the map, so it includes "/" once any root cookie exists.
        prefsWriter.putString(COOKIE_DOMAIN_STORE, TextUtils.join(",", cookiesCache.keySet()));

        Set<String> cookieNames = new HashSet<>();
        for (HttpCookie nextCookie : cookies) {
            Cookie omahaCookie = nextCookie.cookie;
            if(omahaCookie != null) {

                try {
                    // Each cookie under this key goes into WebView's store, with the reduced URL
                    // as the cookie URL.
                    CookieManager.getInstance().setCookie(uri.toURL().toString(), omahaCookie.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                String cookieName = omahaCookie.name();
                cookieNames.add(cookieName);

                // Every cookie under the key is rewritten, not only the one just added.
                prefsWriter.putString(COOKIE_NAME_PREFIX + uri + cookieName, encodeCookie(new SerializableHttpCookie(omahaCookie)));
            }
        }
        // The name list is replaced as a whole, so names dropped above disappear from it.
        prefsWriter.putString(COOKIE_DOMAIN_PREFIX + uri, TextUtils.join(",", cookieNames));

        prefsWriter.commit();
    }

    protected String byteArrayToHexString(byte[] bytes) {
        // Each byte becomes two uppercase hex digits. For example, -1 is masked to 0xff and gives
        // "FF", and 10 gives "0A" thanks to the leading zero.
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte element : bytes) {
            int v = element & 0xff;
            if (v < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(v));
        }
        return sb.toString().toUpperCase(Locale.US);
    }

    /**
     * This reverses encodeCookie: hex back to bytes, then Java deserialization through
     * SerializableHttpCookie.readObject.
     */
    protected Cookie decodeCookie(String cookieString) {
        byte[] bytes = hexStringToByteArray(cookieString);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        Cookie cookie = null;
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            cookie = ((SerializableHttpCookie) objectInputStream.readObject()).getCookie();
        } catch (IOException e) {
            LibLogger.INSTANCE.d(LOG_TAG, "IOException in decodeCookie" + e.getMessage());
        } catch (ClassNotFoundException e) {
            LibLogger.INSTANCE.d(LOG_TAG, "ClassNotFoundException in decodeCookie" + e.getMessage());
        }

        return cookie;
    }

    /**
     * SerializableHttpCookie writes the cookie's fields itself, and the resulting bytes are stored
     * as hex text so they fit in a string preference.
     */
    protected String encodeCookie(SerializableHttpCookie cookie) {
        if (cookie == null) {
            return null;
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            ObjectOutputStream outputStream = new ObjectOutputStream(os);
            outputStream.writeObject(cookie);
        } catch (IOException e) {
            LibLogger.INSTANCE.d(LOG_TAG, "IOException in encodeCookie" + e.getMessage());
            return null;
        }

        return byteArrayToHexString(os.toByteArray());
    }

    /**
     * Result is the cookies under this exact key plus those under "/" that match the request URL.
     * Expired cookies are dropped from memory only; preferences keep them.
     */
    public synchronized List<Cookie> get(URI uri) {
        // The uri must already be a reduced key, as loadForRequest supplies it. Cookies under the
        // exact key are returned without a domain or path match.
        if (uri == null) {
            throw new NullPointerException("uri == null");
        }

        List<Cookie> result = new ArrayList<>();

        List<HttpCookie> cookies = cookiesCache.get(uri);

        List<HttpCookie> defaultPathCookies = null;
        try {
            defaultPathCookies = cookiesCache.get(new URI("/"));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        if (cookies != null) {
            for (Iterator<HttpCookie> i = cookies.iterator(); i.hasNext(); ) {

                HttpCookie cookie = i.next();
                // An expired cookie is removed from the in-memory list only. Its preference entry
                // stays and comes back at the next construction.
                if (cookie.cookie.expiresAt() < System.currentTimeMillis()) {
                    i.remove();
                } else {
                    result.add(cookie.cookie);
                }
            }
        }

        if (defaultPathCookies != null && !defaultPathCookies.isEmpty()) {

            // Root cookies need a real match check because they are shared across hosts. That
            // check uses the reduced URL, so path matching sees only the first segment.
            HttpUrl requestUrl = HttpUrl.get(uri);

            for (Iterator<HttpCookie> i = defaultPathCookies.iterator(); i.hasNext(); ) {

                HttpCookie cookie = i.next();
                if (cookie.cookie.expiresAt() < System.currentTimeMillis()) {
                    i.remove();
                } else if (requestUrl != null && cookie.cookie.matches(requestUrl)) {
                    result.add(cookie.cookie);
                }
            }
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * Every list in the cache is walked, and expired cookies are pruned from memory on the way.
     * Equal Cookie objects found under several keys appear once.
     */
    public synchronized List<Cookie> getCookies() {
        List<Cookie> result = new ArrayList<>(0);
        List<HttpCookie> cookies;
        Iterator<HttpCookie> iterator;
        HttpCookie nextCookie;

        for (List<HttpCookie> nextCookies : cookiesCache.values()) {
            cookies = nextCookies;
            for (iterator = cookies.iterator(); iterator.hasNext(); ) {
                nextCookie = iterator.next();

                if(nextCookie.cookie != null) {
                    if (nextCookie.cookie.expiresAt() < System.currentTimeMillis()) {
                        iterator.remove();
                    } else {
                        if (!result.contains(nextCookie.cookie)) {
                            result.add(nextCookie.cookie);
                        }
                    }
                }
            }
        }

        return Collections.unmodifiableList(result);
    }

    /**
     * The live map itself is returned, outside the jar's lock, and changes made through it skip
     * the preference writes.
     */
    public Map<URI, List<HttpCookie>> getCookiesCache() {
        return cookiesCache;
    }

    public synchronized List<URI> getURIs() {
        List<URI> uris = new ArrayList<>(cookiesCache.keySet());
        // A null key, if present, is left out.
        uris.remove(null);
        return Collections.unmodifiableList(uris);
    }

    /**
     * Two hex characters make one byte, in either case. For example, "0A" gives 10 and "ff" gives
     * -1.
     */
    protected byte[] hexStringToByteArray(String hexString) {
        int len = hexString.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4) + Character.digit(hexString.charAt(i + 1), 16));
        }
        return data;
    }

    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        if (cookie == null) {
            throw new NullPointerException("cookie == null");
        }

        // Removal uses HttpCookie.equals, so the value and every flag must match. A missing key or
        // no equal cookie returns false and leaves preferences unchanged.
        if (cookiesCache.containsKey(uri) && cookiesCache.get(uri).remove(cookie)) {
            SharedPreferences.Editor prefsWriter = cookiePrefs.edit();
            List<HttpCookie> cookies = cookiesCache.get(uri);
            Set<String> cookieNames = new HashSet<>();

            for (HttpCookie nextCookie : cookies) {
                if(cookie.cookie != null) {
                    cookieNames.add(nextCookie.cookie.name());
                }
            }

            // The name list is rebuilt from the cookies that remain, and the removed cookie's
            // entry is deleted.
            prefsWriter.putString(COOKIE_DOMAIN_PREFIX + uri, TextUtils.join(",", cookieNames));
            if(cookie.cookie != null) {
                prefsWriter.remove(COOKIE_NAME_PREFIX + uri + cookie.cookie.name());
            }

            prefsWriter.commit();

            return true;
        } else {
            return false;
        }
    }

    public synchronized boolean removeAll() {
        SharedPreferences.Editor prefsWriter = cookiePrefs.edit();
        // Clears every entry in this preference file, including the key list, before emptying
        // memory. The result tells whether memory held any key.
        prefsWriter.clear();
        prefsWriter.commit();

        boolean result = !cookiesCache.isEmpty();
        cookiesCache.clear();

        return result;
    }

    /**
     * Nothing is written here. The next add stores the new map's keys as the key list.
     */
    public void setCookiesCache(Map<URI, List<HttpCookie>> cookiesCache) {
        this.cookiesCache = cookiesCache;
    }

    /**
     * Wraps a Cookie so that equality and hashing cover name, value, domain, path and the four
     * flags, but not expiresAt. A refreshed cookie with a new expiry is therefore equal to the old
     * one.
     */
    public static class HttpCookie {
        Cookie cookie;

        @Override
        public boolean equals(@Nullable Object obj) {
            if ( !(obj instanceof HttpCookie) ) {
                return false;
            }
            HttpCookie other = (HttpCookie)obj;
            return other.cookie.name().equals(this.cookie.name()) &&
                    other.cookie.value().equals(this.cookie.value()) &&
                    other.cookie.domain().equals(this.cookie.domain()) &&
                    other.cookie.path().equals(this.cookie.path()) &&
                    other.cookie.secure() == this.cookie.secure() &&
                    other.cookie.httpOnly() == this.cookie.httpOnly() &&
                    other.cookie.persistent() == this.cookie.persistent() &&
                    other.cookie.hostOnly() == this.cookie.hostOnly();
        }

        @Override
        public int hashCode() {
            // This hashes the same eight fields equals compares, so equal wrappers hash alike.
            // Each flag adds 1 when false and 0 when true.
            int hashCode = 17;
            hashCode = 31 * hashCode + this.cookie.name().hashCode();
            hashCode = 31 * hashCode + this.cookie.value().hashCode();
            hashCode = 31 * hashCode + this.cookie.domain().hashCode();
            hashCode = 31 * hashCode + this.cookie.path().hashCode();
            hashCode = 31 * hashCode + (!this.cookie.secure() ? 1 : 0);
            hashCode = 31 * hashCode + (!this.cookie.httpOnly() ? 1 : 0);
            hashCode = 31 * hashCode + (!this.cookie.persistent() ? 1 : 0);
            hashCode = 31 * hashCode + (!this.cookie.hostOnly() ? 1 : 0);

            return hashCode;
        }

        public HttpCookie(Cookie cookie) {
            this.cookie = cookie;
        }

        /**
         * Leaves the cookie null. getCookies and add's preference loop skip such wrappers.
         */
        public HttpCookie() {
        }
    }
}
