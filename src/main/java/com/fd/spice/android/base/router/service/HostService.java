package com.fd.spice.android.base.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 路由服务：提供当前接口域名
 */
public interface HostService extends IProvider {

    String getHost();

    /**
     * Nothing to set up; implementations need not override it.
     */
    @Override
    default void init(Context context) {
    }
}
