package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.main.bean.consult.ConsultVoListBean

/**
 *description 资讯点赞列表
 */
class LikesConsultListInfoTypeToken : TypeToken<ConsultVoListBean>()
