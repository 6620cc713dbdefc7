/*
 * Builds a region tree in which each node stores its parent's id in pid and its next level in
 * children.
 */
package com.fd.spice.android.main.bean

/**
 * 省市区节点，children 为下一级
 */
class SysRegionVo {

    var id: Int? = null

    /**
     * 上级id
     */
    var pid: Int? = null

    var name: String? = null

    /**
     * 简称
     */
    var abbr: String? = null

    /**
     * 首字母
     */
    var pinyin: String? = null

    var children: MutableList<SysRegionVo>? = null

    /**
     * 本地用：是否显示字母索引，不来自接口
     */
    var isShowIndex: Boolean = false
}
