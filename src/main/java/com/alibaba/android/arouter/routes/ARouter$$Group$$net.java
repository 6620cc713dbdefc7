package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fd.spice.android.library_net.route.CookieServiceImpl;
import com.fd.spice.android.library_net.route.HostServiceImpl;

import java.util.Map;

/**
 * ARouter's route table of the "net" group, kept as source in the form its compiler generates.
 * Registered at start by NetModuleInit.
 */
public class ARouter$$Group$$net implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/net/CookieService", RouteMeta.build(RouteType.PROVIDER, CookieServiceImpl.class, "/net/cookieservice", "net", null, -1, -2147483648));
        atlas.put("/net/HostService", RouteMeta.build(RouteType.PROVIDER, HostServiceImpl.class, "/net/hostservice", "net", null, -1, -2147483648));
    }
}
