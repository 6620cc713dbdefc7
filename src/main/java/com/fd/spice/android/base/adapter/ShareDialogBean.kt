package com.fd.spice.android.base.adapter

/*
* 分享弹窗的数据Bean
*  */
class ShareDialogBean (val icon:Int, val name :String)
