/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: a cookie store kept in
 * the app's SharedPreferences, so the session cookie outlives a restart of the app.
 */
package com.lidroid.xutils.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Cookies sit in memory keyed by name, domain and path, and after each change the whole set is
 * rewritten as one JSON array under a single preferences key. That stored form cannot be read by
 * xUtils, which stores each cookie serialized under its own key.
 */
public class PreferencesCookieStore implements CookieStore {

    private static final String PREFS_NAME = "CookiePrefsFile";
    private static final String KEY_COOKIES = "cookies";

    private final SharedPreferences prefs;
    private final Map<String, Cookie> cookies = new LinkedHashMap<String, Cookie>();

    public PreferencesCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        load();
        clearExpired(new Date());
    }

    private static String keyOf(Cookie cookie) {
        return cookie.getName() + "@" + cookie.getDomain() + cookie.getPath();
    }

    @Override
    public synchronized void addCookie(Cookie cookie) {
        cookies.remove(keyOf(cookie));
        if (!cookie.isExpired(new Date())) {
            cookies.put(keyOf(cookie), cookie);
        }
        save();
    }

    @Override
    public synchronized List<Cookie> getCookies() {
        return new ArrayList<Cookie>(cookies.values());
    }

    /** The first stored cookie of that name, or null. */
    public synchronized Cookie getCookie(String name) {
        for (Cookie cookie : cookies.values()) {
            if (cookie.getName().equals(name)) {
                return cookie;
            }
        }
        return null;
    }

    @Override
    public synchronized boolean clearExpired(Date date) {
        boolean removed = false;
        for (Iterator<Cookie> it = cookies.values().iterator(); it.hasNext(); ) {
            if (it.next().isExpired(date)) {
                it.remove();
                removed = true;
            }
        }
        if (removed) {
            save();
        }
        return removed;
    }

    @Override
    public synchronized void clear() {
        cookies.clear();
        save();
    }

    private void load() {
        String stored = prefs.getString(KEY_COOKIES, null);
        if (stored == null) {
            return;
        }
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                BasicClientCookie cookie = new BasicClientCookie(o.getString("name"), o.optString("value"));
                cookie.setDomain(o.optString("domain", null));
                cookie.setPath(o.optString("path", null));
                cookie.setSecure(o.optBoolean("secure"));
                if (o.has("expiry")) {
                    cookie.setExpiryDate(new Date(o.getLong("expiry")));
                }
                cookies.put(keyOf(cookie), cookie);
            }
        } catch (JSONException e) {
            LogUtils.e("bad stored cookies", e);
        }
    }

    /**
     * Only the name, value, domain, path, secure flag and expiry are written, so a cookie's
     * comment and version are lost after a restart. xUtils' serialized cookie keeps both.
     */
    private void save() {
        JSONArray array = new JSONArray();
        try {
            for (Cookie cookie : cookies.values()) {
                JSONObject o = new JSONObject();
                o.put("name", cookie.getName());
                o.put("value", cookie.getValue());
                o.put("domain", cookie.getDomain());
                o.put("path", cookie.getPath());
                o.put("secure", cookie.isSecure());
                if (cookie.getExpiryDate() != null) {
                    o.put("expiry", cookie.getExpiryDate().getTime());
                }
                array.put(o);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs.edit().putString(KEY_COOKIES, array.toString()).apply();
    }
}
