/*
 * OkHttp interceptor that adds shared headers to every request for which the subclass supplies a
 * non-empty map. intercept asks addHeaders for extra headers and merges them over the defaults: a
 * bearer token when logged in, the app version, the terminal and the encryption flag. buildHeaders
 * then appends the merged set to the request's existing headers before the chain continues. If
 * addHeaders returns null or an empty map, the request goes through untouched, without the
 * defaults either.
 */
package com.fd.spice.android.library_net.Interceptor;

import com.fd.spice.android.base.global.SysAccountManager;
import com.fd.spice.android.base.utils.AppUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 拦截器的作用，添加自定义的公共请求Headers信息。
 */


public abstract class HeaderInterceptor implements Interceptor {
    /**
     * Called once per request, so a subclass can return values that change between calls.
     */
    public abstract Map<String, String> addHeaders();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        Map<String, String> headersMapExt = addHeaders();
        if (headersMapExt != null && !headersMapExt.isEmpty()) {
            //增加处理header信息
            Map<String, String> headersMap = new HashMap<>();  // 新建Map来存储 headers
            // 将传入的 headersMap 跟默认的 headersMap 合并
            if (SysAccountManager.loginToken() != null && SysAccountManager.loginToken().length() > 0) {
                headersMap.put("Authorization", "Bearer " + SysAccountManager.loginToken());
            }
            headersMap.put("Version", AppUtils.getAppVersionName());
            headersMap.put("Terminal", AppUtils.getPF());
            // The encryption flag defaults to true, so "Y" is sent until the preference is stored
            // as false.
            if (SPUtils.getInstance().getBoolean("KEY_APP_ENCRYPT",true)) {
                headersMap.put("reqEnabled", "Y");
            } else {
                headersMap.put("reqEnabled", "N");
            }
            // Extension entries are put last, so a subclass key such as "Version" replaces the
            // default value in the map.
            for (String k : headersMapExt.keySet()) {
                headersMap.put(k, headersMapExt.get(k));
            }
            Request compressedRequest = originRequest.newBuilder()
                    .headers(buildHeaders(originRequest, headersMap))
                    .build();
            return chain.proceed(compressedRequest);
        } else {
            return chain.proceed(originRequest);
        }
    }

    /**
     * 在 request 原有的 Headers 上追加默认头信息和 headersMap 中的内容
     *
     * @param request
     * @return
     */
    private Headers buildHeaders(Request request, Map<String, String> headersMap) {
        Headers rawHeaders = request.headers();
        if (rawHeaders != null) {
            Headers.Builder builder = rawHeaders.newBuilder();
            // Runs only when the merged map has four or fewer keys. Three defaults are always
            // present and the extension map is non-empty, so this happens, for example, with no
            // token and one extra header.
            if (headersMap.keySet().size() <= 4) {
                if (SysAccountManager.loginToken() != null && SysAccountManager.loginToken().length() > 0) {
                    builder.add("Authorization", "Bearer " + SysAccountManager.loginToken());
                }
                builder.add("Version", AppUtils.getAppVersionName());
                builder.add("Terminal", AppUtils.getPF());
                if (SPUtils.getInstance().getBoolean("KEY_APP_ENCRYPT",true)) {
                    builder.add("reqEnabled", "Y");
                } else {
                    builder.add("reqEnabled", "N");
                }
            }
            // Headers.Builder.add appends rather than replaces, so a header name already on the
            // request keeps its old value alongside the new one.
            for (String k : headersMap.keySet()) {
                builder.add(k, headersMap.get(k));
            }
            return builder.build();
        } else {
            return rawHeaders;
        }
    }
}
