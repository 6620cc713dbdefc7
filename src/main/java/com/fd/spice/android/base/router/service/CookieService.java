package com.fd.spice.android.base.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

import okhttp3.Cookie;

/**
 * 路由服务：读取和清除网络请求保存的 Cookie
 */
public interface CookieService extends IProvider {

    List<Cookie> getLocalAllCookie();

    void removeAllCookie();

    /**
     * Nothing to set up; implementations need not override it.
     */
    @Override
    default void init(Context context) {
    }
}
