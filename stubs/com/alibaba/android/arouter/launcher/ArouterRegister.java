// Stands in for ARouter's build plugin (arouter-register), which registers the route tables at
// start: here no table can be found by scanning dex files, so ARouter's own group (its interceptor
// service) is registered and the interceptor service that init looks up is set up again.
package com.alibaba.android.arouter.launcher;

import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;

public final class ArouterRegister {
    private ArouterRegister() {
    }

    public static void registerOwnRoutes() {
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        _ARouter.afterInit();
    }
}
