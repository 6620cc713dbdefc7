package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fd.spice.android.main.webview.WebViewActivity;

import java.util.Map;

/**
 * ARouter's route table of the "Base" group, kept as source in the form its compiler generates.
 * Registered at start by MainModuleInit.
 */
public class ARouter$$Group$$Base implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/Base/WebView", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/base/webview", "Base", null, -1, -2147483648));
    }
}
