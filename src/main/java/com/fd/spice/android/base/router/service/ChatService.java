package com.fd.spice.android.base.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 路由服务：打开与某用户的私聊页
 */
public interface ChatService extends IProvider {

    void toChatPage(String uid);

    /**
     * Nothing to set up; implementations need not override it.
     */
    @Override
    default void init(Context context) {
    }
}
