package com.fd.spice.android.main.bean.consult.param

/**
 * 点赞
 */
class ConsultLikesAddDTOParam {

    //咨询ID
    var consultId: Long? = null

    //（取消点赞时可传）
    var likesId: Long? = null

    //0-点赞，1-取消点赞
    var type: Int? = null
}
