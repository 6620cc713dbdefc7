/*
 * Copies OkHttp cookies into the Tencent X5 web view cookie store, or clears that store. Both
 * methods create the sync manager first and flush with sync() at the end.
 */
package com.fd.spice.android.base.utils;

import android.text.TextUtils;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import okhttp3.Cookie;

public class CookieSyncUtil {

    ///使用 X5WebView 同步Cookie
    public static void  syncCookieToWeb(String utlString, List<Cookie> cookies) {
        CookieSyncManager.createInstance(BaseApplication.getInstance());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Clears every stored cookie first, so afterwards only the cookies passed in remain,
        // whatever URL they were set for.
        cookieManager.removeAllCookie();//移除
        StringBuffer str = new StringBuffer();
        String[] allCookies;
        for (Cookie cookie : cookies) {
            String name = cookie.name();
            String value  = cookie.value();
            // Cookies with an empty name or value are skipped and not written.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(value)) {
                continue;
            }
            // Only name=value is kept; domain, path and expiry are dropped.
            str.append(name + "=");
            str.append(value + ";");
        }
        // For example, a=1 and b=2 build "a=1;b=2;", and splitting gives ["a=1","b=2"] because
        // split drops the trailing empty entry.
        allCookies = str.toString().split(";");
        for (int i = 0; i < allCookies.length; i++) {
            cookieManager.setCookie(utlString, allCookies[i]);
        }

        // Flushes the changes to storage.
        CookieSyncManager.getInstance().sync();
    }


    // remove web cookie
    public static void removeWebCookie(){
        // The sync manager must exist before getInstance() below.
        CookieSyncManager.createInstance(BaseApplication.getInstance());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }
}
