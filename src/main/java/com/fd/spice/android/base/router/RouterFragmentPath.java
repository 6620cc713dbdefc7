/*
 * Holds Fragment route strings; the home directory is lowercase "/home", so the one page path is
 * "/home/Home".
 */
package com.fd.spice.android.base.router;

/**
 * Fragment的路由地址
 * <p>
 * 命名规范:
 * 1.模块A某个功能页面的命名为：/A/功能B/功能C
 * 2.模块A的目录为：/A
 */
public class RouterFragmentPath {


    public static class Home {
        private static final String HOME = "/home";
        public static final String PAGER_HOME = HOME + "/Home";
    }


}
