/*
 * Converts OkHttp responses for drake Net requests by trying the library's default converter first
 * and handling the body itself only when that converter throws ConvertException. The JSON "code"
 * field in the body, not the HTTP status, then picks the outcome. Code 200 parses the body with
 * Gson. Code 401 clears any stored account, posts a login-expired event on RxBus and fails. Other
 * codes fail with the server message, unless the body has a "route" key or the message matches
 * certain keywords; in those cases the body is still parsed, and keyword matches also show a
 * toast. parseBody shares one lazily built Gson.
 */
package com.fd.spice.android.library_net.converter

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.base.utils.NavigationCallbackImpl
import com.google.gson.GsonBuilder
import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.toast.ToastUtils
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

class YBJSONConverter : NetConverter {

    /**
     * Compared with the body's "code" field, not the HTTP status.
     */
    private val successCode = 200
    /**
     * Body code meaning the login has expired; it triggers account clearing and the event post.
     */
    private val loginExpiredCode = 401


    private val statusCodeKey = "code"
    private val routeKey = "route"
    private val messageKey = "message"


    /**
     * Built on first use. serializeNulls only affects serialization, so the parsing done here does
     * not depend on it.
     */
    private val gson by lazy {
        GsonBuilder().serializeNulls().create()
    }

    override fun <R> onConvert(succeed: Type, response: Response): R? {

        try {
            // Any result the default converter returns passes through untouched; only its
            // ConvertException reaches the JSON handling below.
            return NetConverter.DEFAULT.onConvert<R>(succeed, response)
        } catch (e: ConvertException) {
            // Any HTTP status from 200 to 1000 enters the first branch. For example, a 503 with a
            // JSON body is judged by its body code, and a 503 with a non-JSON body raises
            // ServerResponseException in the catch below.
            when (response.code()) {
                in 200..1000 -> {
                    // string() consumes the body, so it is read once here and reused for both the
                    // JSONObject check and Gson. A null body makes the result null.
                    val str = response.body()?.string() ?: return null
                    var data: Any?
                    try {
                        val json = JSONObject(str)
                        // If the body is not a JSON object, or "code" is missing or not an int,
                        // the JSONException handler fails an error status (400 and up) and
                        // otherwise parses the whole body as the success type.
                        when (json.getInt(statusCodeKey)) {
                            successCode -> {
                                // The whole envelope, including code and message, is parsed, so
                                // the success type must model those fields.
                                data = str.parseBody<Any?>(succeed)
                            }
                            loginExpiredCode -> {
                                // Clearing is skipped when no account is stored, but the event is
                                // still posted and the request still fails on every 401.
                                if (SysAccountManager.isLogin()){
                                    SysAccountManager.clearAccountInfo()
                                }
                                RxBus.getDefault().post(EventBean("LOGIN_EXPRIRED"))
                                throw ResponseException(
                                    response,
                                    json.optString(messageKey, "登录失效，请重新登录")
                                )
                            }
                            else -> {
                                // When "message" is absent, the drake Net no_error_message
                                // resource is used.
                                var errorMessage =
                                    json.optString(messageKey, NetConfig.app.getString(com.drake.net.R.string.no_error_message))
                                if (json.has(routeKey)) {
                                    //如果返回的有 route 字段,直接按正常数据解析
                                    data = str.parseBody<Any?>(succeed)
                                } else {
                                    KLog.i("errorMessage:$errorMessage")
                                    // Branch order matters. A message containing "三要素" is replaced
                                    // before the toast. A message such as "企业认证失败" contains both
                                    // later keywords, but only the "企业" branch runs, showing it
                                    // unchanged and then parsing the body.
                                    if (errorMessage != null && errorMessage.contains("三要素")) {
                                        errorMessage = "认证审核未通过，请修改后重新提交"
                                        ToastUtils.show(errorMessage)
                                        data = str.parseBody<Any?>(succeed)
                                    } else if (errorMessage != null && errorMessage.contains("企业")) {
                                        ToastUtils.show(errorMessage)
                                        data = str.parseBody<Any?>(succeed)
                                    } else if (errorMessage != null && errorMessage.contains("认证")) {
                                        ToastUtils.show(errorMessage)
                                        data = str.parseBody<Any?>(succeed)
                                    } else {
                                        // A message matching none of the keywords fails the
                                        // request with that message.
                                        throw ResponseException(response, errorMessage)
                                    }
                                }
                            }

                        }
                    } catch (e: JSONException) {
                        when {
                            // The status number becomes the exception message. HTTP 200–399 falls
                            // through to a plain parse.
                            response.code() >= 500 -> throw ServerResponseException(response, response.code().toString())
                            response.code() >= 400 -> throw RequestParamsException(response, response.code().toString())
                        }
                        // A Gson JsonSyntaxException here is not a JSONException, so it propagates
                        // out of onConvert.
                        data = str.parseBody<Any?>(succeed)
                    }
                    // The cast to R is unchecked, so a type mismatch only shows up where the
                    // caller uses the value.
                    return data as R
                }
                in 400..499 -> {
                    throw RequestParamsException(
                        response,
                        response.code()
                            .toString()
                    )
                }
                else -> {
                    // Reached only for statuses outside 200..1000: anything above 1000 counts as a
                    // server error, and anything below 200 rethrows as ConvertException.
                    when {
                        response.code() >= 500 -> {
                            throw ServerResponseException(
                                response,
                                response.code()
                                    .toString()
                            )
                        }
                        else -> {
                            throw ConvertException(response)
                        }
                    }
                }
            }
        }
    }

    private fun loginExpired() {
        SysAccountManager.clearAccountInfo()
        ARouter.getInstance().build("/Main/Main").navigation(AppManger.getManger().getTopActivity(), object : NavigationCallbackImpl() {
            override fun onArrival(postcard: Postcard) {
                AppManger.getManger().killAll("com.fd.spice.android.main.MainSpiceActivity")
            }

        })
    }

    /**
     * 解析body
     */
    fun <R> String.parseBody(succeed: Type): R {
        // Malformed JSON throws Gson's JsonSyntaxException, which no handler in onConvert catches.
        return gson.fromJson(this, succeed)
    }
}
