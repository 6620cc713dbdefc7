// Stands in for ARouter's build plugin (arouter-register), which registers the route tables within
// init: here no table can be found by scanning dex files, so ARouter's own tables (its interceptor
// service) are put in the warehouse before init, which then finds the service it looks up.
package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;

public final class ArouterRegister {
    private ArouterRegister() {
    }

    public static void registerOwnRoutes() {
        new ARouter$$Root$$arouterapi().loadInto(Warehouse.groupsIndex);
        new ARouter$$Providers$$arouterapi().loadInto(Warehouse.providersIndex);
    }
}
