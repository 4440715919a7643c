/*
 * Keeps OkHttp cookies in a concurrent in-memory map and copies persistent ones into private
 * SharedPreferences as Base64 strings of serialized SHDCoreSerializableOkHttpCookies. The
 * constructor reloads every stored entry that decodes, so persistent cookies survive a restart
 * while session cookies live only in memory. OkHttp passes each response's cookies to
 * saveFromResponse and calls loadForRequest before each request. Both methods drop expired cookies
 * from the map and from preferences, and loadForRequest returns the remaining cookies that
 * Cookie.matches accepts for the URL. The map and preferences share one key format from cookieKey,
 * so a newer cookie with the same name, domain and path replaces the older one in both places.
 */
package com.pririvio.network.retrofit.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 保存服务端下发的 cookie，并在之后的请求里带上。
 * 持久 cookie 以 SHDCoreSerializableOkHttpCookies 序列化（Base64）存入 SharedPreferences，重启后读回；
 * 会话 cookie 只在内存里。
 */
public class CoreRetrofitCookieManger implements CookieJar {

    private static final String TAG = "CoreRetrofitCookieManger";
    private static final String COOKIE_PREFS = "Cookies_Prefs";

    private final SharedPreferences cookiePrefs;
    /**
     * name@domain/path → cookie
     */
    private final Map<String, Cookie> cookies = new ConcurrentHashMap<>();

    public CoreRetrofitCookieManger(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        // Every stored value is read as a String; a value that cannot be decoded gives null and is
        // not loaded into the map.
        for (Map.Entry<String, ?> entry : cookiePrefs.getAll().entrySet()) {
            Cookie cookie = decodeCookie((String) entry.getValue());
            if (cookie != null) {
                cookies.put(entry.getKey(), cookie);
            }
        }
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> list) {
        SharedPreferences.Editor editor = cookiePrefs.edit();
        for (Cookie cookie : list) {
            String key = cookieKey(cookie);
            // 已过期的 cookie 表示服务端要删除它
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                cookies.remove(key);
                editor.remove(key);
                continue;
            }
            cookies.put(key, cookie);
            // A session cookie is removed from preferences, so an earlier persistent cookie with
            // the same key does not come back after a restart.
            if (cookie.persistent()) {
                editor.putString(key, encodeCookie(cookie));
            } else {
                editor.remove(key);
            }
        }
        // apply writes to disk asynchronously, but the map is already updated, so the next
        // loadForRequest sees the change at once.
        editor.apply();
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        // The editor is created only when the first expired cookie is found, so a request with
        // nothing expired writes nothing to preferences.
        SharedPreferences.Editor editor = null;
        Iterator<Map.Entry<String, Cookie>> iterator = cookies.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Cookie> entry = iterator.next();
            Cookie cookie = entry.getValue();
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                // The ConcurrentHashMap entry view allows removal through its iterator, so the
                // expired cookie leaves memory here and leaves preferences through the editor.
                iterator.remove();
                if (editor == null) {
                    editor = cookiePrefs.edit();
                }
                editor.remove(entry.getKey());
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        if (editor != null) {
            editor.apply();
        }
        return result;
    }

    private static String cookieKey(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + cookie.path();
    }

    /**
     * Returns null if serialization fails.
     */
    private static String encodeCookie(Cookie cookie) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            ObjectOutputStream outputStream = new ObjectOutputStream(os);
            outputStream.writeObject(new SHDCoreSerializableOkHttpCookies(cookie));
            outputStream.close();
        } catch (IOException e) {
            Log.e(TAG, "encodeCookie: " + e.getMessage());
            return null;
        }
        // NO_WRAP keeps the string on one line and must match the flag that decodeCookie uses.
        return Base64.encodeToString(os.toByteArray(), Base64.NO_WRAP);
    }

    private static Cookie decodeCookie(String cookieString) {
        try {
            ObjectInputStream inputStream = new ObjectInputStream(
                    new ByteArrayInputStream(Base64.decode(cookieString, Base64.NO_WRAP)));
            return ((SHDCoreSerializableOkHttpCookies) inputStream.readObject()).getShdcookies();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            Log.e(TAG, "decodeCookie: " + e.getMessage());
            return null;
        }
    }
}
